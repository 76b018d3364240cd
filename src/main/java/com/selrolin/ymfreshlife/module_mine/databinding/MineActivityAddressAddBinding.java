/*
 * Exposes the add-address form views as typed fields: name, phone and address inputs, a province
 * text inside a tappable row, a default-address row with its image, and a save text. A subclass
 * finds the views and passes them in. The click handler is a bindable property written by
 * setEventClick, which subclasses implement to trigger a rebind.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.ui.activity.setting.address.AddressAddActivity;

/**
 * Views of the add / edit address screen (mine_activity_address_add).
 */
public abstract class MineActivityAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final ImageView chooseDefaultImage;

  @NonNull
  public final LinearLayout defaultAddressLl;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView provinceText;

  @NonNull
  public final RelativeLayout rlProvice;

  @NonNull
  public final TextView saveTv;

  /**
   * Read by the subclass's binding pass to build click listeners; null means the rows get no
   * listener.
   */
  @Bindable
  protected AddressAddActivity.EventClick mEventClick;

  protected MineActivityAddressAddBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText addressEdit, ImageView chooseDefaultImage, LinearLayout defaultAddressLl, EditText nameEdit, EditText phoneEdit, TextView provinceText, RelativeLayout rlProvice, TextView saveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.chooseDefaultImage = chooseDefaultImage;
    this.defaultAddressLl = defaultAddressLl;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.provinceText = provinceText;
    this.rlProvice = rlProvice;
    this.saveTv = saveTv;
  }

  /**
   * The parameter name matches the hander variable id that setVariable routes here.
   */
  public abstract void setEventClick(@Nullable AddressAddActivity.EventClick hander);
}
