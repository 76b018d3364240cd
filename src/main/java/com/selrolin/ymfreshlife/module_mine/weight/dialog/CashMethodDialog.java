/*
 * Dialog with a person row, a company row and a close button. The flags set through setIs_per and
 * setIs_comp choose each row's label when the dialog is shown. Tapping a row reports a code to the
 * listener and closes the dialog.
 */
package com.selrolin.ymfreshlife.module_mine.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.selrolin.ymfreshlife.module_mine.R;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

/**
 * 提现方式弹出框
 */

public class CashMethodDialog extends BaseDialog implements View.OnClickListener{
    private TextView perText;
    private TextView compText;

    /**
     * 0 shows cash_title_19 on that row and any other value shows cash_title_20. They are read
     * only in onShow, so set them before showing.
     */
    private int is_per = 0;
    private int is_comp = 0;
    CashMethodDialog.OnClickListener listener;

    public CashMethodDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_cash_method;
    }

    @Override
    protected void initView() {
        compText = (TextView) findViewById(R.id.tv_is_comp);
        perText = (TextView) findViewById(R.id.tv_is_per);

        findViewById(R.id.ll_personData).setOnClickListener(this);

        findViewById(R.id.ll_companyData).setOnClickListener(this);

        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        compText.setText(ResUtil.getString((is_comp == 0) ? R.string.cash_title_19 : R.string.cash_title_20));
        perText.setText(ResUtil.getString((is_per == 0) ? R.string.cash_title_19 : R.string.cash_title_20));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public void setIs_per(int is_per) {
        this.is_per = is_per;
    }

    public void setIs_comp(int is_comp) {
        this.is_comp = is_comp;
    }

    public void setListener(CashMethodDialog.OnClickListener l){
        this.listener = l;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Company reports 1 and person reports 2, and both close even without a listener; the
        // close icon sends nothing.
        if(i == R.id.iv_close)  {
            dismiss();
        }else if(i == R.id.ll_companyData){
            if(listener !=null){
                listener.onSelect(1);
            }
            dismiss();
        }
        else if(i == R.id.ll_personData){
            if(listener !=null){
                listener.onSelect(2);
            }
            dismiss();
        }
    }

    public interface OnClickListener{
        void onSelect(int mid);
    }
}
