/*
 * Centered dialog with an optional title, an optional message, an optional cancel button and a
 * confirm button, filled from values the setters store. The stored values are applied in onShow,
 * so a setter takes effect when the dialog is next shown, not while it is already on screen. Both
 * buttons only forward the click to clickListener and neither closes the dialog, so the listener
 * has to dismiss it.
 */
package com.selrolin.ymfreshlife.module_mine.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selrolin.ymfreshlife.module_mine.R;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

public class AlertDialog extends BaseDialog {
    TextView messageView;//信息
    TextView titleView;//标题
    TextView cancelView;//取消按钮
    TextView confirmView;//确定按钮
    View dividerView;

    private CharSequence message; // 信息
    private CharSequence title; // 标题
    private CharSequence cancelText;//取消按钮文本信息
    /**
     * Only this initializer sets it within the class, so the confirm button always shows the
     * title_confirm string.
     */
    private CharSequence confirmText = ResUtil.getString(R.string.title_confirm);//确定按钮默认文本

    private OnClickListener clickListener;//点击事件监听对象

    public AlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        messageView = (TextView) findViewById(R.id.message);
        titleView = (TextView) findViewById(R.id.title);
        cancelView = (TextView) findViewById(R.id.cancel);
        confirmView = (TextView) findViewById(R.id.confirm);
        dividerView = findViewById(R.id.img_divider);

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onConfirm(v);
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onCancel(v);
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_alert;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // A null title or message hides its view. An empty one still shows an empty view, because
        // only null is checked here.
        if (title != null) {//标题的设置
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (message != null) {//信息的设置
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
        }

        // Unlike title and message, cancel treats both null and empty as absent. It hides the
        // button and its divider so confirm stands alone.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setText(cancelText);
            dividerView.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
        }

        confirmView.setText(confirmText);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }


    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    /**
     * 设置点击监听
     * @param l AlertDialog.OnClickListener
     */
    public void setClickListener(AlertDialog.OnClickListener l){
        this.clickListener = l;
    }


    public interface OnClickListener {
        void onConfirm(View v);

        void onCancel(View v);
    }
}
