/*
 * Holds a badge's text and writes it into the TextView the bar last bound, showing the view only
 * when the text is non-empty.
 */
package com.pritenor;

import android.view.View;
import android.widget.TextView;

/**
 * Text shown on a tab's icon, e.g. a count. Empty text hides the badge.
 */
public class BadgeItem {
    private String text = "";
    private TextView badgeView;

    public BadgeItem setText(String text) {
        // Null is stored as empty, so refresh's isEmpty never meets null and setText(null) hides
        // the badge.
        this.text = text == null ? "" : text;
        refresh();
        return this;
    }

    /**
     * Called by the bar when it builds the tab that shows this badge.
     */
    void bindView(TextView badgeView) {
        this.badgeView = badgeView;
        refresh();
    }

    /**
     * Does nothing until bindView runs; text set before then appears at that point.
     */
    private void refresh() {
        if (badgeView != null) {
            badgeView.setText(text);
            badgeView.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
