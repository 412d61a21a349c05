package com.lormeno.nexx4.android.mobile.ui.settings.main;

import com.lormeno.nexx4.android.mobile.config.models.MiscellaneousConfig;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import java.util.ArrayList;
import java.util.List;

/**
 * The Settings Main view model.<br> With this view model, we control
 * the selection of categories on the settings screen
 */
public class SettingsMainViewModel extends BaseLifecycleViewModel {

	/**
	 * Fixed at construction; the first key seeds the selection in selection mode.
	 */
	private final List<SettingKey> settings;
	/**
	 * Null until enableSelection runs, so publishSelection and getSelectionObservable need
	 * enableSelection to be called first.
	 */
	private io.reactivex.subjects.Subject<SettingKey> selectionSubject;

	private boolean selectionEnabled;
	/**
	 * Filled only in selection mode by publishSelection; restoreSelection publishes it again.
	 */
	private SettingKey pendingSelection;
	private boolean showToolbar;
	private boolean showHeader;
	private boolean showSearch;
	private boolean showBadge;
	private boolean showDividers;
	private boolean showArrow;
	private boolean showSeparator;
	private boolean showChevron;

	/**
	 * Instantiates the SettingsMainViewModel and filters the settings
	 * categories.
	 *
	 * @param viewStateProvider    the view state provider
	 * @param settingsManager      the settings manager
	 * @param userDataManager      the user data manager
	 */
	public SettingsMainViewModel(d.k.a.l_2<AppState> viewStateProvider, SettingsProvider settingsManager,
	                             Analytics userDataManager) {
		super(viewStateProvider, settingsManager, userDataManager);
		// Copies the provider's list so that the removal in filterSettings leaves the provider's
		// list unchanged.
		settings = filterSettings(new ArrayList<>(settingsManager.getCategoryItems()));
	}

	/**
	 * Filters out the settings based on the miscellaneous configuration.
	 *
	 * @param setting the settings list to filter
	 *
	 * @return the settings list
	 */
	private List<SettingKey> filterSettings(List<SettingKey> setting) {
		// Reads the config of the settings provider passed to the constructor.
		MiscellaneousConfig misc = appSettings.getConfig().getSettings().getMiscellaneous();
		if (misc != null) {
			List<SettingKey> list = SettingKey.getSettings(misc.getEntries());

			// The miscellaneous category is hidden only when preview mode is its one entry and the
			// user may not use preview mode. With any other entry, it stays.
			if ((list.size() == 1 && list.get(0).equals(SettingKey.MISCELLANEOUS_PREVIEW_MODE))
			        && !stateStore.getState().getUserState().getHousehold().previewModeAllowed()) {
				// Removes the first match; if the key is absent, the list is unchanged.
				setting.remove(SettingKey.MAIN_MISCELLANEOUS);
			}
		}
		return setting;
	}

	/**
	 * Publishes the given setting key as the new selection.
	 *
	 * @param settingKey the setting key
	 */
	public void publishSelection(SettingKey settingKey) {
		// The value from selectionSubject.blockingFirst() is kept only in selection mode, so restoreSelection
		// can publish it again.
		if (selectionEnabled) {
			pendingSelection = selectionSubject.blockingFirst();
		}
		selectionSubject.onNext(settingKey);
	}

	/**
	 * Sets dividers display
	 *
	 * @param showDividers
	 */
	public void setShowDividers(boolean showDividers) {
		this.showDividers = showDividers;
	}

	/**
	 * Sets header display
	 *
	 * @param showHeader
	 */
	public void setShowHeader(boolean showHeader) {
		this.showHeader = showHeader;
	}

	/**
	 * Sets search display
	 *
	 * @param showSearch
	 */
	public void setShowSearch(boolean showSearch) {
		this.showSearch = showSearch;
	}

	/**
	 * Sets badge display
	 *
	 * @param showBadge
	 */
	public void setShowBadge(boolean showBadge) {
		this.showBadge = showBadge;
	}

	/**
	 * Sets arrow visibility
	 *
	 * @param showArrow
	 */
	public void setShowArrow(boolean showArrow) {
		this.showArrow = showArrow;
	}

	/**
	 * Sets separator visibility
	 *
	 * @param showSeparator
	 */
	public void setShowSeparator(boolean showSeparator) {
		this.showSeparator = showSeparator;
	}

	/**
	 * Sets the chevron visibility
	 *
	 * @param showChevron
	 */
	public void setShowChevron(boolean showChevron) {
		this.showChevron = showChevron;
	}

	/**
	 * Sets toolbar display
	 *
	 * @param showToolbar
	 */
	public void setShowToolbar(boolean showToolbar) {
		this.showToolbar = showToolbar;
	}

	/**
	 * Returns the observable on which every newly selected {@link SettingKey}
	 * is published.
	 *
	 * @return the selection observable
	 */
	public io.reactivex.Observable<SettingKey> getSelectionObservable() {
		return selectionSubject;
	}

	/**
	 * Gets settings.
	 *
	 * @return the settings
	 */
	public List<SettingKey> getSettings2() {
		return settings;
	}

	/**
	 * Enables selection.
	 *
	 * @param selectionEnabled the selection enabled
	 */
	public void enableSelection(boolean selectionEnabled) {
		// The flag changes on every call, but the first call alone fixes which subject is created.
		this.selectionEnabled = selectionEnabled;

		// The subject is only created once
		if (selectionSubject != null)
			return;

		// Selection mode seeds the subject with the first category, which throws if filtering left
		// the list empty.
		if (selectionEnabled) {
			selectionSubject = io.reactivex.subjects.BehaviorSubject.create();
			selectionSubject.onNext(settings.get(0));
		} else {
			selectionSubject = io.reactivex.subjects.PublishSubject.create();
		}
	}

	/**
	 * Is show dividers.
	 *
	 * @return true when dividers are displayed
	 */
	public boolean isShowDividers() {
		return this.showDividers;
	}

	/**
	 * Is show header.
	 *
	 * @return true when header is displayed
	 */
	public boolean isShowHeader() {
		return showHeader;
	}

	/**
	 * Is show search.
	 *
	 * @return true when search is displayed
	 */
	public boolean isShowSearch() {
		return showSearch;
	}

	/**
	 * Is show badge.
	 *
	 * @return true when badge is displayed
	 */
	public boolean isShowBadge() {
		return showBadge;
	}

	/**
	 * Indicates if preview is allowed
	 *
	 * @return true when preview is allowed
	 */
	public boolean isPreviewAllowed() {
		return stateStore.getState().getUserState().getHousehold().previewModeAllowed();
	}

	/**
	 * Is showing arrow.
	 *
	 * @return true when arrow is displayed
	 */
	public boolean isShowArrow() {
		return showArrow;
	}

	/**
	 * Is showing separator.
	 *
	 * @return true when separator is displayed
	 */
	public boolean isShowSeparator() {
		return showSeparator;
	}

	/**
	 * Is showing chevron.
	 *
	 * @return true when chevron is displayed
	 */
	public boolean isShowChevron() {
		return showChevron;
	}

	/**
	 * Is show toolbar.
	 *
	 * @return true when the toolbar is displayed
	 */
	public boolean isShowToolbar() {
		return showToolbar;
	}

	/**
	 * Restores previous selection
	 */
	public void restoreSelection() {
		// pendingSelection is still null if publishSelection never ran in selection mode, and nothing
		// is then published.
		if (selectionEnabled && pendingSelection != null) {
			publishSelection(pendingSelection);
		}
	}
}
