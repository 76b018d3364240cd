/*
 * Binds order rows in a list. Each row gets its order number, amount paid, item count and status
 * text, plus a nested goods list that is rebuilt on every bind and a set of action buttons chosen
 * by the numeric order state. In state 1 the pay button also shows a live countdown. One
 * CountDownTimer per pay button is kept in a SparseArray keyed by that view's hash code, so
 * rebinding a recycled row cancels the old timer before a new one starts. The host should call
 * cancelAllCountDowns when the list goes away, because running timers keep writing into their
 * views.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.OrderListDto;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter {
    /**
     * Running timers keyed by the hash code of the pay TextView they update; startCountDown
     * cancels the stored timer before putting a new one under the same key.
     */
    private SparseArray<CountDownTimer> countDownTimers;
    /**
     * Loaded once from a string-array resource in the constructor.
     */
    private String[] goodsStatusNames;
    /**
     * Optional remaining-seconds value per pay view, keyed like countDownTimers; when an entry
     * exists, startCountDown uses it instead of the order's end_time.
     */
    private SparseArray<Long> endTimes;

    public OrderListAdapter(Context mContext, @Nullable List<OrderListDto.DataBean.ListBean> data) {
        super(R.layout.item_order_list, data);
        // Sets the base adapter's context field, which later binds use for inflating and image
        // loading; the resource lookup below reads the constructor parameter of the same name.
        this.mContext = mContext;
        countDownTimers = new SparseArray<>();
        endTimes = new SparseArray<>();
        goodsStatusNames = mContext.getResources().getStringArray(R.array.goods_status);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The base adapter is raw-typed, so items arrive as Object; an item of any other type
        // makes this cast throw ClassCastException.
        OrderListDto.DataBean.ListBean bean = (OrderListDto.DataBean.ListBean) item;
        fillOrderItem(helper, bean);
    }

    protected void fillOrderItem(BaseViewHolder helper, OrderListDto.DataBean.ListBean bean) {
        // Each text is a string-resource label followed by the value, joined by plain
        // concatenation.
        helper.setText(R.id.tv_order_number, ResUtil.getString(R.string.order_title_8) + bean.getOrder_number());
        helper.setText(R.id.tv_actual_money, ResUtil.getString(R.string.order_title_15) + bean.getActual_money());
        // The count sits between two labels: prefix label, number, suffix label.
        helper.setText(R.id.tv_goods_sum, ResUtil.getString(R.string.order_list_title_1) + bean.getGoods_sum() + ResUtil.getString(R.string.order_list_title_2));

        TextView tv_state = (TextView) helper.getView(R.id.tv_state);
        tv_state.setText(bean.getState_value());
        // Button visibility is driven by the numeric getState(), while the status text above comes
        // from getState_value(), so the two are set independently.
        updateButtons(bean.getState(), helper, bean);
        fillGoodsList((LinearLayout) helper.getView(R.id.ll_goodsListParent), bean.getGoodslist());
        // Registers all seven action buttons for child clicks; the adapter's item-child-click
        // listener receives them and can tell them apart by view id.
        helper.addOnClickListener(R.id.tv_evaluate, R.id.tv_orderConfirm, R.id.tv_deletOrder,
                R.id.tv_order_cancel, R.id.tv_order_detail, R.id.tv_orderPaymant, R.id.tv_order_wl);
    }

    private void fillGoodsList(LinearLayout ll_goodsList, List<OrderListDto.DataBean.ListBean.GoodslistBean> goodslist) {
        // A null or empty goods list hides the whole container and returns before the clearing
        // step below.
        if (goodslist == null || goodslist.size() == 0) {
            ll_goodsList.setVisibility(View.GONE);
            return;
        }
        ll_goodsList.setVisibility(View.VISIBLE);
        // Rows are recycled, so goods views from the order previously bound to this row are
        // removed first; without this, each bind would append another set of goods.
        ll_goodsList.removeAllViews();
        for (int i = 0; i < goodslist.size(); ++i) {
            OrderListDto.DataBean.ListBean.GoodslistBean goodsBean = goodslist.get(i);
            // Inflated with a null parent, so the layout root's own layout params are dropped and
            // addView applies the LinearLayout defaults.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_list, null);
            ImageView iv_goods_image = view.findViewById(R.id.iv_goods_image);
            TextView tv_goods_name = view.findViewById(R.id.tv_goods_name);
            TextView tv_skuvalue = view.findViewById(R.id.tv_skuvalue);
            TextView tv_total_sum = view.findViewById(R.id.tv_total_sum);
            TextView tv_goods_sum = view.findViewById(R.id.tv_goods_sum);
            GlideUtil.setRoundedImage(mContext, goodsBean.getGoods_image(), iv_goods_image, R.drawable.icon_mine_avatar_nor);
            tv_goods_name.setText(goodsBean.getGoods_name());
            tv_skuvalue.setText(goodsBean.getSkuvalue());
            tv_total_sum.setText(ResUtil.getString(R.string.order_list_title_3) + goodsBean.getTotal_sum());
            // Quantity badge, e.g. a count of 2 shows "x2".
            tv_goods_sum.setText("x" + goodsBean.getGoods_sum());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation happens only when IsFastClick.isFastClick() returns true; the
                    // goods id is passed as the int extra shopID.
                    if (IsFastClick.isFastClick()) {
                        ARouter.getInstance().build("/module_home/ui/activity/ShopDetailsActivity")
                                .withInt("shopID", goodsBean.getGoods_id())
                                .navigation();
                    }
                }
            });
            ll_goodsList.addView(view);
        }
    }

    // Shows the action buttons that fit the order state
    private void updateButtons(int state, BaseViewHolder helper, OrderListDto.DataBean.ListBean bean) {
        LinearLayout ll_bottom = (LinearLayout) helper.getView(R.id.ll_bottom);
        TextView tv_evaluate = (TextView) helper.getView(R.id.tv_evaluate);
        TextView tv_orderConfirm = (TextView) helper.getView(R.id.tv_orderConfirm);
        TextView tv_deletOrder = (TextView) helper.getView(R.id.tv_deletOrder);
        TextView tv_order_cancel = (TextView) helper.getView(R.id.tv_order_cancel);
        TextView tv_order_detail = (TextView) helper.getView(R.id.tv_order_detail);
        TextView tv_orderPaymant = (TextView) helper.getView(R.id.tv_orderPaymant);
        TextView tv_order_wl = (TextView) helper.getView(R.id.tv_order_wl);
        // States 6 and 7 restyle the detail button; a recycled row starts from the plain style.
        tv_order_detail.setTextColor(ResUtil.getColor(R.color.color_333333));
        tv_order_detail.setBackground(ResUtil.getDrawable(R.drawable.mine_b_button_bg));
        // Cases 1 to 7 each set every button explicitly, because the row may be recycled from an
        // order in another state. Case 8 only hides the bottom bar, and any other state value
        // changes no visibility at all.
        switch (state) {
            case 1:
                ll_bottom.setVisibility(View.VISIBLE);
                tv_order_cancel.setVisibility(View.VISIBLE);
                tv_order_detail.setVisibility(View.VISIBLE);
                tv_orderPaymant.setVisibility(View.VISIBLE);
                // Only state 1 starts a countdown, and the countdown also controls the pay
                // button's text and enabled state.
                startCountDown(tv_orderPaymant, bean);

                tv_evaluate.setVisibility(View.GONE);
                tv_orderConfirm.setVisibility(View.GONE);
                tv_deletOrder.setVisibility(View.GONE);
                tv_order_wl.setVisibility(View.GONE);

                break;
            case 2:
                ll_bottom.setVisibility(View.VISIBLE);
                tv_order_detail.setVisibility(View.VISIBLE);

                tv_evaluate.setVisibility(View.GONE);
                tv_orderConfirm.setVisibility(View.GONE);
                tv_deletOrder.setVisibility(View.GONE);
                tv_order_cancel.setVisibility(View.GONE);
                tv_orderPaymant.setVisibility(View.GONE);
                tv_order_wl.setVisibility(View.GONE);
                break;
            case 3:
                tv_orderConfirm.setVisibility(View.VISIBLE);
                tv_order_wl.setVisibility(View.VISIBLE);
                tv_order_detail.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.VISIBLE);

                tv_evaluate.setVisibility(View.GONE);
                tv_deletOrder.setVisibility(View.GONE);
                tv_order_cancel.setVisibility(View.GONE);
                tv_orderPaymant.setVisibility(View.GONE);
                break;
            case 4:
                ll_bottom.setVisibility(View.VISIBLE);
                tv_evaluate.setVisibility(View.VISIBLE);
                tv_order_wl.setVisibility(View.VISIBLE);
                tv_order_detail.setVisibility(View.VISIBLE);

                tv_orderConfirm.setVisibility(View.GONE);
                tv_deletOrder.setVisibility(View.GONE);
                tv_order_cancel.setVisibility(View.GONE);
                tv_orderPaymant.setVisibility(View.GONE);
                break;
            case 5:
                ll_bottom.setVisibility(View.VISIBLE);
                tv_order_detail.setVisibility(View.VISIBLE);

                tv_evaluate.setVisibility(View.GONE);
                tv_orderConfirm.setVisibility(View.GONE);
                tv_deletOrder.setVisibility(View.GONE);
                tv_order_cancel.setVisibility(View.GONE);
                tv_orderPaymant.setVisibility(View.GONE);
                tv_order_wl.setVisibility(View.GONE);
                break;
            case 6:
                ll_bottom.setVisibility(View.VISIBLE);
                tv_deletOrder.setVisibility(View.VISIBLE);
                tv_order_detail.setVisibility(View.VISIBLE);
                tv_order_detail.setTextColor(ResUtil.getColor(R.color.color_home));
                tv_order_detail.setBackground(ResUtil.getDrawable(R.drawable.shape_frame_yellow_bg));

                tv_evaluate.setVisibility(View.GONE);
                tv_orderConfirm.setVisibility(View.GONE);
                tv_order_cancel.setVisibility(View.GONE);
                tv_orderPaymant.setVisibility(View.GONE);
                tv_order_wl.setVisibility(View.GONE);
                break;
            case 7:
                ll_bottom.setVisibility(View.VISIBLE);
                tv_order_detail.setVisibility(View.VISIBLE);
                tv_order_detail.setTextColor(ResUtil.getColor(R.color.color_home));
                tv_order_detail.setBackground(ResUtil.getDrawable(R.drawable.shape_frame_yellow_bg));

                tv_evaluate.setVisibility(View.GONE);
                tv_orderConfirm.setVisibility(View.GONE);
                tv_deletOrder.setVisibility(View.GONE);
                tv_order_cancel.setVisibility(View.GONE);
                tv_orderPaymant.setVisibility(View.GONE);
                tv_order_wl.setVisibility(View.GONE);
                break;
            case 8:
                // Hiding the parent bar hides all buttons at once; their own visibility is left as
                // it was.
                ll_bottom.setVisibility(View.GONE);
                break;
        }
    }

    private void startCountDown(TextView textView, OrderListDto.DataBean.ListBean bean) {
        // Timers and overrides are keyed by the TextView's hashCode, so the key follows the
        // recycled view, not the order.
        CountDownTimer countDownTimerOld = countDownTimers.get(textView.hashCode());
        // end_time is treated as remaining seconds: it is multiplied by 1000 below, and each tick
        // overwrites it with the seconds left.
        long timeTemp = bean.getEnd_time();
        if (endTimes.get(textView.hashCode()) != null) {
            timeTemp = endTimes.get(textView.hashCode());
        }
        long endTime = timeTemp;

        // Cancel before replacing, so a recycled view never has two timers writing different
        // orders' times into it.
        if (countDownTimerOld != null) {
            countDownTimerOld.cancel();
        }

        // Converted to milliseconds using the absolute value, so both -90 and 90 give 90000 ms, a
        // 90-second countdown.
        long endTimeL = Math.abs(endTime) * 1000;
        // Zero remaining time starts no timer and shows the finished text with the button disabled
        // at once.
        if (endTimeL != 0) {
            // Ticks once per second for the whole remaining time.
            CountDownTimer countDownTimerNew = new CountDownTimer(endTimeL, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Works in whole seconds. For example, 3725000 ms becomes 3725 s, giving hour
                    // 1, minute 2, second 5, shown as 1:2:5 with no zero padding.
                    millisUntilFinished = millisUntilFinished / 1000;
                    int second = (int) (millisUntilFinished % 60);
                    int minute = (int) (millisUntilFinished / 60 % 60);
                    int hour = (int) (millisUntilFinished / 3600 % 24);
                    long day = millisUntilFinished / 86400;
                    // Writes the seconds left back into the order, so a later rebind of this row
                    // resumes from the current count instead of restarting from the original
                    // value.
                    bean.setEnd_time(millisUntilFinished);
                    textView.setText(ResUtil.getString(R.string.order_pay_title_16) + hour + ":" + minute + ":" + second);
                    // Re-enabled on each tick because the same view may have been disabled by an
                    // earlier order's finish.
                    textView.setClickable(true);
                    textView.setEnabled(true);
                }

                @Override
                public void onFinish() {
                    // When time runs out, the button switches to the finished text and stops
                    // accepting taps.
                    textView.setText(ResUtil.getString(R.string.order_status_title_6));
                    textView.setClickable(false);
                    textView.setEnabled(false);
                }
            }.start();
            // Stored under the view's key so the next bind of this view, or cancelAllCountDowns,
            // can cancel it.
            countDownTimers.put(textView.hashCode(), countDownTimerNew);
        } else {
            textView.setText(ResUtil.getString(R.string.order_status_title_6));
            textView.setClickable(false);
            textView.setEnabled(false);
        }
    }

    /**
     * Cancels every stored timer. The entries stay in the map, and cancelling a timer that has
     * already finished or been cancelled has no further effect.
     */
    public void cancelAllCountDowns() {
        if (countDownTimers == null) {
            return;
        }
        for (int index = 0, size = countDownTimers.size(); index < size; index++) {
            CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(index));
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
