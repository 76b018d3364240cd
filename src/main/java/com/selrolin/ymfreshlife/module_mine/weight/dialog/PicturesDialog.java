/*
 * Wires the three buttons of the picture sheet: camera and album forward to the listener, and
 * cancel dismisses. The listener is read at tap time, so setClickListener may be called before or
 * after the sheet is shown.
 */
package com.selrolin.ymfreshlife.module_mine.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.selrolin.ymfreshlife.module_mine.R;
import com.syrator.garylianglib.widget.dialog.BaseBottomDialog;

/**
 * Bottom sheet that asks where a picture comes from: the camera or the album. The listener is
 * told which one was tapped; cancel only closes the sheet.
 */
public class PicturesDialog extends BaseBottomDialog {

    private PicturesDialog.OnClickListener listener;

    public PicturesDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_pictures;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera and album taps do not close the sheet, so the listener has to dismiss it
                // if it should go away. With no listener set, the tap does nothing.
                if (listener != null) {
                    listener.onCameraClick();
                }
            }
        });
        findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPhotoClick();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Left empty, so nothing extra happens on show or dismiss and the listener is not told when
     * the sheet closes.
     */
    @Override
    public void onShow(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public void setClickListener(PicturesDialog.OnClickListener l) {
        this.listener = l;
    }

    public interface OnClickListener {
        void onCameraClick();

        void onPhotoClick();
    }
}
