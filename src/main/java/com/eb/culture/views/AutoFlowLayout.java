/*
 * onMeasure and onLayout each walk the children in order with the same wrap test, skipping GONE
 * ones. Measuring adds up line widths and heights, up to mMaxLines, to size the view. Layout then
 * places children at a running x/y, so the two loops must stay in step or children land outside
 * the measured area. The layout-params overrides force MarginLayoutParams on every child, which
 * keeps the casts in both loops valid. Each added child gets a click listener that updates
 * selection across all children before mOnItemClickListener is called.
 */
package com.eb.culture.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps them into a new line when the width is used up.
 * Lines beyond the maximum are not shown. A tap selects the child (in multi-checked mode it
 * toggles it) and then reports its position to the listener.
 */
public class AutoFlowLayout extends ViewGroup {

    /**
     * Integer.MAX_VALUE means no line limit, because the line counter can never reach it.
     */
    private int mMaxLines = Integer.MAX_VALUE;
    private boolean mMultiChecked;
    private OnItemClickListener mOnItemClickListener;

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        // Both passes read mMaxLines, so a new limit takes effect only after a new measure and
        // layout.
        requestLayout();
    }

    /**
     * true: each tap toggles that child's selection. false: a tap selects that child alone.
     */
    public void setMultiChecked(boolean multiChecked) {
        mMultiChecked = multiChecked;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void clearViews() {
        removeAllViews();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The other ViewGroup.addView overloads route here, so every child gets this listener, and
        // it replaces any click listener the child already had.
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMultiChecked) {
                    v.setSelected(!v.isSelected());
                } else {
                    // GONE children are included, so selecting one child deselects every other
                    // child, shown or not.
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).setSelected(getChildAt(i) == v);
                    }
                }
                if (mOnItemClickListener != null) {
                    // indexOfChild counts GONE children too, so position is the child index, not
                    // the position among visible items.
                    mOnItemClickListener.onItemClick(indexOfChild(v), v);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under UNSPECIFIED there is no width limit and everything stays on one line. Otherwise
        // the limit is the content width: a 300 px spec with 10 px padding on each side gives 280.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int width = 0, height = 0, lineWidth = 0, lineHeight = 0, lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Zero used space is passed, so each child may measure up to the parent's full spec
            // width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                // Stopping here leaves the current (last allowed) line in lineWidth/lineHeight,
                // and the children that were not reached add nothing to the size.
                if (lines == mMaxLines) {
                    break;
                }
                lines++;
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last line never passes through the wrap branch, so its width and height are folded
        // in here.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize takes the spec size under EXACTLY and caps the content size under AT_MOST.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is in the view's own coordinates, so x + childWidth > maxRight matches the measure
        // test lineWidth + childWidth > maxWidth when the view got its spec width.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0, lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > getPaddingLeft() plays the role of lineWidth > 0 in onMeasure.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                lines++;
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            if (lines > mMaxLines) {
                // Past the last line: laid out with no size, so it is not seen.
                child.layout(0, 0, 0, 0);
                // x is not advanced, so every later child also stays past the limit and is
                // collapsed.
                continue;
            }
            // The child's box starts inside its left and top margins, while x advances by its full
            // width including margins.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // This and the three overrides below make every child carry MarginLayoutParams. When
        // checkLayoutParams fails, ViewGroup converts the params through generateLayoutParams(p).
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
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

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
