/*
 * A plain base class, not an Android ViewModel: its subscriptions end only when the owner calls
 * dispose(), and subclasses must handle finishing and view readiness.
 */
package com.lormeno.nexx4.android.mobile.ui.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 该抽象类是其他ViewModel类的基类。
 * 提供管理订阅的帮助方法。
 */
public abstract class BaseViewModel {
    private CompositeDisposable disposables;

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public BaseViewModel() {
        disposables = new CompositeDisposable();
    }

    public void dispose() {
        disposables.dispose();
    }

    public abstract void onFinishing();

    public abstract void onViewReady();
}
