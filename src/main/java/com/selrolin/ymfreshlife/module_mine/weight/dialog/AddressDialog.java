/*
 * Bottom sheet that lets the user pick a province, city and area in three steps from bundled JSON.
 * loadProvinces parses the text from ProvinceUtil with Gson and turns each level into AddressBean
 * rows. One RecyclerView shows one level at a time, and the field type records which level is on
 * screen. Tapping a row at level 1 or 2 loads the next level from the same parsed tree by the
 * row's position, while tapping a level-3 row reports all three names to the listener and closes.
 * The header tabs switch the list back to an earlier level, and submit reports whatever has been
 * picked so far.
 */
package com.selrolin.ymfreshlife.module_mine.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.ProvinceJsonBena;
import com.selrolin.ymfreshlife.module_mine.util.ProvinceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class AddressDialog extends BaseBottomDialog {

    private TextView provinceText;
    private TextView cityText;
    private TextView areaText;
    private TextView submitText;

    private LinearLayout provinceLayout;
    private LinearLayout cityLayout;
    private LinearLayout areaLayout;

    private View line1;
    private View line2;
    private View line3;
    /**
     * Which level the list shows: 0 before anything loads, 1 provinces, 2 cities, 3 areas. The row
     * click handler branches on it, and every path that swaps the adapter data also sets it.
     */
    private int type = 0;

    private RecyclerView recyclerView;

    private AddressAdapter addressAdapter;

    private ProvinceJsonBena provinceData;
    /**
     * The AddressBean lists are built in the same order as provinceList, cityList and each city's
     * area list, so an adapter position is also an index into the matching source list.
     */
    private List<ProvinceJsonBena.ListBean> provinceList;
    private List<ProvinceJsonBena.ListBean.CBeanX> cityList;
    private List<AddressBean> provinceAddresses;
    private List<AddressBean> cityAddresses;
    private List<AddressBean> areaAddresses;

    /**
     * Picked names handed to the listener; each stays null until its level is first picked.
     */
    String province;
    String city;
    String selectedArea;
    OnAddressSelectedListener listener;

    public AddressDialog(Context context) {
        super(context, R.style.MyFullDialogStyle2);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_address_dialog;
    }

    @Override
    protected void initView() {
        provinceText = (TextView) findViewById(R.id.tv_province);
        cityText = (TextView) findViewById(R.id.tv_city);
        areaText = (TextView) findViewById(R.id.tv_eare);
        submitText = (TextView) findViewById(R.id.tv_submit);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        provinceLayout = (LinearLayout) findViewById(R.id.ll_provinceParent);
        cityLayout = (LinearLayout) findViewById(R.id.ll_cityParent);
        areaLayout = (LinearLayout) findViewById(R.id.ll_eareParent);

        line1 = findViewById(R.id.viewLine1);
        line2 = findViewById(R.id.viewLine2);
        line3 = findViewById(R.id.viewLine3);

        provinceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back to provinces resets the city and area picks to empty strings,
                // restores their placeholder labels and hides the area tab; the province name
                // stays until another row is tapped.
                type = 1;
                addressAdapter.setNewData(provinceAddresses);
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                city = "";
                cityText.setText(ResUtil.getString(R.string.address_title_5));
                selectedArea = "";
                areaText.setText(ResUtil.getString(R.string.address_title_6));
                areaLayout.setVisibility(View.GONE);
            }
        });

        cityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                addressAdapter.setNewData(cityAddresses);
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.INVISIBLE);
            }
        });

        areaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                addressAdapter.setNewData(areaAddresses);
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.VISIBLE);
            }
        });

        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the current picks even if a level was never chosen, so the listener can
                // get null or empty strings; the dialog closes whether or not a listener is set.
                if (listener != null) {
                    listener.onAddressSelected(province, city, selectedArea);
                }
                dismiss();
            }
        });

        setupRecycler();
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    private void setupRecycler(){
        // The adapter must exist before loadProvinces runs at the end of this method, because
        // loadProvinces hands its rows to addressAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addressAdapter = new AddressAdapter(null);
        recyclerView.setAdapter(addressAdapter);

        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, tapping row 4 while type is 1 takes the province name from that row
                // and calls loadCities(4), which reads provinceList.get(4) because the rows and
                // the list share their order.
                if(type == 1){
                    provinceText.setText(addressAdapter.getItem(position).getN());
                    province = addressAdapter.getItem(position).getN();

                    loadCities(position);

                    cityLayout.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.INVISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.INVISIBLE);
                }else if(type == 2){
                    cityText.setText(addressAdapter.getItem(position).getN());
                    city = addressAdapter.getItem(position).getN();

                    loadAreas(position);

                    areaLayout.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.INVISIBLE);
                    line2.setVisibility(View.INVISIBLE);
                    line3.setVisibility(View.VISIBLE);
                }else if(type == 3){
                    // Clears every row's choose flag and sets only the tapped one, then redraws so
                    // convert colours that row with color_home and the rest with color_333333.
                    for (int i = 0; i < addressAdapter.getData().size(); i++) {
                        addressAdapter.getData().get(i).setChoose(false);
                    }
                    addressAdapter.getItem(position).setChoose(true);
                    addressAdapter.notifyDataSetChanged();
                    areaText.setText(addressAdapter.getItem(position).getN());
                    selectedArea = addressAdapter.getItem(position).getN();
                    if(listener != null){
                        listener.onAddressSelected(province, city, selectedArea);
                    }

                    dismiss();
                }
            }
        });
        loadProvinces();
    }
    private void loadProvinces() {
        type = 1;
        // Parses the whole province, city and area tree in one go; the later levels read from
        // provinceList and cityList instead of parsing again.
        provinceData = new Gson().fromJson(ProvinceUtil.getProvinceJson(context),new TypeToken<ProvinceJsonBena>(){}.getType());
        provinceAddresses = new ArrayList<>();
        provinceList = provinceData.getList();

        for (int i = 0; i < provinceList.size(); i++) {
            provinceAddresses.add(new AddressBean(provinceList.get(i).getV(), provinceList.get(i).getN()));
        }

        addressAdapter.setNewData(provinceAddresses);
    }

    /**
     * 加载市数据
     *
     * @param provincialPosition 省对应的位置
     */
    private void loadCities(int provincialPosition) {
        type = 2;

        cityAddresses = new ArrayList<>();
        // Takes the tapped province's cities by position and replaces cityList, which loadAreas
        // reads next.
        cityList = provinceList.get(provincialPosition).getC();
        for (int i = 0; i < cityList.size(); i++) {
            cityAddresses.add(new AddressBean(cityList.get(i).getV(), cityList.get(i).getN()));
        }
        addressAdapter.setNewData(cityAddresses);
        // The same RecyclerView still holds the scroll offset from the previous list, so it is
        // moved back to the top.
        recyclerView.scrollToPosition(0);
    }

    /**
     * 加载区县数据
     *
     * @param cityPosition 市对应的位置
     */
    private void loadAreas(int cityPosition) {
        type = 3;

        areaAddresses = new ArrayList<>();
        // Uses cityList from the most recent loadCities call, so the position indexes the cities
        // of the province picked last.
        List<ProvinceJsonBena.ListBean.CBeanX.CBean> cList = cityList.get(cityPosition).getC();
        for (int i = 0; i < cList.size(); i++) {
            areaAddresses.add(new AddressBean(cList.get(i).getV(), cList.get(i).getN()));
        }
        addressAdapter.setNewData(areaAddresses);

        recyclerView.scrollToPosition(0);
    }

    class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

        public AddressAdapter(@Nullable List<AddressBean> data) {
            super(R.layout.item_address_text, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AddressBean bean) {
            baseViewHolder.setText(R.id.tv_title,bean.getN());
            TextView view = baseViewHolder.getView(R.id.tv_title);

            // Only the level-3 click path sets choose, so province and city rows always draw in
            // color_333333.
            if(bean.choose){
                view.setTextColor(ResUtil.getColor(R.color.color_home));
            }else{
                view.setTextColor(ResUtil.getColor(R.color.color_333333));
            }


        }
    }
    /**
     * One list row: n is the shown name, v is kept from the same source entry, and choose marks
     * the picked area.
     */
    class AddressBean {
        private String n;    //名字
        private String v;
        private boolean choose; //选取状态

        public AddressBean(String v, String n) {
            this.v = v;
            this.n = n;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public String getN() {
            // A missing name becomes an empty string, so setText and the listener never get null
            // from a row.
            if (n == null) {
                return "";
            }
            return n;
        }
    }

    public void setListener(OnAddressSelectedListener l) {
        this.listener = l;
    }

    public interface OnAddressSelectedListener {

        void onAddressSelected(String province, String city, String area);
    }
}
