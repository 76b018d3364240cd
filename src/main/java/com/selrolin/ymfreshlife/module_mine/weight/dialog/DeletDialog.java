/*
 * Bottom sheet confirming deletion of the item whose id is given to the constructor. Title and
 * button text come from setters applied in onShow, the delete button hands the stored id to the
 * listener, and cancel closes the dialog.
 */
package com.selrolin.ymfreshlife.module_mine.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.selrolin.ymfreshlife.module_mine.R;
import com.syrator.garylianglib.widget.dialog.BaseBottomDialog;

public class DeletDialog extends BaseBottomDialog {

    private TextView titleView;
    private CharSequence title;
    private CharSequence deleteText;
    private TextView deleteView;
    /**
     * Fixed at construction and passed back unchanged in onDelete, so one listener can tell which
     * item was confirmed.
     */
    private int deleteId = 0;
    DeletDialog.OnClickListener listener;

    public DeletDialog(Context context,int id) {
        super(context);
        this.deleteId = id;
    }

    @Override
    protected void initView() {
        TextView cancelView = (TextView) findViewById(R.id.tv_cancel);
        deleteView = (TextView) findViewById(R.id.tv_delet);
        titleView = (TextView) findViewById(R.id.tv_title);

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete does not dismiss the dialog, so the listener must close it once the
                // deletion is handled.
                if(listener  != null){
                    listener.onDelete(deleteId);
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_delet_dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Null values keep the layout's own text, and values set after the dialog is shown appear
        // only on the next show.
        if(title != null){
            titleView.setText(title);
        }
        if(deleteText != null){
            deleteView.setText(deleteText);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setDeleteText(CharSequence deleteText) {
        this.deleteText = deleteText;
    }

    public void setListener(DeletDialog.OnClickListener l){
        this.listener = l;
    }

    public interface OnClickListener{
        void onDelete(int mid);
    }
}
