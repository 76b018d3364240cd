/*
 * Builds the home screen: a banner, a scrolling notice line, a paged goods list and a SKU dialog
 * for adding goods to the cart or buying them. Requests go out through the MainAction presenter.
 * Each reply comes back as an event registered in initEventRespone, is parsed with Gson, is acted
 * on when result is 1 and is shown as a toast otherwise. pageIndex and isRefresh link requestData
 * to bindMainData, selectedGoodsId links a cart tap to the details reply, and skuDialog is filled
 * by the details and SKU replies. Banner autoplay and notice scrolling follow the fragment's
 * visibility.
 */
package com.selrolin.ymfreshlife.module_home.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.actions.MainAction;
import com.selrolin.ymfreshlife.module_home.adapter.MianAdapter;
import com.selrolin.ymfreshlife.module_home.databinding.HomeFragmentMainBinding;
import com.selrolin.ymfreshlife.module_home.entity.AddCarDto;
import com.selrolin.ymfreshlife.module_home.entity.BuyCarDto;
import com.selrolin.ymfreshlife.module_home.entity.MainDto;
import com.selrolin.ymfreshlife.module_home.entity.NoticListdto;
import com.selrolin.ymfreshlife.module_home.entity.ShopDetailDto;
import com.selrolin.ymfreshlife.module_home.entity.ShopSkuDto;
import com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopDetailsActivity;
import com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InformationActivity;
import com.selrolin.ymfreshlife.module_home.widget.dialog.NoticDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.glide.ImageHelper;
import com.syrator.garylianglib.widget.cusview.scrooll.EasyLayoutListener;
import com.syrator.garylianglib.widget.dialog.ProductSkuDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面
 */
public class HomeMainFragment extends BaseLazyFragment {
    private BannerAdapter bannerAdapter;
    /**
     * Kept from the last main-data reply so that a banner click can look up its item by position.
     */
    private List<MainDto.DataBean.BannerBean> banners;

    private MianAdapter goodsAdapter;
    private int pageIndex = 1;
    private boolean isRefresh = true;

    /**
     * Created once in init and reused for every goods item; the details reply refills it before
     * showing it.
     */
    private ProductSkuDialog skuDialog;
    /**
     * Goods whose details were last requested for the dialog, or -1 for none. It is set when the
     * request goes out and reset to -1 on any failed or image-less reply, so the next tap on that
     * goods requests again.
     */
    private int selectedGoodsId = -1;

    /**
     * Notices from the last reply; a tap on a notice uses its position to pick the name shown in
     * the dialog.
     */
    private List<NoticListdto.DataBean.NoticeListBean> noticeList;

    @Override
    public BaseAction createPresenter() {
        return createMainAction();
    }

    @Override
    public void initEventRespone() {
        //加载数据
        registerObserver("EVENT_KEY_MAIN_DATA", Object.class).observe(this, response -> {
            // Unlike the other handlers, a failure here passes the exception message to loadJson
            // rather than the raw response.
            try {
                loadDiss();
                MainDto dto = new Gson().fromJson(response.toString(), new TypeToken<MainDto>() {}.getType());
                if (dto.getResult() == 1) {
                    bindMainData(dto);
                } else {
                    showNormalToast(dto.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(e.getMessage());
            }
        });

        //加载公告
        registerObserver("EVENT_KEY_MAIN_NOTIC", Object.class).observe(this, response -> {
            try {
                loadDiss();
                NoticListdto listdto = new Gson().fromJson(response.toString(), new TypeToken<NoticListdto>() {}.getType());
                if (listdto.getResult() == 1) {
                    bindNoticeData(listdto);
                } else {
                    showNormalToast(listdto.getMsg());
                }
            } catch (Exception e) {
                loadJson(response);
            }
        });

        // Reply to requestGoodsDetails from a cart tap; the goods data in it fills skuDialog.
        registerObserver("EVENT_KEY_MAIN_DETAILS", Object.class).observe(this, response -> {
            try {
                loadDiss();
                ShopDetailDto dto = new Gson().fromJson(response.toString(), new TypeToken<ShopDetailDto>() {}.getType());
                if (dto.getResult() == 1) {
                    // The dialog is shown only when the goods has at least one image, since the
                    // first image becomes the dialog picture. With no image nothing opens and
                    // selectedGoodsId is cleared, so a later tap on the same goods requests again.
                    if (dto.getData().getGoods().getImagelist().size() > 0) {
                        skuDialog.initGoodsID(dto.getData().getGoods().getId());
                        skuDialog.initPic(dto.getData().getGoods().getImagelist().get(0), 2);
                        skuDialog.initGoodsID(dto.getData().getGoods().getId());
                        skuDialog.initStock(dto.getData().getGoods().getStock(), dto.getData().getGoods().getSale_price());
                        skuDialog.initData(dto.getData().getGoods().getSkulist());
                        skuDialog.show();
                    } else {
                        selectedGoodsId = -1;
                    }
                } else {
                    selectedGoodsId = -1;
                    showNormalToast(dto.getMsg());
                }
            } catch (Exception e) {
                selectedGoodsId = -1;
                e.printStackTrace();
                loadJson(response);
            }
        });

        //切换规格
        registerObserver("EVENT_KEY_MAIN_SKU", Object.class).observe(this, response -> {
            try {
                loadDiss();
                ShopSkuDto dto = new Gson().fromJson(response.toString(), new TypeToken<ShopSkuDto>() {}.getType());
                if (dto.getResult() == 1) {
                    // Choosing a SKU only updates stock and price in the open dialog; this reply
                    // does not reopen it.
                    skuDialog.initStock(dto.getData().getSkustock(), dto.getData().getSkuprice());
                } else {
                    showNormalToast(dto.getMsg());
                }
            } catch (Exception e) {
                loadJson(response);
            }
        });

        //加入购物车
        registerObserver("EVENT_KEY_MAIN_ADD_CAR", Object.class).observe(this, response -> {
            try {
                loadDiss();
                AddCarDto dto = new Gson().fromJson(response.toString(), new TypeToken<AddCarDto>() {}.getType());
                if (dto.getResult() == 1) {
                    // On success the cart is asked to reload through a LOAD_CARLIST event with no
                    // payload.
                    showNormalToast(mContext.getString(R.string.home_good_addcar_success));
                    postLoadCarList();
                } else {
                    showNormalToast(dto.getMsg());
                }
            } catch (Exception e) {
                loadJson(response);
            }
        });

        //立即购买
        registerObserver("EVENT_KEY_MAIN_BUY_CAR", Object.class).observe(this, response -> {
            try {
                loadDiss();
                BuyCarDto dto = new Gson().fromJson(response.toString(), new TypeToken<BuyCarDto>() {}.getType());
                if (dto.getResult() == 1) {
                    bindBuyCarData(dto);
                } else {
                    showNormalToast(dto.getMsg());
                }
            } catch (Exception e) {
                loadJson(response);
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // mActivity and mContext are set on attach; createMainAction passes mActivity to
        // MainAction.
        mActivity = (RxAppCompatActivity) activity;
        mContext = getContext();
    }

    /**
     * 通知购物车加载数据
     */
    private void postLoadCarList() {
        LiveBus.getDefault().postEvent("LOAD_CARLIST", null, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_main;
    }

    public MainAction createMainAction() {
        return new MainAction(mActivity);
    }

    @Override
    public void init(View view) {
        // Applies ImmersionBar's system-window fitting, and its title-bar handling for topView, to
        // the host activity.
        ImmersionBar.setFitsSystemWindows(getActivity());
        ImmersionBar.setTitleBar(getActivity(), ((HomeFragmentMainBinding) binding).topView);

        bannerAdapter = new BannerAdapter(getActivity());
        ((HomeFragmentMainBinding) binding).bannerMain.setAdapter(bannerAdapter);
        ((HomeFragmentMainBinding) binding).bannerMain.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // Acts only when isFastClick returns true. banners must already hold the last
                // reply's list, because the position indexes it. url_type 1 opens goods details by
                // goods_id, 2 opens a web page with url, and any other type does nothing.
                if (IsFastClick.isFastClick()) {
                    MainDto.DataBean.BannerBean bannerBean = banners.get(position);
                    switch (bannerBean.getUrl_type()) {
                        case 1:
                            ARouter.getInstance().build("/module_home/ui/activity/ShopDetailsActivity")
                                    .withInt("shopID", bannerBean.getGoods_id())
                                    .navigation();
                            break;
                        case 2:
                            ARouter.getInstance()
                                    .build("/module_mine/ui/activity/login/WebHelpActivity")
                                    .withString("webUrl", bannerBean.getUrl())
                                    .navigation();
                            break;
                    }
                }
            }
        });

        ((HomeFragmentMainBinding) binding).rvFloor.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty; bindMainData replaces or extends it.
        goodsAdapter = new MianAdapter(R.layout.home_item_main, new ArrayList<MainDto.DataBean.GoodslistBean>());
        ((HomeFragmentMainBinding) binding).rvFloor.setAdapter(goodsAdapter);

        ((HomeFragmentMainBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                requestData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestData(true);
            }
        });

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens goods details directly with an explicit Intent, carrying the
                // goods id as shopID.
                Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
                intent.putExtra("shopID", goodsAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // A cart tap on a goods item other than selectedGoodsId fetches its details, with
                // network only, and the details reply fills and shows the dialog. A second tap on
                // the same goods only reshows the dialog as it was left. Without network nothing
                // happens and selectedGoodsId keeps its old value.
                if (id == R.id.main_add_car_iv) {
                    int goodsID = goodsAdapter.getData().get(position).getId();
                    if (goodsID != selectedGoodsId) {
                        if (CheckNetwork.checkNetwork2(mContext)) {
                            selectedGoodsId = goodsID;
                            loadDialog();
                            ((MainAction) getPresenter()).requestGoodsDetails(selectedGoodsId);
                        }
                    } else {
                        skuDialog.show();
                    }
                }
            }
        });

        // Must exist before any details or SKU reply arrives, since those handlers fill it; the
        // listeners below send its choices to the presenter.
        skuDialog = new ProductSkuDialog(getActivity());
        skuDialog.setOnItemClickListener(new ProductSkuDialog.OnItemClickListener() {
            @Override
            public void onUpdateSku(int num, String text) {

            }

            @Override
            public void onSelect(int skuID, String goodsID) {
                // Changing a SKU uses checkNetwork rather than checkNetwork2 and shows no loading
                // dialog; the SKU reply updates stock and price.
                if (CheckNetwork.checkNetwork(HomeMainFragment.this.mContext)) {
                    ((MainAction) getPresenter()).requestSku(skuID, goodsID);
                }
            }

            @Override
            public void cancel() {

            }
        });

        skuDialog.setOnItemBuyClickListener(new ProductSkuDialog.OnItemBuyClickListener() {
            @Override
            public void onAddCar(int id, String sku, int num) {
                // Both cart actions show the loading dialog, which the matching reply handler
                // dismisses through loadDiss.
                if (CheckNetwork.checkNetwork2(getActivity())) {
                    loadDialog();
                    ((MainAction) getPresenter()).requestAddToCart(id, sku, num);
                }
            }

            @Override
            public void onBuyCar(int id, String sku, int num) {
                if (CheckNetwork.checkNetwork2(getActivity())) {
                    loadDialog();
                    ((MainAction) getPresenter()).requestBuyGoods(id, sku, num);
                }
            }
        });

        ((HomeFragmentMainBinding) binding).mainMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpActivityNotFinish(mActivity, InformationActivity.class);
            }
        });
    }

    /**
     * isRefresh changes even without network, but pageIndex only moves when a request is sent. A
     * refresh sets it to 1 and a load-more moves it from 2 to 3. Without network the pull ends.
     */
    private void requestData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (CheckNetwork.checkNetwork2(mContext)) {
            if (this.isRefresh) {
                pageIndex = 1;
            } else {
                pageIndex += 1;
            }
            ((MainAction) getPresenter()).requestMainData(pageIndex);
        } else {
            ((HomeFragmentMainBinding) binding).refreshLayout.finishLoadMore();
            ((HomeFragmentMainBinding) binding).refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();

        // The first visible load uses pageIndex as it stands, 1 at start, with isRefresh true, so
        // the reply replaces the list; notices are requested at the same time.
        if (CheckNetwork.checkNetwork2(mContext)) {
            ((MainAction) getPresenter()).requestMainData(pageIndex);
            ((MainAction) getPresenter()).requestNotice();
        }

    }

    @Override
    public void onFragmentVisble() {
        // Banner autoplay and notice scrolling run only while the fragment is visible;
        // onFragmentInVisible stops them again.
        super.onFragmentVisble();
        ((HomeFragmentMainBinding) binding).bannerMain.startAutoPlay();
        ((HomeFragmentMainBinding) binding).textScrollLayout.startScroll();
    }

    @Override
    public void onFragmentInVisible() {
        super.onFragmentInVisible();

        ((HomeFragmentMainBinding) binding).bannerMain.stopAutoPlay();
        ((HomeFragmentMainBinding) binding).textScrollLayout.stopScroll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void bindMainData(MainDto dto) {
        // banners is replaced even when the new list is empty, but the banner view is refilled
        // only when there is at least one image. One empty title is added per image because
        // setData takes matching image and title lists.
        banners = dto.getData().getBanner();
        List<String> imageArrays = new ArrayList<>();
        List<String> ArrayTitle = new ArrayList<>();

        if (banners.size() != 0) {
            imageArrays = new ArrayList();
            ArrayTitle = new ArrayList<>();
            for (int x = 0; x < banners.size(); x++) {
                imageArrays.add(banners.get(x).getImage());
                ArrayTitle.add("");
            }
            ((HomeFragmentMainBinding) binding).bannerMain.setAutoPlayAble(true);
            ((HomeFragmentMainBinding) binding).bannerMain.setData(imageArrays, ArrayTitle);
            ((HomeFragmentMainBinding) binding).bannerMain.startAutoPlay();
        }

        List<MainDto.DataBean.GoodslistBean> goodslist = dto.getData().getGoodslist();
        // isRefresh true replaces the goods and false appends. It is cleared once bound, so only
        // the first load or a reply to a refresh from requestData replaces.
        if (isRefresh) {
            goodsAdapter.replaceData(goodslist);
        } else {
            goodsAdapter.addData(goodslist);
        }
        ((HomeFragmentMainBinding) binding).refreshLayout.finishLoadMore();
        ((HomeFragmentMainBinding) binding).refreshLayout.finishRefresh();
        isRefresh = false;

        // The end is judged from page_count, not from the goods list size: a page_count of 12, for
        // example, is below 20 and disables load-more.
        if (dto.getData().getPage_count() < 20) {
            ((HomeFragmentMainBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Notice rows built by bindNoticeData for textScrollLayout; bindNoticeData adds to this list
     * without clearing it.
     */
    List<View> noticeViews = new ArrayList<>();

    private void bindNoticeData(NoticListdto listdto) {
        noticeList = listdto.getData().getNotice_list();
        for (int i = 0; i < listdto.getData().getNotice_list().size(); i++) {
            // Each notice gets an item_view_single row, inflated with no parent, whose tv_title
            // shows the notice name.
            LinearLayout singleView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_view_single, null);
            TextView itemTitleTv = singleView.findViewById(R.id.tv_title);
            itemTitleTv.setText(listdto.getData().getNotice_list().get(i).getName());
            noticeViews.add(singleView);
        }
        ((HomeFragmentMainBinding) binding).textScrollLayout.setEasyViews(noticeViews);
        ((HomeFragmentMainBinding) binding).textScrollLayout.startScroll();

        ((HomeFragmentMainBinding) binding).textScrollLayout.setOnItemClickListener(new EasyLayoutListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The tapped position indexes noticeList, and the dialog shows that notice's name.
                NoticDialog dialog = new NoticDialog(mContext, R.style.MY_AlertDialog, noticeList.get(position).getName());
                dialog.show();
            }
        });
    }

    /**
     * Opens the order payment screen with the advance order id from the reply and isEat set to 0.
     */
    private void bindBuyCarData(BuyCarDto dto) {
        ARouter.getInstance().build("/module_mine/ui/activity/order/PayOrderActivity")
                .withString("id", dto.getData().getAdvance_order())
                .withInt("isEat", 0)
                .navigation();
    }

    /**
     * Feeds BGABanner: each model is one image URL string from bindMainData, loaded into the item
     * ImageView through ImageHelper with the icon_banner_nor drawable.
     */
    public class BannerAdapter implements BGABanner.Adapter<ImageView, String> {
        private Context context;

        public BannerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
            ImageHelper.displayImage(context, model, itemView, R.drawable.icon_banner_nor);
        }
    }
}
