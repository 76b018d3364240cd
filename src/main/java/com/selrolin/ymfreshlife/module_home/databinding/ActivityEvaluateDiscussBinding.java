/*
 * Holds typed references to every view of the evaluate-and-discuss screen, plus one bindable click
 * handler of type EvaluateDiscussActivity.EventClick. A subclass supplies the concrete constructor
 * that locates the views, and it implements setHander, which turns the handler into click
 * listeners. The included title bar is kept as its own nested binding, linked to this one.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_home.ui.activity.good.EvaluateDiscussActivity;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityEvaluateDiscussBinding extends ViewDataBinding {

  @Bindable
  protected EvaluateDiscussActivity.EventClick mHander;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the binding object of the included title bar layout, not a plain view, so the title
   * bar's widgets are reached through it.
   */
  @NonNull
  public final LibCommonLayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPariseCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View underLine;

  @NonNull
  public final View view1;

  protected ActivityEvaluateDiscussBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, ImageView headIv, ImageView ivBack, ImageView ivMore,
      TextView nameTv, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LibCommonLayoutTitleBarBinding titleBar, TextView tvAllComment, TextView tvCenter,
      TextView tvCreateTime, TextView tvPariseCount, TextView tvSend, View underLine, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.headIv = headIv;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    // Makes this binding the container of the title bar binding, so rebind requests from the title
    // bar are routed through this one instead of running on their own.
    setContainedBinding(this.titleBar);
    this.tvAllComment = tvAllComment;
    this.tvCenter = tvCenter;
    this.tvCreateTime = tvCreateTime;
    this.tvPariseCount = tvPariseCount;
    this.tvSend = tvSend;
    this.underLine = underLine;
    this.view1 = view1;
  }

  /**
   * The subclass stores the handler, sets its dirty bit and schedules a rebind. Null is allowed
   * and ends up removing the click listeners.
   */
  public abstract void setHander(@Nullable EvaluateDiscussActivity.EventClick hander);
}
