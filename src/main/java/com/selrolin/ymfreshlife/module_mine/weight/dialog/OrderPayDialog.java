/*
 * Keeps the chosen payment kind in payType, which the two rows change through choose and the
 * confirm button reads. choose both stores the kind and swaps the two icons, so the icons show the
 * stored kind.
 */
package com.selrolin.ymfreshlife.module_mine.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import com.selrolin.ymfreshlife.module_mine.R;
import com.syrator.garylianglib.widget.dialog.BaseBottomDialog;

/**
 * Bottom sheet that asks how to pay an order: 1 WeChat, 2 Alipay (WeChat is chosen at first).
 * Confirm tells the listener the chosen kind and closes the sheet; closing it otherwise pays
 * nothing.
 */
public class OrderPayDialog extends BaseBottomDialog {

    private OrderPayDialog.OnClickListener listener;
    /**
     * Written only by choose and never reset when the sheet shows again, so a kind picked earlier
     * on the same object stays picked.
     */
    private int payType = 1;

    public OrderPayDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_order_pay;
    }

    @Override
    protected void initView() {
        findViewById(R.id.ll_pay_wechat).setOnClickListener(v -> choose(1));
        findViewById(R.id.ll_pay_alipay).setOnClickListener(v -> choose(2));
        findViewById(R.id.tv_pay_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the listener hears the kind. With no listener set,
                // confirm only closes the sheet.
                dismiss();
                if (listener != null) {
                    listener.onPayTypeConfirmed(payType);
                }
            }
        });
        // Marks the stored kind's icon once the views exist; without this, both rows would keep
        // the icon the layout starts with.
        choose(payType);
    }

    private void choose(int type) {
        payType = type;
        ((ImageView) findViewById(R.id.iv_pay_wechat)).setImageResource(type == 1 ? R.drawable.icon_sale_press : R.drawable.icon_sale_nor);
        ((ImageView) findViewById(R.id.iv_pay_alipay)).setImageResource(type == 2 ? R.drawable.icon_sale_press : R.drawable.icon_sale_nor);
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public void setClickListener(OrderPayDialog.OnClickListener l) {
        this.listener = l;
    }

    public interface OnClickListener {
        void onPayTypeConfirmed(int payType);
    }
}
