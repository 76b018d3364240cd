/*
 * Draws a filled wave on every draw: one full sine period across the width around the vertical
 * middle, closed along the bottom edge. The colour is read from resources once, at construction,
 * and the one Path is reset and refilled each time rather than allocated per draw.
 */
package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syrator.garylianglib.R;

/**
 * A still water wave filling the lower half of the view, the loading picture of the no-data
 * layout.
 */
public class Wave extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public Wave(Context context) {
        this(context, null);
    }

    public Wave(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.lib_wave));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        path.reset();
        path.moveTo(0, h / 2f);
        // Points are placed every 4 pixels, with an amplitude of a tenth of the height; y grows
        // downward, so with h 200 and w 400 the point at x 100 sits at 100 + 20 = 120. Math.max
        // keeps a zero width from dividing by zero.
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, (float) (h / 2f + h / 10f * Math.sin(2 * Math.PI * x / Math.max(w, 1))));
        }
        // When w is not a multiple of 4, the last sine point falls short of w and this line joins
        // it straight to the bottom-right corner.
        path.lineTo(w, h);
        path.lineTo(0, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
