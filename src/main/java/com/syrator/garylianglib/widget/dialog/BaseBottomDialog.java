/*
 * Dialog base whose window, once created, is pinned to the bottom edge at full width and takes the
 * height of its content.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StyleRes;

import com.syrator.garylianglib.R;

/**
 * A BaseDialog that sits at the bottom of the screen across its whole width (a bottom sheet).
 */
public abstract class BaseBottomDialog extends BaseDialog {

    public BaseBottomDialog(Context context) {
        // Without a theme, the library's bottom dialog style is used.
        this(context, R.style.CommonBottomDialogStyle);
    }

    public BaseBottomDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window is adjusted after the base onCreate has run; gravity and size are skipped
        // when the dialog has no window.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full screen width, with the height following the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
