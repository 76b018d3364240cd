/*
 * Shows one evaluation with its author, text, images and linked goods above a paged list of
 * comments, and lets the user praise, reply to, delete and share them. initView builds the lists
 * and calls loadEvaluates, which fills a shared parameter map and sends the request through
 * MainAction, choosing the method by type. Responses arrive as events registered in
 * initEventRespone, are parsed with Gson and are bound by bindEvaluateDetail. The fields page,
 * isRefresh, evaluateId, shopId, shareText and replyToId carry state between requests, responses
 * and click handlers. init reads titleView, so it relies on initTitlebar having found that view
 * first.
 */
package com.selrolin.ymfreshlife.module_home.ui.activity.good;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.actions.MainAction;
import com.selrolin.ymfreshlife.module_home.adapter.EaluateDeatilAdapter;
import com.selrolin.ymfreshlife.module_home.adapter.ImageViewAdapter;
import com.selrolin.ymfreshlife.module_home.databinding.ActivityShopCommeDeatilBinding;
import com.selrolin.ymfreshlife.module_home.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_home.entity.EvalateDetailDto;
import com.selrolin.ymfreshlife.module_home.widget.MarginDecoratio;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.BaseShareDto;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.ShareOtherDto;
import com.syrator.garylianglib.util.share.ShareUtil;
import com.syrator.garylianglib.widget.dialog.ShareDialog;
import com.syrator.res.Constants;
import com.syrator.res.MySp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品评价详情
 */
@Route(path = "/module_home/ui/good/ShopCommeDeatilActivity")
public class ShopCommeDeatilActivity extends DatabingBaseActivity {
    /**
     * targetId and type come from intent extras in init, and evaluateId and shopId come from the
     * bound detail in bindListBean. type picks the request for every action: 1 uses the Eat-named
     * MainAction methods, 2 uses the others, and any other value sends nothing.
     */
    private int evaluateId, targetId, shopId, type;
    /**
     * Set by a reply tap and cleared with the comment input, so only the next send is a reply.
     */
    private String shareText, replyToId = "";//replyToId为回复的id，只有回复评论的时候传值
    //分页参数
    private int page = 1, pageSize = 20;
    /**
     * The map is reused for every load, and each loadEvaluates call overwrites the same four keys,
     * so no old paging values remain in it.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * This flag tells the response handlers whether the current load replaces the list and rebinds
     * the header, or appends rows. It starts true, so the first load from initView acts as a
     * refresh.
     */
    private boolean isRefresh = true;
    /**
     * Found in initTitlebar and given a title in init according to type.
     */
    private TextView titleView;
    //自定义评价评论
    private EaluateDeatilAdapter evaluateAdapter;
    //详情图片
    private ImageViewAdapter imageAdapter;
    //分享工具
    private ShareUtil shareUtil;
    //分享dialog
    private ShareDialog shareDialog;

    @Override
    protected BaseAction initAction() {
        // The casts of baseAction to MainAction in every request method rely on this returning a
        // MainAction.
        return newMainAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_shop_comme_deatil;
    }

    protected MainAction newMainAction() {
        return new MainAction(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A WeakReference keeps the activity stack from holding the activity in memory after it is
        // destroyed.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        ((ActivityShopCommeDeatilBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
        // Missing extras default to 0. A targetId of 0 is still sent as the id, and a type of 0
        // leaves the title unset and makes every request method do nothing.
        targetId = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            titleView.setText(ResUtil.getString(R.string.home_shop_comme_title_1));
        } else if (type == 2) {
            titleView.setText(ResUtil.getString(R.string.home_shop_comme_title_2));
        }
    }

    @Override
    public void loadView() {

    }

    @Override
    public void initTitlebar() {
        View topView = binding.getRoot().findViewById(R.id.top_view);
        //子类状态栏
        mImmersionBar.titleBar(topView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("ShopCommeDeatilActivity")
                .init();
        titleView = binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        // The toolbar's navigation icon closes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

    }

    @Override
    public void initEventRespone() {
        //商品评价列表
        registerObserver("EVENT_KEY_GOODS_EVALATE_PARISE", Object.class).observe(this, o -> {
            try {
                loadDiss();
                Gson gson = new Gson();
                // The anonymous TypeToken subclass captures the target type for Gson. Text that is
                // not valid JSON for this type throws and is caught below.
                Type type2 = new TypeToken<EvalateDetailDto>() {
                }.getType();
                EvalateDetailDto dto = gson.fromJson(o.toString(), type2);
                // A result of 1 is success; anything else shows the server message and ends the
                // pending refresh or load-more.
                if (dto.getResult() == 1) {
                    bindEvaluateDetail(dto);
                } else {
                    showNormalToast(dto.getMsg());
                    finishFailedRequest();
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
                finish();
            }
        });
        //吃评价列表
        registerObserver("EVENT_KEY_EAT_EVALATE_PARISE", Object.class).observe(this, o -> {
            try {
                loadDiss();
                Gson gson = new Gson();
                Type type2 = new TypeToken<EvalateDetailDto>() {
                }.getType();
                EvalateDetailDto dto = gson.fromJson(o.toString(), type2);
                if (dto.getResult() == 1) {
                    bindEvaluateDetail(dto);
                } else {
                    showNormalToast(dto.getMsg());
                    finishFailedRequest();
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
        //点赞
        registerObserver("EVENT_KEY_EAT_DISCUSS_PARISE", Object.class).observe(this, o -> {
            try {
                loadDiss();
                Gson gson = new Gson();
                Type type2 = new TypeToken<BaseResultDto>() {
                }.getType();
                BaseResultDto dto = gson.fromJson(o.toString(), type2);
                showNormalToast(dto.getMsg());
                if (dto.getResult() == 1)
                    requestData(true);
            } catch (Exception e) {
                Log.e("信息", "点赞:" + e.getMessage());
                e.printStackTrace();
                loadJson(o);
            }
        });
        //评论
        registerObserver("EVENT_KEY_EAT_SEND_DISCUSS2", Object.class).observe(this, o -> {
            try {
                loadDiss();
                Gson gson = new Gson();
                Type type2 = new TypeToken<BaseResultDto>() {
                }.getType();
                BaseResultDto dto = gson.fromJson(o.toString(), type2);
                showNormalToast(dto.getMsg());
                if (dto.getResult() == 1) {
                    requestData(true);
                    clearCommentInput();
                }
            } catch (Exception e) {
                Log.e("信息", "评论:" + e.getMessage());
                e.printStackTrace();
                loadJson(o);
            }
        });
        //其它信息分享
        registerObserver("EVENT_KEY_OTHER_SHARED2", Object.class).observe(this, o -> {
            try {
                loadDiss();
                Gson gson = new Gson();
                Type type2 = new TypeToken<ShareOtherDto>() {
                }.getType();
                ShareOtherDto dto = gson.fromJson(o.toString(), type2);
                if (dto.getResult() == 1) {
                    showShareDialog(dto);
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
    public void initView() {

        //设置刷新监听
        ((ActivityShopCommeDeatilBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                requestData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
        // The adapters must exist before the first response reaches bindAllComments and
        // bindImages.
        setupRecyclerViews();
        // The first load uses the initial page 1 and isRefresh true directly, without going
        // through requestData.
        loadEvaluates();
        setupShare();
    }

    /**
     * 初始化列表
     */
    private void setupRecyclerViews() {
        //自定义评价界面
        ((ActivityShopCommeDeatilBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data and is filled by setNewData or addData in
        // bindAllComments.
        evaluateAdapter = new EaluateDeatilAdapter(null);
        ((ActivityShopCommeDeatilBinding) binding).recyclerView.setAdapter(evaluateAdapter);
        //详情图片
        ((ActivityShopCommeDeatilBinding) binding).topInfoBinding.recyclerView.addItemDecoration(new MarginDecoratio(mActicity));
        ((ActivityShopCommeDeatilBinding) binding).topInfoBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActicity, 3));
        imageAdapter = new ImageViewAdapter(null);
        ((ActivityShopCommeDeatilBinding) binding).topInfoBinding.recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The viewer gets every image URL plus the tapped position, so it opens at that
                // picture. It also gets shareText, the evaluation text set in bindListBean, as its
                // tip.
                List mList = imageAdapter.getData();
                ARouter.getInstance().build("/module_mine/ui/activity/pic/PicActivity")
                        .withStringArrayList("piclis", (ArrayList) mList)
                        .withInt("index", position)
                        .withString("tip", shareText)
                        .navigation();
            }
        });
        //评价评论点击  评论的layout
        evaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a comment row opens its discussion screen only if it has sub-comments.
                // The screen gets the comment id, the header's evaluateId and the current type;
                // rows without sub-comments show a toast instead.
                EvalateDetailDto.DataBean.AllBean mbean = (EvalateDetailDto.DataBean.AllBean) evaluateAdapter.getItem(position);
                if (mbean.getSub_count() > 0) {
                    ARouter.getInstance().build("/module_home/ui/good/EvaluateDiscussActivity")
                            .withInt("id", mbean.getId())
                            .withInt("evaltId", evaluateId)
                            .withInt("type", type)
                            .navigation();
                } else
                    showNormalToast(ResUtil.getString(R.string.home_shop_comme_title_6));
            }
        });

        //内部子控件点击
        evaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EvalateDetailDto.DataBean.AllBean mbean = (EvalateDetailDto.DataBean.AllBean) evaluateAdapter.getItem(position);
                int viewId = view.getId();
                // The three child views are handled differently. The praise area likes this
                // comment, the count sets it as the reply target and then opens the input, and the
                // delete view removes it.
                if (viewId == R.id.ll_pariseParent) {
                    praiseEvaluate(mbean.getId());
                } else if (viewId == R.id.tv_sub_count) {
                    replyToId = mbean.getId() + "";
                    showCommentInput();
                } else if (viewId == R.id.tv_delet) {
                    deleteEvaluate(mbean.getId());
                }
            }
        });

        //商铺点击
        ((ActivityShopCommeDeatilBinding) binding).topInfoBinding.rlGoodsParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shopId is the goods id from the bound header, and it stays 0 until the first
                // detail response has been bound.
                ARouter.getInstance().build("/module_home/ui/activity/ShopDetailsActivity")
                        .withInt("shopID", shopId)
                        .navigation();
            }
        });
    }

    /**
     * With a network, this records the mode, then resets or advances the page, then loads. For
     * example, a load-more from page 3 asks for page 4. Without a network, both spinners are
     * stopped and page is left unchanged.
     */
    private void requestData(boolean isRefresh) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (isRefresh) page = 1;
            else page++;
            loadEvaluates();
        } else {
            ((ActivityShopCommeDeatilBinding) binding).refreshLayout.finishLoadMore();
            ((ActivityShopCommeDeatilBinding) binding).refreshLayout.finishRefresh();
        }
    }

    private void finishFailedRequest() {
        // A failed load-more undoes its page increment, so on page 4 the next attempt asks for 4
        // again instead of 5. A failed refresh leaves page at 1.
        if (!isRefresh) page--;
        ((ActivityShopCommeDeatilBinding) binding).refreshLayout.finishRefresh();
        ((ActivityShopCommeDeatilBinding) binding).refreshLayout.finishLoadMore();
    }

    /**
     * 自定义评价列表
     */
    private void loadEvaluates() {
        // Each load sends the stored token, the target id, the current page and the page size,
        // which is 20.
        map.put("token", MySp.getToken(mActicity));
        map.put("id", targetId + "");
        map.put("p", page + "");
        map.put("pagesize", pageSize + "");
        if (CheckNetwork.checkNetwork(mActicity)) {
            // The loading dialog shown here is dismissed by loadDiss in the matching response
            // handler.
            loadDialog(mActicity);
            if (type == 1)
                ((MainAction) baseAction).requestEatAppraiseDetails(map);
            else if (type == 2)
                ((MainAction) baseAction).requestEvaluateDetails(map);
        }
    }

    /**
     * 弹出评论输入框
     */
    private void showCommentInput() {
        ((ActivityShopCommeDeatilBinding) binding).commentEdit.requestFocus();
        // Called after replyToId has been set, so the text typed here is sent as a reply to that
        // comment.
        showInput(((ActivityShopCommeDeatilBinding) binding).commentEdit);
    }

    /**
     * 评论
     */
    private void sendComment(String content, String replyToId) {
        // An empty replyToId posts a comment on the evaluation, and a comment id posts a reply to
        // it. evaluateId is 0 until a detail has been bound.
        if (CheckNetwork.checkNetwork(mActicity)) {
            loadDialog(mActicity);
            if (type == 1)
                ((MainAction) baseAction).requestSendEatDiscussReply(evaluateId, content, replyToId);
            else if (type == 2)
                ((MainAction) baseAction).requestSendEvaluateDiscussReply(evaluateId, content, replyToId);
        }
    }

    /**
     * 自定义评价评论删除
     */
    private void deleteEvaluate(int id) {
        // Deletes a comment by its row id, using the request method chosen by type.
        if (CheckNetwork.checkNetwork(mActicity)) {
            loadDialog(mActicity);
            if (type == 1)
                ((MainAction) baseAction).requestDeleteEatDiscuss(id);
            else if (type == 2)
                ((MainAction) baseAction).requestDeleteEvaluate(id);
        }
    }

    /**
     * 清除评论框的内容
     */
    private void clearCommentInput() {
        ((ActivityShopCommeDeatilBinding) binding).commentEdit.setText("");
        // Resetting the reply target here makes sure a finished reply does not carry over to the
        // next comment.
        replyToId = "";
        hideInput();
    }

    /**
     * 评论点赞
     */
    private void praiseEvaluate(int id) {
        // Likes a single comment row by its id. praiseTopEvaluate below likes the evaluation
        // itself, using evaluateId from the header button.
        if (CheckNetwork.checkNetwork(mActicity)) {
            loadDialog(mActicity);
            if (type == 1)
                ((MainAction) baseAction).requestEatDiscussReplyPraise(id);
            else if (type == 2)
                ((MainAction) baseAction).requestDiscussPraise(id);
        }
    }

    /**
     * 评价点赞
     */
    private void praiseTopEvaluate(int id) {
        // Uses the evaluation's own id and the type-specific praise request, unlike
        // praiseEvaluate, which takes a comment id.
        if (CheckNetwork.checkNetwork(mActicity)) {
            loadDialog(mActicity);
            if (type == 1)
                ((MainAction) baseAction).requestEatDiscussPraise(id);
            else if (type == 2)
                ((MainAction) baseAction).requestEvaluateDiscussPraise(id);
        }
    }

    /**
     * 绑定数据
     */
    private void bindEvaluateDetail(EvalateDetailDto dto) {
        // The header and goods card are bound only on a refresh, so load-more pages append
        // comments without rebinding them. The comment count label is updated on every response.
        if (isRefresh) {
            if (dto.getData().getList() != null)
                bindListBean(dto.getData().getList());
            if (dto.getData().getGoods() != null)
                bindGoodsBean(dto.getData().getGoods());
        }
        // A count of 0 shows a fixed text. Otherwise the count is placed between title_3 and ")",
        // so a count of 12 reads as title_3 followed by "12)".
        bindAllComments(dto.getData().getAll());
        ((ActivityShopCommeDeatilBinding) binding).allCommentText.setText(dto.getData().getAll_count() == 0 ?
                ResUtil.getString(R.string.home_shop_comme_title_5) :
                ResUtil.getString(R.string.home_shop_comme_title_3) + dto.getData().getAll_count() + ")");
    }

    /**
     * 绑定详情评价中间部分bean
     */
    private void bindListBean(EvalateDetailDto.DataBean.ListBean bean) {
        // These ids are read later by comment sending, header praise, sharing and the shop click,
        // so those actions use 0 until a refresh has succeeded.
        evaluateId = bean.getId();
        shopId = bean.getGoods_id();
        GlideUtil.setImageCircle(mActicity, bean.getHead(),
                ((ActivityShopCommeDeatilBinding) binding).topInfoBinding.headerIv, R.drawable.icon_mine_avatar_nor);
        ((ActivityShopCommeDeatilBinding) binding).topInfoBinding.nameTv.setText(bean.getNickname());
        ((ActivityShopCommeDeatilBinding) binding).topInfoBinding.tvCreateTime.setText(bean.getCreate_time());
        // Kept so the image viewer can show the evaluation text as its tip.
        this.shareText = bean.getCenter();
        ((ActivityShopCommeDeatilBinding) binding).topInfoBinding.tvCenter.setText(bean.getCenter());
        ((ActivityShopCommeDeatilBinding) binding).imageLeft.setImageDrawable(ResUtil.getDrawable(bean.getIs_praise() == 0 ? R.drawable.icon_shichi_follow : R.drawable.icon_comm_follow_sl));
        // The eat count line is filled only for type 1.
        if (type == 1) {
            ((ActivityShopCommeDeatilBinding) binding).topInfoBinding.eatCountTv.setText(ResUtil.getString(R.string.home_eat_fb_title) + bean.getEat_count() + ResUtil.getString(R.string.home_eat_fb_title_1));
        }
        bindImages(bean.getImage());
    }

    /**
     * 绑定商品信息
     */
    private void bindGoodsBean(EvalateDetailDto.DataBean.GoodsBean bean) {
        // The goods image falls back to the avatar placeholder, and the price is shown after a ¥
        // sign.
        GlideUtil.setImage(mActicity,
                bean.getImage(), ((ActivityShopCommeDeatilBinding) binding).topInfoBinding.ivGoodsImage, R.drawable.icon_mine_avatar_nor);
        ((ActivityShopCommeDeatilBinding) binding).topInfoBinding.tvGoodsName.setText(bean.getName());
        ((ActivityShopCommeDeatilBinding) binding).topInfoBinding.tvSalePrice.setText("¥" + bean.getSale_price());
    }

    /**
     * 绑定全部评论
     */
    private void bindAllComments(List<EvalateDetailDto.DataBean.AllBean> lis) {
        // A non-empty page replaces the list on a refresh or is appended on a load-more. An empty
        // or null page marks the list as having no more data and leaves the existing rows in
        // place, even on a refresh.
        if (CollectionsUtils.isNotEmpty(lis)) {
            if (isRefresh) evaluateAdapter.setNewData(lis);
            else evaluateAdapter.addData(lis);
        } else {
            ((ActivityShopCommeDeatilBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
        }
        ((ActivityShopCommeDeatilBinding) binding).refreshLayout.finishRefresh();
        ((ActivityShopCommeDeatilBinding) binding).refreshLayout.finishLoadMore();
        // A page shorter than pageSize is also treated as the last one. For example, 7 rows on
        // page 2 stop further load-more.
        if (lis != null && lis.size() < pageSize)
            ((ActivityShopCommeDeatilBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * 绑定详情图片数据
     */
    private void bindImages(List<String> lis) {
        // An empty or null image list leaves the images already shown in place.
        if (CollectionsUtils.isNotEmpty(lis))
            imageAdapter.setNewData(lis);
    }

    /**
     * 初始化分享信息
     */
    private void setupShare() {
        // One ShareUtil is registered for the activity, and its listener reports the share result
        // as success, cancel or failure toasts.
        shareUtil = new ShareUtil(mActicity);
        shareUtil.register();
        shareUtil.setListener(new ShareUtil.OnResponseListener() {
            @Override
            public void onSuccess() {
                showNormalToast(ResUtil.getString(R.string.home_share_title_1));
            }

            @Override
            public void onCancel() {
                showNormalToast(ResUtil.getString(R.string.home_share_title_2));
            }

            @Override
            public void onFail(String fail) {
                showNormalToast(ResUtil.getString(R.string.home_share_title_3));
            }
        });
        shareDialog = new ShareDialog(mActicity);
        // The dto passed here is the one given to the dialog by showShareDialog, hence the cast to
        // ShareOtherDto. The parameter type here is the dialog's type, not the activity's type
        // field. The dialog is dismissed only after the image bitmap loads; if loading fails, it
        // stays open and nothing is shared.
        shareDialog.setOnClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onShared(int type, BaseShareDto baseShareDto) {
                ShareOtherDto.DataBean.ListBean bean = ((ShareOtherDto) baseShareDto).getData().getList();
                GlideUtil.getBitmap(mActicity, bean.getImage(), new GlideUtil.OnGlideClickListener() {
                    @Override
                    public void getBitmeSuccess(Bitmap bitmap) {
                        shareUtil.share(type, bean.getName(), bean.getCenter(), bitmap, bean.getUrl(), bean.getImage(), true);
                        shareDialog.dismiss();
                    }

                    @Override
                    public void getBitmeFail(String s) {

                    }
                });
            }
        });
    }

    /**
     * 显示分享ShareDialog
     */
    private void showShareDialog(ShareOtherDto dto) {
        // The dto is set before the dialog is shown, so onShared can read it back.
        shareDialog.setShareDto(dto);
        shareDialog.show();
    }

    //分享评价信息
    private void shareEvaluate(int id) {
        // Without a stored token, sharing goes to login instead, after clearing
        // Constants.isLoginExitToMainEnabled.
        if (StringUtil.isNotEmpty(MySp.getToken(mActicity))) {
            if (CheckNetwork.checkNetwork(mActicity)) {
                loadDialog(mActicity);
                // The share request uses the opposite type code: a type of 1 sends 2, and any
                // other type sends 1.
                int type_ = type == 1 ? 2 : 1;
                ((MainAction) baseAction).requestShareOther(id, type_);
            }
        } else {
            Constants.isLoginExitToMainEnabled = false;
            tologin();
        }
    }


    /**
     * The layout's click binding reaches onClick2 on this handler, which is set in init.
     */
    public class EventClick {
        public void onClick2(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_send) {
                // A comment that is empty after trimming shows a toast and sends nothing.
                // Otherwise the trimmed text is sent with the current replyToId.
                if (StringUtil.isEmpty(((ActivityShopCommeDeatilBinding) binding).commentEdit.getText().toString().trim())) {

                    showNormalToast(ResUtil.getString(R.string.home_shop_comme_title_7));
                    return;
                }
                sendComment(((ActivityShopCommeDeatilBinding) binding).commentEdit.getText().toString().trim(), replyToId);
            } else if (viewId == R.id.iv_zx_parise) {
                // The header praise and share buttons both act on evaluateId from the last
                // refresh.
                praiseTopEvaluate(evaluateId);
            } else if (viewId == R.id.iv_zx_share) {
                shareEvaluate(evaluateId);
            }
        }
    }
}
