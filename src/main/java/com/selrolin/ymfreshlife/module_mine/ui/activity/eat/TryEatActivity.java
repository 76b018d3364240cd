/*
 * Hosts three pages in a ViewPager (my try-eat, try-eat orders and claim), with a horizontal
 * RecyclerView of tab titles kept in step. Swipes and tab taps both update currentIndex and type,
 * and the pager listener also scrolls to and highlights the tab. The start page comes from the
 * "position" intent extra. Only MyTryEatFragment requests data: it passes the parsed DTO back
 * through dispatchData, which pushes the order list and claim text into the other two fragments.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.eat;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.OrderAction;
import com.selrolin.ymfreshlife.module_mine.adapter.OrderTabAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityTryEatBinding;
import com.selrolin.ymfreshlife.module_mine.entity.Tabdto;
import com.selrolin.ymfreshlife.module_mine.entity.TryEatDto;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * description ：我的试吃
 */
@Route(path = "/module_mine/ui/activity/eat/TryEatActivity")
public class TryEatActivity extends DatabingBaseActivity {
    /**
     * The same instances placed in the pager are kept here so dispatchData can reach them. They
     * stay null until initView runs.
     */
    MyTryEatFragment myTryEatFragment;
    TryEatOrderFragment orderFragment;
    TryEatClaimFragment claimFragment;
    /**
     * The order of this list fixes the page indexes: 0 is my try-eat, 1 is orders and 2 is claim.
     * This matches the order of the tab titles in dtos.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at 0 unless the intent carries "position". It is read in initView to choose the first
     * page.
     */
    private int currentIndex = 0;
    /**
     * Always set together with currentIndex, to the same page position.
     */
    public int type;


    @Override
    protected BaseAction initAction() {
        return createOrderAction();
    }


    protected OrderAction createOrderAction(){
        return new OrderAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_try_eat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack holds only a weak reference, so it does not by itself keep this activity
        // alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public void initTitlebar() {
        mImmersionBar.titleBar(((ActivityTryEatBinding)binding).topView)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("TryEatActivity")
                .init();
            ((ActivityTryEatBinding)binding).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
    }


    @Override
    protected void init() {
        super.init();
        ((ActivityTryEatBinding)binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
        // An intent without "position" falls back to 0, the my try-eat page. For example, a value
        // of 2 opens the claim page.
        currentIndex = getIntent().getIntExtra("position",0);

    }

    @Override
    public void initView() {
        //button的列表数据
        List<Tabdto> dtos = new ArrayList<>();
        // The three titles are added in page order, so tab i matches fragments[i].
        dtos.add(new Tabdto(ResUtil.getString(R.string.order_eat_title_1), DensityUtil.dpToPx(50)));
        dtos.add(new Tabdto(mActicity.getString(R.string.order_eat_title_2), DensityUtil.dpToPx(50)));
        dtos.add(new Tabdto(mActicity.getString(R.string.order_eat_title_3), DensityUtil.dpToPx(50)));

        // The fragments are created here, so dispatchData only works once initView has run.
        myTryEatFragment = new MyTryEatFragment();
        orderFragment = new TryEatOrderFragment();
        claimFragment = new TryEatClaimFragment();

        fragments.add(myTryEatFragment);
        fragments.add(orderFragment);
        fragments.add(claimFragment);

        //设置Tab间固定间距
        OrderTabAdapter tabAdapter = new OrderTabAdapter(DensityUtil.dpToPx(45), dtos);
        ((ActivityTryEatBinding)binding).recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        ((ActivityTryEatBinding)binding).recyclerView.setAdapter(tabAdapter);

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        myFragmentPagerAdapter.setFragments(fragments);
        ((ActivityTryEatBinding)binding).viewPager.setAdapter(myFragmentPagerAdapter);

        ((ActivityTryEatBinding)binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This is the swipe path: it records the page, scrolls the tab strip to it and
                // moves the highlight.
                currentIndex = position;
                type = position;
                ((ActivityTryEatBinding)binding).recyclerView.smoothScrollToPosition(type);
                tabAdapter.setIndex(type);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This is the tap path. setCurrentItem to a different page fires onPageSelected,
                // which does the scrolling and highlighting.
                currentIndex = position;
                type = position;
                //滑动到position位置
                ((ActivityTryEatBinding)binding).viewPager.setCurrentItem(position);
            }
        });

        // Syncs the highlight, the page and the tab scroll to the start index. The listener is not
        // relied on here, because setCurrentItem to the current page does not fire onPageSelected.
        tabAdapter.setIndex(currentIndex);
        ((ActivityTryEatBinding)binding).viewPager.setCurrentItem(currentIndex);
        ((ActivityTryEatBinding)binding).recyclerView.smoothScrollToPosition(currentIndex);

    }

    @Override
    public void loadView() {

    }


    /**
     * 事件触发回调
     */
    public class EventClick {

    }

    /**
     * Called by MyTryEatFragment after a successful reply. The DTO's data must be non-null, and
     * both fragments must already exist.
     */
    public void dispatchData(TryEatDto tryEatDto) {
        orderFragment.setOrderList(tryEatDto.getData().getEat_order());
        claimFragment.setClaim(tryEatDto.getData().getClaim());
    }

}
