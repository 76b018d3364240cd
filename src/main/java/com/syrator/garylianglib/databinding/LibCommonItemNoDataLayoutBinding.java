/*
 * Gives typed access to the placeholder image, the placeholder tip text and the enclosing
 * RelativeLayout of the lib_common_item_no_data_layout layout. Callers either inflate the layout
 * through one of the inflate overloads or wrap an existing view with bind. Overloads lacking a
 * component pass DataBindingUtil's default component on to their full form. The three view
 * references are assigned once in the constructor, after the superclass receives the root and
 * local field count, and are read straight from the fields afterwards.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class LibCommonItemNoDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlaceholderImage;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvPlaceholderTip;

  /**
   * The three views arrive already located in the inflated tree, and keeping them in final fields
   * lets later code read them without any further view lookup.
   */
  protected LibCommonItemNoDataLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlaceholderImage, RelativeLayout rlRootView,
      TextView tvPlaceholderTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaceholderImage = ivPlaceholderImage;
    this.rlRootView = rlRootView;
    this.tvPlaceholderTip = tvPlaceholderTip;
  }

  @NonNull
  public static LibCommonItemNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonItemNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (LibCommonItemNoDataLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.lib_common_item_no_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LibCommonItemNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonItemNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflating with no parent means no layout parameters are built for the root view from the
    // layout's own attributes, and the view stays unattached.
    return (LibCommonItemNoDataLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.lib_common_item_no_data_layout, null, false, component);
  }

  public static LibCommonItemNoDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LibCommonItemNoDataLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LibCommonItemNoDataLayoutBinding)bind(component, view, R.layout.lib_common_item_no_data_layout);
  }
}
