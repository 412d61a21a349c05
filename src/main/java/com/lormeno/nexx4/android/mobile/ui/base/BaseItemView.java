package com.lormeno.nexx4.android.mobile.ui.base;

import android.content.Context;
import android.widget.FrameLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base for views built in code that inflate their own layout into themselves (layouts with a
 * merge root) and hold subscriptions while they are shown.
 */
public class BaseItemView extends FrameLayout {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseItemView(Context context) {
        super(context);
    }

    /**
     * Keeps a subscription until the view leaves its window.
     */
    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Ends the subscriptions the view holds; later ones can still be added.
     */
    @Override
    protected void onDetachedFromWindow() {
        disposables.clear();
        super.onDetachedFromWindow();
    }
}
