/*
 * Holds typed references to the views of the information detail screen, plus one bindable click
 * handler of type InformationDetailActivity.EventClick. The views include a web view, two recycler
 * views, a comment box and a bottom bar. The title bar comes from an included layout and is kept
 * as a nested binding, linked to this one in the constructor. A subclass supplies the concrete
 * constructor and setHander.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InformationDetailActivity;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityInformationDetailBinding extends ViewDataBinding {

  @Bindable
  protected InformationDetailActivity.EventClick mHander;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView copyFromTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RecyclerView fansRecyclerView;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the binding object of the included title bar layout, not a view, so the title bar's
   * widgets are reached through it.
   */
  @NonNull
  public final LibCommonLayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final WebView webView;

  @NonNull
  public final RecyclerView xgRecyclerView;

  protected ActivityInformationDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, TextView copyFromTv, TextView contentTv, EditText etComment,
      RecyclerView fansRecyclerView, ImageView imgCollection, ImageView imgShare, ImageView ivMore,
      LinearLayout llBottom, SmartRefreshLayout refreshLayout, LibCommonLayoutTitleBarBinding titleBar,
      TextView timeTv, TextView tvSend, TextView tvSum, WebView webView, RecyclerView xgRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.copyFromTv = copyFromTv;
    this.contentTv = contentTv;
    this.etComment = etComment;
    this.fansRecyclerView = fansRecyclerView;
    this.imgCollection = imgCollection;
    this.imgShare = imgShare;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    // Makes this binding the container of the title bar binding, so rebind requests from the title
    // bar are routed through this one.
    setContainedBinding(this.titleBar);
    this.timeTv = timeTv;
    this.tvSend = tvSend;
    this.tvSum = tvSum;
    this.webView = webView;
    this.xgRecyclerView = xgRecyclerView;
  }

  /**
   * Abstract, so the subclass decides which views receive the handler's click listener. The
   * annotation allows null.
   */
  public abstract void setHander(@Nullable InformationDetailActivity.EventClick hander);
}
