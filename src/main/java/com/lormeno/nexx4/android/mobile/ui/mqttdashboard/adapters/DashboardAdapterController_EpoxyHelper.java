/*
 * Keeps the controller's four model fields under Epoxy's control. Before each build it checks that
 * no field was reassigned or given another id since the last reset. It then replaces each field
 * with a new model that carries a fixed negative id, and records those instances for the next
 * check. resetAutoModels is the entry point; the saved fields serve only
 * validateModelsHaveNotChanged.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class DashboardAdapterController_EpoxyHelper extends ControllerHelper<DashboardAdapterController> {
  private final DashboardAdapterController controller;

  /**
   * Snapshot from the last reset. All four start null, so the first check passes while the
   * controller's fields are still null too.
   */
  private EpoxyModel<?> subscription;

  private EpoxyModel<?> messages;

  private EpoxyModel<?> publish;

  private EpoxyModel<?> connection;

  public DashboardAdapterController_EpoxyHelper(DashboardAdapterController controller) {
    this.controller = controller;
  }

  private void saveModelsForNextValidation() {
    subscription = controller.subscription;
    messages = controller.messages;
    publish = controller.publish;
    connection = controller.connection;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(subscription, controller.subscription, "subscription", -1);
    validateSameModel(messages, controller.messages, "messages", -2);
    validateSameModel(publish, controller.publish, "publish", -3);
    validateSameModel(connection, controller.connection, "connection", -4);

    // Delegates to the base helper's hash-code check over the controller's models.
    validateModelHashCodesHaveNotChanged(controller);
  }

  // An auto model field may neither be reassigned nor get another id.
  private void validateSameModel(EpoxyModel<?> model1, EpoxyModel<?> model2, String modelName, int position) {
    if (model1 != model2) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    } else if (model2 != null && model2.id() != position) {
        throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }
  }

  @Override
  public void resetAutoModels() {
    // Validation runs first, against the instances saved by the previous reset, before they are
    // replaced.
    validateModelsHaveNotChanged();

    controller.subscription = new DashboardSubscriptionModelBuilder();
    controller.subscription.id(-1L);

    controller.messages = new DashboardMessagesEpoxyModel();
    controller.messages.id(-2L);

    controller.publish = new DashboardPublishModelBuilder();
    controller.publish.id(-3L);

    controller.connection = new DashboardConnectionEpoxyModel();
    controller.connection.id(-4L);

    // Must come last so the next validation compares against these new instances.
    saveModelsForNextValidation();
  }
}
