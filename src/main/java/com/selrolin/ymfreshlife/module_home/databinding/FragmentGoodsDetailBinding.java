/*
 * Abstract binding for the goods detail fragment. It exposes no views and only passes the binding
 * component, root view and field count on to ViewDataBinding.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the goods detail fragment layout, which has no views with ids and no variables.
 */
public abstract class FragmentGoodsDetailBinding extends ViewDataBinding {

  protected FragmentGoodsDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
