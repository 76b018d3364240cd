/*
 * Gives typed access to five views of the lib_common_layout_title layout: the text views
 * fTitleRight and fTitleTv, a FrameLayout, a Toolbar and a plain View named topView. Callers
 * inflate the layout or bind a view already holding it. Each overload that omits a component
 * passes DataBindingUtil's default component on to the overload that takes one, and that overload
 * casts the result to this abstract type. Each view is stored once in a final field after
 * ViewDataBinding has received the root and local field count.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class LibCommonLayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView fTitleRight;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  /**
   * fTitleRight and fTitleTv are both TextViews, so a subclass that swaps them in this argument
   * list still compiles but binds each field to the other view.
   */
  protected LibCommonLayoutTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView fTitleRight, TextView fTitleTv, FrameLayout frameLayout,
      Toolbar toolbar, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fTitleRight = fTitleRight;
    this.fTitleTv = fTitleTv;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @NonNull
  public static LibCommonLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (LibCommonLayoutTitleBinding)DataBindingUtil.inflate(inflater, R.layout.lib_common_layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static LibCommonLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LibCommonLayoutTitleBinding)DataBindingUtil.inflate(inflater, R.layout.lib_common_layout_title, null, false, component);
  }

  public static LibCommonLayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LibCommonLayoutTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LibCommonLayoutTitleBinding)bind(component, view, R.layout.lib_common_layout_title);
  }
}
