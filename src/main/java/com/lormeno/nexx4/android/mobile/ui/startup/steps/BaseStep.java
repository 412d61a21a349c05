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

    /**
     * Whether the step has nothing left to do. Each step overrides this or {@link #isCompleted()};
     * the other name answers the same.
     */
    public boolean isComplete() {
        return isCompleted();
    }

    /**
     * Whether the step has nothing left to do; the name StartupMiddleware asks.
     */
    public boolean isCompleted() {
        return isComplete();
    }

    /**
     * Finishes the step without its choice (the screen's skip). Each step overrides this,
     * {@link #skip(Activity)} or {@link #runStep(Activity)}; the default does nothing.
     */
    public void start(Activity activity) {
        runStep(activity);
    }

    /**
     * Another name for {@link #start(Activity)}.
     */
    public void skip(Activity activity) {
        start(activity);
    }

    /**
     * Another name for {@link #start(Activity)}; does nothing unless a step overrides it.
     */
    public void runStep(Activity activity) {
    }

    /**
     * Runs the step: opens its screen or does its work, and returns the result subject. Each step
     * overrides this, {@link #execute(Activity)} or {@link #prepareStep(Activity)}.
     */
    public Observable<Boolean> observe(Activity activity) {
        return prepareStep(activity);
    }

    /**
     * Runs the step; the name StartupMiddleware calls.
     */
    public Observable<Boolean> execute(Activity activity) {
        return observe(activity);
    }

    /**
     * Another name for {@link #observe(Activity)}; returns the result subject unless a step
     * overrides it.
     */
    public Observable<Boolean> prepareStep(Activity activity) {
        return resultSubject;
    }

    /**
     * Opens the step again when the user goes back to it from the step after it.
     */
    public void goBack(Activity activity) {
        execute(activity);
    }
}
