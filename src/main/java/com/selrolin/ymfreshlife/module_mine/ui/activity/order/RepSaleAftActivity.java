/*
 * Lists the user's after-sale requests in pages of 20. The list reloads from page 1 on every
 * resume and on pull-to-refresh, and the next page is appended on load-more. Each trigger sets
 * pageNum and isRefresh, then loadAfterSaleList checks the network and asks OrderAction for that
 * page. The reply arrives later through the observer registered under
 * EVENT_KEY_MIINE_ORDER_AFTERSALELIST_POST, is parsed with Gson and is passed to
 * showAfterSaleList, which reads isRefresh to replace or append rows. The reply handler relies on
 * those two fields still matching the request in flight. Tapping a row's detail link opens one of
 * two detail screens, chosen by the row's state.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.OrderAction;
import com.selrolin.ymfreshlife.module_mine.adapter.AfterSaleListAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityRepSaleAftBinding;
import com.selrolin.ymfreshlife.module_mine.entity.AfterSaleListDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/order/RepSaleAftActivity")
public class RepSaleAftActivity extends DatabingBaseActivity<BaseAction, ActivityRepSaleAftBinding> {

    /**
     * Starts with no data; rows arrive only through showAfterSaleList.
     */
    private AfterSaleListAdapter adapter;
    /**
     * pageNum is 1-based and is set before each request; pageSize is also the threshold for the
     * no-more-data check.
     */
    private int pageSize=20,pageNum=1;
    /**
     * True while the pending request is page 1, so rows are replaced. False for load-more, so rows
     * are appended and a failure undoes the pageNum++.
     */
    private boolean isRefresh=true;
    @Override
    protected BaseAction initAction() {
        // loadAfterSaleList casts baseAction to OrderAction, so an OrderAction is required here.
        return createOrderAction();
    }

    /**
     * Protected so a subclass can supply its own OrderAction.
     */
    protected OrderAction createOrderAction() {
        return new OrderAction(this);
    }
    @Override
    public int intiLayout() {
        return R.layout.activity_rep_sale_aft;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);//当前被@Route注解的类
    }
    @Override
    public void loadView() {
    }

    @Override
    public void initTitlebar() {
        View topView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar
                .titleBar(topView)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("RepSaleAftActivity")
                .init();

        ((TextView)binding.getRoot().findViewById(R.id.f_title_tv)).setText(ResUtil.getString(R.string.order_replSale_title));
        Toolbar toolbar= binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        binding.setEventClick(new EventClick());
        mActicity=this;
        mContext=this;
    }

    @Override
    public void initEventRespone() {
        // The reply object's toString() must be JSON matching AfterSaleListDto.
        registerObserver("EVENT_KEY_MIINE_ORDER_AFTERSALELIST_POST", Object.class).observe(this, o -> {
            try {
                // Dismisses the loading dialog before parsing, so it closes on success, on a
                // server error and on a parse failure alike.
                loadDiss();
                AfterSaleListDto dto=new Gson().fromJson(o.toString(),new TypeToken<AfterSaleListDto>(){}.getType());
                // Result 1 is success; any other value shows the server message, leaves the list
                // unchanged and ends the pending refresh or load-more.
                if (dto.getResult()==1){
                    showAfterSaleList(dto);
                }else {
                    showNormalToast(dto.getMsg());
                    // Undoes the pageNum++ from onLoadMore so the failed page is asked for again;
                    // e.g. if page 3 fails, pageNum returns to 2 and the next load-more requests
                    // 3.
                    if (!isRefresh) pageNum--;
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            }catch (Exception e){
                // Any exception from parsing or from showAfterSaleList ends here: the message is
                // logged and the raw object goes to loadJson.
                Log.e("信息",e.getMessage());
                loadJson(o);
            }
        });
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActicity));
        adapter=new AfterSaleListAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request; when offline or on a server failure the page number
                // is stepped back.
                pageNum++;
                isRefresh=false;
                loadAfterSaleList();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 so the reply replaces the rows instead of appending to them.
                pageNum=1;
                isRefresh=true;
                loadAfterSaleList();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the activity's adapter field, since the callback parameter
                // shadows that name.
                AfterSaleListDto.DataBean.ListBean bean= (AfterSaleListDto.DataBean.ListBean) RepSaleAftActivity.this.adapter.getItem(position);
                if (view.getId()==R.id.tv_look_detail){
                    // State 5 opens SaleAftDetail2Activity and any other state opens
                    // SaleAftDetailActivity; both get the row id as int "id".
                    if (bean.getState()==5){
                        ARouter.getInstance().build("/module_mine/ui/activity/order/SaleAftDetail2Activity")
                                .withInt("id",bean.getId())
                                .navigation();
                    }else {
                        ARouter.getInstance().build("/module_mine/ui/activity/order/SaleAftDetailActivity")
                                .withInt("id",bean.getId())
                                .navigation();
                    }

                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes to the front, such as after a detail
        // screen, replacing the rows shown.
        pageNum = 1;
        isRefresh = true;
        loadAfterSaleList();
    }

    private void loadAfterSaleList(){
        // When offline, no dialog is shown and no request is sent; a pending refresh or load-more
        // ends, and a load-more asks for the same page next time.
        if (CheckNetwork.checkNetwork(RepSaleAftActivity.this)){
         loadDialog(this);
            ((OrderAction)baseAction).loadAfterSaleList(pageNum,pageSize);
        } else {
            if (!isRefresh) pageNum--;
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    //显示售后列表数据
    private void showAfterSaleList(AfterSaleListDto dto){
        // A non-empty page shows the list and hides llNull; e.g. a refresh that returns 5 rows
        // replaces the adapter data with those 5.
        if (CollectionsUtils.isNotEmpty(dto.getData().getList())){
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.llNull.setVisibility(View.GONE);
            if (isRefresh){
                adapter.setNewData(dto.getData().getList());
            }else {
                adapter.addData(dto.getData().getList());
            }
        }else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            // The empty placeholder appears only when the adapter holds no rows at all; e.g. 20
            // rows followed by an empty page 2 leave the 20 on screen.
            if (CollectionsUtils.isEmpty(adapter.getData())){
                binding.refreshLayout.setVisibility(View.GONE);
                binding.llNull.setVisibility(View.VISIBLE);
            }
        }
        if (isRefresh){//刷新结束
            binding.refreshLayout.finishRefresh();
        }else {//加载更多
            binding.refreshLayout.finishLoadMore();
        }
        // With pageSize 20, a page of 12 means there is nothing after it, and fewer than 20 rows
        // in total means everything fits on the first page.
        if (dto.getData().getList().size()<pageSize||adapter.getData().size()<pageSize){
            binding.refreshLayout.finishLoadMoreWithNoMoreData();//使用此方法显示“暂无更多数据”
        }
    }

    public class EventClick {

        public void handleClick(View view) {
            if (view.getId() == R.id.go_home_iv) {
                // Calls exitIsNotHaveMain with the class of Constants.currentActivity at tap time,
                // then posts "poster" on LiveBus with null data.
                ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                LiveBus.getDefault().postEvent("poster",null,0);
            }
        }
    }

}
