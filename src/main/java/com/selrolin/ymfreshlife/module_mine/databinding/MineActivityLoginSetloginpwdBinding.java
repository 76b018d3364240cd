/*
 * Declares the binding type for a layout that exposes no views and no variables, so it only
 * forwards the binding component, root and local field count to ViewDataBinding.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_activity_login_setloginpwd, a layout with no bound views.
 */
public abstract class MineActivityLoginSetloginpwdBinding extends ViewDataBinding {
  protected MineActivityLoginSetloginpwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
