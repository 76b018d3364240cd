/*
 * Shows a paged list of user appraisals for the shop whose id is read from the host activity's
 * intent, and lets the user open, reply to, share or praise each entry. Requests go through
 * MainAction, and replies come back as named event payloads that initEventRespone parses with
 * Gson: list replies go to showAppraises, praise and reply results trigger a reload from page 1,
 * and share data opens the host's share dialog. loadComments sets the shared refreshing flag and
 * page before requestComments sends them, and showAppraises reads that flag when the reply arrives
 * to choose between replacing and appending rows. The host is cast to ShopDetailsActivity for
 * comment input, input reset and the share dialog.
 */
package com.selrolin.ymfreshlife.module_home.ui.activity.good;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.actions.MainAction;
import com.selrolin.ymfreshlife.module_home.adapter.EatFbAdapter;
import com.selrolin.ymfreshlife.module_home.databinding.FragmentShopUserEatFbBinding;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家详情-用户评价
 */
public class ShopUserCommentFragment extends BaseLazyFragment {
    /**
     * Set by each loadComments call and read later in showAppraises, so it describes the most
     * recently started request, not necessarily the reply being handled.
     */
    private boolean refreshing;
    /**
     * Reused for every list request; each call overwrites the same five keys rather than building
     * a new map.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * page stays 0 until the first loadComments sets it to 1; pageSize is both sent as "pagesize"
     * and compared with the reply length to detect the last page.
     */
    private int page, pageSize = 20;
    /**
     * Becomes 0 when the intent has no "shopID" extra, and is sent as "id" in every list request.
     */
    private int shopId;
    private EatFbAdapter commentAdapter;

    @Override
    public BaseAction createPresenter() {
        return createMainAction();
    }

    @Override
    public void initEventRespone() {
        // A praise result with result 1 reloads from page 1 so the list shows the server's counts;
        // anything Gson cannot parse is handed to loadJson as the raw payload.
        registerObserver("EVENT_KEY_EAT_EVALUATE_PARISE", Object.class).observe(this, o -> {
            loadDiss();
            try {
                Gson gson = new Gson();
                // The payload is expected to be JSON text, so it is parsed from its toString form.
                BaseResultDto dto = gson.fromJson(o.toString(), new TypeToken<BaseResultDto>() {
                }.getType());
                Log.e("信息", dto.toString());
                showNormalToast(dto.getMsg());
                if (dto.getResult() == 1) {
                    loadComments(true);
                }
            } catch (Exception e) {
                loadJson(o);
            }
        });

        // Handles the result of sendDiscuss the same way as a praise: it shows a toast, and on
        // success reloads from page 1.
        registerObserver("EVENT_KEY_EAT_SEND_DISCUSS", Object.class).observe(this, o -> {
            loadDiss();
            try {
                Gson gson = new Gson();
                BaseResultDto dto = gson.fromJson(o.toString(), new TypeToken<BaseResultDto>() {
                }.getType());
                Log.e("信息", dto.toString());
                showNormalToast(dto.getMsg());
                if (dto.getResult() == 1) {
                    loadComments(true);
                }
            } catch (Exception e) {
                loadJson(o);
            }
        });

        // Only the appraise list inside the detail data is used; a missing data object throws
        // inside the try and falls through to loadJson.
        registerObserver("EVENT_KEY_EAT_FB_LIST", Object.class).observe(this, o -> {
            loadDiss();
            try {
                Gson gson = new Gson();
                ShopDetailDto dto = gson.fromJson(o.toString(), new TypeToken<ShopDetailDto>() {
                }.getType());
                if (dto.getResult() == 1) {
                    showAppraises(dto.getData().getAppraise());
                } else {
                    showNormalToast(dto.getMsg());
                }
            } catch (Exception e) {
                Log.e("信息", "获取商品详情:" + e.getMessage());
                e.printStackTrace();
                loadJson(o);
            }
        });

        // Share replies with result 1 open the host's share dialog; any other result only shows
        // the message.
        registerObserver("EVENT_KEY_OTHER_SHARED", Object.class).observe(this, o -> {
            try {
                loadDiss();
                Gson gson = new Gson();
                ShareOtherDto dto = gson.fromJson(o.toString(), new TypeToken<ShareOtherDto>() {
                }.getType());
                if (dto.getResult() == 1) {
                    handleShare(dto);
                } else {
                    showNormalToast(dto.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_user_eat_fb;
    }

    public MainAction createMainAction() {
        return new MainAction(mActivity);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The host must be an RxAppCompatActivity, because the cast throws otherwise; mActivity is
        // later used for the intent, network checks and the token.
        mActivity = (RxAppCompatActivity) activity;
        mContext = getContext();
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        loadComments(true);
    }

    @Override
    public void init(View view) {
        // The goods is the one the host ShopDetailsActivity was opened for.
        shopId = mActivity.getIntent().getIntExtra("shopID", 0);
        ((FragmentShopUserEatFbBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts with no data; showAppraises fills it once the first reply arrives.
        commentAdapter = new EatFbAdapter(null);
        ((FragmentShopUserEatFbBinding) binding).recyclerView.setAdapter(commentAdapter);
        ((FragmentShopUserEatFbBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A pull-up asks for the next page, and a pull-down restarts at page 1.
                loadComments(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadComments(true);
            }
        });
        // Child views are told apart by id: the row root opens the detail screen with type 1, the
        // comment view opens the host's input for this appraisal id, and the share and praise
        // views send requests keyed by the same id.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShopDetailDto.DataBean.AppraiseBean info = commentAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.ll_root) {//详情
                    ARouter
                            .getInstance()
                            .build("/module_home/ui/good/ShopCommeDeatilActivity")
                            .withInt("id", info.getId())
                            .withInt("type", 1)
                            .navigation();
                } else if (id == R.id.tv_comment) {//评论
                    ((ShopDetailsActivity) getActivity()).showCommentInput(info.getId());
                } else if (id == R.id.share_tv) {//分享
                    shareAppraise(info.getId());
                } else if (id == R.id.parise_iv) {//点赞
                    pariseAppraise(info.getId());
                }
            }
        });

        // A tap on the row outside the child views opens the same detail route as the root child.
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopDetailDto.DataBean.AppraiseBean info = commentAdapter.getItem(position);
                ARouter
                        .getInstance()
                        .build("/module_home/ui/good/ShopCommeDeatilActivity")
                        .withInt("id", info.getId())
                        .withInt("type", 1)
                        .navigation();
            }
        });
    }

    /**
     * The loading dialog opened here is closed by the praise observer when the reply arrives.
     */
    private void pariseAppraise(int id) {
        if (CheckNetwork.checkNetwork(mActivity)) {
            loadDialog();
            ((MainAction) getPresenter()).requestEatEvaluatePraise(id);
        }
    }

    /**
     * Example: a refresh reply with 20 entries replaces the rows; a following load-more reply with
     * 5 entries is appended, and because 5 < 20 no further loads are offered. An empty load-more
     * reply keeps the existing rows, and shows the empty view only if the adapter holds none.
     */
    public void showAppraises(List<ShopDetailDto.DataBean.AppraiseBean> appraise) {
        if (CollectionsUtils.isNotEmpty(appraise)) {//有数据
            showEmptyView(false);
            if (refreshing) {
                commentAdapter.setNewData(appraise);
            } else {
                commentAdapter.addData(appraise);
            }
        } else {
            if (refreshing) {
                showEmptyView(true);
            } else {
                if (CollectionsUtils.isEmpty(commentAdapter.getData())) {
                    showEmptyView(true);
                }
            }
        }
        ((FragmentShopUserEatFbBinding) binding).refreshLayout.finishRefresh();
        ((FragmentShopUserEatFbBinding) binding).refreshLayout.finishLoadMore();
        // A reply with fewer than pageSize entries triggers the extra layout call below.
        if (appraise.size() < pageSize) {
            ((FragmentShopUserEatFbBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 加载数据
     */
    private void loadComments(boolean refreshing) {
        // Without network, page and refreshing stay unchanged and both spinners are stopped, so
        // the next attempt asks for the same page.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.refreshing = refreshing;
            if (refreshing) {
                page = 1;
            } else {
                // After page 1, a load-more asks for p=2; the counter moves before the request and
                // is not stepped back on failure here.
                page++;
            }
            requestComments();
        } else {
            ((FragmentShopUserEatFbBinding) binding).refreshLayout.finishLoadMore();
            ((FragmentShopUserEatFbBinding) binding).refreshLayout.finishRefresh();
        }
    }

    /**
     * 请求评论列表
     */
    private void requestComments() {
        map.put("token", MySp.getToken(mActivity));
        // type is fixed at "2" for this list; the token comes from MySp on every request, so a
        // login made after the fragment opened is picked up.
        map.put("type", "2");
        map.put("p", String.valueOf(page));
        map.put("id", String.valueOf(shopId));
        map.put("pagesize", String.valueOf(pageSize));
        if (CheckNetwork.checkNetwork(mActivity)) {
            loadDialog();
            ((MainAction) getPresenter()).requestGoodsDetailsMap(map);
        }
    }

    /**
     * 发布评论
     */
    public void sendDiscuss(int id, String s) {
        // The host's comment input is reset right after the request is sent, before its result
        // reaches the discuss observer.
        if (CheckNetwork.checkNetwork(mActivity)) {
            loadDialog();
            ((MainAction) getPresenter()).requestSendEatDiscuss(id, s);
            ((ShopDetailsActivity) getActivity()).resetCommentInput();
        }
    }

    /**
     * The whole refresh layout is hidden while empty, so pull-to-refresh is not available until
     * rows are shown again.
     */
    private void showEmptyView(boolean show) {
        ((FragmentShopUserEatFbBinding) binding).refreshLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        ((FragmentShopUserEatFbBinding) binding).llNull.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 请求分享内容
     */
    private void shareAppraise(int pos) {
        // Sharing needs a stored token. Without one, Constants.isLoginExitToMainEnabled is cleared before
        // tologin is called.
        if (StringUtil.isNotEmpty(MySp.getToken(mActivity))) {
            // pos receives the appraisal id from the click handler and is passed on unchanged as
            // the share request id.
            if (CheckNetwork.checkNetwork(mActivity)) {
                loadDialog();
                ((MainAction) getPresenter()).requestShareOtherTypeTwo(pos);
            }
        } else {
            Constants.isLoginExitToMainEnabled = false;
            tologin();
        }
    }

    /**
     * The host's dialog is given share type 2 together with the parsed share data.
     */
    private void handleShare(ShareOtherDto dto) {
        ((ShopDetailsActivity) getActivity()).showShareDialog(2, dto);
    }
}
