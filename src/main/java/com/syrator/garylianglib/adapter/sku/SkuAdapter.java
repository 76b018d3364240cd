/*
 * Renders each option of a spec row as a tag view inflated from
 * LibCommonItemFlowTagLayoutDefaultBinding, choosing background and text colour by comparing the
 * option's key with selectSku.
 */
package com.syrator.garylianglib.adapter.sku;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.databinding.LibCommonItemFlowTagLayoutDefaultBinding;
import com.telvedor.retrofitnet.model.SkuListDto;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * The options of one spec row as tags; the option whose key is the selected SKU is shown
 * selected.
 */
public class SkuAdapter extends TagAdapter<SkuListDto.SkulistBean.ChlistBean> {

    /**
     * Null until setSelectSku is called, and while it is null no option is selected.
     */
    private String selectSku;

    public SkuAdapter(List<SkuListDto.SkulistBean.ChlistBean> datas) {
        super(datas);
    }

    /**
     * Only getView calls made after this see the new key; tags already built keep their look.
     */
    public void setSelectSku(String selectSku) {
        this.selectSku = selectSku;
    }

    @Override
    public View getView(FlowLayout parent, int position, SkuListDto.SkulistBean.ChlistBean item) {
        LibCommonItemFlowTagLayoutDefaultBinding binding =
                LibCommonItemFlowTagLayoutDefaultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // An option with a null key is never selected, even when selectSku is also null.
        boolean selected = item.getKey() != null && item.getKey().equals(selectSku);
        binding.tvTag.setText(item.getName());
        binding.tvTag.setBackgroundResource(selected ? R.drawable.lib_tag_selected : R.drawable.lib_tag_normal);
        binding.tvTag.setTextColor(ContextCompat.getColor(parent.getContext(), selected ? R.color.white : R.color.lib_text_dark));
        return binding.getRoot();
    }
}
