/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by Maven
 * Central: the view shown below the content while a load-more runs, or when there is no more.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshFooter {
    @NonNull
    View getView();

    /** Switches the footer to its "no more data" text or back; returns whether it can show it. */
    boolean setNoMoreData(boolean noMoreData);
}
