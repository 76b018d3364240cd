/*
 * Shows one review thread: a header comment, a paged list of replies, a reply box, and like,
 * delete and share actions. Every server call is switched between two ShopAction endpoint families
 * by the type extra. init reads the id, evaltId and type extras, and initView wires the list and
 * issues the first loadComments. Each request answers asynchronously through an observer
 * registered in initEventRespone under a string key, with a payload whose toString is parsed by
 * Gson. The page and isRefresh fields are shared by the request and response sides, so a response
 * can replace or append rows and a failed load-more can roll back its page.
 */
package com.selrolin.ymfreshlife.module_home.ui.activity.good;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.actions.ShopAction;
import com.selrolin.ymfreshlife.module_home.adapter.EaluateDeatilAdapter;
import com.selrolin.ymfreshlife.module_home.databinding.ActivityEvaluateDiscussBinding;
import com.selrolin.ymfreshlife.module_home.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_home.entity.EvalateDetailDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评论详情
 */
@Route(path = "/module_home/ui/good/EvaluateDiscussActivity")
public class EvaluateDiscussActivity extends DatabingBaseActivity {
    private TextView titleText;
    /**
     * Read from the evaltId extra; sent as the target evaluation of every reply and passed to
     * shareGoods by the share icon.
     */
    private int evaluateId;

    private EaluateDeatilAdapter adapter;
    //分享
    private ShareUtil shareUtil;
    private ShareDialog shareDialog;

    /*分页*/
    private int page = 1;
    /**
     * Used both as the pagesize request parameter and as the threshold below which refreshList
     * treats a page as the last one.
     */
    private int pageSize = 20;

    /**
     * Reused for every list request; loadComments overwrites the same four keys on each call, so
     * no value from an earlier page is left behind.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * Read from the id extra; sent as the id of every list request and passed to praiseEvaluate by
     * the header like icon.
     */
    private int goodsId;
    /*1-吃货评论详情 2-商品评论详情*/
    private int type;

    @Override
    protected BaseAction initAction() {
        return createShopAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_evaluate_discuss;
    }
    //获取 ShopAction
    protected ShopAction createShopAction() {
        return new ShopAction(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initEventRespone() {
        // Detail response for type 1. On result 1 the header and replies are rendered; otherwise
        // the message is toasted and finishFailedRequest undoes the paging step. A payload that
        // fails to parse closes the screen and is passed to loadJson.
        registerObserver("EVENT_KEY_EAT_EVALATE_DISCUSS", Object.class)
                .observe(this, o ->{
                    loadDiss();
                    try {
                        EvalateDetailDto eatEvalateDiscussDto = new Gson().fromJson(o.toString(), new TypeToken<EvalateDetailDto>() {
                        }.getType());
                        if (eatEvalateDiscussDto.getResult() == 1) {
                            showEvaluateDetail(eatEvalateDiscussDto);
                        } else {
                            showNormalToast(eatEvalateDiscussDto.getMsg());
                            finishFailedRequest();
                        }
                    } catch (Exception e) {
                        Log.e("信息", " * 获取商品评价详情 成功:" + e.getMessage());
                        finish();
                        e.printStackTrace();
                        loadJson(o);
                    }
                });

        // Detail response for type 2, handled the same way, except that a parse failure keeps the
        // activity open.
        registerObserver("EVENT_KEY_GOOD_EVALATE_DISCUSS", Object.class)
                .observe(this, o ->{
                    try {
                        loadDiss();
                        EvalateDetailDto sampleGoodsDetailDto = new Gson().fromJson(o.toString(), new TypeToken<EvalateDetailDto>() {
                        }.getType());
                        if (sampleGoodsDetailDto.getResult() == 1) {
                            showEvaluateDetail(sampleGoodsDetailDto);
                        } else {
                            showNormalToast(sampleGoodsDetailDto.getMsg());
                            finishFailedRequest();
                        }
                    } catch (Exception e) {
                        Log.e("信息", "获取商品详情:" + e.getMessage());
                        e.printStackTrace();
                        loadJson(o);
                    }
                });
        // Like response: the message is toasted whatever the result, and on success the thread is
        // reloaded from page 1 so the counts shown are current.
        registerObserver("EVENT_KEY_EAT_GOOD_EVAL_PARISE", Object.class)
                .observe(this, o ->{
                    try {
                        loadDiss();
                        BaseResultDto baseResultDto = new Gson().fromJson(o.toString(), new TypeToken<BaseResultDto>() {
                        }.getType());
                        showNormalToast(baseResultDto.getMsg());
                        if (baseResultDto.getResult() == 1) {
                            refreshComments(true);
                        }
                    } catch (Exception e) {
                        Log.e("信息", "获取商品详情:" + e.getMessage());
                        e.printStackTrace();
                        loadJson(o);
                    }
                });
        // Reply-sent response. On success clearInputBox empties currentCommentId, and the reload
        // that follows sets it back to the header id through bindCommentHeader.
        registerObserver("EVENT_KEY_EAT_SEND_DISCUSS3", Object.class)
                .observe(this, o ->{
                    try {
                        loadDiss();
                        BaseResultDto baseResultDto = new Gson().fromJson(o.toString(), new TypeToken<BaseResultDto>() {
                        }.getType());
                        showNormalToast(baseResultDto.getMsg());
                        if (baseResultDto.getResult() == 1) {
                            clearInputBox();
                            refreshComments(true);
                        }
                    } catch (Exception e) {
                        Log.e("信息", "获取商品详情:" + e.getMessage());
                        e.printStackTrace();
                        loadJson(o);
                    }
                });
        // Share-info response: on success the parsed dto goes to the share dialog, whose onShared
        // casts it back to ShareOtherDto.
        registerObserver("EVENT_KEY_OTHER_SHARED3", Object.class)
                .observe(this, o -> {
                    try {
                        loadDiss();
                        ShareOtherDto shareOtherDto = new Gson().fromJson(o.toString(), new TypeToken<ShareOtherDto>() {
                        }.getType());
                        if (shareOtherDto.getResult() == 1) {
                            showShareDialog(shareOtherDto);
                        } else
                            showNormalToast(shareOtherDto.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadJson(o);
                    }
                });

    }
    @Override
    public void initTitlebar() {
        View topView = ((ActivityEvaluateDiscussBinding) binding).getRoot().findViewById(R.id.top_view);
        // keyboardEnable(true) asks the immersion bar to handle the soft keyboard, which the reply
        // box at the bottom of this screen opens.
        mImmersionBar.titleBar(topView).keyboardEnable(true).statusBarDarkFont(true, 0.2f).addTag("EvaluateDiscussActivity").init();
        titleText = (TextView) ((ActivityEvaluateDiscussBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        titleText.setText(ResUtil.getString(R.string.home_shop_comme_title_4));
        final Toolbar toolbar = ((Toolbar) ((ActivityEvaluateDiscussBinding) binding).getRoot().findViewById(R.id.toolbar));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        ((ActivityEvaluateDiscussBinding) binding).setHander(new EventClick());
        mActicity = this;
        mContext=this;
        // A missing extra defaults to 0. A type other than 1 or 2 makes every request method send
        // nothing, although the loading dialog is still shown.
        goodsId = getIntent().getIntExtra("id", 0);
        evaluateId = getIntent().getIntExtra("evaltId", 0);
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initView() {
        ((ActivityEvaluateDiscussBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; the first detail response fills it through refreshList.
        adapter = new EaluateDeatilAdapter(null);
        ((ActivityEvaluateDiscussBinding) binding).recyclerView.setAdapter(adapter);
        ((ActivityEvaluateDiscussBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshComments(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshComments(true);
            }
        });

        // Child clicks inside a reply row either like that reply, make it the reply target and
        // open the keyboard, or delete it, depending on which view was tapped.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                EvalateDetailDto.DataBean.AllBean item = adapter.getItem(position);
                int viewId = view.getId();
                if (viewId == R.id.ll_pariseParent) {
                    praiseComment(item.getId());
                } else if (viewId == R.id.tv_sub_count) {
                    currentCommentId = String.valueOf(item.getId());
                    showInputBox();
                } else if (viewId == R.id.tv_delet) {
                    deleteComment(item.getId());
                }
            }
        });

        // The first load runs with page 1 and isRefresh true, so its response replaces the list.
        // It depends on goodsId and type having been read in init.
        loadComments();

        initShare();
    }
    /**
     * 刷新评论
     */
    private boolean isRefresh = true;

    /**
     * Example: while on page 2, load-more sets page to 3 with isRefresh false, so the response
     * appends rows; pull-to-refresh resets page to 1 and replaces them. Without a network both
     * spinners are stopped at once and page is left unchanged.
     */
    private void refreshComments(boolean isRefresh) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            // Stored so that refreshList and finishFailedRequest know which mode the pending
            // response belongs to.
            this.isRefresh = isRefresh;
            if (isRefresh) {
                page = 1;
            } else {
                page++;
            }
            loadComments();
        } else {
            ((ActivityEvaluateDiscussBinding) binding).refreshLayout.finishLoadMore();
            ((ActivityEvaluateDiscussBinding) binding).refreshLayout.finishRefresh();
        }
    }

    private void finishFailedRequest() {
        // Undoes the page++ of a failed load-more. For example, page 4 goes back to 3, so the next
        // attempt asks for the same page again.
        if (!isRefresh) page--;
        ((ActivityEvaluateDiscussBinding) binding).refreshLayout.finishRefresh();
        ((ActivityEvaluateDiscussBinding) binding).refreshLayout.finishLoadMore();
    }

    private void loadComments() {
        map.put("token", MySp.getToken(mActicity));
        map.put("id", String.valueOf(goodsId));
        map.put("p", String.valueOf(page));
        map.put("pagesize", String.valueOf(pageSize));
        // When offline nothing is sent and no dialog is shown; refreshComments has already stopped
        // the spinners before it reaches this method.
        if (CheckNetwork.checkNetwork(mActicity)) {
            loadDialog(mActicity);
            if (type == 1) {
                ((ShopAction)baseAction).requestEatDiscussDetails(map);
            } else if (type == 2) {
                ((ShopAction)baseAction).requestDiscussDetails(map);
            }
        }
    }
    /**
     * 发表回复
     *
     * @param commentToId
     */
    private void sendComment(String commentContent, String commentToId) {
        // commentToId is currentCommentId: the header id by default, or a reply's id after its
        // reply button was tapped. The keyboard is hidden whether or not the request was sent.
        if (CheckNetwork.checkNetwork(mActicity)) {
            loadDialog(mActicity);

            if (type == 1) {
                ((ShopAction)baseAction).requestSendShopEatDiscussReply(evaluateId, commentContent, commentToId);
            } else if (type == 2) {
                ((ShopAction)baseAction).requestSendShopDiscussReply(evaluateId, commentContent, commentToId);

            }
        }
        /**
         * 收起输入法
         */
        hideInput();
    }

    /**
     * Reply target sent with a new reply. bindCommentHeader sets it to the header id, a row's
     * reply click sets it to that row's id, and clearInputBox empties it.
     */
    String currentCommentId = "";

    /**
     * 评论回复
     */
    private void showInputBox() {
        ((ActivityEvaluateDiscussBinding) binding).etComment.requestFocus();
        showInput(((ActivityEvaluateDiscussBinding) binding).etComment);
    }

    private void clearInputBox() {
        currentCommentId = "";
        ((ActivityEvaluateDiscussBinding) binding).etComment.setText("");
    }

    /**
     * 删除评论
     *
     * @param commentId
     */
    private void deleteComment(int commentId) {
        if (CheckNetwork.checkNetwork(mActicity)) {
            loadDialog(mActicity);

            if (type == 1) {
                ((ShopAction)baseAction).requestDeleteShopEatDiscuss(commentId);
            } else if (type == 2) {
                ((ShopAction)baseAction).requestDeleteShopDiscuss(commentId);
            }
        }
    }

    /**
     * 点赞
     *
     * @param commentId
     */
    private void praiseComment(int commentId) {

        if (CheckNetwork.checkNetwork(mActicity)) {
            loadDialog(mActicity);


            if (type == 1) {
                ((ShopAction)baseAction).requestShopEatDiscussPraise(commentId);
            } else if (type == 2) {
                ((ShopAction)baseAction).requestShopDiscussPraise(commentId);

            }
        }
    }

    /**
     * 评价
     *
     * @param commentId
     */
    private void praiseEvaluate(int commentId) {

        // The header comment's id (the "id" extra) is what gets passed here as commentId.
        if (CheckNetwork.checkNetwork(mActicity)) {
            loadDialog(mActicity);

            // Uses the reply-praise endpoints, which are separate from the ones praiseComment
            // calls for list rows.
            if (type == 1) {
                ((ShopAction)baseAction).requestShopEatDiscussReplyPraise(commentId);
            } else if (type == 2) {
                ((ShopAction)baseAction).requestShopDiscussReplyPraise(commentId);
            }
        }
    }

    /**
     * 处理下划线
     */
    private void updateCommentLine() {

        ((ActivityEvaluateDiscussBinding) binding).tvAllComment.post(new Runnable() {
            @Override
            public void run() {
                // Runs through post so the width is read after layout. The width of the
                // reply-count text is written into the underline's layout params.
                int width = ((ActivityEvaluateDiscussBinding) binding).tvAllComment.getWidth();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((ActivityEvaluateDiscussBinding) binding).underLine.getLayoutParams();
                layoutParams.width = width;
                Log.e("信息", "updateAllCommentLine:" + layoutParams.width);
            }
        });


    }

    /**显示商品评价详情*/
    private void showEvaluateDetail(EvalateDetailDto dto) {
        // Expects data, list and all to be present. The header and the reply-count label are
        // rebuilt on every detail response, including load-more pages.
        EvalateDetailDto.DataBean.ListBean listBean = dto.getData().getList();
        bindCommentHeader(listBean);
        refreshList(dto.getData().getAll());

        ((ActivityEvaluateDiscussBinding) binding).tvAllComment.setText("回复" + String.valueOf(dto.getData().getAll_count()));
        updateCommentLine();
    }

    /**
     * Rebinding also resets the reply target to the header, discarding a row chosen before the
     * response arrived. An is_praise of 0 shows the unliked icon, and any other value shows the
     * liked one.
     */
    private void bindCommentHeader(EvalateDetailDto.DataBean.ListBean bean) {
        currentCommentId = String.valueOf(bean.getId());
        GlideUtil.setImageCircle(mActicity, bean.getHead(), ((ActivityEvaluateDiscussBinding) binding).headIv, R.drawable.icon_mine_avatar_nor);//头像
        ((ActivityEvaluateDiscussBinding) binding).nameTv.setText(bean.getNickname());//昵称
        ((ActivityEvaluateDiscussBinding) binding).tvCreateTime.setText(bean.getCreate_time());//时间
        ((ActivityEvaluateDiscussBinding) binding).tvCenter.setText(bean.getCenter());//内容
        ((ActivityEvaluateDiscussBinding) binding).tvPariseCount.setText(String.valueOf(bean.getPraise_c()));//点赞数
        ((ActivityEvaluateDiscussBinding) binding).ivBack.setImageDrawable(ResUtil.getDrawable(bean.getIs_praise()==0?R.drawable.icon_shichi_follow:R.drawable.icon_comm_follow_sl));//是否点赞
    }

    private void refreshList(List<EvalateDetailDto.DataBean.AllBean> list){
        // A null or empty page leaves the adapter unchanged even on refresh, so the replies
        // already shown stay. The spinners are stopped in every case.
        if (CollectionsUtils.isNotEmpty(list)) {
            if (isRefresh) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        }

        ((ActivityEvaluateDiscussBinding) binding).refreshLayout.finishRefresh();
        ((ActivityEvaluateDiscussBinding) binding).refreshLayout.finishLoadMore();

        // A page shorter than pageSize (20), e.g. 13 items, is treated as the last page.
        if (list == null || list.size() < pageSize) {
            ((ActivityEvaluateDiscussBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    //初始化分享
    private void initShare() {
        // Created and registered once from initView; its callbacks only toast the outcome of a
        // share.
        shareUtil = new ShareUtil(mActicity);
        shareUtil.register();
        shareUtil.setListener(new ShareUtil.OnResponseListener() {
            @Override
            public void onSuccess() {
                L.e("lsh", "onSuccess");
                showNormalToast(ResUtil.getString(R.string.home_share_title_1));
            }

            @Override
            public void onCancel() {
                L.e("lsh", "取消分享");
                showNormalToast(ResUtil.getString(R.string.home_share_title_2));
            }

            @Override
            public void onFail(String message) {
                L.e("lsh", "分享失败");
                showNormalToast(ResUtil.getString(R.string.home_share_title_3));
            }
        });
        shareDialog = new ShareDialog(mActicity);
        shareDialog.setOnClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onShared(final int shareType, BaseShareDto dto) {
                // Relies on showShareDialog having set a ShareOtherDto. The image is first fetched
                // as a bitmap, and only on success is the share sent and the dialog dismissed, so
                // a failed fetch leaves the dialog open.
                final ShareOtherDto.DataBean.ListBean shareItem = ((ShareOtherDto) dto).getData().getList();
                GlideUtil.getBitmap(mActicity, shareItem.getImage(), new GlideUtil.OnGlideClickListener() {
                    @Override
                    public void getBitmeSuccess(Bitmap bitmap) {
                        shareUtil.share(shareType, shareItem.getName(), shareItem.getCenter(), bitmap, shareItem.getUrl(), shareItem.getImage(), true);
                        shareDialog.dismiss();
                    }

                    @Override
                    public void getBitmeFail(String err) {
                    }
                });
            }
        });
    }

    //显示分享弹窗
    private void showShareDialog(ShareOtherDto otherDto) {
        shareDialog.setShareDto(otherDto);
        shareDialog.show();
    }

    //商品分享
    private void shareGoods(int id) {
        // Without a stored token the user is sent to login, with isLoginExitToMainEnabled cleared
        // first. With a token the share info is requested by id.
        if (StringUtil.isNotEmpty(MySp.getToken(mActicity))) {
            if (CheckNetwork.checkNetwork(mActicity)) {
                loadDialog(mActicity);
                ((ShopAction)baseAction).requestShareGoodsByToken(id);
            }
        } else {
            Constants.isLoginExitToMainEnabled = false;
            tologin();
        }
    }

    @Override
    public void loadView() {

    }

    public class EventClick {

        /**
         * Bound to the layout through setHander. Send needs non-blank text; the like icon acts on
         * goodsId and the share icon on evaluateId.
         */
        public void onViewClick(View view) {
            int viewId = view.getId();
            //回复
            if (viewId == R.id.tv_send) {
                // The text is trimmed before the emptiness check, and the same trimmed text is
                // what gets sent.
                if (StringUtil.isEmpty(((ActivityEvaluateDiscussBinding) binding).etComment.getText().toString().trim())) {
                    showNormalToast("请输入内容");
                    return;
                }
                sendComment(((ActivityEvaluateDiscussBinding) binding).etComment.getText().toString().trim(), currentCommentId);
            //商品点赞
            } else if (viewId == R.id.iv_zx_parise) {
                praiseEvaluate(goodsId);
            //商品分享
            } else if (viewId == R.id.iv_zx_share) {
                shareGoods(evaluateId);
            }
        }
    }

}
