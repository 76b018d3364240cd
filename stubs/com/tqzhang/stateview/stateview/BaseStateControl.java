/*
 * Stand-in for the StateView library (com.tqzhang.stateview), not served by Maven Central: one
 * page state (loading, error, ...) with its own layout, which a LoadManager shows in place of
 * the content.
 */
package com.tqzhang.stateview.stateview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseStateControl {

    private View rootView;
    private Object tag;

    /** The layout resource of this state. */
    protected abstract int onCreateView();

    public boolean isVisible() {
        return rootView != null && rootView.getVisibility() == View.VISIBLE && rootView.getParent() != null;
    }

    /** The object handed to LoadManager.showStateView with this state, or null. */
    public Object getTag() {
        return tag;
    }

    /** Inflates this state's layout for the given parent; used by LoadManager. */
    public View attach(ViewGroup parent, Object tag) {
        this.tag = tag;
        rootView = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
        return rootView;
    }
}
