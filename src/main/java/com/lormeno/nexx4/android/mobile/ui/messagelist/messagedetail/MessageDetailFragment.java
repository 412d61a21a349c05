/*
 * Shows one inbox message in full: on phones as its own screen with a toolbar, on tablets without
 * the app bar. onCreate injects dependencies, onViewCreated binds views, and onActivityCreated
 * gets the presenter scoped to the activity, builds the list, chooses the message id from the
 * presenter or the arguments and subscribes to state updates. Each state shows either the empty
 * view or the message, marking NEW messages read and loading the background image. Action and
 * delete clicks from the list open links, or record an event and leave the screen.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.FullMessageFragment;
import app.fragment.SimpleMessageFragment;
import app.type.ReadStatus;

import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.DeepLinkUri;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.ActivityBase;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.adapters.MessageAdapterController;
import com.lormeno.nexx4.android.mobile.utils.DeepLinkHandler;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.view.ToolbarScrollListener;

import gr.wind.windvision.R;
import timber.log.Timber;

public class MessageDetailFragment extends MenuBaseFragment<MessageDetailPresenter, MessageDetailComponent> {

  /**
   * Argument key written by newInstance and read in onActivityCreated.
   */
  private static String messageIdArgKey = "PARAM_MESSAGE_ID";

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.toolbar_icon) View toolbarIcon;
  @BindView(R.id.rvMessage) RecyclerView rvMessage;
  @BindView(R.id.rlBackgroundImage) RelativeLayout rlBackgroundImage;
  @BindView(R.id.image_background) ImageView ivImageBackground;
  @BindView(R.id.clMessageDetail) CoordinatorLayout clMessageDetail;
  @BindView(R.id.tvEmptyMessage) TextView tvEmptyMessage;
  @BindView(R.id.view_status_bar_background) View statusBarBackground;
  @BindView(R.id.appbar) AppBarLayout appBarLayout;

  /**
   * Set by MessageDetailInjector during onCreate, before onActivityCreated uses it.
   */
  ViewModelProvider.Factory viewModelFactory;
  SchedulerProvider eventTracker;

  /**
   * Read once when the fragment is constructed; it picks the layout branch in initViews, the menu
   * support flags and what follows a delete.
   */
  private boolean isTablet = DeviceUtils.isTablet(Nexx4App.getInstance().getApplicationContext());
  private OnMessageDeletedListener deleteListener;
  private MessageAdapterController messageAdapterController;


  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    // Registers the fragment for options menu callbacks.
    setHasOptionsMenu(true);

    return inflater.inflate(R.layout.message_detail, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Scoped to the activity, so the presenter and the message id it keeps outlive a recreated
    // fragment.
    viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(MessageDetailPresenter.class);

    initViews();

    // An id already held by the presenter wins over the argument, so after recreation the last
    // loaded message is shown rather than the one first passed in.
    if (viewModel.getMessageId() != null && !viewModel.getMessageId().isEmpty()) {
      loadMessage(viewModel.getMessageId());
    } else if (getArguments() != null) {
      // A missing argument defaults to empty, which leaves the screen without a load request.
      String messageId = getArguments().getString(messageIdArgKey, "");
      if (messageId != null && !messageId.isEmpty()) {
        loadMessage(messageId);
      }
    }

    // Subscribed after any load request; each state redraws through showMessage and errors are
    // only logged.
    addDisposable(viewModel.observeState6()
        .subscribe(this::showMessage, Timber::e));
  }

  @Override
  protected boolean isCastingSupported() {
    // Casting, guest mode, search and remote control are offered only on phones.
    return !isTablet;
  }

  @Override
  protected boolean isGuestModeSupported() {
    return !isTablet;
  }

  @Override
  protected boolean isSearchSupported() {
    return !isTablet;
  }

  @Override
  protected boolean isRemoteControlSupported() {
    return !isTablet;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs here, before onActivityCreated reads viewModelFactory.
    component.inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    setCurrentElement(ScreenName.Messages_Read);
  }

  /**
   * Load the message in the detail page.
   */
  public void loadMessage(String id) {
    // The id is stored on the presenter before the request so it can be reused after recreation;
    // an empty id shows the empty view instead.
    if (!id.isEmpty()) {
      viewModel.setMessageId(id);
      viewModel.updateMessage(id);
    } else {
      setEmptyState(true);
    }
  }

  private void initViews() {
    // Tablets hide the app bar; toolbar title, toolbar setup and status bar padding happen only on
    // phones.
    if (isTablet) {
      appBarLayout.setVisibility(View.GONE);
    } else {
      toolbar.setTitle(requireContext().getResources().getString(R.string.screen_messagesTitle));
      setupToolbar(toolbar, toolbarIcon);

      ((ActivityBase) requireActivity()).applyStatusBarPadding(R.id.view_status_bar_background);
    }
    messageAdapterController = new MessageAdapterController(
        new MessageAdapterController.MessageAdapterListener() {
          @Override
          public void onActionClicked(
              String uri,
              String title) {
            // URIs containing either marker go to the in-app deep link handler; any other URI is
            // opened as an external view intent.
            if (uri.contains("nexx4") || uri.contains("operator")) {
              DeepLinkHandler.handleDeepLink(requireActivity(), new DeepLinkUri(uri), ContentType.button, title);
            } else {
              final Intent intent =
                  new Intent(
                      Intent.ACTION_VIEW,
                      new DeepLinkUri(uri).getUri()
                  );
              // The intent starts only if some activity can handle it, and only then is
              // OPEN_DEEPLINK recorded, so an unhandled link does nothing.
              if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivity(intent);
                viewModel.selectItem(
                    UserEvent.OPEN_DEEPLINK,
                    ScreenName.Messages_Read,
                    ScreenName.DeepLink,
                    ContentType.button,
                    title,
                    null,
                    null);
              }
            }
          }

          @Override
          public void onDeleteMessageClicked(SimpleMessageFragment message) {
            // The event and navigation in deleteMessage run only when the presenter invokes this
            // callback.
            viewModel.loadMessage(message.getId(), () -> deleteMessage(message));
          }

          /**
           * Report the deletion and leave the detail view.
           */
          private void deleteMessage(SimpleMessageFragment message) {
            viewModel.selectItem(
                UserEvent.DELETE_MESSAGE,
                ScreenName.Messages_Read,
                ScreenName.Messages_Read,
                ContentType.message,
                message.getTitle(),
                null,
                null);

            // On phones the detail is its own screen, so back navigation leaves it; on tablets the
            // listener from setOnDeleteListener is told and must have been set.
            if (!isTablet) {
              requireActivity().onBackPressed();
            } else {
              deleteListener.onMessageDeleted();
            }
          }
        }
    );

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    rvMessage.setLayoutManager(layoutManager);
    rvMessage.setAdapter(messageAdapterController.getAdapter());
    rvMessage.setFocusable(false);

    ToolbarScrollListener toolbarScrollListener =
        new ToolbarScrollListener(
            getActivity(),
            layoutManager,
            appBarLayout,
            ivImageBackground,
            statusBarBackground
        );
    // Links list scrolling to the app bar, background image and status bar background.
    rvMessage.addOnScrollListener(toolbarScrollListener);
  }

  public static MessageDetailFragment newInstance(
      final boolean showBackIcon,
      final String id
  ) {
    MessageDetailFragment msgDetailFragment = new MessageDetailFragment();
    Bundle args = new Bundle();
    args.putBoolean("SHOW_BACK_ICON", showBackIcon);
    // Read back under messageIdArgKey in onActivityCreated.
    args.putString(messageIdArgKey, id);
    msgDetailFragment.setArguments(args);

    return msgDetailFragment;
  }

  private void setEmptyState(boolean showEmpty) {
    tvEmptyMessage.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
    // The empty text and the message layout are exclusive: exactly one of them is visible.
    clMessageDetail.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
  }

  private void showMessage(MessageDetailState state) {
    // Null data means there is no message to show, so only the empty view appears and the
    // background block is hidden.
    setEmptyState(state.data() == null);
    if (state.data() != null) {
      FullMessageFragment messageFull = state.data().getMessage().getFragments().getFullMessageFragment();

      FullMessageFragment.BackgroundImage backgroundImage = messageFull.getBackgroundImage();

      // Set new message in read mode
      if (messageFull.getFragments().getSimpleMessageFragment().getStatus().equals(ReadStatus.NEW)) {
        // A NEW message is marked read as soon as it is displayed.
        viewModel.readMessage(messageFull.getFragments().getSimpleMessageFragment().getId());
      }

      // The background block is shown only when an image exists with a non-null, non-empty URL.
      if (backgroundImage != null && backgroundImage.getFragments().getImageFragment().getUrl() != null
          && !backgroundImage.getFragments().getImageFragment().getUrl().isEmpty()) {
        rlBackgroundImage.setVisibility(View.VISIBLE);

        ImageLoader.loadImage(
            getActivity(),
            ivImageBackground,
            backgroundImage.getFragments().getImageFragment().getUrl()
        );
      } else {
        rlBackgroundImage.setVisibility(View.GONE);

        ImageLoader.loadImage(
            getActivity(),
            ivImageBackground,
            null
        );
      }
      // Hands the full message to the controller that fills the list.
      messageAdapterController.setData(messageFull);

      // Animates the list's layout change caused by the new data.
      TransitionManager.beginDelayedTransition(rvMessage);
    } else {
      rlBackgroundImage.setVisibility(View.GONE);
    }
  }

  @Override
  protected MessageDetailComponent createComponent() {
    // Requires the activity's application to be Nexx4App, since the AppComponent is taken from it.
    return DaggerMessageDetailComponent.builder()
        .appComponent(((Nexx4App) requireActivity().getApplication()).getAppComponent())
        .build();
  }

  public void setOnDeleteListener(OnMessageDeletedListener listener) {
    // Needed on tablets, where deleteMessage calls it.
    this.deleteListener = listener;
  }


  public interface OnMessageDeletedListener {
    void onMessageDeleted();
  }
}
