package com.lormeno.nexx4.android.mobile.data.models.actions;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base for a detail-screen action; subclasses decide validity and run the action.
 */
public abstract class BaseActionHandler {

  private final CompositeDisposable compositeDisposable = new CompositeDisposable();

  public final Context context;
  private final Action action;
  private DetailScreenInfoItem detailScreenInfo;
  private String actionTitle;
  private boolean isSourceFSV;

  protected BaseActionHandler(Action action, Context context) {
    this.action = action;
    this.context = context;
    // The title is resolved from the action's resource id at construction, so context must not be
    // null; setActionTitle can replace it later.
    setActionTitle(context.getString(action.getTitleResId()));
  }

  /**
   * Keeps subscriptions in one CompositeDisposable so they can be disposed together.
   */
  protected void addDisposable(Disposable disposable) {
    compositeDisposable.add(disposable);
  }

  /**
   * Checks if the action is a valid action for the DetailScreenInfoItem
   *
   * @param detailScreenInfo the item shown on the detail screen
   * @return true if valid, false if not
   */
  public abstract boolean isValidAction(DetailScreenInfoItem detailScreenInfo);

  /**
   * This method is responsible for executing the actual action
   */
  public abstract void executeAction();

  public Action getAction() {
    return action;
  }

  /**
   * Null until setDetailScreenInfo is called.
   */
  public DetailScreenInfoItem getDetailScreenInfo() {
    return detailScreenInfo;
  }

  public void setDetailScreenInfo(DetailScreenInfoItem detailScreenInfo) {
    this.detailScreenInfo = detailScreenInfo;
  }

  public String getActionTitle() {
    return actionTitle;
  }

  public void setActionTitle(String actionTitle) {
    this.actionTitle = actionTitle;
  }

  /**
   * @return true if the action is started from the FSV source, false if not
   */
  public boolean isSourceFSV() {
    return isSourceFSV;
  }

  public void setSourceFSV(boolean sourceFSV) {
    isSourceFSV = sourceFSV;
  }
}
