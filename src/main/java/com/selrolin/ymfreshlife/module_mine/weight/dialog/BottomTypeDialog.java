/*
 * Bottom sheet that hosts a view the caller passes to setView, placing it inside root_view when
 * the dialog is shown.
 */
package com.selrolin.ymfreshlife.module_mine.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.selrolin.ymfreshlife.module_mine.R;
import com.syrator.garylianglib.widget.dialog.BaseBottomDialog;

public class BottomTypeDialog extends BaseBottomDialog {

    private View contentView;
    private LinearLayout rootLayout;

    public BottomTypeDialog(Context context) {
        super(context, R.style.MyFullDialogStyle2);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_bottom_type;
    }

    @Override
    protected void initView() {
        rootLayout = (LinearLayout) findViewById(R.id.root_view);
    }
    public void setView(View view){
        this.contentView = view;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Log.e("信息",(rootLayout != null) + "--" + (contentView == null));
        // Adds the view only while root_view is empty, so showing the dialog again does not add it
        // a second time; a view set after the first show is not placed.
        if(rootLayout != null && contentView != null && rootLayout.getChildCount() == 0){
            rootLayout.addView(contentView);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
