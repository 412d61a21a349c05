package com.lormeno.nexx4.android.mobile.ui.player.binge.adapters;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsEpisodeRowModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsSeasonSelectorEpoxyModel;

/**
 * Helper class to reset and validate the auto models of a {@link PlayerBingeController}.
 */
public class PlayerBingeController_EpoxyHelper extends ControllerHelper<PlayerBingeController> {
    private final PlayerBingeController controller;

    /**
     * Snapshot of the controller's auto-model fields from the last reset, compared by reference on
     * the next reset.
     */
    private EpoxyModel<?> seasonSelectorRow;

    private EpoxyModel<?> episodesRow;

    public PlayerBingeController_EpoxyHelper(PlayerBingeController controller) {
        this.controller = controller;
    }

    private void saveModelsForNextValidation() {

        seasonSelectorRow = controller.seasonSelectorRow;

        episodesRow = controller.episodesRow;
    }

    /**
     * Checks that the controller has not reassigned either auto-model field or changed its id
     * since the last reset. Hash codes are checked afterwards through the base class.
     */
    private void validateModelsHaveNotChanged() {

        validateSameModel(seasonSelectorRow,
                controller.seasonSelectorRow, "seasonSelectorRow", -1);

        validateSameModel(episodesRow,
                controller.episodesRow, "episodesRow", -2);

        validateModelHashCodesHaveNotChanged(controller);
    }

    /**
     * Two separate failures are possible: the field points to a different object than the
     * snapshot, or the same object now reports a value from id() other than the fixed id. A null
     * current model passes when the snapshot is also null.
     */
    private void validateSameModel(EpoxyModel<?> savedModel,
                                   EpoxyModel<?> currentModel, String fieldName,
                                   int fieldId) {
        if (savedModel != currentModel) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly"
              + " assigned. The controller manages these fields for you. ("
              + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        } else if (currentModel != null && currentModel.id() != fieldId) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id "
              + "changed manually. The controller manages the ids of these models for you. ("
              + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        }
    }

    @Override
    public void resetAutoModels() {
        // Validation must run before the fields are replaced, because it compares against the
        // previous snapshot.
        validateModelsHaveNotChanged();

        controller.seasonSelectorRow = new SeriesDetailsSeasonSelectorEpoxyModel();
        // The fixed ids -1 and -2 must match the fieldId values used in
        // validateModelsHaveNotChanged.
        controller.seasonSelectorRow.id(-1L);

        controller.episodesRow = new SeriesDetailsEpisodeRowModel();
        controller.episodesRow.id(-2L);

        // The snapshot is taken after the new models exist, so the next validation compares
        // against these instances.
        saveModelsForNextValidation();
    }
}
