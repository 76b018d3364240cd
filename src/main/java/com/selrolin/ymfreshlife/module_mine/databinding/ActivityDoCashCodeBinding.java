/*
 * Abstract binding that exposes a SecurityCodeView and two text views as public final fields. A
 * subclass maps the inflated layout and passes those views into this constructor.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.weight.SecurityCodeView;

public abstract class ActivityDoCashCodeBinding extends ViewDataBinding {
  @NonNull
  public final SecurityCodeView editSecurityCode;

  @NonNull
  public final TextView codeTipText;

  @NonNull
  public final TextView timeText;

  protected ActivityDoCashCodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SecurityCodeView editSecurityCode, TextView codeTipText,
      TextView timeText) {
    // The local field count goes to the base class, which sizes its tracking of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSecurityCode = editSecurityCode;
    this.codeTipText = codeTipText;
    this.timeText = timeText;
  }
}
