/*
 * Binding for an item layout with no named views or variables; only the root is reachable, through
 * the base class.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderDetailGoodsListBinding extends ViewDataBinding {
  protected ItemOrderDetailGoodsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
