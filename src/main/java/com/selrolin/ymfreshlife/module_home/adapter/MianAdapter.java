/*
 * Binds goods list items from MainDto with data binding support. getItemView inflates the caller's
 * layout through DataBindingUtil and tags the root view with the binding, and
 * MovieViewHolder.getBinding reads that tag back. bindItem sets the name, the sale price formatted
 * by PriceUtils and the cover image, and registers the add-to-cart icon as a child click target.
 */
package com.selrolin.ymfreshlife.module_home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.entity.MainDto;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.glide.ImageHelper;

import java.util.List;

public class MianAdapter extends BaseQuickAdapter<MainDto.DataBean.GoodslistBean, MianAdapter.MovieViewHolder> {

    /**
     * The layout id comes from the caller, so one adapter can serve different item layouts.
     */
    public MianAdapter(int layoutResId, List<MainDto.DataBean.GoodslistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MovieViewHolder helper, MainDto.DataBean.GoodslistBean item) {
       bindItem(helper,item);
    }
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil returns null for a layout without data binding markup; plain inflation
        // is used then and the tag stays unset.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Storing the binding on the root view is what lets getBinding find it later.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    protected void bindItem(MovieViewHolder helper, MainDto.DataBean.GoodslistBean item) {
        helper.getBinding();
        helper.setText(R.id.home_item_name_tv,item.getName())
                 .setText(R.id.home_item_price_tv, PriceUtils.formatPrice(item.getSale_price()))
                  ;
        ImageView ivIcon=helper.getView(R.id.cover_iv);
        ImageHelper.displayImage(mContext, item.getImage(), ivIcon, R.drawable.icon_banner_nor);
        helper.addOnClickListener(R.id.main_add_car_iv);
    }



     /**
      * Public and static with a single View constructor, so the base adapter can create it as its
      * holder type.
      */
     public static class MovieViewHolder extends BaseViewHolder {
        public MovieViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // Returns null for a row that was inflated without data binding.
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
