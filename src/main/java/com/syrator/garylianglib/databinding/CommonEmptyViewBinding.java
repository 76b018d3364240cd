/*
 * Gives typed access to the icon image and description text of the common_empty_view layout. It
 * does this either by inflating that layout or by wrapping a view that already holds it. Each
 * overload without a component argument forwards to its matching overload, passing
 * DataBindingUtil's default component, so there are two real inflate paths and one real bind path.
 * Every result is cast to this abstract type. The exposed views are fixed in the constructor,
 * which first passes the root and local field count up to ViewDataBinding.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class CommonEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final TextView tvErrorDesc;

  protected CommonEmptyViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivErrorIcon, TextView tvErrorDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorDesc = tvErrorDesc;
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (CommonEmptyViewBinding)DataBindingUtil.inflate(inflater, R.layout.common_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attach set to false leaves the returned root detached from any hierarchy,
    // so the caller must add it somewhere itself.
    return (CommonEmptyViewBinding)DataBindingUtil.inflate(inflater, R.layout.common_empty_view, null, false, component);
  }

  public static CommonEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonEmptyViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (CommonEmptyViewBinding)bind(component, view, R.layout.common_empty_view);
  }
}
