/*
 * Builds a tip dialog in the DialogTheme style. The Builder stores an icon type and a word; create
 * inflates the tip layout, shows the spinner, the success or failure image and the word as asked,
 * and sets the result as the dialog's content. Showing and dismissing are left to the caller.
 */
package com.syrator.garylianglib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrator.garylianglib.R;

/**
 * A small centred tip: a loading spinner, a success or a failure mark, with an optional word
 * under it.
 */
public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    public static class Builder {
        /**
         * Icon types for setIconType; any other value behaves like ICON_TYPE_NOTHING and shows no
         * icon.
         */
        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;

        private final Context context;
        private int iconType = ICON_TYPE_NOTHING;
        private String tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(String tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        /**
         * Each call inflates and returns a new dialog, so one builder can make several with the
         * same settings.
         */
        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            // Inflated without a parent; the dialog takes it as its content below.
            View content = LayoutInflater.from(context).inflate(R.layout.lib_tip_dialog, null);
            QMUILoadingView loading = content.findViewById(R.id.progress_loading);
            ImageView icon = content.findViewById(R.id.tip_icon);
            TextView word = content.findViewById(R.id.tip_word);
            // The spinner is set visible or gone explicitly, while the image and word below are
            // only ever made visible, so otherwise their visibility from the layout applies.
            loading.setVisibility(iconType == ICON_TYPE_LOADING ? View.VISIBLE : View.GONE);
            if (iconType == ICON_TYPE_SUCCESS || iconType == ICON_TYPE_FAIL) {
                icon.setImageResource(iconType == ICON_TYPE_SUCCESS ? R.drawable.lib_tip_success : R.drawable.lib_tip_fail);
                icon.setVisibility(View.VISIBLE);
            }
            // A null or empty word leaves the text view as the layout has it.
            if (!TextUtils.isEmpty(tipWord)) {
                word.setText(tipWord);
                word.setVisibility(View.VISIBLE);
            }
            dialog.setContentView(content);
            return dialog;
        }
    }
}
