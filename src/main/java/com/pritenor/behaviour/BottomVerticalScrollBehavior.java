/*
 * Hides and shows a BottomNavigationBar on vertical scroll and keeps any Snackbar sitting just
 * above it. VerticalScrollingBehavior reports flips in the sign of consumed scroll to
 * onScrollConsumedY. That method hides the bar on positive-dy (UP) flips and shows it on
 * negative-dy (DOWN) flips, as long as auto-hide is enabled, and slides the snackbar to match.
 * Layout and snackbar dependency callbacks place the snackbar from the bar's current translation
 * and height. barRef and childHeight are filled in onLayoutChild, so the scroll callbacks rely on
 * a layout pass having run first.
 */
package com.pritenor.behaviour;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.pritenor.BottomNavigationBar;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * BottomNavigation Vertical scroll behavior
 */
public class BottomVerticalScrollBehavior<V extends View> extends VerticalScrollingBehavior<V> {
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();

    /**
     * Weak, so the behaviour does not keep the bar alive; it is set only when the laid-out child
     * is a BottomNavigationBar.
     */
    private WeakReference<BottomNavigationBar> barRef;
    /**
     * Filled by a posted runnable, so it stays 0 until the message queue runs that runnable after
     * the first layout.
     */
    private int childHeight;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        if (child instanceof BottomNavigationBar) {
            this.barRef = new WeakReference<BottomNavigationBar>((BottomNavigationBar) child);
        }
        child.post(new Runnable() {
            @Override
            public void run() {
                childHeight = child.getHeight();
            }
        });
        // Places an existing snackbar right away; with none, findSnackbar returns null and
        // animateSnackbar does nothing.
        alignSnackbar(parent, child, findSnackbar(parent, child));

        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // Declaring snackbars as dependencies makes CoordinatorLayout call onDependentViewChanged
        // when one appears or moves.
        return isSnackbarView(dependency) || super.layoutDependsOn(parent, child, dependency);
    }

    private boolean isSnackbarView(View view) {
        return view instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        if (isSnackbarView(dependency)) {
            alignSnackbar(parent, child, dependency);
            return false;
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }

    private void alignSnackbar(CoordinatorLayout parent, V child, View dependency) {
        // The target is the bar's translation minus its height. A shown 56 px bar (translation 0)
        // puts the snackbar at -56, directly above it, and a bar translated down by 56 gives 0.
        animateSnackbar(parent, child, dependency, ViewCompat.getTranslationY(child) - child.getHeight());
    }

    private void animateSnackbar(CoordinatorLayout parent, V child, View dependency, float translationY) {
        if (dependency != null && dependency instanceof Snackbar.SnackbarLayout) {
            // A short 80 ms move that starts with no delay, so the snackbar keeps pace with the
            // bar's own show and hide animation.
            ViewCompat.animate(dependency).setInterpolator(interpolator).setDuration(80L).setStartDelay(0L).translationY(translationY).start();
        }
    }

    /**
     * Returns the first snackbar in dependency order, or null when there is none.
     */
    private Snackbar.SnackbarLayout findSnackbar(CoordinatorLayout parent, V child) {
        List<View> dependencies = parent.getDependencies(child);
        for (int i = 0, z = dependencies.size(); i < z; i++) {
            View view = dependencies.get(i);
            if (view instanceof Snackbar.SnackbarLayout) {
                return (Snackbar.SnackbarLayout) view;
            }
        }
        return null;
    }

    @Override
    public void onScrollConsumedY(CoordinatorLayout coordinatorLayout, V child, @ScrollDirection int scrollDirection, int dyConsumed, int currentOverScroll) {
        onBarDirectionChanged(coordinatorLayout, child, scrollDirection);
    }

    private void onBarDirectionChanged(CoordinatorLayout parent, V child, @ScrollDirection int scrollDirection) {
        // barRef must already be set by onLayoutChild; a bar that has been collected skips the
        // update.
        final BottomNavigationBar bar = barRef.get();
        if (bar != null) {
            if (bar.isAutoHideEnabled()) {
                // The isHidden checks make repeated same-direction events do nothing. When the bar
                // returns, the snackbar moves to -childHeight, and when the bar leaves it moves to
                // 0, so it tracks the bar's final position.
                if (scrollDirection == ScrollDirection.SCROLL_DIRECTION_DOWN && bar.isHidden()) {
                    animateSnackbar(parent, child, findSnackbar(parent, child), -childHeight);
                    bar.show();
                } else if (scrollDirection == ScrollDirection.SCROLL_DIRECTION_UP && !bar.isHidden()) {
                    animateSnackbar(parent, child, findSnackbar(parent, child), 0f);
                    bar.hide();
                }
            }
        }
    }

    /**
     * Overscroll past the content edges is ignored; only consumed scroll moves the bar.
     */
    @Override
    public void onScrollUnconsumedY(CoordinatorLayout coordinatorLayout, V child, @ScrollDirection int scrollDirection, int dyUnconsumed, int currentOverScroll) {

    }

    @Override
    public void onPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, @ScrollDirection int scrollDirection) {

    }

    /**
     * Flings take no action here; the consumed flag is passed back unchanged.
     */
    @Override
    protected boolean onFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, boolean consumed, @ScrollDirection int scrollDirection) {
        return consumed;
    }

}
