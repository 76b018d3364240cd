/*
 * Builds a row of equal-width tabs from the added items and keeps one of them selected. Items are
 * collected through the chained setters, initialise turns each into a tab view, and every tap or
 * selectTab call goes through select, which recolours all tabs and then calls the listener. The
 * items and tabs lists share indexes, so position i means both items.get(i) and tabs.get(i). Items
 * added after initialise get no tab until initialise runs again. show and hide slide the whole bar
 * vertically and record the state in hidden.
 */
package com.pritenor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one tab per added item (icon, title, optional badge), built in code by
 * initialise. Tapping a tab or calling selectTab selects it and tells the listener.
 */
public class BottomNavigationBar extends FrameLayout {
    /**
     * Opaque ARGB title colours for the selected tab and for the others, applied in showActive.
     */
    private static final int ACTIVE_COLOR = 0xFFFF5722;
    private static final int INACTIVE_COLOR = 0xFF999999;
    /**
     * Animation length in milliseconds for both show and hide.
     */
    private static final long HIDE_DURATION = 200L;

    private final List<BottomNavigationItem> items = new ArrayList<>();
    /**
     * Tab views built by initialise, index-aligned with items; select checks bounds against this
     * list, not against items.
     */
    private final List<View> tabs = new ArrayList<>();
    private final LinearLayout container;
    private OnTabSelectedListener listener;
    private int mode;
    private int backgroundStyle;
    private int firstSelectedPosition;
    /**
     * -1 means no tab is selected yet, which makes select skip onTabUnselected.
     */
    private int selectedPosition = -1;
    private boolean autoHideEnabled = true;
    /**
     * Set as soon as an animation starts, not when it ends.
     */
    private boolean hidden;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // The bar's only direct child; the tabs live inside it, so removeAllViews on it clears
        // them for a rebuild.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public BottomNavigationBar setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public BottomNavigationBar setBackgroundStyle(int backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
        return this;
    }

    public BottomNavigationBar addItem(BottomNavigationItem item) {
        items.add(item);
        return this;
    }

    public BottomNavigationBar setFirstSelectedPosition(int firstSelectedPosition) {
        this.firstSelectedPosition = firstSelectedPosition;
        return this;
    }

    public BottomNavigationBar setTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds one tab per item and selects the first selected position without telling the
     * listener.
     */
    public void initialise() {
        // Clearing first lets initialise run more than once without duplicating tabs.
        container.removeAllViews();
        tabs.clear();
        // Without this reset, re-initialising with the same selected position would take select's
        // reselect branch and leave every freshly built tab inactive.
        selectedPosition = -1;
        for (int i = 0; i < items.size(); i++) {
            View tab = createTab(items.get(i));
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            tab.setOnClickListener(v -> selectTab(position));
            // Zero width with weight 1 splits the row evenly, e.g. four tabs on a 400 px bar get
            // 100 px each.
            container.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            tabs.add(tab);
        }
        if (!items.isEmpty()) {
            // Clamps into range: firstSelectedPosition 5 with three items selects 2, and -1
            // selects 0.
            select(Math.max(0, Math.min(firstSelectedPosition, items.size() - 1)), false);
        }
    }

    /**
     * Selects the tab and tells the listener: onTabReselected for the tab already selected,
     * otherwise onTabUnselected for the old tab and onTabSelected for the new one.
     */
    public void selectTab(int position) {
        select(position, true);
    }

    private void select(int position, boolean callListener) {
        // Out-of-range positions, including any call before initialise, are ignored without a
        // callback.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        int oldPosition = selectedPosition;
        // Reselection returns before recolouring, so nothing visual changes.
        if (oldPosition == position) {
            if (callListener && listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        selectedPosition = position;
        // Every tab is restyled, so the result does not depend on which tab was active before.
        for (int i = 0; i < tabs.size(); i++) {
            showActive(tabs.get(i), items.get(i), i == position);
        }
        // Views are updated before the listener runs; because initialise leaves a position
        // selected, the first tap on another tab reports onTabUnselected for the initial one.
        if (callListener && listener != null) {
            if (oldPosition != -1) {
                listener.onTabUnselected(oldPosition);
            }
            listener.onTabSelected(position);
        }
    }

    private View createTab(BottomNavigationItem item) {
        Context context = getContext();
        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER_HORIZONTAL);
        tab.setPadding(0, dp(6), 0, dp(6));

        // A 40x28 dp frame holds the 24 dp icon at its centre and the badge in its top-right
        // corner.
        FrameLayout iconFrame = new FrameLayout(context);
        ImageView icon = new ImageView(context);
        iconFrame.addView(icon, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER));
        TextView badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        badge.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setColor(Color.RED);
        badgeBackground.setCornerRadius(dp(8));
        badge.setBackground(badgeBackground);
        badge.setVisibility(View.GONE);
        // At 16 dp tall, at least 16 dp wide and with an 8 dp corner radius, a one-character badge
        // is a circle and longer text a pill.
        iconFrame.addView(badge, new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END));
        tab.addView(iconFrame, new LinearLayout.LayoutParams(dp(40), dp(28)));

        TextView title = new TextView(context);
        title.setText(item.getTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        tab.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The tag lets showActive reach the icon and title later without searching the tab's
        // children.
        tab.setTag(new TabViews(icon, title));
        if (item.getBadgeItem() != null) {
            // Binding once the badge view exists makes text set earlier on the BadgeItem appear
            // immediately.
            item.getBadgeItem().bindView(badge);
        }
        // Every tab starts inactive; the select call in initialise then activates one.
        showActive(tab, item, false);
        return tab;
    }

    private void showActive(View tab, BottomNavigationItem item, boolean active) {
        TabViews views = (TabViews) tab.getTag();
        views.icon.setImageResource(item.getIconResource(active));
        views.title.setTextColor(active ? ACTIVE_COLOR : INACTIVE_COLOR);
        tab.setSelected(active);
    }

    private int dp(int value) {
        // Converts dp to pixels with rounding, e.g. dp(6) at density 1.75 is 10.5, which rounds to
        // 11.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public boolean isAutoHideEnabled() {
        return autoHideEnabled;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Slides the bar back into view.
     */
    public void show() {
        hidden = false;
        animate().translationY(0).setDuration(HIDE_DURATION).start();
    }

    /**
     * Slides the bar down out of view.
     */
    public void hide() {
        hidden = true;
        // Moves down by the bar's own height; before the first layout getHeight() is 0, so the bar
        // stays in place while hidden is already true.
        animate().translationY(getHeight()).setDuration(HIDE_DURATION).start();
    }

    private static class TabViews {
        final ImageView icon;
        final TextView title;

        TabViews(ImageView icon, TextView title) {
            this.icon = icon;
            this.title = title;
        }
    }

    /**
     * Called from select with item indexes as positions.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
