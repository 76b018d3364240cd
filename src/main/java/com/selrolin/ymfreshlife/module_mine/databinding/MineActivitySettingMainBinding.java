/*
 * Declares the typed view handles for the settings screen layout and the click handler variable
 * that its views are wired to. A concrete subclass resolves the views from the inflated layout and
 * implements the handler setter. The constructor receives each view already resolved and stores it
 * in a final field. It also registers the embedded title bar binding, so that binding passes on
 * this screen reach the title bar as well. Callers set the handler through setEventClick, and a
 * later binding pass attaches it to the clickable rows.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.ui.activity.setting.SettingActivity;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MineActivitySettingMainBinding extends ViewDataBinding {
  @NonNull
  public final LibCommonLayoutTitleBarBinding titleBar;

  @NonNull
  public final ImageView pushMoreIcon;

  @NonNull
  public final ImageView wechatRightIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout accountRow;

  @NonNull
  public final RelativeLayout messageRow;

  @NonNull
  public final RelativeLayout privacyRow;

  @NonNull
  public final RelativeLayout wechatRow;

  @NonNull
  public final RelativeLayout cacheRow;

  @NonNull
  public final RelativeLayout aboutRow;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView versionText;

  /**
   * Held here but applied to views only when the subclass runs its bindings; assigning the field
   * directly skips the dirty marking and rebind request that setEventClick performs.
   */
  @Bindable
  protected SettingActivity.EventClick eventClick;

  protected MineActivitySettingMainBinding(DataBindingComponent _bindingComponent, View _root,
                                           int _localFieldCount, LibCommonLayoutTitleBarBinding titleBar, ImageView pushMoreIcon,
                                           ImageView wechatRightIcon, SmartRefreshLayout refreshLayout, RelativeLayout accountRow,
                                           RelativeLayout messageRow, RelativeLayout privacyRow, RelativeLayout wechatRow,
                                           RelativeLayout cacheRow, RelativeLayout aboutRow, NestedScrollView scrollView,
                                           TextView cacheText, TextView logoutText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Links the title bar binding to this one as a child, so its rebind requests are routed
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.titleBar);
    this.pushMoreIcon = pushMoreIcon;
    this.wechatRightIcon = wechatRightIcon;
    this.refreshLayout = refreshLayout;
    this.accountRow = accountRow;
    this.messageRow = messageRow;
    this.privacyRow = privacyRow;
    this.wechatRow = wechatRow;
    this.cacheRow = cacheRow;
    this.aboutRow = aboutRow;
    this.scrollView = scrollView;
    this.cacheText = cacheText;
    this.logoutText = logoutText;
    this.versionText = versionText;
  }

  /**
   * Implementations mark the handler as changed and request a rebind; null is accepted and leaves
   * the clickable views with no listener.
   */
  public abstract void setEventClick(@Nullable SettingActivity.EventClick eventClick);

}
