/*
 * Hosts the home, car, poster and mine tabs in a CustomViewPager driven by a BottomNavigationBar.
 * onCreate registers the activity in ActivityStack, sets and binds the layout, then builds the
 * bottom bar and the pager. The static currentTab links the bar and pager and outlives the
 * instance until finish resets it. Observers registered by key update the car badge, switch tabs,
 * reload the cart and deliver cart JSON, which Gson parses and hands to the car fragment. Tabs
 * other than home need a login, and Back must be pressed twice within two seconds to end the
 * process.
 */
package com.selrolin.ymfreshlife;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pritenor.BadgeItem;
import com.pritenor.BottomNavigationBar;
import com.pritenor.BottomNavigationItem;
import com.selrolin.ymfreshlife.action.MianAction;
import com.selrolin.ymfreshlife.module_car.entity.CarDto;
import com.selrolin.ymfreshlife.module_car.ui.fragment.CarMainFragment;
import com.selrolin.ymfreshlife.module_home.ui.fragment.HomeMainFragment;
import com.selrolin.ymfreshlife.module_mine.ui.fragment.MineMainFragment;
import com.selrolin.ymfreshlife.module_poster.ui.fragment.PosterMainFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.note.ViewInject;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.garylianglib.widget.cusview.CustomViewPager;
import com.syrator.res.Constants;
import com.syrator.res.MySp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@Route(path = "/arouterdemo/ui/MainActivity")
public class MainActivity extends DatabingBaseActivity {
    /**
     * Static, so a recreated MainActivity opens on the last selected tab once the pager is built;
     * finish sets it back to 0.
     */
    public static int currentTab = 0;
    HomeMainFragment homeFragment;
    CarMainFragment carFragment;
    PosterMainFragment posterFragment;
    MineMainFragment mineFragment;
    @ViewInject(R.id.my_pager)
    CustomViewPager viewPager;
    BottomNavigationBar bottomNavBar;
    private MyFragmentPagerAdapter pagerAdapter;
    private BadgeItem cartBadge;

    private long lastBackPressTime;
    private BottomNavigationItem carTabItem;
    private ArrayList<Fragment> fragments;

    /**
     * Tab indices match both the order items are added to the bottom bar and the order fragments
     * are added to the pager list.
     */
    private final int TAB_HOME = 0;
    private final int TAB_CAR = 1;
    private final int TAB_POSTER = 2;
    private final int TAB_MINE = 3;

    private final int TAB_COUNT = 4;

    private int fragmentCount = TAB_COUNT;

    /**
     * Never reset after the first Back press; from then on, each press is measured against
     * lastBackPressTime.
     */
    private boolean exitHintShown = false;

    @Override
    protected BaseAction initAction() {
        return createMianAction();
    }

    protected MianAction createMianAction() {
        return new MianAction(this);
    }

    @Override
    public void init() {
        mActicity = this;
        mContext = this;
    }

    @Override
    public void initTitlebar() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void loadView() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_main2;
    }

    @Override
    public void initEventRespone() {
        // The payload's toString must be JSON for CarDto. loadDiss is called before parsing, so it
        // still runs when parsing throws.
        registerObserver("EVENT_KEY_CAR_LIST2", Object.class)
                .observe(this, object -> {
                    try {
                        loadDiss();

                        CarDto carDto = new Gson().fromJson(object.toString(),
                                new TypeToken<CarDto>() {
                                }.getType());

                        // Only result 1 updates the car list; any other result, like a parse
                        // failure, sets Constants.isLoginRedirectEnabled.
                        if (carDto.getResult() == 1) {
                            updateCarList(carDto);
                        } else {

                            Constants.isLoginRedirectEnabled = true;

                        }
                    } catch (Exception e) {
                        Constants.isLoginRedirectEnabled = true;


                        Log.e("信息", "购物车数据:" + e.getMessage());

                        loadJson(e.getMessage());
                    }

                });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before refreshData, so only a cart result handled after this point can set it
        // again.
        Constants.isLoginRedirectEnabled = false;

        refreshData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before this instance is added, so this instance is not yet in the stack when it
        // runs.
        ActivityStack.getInstance().exitIsNotHaveMain(MainActivity.class);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));

        setContentView(intiLayout());
        //注解框架
        binding(this);

        Constants.currentActivity = this;

        // Runs before initViewPager, which uses the @ViewInject field viewPager without any other
        // lookup.
        findById(this);

        initView();

        initBottomBar();
        this.initViewPager();
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        // Fragments are added in index order, so fragments.get(i) is tab i. Every tab except
        // currentTab has its user-visible hint cleared.
        for (int i = 0; i < fragmentCount; i++) {
            switch (i) {
                case TAB_HOME:
                    homeFragment = new HomeMainFragment();
                    if (currentTab != TAB_HOME) {
                        homeFragment.setUserVisibleHint(false);
                    }
                    fragments.add(homeFragment);

                    break;
                case TAB_POSTER:
                    posterFragment = new PosterMainFragment();
                    if (currentTab != TAB_POSTER) {
                        posterFragment.setUserVisibleHint(false);
                    }
                    fragments.add(posterFragment);
                    break;
                case TAB_CAR:
                    carFragment = new CarMainFragment();
                    if (currentTab != TAB_CAR) {
                        carFragment.setUserVisibleHint(false);
                    }
                    fragments.add(carFragment);
                    break;
                case TAB_MINE:
                    mineFragment = new MineMainFragment();
                    if (currentTab != TAB_MINE) {
                        mineFragment.setUserVisibleHint(false);
                    }
                    fragments.add(mineFragment);
                    break;


            }
        }


        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // The current page and offscreen limit are applied 500 ms later on the main thread's
        // looper. A limit of 4 with 4 pages keeps every page attached once it has been created.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(currentTab, false);
                viewPager.setOffscreenPageLimit(fragmentCount);
            }
        }, 500);

    }

    public void refreshData() {
        // The cart is requested only when CheckNetwork.checkNetwork2 returns true; otherwise the
        // badge and list stay as they were.
        if (CheckNetwork.checkNetwork2(this)) {
            ((MianAction) baseAction).loadCartList();
        }
    }

    private void updateCarList(CarDto carDto) {
        // carFragment is assigned in initViewPager, so this needs onCreate to have finished.
        carFragment.showCarList(carDto);
    }

    private void initBottomBar() {
        carTabItem = new BottomNavigationItem(R.drawable.icon_main_car_sl, getString(R.string.tab_car))
                .setInactiveIconResource(R.drawable.icon_main_car_nor);
        cartBadge = new BadgeItem();
        carTabItem.setBadgeItem(cartBadge);
        bottomNavBar = (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);
        bottomNavBar.setMode(1);
        bottomNavBar.setBackgroundStyle(1);
        bottomNavBar.addItem(new BottomNavigationItem(R.drawable.icon_main_home_sl, getString(R.string.tab_hone))
                .setInactiveIconResource(R.drawable.icon_main_home_nor))
                .addItem(carTabItem)
                .addItem(new BottomNavigationItem(R.drawable.icon_main_poster_sl, getString(R.string.tab_poster))
                        .setInactiveIconResource(R.drawable.icon_main_poster_nor))
                .addItem(new BottomNavigationItem(R.drawable.icon_main_mine_sl, getString(R.string.tab_mine))
                        .setInactiveIconResource(R.drawable.icon_main_mine_nor))
                .setFirstSelectedPosition(0)
                .initialise();

        bottomNavBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Home is always reachable. Other tabs switch only when MySp.isLogin is true;
                // otherwise the bar and pager go back to home and the login screen opens with a
                // custom transition.
                if (position != TAB_HOME) {
                    if (MySp.isLogin(MainActivity.this))
                        currentTab = position;
                    else {
                        // 未登录时回到首页并打开登录页
                        currentTab = 0;
                        bottomNavBar.selectTab(0);
                        ARouter.getInstance().build("/module_mine/ui/activity/login/LoginByPwdActivity").navigation();
                        MainActivity.this.overridePendingTransition(R.anim.activity_open, R.anim.activity_stay);
                    }
                } else {
                    currentTab = position;
                }
                // Runs on both paths, so the pager always follows the tab that ended up selected.
                viewPager.setCurrentItem(currentTab, false);

            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });

        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // "poster" events select a tab by index, "car" events set the badge count, and
        // "LOAD_CARLIST" reloads the cart and ignores its integer value.
        registerObserver("poster", Integer.class)
                .observe(this, position -> {
                    selectTab(position);
                });

        registerObserver("car", Integer.class).observe(this, count -> {
            setCarBadge(count);
        });


        registerObserver("LOAD_CARLIST", Integer.class).observe(this, position -> {
            refreshData();
        });

    }

    public void setCarBadge(int count) {

        // A count of 3 shows "3"; 0 or a negative count clears the text.
        if (count > 0) {
            cartBadge.setText(String.valueOf(count));
        } else {
            cartBadge.setText("");
        }
    }

    public void selectTab(int position) {
        bottomNavBar.selectTab(position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first Back press shows the hint and records its down time. After that, a press more
        // than 2000 ms after the recorded time shows the hint again and restarts the window; a
        // faster press removes all activities and kills the process. Example: presses at 10000 and
        // 11500 ms exit, while presses at 10000 and 12500 show the hint again and restart the
        // window at 12500.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //判断是否已经显示提示语
            if (!exitHintShown) {
                //提示退出
                showNormalToast(R.string.lib_common_main_exit);
                //记录时间
                lastBackPressTime = event.getDownTime();
                //修改已经显示提示语的变量
                exitHintShown = true;
                return true;
            } else {
                long currentBackPressTime = event.getDownTime();
                if (currentBackPressTime - lastBackPressTime > 2000) {
                    showNormalToast(R.string.lib_common_main_exit);
                    //重置起始时间
                    lastBackPressTime = event.getDownTime();
                    return true;
                } else {
                    //退出应用
                    ActivityStack.getInstance().removeAll();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        }
        // Every key other than Back gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // Reset after finishing so the next MainActivity starts on home.
        currentTab = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
