/*
 * Shows the user's poster on the poster tab. showPoster sends the request through PosterAction,
 * and the observer on EVENT_KEY_POSTER parses the reply into PosterDto and loads the image into
 * ivPoster. The request repeats on the first show of the tab and on every later show.
 */
package com.selrolin.ymfreshlife.module_poster.ui.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.selrolin.ymfreshlife.module_poster.R;
import com.selrolin.ymfreshlife.module_poster.actions.PosterAction;
import com.selrolin.ymfreshlife.module_poster.databinding.PosterFragmentMainBinding;
import com.selrolin.ymfreshlife.module_poster.entity.PosterDto;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.res.MySp;

/**
 * description：海报，显示当前用户的二维码海报
 */
public class PosterMainFragment extends BaseLazyFragment<PosterAction, PosterFragmentMainBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.poster_fragment_main;
    }

    @Override
    public PosterAction createPresenter() {
        return new PosterAction(mActivity);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_POSTER", Object.class).observe(this, response -> {
            try {
                // Loading is ended first, so it ends on both the success path and the error path.
                loadDiss();
                PosterDto dto = new Gson().fromJson(response.toString(), PosterDto.class);
                if (dto.getResult() == 1) {
                    // A result of 1 without data throws a NullPointerException here, which the
                    // catch hands to loadJson just like a parse failure.
                    GlideUtil.setImage(mContext, dto.getData().getImage(), binding.ivPoster, R.drawable.icon_poster_bg);
                } else {
                    showNormalToast(dto.getMsg());
                }
            } catch (Exception e) {
                loadJson(response);
            }
        });
    }

    @Override
    public void init(View view) {
        // ImmersionBar gives topView the status bar's height, so the content starts below the bar.
        ImmersionBar.setTitleBar(getActivity(), binding.topView);
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        showPoster();
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        showPoster();
    }

    private void showPoster() {
        // Like the mine tab: signed in, the poster is asked for each time the tab shows; signed
        // out, the main screen goes back to the home tab.
        if (MySp.isLogin(mContext)) {
            // With no network nothing is sent and the last image stays.
            if (CheckNetwork.checkNetwork(mContext)) {
                getPresenter().requestPoster();
            }
        } else {
            LiveBus.getDefault().postEvent("poster", null, 0);
        }
    }
}
