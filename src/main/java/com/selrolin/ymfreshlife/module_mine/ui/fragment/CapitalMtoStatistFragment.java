/*
 * Shows a screen with a fixed title inside its host activity. It builds a MonitorAction on
 * mActivity as its presenter but sends no request itself, and loadView runs only the base class
 * step.
 */
package com.selrolin.ymfreshlife.module_mine.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.MonitorAction;
import com.selrolin.ymfreshlife.module_mine.databinding.CapotalFragmentMtoStatistBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;

public class CapitalMtoStatistFragment extends BaseLazyFragment {

    @Override
    public BaseAction createPresenter() {
        return createMonitorAction();
    }

    @Override
    public int getLayoutId() {
        return R.layout.capotal_fragment_mto_statist;
    }


    public MonitorAction createMonitorAction() {
        return new MonitorAction(mActivity);
    }

    @Override
    public void init(View view) {
        ((CapotalFragmentMtoStatistBinding) binding).getRoot().findViewById(R.id.top_view);
        ((CapotalFragmentMtoStatistBinding) binding).setEventClick(new EventClick());
        TextView tv_title = ((CapotalFragmentMtoStatistBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = ((CapotalFragmentMtoStatistBinding) binding).getRoot().findViewById(R.id.toolbar);
        // Unlike the detail fragment, this title does not depend on any argument.
        tv_title.setText(getActivity().getString(R.string.order_title_18));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation closes the whole host activity rather than only this fragment.
                getActivity().finish();
            }
        });
        loadView();
    }

    @Override
    protected void loadView() {
        super.loadView();
    }

    public class EventClick {

    }

    @Override
    public void initEventRespone() {

    }
}
