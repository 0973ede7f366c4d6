/*
 * Draws a vertical column of strings (A to Z by default) centred on the view's right padding edge,
 * and lets a finger sliding along that right strip pick one. onTouchEvent only records the touch Y
 * in eventY and calls invalidate. onDraw does the rest: it maps eventY to an index, notifies the
 * ISideBarSelectCallBack, draws the picked string large to the left, and draws the column with
 * letters near the touch grown and pushed left. The layout values w, h, startH, itemH and
 * singleTextH are measured only on draws with no pick, and hit tests and picks reuse them.
 */
package com.mobile.lnappcompany.customerhelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.mobile.lnappcompany.R;

public class SideGoodsBar extends AppCompatTextView {
    private float scaleWidth;
    /**
     * These layout values are set in drawLetters only on draws with nothing picked, and they are
     * zero before the first such draw.
     */
    private int w;
    private int h;
    float singleTextH;
    private Paint textPaint;
    private Paint bigTextPaint;
    private Paint scaleTextPaint;
    private int itemH;
    private int startH;
    /**
     * Canvas of the current onDraw call, kept so DrawView and drawLetters can draw without passing
     * it along.
     */
    private Canvas canvas;
    private String[] a2z = {"A", "B", "C", "D", "E", "F", "G", "H", "I","J", "K", "L", "M", "N", "O", "P", "Q","R", "S", "T", "U", "V", "W", "X", "Y","Z",};
    private int contentH;
    /**
     * Y of the tracked touch, or 0 for no touch, so a touch at exactly Y 0 counts as none.
     */
    private float eventY = 0;
    private ISideBarSelectCallBack callBack;

    /**
     * scaleSize enlarges the picked and scaled paints, and scaleItemCount is how many items on
     * each side of the pick get enlarged.
     */
    private int scaleSize = 1;
    private int scaleItemCount = 6;

    public SideGoodsBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }

    public SideGoodsBar(Context context) {
        this(context, null);
    }

    public SideGoodsBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(AttributeSet attrs){
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SideBar);
            // Defaults are scale 1, 6 items and 100dp.
            scaleSize = typedArray.getInteger(R.styleable.SideBar_scaleSize, 1);
            scaleItemCount = typedArray.getInteger(R.styleable.SideBar_scaleItemCount, 6);
            // Without attributes scaleWidth stays 0, so enlarged letters still grow but are not
            // shifted left.
            scaleWidth = typedArray.getDimensionPixelSize(R.styleable.SideBar_scaleWidth, dp(100));
            typedArray.recycle();
        }

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);

        bigTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bigTextPaint.setColor(getCurrentTextColor());
        // The picked letter is drawn at (scaleSize + 3) times the text size, e.g. 4x for the
        // default scale 1.
        bigTextPaint.setTextSize(getTextSize() * (scaleSize + 3));
        bigTextPaint.setTextAlign(Paint.Align.CENTER);

        scaleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleTextPaint.setColor(getCurrentTextColor());
        // drawLetters overwrites this size for each letter while a pick is shown.
        scaleTextPaint.setTextSize(getTextSize() * (scaleSize + 1));
        scaleTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Redraws with the new strings; an empty array draws no column.
     */
    public void setDataResource(String[] data){
        this.a2z = data;
        invalidate();
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack){
        this.callBack = callBack;
    }

    public void setScaleSize(int indexScaleSize) {
        this.scaleSize = indexScaleSize;
        bigTextPaint.setTextSize(getTextSize() * (scaleSize + 3));
        scaleTextPaint.setTextSize(getTextSize() * (scaleSize + 1));
        invalidate();
    }

    public void setScaleItemCount(int scaleItemCount) {
        this.scaleItemCount = scaleItemCount;
        invalidate();
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, dp(100) is 275 + 0.5 = 275.5, truncated to
     * 275.
     */
    private int dp(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The strip is the rightmost paddingRight + singleTextH + 10 pixels. Touches
                // inside it are consumed and tracked, and touches outside clear the pick and go to
                // the TextView.
                if (event.getX() > w - getPaddingRight() - singleTextH - 10) {
                    eventY = event.getY();
                    invalidate();
                    return true;
                }
                eventY = 0;
                invalidate();
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (event.getX() > w - getPaddingRight() - singleTextH - 10) {
                    eventY = event.getY();
                    invalidate();
                    return true;
                }
                eventY = 0;
                invalidate();
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                // Lifting inside the strip clears the pick, so the next draw shows the plain
                // column.
                if (event.getX() > w - getPaddingRight() - singleTextH - 10){
                    eventY = 0;
                    invalidate();
                    return true;
                }
                return super.onTouchEvent(event);
            // A cancelled gesture always clears the pick and is consumed.
            case MotionEvent.ACTION_CANCEL:
                eventY = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.canvas = canvas;
        DrawView(eventY);
    }

    private void DrawView(float event_y) {

        int choose = -1;
        if (event_y!= 0) {

            //根据高度算出位于哪个字母
            for(int i=0;i<a2z.length;i++){
                // Band i spans startH + itemH*i up to, but not including, startH + itemH*(i+1);
                // with startH 100 and itemH 40, Y 185 falls in band 2 (180 to 220).
                if (event_y>=startH+itemH*i&& event_y<startH+itemH*(i+1)){
                    //回调
                    if (callBack!=null){
                        callBack.onSelectStr(i,a2z[i]);
                    }
                    choose = i;
                    Paint.FontMetrics fontMetrics = bigTextPaint.getFontMetrics();


                    float fontTotalHeight = fontMetrics.descent - fontMetrics.ascent;
                    // The big letter sits scaleWidth plus its own font height left of the padding
                    // edge, on the same baseline as its column entry.
                    canvas.drawText(a2z[i], w - getPaddingRight()-scaleWidth-fontTotalHeight,startH+singleTextH+itemH*i,bigTextPaint);

                }

            }



        }

        // Exceptions from drawing the column are printed and swallowed, so onDraw does not throw.
        try {
            drawLetters(event_y, choose);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    private void drawLetters(float event, int choose) {
        if (a2z == null || a2z.length == 0) {
            return;
        }

        if (choose == -1) {
            w = getMeasuredWidth();
            h = getMeasuredHeight();
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float fontTotalHeight = fontMetrics.descent - fontMetrics.ascent;
            this.singleTextH = fontTotalHeight;
            this.contentH = (int) (fontTotalHeight * a2z.length);
            // itemH is the font height truncated to whole pixels, because contentH was cast to int
            // before the division.
            itemH = contentH/a2z.length;
            // Centres the column vertically; startH goes negative when the strings are taller than
            // the view.
            this.startH = h / 2 - contentH / 2;
            for (int i = 0; i < a2z.length; i++) {
                // Centre-aligned paint puts each string's centre on the padding edge; y is its
                // baseline.
                canvas.drawText(a2z[i], w - getPaddingRight(), startH + singleTextH + itemH * i, textPaint);
            }
            return;
        }

        // Letters near the touch point are enlarged and shifted left, fading out over scaleItemCount items
        for (int i = 0; i < a2z.length; i++) {
            float baseY = startH + singleTextH + itemH * i;
            float selectY;
            // selectY is the baseline scaleItemCount items beyond the pick, on the same side as
            // letter i; it is where the enlargement has faded to nothing.
            if (choose < i) {
                selectY = startH + singleTextH + itemH * (choose + scaleItemCount);
            } else {
                selectY = startH + singleTextH + itemH * (choose - scaleItemCount);
            }
            // With startH 0, itemH and singleTextH 40, scaleItemCount 6, choose 3 and touch Y 150:
            // letter 5 has baseY 240 and selectY 400, giving distance 90/160 = 0.5625 and scale
            // 0.4375, so it draws at 1.4375 times the text size, 0.4375 scaleWidth to the left.
            // Letter 3 gets a scale of about 0.96.
            float distance = Math.abs((event - baseY) / (selectY - baseY));
            float scale = 1 - distance;
            float originX = w - getPaddingRight();
            scaleTextPaint.setTextSize(getTextSize() + getTextSize() * scale);
            float scaleX = originX - scaleWidth * scale;
            // A negative scale puts scaleX right of originX, and that letter is drawn at normal
            // size with textPaint instead.
            if (scaleX > originX) {
                canvas.drawText(a2z[i], originX, startH + singleTextH + itemH * i, textPaint);
            } else {
                canvas.drawText(a2z[i], scaleX, startH + singleTextH + itemH * i, scaleTextPaint);
            }
        }
    }
}
