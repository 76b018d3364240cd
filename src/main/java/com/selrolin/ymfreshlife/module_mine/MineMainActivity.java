/*
 * Hosts the mine module's main screen, which is reached by its ARouter path. onCreate registers
 * the activity in ActivityStack, sets the layout and runs ARouter injection. It then fills a
 * ViewPager whose only page is one MineMainFragment.
 */
package com.selrolin.ymfreshlife.module_mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.ui.fragment.MineMainFragment;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/MainActivity")
public class MineMainActivity extends BaseActivity {

    private ViewPager viewPager;
    private FragmentManager fragmentManager;
    private MineMainFragment mainFragment;

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A WeakReference lets ActivityStack track this activity without keeping it from being
        // collected after it is destroyed.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());
        ARouter.getInstance().inject(this);

        //初始化View
        initViewPager();
    }

    /**
     * Must run after setContentView, because the pager is looked up in the inflated
     * mine_activity_main layout.
     */
    private void initViewPager() {
        viewPager = (ViewPager) $(R.id.my_pager);
        fragmentManager = getSupportFragmentManager();
        // Created once here and returned for every page request, so the adapter never builds a
        // second instance.
        mainFragment = new MineMainFragment();
        viewPager.setAdapter(new MyFragmentPagerAdapter(fragmentManager));
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mainFragment;
        }

        @Override
        public int getCount() {
            // With a single page, the ViewPager only ever asks getItem for position 0.
            return 1;
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadView() {
    }

    @Override
    public void initTitlebar() {
    }
}
