/*
 * Stand-in for the StateView library (com.tqzhang.stateview), not served by Maven Central:
 * switches a content view between page states. A state's layout is put in the content's place
 * in its parent (the content is hidden) until showSuccess() shows the content again.
 */
package com.tqzhang.stateview.core;

import android.view.View;
import android.view.ViewGroup;

import com.tqzhang.stateview.stateview.BaseStateControl;

public class LoadManager {

    private final View contentView;
    private View stateView;

    private LoadManager(View contentView) {
        this.contentView = contentView;
    }

    public void showStateView(Class<? extends BaseStateControl> stateClass) {
        showStateView(stateClass, null);
    }

    public void showStateView(Class<? extends BaseStateControl> stateClass, Object tag) {
        removeStateView();
        ViewGroup parent = (ViewGroup) contentView.getParent();
        BaseStateControl state;
        try {
            state = stateClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + stateClass.getName(), e);
        }
        stateView = state.attach(parent, tag);
        parent.addView(stateView, parent.indexOfChild(contentView) + 1, contentView.getLayoutParams());
        contentView.setVisibility(View.GONE);
    }

    public void showSuccess() {
        removeStateView();
        contentView.setVisibility(View.VISIBLE);
    }

    private void removeStateView() {
        if (stateView != null && stateView.getParent() != null) {
            ((ViewGroup) stateView.getParent()).removeView(stateView);
        }
        stateView = null;
    }

    public static class Builder {
        private View contentView;

        /** The content view whose place the states take; it must have a parent. */
        public Builder setViewParams(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public LoadManager build() {
            return new LoadManager(contentView);
        }
    }
}
