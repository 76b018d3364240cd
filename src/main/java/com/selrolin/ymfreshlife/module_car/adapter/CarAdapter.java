/*
 * Shows each shopping-cart row from CarDto.DataBean.ListBean: name, spec, price, quantity, image
 * and a check mark. It keeps the screen's shared "select all" and total-price views up to date as
 * rows are bound or ticked. Quantity and spec clicks are not applied here; they go to a
 * CarListener, which is expected to update the data and call back, for example through
 * updateItemPrice. The spec click stores the row's position in selectedPosition, and
 * updateItemPrice uses it later, so a spec click has to come before any price update.
 */
package com.selrolin.ymfreshlife.module_car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_car.R;
import com.selrolin.ymfreshlife.module_car.entity.CarDto;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.glide.ImageHelper;

import java.util.ArrayList;
import java.util.List;

public class CarAdapter extends BaseQuickAdapter<CarDto.DataBean.ListBean, BaseViewHolder> {

    private CarListener carListener;
    /**
     * Adapter position of the row whose spec was last clicked; -1 means no spec click has happened
     * yet.
     */
    private int selectedPosition = -1; // 记录选择的Item
    private TextView selectAllView;
    private TextView totalPriceView;
    /**
     * Sum of price × number over the selected items, rebuilt from scratch by calculateTotalPrice.
     */
    private double totalPrice;

    @Override
    protected void convert(BaseViewHolder helper, CarDto.DataBean.ListBean item) {
        // Bind work is delegated to convertItem so that it holds all the per-row logic.
        convertItem(helper, item);
    }

    public CarAdapter(Context context, List<CarDto.DataBean.ListBean> data, TextView selectAllView, TextView totalPriceView) {
        super(R.layout.car_item_main, data);
        // mContext is the base adapter's field, which ImageHelper.displayImage uses when loading
        // row images.
        this.mContext = context;
        this.selectAllView = selectAllView;
        this.totalPriceView = totalPriceView;
    }

    /**
     * 规格更改
     * @param goodsId 商品Id
     * @param skuValue 规格描述
     * @param price 更改后价格
     */
    public void updateItemPrice(int goodsId,String skuValue,double price) {
        // Does nothing until a spec click has recorded a row, so a price update with no spec click
        // before it is dropped.
        if(selectedPosition == -1){
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            // Matches goodsId against each item's getId() and stops at the first match. The
            // refresh targets selectedPosition, the row from the last spec click, rather than
            // index i.
            if (mData.get(i).getId() == goodsId) {
                mData.get(i).setPrice(price);
                mData.get(i).setSkuvalue(skuValue);
                notifyItemChanged(selectedPosition);
                return;
            }
        }
    }

    protected void convertItem(BaseViewHolder helper, CarDto.DataBean.ListBean item) {
        helper.setText(R.id.item_shop_name_tv,item.getName());
        helper.setText(R.id.item_shop_spec_tv,item.getSkuvalue());
        // The total is rebuilt on every bind, so the footer follows whatever data is currently
        // bound.
        helper.setText(R.id.shop_money_tv, PriceUtils.formatPrice(item.getPrice()));
        helper.setText(R.id.count_et, item.getNumber() + "");
        ImageView ivImg = (ImageView) helper.getView(R.id.item_shop_ico);
        ImageHelper.displayImage(mContext, item.getImage(), ivImg);
        final ImageView checkView = (ImageView) helper.getView(R.id.checkgroup_iv);
        // The check mark's state comes from the item's select flag; the view only mirrors it.
        checkView.setSelected(item.isSelect());
        calculateTotalPrice();
        totalPriceView.setText(PriceUtils.formatPrice(totalPrice));
        checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelect(!item.isSelect());
                checkView.setSelected(item.isSelect());
                // After a toggle, "select all" is lit only if every item in mData is selected. An
                // empty list would leave it lit.
                boolean isSelectedAll = true;
                for (int i = 0; i < mData.size(); i++) {
                    if (!mData.get(i).isSelect()) {
                        isSelectedAll = false;
                        break;
                    }
                }
                selectAllView.setSelected(isSelectedAll);
                calculateTotalPrice();
                totalPriceView.setText(PriceUtils.formatPrice(totalPrice));
            }
        });
        helper.getView(R.id.reduce_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = item.getNumber();
                // Quantity never drops below 1: at 1 the listener still gets 1 (1 → 1), and at 3
                // it gets 2. The item itself is not changed here.
                if(count > 1){
                    count --;
                }
                if(carListener != null){
                    // getAdapterPosition is read at click time, so it reflects the row's current
                    // position and not the one it had when bound.
                    carListener.onReduceClick(helper.getAdapterPosition(),item.getId(),count);
                }
            }
        });
        helper.getView(R.id.plus_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = item.getNumber();
                // The listener gets the requested count (number 4 → 5); the item's number stays as
                // it is until the data is updated elsewhere.
                count ++;
                if(carListener != null){
                    carListener.onPlusClick(helper.getAdapterPosition(),item.getId(),count);
                }
            }
        });
        helper.getView(R.id.item_shop_spec_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row position is only recorded when a listener exists, so without one
                // updateItemPrice keeps returning early.
                if(carListener != null){
                    selectedPosition = helper.getAdapterPosition();
                    carListener.onSpecClick(item.getId(),item.getImage(),item.getGoodsid());
                }
            }
        });
    }

    /**
     * 计算选中的商品以及价格
     */
    public void calculateTotalPrice() {
        // Resets, then adds number × price for each selected item. For example, selected items (2,
        // 3.5) and (1, 10.0) give 17.0, and unselected items add nothing.
        totalPrice = 0;
        for (int i = 0; i < mData.size(); i++) {
            CarDto.DataBean.ListBean itemDto = mData.get(i);
            if (itemDto.isSelect()) {
                double count = itemDto.getNumber();
                double price = itemDto.getPrice();
                L.e("xx", "number " + count + " price " + price);
                totalPrice = totalPrice + (count * price);
                L.e("xx", " total_price " + totalPrice);
            }
        }
    }

    /**
     * 获取选中产品Id
     */
    public String getSelectedIds(){
        // Collects ids in list order and joins them with commas but no trailing comma, so ids 3,
        // 7, 9 give "3,7,9" and a single id 5 gives "5".
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            CarDto.DataBean.ListBean itemDto = mData.get(i);
            if (itemDto.isSelect()) {
                ids.add(itemDto.getId());
            }
        }
        String idString = "";
        for (int i = 0; i < ids.size(); i++) {
            if(i == ids.size() - 1){
                idString += ids.get(i);
            }else{
                idString += ids.get(i) + ",";
            }
        }
        return idString;
    }

    public void setCarListener(CarListener carListener) {
        this.carListener = carListener;
    }

    /**
     * 购物车操作事件
     */
    public interface CarListener{
        //点击了加号
        void onPlusClick(int position,int goodId,int goodCount);

        //点击了减号
        void onReduceClick(int position,int goodId,int goodCount);

        //点击了规格
        void onSpecClick(int id, String image, int goodsid);
    }
}
