/*
 * Shows monitoring statistics for one of four types (1 orders, 2 capital, 3 people, 5 finance) as
 * MPAndroidChart line or bar charts. The type comes from the arguments bundle and decides three
 * things: which event key `initEventRespone` subscribes to, which labels and layouts `init` shows,
 * and which `MonitorAction` request `onFragmentFirst` sends. The request's reply arrives as an
 * event and is parsed with Gson into a DTO. A render method then builds chart data through the
 * `build*Data` helpers and hands it to `CharUtil`. Each chart pair is a month series on the first
 * chart and a day series on the second.
 */
package com.selrolin.ymfreshlife.module_mine.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.MonitorAction;
import com.selrolin.ymfreshlife.module_mine.databinding.MineFragmentMtoStatistBinding;
import com.selrolin.ymfreshlife.module_mine.entity.MonitorOrderDto;
import com.selrolin.ymfreshlife.module_mine.entity.MonitorPriceDto;
import com.selrolin.ymfreshlife.module_mine.weight.CharUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ResUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazy fragment whose presenter is a `MonitorAction`; every branch below switches on the same
 * `type` value, so each of the four cases must be handled consistently across them.
 */
public class OrderMtoStatistFragment extends BaseLazyFragment{
    private static final String ARG_TYPE = "type";
    /**
     * Selects the statistics kind: 1, 2, 3 or 5. Any other value registers no observer, sends no
     * request and sets no title.
     */
    private int type = 1;

    /**
     * The bundled value overrides whatever `setType` stored; if the key is absent, the current
     * field value, 1 by default, is kept.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if(args != null){
            type = args.getInt(ARG_TYPE, type);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseAction createPresenter() {
        return newMonitorAction();
    }

    /**
     * Sets only the field; after recreation the bundle value read in `onCreate` is what counts,
     * which is why `newInstance` also writes the bundle.
     */
    public void setType(int type){
        this.type = type;
    }

    /**
     * The type is kept in the field and in the arguments bundle, so it survives recreation.
     */
    public static OrderMtoStatistFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        OrderMtoStatistFragment mine = new OrderMtoStatistFragment();
        mine.setType(type);
        mine.setArguments(bundle);
        return mine;
    }

    /**
     * Subscribes to exactly one event key matching `type`; the payload is the reply to the request
     * made in `onFragmentFirst`, and observing with `this` ties the subscription to the fragment's
     * lifecycle.
     */
    @Override
    public void initEventRespone() {
        switch(type){
            case 1://订单监控
                registerObserver("EVENT_KEY_FRIEND_MONITOR_ORDER", Object.class).observe(this, object ->
                        handleOrderMonitor(object));
                break;
            case 2://资金监控
                registerObserver("EVENT_KEY_FRIEND_MONITOR_CAPITAL", Object.class).observe(this, object ->
                        handleCapitalMonitor(object));
                break;
            case 3://人员监控
                registerObserver("EVENT_KEY_FRIEND_MONITOR_PEOPLE", Object.class).observe(this, object ->
                        handlePeopleMonitor(object));
                break;
            case 5://财务监控
                registerObserver("EVENT_KEY_FRIEND_MONITOR_PRICE", Object.class).observe(this, object ->
                        handlePriceMonitor(object));
                break;
        }

    }

    /**
     * Dismisses the loading dialog opened in `onFragmentFirst`, then parses the payload's string
     * form into a `MonitorOrderDto` and draws the order line charts.
     */
    private void handleOrderMonitor(Object object){
        Log.e("信息", "订单监控:");
        try {
            loadDiss();
            Gson gson = new Gson();
            // Any exception lands in the catch and the raw payload goes to `loadJson`. That
            // includes a Gson parse failure, and also a null pointer thrown inside
            // `renderOrderData` when `getData()` or one of its lists is missing.
            MonitorOrderDto mDto = gson.fromJson(object.toString(), new TypeToken<MonitorOrderDto>() {}.getType());
            renderOrderData(mDto);
        } catch (Exception e) {
            loadJson(object);
        }
    }

    /**
     * Same flow as the order handler, but the `MonitorOrderDto` lists are drawn as stacked bar
     * charts by `renderCapitalData`.
     */
    private void handleCapitalMonitor(Object object){
        Log.e("信息", "资金监控:");
        try {
            loadDiss();
            Gson gson = new Gson();
            MonitorOrderDto mDto = gson.fromJson(object.toString(), new TypeToken<MonitorOrderDto>() {}.getType());
            renderCapitalData(mDto);
        } catch (Exception e) {
            loadJson(object);
        }
    }

    /**
     * Same flow again; the people data reuses `MonitorOrderDto` and is drawn as unfilled line
     * charts.
     */
    private void handlePeopleMonitor(Object object){
        Log.e("信息", "人员监控:");
        try {
            loadDiss();
            Gson gson = new Gson();
            MonitorOrderDto mDto = gson.fromJson(object.toString(), new TypeToken<MonitorOrderDto>() {}.getType());
            renderPeopleData(mDto);
        } catch (Exception e) {
            loadJson(object);
        }
    }

    /**
     * The finance payload has its own shape, `MonitorPriceDto`, with separate income and cash
     * series for month and day; any parse or render failure goes to `loadJson`.
     */
    private void handlePriceMonitor(Object object){
        Log.e("信息", "财务监控:");
        try {
            loadDiss();
            Gson gson = new Gson();
            MonitorPriceDto mDto = gson.fromJson(object.toString(), new TypeToken<MonitorPriceDto>() {}.getType());
            renderPriceData(mDto);
        } catch (Exception e) {
            loadJson(object);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_mto_statist;
    }

    /**
     * Builds the presenter on `mActivity`, whose `request*` methods are cast to and called in
     * `onFragmentFirst`.
     */
    public MonitorAction newMonitorAction(){
        return new MonitorAction(mActivity);
    }

    /**
     * Empty handler object; `init` passes an instance to the layout binding through
     * `setEventClick`.
     */
    public class EventClick{

    }

    /**
     * Configures charts and labels before data exists. Each chart gets a no-data text and colour
     * for the time before a render call fills it. `type` then picks which layout (line or bar)
     * becomes visible and what the legend texts read.
     */
    @Override
    public void init(View view) {
        mActivity = (RxAppCompatActivity) getActivity();
        mContext = getContext();

        ((MineFragmentMtoStatistBinding) binding).getRoot().findViewById(R.id.top_view);

        ((MineFragmentMtoStatistBinding) binding).setEventClick(new EventClick());

        TextView title = ((MineFragmentMtoStatistBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = ((MineFragmentMtoStatistBinding) binding).getRoot().findViewById(R.id.toolbar);

        ((MineFragmentMtoStatistBinding) binding).lineChart1.setNoDataTextColor(ResUtil.getColor(R.color.color_home));
        ((MineFragmentMtoStatistBinding) binding).lineChart2.setNoDataTextColor(ResUtil.getColor(R.color.color_home));
        ((MineFragmentMtoStatistBinding) binding).barChart1.setNoDataTextColor(ResUtil.getColor(R.color.color_home));
        ((MineFragmentMtoStatistBinding) binding).barChart2.setNoDataTextColor(ResUtil.getColor(R.color.color_home));

        ((MineFragmentMtoStatistBinding) binding).lineChart1.setTouchEnabled(true);
        ((MineFragmentMtoStatistBinding) binding).lineChart1.setDragEnabled(true);
        ((MineFragmentMtoStatistBinding) binding).lineChart1.setScaleEnabled(true);

        ((MineFragmentMtoStatistBinding) binding).barChart1.setNoDataText(mContext.getString(R.string.order_view_nodate_2));
        ((MineFragmentMtoStatistBinding) binding).barChart2.setNoDataText(mContext.getString(R.string.order_view_nodate_2));
        ((MineFragmentMtoStatistBinding) binding).lineChart1.setNoDataText(mContext.getString(R.string.order_view_nodate_1));
        ((MineFragmentMtoStatistBinding) binding).lineChart2.setNoDataText(mContext.getString(R.string.order_view_nodate_1));

        L.e("xx", " type "+type);

        // Types 1 and 3 hide `type11Layout` and show `type22Layout`, so only two legend rows carry
        // text. Type 5 leaves both visible and fills all four legend texts, one pair per line of
        // the dual-line charts. Type 2 only reveals the bar layout.
        switch(type){
            case 1:
                title.setText(getActivity().getString(R.string.mine_order_title));
                ((MineFragmentMtoStatistBinding) binding).lineLayout.setVisibility(View.VISIBLE);

                ((MineFragmentMtoStatistBinding) binding).type11Layout.setVisibility(View.GONE);
                ((MineFragmentMtoStatistBinding) binding).type22Layout.setVisibility(View.VISIBLE);

                ((MineFragmentMtoStatistBinding) binding).typeNameTv.setText(mContext.getString(R.string.order_view_1_1));
                ((MineFragmentMtoStatistBinding) binding).type2NameTv.setText(mContext.getString(R.string.order_view_1_2));
                ((MineFragmentMtoStatistBinding) binding).typeUnitTv.setText(mContext.getString(R.string.order_view_1_5));
                ((MineFragmentMtoStatistBinding) binding).type2UnitTv.setText(mContext.getString(R.string.order_view_1_5));

                ((MineFragmentMtoStatistBinding) binding).type12Tv.setText(mContext.getString(R.string.order_view_1_4));
                ((MineFragmentMtoStatistBinding) binding).type21Tv.setText(mContext.getString(R.string.order_view_1_3));
                break;
            case 2:
                title.setText(getActivity().getString(R.string.order_title_18));
                ((MineFragmentMtoStatistBinding) binding).barLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                title.setText(getActivity().getString(R.string.order_title_43));
                ((MineFragmentMtoStatistBinding) binding).lineLayout.setVisibility(View.VISIBLE);


                ((MineFragmentMtoStatistBinding) binding).type11Layout.setVisibility(View.GONE);
                ((MineFragmentMtoStatistBinding) binding).type22Layout.setVisibility(View.VISIBLE);

                ((MineFragmentMtoStatistBinding) binding).typeNameTv.setText(mContext.getString(R.string.order_view_3_1));
                ((MineFragmentMtoStatistBinding) binding).type2NameTv.setText(mContext.getString(R.string.order_view_3_2));
                ((MineFragmentMtoStatistBinding) binding).typeUnitTv.setText(mContext.getString(R.string.order_view_3_3));
                ((MineFragmentMtoStatistBinding) binding).type2UnitTv.setText(mContext.getString(R.string.order_view_3_3));

                ((MineFragmentMtoStatistBinding) binding).type12Tv.setText(mContext.getString(R.string.order_view_3_5));
                ((MineFragmentMtoStatistBinding) binding).type21Tv.setText(mContext.getString(R.string.order_view_3_4));
                break;
            // Finance uses the same label resource for `type11Tv` and `type21Tv`, and for
            // `type12Tv` and `type22Tv`, because both charts draw the same two series: income and
            // cash.
            case 5:
                title.setText(getActivity().getString(R.string.order_title_46));
                ((MineFragmentMtoStatistBinding) binding).lineLayout.setVisibility(View.VISIBLE);

                ((MineFragmentMtoStatistBinding) binding).typeNameTv.setText(mContext.getString(R.string.order_view_4_1));
                ((MineFragmentMtoStatistBinding) binding).type2NameTv.setText(mContext.getString(R.string.order_view_4_2));
                ((MineFragmentMtoStatistBinding) binding).typeUnitTv.setText(mContext.getString(R.string.order_view_2_5));
                ((MineFragmentMtoStatistBinding) binding).type2UnitTv.setText(mContext.getString(R.string.order_view_2_5));

                ((MineFragmentMtoStatistBinding) binding).type11Tv.setText(mContext.getString(R.string.order_view_4_3));
                ((MineFragmentMtoStatistBinding) binding).type12Tv.setText(mContext.getString(R.string.order_view_4_4));
                ((MineFragmentMtoStatistBinding) binding).type21Tv.setText(mContext.getString(R.string.order_view_4_3));
                ((MineFragmentMtoStatistBinding) binding).type22Tv.setText(mContext.getString(R.string.order_view_4_4));
                break;
        }

        // The toolbar's back arrow closes the whole hosting activity, not just this fragment.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * Convenience overload with no fill drawable; with `isFormLineChart` set to true it would
     * enable filling with a null drawable.
     */
    private LineData buildLineData(ArrayList<Entry> values, int color1, int color2, boolean isFormLineChart){
        return buildLineData(values, color1, color2, isFormLineChart, null);
    }

    //one line data
    private LineData buildLineData(ArrayList<Entry> values, int color1, int color2, boolean isFormLineChart, Drawable drawable){
        // Builds a single smoothed series. Width and circle radius are set twice, and the later
        // calls (1f and 3f) are the values drawn. Values are not printed on the points.
        LineDataSet set1;
            set1 = new LineDataSet(values, "New DataSet 1, (1)");

            set1.setLineWidth(2.5f);
            set1.setCircleRadius(4.5f);
            set1.setDrawValues(false);
            set1.setDrawIcons(false);
            set1.setVisible(true);
        // Area fill under the line only when the flag is true; the order and finance calls pass a
        // fade drawable, while the people charts pass false.
        if(isFormLineChart){
            set1.setFillDrawable(drawable);
            set1.setDrawFilled(isFormLineChart);
        }else{
            set1.setDrawFilled(false);
        }
            // `color1` colours the line and `color2` colours the solid point circles; no hole is
            // drawn in them.
            set1.setColor(color1);
            set1.setCircleColor(color2);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets

        // create a data object with the data sets
        return new LineData(dataSets);
    }

    //double line data
    private LineData buildDualLineData(ArrayList<Entry> values, ArrayList<Entry> values2, int... colors){
        // Two series on one chart, configured identically except for colours. `colors` must hold
        // at least four values, line then circle for the first series and line then circle for the
        // second, or an index error is thrown.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        LineDataSet set1;
        LineDataSet set2;

            set1 = new LineDataSet(values, "New DataSet 1, (1)");

            set1.setLineWidth(2.5f);
            set1.setCircleRadius(4.5f);
            set1.setDrawValues(false);
            set1.setDrawIcons(false);
            set1.setVisible(true);
            set1.setDrawFilled(false);
            // `colors[0]` and `colors[1]` belong to the first series, which the finance render
            // passes as income.
            set1.setColor(colors[0]);
            set1.setCircleColor(colors[1]);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            set2 = new LineDataSet(values2, "New DataSet 1, (1)");

            set2.setLineWidth(2.5f);
            set2.setCircleRadius(4.5f);
            set2.setDrawValues(false);
            set2.setDrawIcons(false);
            set2.setVisible(true);
            set2.setDrawFilled(false);
            set2.setColor(colors[2]);
            set2.setCircleColor(colors[3]);
            set2.setLineWidth(1f);
            set2.setCircleRadius(3f);
            set2.setDrawCircleHole(false);
            set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        // add the data sets
        dataSets.add(set1);
        dataSets.add(set2);

        // create a data object with the data sets
        return new LineData(dataSets);
    }

    /**
     * Each `BarEntry` here is a two-value stack. `setColors` gives the first colour to the lower
     * segment (the real value) and the second to the upper filler segment.
     */
    private BarData buildBarData(BarChart mChart, ArrayList<BarEntry> values1,int color1,int color2){
        BarDataSet set1;
            set1 = new BarDataSet(values1, "New DataSet ");
            // Full-alpha highlight makes a tapped bar fully opaque.
            set1.setHighLightAlpha(255);
            set1.setColors(color1,color2);
            set1.setDrawValues(false);

        BarData data = new BarData(set1);
        // Bars take half of the one-unit spacing between consecutive x indices.
        data.setBarWidth(0.5f);

        return data;
    }

    /**
     * Runs once on first visibility. Without a network the loading dialog is never shown and
     * nothing is requested, so the charts keep their no-data text.
     */
    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        L.e("xx", "onFragmentFirst...");
        if(CheckNetwork.checkNetwork2(mContext)){
            loadDialog();
            // The reply to each request arrives through the event key registered in
            // `initEventRespone` for the same type, and the handler there dismisses the dialog
            // opened just above.
            switch(type){
                case 1://订单监控
                    ((MonitorAction)getPresenter()).requestOrderMonitorStatistics();
                    break;
                case 2://资金监控
                    ((MonitorAction)getPresenter()).requestCapitalStatistics();
                    break;
                case 3://人员监控
                    ((MonitorAction)getPresenter()).requestPeopleStatistics();
                    break;
                case 5://财务监控
                    ((MonitorAction)getPresenter()).requestFinanceStatistics();
                    break;
            }
        }
    }

    /**
     * The x position of each point is its list index, and the axis labels come from the matching
     * label list. Example: month_orders [3, 5] gives points (0, 3) and (1, 5) under labels
     * moth_lists[0] and moth_lists[1].
     */
    private void renderOrderData(MonitorOrderDto mDto){
        List<String> moth_lists;
        List<String> day_lists;
        List<Float> month_orders;
        List<Float> day_orders;
        moth_lists=mDto.getData().getMoth_list();
        day_lists=mDto.getData().getDay_list();
        month_orders=mDto.getData().getMonth_order();
        day_orders=mDto.getData().getDay_order();

        // A chart is only drawn when its label list is non-empty. The number of points follows the
        // value list, so differing lengths are not checked.
        if(moth_lists.size()>0){
            ArrayList<Entry> values1 = new ArrayList<>();
            for (int i = 0; i < month_orders.size(); i++) {
                values1.add(new Entry(i, month_orders.get(i)));
            }
            // Month and day series get different fade fills; `setupLineChart` is called before
            // `setLineChartData` so that the axis labels are in place when data arrives.
            Drawable drawable= ContextCompat.getDrawable(getActivity(),R.drawable.fade_red);
            CharUtil.getInstance().setupLineChart(((MineFragmentMtoStatistBinding) binding).lineChart1,moth_lists);
            CharUtil.getInstance().setLineChartData(((MineFragmentMtoStatistBinding) binding).lineChart1,
                    buildLineData(values1,Color.parseColor("#ff8079"),Color.parseColor("#ff544b"),true,drawable),moth_lists.size());
        }
        if(day_lists.size()>0){
            ArrayList<Entry> values1 = new ArrayList<>();
            for (int i = 0; i < day_orders.size(); i++) {
                values1.add(new Entry(i, day_orders.get(i)));
            }
            Drawable drawable= ContextCompat.getDrawable(getActivity(),R.drawable.fade_yellow);
            CharUtil.getInstance().setupLineChart(((MineFragmentMtoStatistBinding) binding).lineChart2,day_lists);
            CharUtil.getInstance().setLineChartData(((MineFragmentMtoStatistBinding) binding).lineChart2,
                    buildLineData(values1,Color.parseColor("#ffd852"),Color.parseColor("#ff544b"),true,drawable),day_lists.size());
        }
    }

    /**
     * Renders capital as stacked bars, month on `barChart1` and day on `barChart2`, with the same
     * index-to-label pairing as the line charts.
     */
    private void renderCapitalData(MonitorOrderDto mDto){
        List<String> moth_lists;
        List<String> day_lists;
        List<Float> month_orders;
        List<Float> day_orders;
        moth_lists=mDto.getData().getMoth_list();
        day_lists=mDto.getData().getDay_list();
        month_orders=mDto.getData().getMonth_order();
        day_orders=mDto.getData().getDay_order();

        // `setupBarChart` must run before the axis maximum is read, so that the maximum reflects
        // whatever configuration that call applied to the left axis.
        if(moth_lists.size()>0){
            CharUtil.getInstance().setupBarChart(((MineFragmentMtoStatistBinding) binding).barChart1,moth_lists);
            float maxHeight=((MineFragmentMtoStatistBinding) binding).barChart1.getAxisLeft().getAxisMaximum();
            ArrayList<BarEntry> yVals1 = new ArrayList<>();
            for (int i = 0; i < month_orders.size(); i++) {
                // Each bar's stack sums to the axis maximum. With a maximum of 100 and a value of
                // 30, the stack is [30, 70]: a dark segment of 30 topped by a light 70, forming a
                // full-height track. A value above the maximum makes the upper segment negative.
                yVals1.add(new BarEntry(i,  new float[]{month_orders.get(i),maxHeight-month_orders.get(i)}));
            }
            CharUtil.getInstance().setBarChartData(((MineFragmentMtoStatistBinding) binding).barChart1,
                    buildBarData(((MineFragmentMtoStatistBinding) binding).barChart1,yVals1,Color.parseColor("#ff544b"),Color.parseColor("#ffdbd9")),moth_lists.size());
        }
        if(day_lists.size()>0){
            CharUtil.getInstance().setupBarChart(((MineFragmentMtoStatistBinding) binding).barChart2,day_lists);
            float maxHeight=((MineFragmentMtoStatistBinding) binding).barChart2.getAxisLeft().getAxisMaximum();
            ArrayList<BarEntry> yVals1 = new ArrayList<>();
            for (int i = 0; i < day_orders.size(); i++) {
                yVals1.add(new BarEntry(i,  new float[]{day_orders.get(i),maxHeight-day_orders.get(i)}));
            }
            CharUtil.getInstance().setBarChartData(((MineFragmentMtoStatistBinding) binding).barChart2,
                    buildBarData(((MineFragmentMtoStatistBinding) binding).barChart2,yVals1,Color.parseColor("#ffc80b"),Color.parseColor("#fff3ca")),day_lists.size());

        }
    }

    /**
     * Same index-to-label mapping as orders, but drawn without fill; each series uses one colour
     * for both its line and its circles.
     */
    private void renderPeopleData(MonitorOrderDto mDto){
        List<String> moth_lists;
        List<String> day_lists;
        List<Float> month_orders;
        List<Float> day_orders;
        moth_lists=mDto.getData().getMoth_list();
        day_lists=mDto.getData().getDay_list();
        month_orders=mDto.getData().getMonth_order();
        day_orders=mDto.getData().getDay_order();

        if(moth_lists.size()>0){
            ArrayList<Entry> values1 = new ArrayList<>();
            for (int i = 0; i < month_orders.size(); i++) {
                values1.add(new Entry(i, month_orders.get(i)));
            }
            // The 4-argument `buildLineData` is used here, so no drawable is involved because fill
            // is off.
            CharUtil.getInstance().setupLineChart(((MineFragmentMtoStatistBinding) binding).lineChart1,moth_lists);
            CharUtil.getInstance().setLineChartData(((MineFragmentMtoStatistBinding) binding).lineChart1,
                    buildLineData(values1,Color.parseColor("#ff544b"),Color.parseColor("#ff544b"),false),moth_lists.size());
        }
        if(day_lists.size()>0){
            ArrayList<Entry> values1 = new ArrayList<>();
            for (int i = 0; i < day_orders.size(); i++) {
                values1.add(new Entry(i, day_orders.get(i)));
            }
            CharUtil.getInstance().setupLineChart(((MineFragmentMtoStatistBinding) binding).lineChart2,day_lists);
            CharUtil.getInstance().setLineChartData(((MineFragmentMtoStatistBinding) binding).lineChart2,
                    buildLineData(values1,Color.parseColor("#ffc80b"),Color.parseColor("#ffc80b"),false),day_lists.size());
        }
    }

    /**
     * Each chart carries two series from `MonitorPriceDto`: income first and cash second. Month
     * series go on `lineChart1` and day series on `lineChart2`, and both lists of a pair share the
     * same x indices.
     */
    private void renderPriceData(MonitorPriceDto mDto){
        List<String> moth_lists;
        List<String> day_lists;
        List<Float> daycashs;
        List<Float> dayincomes;
        List<Float> monthincomes;
        List<Float> monthcashs;

        moth_lists=mDto.getData().getMoth_list();
        day_lists=mDto.getData().getDay_list();
        daycashs=mDto.getData().getDaycash();
        dayincomes=mDto.getData().getDayincome();
        monthincomes=mDto.getData().getMonthincome();
        monthcashs=mDto.getData().getMonthcash();

        // Only the label list is checked for emptiness. Null value lists throw, and the handler's
        // catch passes the payload to `loadJson`.
        if(moth_lists.size()>0){
            //月内收入
            ArrayList<Entry> values1 = new ArrayList<>();
            for (int i = 0; i < monthincomes.size(); i++) {
                values1.add(new Entry(i, monthincomes.get(i)));
            }
            //月内提现
            ArrayList<Entry> values2 = new ArrayList<>();
            for (int i = 0; i < monthcashs.size(); i++) {
                values2.add(new Entry(i, monthcashs.get(i)));
            }
            CharUtil.getInstance().setupLineChart(((MineFragmentMtoStatistBinding) binding).lineChart1,moth_lists);
            // Passes four colours in the order `buildDualLineData` reads them: income line, income
            // circle, cash line, cash circle.
            CharUtil.getInstance().setLineChartData(((MineFragmentMtoStatistBinding) binding).lineChart1,
                    buildDualLineData(values1,values2,Color.parseColor("#ff544b"),Color.parseColor("#ff544b"),Color.parseColor("#ffc80b"),Color.parseColor("#ffc80b")),moth_lists.size());
        }
        if(day_lists.size()>0){
            //每日收入
            ArrayList<Entry> values1 = new ArrayList<>();
            for (int i = 0; i <dayincomes.size(); i++) {
                values1.add(new Entry(i, dayincomes.get(i)));
            }
            //每日提现
            ArrayList<Entry> values2 = new ArrayList<>();
            for (int i = 0; i < daycashs.size(); i++) {
                values2.add(new Entry(i, daycashs.get(i)));
            }
            CharUtil.getInstance().setupLineChart(((MineFragmentMtoStatistBinding) binding).lineChart2,day_lists);
            CharUtil.getInstance().setLineChartData(((MineFragmentMtoStatistBinding) binding).lineChart2,
                    buildDualLineData(values1,values2,Color.parseColor("#ff544b"),Color.parseColor("#ff544b"),Color.parseColor("#ffc80b"),Color.parseColor("#ffc80b")),day_lists.size());
        }
    }

}
