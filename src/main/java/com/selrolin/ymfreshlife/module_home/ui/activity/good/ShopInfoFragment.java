/*
 * Shows one product's detail page and drives its SKU, cart and buy actions. When the fragment
 * first becomes visible it resolves the goods id and asks ShopAction for the details, showing a
 * loading dialog. Each response comes back as an event under one of the keys observed in
 * initEventRespone. It is parsed with Gson, then bound to the views, the SKU dialog and the host
 * ShopDetailsActivity. Choices made in the SKU dialog send further ShopAction requests, whose
 * replies return along that same event path. The host activity is cast to ShopDetailsActivity in
 * many places, so the fragment only works inside that activity.
 */
package com.selrolin.ymfreshlife.module_home.ui.activity.good;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.actions.ShopAction;
import com.selrolin.ymfreshlife.module_home.adapter.ShopCommAdapter;
import com.selrolin.ymfreshlife.module_home.databinding.FragmentGoodsInfoBinding;
import com.selrolin.ymfreshlife.module_home.entity.AddCarDto;
import com.selrolin.ymfreshlife.module_home.entity.BuyCarDto;
import com.selrolin.ymfreshlife.module_home.entity.ShopDetailDto;
import com.selrolin.ymfreshlife.module_home.entity.ShopSkuDto;
import com.selrolin.ymfreshlife.module_home.widget.SlideDetailsLayout;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.glide.ImageHelper;
import com.syrator.garylianglib.widget.dialog.ProductSkuDialog;
import com.syrator.res.Constants;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 商品详情
 * </pre>
 */
public class ShopInfoFragment extends BaseLazyFragment implements SlideDetailsLayout.OnSlideDetailsListener {
    /********************UI***********************/
    private ProductSkuDialog skuDialog;
    /**
     * Fills each banner page by loading the image URL model into that page's ImageView; the images
     * arrive in bindDetail.
     */
    private BannerAdapter bannerAdapter;
    /**
     * Holds the comment list shown under the product; bindComments gives it at most one item.
     */
    private ShopCommAdapter commentAdapter;

    /********************VAR***********************/
    private int goodsId = 0;

    /**
     * Set in bindDetail and passed as the "tip" extra to the image viewer; it stays null until the
     * details have been bound.
     */
    private String goodsName;//商品名称

    /**
     * Delegates to createAction, so the presenter is a ShopAction; every ((ShopAction)
     * getPresenter()) cast below depends on this.
     */
    @Override
    public BaseAction createPresenter() {
        return createAction();
    }

    @Override
    public void initEventRespone() {
        // Each key carries the reply to one kind of ShopAction request to its parser, with this
        // fragment as the lifecycle owner: details, SKU change, add-to-cart and buy or reserve.
        registerObserver("EVENT_KEY_SHOP_DETAILS", Object.class).observe(this, o -> parseDetails(o));
        registerObserver("EVENT_KEY_SHOP_SKU", Object.class).observe(this, o -> parseSku(o));
        registerObserver("EVENT_KEY_SHOP_ADD_CAR", Object.class).observe(this, o -> parseAddCar(o));
        registerObserver("EVENT_KEY_SHOP_BUY_CAR", Object.class).observe(this, o -> parseBuyCar(o));
    }

    /**
     * A value of 0 means unset; onFragmentFirst then falls back to the "goodsId" argument.
     */
    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * The goods id is kept in the field and also in the arguments bundle, so it survives recreation.
     */
    public static ShopInfoFragment newInstance(int goodsId) {
        // The "goodsId" key must match the key that onFragmentFirst reads back.
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", goodsId);
        ShopInfoFragment v = new ShopInfoFragment();
        v.setGoodsId(goodsId);
        v.setArguments(bundle);
        return v;
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        Bundle args = getArguments();
        // A non-zero field wins, and the arguments are read only when the field is 0. For example,
        // after recreation the field resets to 0 and the bundle restores an id such as 42.
        if (goodsId == 0 && args != null && args.containsKey("goodsId")) {
            goodsId = args.getInt("goodsId");
        }
        // With no network, neither the loading dialog nor the request starts, and the detail views
        // stay unbound.
        if (CheckNetwork.checkNetwork2(mContext)) {
            // The dialog opened here is closed by loadDiss at the start of parseDetails.
            loadDialog();
            ((ShopAction) getPresenter()).requestShopDetails(goodsId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_info;
    }

    public ShopAction createAction() {
        return new ShopAction(mActivity);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init(View view) {

        // Fills the base-class context fields from the attached activity; the cast requires the
        // host to be an RxAppCompatActivity.
        mContext = getContext();
        mActivity = (RxAppCompatActivity) getActivity();
        // The width goes to the comment adapter, and the height is the scroll threshold for the
        // up-arrow button.
        int screenWidthPixels = DensityUtil.getWindowWidth(mActivity);
        int screenHeightPixels = DensityUtil.getWindowHeight(mActivity);

        ((FragmentGoodsInfoBinding) binding).setEventClick(new EventClick());

        //轮播图
        bannerAdapter = new BannerAdapter(getActivity());
        ((FragmentGoodsInfoBinding) binding).bannerDetail.setAdapter(bannerAdapter);


        //倒置箭头
        ((FragmentGoodsInfoBinding) binding).floatingActionButton.hide();
        ((FragmentGoodsInfoBinding) binding).svGoodsInfo.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                DensityUtil.dpToPx(scrollY);
                // Shows the button only after more than one screen height of scrolling. With a
                // 1920 px screen, a scrollY of 2000 shows it and 1900 hides it.
                if (((FragmentGoodsInfoBinding) binding).svGoodsInfo.getScrollY() > screenHeightPixels) {
                    ((FragmentGoodsInfoBinding) binding).floatingActionButton.show();
                } else {
                    ((FragmentGoodsInfoBinding) binding).floatingActionButton.hide();
                }
            }
        });

        // Created here and used by addCar, toBuy, EventClick and the parsers, so those need init
        // to have run first.
        skuDialog = new ProductSkuDialog(getActivity());
        skuDialog.setOnItemClickListener(
                new ProductSkuDialog.OnItemClickListener() {
                    @Override
                    public void onSelect(int goodsId, String skuID) {
                        // Requests the stock and price of the chosen SKU; parseSku handles the
                        // reply. Unlike the other requests, no loading dialog opens here.
                        if (CheckNetwork.checkNetwork(mContext))
                            ((ShopAction) getPresenter()).requestShopSku(goodsId, skuID);
                    }

                    @Override
                    public void onUpdateSku(int goodsId, String skuID) {

                    }

                    @Override
                    public void cancel() {

                    }
                });
        skuDialog.setOnItemBuyClickListener(new ProductSkuDialog.OnItemBuyClickListener() {
            @Override
            public void onAddCar(int goodsId, String skuID, int goodsNumber) {
                // Shows a loading dialog, which parseAddCar closes when the reply arrives.
                if (CheckNetwork.checkNetwork2(getActivity())) {
                    loadDialog();
                    ((ShopAction) getPresenter()).requestAddShopToCart(goodsId, skuID, goodsNumber);
                }
            }

            @Override
            public void onBuyCar(int goodsId, String skuID, int goodsNumber) {
                if (CheckNetwork.checkNetwork2(getActivity())) {
                    // The host's is_eat picks the path: 0 sends a purchase request and 1 sends a
                    // reservation request. Any other value sends nothing and opens no dialog.
                    if (((ShopDetailsActivity) getActivity()).is_eat == 0) {//立即购买
                        loadDialog();
                        ((ShopAction) getPresenter()).requestBuyShopGoods(goodsId, skuID, goodsNumber);
                    } else if (((ShopDetailsActivity) getActivity()).is_eat == 1) {//立即预订
                        loadDialog();
                        ((ShopAction) getPresenter()).requestReserveEat(goodsId, skuID);
                    }
                }
            }
        });


        // Nested scrolling is turned off below, so the comment list scrolls with the outer scroll
        // view rather than by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        ((FragmentGoodsInfoBinding) binding).rvComment.setLayoutManager(linearLayoutManager);
        ((FragmentGoodsInfoBinding) binding).rvComment.setHasFixedSize(true);
        ((FragmentGoodsInfoBinding) binding).rvComment.setNestedScrollingEnabled(false);
        // Starts with no data; bindComments fills it after the details load.
        commentAdapter = new ShopCommAdapter(screenWidthPixels, null);
        ((FragmentGoodsInfoBinding) binding).rvComment.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the comment detail screen for the tapped comment's id, with type fixed at
                // 2, but only when the network check passes.
                ShopDetailDto.DataBean.AllBean info = commentAdapter.getItem(position);
                if (CheckNetwork.checkNetwork2(mContext)) {
                    ARouter.getInstance().build("/module_home/ui/good/ShopCommeDeatilActivity")
                            .withInt("id", info.getId())
                            .withInt("type", 2)
                            .navigation();
                }

            }
        });
    }

    /**
     * cartTv is set only by parseSku, so an empty text means no SKU has been chosen yet and the
     * dialog opens to pick one. Otherwise the dialog adds the current choice straight to the cart.
     */
    public void addCar() {
        if (TextUtils.isEmpty(((FragmentGoodsInfoBinding) binding).cartTv.getText().toString())) {
            skuDialog.show();
        } else {
            skuDialog.addCar();
        }
    }

    /**
     * Uses the same empty-cartTv test as addCar, but the non-empty branch calls the dialog's buy
     * path.
     */
    public void toBuy() {
        if (TextUtils.isEmpty(((FragmentGoodsInfoBinding) binding).cartTv.getText().toString())) {
            skuDialog.show();
        } else {
            skuDialog.toBuy();
        }
    }

    /**
     * Bound to the layout through data binding in init; it dispatches taps by view id.
     */
    public class EventClick {
        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.fab_up_slide) {
                ((FragmentGoodsInfoBinding) binding).svGoodsInfo.smoothScrollTo(0, 0);
            } else if (id == R.id.all_comment_tv) {
                ((ShopDetailsActivity) getActivity()).selectTab(2);
            } else if (id == R.id.sku_tv) {
                skuDialog.show();
            } else if (id == R.id.car_rl) {
                // Calls ActivityStack.exitIsNotHaveMain with the class of
                // Constants.currentActivity, then posts the "poster" event with value 1.
                ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                LiveBus.getDefault().postEvent("poster", null, 1);
            }

        }
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();

    }

    @Override
    public void onFragmentInVisible() {
        super.onFragmentInVisible();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * 解析:商品详情
     */
    private void parseDetails(Object result) {
        // Closes the loading dialog first, so it is dismissed whether parsing succeeds or throws.
        loadDiss();
        try {
            // The event object's toString() is parsed as JSON. A result of 1 binds the page, and
            // any other result shows the server message.
            ShopDetailDto info = new Gson().fromJson(result.toString(), new TypeToken<ShopDetailDto>() {
            }.getType());
            if (info.getResult() == 1) {
                bindDetail(info);
            } else {
                showNormalToast(info.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", "获取商品详情:" + e.getMessage());
            e.printStackTrace();
            // On any parse or bind exception, the raw result goes to loadJson.
            loadJson(result);
        }
    }

    /**
     * 解析:商品规格
     */
    private void parseSku(Object result) {
        loadDiss();
        try {

            ShopSkuDto info = new Gson().fromJson(result.toString(), new TypeToken<ShopSkuDto>() {
            }.getType());
            if (info.getResult() == 1) {

                // Updates the dialog with the chosen SKU's stock and price. Writing the code value
                // into cartTv makes addCar and toBuy skip reopening the dialog.
                skuDialog.initStock(info.getData().getSkustock(), info.getData().getSkuprice());//同步库存
                ((FragmentGoodsInfoBinding) binding).cartTv.setText(info.getData().getCodevalue());
            } else {
                showNormalToast(info.getMsg());
            }
        } catch (Exception e) {
            loadJson(result);
        }
    }

    /**
     * 解析:加入购物车
     */
    private void parseAddCar(Object result) {
        loadDiss();
        // Logs the raw reply before parsing it.
        Log.e("信息", "加入购物车:" + result.toString());
        try {
            AddCarDto info = new Gson().fromJson(result.toString(), new TypeToken<AddCarDto>() {
            }.getType());
            if (info.getResult() == 1) {
                // The cart badge is capped: a count of 150 shows "99+", and 99 shows "99".
                showNormalToast(mContext.getString(R.string.home_good_addcar_success));
                ((FragmentGoodsInfoBinding) binding).tagMessageTv.setText(
                        info.getData().getCart_count() > 99 ? "99+" :
                                String.valueOf(info.getData().getCart_count())
                );
            } else {
                showNormalToast(info.getMsg());
            }
        } catch (Exception e) {
            loadJson(result);
        }
    }

    /**
     * 解析:立即购买
     */
    private void parseBuyCar(Object result) {
        loadDiss();
        try {
            BuyCarDto info = new Gson().fromJson(result.toString(), new TypeToken<BuyCarDto>() {
            }.getType());
            if (info.getResult() == 1) {
                // On success, bindBuyCar opens the payment screen with the returned order id.
                bindBuyCar(info);
            } else {
                showNormalToast(info.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", "立刻购买:" + e.getMessage());
            loadJson(result);
        }
    }


    /**
     * 处理滑动监听
     */
    @Override
    public void onStatusChanged(SlideDetailsLayout.Status status) {
        // Forwards every slide status under EVENT_KEY_GOODDETAILS_STATUS. The up-arrow shows only
        // while the status is OPEN.
        sendData("EVENT_KEY_GOODDETAILS_STATUS", status);
        if (status == SlideDetailsLayout.Status.OPEN) {
            ((FragmentGoodsInfoBinding) binding).floatingActionButton.show();
        } else {
            ((FragmentGoodsInfoBinding) binding).floatingActionButton.hide();
        }
    }

    /**
     * 绑定商品详情
     */
    private void bindDetail(ShopDetailDto detailInfo) {
        ((FragmentGoodsInfoBinding) binding).svGoodsInfo.setVisibility(View.VISIBLE);
        final List<String> imageList = detailInfo.getData().getGoods().getImagelist();
        // The banner is filled and set to auto-play only when there are images; an empty list
        // leaves it untouched.
        if (imageList.size() != 0) {
            ((FragmentGoodsInfoBinding) binding).bannerDetail.setAutoPlayAble(true);
            ((FragmentGoodsInfoBinding) binding).bannerDetail.setData(imageList, null);
            ((FragmentGoodsInfoBinding) binding).bannerDetail.startAutoPlay();
        }

        ((FragmentGoodsInfoBinding) binding).bannerDetail.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                if (CheckNetwork.checkNetwork2(mActivity)) {
                    // Opens the image viewer at the tapped position with the full list and
                    // goodsName. The list is cast to ArrayList to fit the extra, so the parsed
                    // list must be an ArrayList.
                    ARouter.getInstance()
                            .build("/module_mine/ui/activity/pic/PicActivity")//图片列表
                            .withStringArrayList("piclis", (ArrayList<String>) imageList)
                            .withInt("index", position)
                            .withString("tip", goodsName)
                            .navigation();
                } else {
                    showNormalToast(R.string.car_tip_12);
                }
            }
        });
        ShopDetailDto.DataBean shopDetailInfo = detailInfo.getData();

        // Stored for the banner click handler, which runs later.
        goodsName = shopDetailInfo.getGoods().getName();

        ((FragmentGoodsInfoBinding) binding).titleTv.setText(shopDetailInfo.getGoods().getName());
        ((FragmentGoodsInfoBinding) binding).priceTv.setText("￥" + PriceUtils.formatPrice(shopDetailInfo.getGoods().getSale_price()));
        ((FragmentGoodsInfoBinding) binding).defaultPriceTv.setText("￥" + PriceUtils.formatPrice(shopDetailInfo.getGoods().getMarket_price()));

        ((FragmentGoodsInfoBinding) binding).expressTv.setText(getString(R.string.home_good_txt_1) + " ￥" + PriceUtils.formatPrice(shopDetailInfo.getGoods().getFreight()));
        ((FragmentGoodsInfoBinding) binding).sellTv.setText(getString(R.string.home_good_txt_2) + " " + shopDetailInfo.getGoods().getSales_volume());
        ((FragmentGoodsInfoBinding) binding).areaTv.setText(shopDetailInfo.getGoods().getStorehouse());

        //详情图片文字参数
        loadWebFragment(shopDetailInfo);
        //更新购买按钮
        ((ShopDetailsActivity) getActivity()).updateBuyButtons(shopDetailInfo.getGoods().getIs_eat(), shopDetailInfo.getGoods().getIs_eat_pay());
        //详情图片文字参数
        ((ShopDetailsActivity) getActivity()).showGoodsParameters(shopDetailInfo.getGoods().getDetails(), shopDetailInfo.getGoods().getParameterlist());
        //好评率
        ((ShopDetailsActivity) getActivity()).onAppraiseLoaded(detailInfo.getData().getAppraise());
        //显示商品评论和评论标签
        ((ShopDetailsActivity) getActivity()).showCommentLabels(detailInfo.getData().getAll(), detailInfo.getData().getLabel());
        //为你推荐
        ((ShopDetailsActivity) getActivity()).showRecommendList(shopDetailInfo.getGoods().getRecommendlist());
        //显示评论
        bindComments(detailInfo.getData().getAll());


        skuDialog.initGoodsID(goodsId);//加入商品id
        skuDialog.setBottomUI(shopDetailInfo.getGoods().getIs_eat());
        if (imageList.size() > 0) {
            String skuImage = imageList.get(0);
            skuDialog.initPic(skuImage, 2);//初始化图片
            skuDialog.initGoodsID(shopDetailInfo.getGoods().getId());//初始化商品id
            skuDialog.initStock(shopDetailInfo.getGoods().getStock(), shopDetailInfo.getGoods().getSale_price());//初始化库存和原价
            skuDialog.initData(shopDetailInfo.getGoods().getSkulist());//初始化SKU
        }

        ((FragmentGoodsInfoBinding) binding).tagMessageTv.setText(
                shopDetailInfo.getGoods().getCart_count() > 99 ? "99+" :
                        String.valueOf(shopDetailInfo.getGoods().getCart_count())
        );

    }


    /**
     * A null or empty list does nothing, so the list keeps its earlier visibility and data.
     */
    private void bindComments(List<ShopDetailDto.DataBean.AllBean> commentsInfo) {
        if (CollectionsUtils.isNotEmpty(commentsInfo)) {
            //只展示一条评论
            if (commentsInfo.size() > 1) {
                List<ShopDetailDto.DataBean.AllBean> newlist = new ArrayList<>();
                // The loop bound of 1 copies only the first comment.
                for (int i = 0; i < 1; i++) {
                    newlist.add(commentsInfo.get(i));
                }
                commentsInfo = newlist;
            }

            ((FragmentGoodsInfoBinding) binding).rvComment.setVisibility(View.VISIBLE);
            commentAdapter.setNewData(commentsInfo);
        }
    }

    /**
     * 加载详情图文
     */
    public void loadWebFragment(ShopDetailDto.DataBean shopDetailInfo) {
        // replace() swaps whatever is already in fl_content, so repeated loads don't stack
        // fragments. commitAllowingStateLoss lets the commit happen even after the state has been
        // saved.
        GoodsInfoWebBottomFragment fragment = GoodsInfoWebBottomFragment.newInstance(shopDetailInfo);
        this.getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_content, fragment)
                .commitAllowingStateLoss();
    }


    /**
     * 解析:跳转支付
     */
    private void bindBuyCar(BuyCarDto info) {
        // When is_eat is 0 the pay screen gets advance_order; for any other value it gets
        // order_id. is_eat is passed along as well.
        String orderID = "";
        if (((ShopDetailsActivity) getActivity()).is_eat == 0) {
            orderID = info.getData().getAdvance_order();
        } else {
            orderID = info.getData().getOrder_id();
        }
        ARouter.getInstance()
                .build("/module_mine/ui/activity/order/PayOrderActivity")
                .withString("id", orderID)
                .withInt("isEat", ((ShopDetailsActivity) getActivity()).is_eat)
                .navigation();
    }

    /**
     * Adapter for the detail banner; each model is an image URL string.
     */
    public class BannerAdapter implements BGABanner.Adapter<ImageView, String> {

        private Context context;

        public BannerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void fillBannerItem(BGABanner banner, ImageView itemView, String model, final int position) {
            ImageHelper.displayImage(context, model, itemView);
        }
    }

}
