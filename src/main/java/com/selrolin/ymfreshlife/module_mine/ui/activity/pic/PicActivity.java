/*
 * Shows a full-screen, swipeable gallery of image URLs passed in the launching intent. It opens at
 * a given index, shows a page counter and can show a tip text that the user can collapse. init
 * reads the intent extras and sets the counter. initView then installs the pager adapter, jumps to
 * the start page and keeps the counter in step with the selected page. Each page is a
 * RelativeLayout that holds a zoomable PhotoView loaded by Glide and a centred spinner, which is
 * hidden once the image is ready. The activity adds a weak reference to itself to ActivityStack on
 * creation and removes that same reference in finish.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.pic;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityPicBinding;
import com.github.chrisbanes.photoview.PhotoView;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideApp;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Other modules open this screen through ARouter by this path, passing the "piclis", "index" and
 * "tip" extras that init reads.
 */
@Route(path = "/module_mine/ui/activity/pic/PicActivity")
public class PicActivity extends DatabingBaseActivity<BaseAction, ActivityPicBinding> {
    @Override
    public int intiLayout() {
        return R.layout.activity_pic;
    }

    /**
     * Image URLs from the "piclis" extra. init, the page listener and getCount all call size() on
     * it, so the extra must be present before the screen is laid out.
     */
    List<String> picList;

    /**
     * Zero-based start page, shown one-based: index 2 of five pictures reads "3/5".
     */
    int index = 0;
    /**
     * Held in a field so that finish removes the exact reference onCreate added to ActivityStack.
     */
    private WeakReference<AppCompatActivity> activityRef;
    /**
     * True while the tip text is expanded, so the first tap on tvOpen collapses it; the click
     * handler flips this together with the visibility, label and icon.
     */
    boolean isOpen = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<AppCompatActivity>(this);
        ActivityStack.getInstance().addActivity(activityRef);
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        mActicity = this;
        mContext = this;
        picList = getIntent().getStringArrayListExtra("piclis");
        // Defaults to 0, the first picture, when the caller sends no index.
        index = getIntent().getIntExtra("index", 0);
        String tip = getIntent().getStringExtra("tip");

        // Sets the counter for the starting page only; later changes come from onPageSelected.
        binding.tvNum.setText((index + 1) + "/" + picList.size());
        // The tip bar appears only for a non-empty "tip" extra; otherwise it is GONE and takes no
        // space.
        if (StringUtil.isNotEmpty(tip)) {
            binding.llTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText(tip);
        } else {
            binding.llTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.titleBar(R.id.top_view).fullScreen(false)
                .addTag("PicActivity").init();
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing hides the tip and switches the button to the tip_2 label with
                // icon_open. Expanding restores tip_1 with icon_clse, so the label always
                // describes the next action.
                if (isOpen) {
                    binding.tvTip.setVisibility(View.GONE);
                    binding.tvOpen.setText(ResUtil.getString(R.string.tip_2));
                    binding.tvOpen.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_open, 0);
                    isOpen = false;
                } else {
                    binding.tvTip.setVisibility(View.VISIBLE);
                    binding.tvOpen.setText(ResUtil.getString(R.string.tip_1));
                    binding.tvOpen.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_clse, 0);
                    isOpen = true;
                }
            }
        });
        // The adapter is set before setCurrentItem, because ViewPager ignores a current-item
        // request while it has no adapter.
        binding.viewPager.setAdapter(new SamplePagerAdapter());
        binding.viewPager.setCurrentItem(index);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // i is zero-based, so selecting page 0 of 4 shows "1/4".
                binding.tvNum.setText((i + 1) + "/" + picList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });

    }

    @Override
    public void loadView() {

    }

    /**
     * Builds one page view per URL on demand. Pages are keyed by the view itself, which is why
     * isViewFromObject compares references.
     */
    public class SamplePagerAdapter extends PagerAdapter {


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createItemView(container, position);
        }

        @Override
        public int getCount() {
            return picList.size();
        }

        public View createItemView(ViewGroup container, int position) {
            // The PhotoView fills the page and gives pinch zoom. Its click listener closes the
            // whole activity, so a single tap anywhere on the picture exits.
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            RelativeLayout relativeLayout = new RelativeLayout(container.getContext());
            relativeLayout.setGravity(Gravity.CENTER);
            // 创建一个加载进度条
            final ProgressBar progressBar = new ProgressBar(container.getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);  // 设置在中心居中
            progressBar.setLayoutParams(params);


            // DiskCacheStrategy.ALL caches both the source and the decoded image, and a black
            // placeholder fills the page while loading. Both callbacks return false, so Glide
            // still sets the image or error itself. Only onResourceReady hides the spinner, so it
            // stays visible after a failed load.
            GlideApp.with(container.getContext()).load(picList.get(position)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // 加载完成时隐藏 ProgressBar
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(new ColorDrawable(Color.BLACK)).into(photoView);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The root is added to the container at -1 by -1 (MATCH_PARENT). The spinner is added
            // after the PhotoView, so it draws on top of it.
            container.addView(relativeLayout, -1, -1);
            relativeLayout.addView(photoView);
            relativeLayout.addView(progressBar);
            return relativeLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the root view returned by createItemView, so removing it undoes the
            // addView there.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void finish() {
        // overridePendingTransition has to follow finish to replace the exit animation;
        // R.anim.activity_close plays as this screen leaves.
        super.finish();
        overridePendingTransition(0, R.anim.activity_close);
        ActivityStack.getInstance().removeActivity(activityRef);
    }

    @Override
    protected BaseAction initAction() {
        // No action object: this screen sends no requests.
        return null;
    }

    @Override
    public void initEventRespone() {

    }
}
