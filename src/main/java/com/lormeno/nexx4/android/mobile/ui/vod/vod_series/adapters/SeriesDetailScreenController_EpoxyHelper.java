/*
 * Guards the controller's auto-model fields and recreates them before each build. resetAutoModels
 * first checks that the fields still hold the exact instances, with the ids, saved at the previous
 * reset. It then gives every field a new model with a fixed negative id, from -1 to -7, and saves
 * those instances for the next check. Fixed ids let each field map to the same list item across
 * builds.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_series.adapters;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsActionsEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsCastEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsEpisodeRowModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsHeaderEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsMetadataEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsSeasonSelectorEpoxyModel;
import com.lormeno.nexx4.android.mobile.view.ContentFolderListModel;

public class SeriesDetailScreenController_EpoxyHelper extends ControllerHelper<SeriesDetailScreenController> {
  /**
   * The controller whose fields are read, checked and replaced.
   */
  private final SeriesDetailScreenController controller;

  /**
   * The seven fields below hold the models saved at the last reset and are compared by identity at
   * the next one.
   */
  private EpoxyModel seasonSelectorRow;

  private EpoxyModel actions;

  private EpoxyModel metadata;

  private EpoxyModel header;

  private EpoxyModel cast;

  private EpoxyModel episodesRow;

  private EpoxyModel relatedContentRows;

  public SeriesDetailScreenController_EpoxyHelper(SeriesDetailScreenController controller) {
    this.controller = controller;
  }

  /**
   * Records the current instances so the next validation can tell whether a field was reassigned.
   */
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
   * Any reassigned field or changed id throws before the models are replaced. The base-class hash
   * code check then runs on the controller.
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

  /**
   * The index passed in is the id that resetAutoModels gave the field. Before the first reset both
   * references are null, so the check passes.
   */
  private void validateSameModel(EpoxyModel model, EpoxyModel modelFromController, String modelName,
      int index) {
    // Reference comparison: an equal but different model instance still fails here.
    if (model != modelFromController) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }
    if (modelFromController != null && modelFromController.id() != index) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }
  }

  /**
   * Validation must run before the new models are assigned, or the check would compare the new
   * models with themselves.
   */
  @Override
  public void resetAutoModels() {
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
    controller.episodesRow = new SeriesDetailsEpisodeRowModel();
    controller.episodesRow.id(-6L);
    controller.relatedContentRows = new ContentFolderListModel();
    controller.relatedContentRows.id(-7L);

    // Saved last, so the next build validates against exactly these instances.
    saveModelsForNextValidation();
  }
}
