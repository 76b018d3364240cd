/*
 * Holds the four views of the order monitor screen: a top view, the root layout, a custom pager
 * and a bottom navigation bar. It has no bindable variables.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.BottomNavigationBar;
import com.syrator.garylianglib.widget.cusview.CustomViewPager;

public abstract class ActivityOrderMonitorBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View topView;

  /**
   * Arguments are positional: the navigation bar comes first, then the root, the pager and the top
   * view.
   */
  protected ActivityOrderMonitorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bottomNavigationBar, LinearLayout rootLayout, CustomViewPager pager,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBar = bottomNavigationBar;
    this.rootLayout = rootLayout;
    this.pager = pager;
    this.topView = topView;
  }
}
