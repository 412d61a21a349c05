/*
 * Manages the controller's auto-model fields. Before each build, resetAutoModels checks that every
 * field still holds the object it assigned last time, with its fixed id. It then gives each field
 * a fresh model with ids -1 to -5 and remembers those objects for the next check. On the first
 * call both the remembered fields and the controller fields are null, so the check passes.
 */
package com.lormeno.nexx4.android.mobile.ui.recording.adapters;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.event.adapters.EventHeaderModelBuilder;
import com.lormeno.nexx4.android.mobile.ui.event.adapters.EventMetaDataModelBuilder;
import com.lormeno.nexx4.android.mobile.ui.event.adapters.EventSectionTitleModelBuilder;
import com.lormeno.nexx4.android.mobile.view.ContentFolderListModel;

public class RecordingAdapterController_EpoxyHelper extends ControllerHelper<RecordingAdapterController> {

  /**
   * References saved at the last reset, compared by identity with the controller's fields.
   */
  private EpoxyModel header;

  private EpoxyModel castSectionTitle;

  private EpoxyModel actions;

  private EpoxyModel metaData;

  private EpoxyModel relatedContentRows;

  private final RecordingAdapterController controller;

  public RecordingAdapterController_EpoxyHelper(RecordingAdapterController controller) {
    this.controller = controller;
  }

  private void saveModelsForNextValidation() {
    header = controller.header;
    castSectionTitle = controller.castSectionTitle;
    actions = controller.actions;
    metaData = controller.metaData;
    relatedContentRows = controller.relatedContentRows;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(header, controller.header, "header", -1);
    validateSameModel(castSectionTitle, controller.castSectionTitle, "castSectionTitle", -2);
    validateSameModel(actions, controller.actions, "actions", -3);
    validateSameModel(metaData, controller.metaData, "metaData", -4);
    validateSameModel(relatedContentRows, controller.relatedContentRows, "relatedContentRows", -5);
    // Also verifies, through the library, that no auto model's hash changed after it was added.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel,
      EpoxyModel currentModel, String fieldName, int fieldId) {
    // Uses identity, not equals, so assigning an equal but different model still throws; the id
    // check is skipped when the field is null.
    if (previousModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName +")");
    } else if (currentModel != null && currentModel.id() !=fieldId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName +")");
    }
  }

  @Override
  public void resetAutoModels() {
    // Validation runs before the fields are replaced, so a stray assignment made during the
    // previous build is reported here.
    validateModelsHaveNotChanged();
    controller.header = new EventHeaderModelBuilder();
    controller.header.id(-1L);
    controller.castSectionTitle = new EventSectionTitleModelBuilder();
    controller.castSectionTitle.id(-2L);
    controller.actions = new RecordingActionsEpoxyModel();
    controller.actions.id(-3L);
    controller.metaData = new EventMetaDataModelBuilder();
    controller.metaData.id(-4L);
    controller.relatedContentRows = new ContentFolderListModel();
    controller.relatedContentRows.id(-5L);
    saveModelsForNextValidation();
  }
}
