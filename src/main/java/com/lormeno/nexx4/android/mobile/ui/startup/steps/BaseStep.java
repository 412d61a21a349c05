package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Common base for startup steps. It holds the step's subscriptions and the result subject that
 * observe returns.
 */
public abstract class BaseStep {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Subclasses call e(true) on this subject before handing over to their screen.
     */
    protected final BehaviorSubject<Boolean> resultSubject = BehaviorSubject.createDefault(false);

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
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
