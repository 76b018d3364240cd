/*
 * A ProgressBar that is always indeterminate, so it spins without a progress value.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning loading indicator of tip dialogs and state views.
 */
public class QMUILoadingView extends ProgressBar {

    public QMUILoadingView(Context context) {
        this(context, null);
    }

    public QMUILoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it overrides whatever the attributes gave.
        setIndeterminate(true);
    }
}
