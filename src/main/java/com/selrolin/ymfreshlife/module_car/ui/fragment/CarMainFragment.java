/*
 * Runs the shopping cart screen: it lists cart items, changes quantities and specs, deletes
 * selected items and orders them. Actions from the list adapter, the spec dialog and the bottom
 * buttons call CarAction methods. Results are observed as events keyed by EVENT_KEY_CAR_* strings,
 * and each handler checks for result 1 before it updates the adapter or dialog. Requests and
 * replies share state through fields: updatePosition and updateNumber for quantity changes,
 * currentGoodsPosition for spec edits. Edit-mode and select-all flags set the bottom views and
 * every row's selected flag.
 */
package com.selrolin.ymfreshlife.module_car.ui.fragment;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_car.R;
import com.selrolin.ymfreshlife.module_car.actions.CarAction;
import com.selrolin.ymfreshlife.module_car.adapter.CarAdapter;
import com.selrolin.ymfreshlife.module_car.databinding.CarFragmentMainBinding;
import com.selrolin.ymfreshlife.module_car.entity.CarDto;
import com.selrolin.ymfreshlife.module_car.entity.CarOrderDto;
import com.selrolin.ymfreshlife.module_car.entity.CarSKUdto;
import com.selrolin.ymfreshlife.module_car.entity.CarSkuUpdateDto;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.model.ShopSkuDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.widget.dialog.ProductSkuDialog;
import com.syrator.res.MySp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class CarMainFragment extends BaseLazyFragment {

    /**
     * True while the cart is in edit mode; only toggleEditMode flips it.
     */
    private boolean isEditing = false; // 是否编辑模式标志
    /**
     * Flipped by toggleSelectAll and set back to false by resetSelection.
     */
    private boolean isAllSelected = false; // 是否全选标志
    /**
     * Created in init; both the click handlers and the result handlers read rows through its data
     * list.
     */
    CarAdapter carAdapter; // 购物车适配器
    private ProductSkuDialog skuDialog; // 商品规格对话框
    /**
     * -1 means no row's spec data is loaded in the dialog; onSpecClick compares against it to
     * choose between reloading and just showing the dialog.
     */
    private int currentGoodsPosition = -1; // 当前选中商品的位置
    /**
     * Set together with updateNumber just before changeCount; handleCountResult writes
     * updateNumber into the row at this position when the reply succeeds.
     */
    private int updatePosition = 0; // 更新商品数量的位置
    private int updateNumber = 0; // 更新商品的数量

    @Override
    public BaseAction createPresenter() {
        return createCarAction(); // 创建购物车Presenter
    }

    /**
     * Registers one handler per event key with this fragment as owner. Count and delete payloads
     * that are not BaseResultEntity reach their handlers as null; the getResult call then throws,
     * and the catch passes null to loadJson.
     */
    @Override
    public void initEventRespone() {
        // 注册购物车列表结果观察者
        registerObserver("EVENT_KEY_CAR_LIST",Object.class).observe(this,this::handleCarList);
        // 注册购物车数量变更结果观察者
        registerObserver("EVENT_KEY_CAR_COUNT",Object.class).observe(this,o -> handleCountResult(o instanceof BaseResultEntity ? (BaseResultEntity) o : null));
        // 注册删除结果观察者
        registerObserver("EVENT_KEY_CAR_DEL",Object.class).observe(this,o -> handleDeleteResult(o instanceof BaseResultEntity ? (BaseResultEntity) o : null));
        // 注册购买结果观察者
        registerObserver("EVENT_KEY_CAR_BUY",Object.class).observe(this,this::handleBuyResult);
        // 注册商品规格列表结果观察者
        registerObserver("EVENT_KEY_CAR_SKULIST", Object.class).observe(this, this::handleSkuList);
        // 注册商品库存结果观察者
        registerObserver("EVENT_KEY_CAR_SKU", Object.class).observe(this, this::handleSkuStock);
        // 注册更新商品规格结果观察者
        registerObserver("EVENT_KEY_CAR_UPDATESKU",Object.class).observe(this,this::handleUpdateSku);
    }

    // 处理购物车列表结果
    private void handleCarList(Object result){
        try {
            loadDiss(); // 隐藏加载页面
            ((CarFragmentMainBinding)binding).refreshLayout.finishRefresh(); // 结束刷新动画
            // The payload's toString text is parsed as JSON; if parsing fails, the catch hands the
            // raw result to loadJson.
            CarDto dto = new Gson().fromJson(result.toString(), new TypeToken<CarDto>(){}.getType());
            // Any result other than 1 counts as failure, and only its message is shown.
            if (dto.getResult() != 1){
                showNormalToast(dto.getMsg());
                return;
            }
            showCarList(dto); // 展示购物车列表
        }catch (Exception e){
            // Anything thrown inside the try, including from a null result or a missing data
            // block, sends the raw payload to loadJson rather than crashing.
            loadJson(result); // 处理异常情况
        }
    }

    // 处理购物车数量变更结果
    private void handleCountResult(BaseResultEntity baseResultEntity){
        try {
            loadDiss(); // 隐藏加载页面
            // On success, updateNumber is applied to the row at updatePosition and only that row
            // is redrawn; on failure this method leaves the row as it was.
            if (baseResultEntity.getResult() != 1){
                showNormalToast(baseResultEntity.getMsg());
                return;
            }
            // 更新商品数量
            carAdapter.getData().get(updatePosition).setNumber(updateNumber);
            carAdapter.notifyItemChanged(updatePosition);
        }catch (Exception e){
            loadJson(baseResultEntity); // 处理异常情况
        }
    }

    // 处理删除结果
    private void handleDeleteResult(BaseResultEntity baseResultEntity){
        try {
            // On failure the loading dialog is hidden here; on success it is not hidden in this
            // method before the list is requested again.
            if (baseResultEntity.getResult() != 1){
                loadDiss(); // 隐藏加载页面
                showNormalToast(baseResultEntity.getMsg());
                return;
            }
            // Flipping the mode also clears every row's selection, so no row stays marked selected
            // after the delete.
            toggleEditMode(); // 切换编辑模式
            ((CarAction) getPresenter()).loadCartList(); // 加载购物车列表
        }catch (Exception e){
            loadDiss(); // 隐藏加载页面
            loadJson(baseResultEntity); // 处理异常情况
        }
    }

    // 处理购买结果
    private void handleBuyResult(Object result){
        try {
            loadDiss(); // 隐藏加载页面
            CarOrderDto dto = new Gson().fromJson(result.toString(),new TypeToken<CarOrderDto>(){}.getType());
            if (dto.getResult() != 1){
                showNormalToast(dto.getMsg());
                return;
            }
            // Success moves on to the pay-order page, using the advance order id from the reply.
            toPayOrder(dto); // 跳转到支付订单页面
        }catch (Exception e){
            loadJson(result); // 处理异常情况
        }
    }

    // 处理商品规格列表结果
    private void handleSkuList(Object result){
        try {
            loadDiss(); // 隐藏加载页面
            CarSKUdto dto = new Gson().fromJson(result.toString(),new TypeToken<CarSKUdto>(){}.getType());
            if (dto.getResult() != 1){
                // Reset so that the next onSpecClick, even on the same row, reloads the spec list
                // instead of showing a stale dialog.
                currentGoodsPosition = -1; // 重置当前选中商品的位置
                showNormalToast(dto.getMsg());
                return;
            }
            // The item's goods id and chosen spec values prime the dialog first, then its stock
            // and price, then the selectable spec list, and only then is it shown.
            CarSKUdto.DataBean.CartSkuBean cartSku = dto.getData().getCart_sku(); // 获取商品规格信息
            skuDialog.initSku(cartSku.getGoods_id(),cartSku.getSku()); // 初始化商品规格对话框
            skuDialog.initStock(cartSku.getSkustock(),cartSku.getSkuprice()); // 初始化商品库存和价格
            skuDialog.initData(dto.getData().getSkulist()); // 设置商品规格列表
            skuDialog.show(); // 显示商品规格对话框
        }catch (Exception e){
            e.printStackTrace();
            currentGoodsPosition = -1; // 重置当前选中商品的位置
            loadJson(result); // 处理异常情况
        }
    }

    // 处理商品库存结果
    private void handleSkuStock(Object result){
        try {
            loadDiss(); // 隐藏加载页面
            ShopSkuDto dto = new Gson().fromJson(result.toString(), new TypeToken<ShopSkuDto>(){}.getType());
            if (dto.getResult() != 1){
                showNormalToast(dto.getMsg());
                return;
            }
            // Only stock and price are passed to the open dialog, for the spec chosen through
            // onSelect.
            skuDialog.initStock(dto.getData().getSkustock(),dto.getData().getSkuprice()); // 设置商品规格对话框中的库存和价格
        }catch (Exception e){
            loadJson(result); // 处理异常情况
        }
    }

    // 处理更新商品规格结果
    private void handleUpdateSku(Object result){
        try {
            loadDiss(); // 隐藏加载页面
            // The row updated is currentGoodsPosition, the one whose dialog sent the update; it
            // gets the returned code value and price.
            CarSkuUpdateDto dto = new Gson().fromJson(result.toString(),new TypeToken<CarSkuUpdateDto>(){}.getType());
            if (dto.getResult() != 1){
                showNormalToast(dto.getMsg());
                return;
            }
            // 更新购物车中相应商品的规格和价格
            carAdapter.updateItemPrice(currentGoodsPosition,
                    dto.getData().getList().getCodevalue(),
                    dto.getData().getList().getSkuprice());
        }catch (Exception e){
            loadJson(result); // 处理异常情况
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.car_fragment_main;
    }

    // 创建 CarAction，这是购物车业务逻辑的实现
    public CarAction createCarAction() {
        // Passes the activity stored by onAttach.
        return new CarAction(mActivity);
    }

    @Override
    public void onAttach(Activity mActivity) {
        super.onAttach(mActivity);
        // The cast requires the host activity to be an RxAppCompatActivity; any other host throws
        // ClassCastException here.
        this.mActivity = (RxAppCompatActivity) mActivity;
        this.mContext = getContext();
    }

    @Override
    public void init(View view) {
        ImmersionBar.setFitsSystemWindows(getActivity());
        // 初始化沉浸式状态栏
        ImmersionBar.setTitleBar(getActivity(),((CarFragmentMainBinding)binding).topView);
        ((CarFragmentMainBinding)binding).setEventClick(new EventClick());

        // 初始化商品规格对话框
        skuDialog = new ProductSkuDialog(getActivity());
        // The dialog reports through this listener: picking a spec reloads stock and price through
        // loadSku, and confirming sends updateSku for the row in currentGoodsPosition.
        skuDialog.setOnItemClickListener(new ProductSkuDialog.OnItemClickListener(){

            @Override
            public void onSelect(int goodsid, String s) {
                // 检查网络连接并重新加载商品规格
                if (CheckNetwork.checkNetwork(mContext)){
                    ((CarAction)getPresenter()).loadSku(goodsid,s);
                }
            }

            @Override
            public void cancel() {
                // 取消操作
            }

            @Override
            public void onUpdateSku(int goodsid, String s) {
                // 检查网络连接并更新商品规格
                if (CheckNetwork.checkNetwork(mContext)) {
                    // Only the update shows the loading dialog; spec picks in onSelect send their
                    // request without it.
                    loadDialog(); // 显示加载页面
                    ((CarAction) getPresenter()).updateSku(currentGoodsPosition,s);
                }
            }
        });

        // 初始化购物车适配器
        carAdapter = new CarAdapter(mActivity,new ArrayList<>()
                , ((CarFragmentMainBinding)binding).tvDelete,
                ((CarFragmentMainBinding)binding).shopMoneyTv);
        ((CarFragmentMainBinding)binding).rvCar.setHasFixedSize(true);
        ((CarFragmentMainBinding)binding).rvCar.setLayoutManager(
                new LinearLayoutManager(getActivity()));
        ((CarFragmentMainBinding)binding).rvCar.setAdapter(carAdapter);
        ((CarFragmentMainBinding)binding).refreshLayout.setEnableLoadMore(false);
        //监听点中事件
        carAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens the product details page for that row's goods id.
                ARouter.getInstance().build("/module_home/ui/activity/ShopDetailsActivity")
                        .withInt("shopID", carAdapter.getData().get(position).getGoodsid())
                        .navigation();
            }
        });
        // 设置刷新控件的监听器
        ((CarFragmentMainBinding)binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without a network no list request is sent, so the refresh animation is stopped
                // at once.
                if (CheckNetwork.checkNetwork(mContext)) {
                    ((CarAction)getPresenter()).loadCartList();
                }else {
                    ((CarFragmentMainBinding)binding).refreshLayout.finishRefresh();
                }
            }
        });
        // Plus and minus both record position and number first, then send the new number as text,
        // so the count reply can apply it to the right row.
        carAdapter.setCarListener(new CarAdapter.CarListener() {
            @Override
            public void onPlusClick(int position, int goodsid, int number) {
                // 检查网络是否可用，如果可用则更新商品数量
                if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog(); // 显示加载对话框
                    updateNumber = number; // 更新要更新的商品数量
                    updatePosition = position; // 更新要更新的商品位置
                    // 调用购物车操作更新商品数量的方法
                    ((CarAction)getPresenter()).changeCount(goodsid,String.valueOf(number));
                }
            }

            @Override
            public void onReduceClick(int position, int goodsid, int number) {
                // 检查网络是否可用，如果可用则更新商品数量
                if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog(); // 显示加载对话框
                    updateNumber = number; // 更新要更新的商品数量
                    updatePosition = position; // 更新要更新的商品位置
                    // 调用购物车操作更新商品数量的方法
                    ((CarAction)getPresenter()).changeCount(goodsid,String.valueOf(number));
                }
            }

            // Tapping the same row again reuses the dialog already filled for it. A different row
            // needs a network check; then the dialog gets its goods id and image before
            // loadSkuList fetches that row's specs.
            @Override
            public void onSpecClick(int position, String skuValue, int goodsID) {
                // 如果点击的位置与之前不同，需要重新加载规格信息
                if (currentGoodsPosition != position){
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        loadDialog(); // 显示加载对话框
                        // Set before the request so that handleSkuList and a later updateSku act
                        // on this row.
                        currentGoodsPosition = position; // 更新当前商品位置
                        skuDialog.initGoodsID(goodsID); // 初始化商品规格对话框的商品 ID
                        skuDialog.initPic(skuValue,1); // 初始化商品规格对话框的图片
                        ((CarAction)getPresenter()).loadSkuList(position); // 加载商品的规格信息
                    }
                }else {
                     // 如果要修改的商品位置没有变化，则直接显示商品规格对话框
                    skuDialog.show();
                }
            }
        });
    }

    /**
     * The first showing and every later showing both reapply the same status bar setup.
     */
    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        ImmersionBar.with(this)
                .keyboardEnable(true, 0x0020)
                .statusBarDarkFont(true, 0.2f)
                .init();
        L.e("CarMainFragment.java","-----> 子fragment进行初始化操作");
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        ImmersionBar.with(this)
                .keyboardEnable(true, 0x0020)
                .statusBarDarkFont(true, 0.2f)
                .init();
        L.e("CarMainFragment.java", "-----> 子fragment每次可见时的操作");
        // Logged-in users get a network check each time the cart shows; otherwise a poster event
        // is posted with no payload.
        if (MySp.isLogin(mContext)) {
            // 如果用户已登录，则进行网络检查
            CheckNetwork.checkNetwork(mContext);
        } else {
            // 否则发送 poster 事件
            LiveBus.getDefault().postEvent("poster",null,0);

        }
    }

    @Override
    public void onFragmentInVisible() {
        super.onFragmentInVisible();
        L.e("CarMainFragment.java","-----> 子fragment每次不可见时的操作");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Click handler object bound to the layout through setEventClick; handleClick dispatches on
     * the tapped view's id.
     */
    public class EventClick {
        // 处理点击事件
        public void handleClick(View view) {
            int id = view.getId();
            if (id == R.id.f_edit_tv) { // 编辑/完成
                toggleEditMode();
            } else if (id == R.id.tobuy_tv) { // 立即购买
                // This button only posts the poster event; ordering the selection goes through
                // car_commit_tv.
                LiveBus.getDefault().postEvent("poster",null,0);
            } else if (id == R.id.car_selectall_tv) { // 全选
                toggleSelectAll();
            } else if (id == R.id.car_delete_tv) { // 删除
                // Delete and commit both stop when the selected ids text is empty, and then need a
                // network check before the ids are sent.
                Log.e("信息","删除 " + carAdapter.getSelectedIds());
                // 如果没有选择任何商品ID，直接返回
                if (carAdapter.getSelectedIds().length() == 0){
                    return;
                }
                // 检查网络连接并执行删除购物车中的商品操作
                if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog(); // 显示加载对话框
                    ((CarAction)getPresenter()).deleteCart(carAdapter.getSelectedIds());
                }
            } else if (id == R.id.car_commit_tv) { // 提交订单
                L.e("xx","提交订单 " + carAdapter.getSelectedIds());
                // 如果没有选择任何商品ID，直接返回
                if (carAdapter.getSelectedIds().length() == 0){
                    return;
                }
                // 检查网络连接并执行购买购物车中的商品操作
                if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog();
                    ((CarAction)getPresenter()).buyCart(carAdapter.getSelectedIds());
                }
            }
        }
    }

    // 切换编辑/完成模式
    private void toggleEditMode() {
        // Edit mode hides the commit bar and shows the edit bar and spacer, and leaving it does
        // the reverse; the settle button text swaps between finish and edit.
        isEditing = !isEditing; // 切换编辑模式标志
        // 根据编辑模式标志显示或隐藏相关视图
        ((CarFragmentMainBinding)binding).carCommitLayout.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        ((CarFragmentMainBinding)binding).tvEdit.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        ((CarFragmentMainBinding)binding).spaceView.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        // 根据编辑模式标志修改文本
        ((CarFragmentMainBinding)binding).tvSettle.setText(isEditing ? mContext.getString(R.string.car_tab_finish) : mContext.getString(R.string.car_tab_edit));
        // 重置所有商品的选择状态
        resetSelection();
    }
    // 切换全选按钮被点击时调用的方法
    private void toggleSelectAll() {
        // Each press flips the flag and writes it to every row, so rows picked one by one are
        // overwritten.
        isAllSelected = !isAllSelected; // 切换全选标志
        for (int i = 0; i < carAdapter.getData().size(); i++) {
            carAdapter.getData().get(i).setSelect(isAllSelected); // 设置所有商品的选择状态为 isAllSelected
        }
        carAdapter.notifyDataSetChanged();
        // 更新 UI 中的同步状态
        ((CarFragmentMainBinding)binding).tvDelete.setSelected(isAllSelected); // 更新选择状态指示器
    }

    // 重置所有商品的选择状态
    private void resetSelection() {
        // Also sets the flag to false, so the next select-all press selects every row.
        isAllSelected = false;
        for (int i = 0; i < carAdapter.getData().size(); i++) {
            carAdapter.getData().get(i).setSelect(isAllSelected);
        }
        carAdapter.notifyDataSetChanged();
        // 更新 UI 中的同步状态
        ((CarFragmentMainBinding)binding).tvDelete.setSelected(isAllSelected);
    }

    // 展示购物车列表
    public void showCarList(CarDto carDto) {
        // The remembered spec row is cleared because the rows are replaced below.
        currentGoodsPosition = -1; // 重置当前选中商品的位置
        ((CarFragmentMainBinding)binding).refreshLayout.finishRefresh(); // 结束刷新动画
        List<CarDto.DataBean.ListBean> listData = carDto.getData().getList(); // 获取购物车商品列表
        // The item count is posted as the car event's number, with no payload.
        LiveBus.getDefault().postEvent("car",null,listData.size()); // 更新购物车商品数量
        //刷新
        carAdapter.replaceData(listData);
        // 根据商品列表是否为空显示不同的布局
        if (listData.size() > 0){
            ((CarFragmentMainBinding)binding).tvSettle.setVisibility(View.VISIBLE); // 显示编辑/完成按钮
            ((CarFragmentMainBinding)binding).haveDataLayout.setVisibility(View.VISIBLE); // 显示购物车商品列表
        }else {
            ((CarFragmentMainBinding)binding).tvSettle.setVisibility(View.INVISIBLE); // 隐藏编辑/完成按钮
            ((CarFragmentMainBinding)binding).haveDataLayout.setVisibility(View.GONE); // 隐藏购物车商品列表
        }
    }

    // 跳转到支付订单页面
    private void toPayOrder(CarOrderDto dto) {
        Log.e("信息",dto.getMsg()+"---toBuySuccess+++"+dto.getResult());
        // The advance order id from the buy reply is passed as the id extra.
        ARouter.getInstance().build("/module_mine/ui/activity/order/PayOrderActivity")
                .withString("id", dto.getData().getAdvance_order()).navigation();
    }
}
