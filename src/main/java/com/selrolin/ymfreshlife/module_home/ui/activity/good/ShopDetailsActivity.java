/*
 * Runs a product detail screen: a four-page ViewPager of fragments (info, web details, comments,
 * recommendations) driven by a horizontal tab strip, plus a bottom bar with buy buttons, a comment
 * input bar and a share flow. Data comes in two ways: fragments call public methods such as
 * updateBuyButtons, showCommentInput and showGoodsParameters, and bus events registered in
 * initEventRespone report the slide-layout state and share results. A share starts in requestShare
 * through ShopAction, the EVENT_KEY_GOOD_SHARED payload is parsed into a ShareDto, and
 * showShareDialog opens the dialog whose click loads the image and hands it to ShareUtil. initView
 * passes shopId to the fragments, so init must read it from the intent first.
 */
package com.selrolin.ymfreshlife.module_home.ui.activity.good;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.actions.ShopAction;
import com.selrolin.ymfreshlife.module_home.adapter.ShoopTabAdapter;
import com.selrolin.ymfreshlife.module_home.databinding.HomeActivityGoodsdetailsMainBinding;
import com.selrolin.ymfreshlife.module_home.entity.ShopDetailDto;
import com.selrolin.ymfreshlife.module_home.entity.Tabdto;
import com.selrolin.ymfreshlife.module_home.widget.SlideDetailsLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.BaseShareDto;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.ShareDto;
import com.syrator.garylianglib.util.data.ShareOtherDto;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.garylianglib.util.share.ShareUtil;
import com.syrator.garylianglib.widget.dialog.ShareDialog;
import com.syrator.res.Constants;
import com.syrator.res.MySp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：商品详情
 */


@Route(path = "/module_home/ui/activity/ShopDetailsActivity")
public class ShopDetailsActivity extends DatabingBaseActivity{

    private ShopInfoFragment infoFragment;
    private GoodsInfoWebFragment goodsWebFragment;
    /**
     * Never created here; it is captured in onAttachFragment when a ShopUserCommentFragment
     * attaches, and the send button passes replies to it.
     */
    private ShopUserCommentFragment userCommentFragment;
    private ShopCommentFragment commentFragment;
    private ShopReCommentFragment reCommentFragment;
    private ShoopTabAdapter tabAdapter;
    /**
     * shopId is the intent extra and is used for the fragments and share requests; commentId
     * remembers the id given to showCommentInput so tv_send can reply to it.
     */
    private int shopId,commentId;
    private ShareUtil shareUtil;
    private ShareDialog shareDialog;

    /**
     * Page order must match the tab order built in initView, because tab positions and page
     * indexes are used interchangeably.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Written only by updateBuyButtons and read by the buy click: with is_eat 1, buying is allowed
     * only when is_eat_pay is not 0.
     */
    public int is_eat = 0,is_eat_pay = 0;
    private String pendingText = "";

    private boolean isBuyStatus = false;
    /**
     * Chooses the DTO class onShared casts to: 1 means ShareDto, 2 means ShareOtherDto. It is set
     * by showShareDialog just before the dialog opens.
     */
    private int shareType = 1;

    @Override
    protected BaseAction initAction() {
        return createShopAction();
    }

    /**
     * A separate protected factory lets a subclass supply its own ShopAction; requestShare casts
     * baseAction back to ShopAction, so the result must still be one.
     */
    protected ShopAction createShopAction(){
        return new ShopAction(this);
    }

    /**
     * Both observers are tied to this activity as lifecycle owner, so their callbacks run only
     * while it is active.
     */
    @Override
    public void initEventRespone() {
        //监听侧滑 开关
        registerObserver("EVENT_KEY_GOODDETAILS_STATUS", SlideDetailsLayout.Status.class)
                .observe(this, (Status)->{
                    updateDetailsStatus(Status);
                });

        registerObserver("EVENT_KEY_GOOD_SHARED",Object.class)
                .observe(this,(Object)->{
                    handleShareResult(Object);
                });
    }

    /**
     * While the slide layout is OPEN, page swiping is disabled and the tab strip is swapped for
     * detailsTitle. The alpha 0/100 and back icon pairs match applyTitleStyle(true) and
     * applyTitleStyle(false).
     */
    private void updateDetailsStatus(SlideDetailsLayout.Status status){
        if(status == SlideDetailsLayout.Status.OPEN){
            ((HomeActivityGoodsdetailsMainBinding) binding).viewPager.setNoScroll(true);
            ((HomeActivityGoodsdetailsMainBinding) binding).detailsTitle.setVisibility(View.VISIBLE);
            ((HomeActivityGoodsdetailsMainBinding) binding).tabRecyclerView.setVisibility(View.GONE);
            ((HomeActivityGoodsdetailsMainBinding) binding).shopbackIv.setImageResource(R.drawable.icon_root_back);
            ((HomeActivityGoodsdetailsMainBinding) binding).titleBar.setAlhpa(0);
        }else{
            ((HomeActivityGoodsdetailsMainBinding) binding).viewPager.setNoScroll(false);
            ((HomeActivityGoodsdetailsMainBinding) binding).detailsTitle.setVisibility(View.GONE);
            ((HomeActivityGoodsdetailsMainBinding) binding).tabRecyclerView.setVisibility(View.VISIBLE);
            ((HomeActivityGoodsdetailsMainBinding) binding).shopbackIv.setImageResource(R.drawable.arrow_back);
            ((HomeActivityGoodsdetailsMainBinding) binding).titleBar.setAlhpa(100);
        }
    }

    /**
     * The payload's toString() is parsed as JSON. Result 1 opens the share dialog as type 1, and
     * any other result shows the server message. Any exception, including a parse failure or a
     * null DTO, sends the raw payload to loadJson instead.
     */
    private void handleShareResult(Object Object) {
        try {
            // Dismisses the loading dialog opened in requestShare before the result is handled.
            loadDiss();
            ShareDto dto = new Gson().fromJson(Object.toString(),new TypeToken<ShareDto>(){}.getType());
            Log.e("信息",dto.toString());
            if(dto.getResult() == 1){
                showShareDialog(1,dto );
            }else{
                showNormalToast(dto.getMsg());
            }
        }catch (Exception e){
            Log.e("信息","接收分享数据:"+e.getMessage());
            e.printStackTrace();

            loadJson(Object);
        }
    }

    /**
     * true makes the title bar fully transparent with the icon_root_back icon; false makes it
     * opaque with arrow_back.
     */
    public void applyTitleStyle(boolean transparent) {
        if(transparent){
            ((HomeActivityGoodsdetailsMainBinding) binding).titleBar.setAlhpa(0);
            ((HomeActivityGoodsdetailsMainBinding) binding).shopbackIv.setImageResource(R.drawable.icon_root_back);
        }else{
            ((HomeActivityGoodsdetailsMainBinding) binding).titleBar.setAlhpa(100);
            ((HomeActivityGoodsdetailsMainBinding) binding).shopbackIv.setImageResource(R.drawable.arrow_back);
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.home_activity_goodsdetails_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held through a WeakReference, so the activity stack does not keep this activity from
        // being collected.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        ((HomeActivityGoodsdetailsMainBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
        // Falls back to 0 when the caller passes no "shopID" extra.
        shopId = getIntent().getIntExtra("shopID",0);

        // Must exist before initShare, which registers it and sets its listener.
        shareUtil = new ShareUtil(mActicity);

        initShare();

    }

    @Override
    public void initView() {
        // Four tabs in the same order as the fragments list, each with the same 20dp value.
        List<Tabdto> tabdtoList = new ArrayList<>();
        tabdtoList.add(new Tabdto(mActicity.getString(R.string.home_good_tab_1),DensityUtil.dpToPx(20)));
        tabdtoList.add(new Tabdto(mActicity.getString(R.string.home_good_tab_2),DensityUtil.dpToPx(20)));
        tabdtoList.add(new Tabdto(mActicity.getString(R.string.home_good_tab_4),DensityUtil.dpToPx(20)));
        tabdtoList.add(new Tabdto(mActicity.getString(R.string.home_good_tab_5),DensityUtil.dpToPx(20)));
        tabAdapter = new ShoopTabAdapter(tabdtoList);
        ((HomeActivityGoodsdetailsMainBinding) binding).tabRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        ((HomeActivityGoodsdetailsMainBinding) binding).tabRecyclerView.setAdapter(tabAdapter);

        infoFragment = ShopInfoFragment.newInstance(shopId);
        // Starts empty; its content arrives later through showGoodsParameters.
        goodsWebFragment = GoodsInfoWebFragment.newInstance("");
        commentFragment = ShopCommentFragment.newInstance(shopId);
        reCommentFragment = ShopReCommentFragment.newInstance(shopId);
        fragments.add(infoFragment);
        fragments.add(goodsWebFragment);
        fragments.add(commentFragment);
        fragments.add(reCommentFragment);

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        adapter.setFragments(fragments);

        ((HomeActivityGoodsdetailsMainBinding) binding).viewPager.setOffscreenPageLimit(5);
        ((HomeActivityGoodsdetailsMainBinding) binding).viewPager.setAdapter(adapter);

        ((HomeActivityGoodsdetailsMainBinding) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                ((HomeActivityGoodsdetailsMainBinding) binding).tabRecyclerView.smoothScrollToPosition(position);
                tabAdapter.setIndex(position);

                // Changing pages hides any open comment input and brings back the bottom bar.
                showActionBar();

                // Only the first page uses the opaque title bar; every other page uses the
                // transparent one.
                if(position == 0){
                    applyTitleStyle(false);
                }else{
                    applyTitleStyle(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((HomeActivityGoodsdetailsMainBinding) binding).viewPager.setCurrentItem(position);

                // Also called here because tapping the tab that is already selected does not fire
                // onPageSelected.
                showActionBar();
            }
        });

    }

    @Override
    public void initTitlebar() {
        // top_view is passed to the immersion bar as the title view, and status bar text is drawn
        // dark.
        View view = ((HomeActivityGoodsdetailsMainBinding) binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(view)
                .keyboardEnable(true)
                .navigationBarEnable(false)
                .statusBarDarkFont(true,0.2f)
                .addTag("ShopDetailsActivity").init();
    }

    @Override
    public void loadView() {

    }

    /**
     * The user-feedback fragment opens the comment input; the send button hands the reply back to it.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // This is the only place userCommentFragment is assigned.
        if (fragment instanceof ShopUserCommentFragment) userCommentFragment = (ShopUserCommentFragment) fragment;
    }

    /**
     * Swaps the bottom bar for the comment input, focuses the edit box and opens the keyboard.
     * resetCommentInput reverses this and clears the text.
     */
    public void showCommentInput(int id){
        commentId = id;
        ((HomeActivityGoodsdetailsMainBinding) binding).commentInputLayout.setVisibility(View.VISIBLE);
        ((HomeActivityGoodsdetailsMainBinding) binding).bottomBar.setVisibility(View.GONE);

        ((HomeActivityGoodsdetailsMainBinding) binding).commentEdit.requestFocus();
        showInput(((HomeActivityGoodsdetailsMainBinding) binding).commentEdit);
    }

    public void resetCommentInput() {
        showActionBar();
        ((HomeActivityGoodsdetailsMainBinding) binding).commentEdit.setText("");
        hideInput();
    }

    public void showActionBar(){
        ((HomeActivityGoodsdetailsMainBinding) binding).bottomBar.setVisibility(View.VISIBLE);
        ((HomeActivityGoodsdetailsMainBinding) binding).commentInputLayout.setVisibility(View.GONE);
    }

    /**
     * Example: (1, 0) hides both cart views and shows the buy button with the shape_no_press
     * background, and tapping it shows a toast. (1, 1) uses shape_code_bg and buys. (0, x) shows
     * the cart button, the cart layout and the buy button.
     */
    public void updateBuyButtons(int is_eat,int is_eat_pay) {
        this.is_eat = is_eat;
        this.is_eat_pay = is_eat_pay;

        ((HomeActivityGoodsdetailsMainBinding) binding).bottomBar.setVisibility(View.VISIBLE);
        ((HomeActivityGoodsdetailsMainBinding) binding).buyLayout.setVisibility(View.VISIBLE);

        if(this.is_eat == 1){
            ((HomeActivityGoodsdetailsMainBinding) binding).addCarButton.setVisibility(View.GONE);
            ((HomeActivityGoodsdetailsMainBinding) binding).addCarLayout.setVisibility(View.GONE);
            ((HomeActivityGoodsdetailsMainBinding) binding).buyButton.setVisibility(View.VISIBLE);

            ((HomeActivityGoodsdetailsMainBinding) binding).buyButton.setBackground(ResUtil.getDrawable(this.is_eat_pay == 0?R.drawable.shape_no_press:R.drawable.shape_code_bg));
        }else{
            ((HomeActivityGoodsdetailsMainBinding) binding).addCarButton.setVisibility(View.VISIBLE);
            ((HomeActivityGoodsdetailsMainBinding) binding).buyButton.setVisibility(View.VISIBLE);
            ((HomeActivityGoodsdetailsMainBinding) binding).addCarLayout.setVisibility(View.VISIBLE);
        }
    }

    public void selectTab(int index){
        ((HomeActivityGoodsdetailsMainBinding) binding).viewPager.setCurrentItem(index);
    }

    /**
     * Works only after initView has created goodsWebFragment.
     */
    public void showGoodsParameters(String bodyhtml, List<ShopDetailDto.DataBean.ParameterlistBean> parameterlistdto){
        goodsWebFragment.updateDetails(bodyhtml,parameterlistdto);
    }

    public void showCommentLabels(List<ShopDetailDto.DataBean.AllBean> alldto, List<ShopDetailDto.DataBean.LabelBean> labelBean){
        commentFragment.showLabels(labelBean);
    }

    public void onAppraiseLoaded(final List<ShopDetailDto.DataBean.AppraiseBean> apprailseBeans) {
    }

    /**
     * Forwards the list to the recommendations page created in initView.
     */
    public void showRecommendList(List<ShopDetailDto.DataBean.RecommendlistBean> recommendList){
        reCommentFragment.bindRecommend(recommendList);
    }

    /**
     * Set on the binding in init and dispatched by the clicked view's id. The back arrow and the
     * left button both finish the activity.
     */
    public class EventClick {
        public void onViewClick(View View) {
            int id = View.getId();
            if (id == R.id.btnLeft || id == R.id.shopback_iv) {
                finish();
            } else if (id == R.id.tv_share_car) {
                infoFragment.addCar();
            } else if (id == R.id.tv_shop_buy) {
                // Trial-style items (is_eat 1) are blocked with a toast while is_eat_pay is 0; all
                // other cases go to infoFragment.toBuy().
                if(is_eat == 1) {
                    if (is_eat_pay == 0) {
                        showNormalToast("未符合试吃条件");
                    } else {
                        infoFragment.toBuy();
                    }
                }else{
                    infoFragment.toBuy();
                }
            } else if (id == R.id.ll_home) {
                ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                LiveBus.getDefault().postEvent("poster", null,0);
            } else if (id == R.id.ll_call) {
                // These actions run only when IsFastClick.isFastClick() returns true.
                if(IsFastClick.isFastClick()){
                    ARouter.getInstance().build("/module_mine/ui/activity/setting/ServiceActivity")
                            .navigation();
                }
            } else if (id == R.id.ll_share) {
                if(IsFastClick.isFastClick()){
                    requestShare();
                }
            } else if (id == R.id.tv_send) {
                if(IsFastClick.isFastClick()) {
                    // Text that is empty after trimming shows a toast and sends nothing. Otherwise
                    // the trimmed text goes to the user comment fragment with the saved commentId.
                    if(StringUtil.isEmpty(((HomeActivityGoodsdetailsMainBinding) binding).commentEdit.getText().toString().trim())){
                        showNormalToast(ResUtil.getString(R.string.perferct_toast_title_8));
                        return;
                    }

                    userCommentFragment.sendDiscuss(commentId,((HomeActivityGoodsdetailsMainBinding) binding).commentEdit.getText().toString().trim());
                }
            }
        }
    }

    @Override
    public void finish() {
        // The keyboard is hidden after finish() has been requested, so it does not stay open over
        // the closing screen.
        super.finish();

        hideInput();
    }

    /**
     * Needs a saved token. Logged in with network: show a loading dialog and ask ShopAction for
     * share data. Logged in without network: do nothing. Not logged in: clear the flag and go to
     * login.
     */
    private void requestShare(){
        if (StringUtil.isNotEmpty(MySp.getToken(mActicity))) {
            if (CheckNetwork.checkNetwork(mActicity)) {
                //联网请求数据
                loadDialog(mActicity);

                ((ShopAction)baseAction).requestShareGoods(shopId);
            }
        } else {
            Constants.isLoginExitToMainEnabled = false;
            tologin();
        }
    }

    /**
     * Registers ShareUtil and maps its success, cancel and failure callbacks to toasts, then
     * builds the one share dialog that showShareDialog reuses.
     */
    private void initShare(){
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
            public void onFail(String msg) {
                L.e("lsh", "分享失败");
                showNormalToast(ResUtil.getString(R.string.home_share_title_3));
            }
        });

        shareDialog = new ShareDialog<>(mActicity);

        shareDialog.setOnClickListener(new ShareDialog.OnShareClickListener() {
            // Reads title, content, URL and image from the DTO type chosen by shareType. Any other
            // shareType leaves all four empty.
            @Override
            public void onShared(int id, BaseShareDto dto) {
                String title = "";
                String content = "";
                String url = "";
                String iamge = "";
                if(shareType==1){
                    ShareDto shareDto = (ShareDto)dto;
                    title = shareDto.getData().getList().getShare_title();
                    content = shareDto.getData().getList().getShare_content();
                    url = shareDto.getData().getList().getUrl();
                    iamge = shareDto.getData().getList().getShare_image();
                }else if(shareType==2){
                    ShareOtherDto shareOtherDto = (ShareOtherDto)dto;
                    title = shareOtherDto.getData().getList().getName();
                    content = shareOtherDto.getData().getList().getCenter();
                    url = shareOtherDto.getData().getList().getUrl();
                    iamge = shareOtherDto.getData().getList().getImage();
                }

                // Copied into effectively final locals so the anonymous Glide callback can capture
                // them.
                String finalTitle = title;
                String finalContent = content;
                String finalUrl = url;
                String finalIamge = iamge;
                // Sharing starts only after the image bitmap loads. If loading fails, nothing is
                // shared and the dialog stays open.
                GlideUtil.getBitmap(mActicity,iamge, new GlideUtil.OnGlideClickListener() {
                    @Override
                    public void getBitmeSuccess(Bitmap bitmap) {
                        shareUtil.share(id, finalTitle, finalContent, bitmap, finalUrl, finalIamge, true);
                        shareDialog.dismiss();
                    }

                    @Override
                    public void getBitmeFail(String msg) {

                    }
                });
            }
        });
    }

    /**
     * Sets shareType before showing the dialog, so onShared later casts dto to the matching class.
     * The caller must pass a DTO that matches the type.
     */
    public void showShareDialog(int type,BaseShareDto dto){

        shareType = type;

        shareDialog.setShareDto(dto);
        shareDialog.show();
    }
}
