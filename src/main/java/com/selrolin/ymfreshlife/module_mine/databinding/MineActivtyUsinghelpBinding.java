/*
 * Holds the web view handle for the usage help layout; a subclass resolves it from the inflated
 * tree and passes it to the constructor, which also hands the root and observed field count to
 * ViewDataBinding.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MineActivtyUsinghelpBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected MineActivtyUsinghelpBinding(DataBindingComponent _bindingComponent, View _root,
                                        int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

}
