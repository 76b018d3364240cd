/*
 * Turns CoordinatorLayout nested-scroll callbacks into direction-change events for subclasses.
 * Only vertical nested scrolls are accepted. Consumed scroll, unconsumed scroll and pre-scroll
 * each keep their own running sum of dy. A subclass hook fires only when the sign of dy turns
 * against that sum, and the sum then restarts from 0. Flings are forwarded on every call with a
 * direction taken from velocityY. Positive dy or velocity maps to SCROLL_DIRECTION_UP and negative
 * to SCROLL_DIRECTION_DOWN.
 */
package com.pritenor.behaviour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class VerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * The sums start at -1, so the first positive dy counts as a flip and fires its hook. A first
     * negative dy does not fire, because the sum is not positive; it only grows more negative.
     */
    private int dyUnconsumedAccum = -1;
    private int dyConsumedAccum = -1;
    private int preScrollAccum = -1;
    private
    @ScrollDirection
    int unconsumedDirection = ScrollDirection.SCROLL_NONE;
    private
    @ScrollDirection
    int preScrollDirection = ScrollDirection.SCROLL_NONE;
    private
    @ScrollDirection
    int consumedDirection = ScrollDirection.SCROLL_NONE;

    public VerticalScrollingBehavior() {
    }

    public VerticalScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        // Returning false for gestures without the vertical axis means this behaviour gets no
        // further nested callbacks for them.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Example: with the sum at -1, dy +10 resets it to 0, fires UP and leaves 10; dy +5 fires
        // nothing and leaves 15; dy -3 resets, fires DOWN and leaves -3.
        if (dyUnconsumed > 0 && dyUnconsumedAccum < 0) {
            dyUnconsumedAccum = 0;
            //- 下上
            unconsumedDirection = ScrollDirection.SCROLL_DIRECTION_UP;
            // The hook receives this call's dyConsumed and the just-reset sum, which is 0 here.
            onScrollUnconsumedY(coordinatorLayout, child, unconsumedDirection, dyConsumed, dyUnconsumedAccum);
        } else if (dyUnconsumed < 0 && dyUnconsumedAccum > 0) {
            dyUnconsumedAccum = 0;
            //- 上下
            unconsumedDirection = ScrollDirection.SCROLL_DIRECTION_DOWN;
            onScrollUnconsumedY(coordinatorLayout, child, unconsumedDirection, dyConsumed, dyUnconsumedAccum);
        }
        dyUnconsumedAccum += dyUnconsumed;

        // The same flip detection for consumed scroll; this is the only stream
        // BottomVerticalScrollBehavior acts on.
        if (dyConsumed > 0 && dyConsumedAccum < 0) {
            dyConsumedAccum = 0;
            consumedDirection = ScrollDirection.SCROLL_DIRECTION_UP;
            onScrollConsumedY(coordinatorLayout, child, consumedDirection, dyConsumed, dyConsumedAccum);
        } else if (dyConsumed < 0 && dyConsumedAccum > 0) {
            dyConsumedAccum = 0;
            consumedDirection = ScrollDirection.SCROLL_DIRECTION_DOWN;
            onScrollConsumedY(coordinatorLayout, child, consumedDirection, dyConsumed, dyConsumedAccum);
        }
        dyConsumedAccum += dyConsumed;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);

        // Pre-scroll runs before the target scrolls, and the consumed array is passed through so a
        // subclass hook could claim part of dy.
        if (dy > 0 && preScrollAccum < 0) {
            preScrollAccum = 0;
            //- 下上
            preScrollDirection = ScrollDirection.SCROLL_DIRECTION_UP;
            onPreScroll(coordinatorLayout, child, target, dx, dy, consumed, preScrollDirection);
        } else if (dy < 0 && preScrollAccum > 0) {
            preScrollAccum = 0;
            //- 上下
            preScrollDirection = ScrollDirection.SCROLL_DIRECTION_DOWN;
            onPreScroll(coordinatorLayout, child, target, dx, dy, consumed, preScrollDirection);
        }
        preScrollAccum += dy;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, boolean consumed) {
        super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        // A velocityY of exactly 0 counts as DOWN.
        return onFling(coordinatorLayout, child, target, velocityX, velocityY, consumed, velocityY > 0 ? ScrollDirection.SCROLL_DIRECTION_UP : ScrollDirection.SCROLL_DIRECTION_DOWN);
    }

    //--------------- Abstract Methods ---------------//
    public abstract void onScrollUnconsumedY(CoordinatorLayout coordinatorLayout, V child, @ScrollDirection int scrollDirection, int dyUnconsumed, int currentOverScroll);

    public abstract void onPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, @ScrollDirection int scrollDirection);

    public abstract void onScrollConsumedY(CoordinatorLayout coordinatorLayout, V child, @ScrollDirection int scrollDirection, int dyConsumed, int currentOverScroll);

    protected abstract boolean onFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, boolean consumed, @ScrollDirection int scrollDirection);

    /**
     * Source retention means this annotation only checks int arguments at compile time; at runtime
     * the directions are plain ints 1, -1 and 0.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrollDirection {

        int SCROLL_NONE = 0;
        int SCROLL_DIRECTION_UP = 1;
        int SCROLL_DIRECTION_DOWN = -1;
    }
}
