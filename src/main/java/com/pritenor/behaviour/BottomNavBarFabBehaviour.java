/*
 * Keeps a FloatingActionButton lifted above a BottomNavigationBar and any overlapping Snackbar
 * inside a CoordinatorLayout. The framework overrides that take a plain View cast the child to
 * FloatingActionButton and forward it to typed overloads. Those overloads filter dependencies with
 * isBottomBarOrSnackbar and then call updateFabOffset. That method merges the most negative
 * snackbar offset with the most negative bar offset into one translationY. It then either animates
 * or jumps the button there, through a single animator that every call shares.
 */
package com.pritenor.behaviour;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.pritenor.BottomNavigationBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * Behaviour for bottom nav fab
 */
public class BottomNavBarFabBehaviour extends CoordinatorLayout.Behavior {

    /**
     * Shared by all instances and used by the 400 ms animator that ensureAnimator builds.
     */
    static final Interpolator interpolator = new FastOutSlowInInterpolator();
    /**
     * Created lazily on the first offset update and bound to that first child; later updates
     * cancel and reuse it, so a new target replaces a running slide instead of stacking on it.
     */
    ViewPropertyAnimatorCompat animator;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Because of the cast, this behaviour can only be attached to a FloatingActionButton; any
        // other child type throws ClassCastException here and in the three overrides below.
        return dependsOnBottomBar(parent,(FloatingActionButton)child,dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return onDependentViewChanged(parent,(FloatingActionButton)child,dependency);
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        onDependencyRemoved(parent,(FloatingActionButton)child,dependency);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return onLayoutChild(parent, (FloatingActionButton)child, layoutDirection);
    }

    public boolean dependsOnBottomBar(CoordinatorLayout parent, FloatingActionButton child, View dependency){
        // Returning true for bars and snackbars makes CoordinatorLayout report their changes to
        // onDependentViewChanged and list them in getDependencies, which both offset helpers
        // iterate.
        return isBottomBarOrSnackbar(dependency) || super.layoutDependsOn(parent, child, dependency);
    }

    public boolean onLayoutChild(CoordinatorLayout parent, FloatingActionButton child, int layoutDirection){
        // The button is laid out at its normal place first, then offset for any bar or snackbar
        // already present, so it starts at the right height without waiting for a dependency
        // change.
        parent.onLayoutChild(child, layoutDirection);
        updateFabOffset(parent, child, null);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency){
        if (isBottomBarOrSnackbar(dependency)) {
            updateFabOffset(parent, child, dependency);
            // false tells CoordinatorLayout the child's layout was not changed; only its
            // translationY moved.
            return false;
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }

    public void onDependencyRemoved(CoordinatorLayout parent, FloatingActionButton child, View dependency){
        if (isBottomBarOrSnackbar(dependency)) {
            // Recomputes from whatever dependencies the parent reports at this point.
            updateFabOffset(parent, child, dependency);
        }
    }


    private boolean isBottomBarOrSnackbar(View view) {
        return (view instanceof BottomNavigationBar || view instanceof Snackbar.SnackbarLayout);
    }

    private void updateFabOffset(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        float minSnackbarOffset = getSnackbarOffset(parent, child);
        float[] minDepOffsetAndHeight = getDependencyOffsets(parent, child);
        float minDepOffset = minDepOffsetAndHeight[0];
        float maxDepHeight = minDepOffsetAndHeight[1];
        // Keeps the more negative of the two offsets, which is the higher position. Example:
        // snackbar -120 and bar -56 give -120; with no overlapping snackbar (0) and bar -56, the
        // result is -56.
        if (minSnackbarOffset >= minDepOffset) {
            minSnackbarOffset = minDepOffset;
        }
        float currentY = ViewCompat.getTranslationY(child);
        // The cancel matters on the snap branch too, because a slide still running would otherwise
        // keep overwriting the translation that is set directly.
        ensureAnimator(child);
        // Animates only while the button is shown and the move is larger than about two thirds of
        // its height. A 56 px button animates for moves over 37.35 px and snaps for smaller ones,
        // so small per-frame changes track a sliding bar directly.
        if (child.isShown() && Math.abs(currentY - minSnackbarOffset) > child.getHeight() * 0.667f) {
            animator.translationY(minSnackbarOffset).start();
        } else {
            ViewCompat.setTranslationY(child, minSnackbarOffset);
        }
    }

    /**
     * Returns {most negative bar offset, height of the last bar seen}. Each bar's offset is its
     * translationY minus its height: a fully shown 56 px bar gives -56, and one translated down by
     * 56 gives 0. The 0 start keeps the offset from ever being positive.
     */
    private float[] getDependencyOffsets(CoordinatorLayout parent, FloatingActionButton child) {
        float minDepOffset = 0f;
        float maxDepHeight = 0f;
        List<View> dependencies = parent.getDependencies(child);
        for (int i = 0, z = dependencies.size(); i < z; i++) {
            View view = dependencies.get(i);
            if (view instanceof BottomNavigationBar) {
                maxDepHeight = view.getHeight();
                minDepOffset = Math.min(minDepOffset, ViewCompat.getTranslationY(view) - maxDepHeight);
            }
        }
        return new float[]{minDepOffset, maxDepHeight};
    }

    /**
     * Counts only snackbars that overlap the button. A 48 px snackbar at translation 0 gives -48,
     * and the result is 0 when none overlap.
     */
    private float getSnackbarOffset(CoordinatorLayout parent, FloatingActionButton child) {
        float minOffset = 0f;
        List<View> dependencies = parent.getDependencies(child);
        for (int i = 0, z = dependencies.size(); i < z; i++) {
            View view = dependencies.get(i);
            if (view instanceof Snackbar.SnackbarLayout && parent.doViewsOverlap(child, view)) {
                minOffset = Math.min(minOffset, ViewCompat.getTranslationY(view) - view.getHeight());
            }
        }
        return minOffset;
    }

    /**
     * The first child passed in becomes the animation target for good; later calls only stop the
     * current animation.
     */
    private void ensureAnimator(FloatingActionButton child) {
        if (animator == null) {
            animator = ViewCompat.animate(child);
            animator.setDuration(400L);
            animator.setInterpolator(interpolator);
        } else {
            animator.cancel();
        }
    }
}
