/*
 * State view for a failed load; its only work is naming the layout that the state library inflates
 * for it.
 */
package com.syrator.garylianglib.widget.stateview;

import com.syrator.garylianglib.R;
import com.tqzhang.stateview.stateview.BaseStateControl;

/**
 * The page state for a failed load (no network or an error): placeholder picture and tip.
 */
public class ErrorState extends BaseStateControl {

    @Override
    protected int onCreateView() {
        return R.layout.lib_common_item_no_data_layout;
    }
}
