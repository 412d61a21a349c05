package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;

import g.b.Observable;
import g.b.g0.BehaviorSubject;
import g.b.x.CompositeDisposable;
import g.b.x.Disposable;

/**
 * Common base for startup steps. It holds the step's subscriptions and the result subject that
 * observe returns.
 */
public abstract class BaseStep {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Subclasses call e(true) on this subject before handing over to their screen.
     */
    protected final BehaviorSubject<Boolean> resultSubject = BehaviorSubject.D0(false);

    protected void addDisposable(Disposable disposable) {
        disposables.b(disposable);
    }

    /**
     * Dispose of all tracked resource usage.
     */
    public void dispose() {
        // Disposes every subscription added through addDisposable.
        disposables.dispose();
    }

    public abstract boolean isComplete();

    public abstract void start(Activity activity);

    public abstract Observable<Boolean> observe(Activity activity);
}
