/*
 * Generated helper that manages the controller's auto models. resetAutoModels first checks that
 * each auto-model field still references the instance recorded after the previous reset and still
 * has its fixed id. It then assigns new builders with ids -1 to -5 and records them for the next
 * check. On the first reset both sides are null, so the check passes.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.lormeno.nexx4.android.mobile.view.ContentFolderListModel;

public class EventAdapterController_EpoxyHelper extends ControllerHelper<EventAdapterController> {
    private final EventAdapterController controller;

    private EpoxyModel header;
    private EpoxyModel castSectionTitle;
    private EpoxyModel actions;
    private EpoxyModel metaData;
    private EpoxyModel relatedContentRows;

    public EventAdapterController_EpoxyHelper(EventAdapterController controller) {
        this.controller = controller;
    }

    @Override
    public void resetAutoModels() {
        // Validation runs before the fields are replaced, so a manual reassignment made since the
        // last build is caught here.
        validateModelsHaveNotChanged();
        controller.header = new EventHeaderModelBuilder();
        controller.header.id(-1L);
        controller.castSectionTitle = new EventSectionTitleModelBuilder();
        controller.castSectionTitle.id(-2L);
        controller.actions = new EventActionsModelBuilder();
        controller.actions.id(-3L);
        controller.metaData = new EventMetaDataModelBuilder();
        controller.metaData.id(-4L);
        controller.relatedContentRows = new ContentFolderListModel();
        controller.relatedContentRows.id(-5L);
        saveModelsForNextValidation();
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
        validateModelHashCodesHaveNotChanged(controller);
    }

    /**
     * Compares by identity first, then checks the id only for a non-null model. Either failure
     * throws IllegalStateException naming the controller class and the field. Example: a
     * controller that sets its header's id to 7 fails the second check against -1.
     */
    private void validateSameModel(EpoxyModel previous, EpoxyModel current, String methodSuffix, int position) {
        if (previous != current) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + (controller.getClass().getSimpleName() + "#" + methodSuffix) + ")");
        }

        if (current != null && current.id() != position) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + (controller.getClass().getSimpleName() + "#" + methodSuffix) + ")");
        }
    }
}
