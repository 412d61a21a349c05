/*
 * Gives Android view models a shared base. Subscriptions added through addDisposable live until
 * onCleared, and the constructor receives the state store, settings and analytics object that
 * subclasses use. getErrors, shouldShowSearchPrompt and loadSession go through stateStore, while
 * selectItem goes through navigator. The search prompt is gated by two flags: promptEnabled is a
 * one-shot latch re-armed by enablePrompt, while promptSuppressed, once set, has no method here to
 * clear it.
 */
package com.lormeno.nexx4.android.mobile.ui.base;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.ErrorActions;
import com.lormeno.nexx4.android.mobile.state.TextValue;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.ContextSensitiveHelpLoader;

import androidx.lifecycle.ViewModel;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ViewModel基类
 * 管理订阅、观察错误状态和统计跟踪
 */
public abstract class BaseLifecycleViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();
    protected final l_2<AppState> stateStore;
    protected final SettingsProvider appSettings;
    protected final Analytics navigator;

    private final ErrorActions sessionManager = c_2.c(ErrorActions.class);
    private AtomicBoolean promptEnabled = new AtomicBoolean(true);
    private AtomicBoolean promptSuppressed = new AtomicBoolean(false);

    public BaseLifecycleViewModel(
            l_2<AppState> stateStore, SettingsProvider appSettings, Analytics navigator) {
        this.stateStore = stateStore;
        this.appSettings = appSettings;
        this.navigator = navigator;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * 观察错误状态变化 子类可以重新定义来处理这些变化
     */
    protected Observable<TextValue> getErrors() {
        Observable<AppState> appState = d_2.a(stateStore);
        // distinctUntilChanged drops consecutive repeats, so states carrying errors A, A, B emit
        // only A then B.
        return appState.map(AppState::getErrorState).distinctUntilChanged();
    }

    /**
     * 提示未被禁止且仍可显示、并且当前上下文有帮助内容时返回true,之后不再返回true直到重新启用
     */
    public boolean shouldShowSearchPrompt(String rootContext) {
        if (promptSuppressed.get()) {
            return false;
        }
        // The && short-circuits, so help content is loaded only while the prompt is enabled. A
        // non-empty result, say three entries, returns true once and disarms the latch.
        if (promptEnabled.get()
                && ContextSensitiveHelpLoader.load(
                        stateStore.getState().getUserState().getUserId(), rootContext, appSettings)
                                .size()
                        > 0) {
            promptEnabled.set(false);
            return true;
        }
        return false;
    }

    public void selectItem(
            UserEvent event,
            ScreenName sourceScreen,
            ScreenName targetScreen,
            ContentType contentType,
            String itemId,
            UiElementType itemType,
            HasJsonObject data) {
        // The event is tagged with the SELECT trigger name, the seventh argument is always null
        // here, and logUiAction always receives false.
        TrackingEvent trackingEvent =
                TrackingEvent.create(
                        sourceScreen,
                        targetScreen,
                        UserActionType.SELECT.getTriggerName(),
                        contentType,
                        itemId,
                        itemType,
                        null,
                        data);
        navigator.logUiAction(event, trackingEvent, false);
    }

    protected void loadSession() {
        // reset() is called on the ErrorActions instance obtained when this object was
        // constructed.
        stateStore.a(sessionManager.reset());
    }

    public void enablePrompt() {
        promptEnabled.set(true);
    }

    public void suppressPrompt() {promptSuppressed.set(true);}
}
