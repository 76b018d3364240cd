/*
 * Base class for Android dialogs where each subclass supplies a layout id and a view setup step.
 * The constructor makes the dialog close on the back key or an outside touch. It also registers
 * the dialog as its own show and dismiss listener, so subclasses react to those events by
 * overriding onShow and onDismiss. When the dialog is created, onCreate sets the layout, binds
 * ButterKnife fields and then calls initView.
 */
package com.syrator.garylianglib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import butterknife.ButterKnife;

import com.syrator.garylianglib.R;

/**
 * @desc 弹窗基类
 */
public abstract class BaseDialog extends Dialog implements DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    public Context context;

    public BaseDialog(Context context) {
        this(context, R.style.DialogTheme);
    }

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The dialog is passed as its own listener, so the abstract class leaves onShow and
        // onDismiss for each subclass to implement.
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind and initView, because both look up
        // views inside it.
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        initView();
    }

    protected abstract void initView();

    /**
     * 获取布局内容
     */
    protected abstract @LayoutRes
    int getContentViewId();

    protected void toast(String msg) {
    }

    //启动指定的activity,不接受消息结果
    public void startActivity(Class cls) {
        // Starts the activity from the dialog's own context, with no request code.
        Intent intent = new Intent(getContext(), cls);
        getContext().startActivity(intent);
    }


}
