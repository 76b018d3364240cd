/*
 * Stand-in for BasePopup 2.x (razerdp.basepopup), a popup helper whose 2.x line no registry here
 * serves (the served 3.x has another API). It shows the content view in an
 * android.widget.PopupWindow beside the anchor. Only the members the app calls.
 */
package razerdp.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    /** The colour behind the popup; subclasses may change it before showing. */
    public static int DEFAULT_BACKGROUND_COLOR = 0x8f000000;

    public enum GravityMode { RELATIVE_TO_ANCHOR, ALIGN_TO_ANCHOR_SIDE }

    private final Context context;
    private final View contentView;
    private final PopupWindow popupWindow;
    /**
     * Neither mode is read: with an anchor the popup always drops below it and ignores the
     * gravity, whereas BasePopup places it beside the anchor by mode and gravity.
     */
    private GravityMode gravityMode = GravityMode.RELATIVE_TO_ANCHOR;
    private int popupGravity = Gravity.NO_GRAVITY;
    private Animation showAnimation;
    private Animation dismissAnimation;
    /**
     * Never read: BasePopup dims behind the popup with a separate mask it can align, while here
     * the colour only fills the popup's own background.
     */
    private boolean alignBackground;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
    }

    /** The popup's view; called once, from the constructor. */
    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public Context getContext() {
        return context;
    }

    public View getContentView() {
        return contentView;
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    protected Animation getDefaultScaleAnimation() {
        ScaleAnimation anim = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);
        return anim;
    }

    protected Animation getDefaultAlphaAnimation(boolean in) {
        AlphaAnimation anim = new AlphaAnimation(in ? 0f : 1f, in ? 1f : 0f);
        anim.setDuration(300);
        return anim;
    }

    /** Lines the dimmed background up with the popup instead of the whole window. */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        this.alignBackground = alignBackground;
        return this;
    }

    public BasePopupWindow setPopupGravity(GravityMode mode, int gravity) {
        gravityMode = mode;
        popupGravity = gravity;
        return this;
    }

    public int getPopupGravity() {
        return popupGravity;
    }

    public BasePopupWindow setShowAnimation(Animation animation) {
        showAnimation = animation;
        return this;
    }

    public BasePopupWindow setDismissAnimation(Animation animation) {
        dismissAnimation = animation;
        return this;
    }

    /** Shows the popup below the anchor (or at its own gravity when the anchor is null). */
    public void showPopupWindow(View anchor) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(DEFAULT_BACKGROUND_COLOR));
        Animation anim = showAnimation != null ? showAnimation : onCreateShowAnimation();
        if (anchor == null) {
            popupWindow.showAtLocation(contentView, popupGravity, 0, 0);
        } else {
            popupWindow.showAsDropDown(anchor);
        }
        if (anim != null) {
            contentView.startAnimation(anim);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Closes at once and never plays the dismiss animation, unlike BasePopup.
     */
    public void dismiss() {
        popupWindow.dismiss();
    }
}
