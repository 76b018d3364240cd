/*
 * Spreads a 5dp margin, scaled by screen density, so that each of the three grid columns gives up
 * the same total width while the gaps between columns stay equal.
 */
package com.selrolin.ymfreshlife.module_home.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of the three-column image grid: 5dp between columns and below every row.
 */
public class MarginDecoratio extends RecyclerView.ItemDecoration {
    private static final int COLUMNS = 3;
    private final int margin;

    public MarginDecoratio(Context context) {
        margin = Math.round(5 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % COLUMNS;
        // each cell gives up the same share of the two inner gaps, so the columns stay equal
        outRect.left = column * margin / COLUMNS;
        // Example at density 3, where margin is 15: columns 0, 1 and 2 get left 0, 5, 10 and right
        // 10, 5, 0, so each cell loses 10 px and both gaps are 15 px.
        outRect.right = margin - (column + 1) * margin / COLUMNS;
        outRect.bottom = margin;
    }
}
