/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by Maven
 * Central: what the classic header and footer share. Here each is a single centred line of
 * text (no arrow, no progress animation).
 */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics> extends TextView {

    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    protected InternalClassics(Context context, AttributeSet attrs, int heightDp) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
    }

    @NonNull
    public View getView() {
        return this;
    }

    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    public T setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return (T) this;
    }

    /** Background colour, from a colour resource. */
    public T setPrimaryColorId(@ColorRes int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        return (T) this;
    }

    /** Text colour, from a colour resource. */
    public T setAccentColorId(@ColorRes int colorId) {
        setTextColor(ContextCompat.getColor(getContext(), colorId));
        return (T) this;
    }
}
