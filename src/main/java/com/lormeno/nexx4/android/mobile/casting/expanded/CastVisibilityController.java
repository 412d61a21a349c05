package com.lormeno.nexx4.android.mobile.casting.expanded;

import android.view.View;

import com.google.android.gms.cast.framework.e_2;
import com.google.android.gms.cast.framework.media.h_2;
import com.google.android.gms.cast.framework.media.j.a_2;

/**
 * Shows the view when a() is null, when k() is false, or when l() is true. Otherwise the view is
 * gone.
 */
public final class CastVisibilityController extends a_2 {

    private final View view;

    public CastVisibilityController(View view) {
        this.view = view;
    }

    private void updateVisibility() {
        h_2 remoteMediaClient = a();
        if (remoteMediaClient == null || !remoteMediaClient.k() || remoteMediaClient.l()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void b() {
        updateVisibility();
    }

    @Override
    public final void d(e_2 castSession) {
        // super.d runs first, so updateVisibility reads a() after the base class has taken the new
        // session.
        super.d(castSession);
        updateVisibility();
    }

    @Override
    public final void e() {
        // The view is hidden before the base class handles e().
        view.setVisibility(View.GONE);
        super.e();
    }
}
