/*
 * State view shown while loading; it only names the layout that the state library inflates.
 */
package com.syrator.garylianglib.widget.stateview;

import com.syrator.garylianglib.R;
import com.tqzhang.stateview.stateview.BaseStateControl;

/**
 * The page state while loading.
 */
public class LoadingState extends BaseStateControl {

    @Override
    protected int onCreateView() {
        return R.layout.lib_common_layout_no_data;
    }
}
