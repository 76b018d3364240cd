/*
 * Bottom share sheet that supplies its layout id and initView to its base class. The two option
 * rows report a fixed code, 1 or 2, together with the DTO given to setShareDto, to the registered
 * OnShareClickListener. The cancel text closes the sheet. The show and dismiss hooks do nothing.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.data.BaseShareDto;

public class ShareDialog<D extends BaseShareDto> extends BaseBottomDialog {

    OnShareClickListener onClickListener;
    /**
     * Passed to the listener exactly as stored, so it is null if setShareDto was not called before
     * a tap.
     */
    private D shareDto;

    public ShareDialog(Context context) {
        super(context, R.style.MyFullDialogStyle2);
    }

    public void setShareDto(D shareDto) {
        this.shareDto = shareDto;
    }

    @Override
    protected void initView() {
        // These views come from dialog_share, so they can only be found after that layout has been
        // set as the content view.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_frind);
        LinearLayout linearLayoutq = (LinearLayout) findViewById(R.id.ll_frindQue);
        TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        // Option taps do not close the sheet; the listener must call dismiss if it wants the sheet
        // closed.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null)
                    onClickListener.onShared(1, shareDto);
            }
        });
        linearLayoutq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null)
                    onClickListener.onShared(2, shareDto);
            }
        });

    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_share;
    }

    public interface OnShareClickListener {
        void onShared(int type, BaseShareDto baseShareBean);
    }

    public void setOnClickListener(OnShareClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Left empty; closing the sheet sends no callback to the share listener.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {

    }
}
