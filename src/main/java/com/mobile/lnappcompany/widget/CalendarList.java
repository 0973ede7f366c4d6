/*
 * Keeps the range as two date strings that taps fill in order, and redraws the tip line from them
 * after every change. Taps go through onDayPicked, 确定 through confirm, and 关闭 through clearState;
 * each of these resets or updates the same fields before any listener call. Results and close only
 * reach the caller once a listener has been set.
 */
package com.mobile.lnappcompany.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker panel built in code, shown over a screen. Dates are given as "yyyy-MM-dd".
 * Range mode (default): the first tapped day is the start, the second the end; 确定 reports them
 * in order through selected (a single tapped day gives start = end, none gives today).
 * Single day mode: 确定 reports the shown day through singleSelected. 关闭 calls close.
 */
public class CalendarList extends LinearLayout {
    /**
     * Locale.US keeps the digits ASCII, and the zero-padded fixed-width pattern lets confirm order
     * dates by plain string comparison.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private CalendarView calendarView;
    private TextView tvTip;
    private OnDateSelected onDateSelected;
    private boolean singleDay;
    /**
     * A null value means the day has not been tapped yet; endDate is set only while startDate is
     * set.
     */
    private String startDate;
    private String endDate;

    public CalendarList(Context context) {
        this(context, null);
    }

    public CalendarList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 拦截点击, 不传给下面的页面
        setClickable(true);
        // 12 dp converted to pixels, used for the header padding and the button margins.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(padding, padding, padding, padding);
        tvTip = new TextView(context);
        tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Zero width with weight 1 lets the tip take all the space to the left of 关闭.
        header.addView(tvTip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView tvClose = new TextView(context);
        tvClose.setText("关闭");
        tvClose.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvClose.setOnClickListener(v -> {
            clearState();
            if (onDateSelected != null) {
                onDateSelected.close();
            }
        });
        header.addView(tvClose);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        calendarView = new CalendarView(context);
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar c = Calendar.getInstance();
            // CalendarView's month is zero-based like Calendar's, so it passes straight through;
            // the time of day is left at now but is not formatted.
            c.set(year, month, dayOfMonth);
            onDayPicked(format.format(c.getTime()));
        });
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        Button btnConfirm = new Button(context);
        btnConfirm.setText("确定");
        btnConfirm.setOnClickListener(v -> confirm());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(padding, 0, padding, padding);
        addView(btnConfirm, lp);
        // Sets the initial prompt for the default range mode.
        showTip();
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    public void setSingleDay(boolean singleDay) {
        this.singleDay = singleDay;
        // Switching modes discards any half-made range.
        clearState();
    }

    /**
     * Forgets the days tapped so far.
     */
    public void clearState() {
        startDate = null;
        endDate = null;
        showTip();
    }

    /**
     * Moves the calendar back to today.
     */
    public void clearDate() {
        // Only the shown day changes; the tapped start and end days are kept.
        calendarView.setDate(System.currentTimeMillis(), false, true);
    }

    private void onDayPicked(String date) {
        // Trace in range mode: tapping day 10 sets start to 10, tapping day 3 sets end to 3, and a
        // third tap starts over with a new start and no end. In single day mode each tap just
        // replaces start.
        if (singleDay || startDate == null || endDate != null) {
            startDate = date;
            endDate = null;
        } else {
            endDate = date;
        }
        showTip();
    }

    private void confirm() {
        // getDate is the calendar's selected day, used when no day was tapped.
        String shown = format.format(calendarView.getDate());
        String start = startDate != null ? startDate : shown;
        String end = endDate != null ? endDate : start;
        // State is cleared before the listener call, so it resets even when no listener is set.
        clearState();
        if (onDateSelected == null) {
            return;
        }
        if (singleDay) {
            onDateSelected.singleSelected(start);
        } else if (start.compareTo(end) > 0) {
            onDateSelected.selected(end, start);
        } else {
            onDateSelected.selected(start, end);
        }
    }

    private void showTip() {
        if (singleDay) {
            tvTip.setText("选择日期");
        } else if (startDate == null) {
            tvTip.setText("请选择开始日期");
        } else if (endDate == null) {
            tvTip.setText(startDate + " 至 ?  请选择结束日期");
        } else {
            tvTip.setText(startDate + " 至 " + endDate);
        }
    }

    public interface OnDateSelected {
        /**
         * 选择日期范围, start not after end
         */
        void selected(String startDate, String endDate);

        /**
         * 单选日期
         */
        void singleSelected(String date);

        /**
         * 点击关闭
         */
        void close();
    }
}
