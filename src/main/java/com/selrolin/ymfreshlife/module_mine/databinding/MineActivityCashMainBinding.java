/*
 * Holds a content layout and four text views of a screen layout as final fields, set once by the
 * constructor that a binding subclass calls with the views already found and cast.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MineActivityCashMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView topText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView footerText;

  /**
   * Views must be passed in field order; _localFieldCount is the number of observed fields the
   * base class tracks, and nothing here checks the views for null.
   */
  protected MineActivityCashMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView topText, LinearLayout contentLayout, TextView middleText, TextView bottomText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topText = topText;
    this.contentLayout = contentLayout;
    this.middleText = middleText;
    this.bottomText = bottomText;
    this.footerText = footerText;
  }
}
