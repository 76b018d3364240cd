/*
 * Shows the paged list of reviews for one goods item, with pull-to-refresh, load-more, label tags
 * that filter the list, and praise and share actions on each review. loadComments sets the page
 * and the refreshing flag, then requestComments puts the query into the shared map and asks the
 * MainAction presenter to fetch it. Responses come back through the event observers registered in
 * initEventRespone. They are parsed with Gson and passed to showComments, which uses refreshing to
 * choose between replacing and appending. A successful praise reloads the list from page one. A
 * successful share response is passed to the host ShopDetailsActivity to show its dialog.
 */
package com.selrolin.ymfreshlife.module_home.ui.activity.good;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.actions.MainAction;
import com.selrolin.ymfreshlife.module_home.adapter.EaluateAdapter;
import com.selrolin.ymfreshlife.module_home.databinding.FragmentGoodsCommentBinding;
import com.selrolin.ymfreshlife.module_home.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_home.entity.ShopDetailDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ShareOtherDto;
import com.syrator.res.Constants;
import com.syrator.res.MySp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShopCommentFragment extends BaseLazyFragment {

    /**
     * Zero means no id has been set; onFragmentFirst then reads it from the arguments bundle
     * instead.
     */
    private int goodsId = 0;
    private EaluateAdapter evaluateAdapter;
    /**
     * One-based page number sent as "p". A refresh resets it to 1 and a load-more increments it
     * before the request is sent.
     */
    private int page = 1;
    private String labelId = "";
    private int pageSize = 20;
    private Map<String,String> map = new HashMap<>();
    /**
     * Set when a request starts and read when its response arrives, to decide between replacing
     * and appending and whether to roll the page back. Because there is one flag for all requests,
     * overlapping requests share it.
     */
    private boolean refreshing = true;
    private int startPage = 1;
    private boolean firstLoad=true;

    @Override
    public BaseAction createPresenter() {
        return newMainAction();
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public static ShopCommentFragment newInstance(int goodsId) {
        Bundle args = new Bundle();
        args.putInt("goodsId", goodsId);
        ShopCommentFragment fragment = new ShopCommentFragment();
        // The goods id is kept in the field and also in the bundle, so it survives recreation.
        fragment.setGoodsId(goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The host must be an RxAppCompatActivity or this cast throws. mActivity is later used for
        // the presenter, token lookups and network checks.
        mActivity = (RxAppCompatActivity) context;
        mContext = getContext();
    }


    @Override
    public void initEventRespone() {
        // Each response arrives as an Object whose toString is parsed as JSON. Observing with this
        // ties delivery to the fragment's lifecycle.
        registerObserver("EVENT_KEY_GOODS_EVALUATE_PARISE", Object.class).observe(this, result -> handlePariseResult(result));
        registerObserver("EVENT_KEY_EVALT_FB_LIST", Object.class).observe(this, result -> handleDetailResult(result));
        registerObserver("EVENT_KEY_OTHER_SHARED1", Object.class).observe(this, result -> handleShareResult(result));
    }

    private void handlePariseResult(Object object){
        // The loading dialog is dismissed before parsing, so it also closes when parsing fails.
        loadDiss();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<BaseResultDto>() {}.getType();
            BaseResultDto baseResultDto = gson.fromJson(object.toString(), type);
            Log.e("信息", baseResultDto.toString());
            showNormalToast(baseResultDto.getMsg());

            // A result of 1 marks success, and the list is then reloaded from page one.
            if (baseResultDto.getResult()==1){
                loadComments(true);
            }
        }catch (Exception e){
            // If the payload cannot be parsed as a BaseResultDto, the raw object is passed to
            // loadJson.
            loadJson(object);
        }
    }

    private void handleDetailResult(Object object){
        loadDiss();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<ShopDetailDto>() {}.getType();
            ShopDetailDto baseResultDto = gson.fromJson(object.toString(), type);
            if (baseResultDto.getResult()==1) {
                // If getData() returns null, the resulting exception is caught below and the
                // object goes to loadJson.
                showComments(baseResultDto.getData().getAll());
            }else {
                showNormalToast(baseResultDto.getMsg());
                // Undoes the increment made by a failed load-more. For example, page goes from 2
                // to 3, the request fails and page is set back to 2, so the next load-more asks
                // for 3 again.
                if (!refreshing) page--;
                ((FragmentGoodsCommentBinding) binding).refreshLayout.finishRefresh();
                ((FragmentGoodsCommentBinding) binding).refreshLayout.finishLoadMore();
            }
        }catch (Exception e){
            Log.e("信息", "获取商品详情:"+e.getMessage());
            e.printStackTrace();
            loadJson(object);
        }
    }

    private void handleShareResult(Object object){
        try {
            loadDiss();
            Gson gson = new Gson();
            Type type = new TypeToken<ShareOtherDto>() {}.getType();
            ShareOtherDto oneDto = gson.fromJson(object.toString(), type);
            // Only a result of 1 opens the share dialog; any other result shows the server
            // message.
            if (oneDto.getResult()==1){
                openShare(oneDto);
            }else {
                showNormalToast(oneDto.getMsg());
            }
        }catch (Exception ex){
            ex.printStackTrace();
            loadJson(object);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_comment;
    }

    public MainAction newMainAction() {
        return new MainAction(mActivity);
    }

    @Override
    public void init(View view) {
        ((FragmentGoodsCommentBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts empty and is filled by showComments.
        evaluateAdapter = new EaluateAdapter(null);
        ((FragmentGoodsCommentBinding) binding).recyclerView.setAdapter(evaluateAdapter);
        ((FragmentGoodsCommentBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
               loadComments(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
               loadComments(true);
            }
        });

        evaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShopDetailDto.DataBean.AllBean allBean=evaluateAdapter.getItem(position);
                int viewId = view.getId();
                // The share area shares the review and the praise area praises it. Clicks on any
                // other child view, including the comment area, do nothing.
                if (viewId == R.id.ll_shareParent) {
                    shareComment(allBean.getId());
                } else if (viewId != R.id.ll_commentParent && viewId == R.id.ll_pariseParent) {
                    pariseComment(allBean.getId());
                }
            }
        });


        evaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopDetailDto.DataBean.AllBean allBean=evaluateAdapter.getItem(position);
                // Without a network connection the tap is ignored. Otherwise the detail screen
                // opens with the review id and type 2.
                if (CheckNetwork.checkNetwork2(mContext)){
                    ARouter.getInstance().build("/module_home/ui/good/ShopCommeDeatilActivity")
                            .withInt("id",allBean.getId())
                            .withInt("type",2)
                            .navigation();
                }
            }
        });

    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        Bundle args = getArguments();
        // The field set by newInstance is used first. The bundle value is used only when the field
        // is still 0, for example after the fragment has been recreated.
        if (goodsId == 0 && args != null && args.containsKey("goodsId")) {
            goodsId = args.getInt("goodsId");
        }
        loadComments(true);

    }

    private void loadComments(boolean isRefresh){
        // When offline, page and refreshing stay unchanged and only the refresh and load-more
        // indicators are stopped.
        if (CheckNetwork.checkNetwork2(mContext)){
            refreshing = isRefresh;
            if (isRefresh) {
                page = 1;
            } else {
                // The page is incremented before the request is sent. handleDetailResult
                // decrements it again if the server reports failure.
                page++;
            }
         requestComments();
        }else {
            ((FragmentGoodsCommentBinding) binding).refreshLayout.finishLoadMore();
            ((FragmentGoodsCommentBinding) binding).refreshLayout.finishRefresh();
        }

    }

    private void requestComments(){
        // When no token is stored, a single space is sent in its place.
        map.put("token",StringUtil.isNotEmpty(MySp.getToken(mActivity))?MySp.getToken(mActivity):" ");
        map.put("type","1");
        // map is a field reused across requests, so a label put once stays in every later request
        // until replaced or the tag is deselected.
        if (StringUtil.isNotEmpty(labelId)){
            map.put("label",labelId);
        }
        map.put("id",String.valueOf(goodsId));
        map.put("p",String.valueOf(page));
        map.put("pagesize",String.valueOf(pageSize));
        // This is a second network check using checkNetwork. If it fails, no request is sent and
        // no loading dialog is shown.
        if (CheckNetwork.checkNetwork(mActivity)) {
            loadDialog();
            ((MainAction) getPresenter()).requestEvaluateShopDetails(map);
        }

    }

    private void pariseComment(int id){
        if (CheckNetwork.checkNetwork(mActivity)) {
            // The praise response is handled by handlePariseResult, which refreshes the list on
            // success.
            loadDialog();
            ((MainAction) getPresenter()).requestGoodsEvaluatePraise(id);
        }
    }

    public void showComments(List<ShopDetailDto.DataBean.AllBean> data){
        Log.e("信息", data.size()+"-----"+CollectionsUtils.isNotEmpty(data)+"---onRefresh"+refreshing);
        // A non-empty page hides the empty view. It replaces the list on a refresh and is appended
        // on a load-more.
        if (CollectionsUtils.isNotEmpty(data)) {
            showEmpty(false);
            if (refreshing) {
                evaluateAdapter.setNewData(data);

            } else {
                evaluateAdapter.addData(data);
            }

            // A page shorter than pageSize is treated as the last one. With pageSize 20, a page of
            // 13 items disables any further load-more.
            if (data.size()<pageSize)
                ((FragmentGoodsCommentBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();

        } else {
            // An empty refresh always shows the empty view. An empty load-more shows it only if
            // the adapter holds no items yet.
            if (refreshing){
                showEmpty(true);
            }else {
                if (CollectionsUtils.isEmpty(evaluateAdapter.getData())){
                    showEmpty(true);
                }
            }
            ((FragmentGoodsCommentBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
        }
        ((FragmentGoodsCommentBinding) binding).refreshLayout.finishRefresh();
        ((FragmentGoodsCommentBinding) binding).refreshLayout.finishLoadMore();
    }


    public void showLabels(List<ShopDetailDto.DataBean.LabelBean> labels){
        if (CollectionsUtils.isNotEmpty(labels)){
            // Builds one tag per label. Each tag's text is the name directly followed by the
            // count, so the name "Fresh" with count 12 shows as "Fresh12".
            TagAdapter tagAdapter = new TagAdapter<ShopDetailDto.DataBean.LabelBean>(labels) {
                @Override
                public View getView(FlowLayout parent, int position, ShopDetailDto.DataBean.LabelBean labelBean) {
                    return  createTagView(parent,position,labelBean);
                }

                public View createTagView(FlowLayout parent, int position,  ShopDetailDto.DataBean.LabelBean labelBean) {
                    // The view is inflated without a parent, and TagFlowLayout adds it itself.
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_ealuate_tag_text, null);
                    textView.setText(labelBean.getName()+labelBean.getCount());
                    Log.e("信息", labelBean.getName()+"-----"+labelBean.getCount());
                    return  textView;
                }
            };

            ((FragmentGoodsCommentBinding) binding).tagFlowLayout.setAdapter(tagAdapter);
            ((FragmentGoodsCommentBinding) binding).tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // Every selected position sets labelId and starts its own reload, so with
                    // several selected the last one iterated decides the label. An empty selection
                    // drops the label filter and reloads.
                    if (selectPosSet.isEmpty()) {
                        labelId = "";
                        map.remove("label");
                        loadComments(true);
                    }
                    for (Integer id:selectPosSet){
                        // Selected positions are indexes into the same labels list that was given
                        // to the tag adapter.
                        ShopDetailDto.DataBean.LabelBean labelBean=labels.get(id);
                        labelId = String.valueOf(labelBean.getId());
                        loadComments(true);
                    }
                }
            });
        }
    }

    /**
     * Shows either the list or the empty layout, never both.
     */
    private void showEmpty(boolean show){
        ((FragmentGoodsCommentBinding) binding).recyclerView.setVisibility(show?View.GONE:View.VISIBLE);
        ((FragmentGoodsCommentBinding) binding).nullLayout.setVisibility(show?View.VISIBLE:View.GONE);
    }

    /**
     * The host activity must be a ShopDetailsActivity or this cast throws. The value 2 is passed
     * with the share data.
     */
    private void openShare(ShareOtherDto oneDto){
        ((ShopDetailsActivity)getActivity()).showShareDialog(2,oneDto);
    }

    private void shareComment(int id){
        // Sharing needs a stored token. Without one, Constants.isLoginExitToMainEnabled is set to
        // false and the login screen is opened instead.
        if (StringUtil.isNotEmpty(MySp.getToken(mActivity))){
            if (CheckNetwork.checkNetwork(mActivity)) {
                loadDialog();
                ((MainAction) getPresenter()).requestShareOtherTypeOne(id);
            }
        }else {
            Constants.isLoginExitToMainEnabled=false;
            tologin();
        }
    }
}
