/*
 * onMeasure and onLayout walk the visible children with the same wrapping test: a child moves to a
 * new row when its row already has a child and it would pass the right padding edge. Gone children
 * are skipped and take no space. The spacing field is the gap both between neighbours and between
 * rows, and margins are read through MarginLayoutParams, which the generateLayoutParams and
 * checkLayoutParams overrides give every child.
 */
package com.mobile.lnappcompany.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局: children are laid out left to right and wrap onto a new row when the width runs out.
 * Children keep their margins; a small gap separates them in both directions.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Gap in pixels: 8 dp, which is 24 px at density 3.
     */
    private int spacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width no row can exceed Integer.MAX_VALUE, so nothing wraps;
        // otherwise the space inside the horizontal padding is the limit.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // No width is marked as used, so each child is measured as if alone in the row,
            // limited by the parent's width minus padding and its own margins.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 keeps a row's first child on it even when too wide. Example: maxWidth
            // 300, spacing 24, row at 200, child of 90: 200 + 24 + 90 = 314 > 300, so the child
            // starts a new row.
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                // 换行
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            // Spacing is added only between children, so a row with widths 100 and 80 is 100 + 24
            // + 80 = 204.
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The loop adds a row's height only when the next row starts, so the last row is added
        // here, with no spacing after it.
        height += lineHeight;
        // resolveSize returns the given size for EXACTLY, the smaller of content and limit for
        // AT_MOST, and the content size for UNSPECIFIED.
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge of the usable area in this view's own coordinates, where children are placed.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > paddingLeft means the row already holds a child, matching the lineWidth > 0 test
            // in onMeasure; x already includes the spacing after the previous child.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            // The child's bounds start after its left and top margins; margins count in the row
            // advance w but not in the child's own box.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // Moves past the child, its margins and one spacing, ready for the next child or the
            // wrap test.
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * These four overrides give every child MarginLayoutParams, so the casts in onMeasure and
     * onLayout succeed; params of another type fail checkLayoutParams and are converted through
     * generateLayoutParams(LayoutParams).
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Reads layout_width, layout_height and the layout_margin attributes from XML.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
