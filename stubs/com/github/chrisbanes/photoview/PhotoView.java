/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), a zoomable ImageView that Maven Central
 * does not serve. Here it is a plain ImageView: it shows the picture and takes clicks; there is
 * no pinch zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
