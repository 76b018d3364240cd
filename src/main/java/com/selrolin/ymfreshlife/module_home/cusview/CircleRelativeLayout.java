/*
 * Draws a filled circle behind a RelativeLayout's content. Its color comes from the
 * background_color and background_alpha attributes, which default to 0 and 100 when absent, and it
 * redraws when color or alpha change through the setters. The color is kept split into an rgb
 * array by updateRgb. updateRgb must run after every color change, because onDraw reads only that
 * array and alpha.
 */
package com.selrolin.ymfreshlife.module_home.cusview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.selrolin.ymfreshlife.module_home.R;

public class CircleRelativeLayout extends RelativeLayout {
    /** 圆形的颜色 */
    private int color;
    /** 圆形的透明度 */
    private int alpha;
    /** RGB通道 */
    private int[] rgb;

    public CircleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);//从attrs.xml中获取值
        // ViewGroups skip onDraw by default; without this the circle would not appear.
        setWillNotDraw(false);//启用onDraw绘制
    }

    public CircleRelativeLayout(Context context) {
        super(context);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CircleRelativeLayoutLayout);
        //默认颜色为0，透明度为100
        color = typedArray.getColor(
                R.styleable.CircleRelativeLayoutLayout_background_color, 0);
        alpha = typedArray.getInteger(
                R.styleable.CircleRelativeLayoutLayout_background_alpha, 100);
        updateRgb();//对rgb赋值
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();//获取布局的宽

        Paint paint = new Paint();
        paint.setARGB(alpha, rgb[0], rgb[1], rgb[2]);//设置画笔颜色和透明度
        paint.setAntiAlias(true);//设置抗锯齿
        // The diameter equals the measured width and the center sits at half the width on both
        // axes, so a view shorter than it is wide cuts off the circle's bottom.
        canvas.drawCircle(width / 2, width / 2, width / 2, paint);//绘制圆形

        // Called after the circle is drawn so the layout's own drawing and its children lie on
        // top.
        super.onDraw(canvas);
    }

    /** 设置圆形颜色 */
    public void setColor(int color) {
        this.color = color;
        updateRgb();
        invalidate();
    }

    /** 设置透明度 */
    public void setAlhpa(int alpha) {
        // The value goes straight to Paint.setARGB, which works on a 0 to 255 scale.
        this.alpha = alpha ;//=几表示透明度为几
        invalidate();
    }

    /** 对rgb赋值 */
    public void updateRgb() {
        // Takes the red, green and blue bytes and drops the color's alpha byte; 0x3366CC gives 51,
        // 102, 204.
        rgb = new int[] { (color & 0xff0000) >> 16, (color & 0x00ff00) >> 8,
                (color & 0x0000ff) };
    }
}
