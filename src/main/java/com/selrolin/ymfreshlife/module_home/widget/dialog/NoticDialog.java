/*
 * Shows a notice dialog built from the home_dialog_notic layout: the text given to the constructor
 * is kept in a field, then written into the dialog_text view when initView runs, and tapping the
 * close_iv image dismisses the dialog.
 */
package com.selrolin.ymfreshlife.module_home.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrolin.ymfreshlife.module_home.R;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

public class NoticDialog extends BaseDialog {

    TextView dialogText;
    ImageView closeIv;

    /**
     * Kept until initView, so the text can be applied once the views have been looked up.
     */
    String content;

    public NoticDialog(Context context, int themeResId, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void initView() {
        dialogText = findViewById(R.id.dialog_text);
        closeIv = findViewById(R.id.close_iv);
        dialogText.setText(content);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.home_dialog_notic;
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
