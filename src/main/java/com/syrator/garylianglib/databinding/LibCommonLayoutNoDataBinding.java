/*
 * Gives typed access to four views of the lib_common_layout_no_data layout: a placeholder image, a
 * tip text, a Wave view and the RelativeLayout around them. The inflate and bind overloads share
 * one pattern. Each variant without a component supplies DataBindingUtil's default component to
 * its fuller variant, and that variant does the real work and casts the result to this abstract
 * type. All four views are final fields set in the constructor, so a binding keeps referring to
 * the views of the tree it was created for.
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
import com.syrator.garylianglib.widget.cusview.Wave;

public abstract class LibCommonLayoutNoDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlaceholderImage;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvPlaceholderTip;

  @NonNull
  public final Wave waveLoading;

  protected LibCommonLayoutNoDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlaceholderImage, RelativeLayout rlRootView,
      TextView tvPlaceholderTip, Wave waveLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaceholderImage = ivPlaceholderImage;
    this.rlRootView = rlRootView;
    this.tvPlaceholderTip = tvPlaceholderTip;
    this.waveLoading = waveLoading;
  }

  @NonNull
  public static LibCommonLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The explicit cast ties the layout id to this type, so passing a layout whose binding is a
    // different class here would fail with a ClassCastException at runtime.
    return (LibCommonLayoutNoDataBinding)DataBindingUtil.inflate(inflater, R.layout.lib_common_layout_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static LibCommonLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LibCommonLayoutNoDataBinding)DataBindingUtil.inflate(inflater, R.layout.lib_common_layout_no_data, null, false, component);
  }

  public static LibCommonLayoutNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LibCommonLayoutNoDataBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LibCommonLayoutNoDataBinding)bind(component, view, R.layout.lib_common_layout_no_data);
  }
}
