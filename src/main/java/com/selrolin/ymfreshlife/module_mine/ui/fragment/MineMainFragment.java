/*
 * Home screen of the personal center. It requests user info through MineAction on its first
 * showing, and again whenever it becomes visible while logged in, provided a network check passes.
 * The reply arrives as an object on the "EVENT_KEY_MINE_USERINFO" observer and is parsed with Gson
 * into UserInfoDto. It then fills the avatar, nickname, message badge, five order-state badges and
 * four money amounts. Taps are routed by view id in EventClick to ARouter paths; most of these run
 * only when IsFastClick.isFastClick() returns true, and some post a "poster" event on LiveBus
 * instead.
 */
package com.selrolin.ymfreshlife.module_mine.ui.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.MineAction;
import com.selrolin.ymfreshlife.module_mine.databinding.MineFragmentMainBinding;
import com.selrolin.ymfreshlife.module_mine.entity.UserInfoDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.glide.ImageHelper;
import com.syrator.res.MySp;

/**
 * description：个人中心主界面
 */
public class MineMainFragment extends BaseLazyFragment {

    @Override
    public BaseAction createPresenter() {
        return createMineAction();
    }

    @Override
    public void initEventRespone() {
        // The observer is tied to this fragment's lifecycle, and every value posted under this key
        // goes to handleUserInfo.
        registerObserver("EVENT_KEY_MINE_USERINFO", Object.class).observe(this, response -> {
            handleUserInfo(response);
        });

    }

    /**
     * loadDiss runs first, so the loading state ends whatever the outcome. Any exception here,
     * from Gson or from bindUserInfo (for example a null data object), hands the raw response to
     * loadJson instead.
     */
    private void handleUserInfo(Object response) {
        try {
            loadDiss();
            Gson gson = new Gson();
            // The response is turned back into text with toString() and parsed as JSON, so it must
            // arrive as a JSON string or as an object whose toString() yields JSON.
            UserInfoDto dto = gson.fromJson(response.toString(), new TypeToken<UserInfoDto>() {
            }.getType());

            L.e("xx", dto.toString());

            // Only result 1 binds the data; any other result just shows the reply's msg as a
            // toast.
            if (dto.getResult() == 1) {
                bindUserInfo(dto);
            } else {

                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            loadJson(response);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_main;
    }

    public MineAction createMineAction() {
        return new MineAction(mActivity);
    }

    @Override
    public void init(View view) {
        ImmersionBar.setFitsSystemWindows(getActivity());
        // topView is handed to ImmersionBar as the title bar under the status bar.
        ImmersionBar.setTitleBar(getActivity(), ((MineFragmentMainBinding) binding).topView);
        ((MineFragmentMainBinding) binding).setEventClick(new EventClick());
        loadView();
    }

    @Override
    protected void loadView() {
        super.loadView();
    }


    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        L.e("MineMainFragment", "-----> 子fragment进行初始化操作");
        // On first showing, the only condition is a network check; there is no login check, unlike
        // onFragmentVisble.
        if (CheckNetwork.checkNetwork(mContext)) {
            ((MineAction) getPresenter()).requestUserInfo();
        }
    }


    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();

        // A logged-in user with network gets fresh user info on every visible event. When not
        // logged in, "poster" is posted with null and 0 instead of requesting.
        if (MySp.isLogin(mContext)) {
            if (CheckNetwork.checkNetwork(mContext)) {
                ((MineAction) getPresenter()).requestUserInfo();
            }

        } else {
            LiveBus.getDefault().postEvent("poster", null, 0);
        }
    }


    @Override
    public void onFragmentInVisible() {
        super.onFragmentInVisible();
        L.e("MineMainFragment", "-----> 子fragment每次不可见时的操作");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * The user, order_state and moeny objects must all be present; a null one throws here and ends
     * in handleUserInfo's catch. Each badge is VISIBLE only for a count above 0 and INVISIBLE
     * otherwise, which keeps its space. Its text is set anyway, so news_count 0 hides a badge
     * reading "0". The four amounts are passed through PriceUtils.formatPrice.
     */
    private void bindUserInfo(UserInfoDto dto) {
        UserInfoDto.DataBean.UserBean userBean = dto.getData().getUser();
        ImageHelper.displayRoundImage(getActivity(), userBean.getHead(), ((MineFragmentMainBinding) binding).ivAvatar);
        ((MineFragmentMainBinding) binding).userNameTv.setText(userBean.getNickname());
        //消息数量
        ((MineFragmentMainBinding) binding).tagMessageTv.setVisibility(dto.getData().getNews_count() > 0 ? View.VISIBLE : View.INVISIBLE);
        ((MineFragmentMainBinding) binding).tagMessageTv.setText(String.valueOf(dto.getData().getNews_count()));
        //订单数量
        UserInfoDto.DataBean.OrderStateBean stateBean = dto.getData().getOrder_state();
        ((MineFragmentMainBinding) binding).tagCount1Tv.setVisibility(stateBean.getDzf() > 0 ? View.VISIBLE : View.INVISIBLE);
        ((MineFragmentMainBinding) binding).tagCount2Tv.setVisibility(stateBean.getDfh() > 0 ? View.VISIBLE : View.INVISIBLE);
        ((MineFragmentMainBinding) binding).tagCount3Tv.setVisibility(stateBean.getDsh() > 0 ? View.VISIBLE : View.INVISIBLE);
        ((MineFragmentMainBinding) binding).tagCount4Tv.setVisibility(stateBean.getDpj() > 0 ? View.VISIBLE : View.INVISIBLE);
        ((MineFragmentMainBinding) binding).tagCount5Tv.setVisibility(stateBean.getDdsh() > 0 ? View.VISIBLE : View.INVISIBLE);
        ((MineFragmentMainBinding) binding).tagCount1Tv.setText(stateBean.getDzf() + "");
        ((MineFragmentMainBinding) binding).tagCount2Tv.setText(stateBean.getDfh() + "");
        ((MineFragmentMainBinding) binding).tagCount3Tv.setText(stateBean.getDsh() + "");
        ((MineFragmentMainBinding) binding).tagCount4Tv.setText(stateBean.getDpj() + "");
        ((MineFragmentMainBinding) binding).tagCount5Tv.setText(stateBean.getDdsh() + "");
        //交易总额、余额及提现金额
        UserInfoDto.DataBean.MoenyBean moenyBean = dto.getData().getMoeny();
        ((MineFragmentMainBinding) binding).orderMoney1Tv.setText(PriceUtils.formatPrice(moenyBean.getTransaction()));
        ((MineFragmentMainBinding) binding).orderMoney2Tv.setText(PriceUtils.formatPrice(moenyBean.getBalance()));
        ((MineFragmentMainBinding) binding).orderMoney3Tv.setText(PriceUtils.formatPrice(moenyBean.getWithdrawal_moeny()));
        ((MineFragmentMainBinding) binding).orderMoney4Tv.setText(PriceUtils.formatPrice(moenyBean.getWithdrawal_sum()));

    }


    /**
     * 系统事件管理器
     */
    public class EventClick {
        /**
         * In branches wrapped in IsFastClick.isFastClick(), navigation runs only when it returns
         * true. The order_manage 2, 3, 5 and 6 branches and the poster branch have no such check.
         */
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.mine_message_iv || id == R.id.message_tv) {//点击进入消息中心
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/message/MsgCenterActivity").navigation();
                }
            } else if (id == R.id.mine_setting_iv) {//点击设置到设置中心
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/setting/SettingActivity").navigation();
                }
            } else if (id == R.id.user_iv) {//修改头像跳转修改个人信息
                if (IsFastClick.isFastClick()) {

                    ARouter.getInstance().build("/module_mine/ui/activity/setting/UserInfoActivity").navigation();
                }
            } else if (id == R.id.name_tv) {//修改用户名跳转修改个人信息
                // The name opens the user info screen when logged in. Otherwise it opens the
                // registration screen with the activity_open and activity_stay transition applied
                // right after navigating.
                if (MySp.isLogin(mActivity)) {
                    if (IsFastClick.isFastClick()) {
                        ARouter.getInstance().build("/module_mine/ui/activity/setting/UserInfoActivity").navigation();
                    }

                } else {
                    if (IsFastClick.isFastClick()) {
                        ARouter.getInstance().build("/module_mine/ui/activity/login/RegistActivity").navigation();
                        getActivity().overridePendingTransition(R.anim.activity_open, R.anim.activity_stay);
                    }

                }
            } else if (id == R.id.all_order_tv) {//点击跳转到Order模块的OrderActivity 0->全部订单
                // The order rows open the same OrderActivity with position 0 for all orders, then
                // 1 to 4 for the four states named in the branch comments; after-sales goes to its
                // own activity.
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/order/OrderActivity")
                            .withInt("position", 0)
                            .navigation();
                }
            } else if (id == R.id.orderpay_1_ll) {//1->待支付
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/order/OrderActivity")
                            .withInt("position", 1)
                            .navigation();
                }
            } else if (id == R.id.orderpay_2_ll) {//2->待发货
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/order/OrderActivity")
                            .withInt("position", 2)
                            .navigation();
                }
            } else if (id == R.id.orderpay_3_ll) {//3->待收货
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/order/OrderActivity")
                            .withInt("position", 3)
                            .navigation();
                }
            } else if (id == R.id.orderpay_4_ll) {//4->待评价
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/order/OrderActivity")
                            .withInt("position", 4)
                            .navigation();
                }
            } else if (id == R.id.orderpay_5_ll) {//售后管理
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/order/RepSaleAftActivity")
                            .navigation();
                }
            } else if (id == R.id.mine_cash_1_ll) {
                //暂无操作
            } else if (id == R.id.mine_cash_2_ll) {//点击到余额提现
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/extract/BalanceActivity").navigation();
                }
            } else if (id == R.id.mine_cash_3_ll || id == R.id.mine_cash_4_ll) {
                //暂无操作
            } else if (id == R.id.order_manage_1_tv) {
                if (IsFastClick.isFastClick()) {
                    // The monitor entries open MonitorActivity with type 1, 2, 3 or 5.
                    // order_manage_4 opens the user info screen instead, and order_manage_6 opens
                    // the friend list.
                    ARouter.getInstance().build("/module_mine/ui/activity/monitor/MonitorActivity")
                            .withInt("type", 1)
                            .navigation();
                }
            } else if (id == R.id.order_manage_2_tv) {
                ARouter.getInstance().build("/module_mine/ui/activity/monitor/MonitorActivity")
                        .withInt("type", 2)
                        .navigation();

            } else if (id == R.id.order_manage_3_tv) {
                ARouter.getInstance().build("/module_mine/ui/activity/monitor/MonitorActivity")
                        .withInt("type", 3)
                        .navigation();
            } else if (id == R.id.order_manage_4_tv) {
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/setting/UserInfoActivity")
                            .navigation();
                }
            } else if (id == R.id.order_manage_5_tv) {
                ARouter.getInstance().build("/module_mine/ui/activity/monitor/MonitorActivity")
                        .withInt("type", 5)
                        .navigation();
            } else if (id == R.id.order_manage_6_tv) {
                ARouter.getInstance().build("/module_mine/ui/activity/monitor/FriendListActivity")
                        .navigation();
            } else if (id == R.id.mine_try_eat_rl) {//点击到换购和试吃界面的试吃
                if (IsFastClick.isFastClick()) {
                    // The try-eat entry opens TryEatActivity at position 0.
                    ARouter.getInstance().build("/module_mine/ui/activity/eat/TryEatActivity")
                            .withInt("position", 0)
                            .navigation();
                }
            } else if (id == R.id.mine_poster_rl || id == R.id.code_iv) {
                // The poster row and the code icon do not navigate; they post "poster" with null
                // and 2 on LiveBus.
                LiveBus.getDefault().postEvent("poster", null, 2);
            } else if (id == R.id.mine_cusservice_rl) { //客服界面
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/setting/ServiceActivity").navigation();
                }
            } else if (id == R.id.mine_help_rl) { //帮助界面
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/setting/HelpActivity").navigation();
                }
            }
        }
    }

}
