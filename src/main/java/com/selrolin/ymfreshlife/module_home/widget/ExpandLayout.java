/*
 * Animates its own layout-params height between a folded height and the full content height.
 * initExpand records both heights and resets to the unfolded wrap-content state. toggleExpand then
 * flips the state, runs a ValueAnimator from one height to the other and tells the listener at
 * once, without waiting for the animation to end.
 */
package com.selrolin.ymfreshlife.module_home.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A layout that folds its content to a set height and unfolds it again with an animation. It starts
 * unfolded; toggleExpand does nothing until initExpand has made it foldable.
 */
public class ExpandLayout extends RelativeLayout {
    private boolean expandable;
    private boolean isExpand = true;
    private int collapsedHeight;
    /**
     * Measured once in initExpand and not updated when the content changes later; after a toggle
     * unfolds the layout, its height stays fixed at this value instead of wrap content.
     */
    private int contentHeight;
    /**
     * 0 until setAnimationDuration is called, and with 0 the height goes straight to its target.
     */
    private long animationDuration;
    private OnToggleExpandListener toggleExpandListener;

    public ExpandLayout(Context context) {
        super(context);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures the content as it is now and shows it unfolded.
     *
     * @param expandable      false when the content is too short to be worth folding
     * @param collapsedHeight height in px of the folded layout
     */
    public void initExpand(boolean expandable, int collapsedHeight) {
        this.expandable = expandable;
        this.collapsedHeight = collapsedHeight;
        // Call after layout: getWidth() is 0 before the view is laid out, and the content would
        // then be measured at zero width. The unspecified height lets the content report its full
        // height.
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        contentHeight = getMeasuredHeight();
        isExpand = true;
        setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void toggleExpand() {
        if (!expandable) {
            return;
        }
        isExpand = !isExpand;
        // Example: contentHeight 600 and collapsedHeight 200; the first toggle sets isExpand false
        // and animates from 600 to 200, and the next one animates from 200 back to 600.
        int from = isExpand ? collapsedHeight : contentHeight;
        int to = isExpand ? contentHeight : collapsedHeight;
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(animation -> setViewHeight((int) animation.getAnimatedValue()));
        animator.start();
        if (toggleExpandListener != null) {
            toggleExpandListener.onToggleExpand(isExpand);
        }
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setOnToggleExpandListener(OnToggleExpandListener toggleExpandListener) {
        this.toggleExpandListener = toggleExpandListener;
    }

    private void setViewHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    public interface OnToggleExpandListener {
        void onToggleExpand(boolean isExpanded);
    }
}
