/*
 * Gives typed access to the single tag text view of the lib_common_item_flow_tag_layout_default
 * layout. Callers either inflate that layout or bind a view already inflated from it. Every
 * overload that takes no component fills in DataBindingUtil's default component and calls the
 * overload that does, and each path casts the library's result to this abstract type. The text
 * view is captured once in the constructor and stays fixed for the life of the binding.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class LibCommonItemFlowTagLayoutDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  protected LibCommonItemFlowTagLayoutDefaultBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static LibCommonItemFlowTagLayoutDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonItemFlowTagLayoutDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated view; the view is not added to it.
    return (LibCommonItemFlowTagLayoutDefaultBinding)DataBindingUtil.inflate(inflater, R.layout.lib_common_item_flow_tag_layout_default, root, attachToRoot, component);
  }

  @NonNull
  public static LibCommonItemFlowTagLayoutDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonItemFlowTagLayoutDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LibCommonItemFlowTagLayoutDefaultBinding)DataBindingUtil.inflate(inflater, R.layout.lib_common_item_flow_tag_layout_default, null, false, component);
  }

  public static LibCommonItemFlowTagLayoutDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LibCommonItemFlowTagLayoutDefaultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed in must have been inflated from this same layout, because the result is cast
    // straight to this type.
    return (LibCommonItemFlowTagLayoutDefaultBinding)bind(component, view, R.layout.lib_common_item_flow_tag_layout_default);
  }
}
