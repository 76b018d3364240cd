/*
 * Hosts the cart screen. It adds itself to the shared activity stack through a weak reference,
 * sets its layout and lets ARouter inject route fields. It then fills a ViewPager with exactly one
 * page, the cart fragment.
 */
package com.selrolin.ymfreshlife.module_car.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_car.R;
import com.selrolin.ymfreshlife.module_car.ui.fragment.CarMainFragment;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_car/ui/SplashActivity")
public class CarMainActivity extends BaseActivity{

    private ViewPager viewPager;

    private FragmentManager fragmentManager;
    private CarMainFragment mainFragment;

    /**
     * Returns the layout id that onCreate passes to setContentView.
     */
    @Override
    public int intiLayout() {
        return R.layout.car_activity_main;
    }

    @Override
    public void loadView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //以弱引用方式加入Activity栈
        ActivityStack.getInstance().addActivity(new WeakReference(this));

        // The layout must be set before initViewPager looks up my_pager.
        setContentView(intiLayout());
        ARouter.getInstance().inject(this);
        initViewPager();
    }


    private void initViewPager() {
        viewPager = (ViewPager) $(R.id.my_pager);

        fragmentManager = getSupportFragmentManager();
        // The fragment is created once and kept in a field because the adapter hands back this
        // same instance.
        mainFragment = new CarMainFragment();

        viewPager.setAdapter(new MyFragmentPagerAdapter(fragmentManager));
    }

    @Override
    public void initTitlebar() {

    }

    @Override
    public void initView() {

    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position is ignored; with a count of 1 the pager only asks for position 0.
            return mainFragment;
        }

        @Override
        public int getCount() {
            return  1;
        }
    }


}
