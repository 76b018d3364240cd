/*
 * Hosts the home module's main screen, reachable through the router path on its route annotation,
 * by placing a single HomeMainFragment inside a ViewPager. onCreate registers the activity with
 * ActivityStack through a weak reference, sets the layout, injects router arguments and then
 * builds the pager. The pager's adapter hands back the fragment created in setupViewPager.
 */
package com.selrolin.ymfreshlife.module_home.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.ui.fragment.HomeMainFragment;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_home/ui/MainActivity")
public class HomeMainActivity extends BaseActivity {

    private HomeMainFragment mainFragment;
    private FragmentManager fragmentManager;
    private ViewPager viewPager;

    @Override
    public int intiLayout() {
        return R.layout.home_activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A WeakReference is passed, so the stack's entry does not by itself keep this activity in
        // memory.
        ActivityStack.getInstance().addActivity(new WeakReference<BaseActivity>(this));
        setContentView(intiLayout());
        ARouter.getInstance().inject(this);
        setupViewPager();
    }

    private void setupViewPager() {
        viewPager = (ViewPager) $(R.id.my_pager);
        fragmentManager = getSupportFragmentManager();
        // The fragment must exist before setAdapter, because the adapter's getItem returns this
        // field rather than building a new one.
        mainFragment = new HomeMainFragment();
        viewPager.setAdapter(new MyFragmentPagerAdapter(fragmentManager));
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // There is one page only, so getItem is asked for position 0 and gets mainFragment.
            return 1;
        }

        @Override
        public Fragment getItem(int position) {
            return mainFragment;
        }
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

}
