/*
 * Provides final references to a top section with a header group, a content container, and start
 * and end time rows, each paired with its text. The subclass locates these views and passes them
 * through the constructor; no variables are declared, so nothing here is rebound.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutOrderMtoDetilTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final LinearLayout headerGroup;

  @NonNull
  public final LinearLayout startTimeLayout;

  @NonNull
  public final TextView startTimeView;

  /**
   * Only stores the views; the base class receives the binding component, the root and the local
   * field count.
   */
  protected LayoutOrderMtoDetilTopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout,
      LinearLayout endTimeLayout,
      TextView endTimeView,
      LinearLayout headerGroup,
      LinearLayout startTimeLayout,
      TextView startTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.endTimeLayout = endTimeLayout;
    this.endTimeView = endTimeView;
    this.headerGroup = headerGroup;
    this.startTimeLayout = startTimeLayout;
    this.startTimeView = startTimeView;
  }
}
