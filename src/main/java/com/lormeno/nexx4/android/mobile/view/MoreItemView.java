/*
 * Row in a "more" menu list that shows a tab's label and icon, optional dividers above and below,
 * and an unread-count badge. bind fills the row from a HomeMenuTab and keeps it, so a click
 * handler can ask which tab the row stands for. The badge hides for zero or negative counts and
 * caps large counts at two digits.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;

import gr.wind.windvision.R;

import java.util.Locale;

public class MoreItemView extends LinearLayout {
    @BindView(R.id.imageview_more_icon)
    ImageView imageViewIcon;

    @BindView(R.id.imageview_more_divider_top)
    View imageViewDividerTop;
    @BindView(R.id.imageview_more_divider_bottom)
    View imageViewDividerBottom;

    @BindView(R.id.textview_more_title)
    TextView textViewTitle;

    @BindView(R.id.tvUnreadCount)
    TextView tvUnreadCount;

    /**
     * Set in bind and null until then.
     */
    protected HomeMenuTab homeMenuTab;

    public MoreItemView(Context context) {
        super(context);
        initView(null);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_more_list, this);

        ButterKnife.bind(this);
    }

    /**
     * divider must hold at least two entries: index 0 controls the top divider and index 1 the
     * bottom one.
     */
    public void bind(OnClickListener onMoreItemClick, HomeMenuTab homeMenuTab, boolean[] divider) {
        this.homeMenuTab = homeMenuTab;

        textViewTitle.setText(homeMenuTab.getLabelResId());
        imageViewIcon.setImageDrawable(getResources().getDrawable(homeMenuTab.getIconResId()));
        imageViewDividerTop.setVisibility(divider[0] ? VISIBLE : GONE);
        imageViewDividerBottom.setVisibility(divider[1] ? VISIBLE : GONE);

        // One listener can serve every row, because getHomeMenuTab tells the rows apart.
        setOnClickListener(onMoreItemClick);
    }

    public HomeMenuTab getHomeMenuTab() {
        return homeMenuTab;
    }

    private String formatUnreadCount(Integer count) {
        final int numDisplayed = 2;
        // 10^2 - 1 = 99, the largest two-digit value.
        final int maxDisplayed = (int) Math.pow(10, numDisplayed) - 1;
        // For example, 7 gives "7", 99 gives "99" and 150 gives "99+".
        return (count <= maxDisplayed
                ? String.format(Locale.getDefault(), "%d", count)
                : String.format(Locale.getDefault(), "%d+", maxDisplayed));
    }

    /**
     * count is unboxed here, so it must not be null.
     */
    public void setUnreadMessageCount(Integer count) {
        if (count > 0) {
            tvUnreadCount.setText(formatUnreadCount(count));
            tvUnreadCount.setVisibility(VISIBLE);
        } else {
            tvUnreadCount.setVisibility(GONE);
        }
    }
}
