package com.selrolin.ymfreshlife.module_home.cusview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 图标字体TextView，字体从assets中的iconfont.ttf后台加载
 */
public class IconFont extends AppCompatTextView {
    private TypeFaceTask typeFaceTask;

    public IconFont(Context context) {
        this(context, null);
    }

    public IconFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * A view built before the load finishes gets the font when its load completes. Several views
     * built before then each start their own load.
     */
    private void init(Context context) {
        if (GlobalData.typeface == null) {
            //耗时操作新开线程执行
            typeFaceTask = new TypeFaceTask(context.getApplicationContext());
            typeFaceTask.setListener(() -> setTypeface(GlobalData.typeface));
            typeFaceTask.execute();//直接后台加载
        } else {
            try {
                this.setTypeface(GlobalData.typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
