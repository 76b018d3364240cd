/*
 * Shows a popup list of finance filters. Tapping one makes it the only chosen item and maps its
 * display name to a state code. The popup then reports both to the registered listener and closes.
 * Data is staged by setNewData and only pushed into the adapter inside showPopupWindow(View). That
 * method also rebuilds the slide animations from the popup's current gravity. The chosen flag is
 * stored on the FinanceTextBean objects themselves.
 */
package com.selrolin.ymfreshlife.module_mine.weight;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.FinanceTextBean;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FinancePopup extends BasePopupWindow {
    /**
     * Created once in the constructor and reused for every show.
     */
    private FinanceTextAdapter adapter;
    /**
     * Staged list; stays null until setNewData is called.
     */
    private List<FinanceTextBean> data;
    /**
     * Optional listener; a null value just skips the callback.
     */
    private onClickListener clickListener;

    public FinancePopup(Context context) {
        super(context);
        // "#00000000" is ARGB with zero alpha, that is, fully transparent.
        DEFAULT_BACKGROUND_COLOR = Color.parseColor("#00000000");
        setAlignBackground(true);
        // initRecyclerView looks up R.id.recyclerView in the layout from onCreateContentView, so
        // it runs after super().
        initRecyclerView();
    }

    /**
     * Only stores the list; the adapter receives it the next time showPopupWindow(View) runs.
     */
    public void setNewData(List<FinanceTextBean> info) {
        this.data = info;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // These are only the initial animations: showPopupWindow(View) replaces both with
        // translate animations before each show.
        return getDefaultScaleAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultAlphaAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        // The popup_finance layout must contain R.id.recyclerView, or initRecyclerView fails.
        return createPopupById(R.layout.popup_finance);
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Starts empty; data is handed over in showPopupWindow(View).
        adapter = new FinanceTextAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every item's flag before setting the tapped one, so exactly one item is
                // chosen afterwards.
                for (int i = 0; i < FinancePopup.this.adapter.getData().size(); i++) {
                    FinanceTextBean financeTextBean = (FinanceTextBean) FinancePopup.this.adapter.getItem(i);
                    financeTextBean.setChoose(false);
                }
                FinanceTextBean financeTextBean = (FinanceTextBean) FinancePopup.this.adapter.getItem(position);
                financeTextBean.setChoose(true);
                // Rebinds the whole list, because both the old and the new chosen rows change
                // colour.
                FinancePopup.this.adapter.notifyDataSetChanged();
                // Maps names to codes: finace_title_9 to "-1", finace_title_4 to "0",
                // finace_title_5 to "1" and finace_title_6 to "2". The names are compared with
                // resource text, so they must match exactly. Any other name leaves state null, and
                // null is still passed to the listener.
                String state = null;
                if (financeTextBean.getName().equals(ResUtil.getString(R.string.finace_title_9))) {
                    state = "-1";
                }
                if (financeTextBean.getName().equals(ResUtil.getString(R.string.finace_title_4))) {
                    state = "0";
                }
                if (financeTextBean.getName().equals(ResUtil.getString(R.string.finace_title_5))) {
                    state = "1";
                }
                if (financeTextBean.getName().equals(ResUtil.getString(R.string.finace_title_6))) {
                    state = "2";
                }
                if (clickListener != null) {
                    clickListener.onFilterSelected(state, financeTextBean);
                }
                // Dismisses after the callback, and also when no listener is set.
                dismiss();
            }
        });
    }

    public interface onClickListener {
        /**
         * s is the state code from the mapping above, or null for an unmapped name.
         */
        void onFilterSelected(String s, FinanceTextBean financeTextBean);
    }

    @Override
    public void showPopupWindow(View anchor) {
        // Hands the staged list to the adapter; if setNewData was never called, null is passed
        // here.
        adapter.setNewData(data);
        // Runs before super.showPopupWindow so that this show uses animations built from the
        // current gravity.
        updateAnimation();
        super.showPopupWindow(anchor);
    }

    /**
     * 更新动画
     */
    private void updateAnimation() {
        int gravity = getPopupGravity();
        float startX = 0f;
        float endX = 0f;
        float startY = 0f;
        float endY = 0f;

        // Masking keeps only the horizontal gravity bits. Offsets are fractions of the parent
        // size, and unmatched values keep 0. For example, LEFT|TOP gives a show from (1,1) to
        // (0,0) and a dismiss from (0,0) back to (1,1).
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                startX = 1f;
                endX = 1f;
                break;
            case Gravity.START:
                startX = 1f;
                endX = 1f;
                break;
            case Gravity.CENTER_HORIZONTAL:
                startX = 0f;
                endX = 0f;
                break;
            case Gravity.RIGHT:
                startX = -1f;
                endX = -1f;
                break;
            case Gravity.END:
                startX = -1f;
                endX = -1f;
                break;
        }

        // TOP starts one parent height below and BOTTOM one parent height above; CENTER_VERTICAL
        // gives no vertical movement.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                startY = 1f;
                endY = 1f;
                break;
            case Gravity.CENTER_VERTICAL:
                startY = 0f;
                endY = 0f;
                break;
            case Gravity.BOTTOM:
                startY = -1f;
                endY = -1f;
                break;
        }

        // The show always ends at the popup's own position, and the dismiss always starts there.
        setShowAnimation(createTranslateAnimation(startX, 0f, startY, 0f));
        setDismissAnimation(createTranslateAnimation(0f, endX, 0f, endY));
    }

    /**
     * 建立一个相对父布局的平移动画
     */
    public Animation createTranslateAnimation(float startX, float endX, float startY, float endY) {
        // With RELATIVE_TO_PARENT, each value is a multiple of the parent's width or height, not a
        // pixel count.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, startX,
                Animation.RELATIVE_TO_PARENT, endX,
                Animation.RELATIVE_TO_PARENT, startY,
                Animation.RELATIVE_TO_PARENT, endY);
        // Both the show and dismiss translations last 500 ms.
        anim.setDuration(500);
        return anim;
    }

    /**
     * 设置点击事件
     */
    public void setOnFilterSelectListener(onClickListener listener) {
        this.clickListener = listener;
    }

    class FinanceTextAdapter extends BaseQuickAdapter<FinanceTextBean, BaseViewHolder> {
        public FinanceTextAdapter(@Nullable List<FinanceTextBean> data) {
            // The item_text layout must contain tv_menu_textview and line, which convert looks up.
            super(R.layout.item_text, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FinanceTextBean item) {
            helper.setText(R.id.tv_menu_textview, item.getName());

            TextView tv = (TextView) helper.getView(R.id.tv_menu_textview);
            View line = helper.getView(R.id.line);
            // The chosen row uses the highlight colour with a visible underline. Other rows turn
            // grey, and their line is INVISIBLE rather than GONE, so row height stays the same.
            if (item.isChoose()) {
                tv.setTextColor(ResUtil.getColor(R.color.color_385cd4));
                line.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(ResUtil.getColor(R.color.color_999999));
                line.setVisibility(View.INVISIBLE);
            }
        }
    }
}
