/*
 * Exposes the single WebView of the claim try-eat fragment layout as a typed field; the layout
 * declares no variables, so the concrete subclass only supplies that view.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentClaimTryEatBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected FragmentClaimTryEatBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
