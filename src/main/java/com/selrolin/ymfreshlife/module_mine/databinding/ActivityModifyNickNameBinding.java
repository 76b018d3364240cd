/*
 * Declares the public shape of the nickname-edit screen binding: the nickname EditText and confirm
 * TextView passed up by the generated subclass, plus a bindable handler field that subclasses set
 * through setEventClick.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModifyNickNameBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.selrolin.ymfreshlife.module_mine.ui.activity.setting.ModifyNickNamectivity.EventClick eventClick;

    protected ActivityModifyNickNameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etValue
        , TextView confirmTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etValue = etValue;
        this.confirmTv = confirmTv;
    }

    public abstract void setEventClick(@androidx.annotation.Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.setting.ModifyNickNamectivity.EventClick EventClick);
    // views
    @androidx.annotation.NonNull
    public final EditText etValue;
    @androidx.annotation.NonNull
    public final TextView confirmTv;
}
