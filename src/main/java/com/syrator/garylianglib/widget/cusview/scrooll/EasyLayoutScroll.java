/*
 * Turns a list of views into a ViewFlipper ticker: setEasyViews replaces the children and wires
 * their clicks, startScroll begins the timed flips, and stopScroll ends them. On each flip the old
 * child slides up out of view while the next slides in from below. The listener field is read at
 * click time, so it can be set before or after the views.
 */
package com.syrator.garylianglib.widget.cusview.scrooll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows its views one at a time, each scrolling up into the place of the one before (a notice
 * ticker). A click on the view showing reports its index.
 */
public class EasyLayoutScroll extends ViewFlipper {

    /**
     * Time between flips; each slide animation takes ANIM_MS of it.
     */
    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;

    private EasyLayoutListener.OnItemClickListener onItemClickListener;

    public EasyLayoutScroll(Context context) {
        this(context, null);
    }

    public EasyLayoutScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height: the in-animation runs from 1 (one height
     * below) to 0, the out-animation from 0 to -1 (one height above), and x stays fixed.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_MS);
        return animation;
    }

    public void setEasyViews(List<View> views) {
        // Any running flips stop before the children change, and flipping is not restarted here,
        // so callers call startScroll afterwards.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // A copy per iteration, so each listener reports its own index.
            final int position = i;
            View view = views.get(i);
            // A view that still has a parent would make addView throw, so it is detached first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // This replaces any click listener the view already had.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, v);
                    }
                }
            });
            addView(view);
        }
    }

    /** Starts scrolling when there is more than one view. */
    public void startScroll() {
        // With zero or one child there is nothing to flip to.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopScroll() {
        stopFlipping();
    }

    public void setOnItemClickListener(EasyLayoutListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
