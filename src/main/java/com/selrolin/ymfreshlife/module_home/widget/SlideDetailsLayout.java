/*
 * Only holds the two-value Status enum and a one-method callback; it has no view or state of its
 * own.
 */
package com.selrolin.ymfreshlife.module_home.widget;

/**
 * States of the goods page's pull-up details and the listener that is told when it changes.
 */
public class SlideDetailsLayout {

    public enum Status {
        /** the details are hidden */
        CLOSE,
        /** the details are pulled up */
        OPEN
    }

    public interface OnSlideDetailsListener {
        void onStatusChanged(Status status);
    }
}
