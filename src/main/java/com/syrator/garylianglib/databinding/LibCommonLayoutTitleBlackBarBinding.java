/*
 * Declares the four views of the dark title bar and the inflate and bind factories, all of which
 * go through DataBindingUtil with this layout's id so the generated Impl is the instance returned,
 * with the views fixed at construction.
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

/**
 * Views of R.layout.lib_common_layout_title_black_bar, the title bar in its dark form.
 * LibCommonLayoutTitleBlackBarBindingImpl fills them and takes frameLayout from the layout's root.
 */
public abstract class LibCommonLayoutTitleBlackBarBinding extends ViewDataBinding {
  /**
   * Each view is set once in the constructor and never null, since every view exists in the one
   * layout.
   */
  @NonNull
  public final TextView fTitleTv;

  /**
   * Root of the layout, taken from slot 0 of the Impl's bindings array.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain View above the toolbar, slot 1 in the Impl.
   */
  @NonNull
  public final View topView;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The implementation
   * passes 0 because this layout has no variables.
   */
  protected LibCommonLayoutTitleBlackBarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView fTitleTv, FrameLayout frameLayout, Toolbar toolbar,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The Impl passes these views already cast from the array that mapBindings fills.
    this.fTitleTv = fTitleTv;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static LibCommonLayoutTitleBlackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonLayoutTitleBlackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot true adds the view to root at once. The binding's root is still frameLayout,
    // not the root argument.
    return (LibCommonLayoutTitleBlackBarBinding)DataBindingUtil.inflate(inflater, R.layout.lib_common_layout_title_black_bar, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes get no LayoutParams and the view is not
   * attached.
   */
  @NonNull
  public static LibCommonLayoutTitleBlackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonLayoutTitleBlackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null and false matches the three-argument inflate with no parent.
    return (LibCommonLayoutTitleBlackBarBinding)DataBindingUtil.inflate(inflater, R.layout.lib_common_layout_title_black_bar, null, false, component);
  }

  public static LibCommonLayoutTitleBlackBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the frameLayout root of this layout. A child view cannot be resolved to this
   * binding.
   */
  public static LibCommonLayoutTitleBlackBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds because this layout id makes DataBindingUtil build
    // LibCommonLayoutTitleBlackBarBindingImpl.
    return (LibCommonLayoutTitleBlackBarBinding)bind(component, view, R.layout.lib_common_layout_title_black_bar);
  }
}
