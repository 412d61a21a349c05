/*
 * Guards SearchAdapterController's three auto-model fields across builds. resetAutoModels first
 * checks that the controller still holds the same instances, with the same ids, that were saved
 * after the last reset. It then replaces them with fresh models at ids -1, -2 and -3 and saves
 * those for the next check. Any reassignment or id change made between builds therefore surfaces
 * as an IllegalStateException at the start of the next build.
 */
package com.lormeno.nexx4.android.mobile.ui.search.adapters;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Creates the auto models of {@link SearchAdapterController} with fixed ids and checks that they
 * were neither reassigned nor given another id since the last reset.
 */
public class SearchAdapterController_EpoxyHelper extends ControllerHelper<SearchAdapterController> {

  private final SearchAdapterController controller;
  /**
   * Snapshots of the controller's fields taken at the end of the last reset; all null before the
   * first reset, when the controller's fields are null too, so the first check passes.
   */
  private EpoxyModel searchResultsContentModel;
  private EpoxyModel searchKeywordsListModel;
  private EpoxyModel searchTrendingHeaderModel;

  public SearchAdapterController_EpoxyHelper(SearchAdapterController controller) {
    this.controller = controller;
  }

  /**
   * Must run after the new models are assigned, so the next validation compares against the
   * instances the controller actually received.
   */
  private void saveModelsForNextValidation() {
    searchResultsContentModel = controller.searchResultsContentModel;
    searchKeywordsListModel = controller.searchKeywordsListModel;
    searchTrendingHeaderModel = controller.searchTrendingHeaderModel;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(searchResultsContentModel, controller.searchResultsContentModel, "searchResultsContentModel", -1);
    validateSameModel(searchKeywordsListModel, controller.searchKeywordsListModel, "searchKeywordsListModel", -2);
    validateSameModel(searchTrendingHeaderModel, controller.searchTrendingHeaderModel, "searchTrendingHeaderModel", -3);
    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * Uses reference comparison, so a different instance with the same content still fails; the id
   * check is skipped while the field is null.
   */
  private void validateSameModel(EpoxyModel savedModel, EpoxyModel currentModel, String fieldName, int id) {
    if (savedModel != currentModel) {
      throw new IllegalStateException(
        "Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // The long id is compared with the int argument widened, so -1 here matches the -1L set in
    // resetAutoModels.
    if (currentModel != null && currentModel.id() != id) {
      throw new IllegalStateException(
        "Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  @Override
  public void resetAutoModels() {
    // Runs before the reassignment below; afterwards the saved and current fields would always
    // differ and every reset would throw.
    validateModelsHaveNotChanged();
    controller.searchResultsContentModel = new SearchResultsContentEpoxyModel();
    // Each id is set right after construction, so the id check in validateSameModel holds on the
    // next reset.
    controller.searchResultsContentModel.id(-1L);
    controller.searchKeywordsListModel = new SearchKeywordsListEpoxyModel();
    controller.searchKeywordsListModel.id(-2L);
    controller.searchTrendingHeaderModel = new SearchTrendingHeaderModel();
    controller.searchTrendingHeaderModel.id(-3L);
    saveModelsForNextValidation();
  }
}
