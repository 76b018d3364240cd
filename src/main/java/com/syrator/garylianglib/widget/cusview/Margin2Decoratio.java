/*
 * Sets item offsets for a two-column RecyclerView grid from each item's adapter position, using an
 * 8 dp gap converted by DensityUtil.
 */
package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.util.data.DensityUtil;

/**
 * Even gaps around the items of a two-column grid: the outer gap and the gap between the columns
 * are the same.
 */
public class Margin2Decoratio extends RecyclerView.ItemDecoration {

    private final int space;

    public Margin2Decoratio(Context context) {
        space = DensityUtil.dpToPx(8);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Even positions form the left column, which assumes two columns filled left to right.
        boolean leftColumn = position % 2 == 0;
        // Each item gives half a gap on its inner side: with space at 22 px, 11 + 11 matches the
        // 22 px outer edge, while an odd space such as 21 gives 10 + 10.
        outRect.left = leftColumn ? space : space / 2;
        outRect.right = leftColumn ? space / 2 : space;
        // Only positions 0 and 1, the first row, get a top gap; every item gets a bottom one.
        outRect.top = position < 2 ? space : 0;
        outRect.bottom = space;
    }
}
