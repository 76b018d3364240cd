/*
 * Exposes the two views of activity_main2 as fields that the subclass constructor fills once, and
 * offers inflate and bind, which cast the binding DataBindingUtil returns for that layout.
 */
package com.selrolin.ymfreshlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.BottomNavigationBar;
import com.selrolin.ymfreshlife.R;
import com.syrator.garylianglib.widget.cusview.CustomViewPager;

/**
 * Views of R.layout.activity_main2: the tab pages and the bottom bar.
 */
public abstract class ActivityMain2Binding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  @NonNull
  public final CustomViewPager myPager;

  /**
   * _localFieldCount is how many observable fields the binding watches; ActivityMain2BindingImpl
   * passes 0.
   */
  protected ActivityMain2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationBar bottomNavigationBar, CustomViewPager myPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBar = bottomNavigationBar;
    this.myPager = myPager;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default component; root and attachToRoot follow
    // LayoutInflater's meaning.
    return (ActivityMain2Binding)DataBindingUtil.inflate(inflater, R.layout.activity_main2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMain2Binding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return (ActivityMain2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main2);
  }
}
