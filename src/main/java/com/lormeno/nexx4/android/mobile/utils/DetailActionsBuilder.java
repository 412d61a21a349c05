/*
 * Builds a detail screen's action handlers from an action configuration held as Gson LinkedTreeMap
 * and list objects. A map configuration is narrowed by program status to a section, and a section
 * that is itself a map is narrowed again by bookmark availability; a list configuration is used
 * directly. Each entry is an action name or a group map with "actions" and "type". Names resolve
 * through Action.getAction, and ActionFactory supplies handlers that are kept only when valid for
 * the detail item. A view-trailer action expands into one handler per trailer.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.content.Context;

import app.fragment.VodAssetDetailsFragment;

import com.google.gson.internal.LinkedTreeMap;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.ActionFactory;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.VodAssetDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.ViewTrailerActionHandler;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class DetailActionsBuilder {

	/**
	 * Both ongoing statuses read the same "ongoing" key, and a missing key yields null. A status
	 * with no case returns the map unchanged, which buildBookmarkActions then reads as a bookmark
	 * map.
	 */
	private static Object selectSection(ProgramStatus programStatus, Object actions) {
		switch (programStatus) {
			case RECORDING_RECORDED:
				actions = ((LinkedTreeMap) actions).get("recorded");
				break;
			case RECORDING_ONGOING:
				actions = ((LinkedTreeMap) actions).get("ongoing");
				break;
			case RECORDING_PLANNED:
				actions = ((LinkedTreeMap) actions).get("planned");
				break;
			case EVENT_PAST:
				actions = ((LinkedTreeMap) actions).get("past");
				break;
			case EVENT_ONGOING:
				actions = ((LinkedTreeMap) actions).get("ongoing");
				break;
			case EVENT_FUTURE:
				actions = ((LinkedTreeMap) actions).get("future");
				break;
		}

		return actions;
	}

	public static List<BaseActionHandler> buildActionHandlers(ProgramStatus status,
	                                                          boolean bookmarkAvailable, Object actions, Context context, ActionFactory actionFactory, DetailScreenInfoItem detailItem) {

		List<BaseActionHandler> actionHandlers = new ArrayList<>();

		// Any non-map value, null included, takes the list branch; a null configuration ends in
		// buildActions(null) and an empty list.
		if (actions instanceof LinkedTreeMap) {
			actionHandlers = buildBookmarkActions(bookmarkAvailable, selectSection(status, actions), detailItem, context, actionFactory);
		} else {
			actionHandlers = buildActions((List<Object>) actions, detailItem, context, actionFactory);
		}

		return actionHandlers;
	}

	// Actions map split by bookmark availability
	private static List<BaseActionHandler> buildBookmarkActions(boolean available, Object actions, DetailScreenInfoItem detailItem, Context context, ActionFactory actionFactory) {

		// A null section, from a missing status key, also yields an empty list.
		if (actions != null) {

			// Tests the concrete ArrayList class; any other non-null value is cast to
			// LinkedTreeMap and split by the two bookmark keys.
			if (actions instanceof java.util.ArrayList) {
				return buildActions((List<Object>) actions, detailItem, context, actionFactory);
			} else {
				return available
					? buildActions((List<Object>) ((LinkedTreeMap) actions).get("bookmarkAvailable"), detailItem, context, actionFactory)
					: buildActions((List<Object>) ((LinkedTreeMap) actions).get("bookmarkUnavailable"), detailItem, context, actionFactory);
			}
		}

		return buildActions(null, detailItem, context, actionFactory);
	}

	private static List<BaseActionHandler> buildActions(List<Object> actions, DetailScreenInfoItem obj, Context context, ActionFactory actionFactory) {
		List<BaseActionHandler> actionHandlers = new ArrayList<>();

		if (actions != null) {
			for (Object action : actions) {
				if (action instanceof LinkedTreeMap) {
					LinkedTreeMap actionsMap = (LinkedTreeMap) action;

					List<String> actionList = (List) actionsMap.get("actions");
					String actionType = (String) actionsMap.get("type");

					// For an "exclusion" group the loop stops at the first action whose handler is
					// added. Example: ["a","b","c"] where "a" is invalid and "b" is valid adds
					// only "b"; other group types add every valid action.
					if (actionList != null) {

						for (int i = 0; i < actionList.size(); i++) {
							// Names for which Action.getAction returns null are skipped without
							// affecting the exclusion logic.
							Action actionStr = Action.getAction(actionList.get(i));
							if (actionStr != null) {
								boolean valid = addActionHandler(obj, context, actionStr, actionHandlers, actionFactory);
								if (valid && actionType.equals("exclusion")) {
									break;
								}
							}
						}
					}
				} else {
					Action actionStr = Action.getAction((String) action);
					if (actionStr != null) {
						addActionHandler(obj, context, actionStr, actionHandlers, actionFactory);
					}
				}
			}
		}
		return actionHandlers;
	}

	/**
	 * Casts to VodAssetDetails and is reached only from addActionHandler after the trailer handler
	 * accepted the item. Each trailer gets a fresh handler; with 3 trailers the titles take "1",
	 * "2" and "3", and a single trailer gets an empty argument.
	 */
	private static List<BaseActionHandler> buildTrailerHandlers(Context context, DetailScreenInfoItem detailScreenInfoItem, Analytics loggingManager) {
		List<BaseActionHandler> actionHandlers = new ArrayList<>();

		VodAssetDetails vodAsset = (VodAssetDetails) detailScreenInfoItem;

		List<VodAssetDetailsFragment.Item> trailerItemsList = vodAsset.vodAssetDetailsFragment().trailers().items();

		for (VodAssetDetailsFragment.Item item : trailerItemsList) {
			ViewTrailerActionHandler handler = new ViewTrailerActionHandler(context, Action.VIEW_TRAILER, loggingManager);

			String actionTitle;
			if (trailerItemsList.size() > 1) {
				actionTitle = context.getString(R.string.details_viewTrailer, "" + ((trailerItemsList.indexOf(item)) + 1));
			} else {
				actionTitle = context.getString(R.string.details_viewTrailer, "");
			}

			handler.setActionTitle(actionTitle);
			handler.setAssetId(vodAsset.vodAssetDetailsFragment().id());
			handler.setDetailScreenInfo(detailScreenInfoItem);
			handler.setTrailerId(item.getId());
			actionHandlers.add(handler);
		}

		return actionHandlers;
	}

	/**
	 * Returns whether a valid handler was found, which drives the exclusion break. For a
	 * view-trailer action the per-trailer handlers are added instead of the factory's handler, and
	 * true is returned even when there are zero trailers.
	 */
	private static boolean addActionHandler(DetailScreenInfoItem detailItem, Context context, Action action, List<BaseActionHandler> actionHandlers, ActionFactory actionFactory) {
		BaseActionHandler handler = actionFactory.getActionHandlerForDetailScreen(context, action);
		if (handler != null && handler.isValidAction(detailItem)) {
			if (handler.getAction().equals(Action.VIEW_TRAILER)) {
				actionHandlers.addAll(buildTrailerHandlers(context, detailItem, actionFactory.getLoggingManager()));
			} else {
				actionHandlers.add(handler);
			}
			handler.setDetailScreenInfo(detailItem);
			return true;
		} else {
			return false;
		}
	}
}
