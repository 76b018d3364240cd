/*
 * Holds the callback type that EasyLayoutScroll calls when the view on show is clicked.
 */
package com.syrator.garylianglib.widget.cusview.scrooll;

import android.view.View;

public class EasyLayoutListener {

    public interface OnItemClickListener {
        /** position is the index of the clicked view in the list given to setEasyViews. */
        void onItemClick(int position, View v);
    }
}
