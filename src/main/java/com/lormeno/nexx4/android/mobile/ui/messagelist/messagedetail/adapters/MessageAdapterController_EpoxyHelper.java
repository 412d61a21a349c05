/*
 * Manages the controller's three auto-created models. Before each build it checks that the header,
 * actions and body fields still hold the objects it set last time and still carry their fixed ids.
 * It then replaces them with fresh models and remembers those for the next check. Any outside
 * assignment or id change makes the next reset throw IllegalStateException.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.adapters;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class MessageAdapterController_EpoxyHelper extends ControllerHelper<MessageAdapterController> {
  private final MessageAdapterController controller;

  private EpoxyModel actions;

  private EpoxyModel messageBodyModel;

  private EpoxyModel header;

  public MessageAdapterController_EpoxyHelper(MessageAdapterController controller) {
    this.controller = controller;
  }

  private void saveModelsForNextValidation() {
    actions = controller.actions;
    messageBodyModel = controller.messageBodyModel;
    header = controller.header;
  }

  private void validateModelsHaveNotChanged() {
    // The positions given here are the fixed ids assigned in resetAutoModels. They are not adapter
    // positions.
    validateSameModel(actions, controller.actions, "actions", -1);
    validateSameModel(messageBodyModel, controller.messageBodyModel, "messageBodyModel", -2);
    validateSameModel(header, controller.header, "header", -3);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel priorModel, EpoxyModel modelFromController,
      String modelName, int position) {
      // Compares by reference. On the first reset both sides are null, so the check passes.
      if (priorModel != modelFromController) {
        throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
            + controller.getClass().getSimpleName() + "#" + modelName + ")");
      }
      if (modelFromController != null && modelFromController.id() != position) {
        throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
            + controller.getClass().getSimpleName() + "#" + modelName + ")");
      }
  }

  @Override
  public void resetAutoModels() {
    // Validates before replacing, so a change made during the last build is reported and not
    // silently overwritten.
    validateModelsHaveNotChanged();
    controller.actions = new MessageActionsEpoxyModel();
    // Fixed negative ids stay the same across rebuilds, so Epoxy's diffing treats each rebuilt
    // model as the same item and rebinds it in place.
    controller.actions.id(-1L);
    controller.messageBodyModel = new MessageBodyEpoxyModel();
    controller.messageBodyModel.id(-2L);
    controller.header = new MessageHeaderEpoxyModel();
    controller.header.id(-3L);
    saveModelsForNextValidation();
  }
}
