/*
 * Shows a popup that walks through the help items for one screen, pointing an arrow view at each
 * item's on-screen target. The screen key and the source ScreenName travel in the fragment
 * arguments. onCreateView picks the popup size, and onViewCreated keeps only the items whose
 * target is visible and shows the first. Next and previous move currentIndex, and each step calls
 * positionPopup, which places the window above or below the target; layoutWindow then aligns the
 * arrow.
 */
package com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.ContextSensitiveHelp;
import com.lormeno.nexx4.android.mobile.ui.base.BaseDialogFragment;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.view.IndicatorView;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class ContextSensitiveHelpDialog
    extends BaseDialogFragment<ContextHelpViewModel, ContextSensitiveHelpComponent> {

  @BindView(R.id.imageview_contextsensitivehelp_top_anchor_view)
  ImageView topAnchorView;
  @BindView(R.id.textview_contextsensitivehelp_title)
  TextView title;
  @BindView(R.id.imagebutton_contextsensitivehelp_close)
  ImageButton close;
  @BindView(R.id.textview_contextsensitivehelp_message)
  TextView message;
  @BindView(R.id.button_contextsensitivehelp_previous)
  Button previous;
  @BindView(R.id.linear_layout_contextsensitivehelp_indicatorviewparent)
  LinearLayout indicatorViewParent;
  @BindView(R.id.button_contextsensitivehelp_next)
  Button next;
  @BindView(R.id.imageview_contextsensitivehelp_bottom_anchor_view)
  ImageView bottomAnchorView;

  private AppCompatActivity activity;
  /**
   * Index into helpItems of the step on screen; it stays between 0 and size - 1 because both step
   * methods stop at the ends.
   */
  private int currentIndex = 0;
  /**
   * Holds only the items whose target view was found and visible at setup; the indicators, steps
   * and saved state all use this list.
   */
  private List<ContextSensitiveHelp> helpItems = new ArrayList<>();
  private ContextHelpListener listener;
  private ScreenName sourceState;
  /**
   * Popup size in pixels, read in onCreateView; the player screen uses its own pair of dimensions.
   */
  private int dialogHeight;
  private int dialogWidth;
  /**
   * Start padding of the root view, set in onViewCreated before any positioning. It serves as the
   * arrow's minimum x and as the centering offset.
   */
  private int anchorPadding;

  /**
   * Adds one dot per item, with selectedIndex highlighted; for example, size 3 and index 0 adds
   * three dots with the first marked. One item or none gets no dots.
   */
  private void createIndicators(int size, final int selectedIndex) {
    if (size <= 1) {
      return;
    }

    for (int i = 0; i < size; i++) {
      IndicatorView indicator = new IndicatorView(activity);
      indicator.setBackground(i == selectedIndex);
      indicatorViewParent.addView(indicator);
    }
  }

  /**
   * Wires the buttons, then dismisses if no item survived the filter. Indicators are created after
   * showHelpStep(true), so that call's updateIndicatorSelection finds no children, and the new
   * dots take their selection from currentIndex.
   */
  private void setupHelpItems(List<ContextSensitiveHelp> items, String screenConstraint) {
    for (ContextSensitiveHelp item : items) {
      View view = HelpViewFinder.findHelpView(activity, screenConstraint, item);
      if ((view != null) && (view.getVisibility() == View.VISIBLE)) {
        helpItems.add(item);
      }
    }

    setCancelable(false);
    close.setOnClickListener(v -> onCloseClicked(screenConstraint, v));
    next.setOnClickListener(this::onNextClicked);
    previous.setOnClickListener(this::onPreviousClicked);

    if (helpItems.size() == 0) {
      dismissAllowingStateLoss();
      return;
    }

    showHelpStep(true);

    createIndicators(helpItems.size(), currentIndex);
  }

  /**
   * Looks up the fragment by the tag that show uses; a context that is not an AppCompatActivity
   * throws ClassCastException.
   */
  public static boolean isShowing(Activity context) {
    AppCompatActivity activity = (AppCompatActivity) context;
    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(
        "ContextSensitiveHelpDialog");
    return fragment != null && fragment.isVisible();
  }

  /**
   * Marks every kept item as seen for this screen, not only the steps the user reached, then
   * records the click and dismisses.
   */
  private void onCloseClicked(String screenConstraint, View v) {
    if (listener != null) {
      listener.refresh();
    }

    for (ContextSensitiveHelp item : helpItems) {
      viewModel.saveHelpState(screenConstraint, item.getId());
    }

    viewModel.trackHelpClick(UserEvent.HELP_CLOSE, getString((R.string.element_close)));
    dismiss();
  }

  private void onNextClicked(View v) {
    showHelpStep(false);
    viewModel.trackHelpClick(UserEvent.HELP_NEXT, getString((R.string.element_next)));
  }

  private void onPreviousClicked(View v) {
    goToPreviousStep();
    viewModel.trackHelpClick(UserEvent.HELP_PREVIOUS, getString((R.string.element_previous)));
  }

  /**
   * A null sourceState is stored as a null string, and onCreateView then leaves sourceState unset;
   * a non-null value round-trips through its enum name.
   */
  public static ContextSensitiveHelpDialog newInstance(String screenConstraint, ScreenName sourceState) {
    ContextSensitiveHelpDialog popup = new ContextSensitiveHelpDialog();
    Bundle args = new Bundle();
    args.putString("SCREEN_CONSTRAINT", screenConstraint);
    String sourceStateString = null;
    if (sourceState != null) {
      sourceStateString = sourceState.name();
    }
    args.putString("SOURCE_STATE_EXTRA", sourceStateString);
    popup.setArguments(args);

    return popup;
  }

  /**
   * With firstTime set, shows currentIndex as it is; otherwise it advances one step, for example
   * from 1 to 2 of three items, where next is hidden. At the last step it returns without change.
   */
  private void showHelpStep(boolean firstTime) {
    if (!firstTime && (currentIndex == helpItems.size() - 1)) {
      // Prevent overflow
      return;
    }

    int nextIndex = currentIndex;
    if (!firstTime) {
      nextIndex += 1;
    }
    currentIndex = nextIndex;

    ContextSensitiveHelp help = helpItems.get(currentIndex);

    next.setVisibility(View.VISIBLE);
    previous.setVisibility(firstTime ? View.INVISIBLE : View.VISIBLE);

    View view = HelpViewFinder.findHelpView(activity,
        getArguments().getString("SCREEN_CONSTRAINT", null), help);
    // Middle steps always call positionPopup, which dismisses the popup if the target view is
    // gone; on the last step a missing view leaves the popup where it was.
    if (currentIndex != helpItems.size() - 1) {
      positionPopup(help, view);
    } else {
      next.setVisibility(View.INVISIBLE);

      if (view != null) {
        positionPopup(help, view);
      }
    }
  }

  /**
   * Mirrors showHelpStep going back: it stops at 0, shows next again, and on reaching the first
   * step hides previous and skips positioning if the target is missing.
   */
  private void goToPreviousStep() {
    if (currentIndex == 0) {
      // Prevent underflow
      return;
    }
    currentIndex -= 1;
    next.setVisibility(View.VISIBLE);

    ContextSensitiveHelp help = helpItems.get(currentIndex);

    View view = HelpViewFinder.findHelpView(activity,
        getArguments().getString("SCREEN_CONSTRAINT", null), help);
    if (currentIndex != 0) {
      positionPopup(help, view);
    } else {
      previous.setVisibility(View.INVISIBLE);

      if (view != null) {
        positionPopup(help, view);
      }

    }
  }

  /**
   * Repaints only when more than one dot exists, so it does nothing before createIndicators runs.
   */
  private void updateIndicatorSelection(int size, int selectedIndex) {
    if (indicatorViewParent.getChildCount() > 1) {
      for (int i = 0; i < size; i++) {
        IndicatorView indicator = (IndicatorView) indicatorViewParent.getChildAt(i);
        indicator.setBackground(i == selectedIndex);
      }
    }
  }

  /**
   * positionPopup passes true when the popup goes above the target, which shows only the bottom
   * arrow view; false, for below, shows only the top one.
   */
  private void setAnchorPosition(boolean top) {
    topAnchorView.setVisibility(top ? View.INVISIBLE : View.VISIBLE);
    bottomAnchorView.setVisibility(top ? View.VISIBLE : View.INVISIBLE);
  }

  private void setHelpText(ContextSensitiveHelp help) {
    title.setText(activity.getResources().getString(help.getHelpTitleStringResId()));
    message.setText(activity.getResources().getString(help.getHelpMessageResourceId()));
  }

  /**
   * Updates the text and indicators first, then dismisses if there is no target. A full-width
   * target centers the popup. A target starting right of mid-screen puts x at its middle, and a
   * target on the left puts x at its middle minus anchorPadding. For example, target x 100, width
   * 80 and padding 16 gives x 124.
   */
  private void positionPopup(ContextSensitiveHelp helpItem, View anchor) {
    setHelpText(helpItem);
    updateIndicatorSelection(helpItems.size(), currentIndex);

    // The xOffset is the top left X location of the anchor
    int[] loc = new int[2];
    if (anchor == null) {
      dismissAllowingStateLoss();
      return;
    }

    anchor.getLocationOnScreen(loc);
    int xOffset = loc[0];

    // If the anchor spans the full screen width, center the popup window
    int popupWindowX;
    if (anchor.getMeasuredWidth() == DeviceUtils.getScreenWidth(activity)) {
      popupWindowX = (DeviceUtils.getScreenWidth(activity) / 2) - anchorPadding;
    } else {
      // If x position of the anchor is on the right part of the screen
      if (xOffset > (DeviceUtils.getScreenWidth(activity) / 2)) {
        popupWindowX = xOffset + anchor.getMeasuredWidth() / 2;
      } else {
        // If x position of the anchor is located on the left part of the screen
        popupWindowX = xOffset + anchor.getMeasuredWidth() / 2 - anchorPadding;
      }
    }

    int yOffset = loc[1];
    // Outside the player screen, the status bar height is subtracted from y; a missing
    // SCREEN_CONSTRAINT would throw here.
    if (!getArguments().getString("SCREEN_CONSTRAINT", null).equals("player")) {
      yOffset = loc[1] - DeviceUtils.getStatusBarHeight(activity);
    }

    // First check if bottom vertical space can fit the popup
    int windowPopYBottom = yOffset + anchor.getMeasuredHeight();
    int separatingLineHeight = DeviceUtils.getScreenHeight(activity) / 2;
    int belowAnchorVerticalSpace = DeviceUtils.getScreenHeight(activity) - windowPopYBottom;

    // Fits below the anchor: lay out the window under it, otherwise above it
    if (yOffset < separatingLineHeight && belowAnchorVerticalSpace > dialogHeight) {
      layoutWindow(popupWindowX, windowPopYBottom, dialogWidth, dialogHeight, topAnchorView);
      setAnchorPosition(false);
    } else {
      layoutWindow(popupWindowX, yOffset - dialogHeight, dialogWidth, dialogHeight,
          bottomAnchorView);
      setAnchorPosition(true);
    }
  }

  /**
   * Adds the popup under the tag that isShowing looks for; commitAllowingStateLoss lets this run
   * even after the activity state is saved.
   */
  public static ContextSensitiveHelpDialog show(Activity context,
                                                String screenConstraint, ScreenName sourceState) {
    ContextSensitiveHelpDialog popup = newInstance(screenConstraint, sourceState);
    AppCompatActivity activity = (AppCompatActivity) context;
    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
    transaction.add(popup, "ContextSensitiveHelpDialog");
    transaction.commitAllowingStateLoss();
    return popup;
  }

  /**
   * Top-start gravity makes x and y offsets from the top-left corner. The arrow's x is set in a
   * pre-draw listener that removes itself, so it runs once per call, after the popup view has a
   * real screen position.
   */
  private void layoutWindow(final int windowX, final int windowY, final int width, final int height, final View anchor) {
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();

    params.gravity = Gravity.TOP | Gravity.START;
    params.x = windowX;
    params.y = windowY;
    params.width = width;
    params.height = height;

    anchor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        anchor.getViewTreeObserver().removeOnPreDrawListener(this);
        int[] loc = new int[2];
        getView().getLocationOnScreen(loc);
        int buttonX = loc[0];

        if (windowX == (DeviceUtils.getScreenWidth(activity) / 2) - anchorPadding) {
          // In the center of the screen the anchor should be in the far left of the popup
          anchor.setX(anchorPadding);
        } else if (windowX > (DeviceUtils.getScreenWidth(activity) / 2)) {
          // On the right half, the arrow x is clamped between anchorPadding and width - 2 *
          // anchorPadding. For example, width 600, padding 16, windowX 850, buttonX 480 and an
          // arrow width of 24 give 370 + 12 - 16 = 366.
          anchor.setX(
              Math.max(anchorPadding, Math.min(width - (2 * anchorPadding), (Math.abs(
                  windowX - buttonX) + anchor.getMeasuredWidth() / 2 - anchorPadding))));
        } else {
          anchor.setX(Math.max(anchorPadding, Math.abs(windowX - buttonX) + anchorPadding));
        }
        return true;
      }
    });

    window.setAttributes(params);
  }

  /**
   * Sizes the window to dialogWidth by dialogHeight, as chosen in onCreateView.
   */
  @Override
  public void onStart() {
    super.onStart();
    if (getDialog() != null) {
      getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ButterKnife.bind(this, view);

    // Must be set before setupHelpItems, because the first step already positions the popup using
    // it.
    anchorPadding = view.getPaddingStart();
    setupHelpItems(viewModel.getHelpForScreen(getArguments().getString("SCREEN_CONSTRAINT", null)),
        getArguments().getString("SCREEN_CONSTRAINT", null));

    String constrain = getArguments().getString("SCREEN_CONSTRAINT", null);
    if (constrain.equals("player") || constrain.equals("playerSettings") || constrain.equals("playerChannelList")) {
      setupPlayerMode(view, viewModel.getSchedulerProvider().computation());
    }
  }

  @Override
  protected ContextSensitiveHelpComponent createViewModelHolder() {
    return ContextHelpComponentImpl.builder()
        .setAppComponent(((Nexx4App) getActivity().getApplication()).getAppComponent()).build();
  }

  public void setListener(ContextHelpListener listener) {
    this.listener = listener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(1, R.style.DialogTheme);
  }

  /**
   * Runs before onViewCreated and sets the activity, the sourceState and the popup size that later
   * steps read. The key "player" gets the player layout and size; every other key, including
   * playerSettings, gets the standard ones.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    activity = (AppCompatActivity) getActivity();

    String screenConstraint = getArguments().getString("SCREEN_CONSTRAINT", null);
    String sourceStateExtra = getArguments().getString("SOURCE_STATE_EXTRA", null);
    if (sourceStateExtra != null) {
      sourceState = ScreenName.valueOf(sourceStateExtra);
    }
    viewModel.setScreen(sourceState);

    View view;
    if ((screenConstraint).equals("player")) {
      // Get from dimensions.xml
      dialogHeight = activity.getResources().getDimensionPixelSize(
          R.dimen.contextsensitivehelp_popup_player_container_linearlayout_height);
      dialogWidth = activity.getResources().getDimensionPixelSize(
          R.dimen.contextsensitivehelp_popup_player_container_linearlayout_width);
      view = inflater.inflate(R.layout.popup_player_context_sensitive_help, container);
    } else {
      // Get from dimensions.xml
      dialogHeight = activity.getResources().getDimensionPixelSize(
          R.dimen.contextsensitivehelp_popup_container_linearlayout_height);
      dialogWidth = activity.getResources().getDimensionPixelSize(
          R.dimen.contextsensitivehelp_popup_container_linearlayout_width);
      view = inflater.inflate(R.layout.popup_context_sensitive_help, container);
    }
    return view;
  }
}
