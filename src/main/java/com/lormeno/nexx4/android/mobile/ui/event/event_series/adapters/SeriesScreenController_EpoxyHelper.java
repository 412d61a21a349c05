/*
 * Keeps the series controller's AutoModel fields under control across builds. Before each build,
 * resetAutoModels checks that every field still holds the instance it last assigned, with its
 * fixed id. It then assigns fresh models with ids -1 through -7 and records them for the next
 * check. Because the ids never change, each row keeps the same identity from one build to the
 * next. Any direct assignment or id change in the controller throws IllegalStateException at the
 * following reset.
 */
package com.lormeno.nexx4.android.mobile.ui.event.event_series.adapters;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsActionsEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsCastEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsHeaderEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsMetadataEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsNonPaginatedEpisodeEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsSeasonSelectorEpoxyModel;
import com.lormeno.nexx4.android.mobile.view.ContentFolderListModel;

public class SeriesScreenController_EpoxyHelper extends ControllerHelper<SeriesScreenController> {
  private final SeriesScreenController controller;

  /**
   * These fields hold the models assigned at the last reset, kept only for reference comparison
   * against the controller's current fields.
   */
  private EpoxyModel seasonSelectorRow;

  private EpoxyModel actions;

  private EpoxyModel metadata;

  private EpoxyModel header;

  private EpoxyModel cast;

  private EpoxyModel episodesRow;

  private EpoxyModel relatedContentRows;

  public SeriesScreenController_EpoxyHelper(SeriesScreenController controller) {
    this.controller = controller;
  }

  private void saveModelsForNextValidation() {
    seasonSelectorRow = controller.seasonSelectorRow;
    actions = controller.actions;
    metadata = controller.metadata;
    header = controller.header;
    cast = controller.cast;
    episodesRow = controller.episodesRow;
    relatedContentRows = controller.relatedContentRows;
  }

  /**
   * The ids checked here must match the ones set in resetAutoModels: -1 for seasonSelectorRow up
   * to -7 for relatedContentRows. Changing one list without the other makes every reset throw.
   */
  private void validateModelsHaveNotChanged() {
    validateSameModel(seasonSelectorRow, controller.seasonSelectorRow, "seasonSelectorRow", -1);
    validateSameModel(actions, controller.actions, "actions", -2);
    validateSameModel(metadata, controller.metadata, "metadata", -3);
    validateSameModel(header, controller.header, "header", -4);
    validateSameModel(cast, controller.cast, "cast", -5);
    validateSameModel(episodesRow, controller.episodesRow, "episodesRow", -6);
    validateSameModel(relatedContentRows, controller.relatedContentRows, "relatedContentRows", -7);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel, String fieldName,
      int modelPosition) {
    // A reference check. On the very first reset both the saved and the controller fields are
    // still null, so it passes.
    if (previousModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null model skips the id check. The int position widens to long before comparison, so for
    // example -3 matches id -3L.
    if (currentModel != null && currentModel.id() != modelPosition) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  @Override
  public void resetAutoModels() {
    // Validation runs before the fields are replaced, so tampering during the previous build is
    // caught rather than overwritten.
    validateModelsHaveNotChanged();
    controller.seasonSelectorRow = new SeriesDetailsSeasonSelectorEpoxyModel();
    controller.seasonSelectorRow.id(-1L);
    controller.actions = new SeriesDetailsActionsEpoxyModel();
    controller.actions.id(-2L);
    controller.metadata = new SeriesDetailsMetadataEpoxyModel();
    controller.metadata.id(-3L);
    controller.header = new SeriesDetailsHeaderEpoxyModel();
    controller.header.id(-4L);
    controller.cast = new SeriesDetailsCastEpoxyModel();
    controller.cast.id(-5L);
    controller.episodesRow = new SeriesDetailsNonPaginatedEpisodeEpoxyModel();
    controller.episodesRow.id(-6L);
    controller.relatedContentRows = new ContentFolderListModel();
    controller.relatedContentRows.id(-7L);
    // Records the new instances so the next reset can confirm the controller left them untouched.
    saveModelsForNextValidation();
  }
}
