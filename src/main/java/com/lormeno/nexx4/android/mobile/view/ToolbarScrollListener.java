package com.lormeno.nexx4.android.mobile.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import gr.wind.windvision.R;
import timber.log.Timber;

/**
 * OnScrollListener that changes the alpha value of the AppBarLayout on scrolling
 * of the RecyclerView. If the RecyclerView is scrolled completely to the top, the
 * alpha value is set to 0.
 */
public class ToolbarScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;

    private final int toolbarColor;
    private final int statusBarColor;
    private final AppBarLayout toolbar;
    private final View statusBarView;
    private final ImageView logoView;

    /**
     * Running sum of every dy since creation; it is resynced to the computed offset while the
     * first item is still visible.
     */
    private int totalDy = 0;

    public ToolbarScrollListener(Context context, LinearLayoutManager layoutManager, AppBarLayout toolbar, ImageView logoView, View statusBarView) {
        this.layoutManager = layoutManager;
        this.toolbar = toolbar;
        this.logoView = logoView;
        this.toolbarColor = ContextCompat.getColor(context, R.color.event_toolbar_scroll_background_color);
        this.statusBarColor = ContextCompat.getColor(context, R.color.status_bar_background);
        this.statusBarView = statusBarView;
    }

    @Override
    public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);

        totalDy += dy;
        updateToolbar(recyclerView);
    }

    public void updateToolbar(@NonNull final RecyclerView recyclerView) {
        int computedOffset = recyclerView.computeVerticalScrollOffset();
        // Summed dy and computeVerticalScrollOffset can differ. While the first item is visible,
        // or none is (-1), the computed offset replaces totalDy.
        if (computedOffset != totalDy && layoutManager.findFirstVisibleItemPosition() <= 0) {
            totalDy = computedOffset;
        }

        // Once the first item is out of view or the offset exceeds 255, the toolbar is fully opaque
        final int clampedOffset = computedOffset > 255 || layoutManager.findFirstVisibleItemPosition() > 0 ?
                255 :
                computedOffset;
        // offset equals clampedOffset, so it stays within 0..255.
        final int offset = clampedOffset / 1;

        // Alpha for header logo where 1 would be visible and 0 invisible
        // decrease alpha slower than the rest
        // the alpha for the header logo depends directly on totalDy so
        // it is calculated independently of the scrolling position of the toolbar

        if (logoView != null) {
            // The logo fades over three times the distance: totalDy 0 gives 1, 382 gives about
            // 0.5, and 765 or more gives 0.
            float logoAlpha = 1.0f - Math.min(totalDy / 3f, 255) / 255f;
            logoAlpha = logoAlpha < 0 ? 0 : logoAlpha;
            logoView.setAlpha(logoAlpha);
        }

        final int toolbarAlpha = Math.min(offset, 255); // toolbar bg alpha
        // The color is reapplied on every pass before its drawable alpha is set.
        toolbar.setBackgroundColor(toolbarColor);
        toolbar.getBackground().setAlpha(toolbarAlpha);
        // Elevation follows alpha: 0 when transparent, 4 at alpha 128, and 8 when opaque.
        int elevation = (int) (8 * (toolbarAlpha / 255f)); // elevation (0-8)
        ViewCompat.setElevation(toolbar, elevation);
        // status bar follows the toolbar alpha
        statusBarView.setBackgroundColor(Color.argb(
                toolbarAlpha,
                Color.red(this.statusBarColor),
                Color.green(this.statusBarColor),
                Color.blue(this.statusBarColor)
        ));

        Timber.d("onScrolled computedOffset: " + computedOffset + ", offset: " + offset + ", elevation: " + elevation + ", toolbarAlpha: " + toolbarAlpha + ", findFirstVisibleItemPosition: " + layoutManager.findFirstVisibleItemPosition() + ", findFirstCompletelyVisibleItemPosition: " + layoutManager.findFirstCompletelyVisibleItemPosition());
    }
}
