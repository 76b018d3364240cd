/*
 * Shows one article, chosen by the id extra, along with its related articles and comments. A
 * detail request through InformationAction returns all three, and showDetail spreads them over a
 * WebView and two RecyclerViews. Article praise, comment praise, comment delete and comment send
 * each go through InformationAction and reply on their own event key. On success, praise and
 * delete call loadComments, which re-requests the whole detail and refreshes every section.
 * Sharing first fetches share data from the server, then opens a ShareDialog; the user's choice
 * loads the share image as a bitmap before passing everything to ShareUtil.
 */
package com.selrolin.ymfreshlife.module_home.ui.activity.zixun;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.actions.InformationAction;
import com.selrolin.ymfreshlife.module_home.adapter.RelevantZxAdapter;
import com.selrolin.ymfreshlife.module_home.adapter.ZxCommentAdapter;
import com.selrolin.ymfreshlife.module_home.databinding.ActivityInformationDetailBinding;
import com.selrolin.ymfreshlife.module_home.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_home.entity.InformationDetailDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.BaseShareDto;
import com.syrator.garylianglib.util.data.HtmlUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.ShareOtherDto;
import com.syrator.garylianglib.util.share.ShareUtil;
import com.syrator.garylianglib.widget.dialog.ShareDialog;
import com.syrator.res.Constants;
import com.syrator.res.MySp;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * /功能模块 咨询详情界面
 */
@Route(path = "/module_home/ui/zixun/InformationDetailActivity")
public class InformationDetailActivity extends DatabingBaseActivity {
    private RelevantZxAdapter relevantAdapter;
    private ZxCommentAdapter commentAdapter;
    /**
     * Read from the id extra in init, and 0 when the extra is absent. It is sent with the detail,
     * article praise, comment and share requests.
     */
    private int articleId;
    /**
     * An empty value sends the comment as top-level. Reply taps set it to a comment id, and
     * loadComments clears it.
     */
    private String replyToId = "";
    /**
     * Reused by loadComments, which overwrites id, p, pagesize and token on each call.
     */
    private Map<String, String> map = new HashMap<>();
    private int page = 1;
    private int pageSize = 20;
    /**
     * Kept as a field so the WebViewClient can unblock network images once the page finishes.
     */
    private WebSettings webSettings;
    private ShareUtil shareUtil;
    private ShareDialog shareDialog;

    @Override
    protected BaseAction initAction() {
        return createAction();
    }

    protected InformationAction createAction() {
        return new InformationAction(this);
    }

    /**
     * Each key is tied to one request kind from InformationAction; share data arrives on the
     * shared-other key.
     */
    @Override
    public void initEventRespone() {
        /*获取文章详情*/
        registerObserver("EVENT_KEY_MAIN_INFORMATION_DETAIL", Object.class).observe(this, (Object t) -> {
            handleDetailResult(t);
        });
        /*文章评论*/
        registerObserver("EVENT_KEY_MAIN_INFO_DETAIL_COMM", Object.class).observe(this, (Object t) -> {
            handleCommentResult(t);
        });
        /*文章点赞*/
        registerObserver("EVENT_KEY_MAIN_INFO_DETAIL_PARISE", Object.class).observe(this, (Object t) -> {
            handleParise(t);
        });

        /*评论点赞*/
        registerObserver("EVENT_KEY_MAIN_INFO_DETAIL_DISCUSS_PARISE", Object.class).observe(this, (Object t) -> {
            handleDiscussParise(t);
        });

        /*删除评论*/
        registerObserver("EVENT_KEY_MAIN_INFO_DETAIL_DISCUSS_DELET", Object.class).observe(this, (Object t) -> {
            handleDiscussDelete(t);
        });

        registerObserver("EVENT_KEY_OTHER_SHARED4", Object.class).observe(this, (Object t) -> {
            handleShareResult(t);
        });
    }

    /**
     * Closes the dialog, then either fills the screen on result 1 or shows the server message. A
     * parse failure passes the payload to loadJson.
     */
    private void handleDetailResult(Object t) {
        loadDiss();
        try {
            InformationDetailDto dto = new Gson().fromJson(t.toString(), new TypeToken<InformationDetailDto>() {
            }.getType());
            if (dto.getResult() == 1) {
                showDetail(dto);
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            loadJson(t);
        }
    }

    /**
     * Result of sending a comment. The message is always shown, and on success updateFollowIcon
     * picks the icon by comparing that message with a string resource.
     */
    private void handleCommentResult(Object t) {
        loadDiss();
        try {
            BaseResultDto dto = new Gson().fromJson(t.toString(), new TypeToken<BaseResultDto>() {
            }.getType());
            showNormalToast(dto.getMsg());
            if (dto.getResult() == 1) {
                updateFollowIcon(dto);
            }
        } catch (Exception e) {
            loadJson(t);
        }
    }

    /**
     * On success the whole detail is reloaded, which also refreshes the praise icon through
     * bindArticle.
     */
    private void handleParise(Object t) { //点赞文章
        loadDiss();
        try {
            BaseResultDto dto = new Gson().fromJson(t.toString(), new TypeToken<BaseResultDto>() {
            }.getType());
            showNormalToast(dto.getMsg());
            if (dto.getResult() == 1) {
                loadComments();
            }
        } catch (Exception e) {
            loadJson(t);
        }
    }

    private void handleDiscussParise(Object t) { //点赞评论
        loadDiss();
        try {
            BaseResultDto dto = new Gson().fromJson(t.toString(), new TypeToken<BaseResultDto>() {
            }.getType());
            showNormalToast(dto.getMsg());
            if (dto.getResult() == 1) {
                loadComments();
            }
        } catch (Exception e) {
            loadJson(t);
        }
    }

    /**
     * On success, loadComments reloads the detail so the deleted comment drops out of the list.
     */
    private void handleDiscussDelete(Object t) { //删除评论
        loadDiss();
        try {
            BaseResultDto dto = new Gson().fromJson(t.toString(), new TypeToken<BaseResultDto>() {
            }.getType());
            Log.e("信息", dto.toString());
            showNormalToast(dto.getMsg());
            if (dto.getResult() == 1) {
                loadComments();
            }
        } catch (Exception e) {
            loadJson(t);
        }
    }

    /**
     * Only result 1 opens the share dialog with the returned data. A parse failure prints the
     * stack trace and then passes the payload to loadJson.
     */
    private void handleShareResult(Object t) {
        loadDiss();
        try {
            ShareOtherDto dto = new Gson().fromJson(t.toString(), new TypeToken<ShareOtherDto>() {
            }.getType());
            if (dto.getResult() == 1) {
                showShareDialog(dto);
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(t);
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_information_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered by weak reference in the shared activity stack; the home button uses this
        // stack to unwind.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }



    @Override
    protected void init() {
        super.init();

        ((ActivityInformationDetailBinding)binding).setHander(new EventClick());
        mActicity = this;
        mContext = this;
        // getIntExtra returns 0 when no id was passed, and 0 is then sent as the article id.
        articleId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void initTitlebar() {
        View view = ((ActivityInformationDetailBinding)binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(view)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("InformationDetailActivity").init();
        ((TextView)((ActivityInformationDetailBinding)binding).getRoot().findViewById(R.id.f_title_tv)).setText(ResUtil.getString(R.string.home_information_title_3));
        Toolbar toolbar = ((ActivityInformationDetailBinding)binding).getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // WebView settings and client are in place before bindArticle loads any HTML.
        setupWebView();

        ((ActivityInformationDetailBinding)binding).xgRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters start with no data and are filled by setNewData when the detail arrives.
        relevantAdapter = new RelevantZxAdapter(null);
        ((ActivityInformationDetailBinding)binding).xgRecyclerView.setAdapter(relevantAdapter);

        ((ActivityInformationDetailBinding)binding).fansRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new ZxCommentAdapter(null);
        ((ActivityInformationDetailBinding)binding).fansRecyclerView.setAdapter(commentAdapter);

        // The tapped comment is read from the adapter by position. Delete and praise send its id,
        // and reply stores its id and opens the keyboard.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                InformationDetailDto.DataBean.AllDiscussBean bean = (InformationDetailDto.DataBean.AllDiscussBean) commentAdapter.getItem(position);

                if (id == R.id.tv_delet) {
                    deleteComment(bean.getId());
                } else if (id == R.id.tv_commentReply) {
                    Log.e("信息", "tv_commentReply---");
                    replyToId = String.valueOf(bean.getId());
                    showReplyInput();

                } else if (id == R.id.ll_parise) {
                    praiseComment(bean.getId());
                }
            }
        });

        // The int given to these callbacks is used directly as the comment id for praise and for
        // the reply target.
        commentAdapter.setClickListener(new ZxCommentAdapter.OnClickListener() {
            @Override
            public void onPraiseClick(int position) {
                praiseComment(position);
            }

            @Override
            public void onReplyClick(int position) {
                replyToId = String.valueOf(position);
                showReplyInput();
            }
        });
        // Starts the first detail load. initShare then registers the share helper and builds the
        // dialog.
        loadComments();
        initShare();
    }

    /**
     * Focus is requested before showInput, so the keyboard opens on the comment box.
     */
    private void showReplyInput() {
        ((ActivityInformationDetailBinding)binding).etComment.requestFocus();
        showInput(((ActivityInformationDetailBinding)binding).etComment);
    }

    /**
     * Requests the full detail, not just comments. The comment box and replyToId are cleared
     * before the network check, so they are reset even when nothing is sent.
     */
    private void loadComments() {

        map.put("id", String.valueOf(articleId));
        map.put("p", String.valueOf(page));
        map.put("pagesize", String.valueOf(pageSize));
        // The stored login token is sent so the reply can carry per-user state such as is_praise.
        map.put("token", MySp.getToken(mActicity));

        ((ActivityInformationDetailBinding)binding).etComment.setText("");
        replyToId = "";
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((InformationAction) baseAction).loadInformationDetail(map);
        }
    }

    private void praiseArticle() { //点赞
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((InformationAction) baseAction).praiseInformation(articleId);
        }
    }

    /**
     * Takes a comment id, not the article id.
     */
    private void praiseComment(int id) { //评论点赞
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((InformationAction) baseAction).praiseComment(id);
        }
    }

    private void deleteComment(int id) { //删除评论
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((InformationAction) baseAction).deleteComment(id);
        }
    }

    /**
     * The text is sent untrimmed together with the current replyToId. The empty check on the
     * trimmed text is done in EventClick before this is called.
     */
    private void sendComment() { //发送评论
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((InformationAction) baseAction).commentInformation(articleId, ((ActivityInformationDetailBinding)binding).etComment.getText().toString(), replyToId);
        }
    }

    /**
     * Shows the content area and bottom bar, then builds the comment heading. If the count is 0
     * and the comment list is empty, a fallback string is used; otherwise prefix + count + suffix,
     * so a count of 5 gives prefix + "5" + suffix.
     */
    private void showDetail(InformationDetailDto dto) {
        ((ActivityInformationDetailBinding)binding).refreshLayout.setVisibility(View.VISIBLE);
        ((ActivityInformationDetailBinding)binding).llBottom.setVisibility(View.VISIBLE);
        InformationDetailDto.DataBean.ListBean obj = dto.getData().getList();
        int count = obj.getDiscuss_count();
        String comm;
        if (count == 0 && CollectionsUtils.isEmpty(dto.getData().getAll_discuss())) {
            comm = ResUtil.getString(R.string.home_shop_comme_title_5);
        } else {
            comm = ResUtil.getString(R.string.home_information_title_2) + obj.getDiscuss_count() + ResUtil.getString(R.string.home_information_title_5);
        }
        ((ActivityInformationDetailBinding)binding).tvSum.setText(comm);

        bindArticle(obj);

        List<InformationDetailDto.DataBean.XgListBean> xgList = dto.getData().getXg_list(); //相关文章
        bindRelevant(xgList);

        List<InformationDetailDto.DataBean.AllDiscussBean> discussList = dto.getData().getAll_discuss();
        bindComments(discussList);
    }

    /**
     * The selected icon is used only when the server message equals the home_information_title_7
     * string exactly; any other message sets the unselected icon.
     */
    private void updateFollowIcon(BaseResultDto dto) {
        if (ResUtil.getString(R.string.home_information_title_7).equals(dto.getMsg())) {
            ((ActivityInformationDetailBinding)binding).imgCollection.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_comm_follow_sl));
        } else {
            ((ActivityInformationDetailBinding)binding).imgCollection.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_shichi_follow));
        }
    }

    private void bindComments(List<InformationDetailDto.DataBean.AllDiscussBean> discussList) {
        commentAdapter.setNewData(discussList);
    }

    /**
     * The article HTML passes through HtmlUtil.adjustRichText and is loaded with a null base URL.
     * The praise icon is unselected when is_praise is 0 and selected for any other value.
     */
    private void bindArticle(InformationDetailDto.DataBean.ListBean obj) {  //绑定文章
        ((ActivityInformationDetailBinding)binding).contentTv.setText(obj.getName());
        GlideUtil.setRoundedImage(mActicity, obj.getAuthor_image(), ((ActivityInformationDetailBinding)binding).backIv, R.drawable.icon_mine_avatar_nor); //头像

        ((ActivityInformationDetailBinding)binding).copyFromTv.setText(obj.getAuthor_name());
        ((ActivityInformationDetailBinding)binding).timeTv.setText(obj.getCreate_time()); //时间
        ((ActivityInformationDetailBinding)binding).webView.loadDataWithBaseURL(null, HtmlUtil.adjustRichText(obj.getCenter()), "text/html", "utf-8", null); //加载html

        ((ActivityInformationDetailBinding)binding).imgCollection.setImageDrawable(ResUtil.getDrawable((obj.getIs_praise() == 0) ? R.drawable.icon_shichi_follow : R.drawable.icon_comm_follow_sl));
    }

    private void bindRelevant(List<InformationDetailDto.DataBean.XgListBean> xgList) {
        relevantAdapter.setNewData(xgList);
    }

    /**
     * Network images start blocked and are unblocked in onPageFinished. With
     * LOAD_CACHE_ELSE_NETWORK, cached resources are used whenever present, even if stale.
     */
    private void setupWebView() {
        ((ActivityInformationDetailBinding)binding).webView.setFocusable(false);
        webSettings = ((ActivityInformationDetailBinding)binding).webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该 WebView 不可缩放
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(true);

        webSettings.setUseWideViewPort(true); //扩大比例的缩放

        //设置缓存模式--4种模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ((ActivityInformationDetailBinding)binding).webView.setWebViewClient(new infoWebViewClient());
    }

    /**
     * Because shouldOverrideUrlLoading returns true, links tapped inside the article are consumed
     * and the WebView does not navigate.
     */
    private class infoWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webSettings.setBlockNetworkImage(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //拦截页面内的链接跳转
            return true;
        }
    }

    /**
     * The ShareUtil callbacks show a toast on failure or cancel and do nothing on success.
     */
    private void initShare() {
        shareUtil = new ShareUtil(mActicity);
        shareUtil.register();
        shareUtil.setListener(new ShareUtil.OnResponseListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(String msg) {
                showNormalToast(ResUtil.getString(R.string.home_share_title_3));
            }

            @Override
            public void onCancel() {
                showNormalToast(ResUtil.getString(R.string.home_share_title_2));
            }
        });

        // onShared casts the dto back to ShareOtherDto, the type set by showShareDialog. The
        // dialog is dismissed only after the image bitmap loads. If the load fails, nothing is
        // shared and the dialog stays open.
        shareDialog = new ShareDialog<>(mActicity);
        shareDialog.setOnClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onShared(int type, BaseShareDto dto) {
                ShareOtherDto shareOtherDto = (ShareOtherDto) dto;
                ShareOtherDto.DataBean.ListBean bean = shareOtherDto.getData().getList();

                GlideUtil.getBitmap(mActicity, bean.getImage(), new GlideUtil.OnGlideClickListener() {
                    @Override
                    public void getBitmeSuccess(Bitmap bitmap) {
                        shareUtil.share(type, bean.getName(), bean.getCenter(), bitmap, bean.getUrl(), bean.getImage(), true);
                        shareDialog.dismiss();
                    }

                    @Override
                    public void getBitmeFail(String msg) {

                    }
                });
            }
        });
    }

    private void showShareDialog(ShareOtherDto dto) {
        shareDialog.setShareDto(dto);
        shareDialog.show();
    }

    /**
     * A non-empty token is required. Without one, isLoginExitToMainEnabled is set to false before
     * opening login.
     */
    private void shareArticle(int id) {
        if (StringUtil.isNotEmpty(MySp.getToken(mActicity))) {
            if (CheckNetwork.checkNetwork(mActicity)) {
                loadDialog(mActicity);
                ((InformationAction) baseAction).shareInformation(id);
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
        public void onClick4(View v) {
            int id = v.getId();
            if (id == R.id.go_home_iv) {
                // Unwinds the activity stack by the class of Constants.currentActivity, then posts
                // a "poster" event with null data.
                ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                LiveBus.getDefault().postEvent("poster", null, 0);
            } else if (id == R.id.tv_send) {
                // Whitespace-only input counts as empty and shows a toast without sending.
                if (StringUtil.isEmpty(((ActivityInformationDetailBinding)binding).etComment.getText().toString().trim())) {
                    showNormalToast("请输入内容");
                    return;
                }
                hideInput();
                sendComment();
            } else if (id == R.id.iv_zx_parise) { //点赞
                praiseArticle();
            } else if (id == R.id.iv_zx_share) { //分享
                shareArticle(articleId);
            }
        }
    }
}
