/*
 * Lists, one method per screen, how each concrete view model or presenter is offered under the
 * general ViewModel type, plus how ViewModelFactory is offered as ViewModelProvider.Factory. Every
 * method returns its argument unchanged and only widens its declared type, so each parameter class
 * must be a ViewModel subtype for this file to compile. Factory classes such as
 * StartupViewModelProvider call these methods and reject a null result. ViewModelFactory then
 * looks view models up by class from a map of providers.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.casting.expanded.ExpandedControllerViewModel;
import com.lormeno.nexx4.android.mobile.casting.mini.NexxMiniControllerViewModel;
import com.lormeno.nexx4.android.mobile.ui.channelgrid.ChannelGridViewModel;
import com.lormeno.nexx4.android.mobile.ui.channelguide.ChannelGuidePresenter;
import com.lormeno.nexx4.android.mobile.ui.channellists.ChannelListManageViewModel;
import com.lormeno.nexx4.android.mobile.ui.channellists.ChannelListsViewModel;
import com.lormeno.nexx4.android.mobile.ui.channellists.edit.ChannelListEditPresenter;
import com.lormeno.nexx4.android.mobile.ui.channellists.edit.ChannelListEditViewModel;
import com.lormeno.nexx4.android.mobile.ui.event.EventPresenter;
import com.lormeno.nexx4.android.mobile.ui.event.event_series.EventSeriesPresenter;
import com.lormeno.nexx4.android.mobile.ui.highlights.HighlightsPresenter;
import com.lormeno.nexx4.android.mobile.ui.home.HomeViewModel;
import com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.HorizontalTVGuidePresenter;
import com.lormeno.nexx4.android.mobile.ui.messagelist.MessageListViewModel;
import com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.MessageDetailPresenter;
import com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.wrapperActivity.MessageDetailWrapperViewModel;
import com.lormeno.nexx4.android.mobile.ui.more.MorePresenter;
import com.lormeno.nexx4.android.mobile.ui.mqttdashboard.MqttDashboardViewModel;
import com.lormeno.nexx4.android.mobile.ui.mylibrary.MyLibraryPresenter;
import com.lormeno.nexx4.android.mobile.ui.mylibrary.settings.MyLibrarySettingsViewModel;
import com.lormeno.nexx4.android.mobile.ui.now.NowViewModel;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerPresenter;
import com.lormeno.nexx4.android.mobile.ui.player.channellist.ChannelListPresenter;
import com.lormeno.nexx4.android.mobile.ui.profileselector.ProfileSelectorViewModel;
import com.lormeno.nexx4.android.mobile.ui.recording.RecordingViewModel;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControlViewModel;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.deviceDiscovery.DeviceDiscoveryViewModel;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.remote.RemoteViewModel;
import com.lormeno.nexx4.android.mobile.ui.search.SearchViewModel;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreViewModel;
import com.lormeno.nexx4.android.mobile.ui.seemore.item.SeeMoreItemViewModel;
import com.lormeno.nexx4.android.mobile.ui.seemore.pager.SeeMorePagerViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.account.channelmanagment.ChannelReplayViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.accounts.AccountsViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.editfamily.ProfileEditViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.languages.LanguageSettingsViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.main.SettingsMainViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.miscellaneous.MiscellaneousSettingsViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.privacy.PrivacyViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.confirmprofilepin.ConfirmPinViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections.PinSubsectionViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.ProfilesSettingsViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.ChannelBlockingPresenter;
import com.lormeno.nexx4.android.mobile.ui.settings.streaming.StreamingSettingsViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.streaming.qualityedit.StreamingQualityEditViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.StartupViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee.AllowedToSeeViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement.ChannelViewControlViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.communityselection.CommunitySelectionViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.DeviceManagementPresenter;
import com.lormeno.nexx4.android.mobile.ui.startup.languageselection.LanguageViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.login.LoginViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.masterpincode.MasterPincodeViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.termsandconditions.TermsAndConditionsViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.trackviewingbehavior.TrackViewingBehaviorViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.welcome.WelcomeViewModel;
import com.lormeno.nexx4.android.mobile.ui.verticaltvguide.VerticalTVGuidePresenter;
import com.lormeno.nexx4.android.mobile.ui.vod.VodPresenter;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.VodAssetDetailsViewModel;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_folder.VodFolderViewModel;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_series.VodSeriesPresenter;

/**
 * The class is not final, and its methods are package-private instance methods. Callers in this
 * package, like the factory classes, therefore need a ViewModelModule instance.
 */
public class ViewModelModule {

	// messages
	ViewModel provideMessageListViewModel(MessageListViewModel vm) {
		return vm;
	}

	/**
	 * Called by WrapperActivityViewModelProvider, which adds a null check on the result.
	 */
	ViewModel provideWrapperActivityViewModel(MessageDetailWrapperViewModel vm) {
		return vm;
	}

	/**
	 * Called by MessageDetailViewModelProvider. MessageDetailPresenter compiles here only because
	 * it is a ViewModel subtype.
	 */
	ViewModel provideMessageDetailViewModel(MessageDetailPresenter vm) {
		return vm;
	}

	// recording
	ViewModel provideRecordingViewModel(RecordingViewModel vm) {
		return vm;
	}

	// more
	ViewModel provideMoreViewModel(MorePresenter vm) {
		// Like the other Presenter-named parameters here, MorePresenter must be a ViewModel
		// subtype, or this line would not compile.
		return vm;
	}

	// search
	ViewModel provideSearchViewModel(SearchViewModel vm) {
		return vm;
	}

	// settings
	ViewModel provideSettingsViewModel(SettingsMainViewModel vm) {
		// Called by SettingsViewModelProvider with a SettingsMainViewModel.
		return vm;
	}

	// pin code
	ViewModel provideConfirmProfilePinViewModel(ConfirmPinViewModel vm) {
		return vm;
	}

	/**
	 * The two pin methods take different classes: ConfirmPinViewModel above and
	 * PinSubsectionViewModel here, from sibling settings packages.
	 */
	ViewModel provideProfilePinSubsectionsViewModel(PinSubsectionViewModel vm) {
		return vm;
	}

	// MY LIBRARY
	ViewModel provideMyLibraryViewModel(MyLibraryPresenter vm) {
		return vm;
	}

	/**
	 * Separate from provideMyLibraryViewModel: this one takes MyLibrarySettingsViewModel from the
	 * mylibrary.settings package.
	 */
	ViewModel provideMyLibrarySettingsViewModel(MyLibrarySettingsViewModel vm) {
		return vm;
	}

	// home
	ViewModel provideHomeViewModel(HomeViewModel vm) {
		return vm;
	}

	// now
	ViewModel provideNowViewModel(NowViewModel vm) {
		return vm;
	}

	// player
	ViewModel providePlayerViewModel(PlayerPresenter vm) {
		return vm;
	}

	/**
	 * Takes the player's own ChannelListPresenter from ui.player.channellist, not the channel-list
	 * editing classes further down.
	 */
	ViewModel provideChannelListPlayerViewModel(ChannelListPresenter vm) {
		return vm;
	}

	// profiles
	ViewModel provideProfileSelectorViewModel(ProfileSelectorViewModel vm) {
		return vm;
	}

	/**
	 * Takes ProfilesSettingsViewModel from the settings package, a different class from
	 * ProfileSelectorViewModel above.
	 */
	ViewModel provideProfilesViewModel(ProfilesSettingsViewModel vm) {
		return vm;
	}

	// PRIVACY
	ViewModel providePrivacyViewModel(PrivacyViewModel vm) {
		return vm;
	}

	// miscellaneous
	ViewModel provideMiscellaneousViewModel(MiscellaneousSettingsViewModel vm) {
		return vm;
	}

	// Devices
	ViewModel provideRemoteControlViewModel(RemoteControlViewModel vm) {
		return vm;
	}

	/**
	 * Takes RemoteViewModel from the remotecontrol.remote subpackage, a different class from
	 * RemoteControlViewModel above.
	 */
	ViewModel provideRemoteViewModel(RemoteViewModel vm) {
		return vm;
	}


	/**
	 * Called by StartupViewModelProvider. View models from the ui.startup subpackages are bound in
	 * the methods that follow.
	 */
	ViewModel provideStartupViewModel(StartupViewModel vm) {
		return vm;
	}

	/**
	 * Called by MasterPinCodeViewModelProvider.
	 */
	ViewModel provideMasterPinCodeViewModel(MasterPincodeViewModel vm) {
		return vm;
	}

	// login
	ViewModel provideLoginViewModel(LoginViewModel vm) {
		return vm;
	}


	// vertical tvguide
	ViewModel provideVerticalTvGuideViewModel(VerticalTVGuidePresenter vm) {
		// Takes VerticalTVGuidePresenter. The horizontal guide's presenter is bound separately by
		// provideHorizontalTvGuideViewModel.
		return vm;
	}

	// language selection
	ViewModel provideLanguageSelectionViewModel(LanguageViewModel vm) {
		return vm;
	}

	/**
	 * Takes the settings-side LanguageSettingsViewModel. The method above takes the startup
	 * LanguageViewModel, so keep the two apart.
	 */
	ViewModel provideLanguagesViewModel(LanguageSettingsViewModel vm) {
		return vm;
	}

	// allowed to see
	ViewModel provideAllowedToSeeViewModel(AllowedToSeeViewModel vm) {
		return vm;
	}

	// track viewing behavior
	ViewModel provideTrackViewingBehaviorViewModel(TrackViewingBehaviorViewModel vm) {
		// Like AllowedToSeeViewModel above, TrackViewingBehaviorViewModel comes from a ui.startup
		// subpackage.
		return vm;
	}

	// channel grid
	ViewModel provideChannelGridViewModel(ChannelGridViewModel vm) {
		// Takes ChannelGridViewModel from ui.channelgrid. The other channel screens are bound
		// under channelguide, channellists and channel management.
		return vm;
	}

	// channel replays
	ViewModel provideChannelManagementViewModel(ChannelReplayViewModel vm) {
		return vm;
	}

	/**
	 * The parameter is named model rather than vm here, which changes nothing for callers.
	 */
	ViewModel provideWelcomeViewModel(WelcomeViewModel model) {
		return model;
	}

	/**
	 * Takes ChannelViewControlViewModel from ui.startup.channelmanagement. The settings-side
	 * ChannelReplayViewModel is bound by provideChannelManagementViewModel above.
	 */
	ViewModel provideStartupChannelManagementViewModel(ChannelViewControlViewModel model) {
		return model;
	}

	// community selection
	ViewModel provideCommunitySelectionViewModel(CommunitySelectionViewModel model) {
		return model;
	}

	/**
	 * Takes TermsAndConditionsViewModel from ui.startup.termsandconditions, one of the startup
	 * screens.
	 */
	ViewModel provideTermsAndConditionsViewModel(TermsAndConditionsViewModel model) {
		return model;
	}

	// deviceDiscovery
	ViewModel provideDeviceDiscoveryViewModel(DeviceDiscoveryViewModel model) {
		return model;
	}

	// highlights
	ViewModel provideHighlightsViewModel(HighlightsPresenter model) {
		// HighlightsPresenter has only this one binding.
		return model;
	}


	// channel guide
	ViewModel provideChannelGuideViewModel(ChannelGuidePresenter vm) {
		return vm;
	}

	/**
	 * Takes HorizontalTVGuidePresenter, a separate class from the vertical guide presenter bound
	 * earlier.
	 */
	ViewModel provideHorizontalTvGuideViewModel(HorizontalTVGuidePresenter vm) {
		return vm;
	}


	// view model factory
	ViewModelProvider.Factory provideViewModelFactory(ViewModelFactory model) {
		// The one method here that does not return ViewModel. It offers ViewModelFactory as
		// ViewModelProvider.Factory, the type that AppComponent.getViewModelFactory() returns;
		// ViewModelFactoryProvider builds the ViewModelFactory itself.
		return model;
	}

	// device management
	ViewModel provideDeviceManagementViewModel(DeviceManagementPresenter model) {
		return model;
	}

	// event
	ViewModel provideEventViewModel(EventPresenter model) {
		return model;
	}

	// event series
	ViewModel provideEventSeriesViewModel(EventSeriesPresenter model) {
		// Takes EventSeriesPresenter from the event.event_series subpackage, separate from
		// EventPresenter above.
		return model;
	}

	// seeMore
	ViewModel provideSeeMoreViewModel(SeeMoreViewModel model) {
		// SeeMoreViewModel, SeeMorePagerViewModel and SeeMoreItemViewModel, in this and the next
		// two methods, are three separate classes, each offered as ViewModel.
		return model;
	}

	// seeMore pager
	ViewModel provideSeeMorePagerViewModel(SeeMorePagerViewModel model) {
		return model;
	}

	// seeMore item
	ViewModel provideSeeMoreItemViewModel(SeeMoreItemViewModel model) {
		return model;
	}

	// streaming
	ViewModel provideStreamingViewModel(StreamingSettingsViewModel model) {
		return model;
	}

	// qualityEdit
	ViewModel provideQualityEditViewModel(StreamingQualityEditViewModel model) {
		// Takes StreamingQualityEditViewModel from streaming.qualityedit, separate from
		// StreamingSettingsViewModel above.
		return model;
	}

	// accounts
	ViewModel provideAccountsViewModel(AccountsViewModel model) {
		return model;
	}


	// vod
	ViewModel provideVodViewModel(VodPresenter model) {
		return model;
	}

	// vod folder
	ViewModel provideVodFolderViewModel(VodFolderViewModel model) {
		// The vod packages give four classes bound here: VodPresenter, VodFolderViewModel,
		// VodSeriesPresenter and VodAssetDetailsViewModel.
		return model;
	}

	// vod series
	ViewModel provideVodSeriesViewModel(VodSeriesPresenter model) {
		return model;
	}

	// edit family
	ViewModel provideEditFamilyViewModel(ProfileEditViewModel model) {
		// Takes ProfileEditViewModel from settings.editfamily, bound under the edit-family name.
		return model;
	}

	// vod asset details
	ViewModel provideVodAssetViewModel(VodAssetDetailsViewModel model) {
		return model;
	}

	// channel lists
	ViewModel provideChannelListsViewModel(ChannelListManageViewModel model) {
		// Name and type cross here: provideChannelListsViewModel takes ChannelListManageViewModel,
		// while provideChannelListsSelectionViewModel below takes ChannelListsViewModel.
		return model;
	}

	ViewModel provideChannelListsSelectionViewModel(ChannelListsViewModel model) {
		return model;
	}

	/**
	 * Takes ChannelListEditViewModel. The next method takes ChannelListEditPresenter from the same
	 * edit package, which is a different class.
	 */
	ViewModel provideChannelListEditViewModel(ChannelListEditViewModel model) {
		return model;
	}

	ViewModel provideChannelListEditorViewModel(ChannelListEditPresenter model) {
		return model;
	}

	/**
	 * Takes ChannelBlockingPresenter from the profiles blocked_channels subsection.
	 */
	ViewModel provideBlockedChannelsViewModel(ChannelBlockingPresenter model) {
		return model;
	}
	
	// Casting Binding
	ViewModel provideMiniCastingViewModel(NexxMiniControllerViewModel minimViewModel) {
		return minimViewModel;
	}
	
	/**
	 * Takes ExpandedControllerViewModel from casting.expanded. The mini controller's
	 * NexxMiniControllerViewModel is bound just above.
	 */
	ViewModel provideExpandedCastingViewModel(ExpandedControllerViewModel expandedControllerViewModel) {
		return expandedControllerViewModel;
	}
	
	/**
	 * Takes MqttDashboardViewModel from ui.mqttdashboard; this is the last binding in the class.
	 */
	ViewModel provideMqttDashboardViewModel(MqttDashboardViewModel miniDashboardViewModel) {
		return miniDashboardViewModel;
	}

}
