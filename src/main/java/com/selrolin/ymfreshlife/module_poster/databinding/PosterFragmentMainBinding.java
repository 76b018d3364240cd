/*
 * Declares the typed view fields of the poster layout: ivPoster shows the image, and topView is
 * the view the fragment hands to ImmersionBar. Both are stored once by the protected constructor.
 */
package com.selrolin.ymfreshlife.module_poster.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_poster.R;

/**
 * Views of R.layout.poster_fragment_main.
 */
public abstract class PosterFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final View topView;

  protected PosterFragmentMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPoster, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoster = ivPoster;
    this.topView = topView;
  }

  public static PosterFragmentMainBinding bind(@NonNull View view) {
    // Looks up the binding for this layout through DataBindingUtil. The view must be the layout's
    // root and carry its layout tag, or the mapper throws.
    return (PosterFragmentMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.poster_fragment_main);
  }
}
