/*
 * Wraps the pickerview TimePickerView as a year-month-day picker that opens on today's date. The
 * chosen date is reported as a yyyy-MM-dd string. Two helpers return today and the date seven days
 * back.
 */
package com.selrolin.ymfreshlife.module_mine.weight;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.selrolin.ymfreshlife.module_mine.R;
import com.syrator.garylianglib.util.data.ResUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimePickerBuilder {
    Context context;

    public TimePickerBuilder(Context context) {
        this.context = context;
    }
    /**
     * Builds a new picker on every call. A null listener is allowed, and the selection is then
     * dropped.
     */
    public void showTimePicker(String title, final onClickListener listener) {
        TimePickerView mTimePickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = formatDate(date);
                if (listener != null) {
                    listener.onDateSelected(time, v);
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(16)
                .setTitleSize(16)
                .setTitleText(title)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(ResUtil.getColor(R.color.color_home))
                .setTitleColor(Color.BLACK)
                .setSubmitColor(ResUtil.getColor(R.color.color_home))
                .setCancelColor(ResUtil.getColor(R.color.color_home))
                .isCenterLabel(false)
                .build();
        // Calendar.getInstance gives the current moment in the default time zone.
        Calendar calendar = Calendar.getInstance();
        mTimePickerView.setDate(calendar);
        mTimePickerView.show();
    }

    /**
     * 格式化日期 yyyy-MM-dd
     */
    public String formatDate(Date date) {
        // A new SimpleDateFormat is made on each call, using the default locale and time zone.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }

    public String getCurrentDate() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(new Date(System.currentTimeMillis()));
    }

    public String getLastWeekDate() {
        Calendar ca = Calendar.getInstance();
        // Adding -7 days rolls back across month and year boundaries.
        ca.add(Calendar.DATE, -7);
        // This pattern ends with a space, so the result is yyyy-MM-dd followed by one space,
        // unlike formatDate.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd ");
        return df.format(ca.getTime());
    }

    public interface onClickListener {
        void onDateSelected(String s, View view);
    }
}
