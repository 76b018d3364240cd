/*
 * Shows one row per spec group of a product and tracks which option the user picked in each row.
 * Each row's picked key lives in `showSkuLis`, indexed by adapter position. `getShowSku` rebuilds
 * `selectSku` from that list and joins it into `showSku`. `setSelectSku` seeds the defaults and
 * reports them. A tag click updates one row, rebuilds the string and reports it through
 * `TagClickListener`. The listener must be set before `setSelectSku`, or the default is not
 * reported.
 */
package com.syrator.garylianglib.adapter.sku;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvedor.retrofitnet.model.SkuListDto;
import com.telvedor.retrofitnet.model.SkuNameDto;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.L;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:商品规格adapter
 */

public class SkuChooseAdapter extends BaseQuickAdapter<SkuListDto.SkulistBean,BaseViewHolder> {

    /** 每组选中的规格key */
    private List<String> selectSku = new ArrayList<String>();

    /**
     * Holds the picked key for each row, indexed by adapter position; a null key means that row
     * has no pick yet.
     */
    private List<SkuNameDto> showSkuLis = new ArrayList<SkuNameDto>();

    /**
     * Joined keys for all rows, for example ["red","L"] gives "red,L", and [null,"L"] gives ",L"
     * because null becomes empty.
     */
    private String showSku = "";

    /**
     * Snapshot of `showSku` taken in `setSelectSku`; later tag clicks do not change it.
     */
    private String defaultShowSku = "";

    private TagClickListener tagClickListener ;


    public SkuChooseAdapter(Context mContext, List<SkuListDto.SkulistBean> list) {
        super(R.layout.lib_item_sku,list);
        this.mContext = mContext;
    }

    /**
     * 默认显示的sku规格
     * @param sku
     */
    public void setSelectSku(List<String> sku) {

        // A fresh list drops any picks made by earlier clicks; `sku` must not be null, or `size()`
        // throws.
        showSkuLis = new ArrayList<>();
        for(int i=0;i<sku.size();i++){

            showSkuLis.add(new SkuNameDto(sku.get(i)));

        }

        // `getShowSku` replaces `selectSku` with a new list built from `showSkuLis`, so the
        // caller's list is not kept.
        selectSku = sku;
        getShowSku();
        defaultShowSku = showSku;

        if (tagClickListener != null) {
            tagClickListener.onTagClick(defaultShowSku);
        }

    }

    /**
     * Rebuilds `selectSku` from `showSkuLis` first, so the joined string always follows the
     * per-row picks; an empty list gives "".
     */
    private void getShowSku(){

        selectSku = new ArrayList<>();

        for(int j=0;j<showSkuLis.size();j++){
            selectSku.add(showSkuLis.get(j).getKey());
        }


        showSku = "";

        for(int i=0;i<selectSku.size();i++){

            if(i==selectSku.size()-1){
                showSku = showSku +(selectSku.get(i)==null?"":selectSku.get(i));
            }else{
                showSku = showSku +(selectSku.get(i)==null?"":selectSku.get(i))+",";
            }

        }


    }

    public String getDefaultShowSku(){


        if(defaultShowSku==null){
            return "";
        }else{
            return defaultShowSku ;
        }
    }

    public void setDefaultShowSku(String defaultShowSkuStr){

        defaultShowSku = defaultShowSkuStr;
    }


    public String getShowSkuStr(){

        return showSku;
    }

    public List<SkuNameDto> getShowSkuLis(){

        if(showSkuLis==null){

            return new ArrayList<SkuNameDto>();
        }else {
            // Only the rows with a choice.
            List<SkuNameDto> chosen = new ArrayList<SkuNameDto>();
            // Builds a new list each call but holds the same `SkuNameDto` objects, so calling
            // `setKey` on them changes the adapter's state; indices no longer match row positions
            // once null rows are dropped.
            for (SkuNameDto dto : showSkuLis) {
                if (dto.getKey() != null) chosen.add(dto);
            }
            return chosen;
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, SkuListDto.SkulistBean item) {

        helper.setText(R.id.standard_tv,item.getName());

        TagFlowLayout standardFl = helper.getView(R.id.standard_fl);

        // A new tag adapter is made on every bind, so the lasting pick is kept in `selectSku` and
        // `showSkuLis`, not in the tag adapter.
        final SkuAdapter adapter = new SkuAdapter(item.getChlist());

        try {
            // If `selectSku` has fewer entries than rows, `get` throws and the catch leaves this
            // row with no preselected tag.
            if(selectSku.size()!=0){
                adapter.setSelectSku(selectSku.get(helper.getAdapterPosition()));
            }

        } catch (Exception e) {
            e.printStackTrace();

        }



        standardFl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                String selectStr = ((SkuListDto.SkulistBean.ChlistBean) adapter.getItem(position)).getKey();


                L.e("xx","item "+selectStr);

                adapter.setSelectSku(selectStr);

                adapter.notifyDataChanged();


                try {

                    // Throws when this row's position is at or past the list's end; the catch then
                    // grows the list.
                    showSkuLis.get(helper.getAdapterPosition()).setKey(selectStr);

                } catch (Exception e) {

                    // Rows above that have no choice yet keep their place with an empty key.
                    while (showSkuLis.size() < helper.getAdapterPosition()) {
                        // Example: with size 1 and position 3, nulls are added at indices 1 and 2,
                        // and then `selectStr` lands at index 3.
                        showSkuLis.add(new SkuNameDto(null));
                    }
                    showSkuLis.add(new SkuNameDto(selectStr));

                }


                getShowSku();

                if (tagClickListener != null) {
                    tagClickListener.onTagClick(showSku);
                }

                return false;
            }
        });

        standardFl.setAdapter(adapter);



    }
   /**
    * Receives the comma-joined key string, both for the defaults and after each click.
    */
   public interface TagClickListener {
        void onTagClick(String sku);
    }

    public TagClickListener getTagClickListener() {
        return tagClickListener;
    }

    public void setTagClickListener(TagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }
}
