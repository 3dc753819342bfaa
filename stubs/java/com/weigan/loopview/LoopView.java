// Stand-in for com.weigan.loopview.LoopView (com.weigan:loopview), which no registry serves: a wheel
// picker. It draws its items in a column with the selected one in the middle band, scrolls by drag
// and fling, snaps to the nearest item and tells which item is selected.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private static final float LINE_SPACING = 2.2f;

    private final List<String> items = new ArrayList<>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private int itemHeight;

    /** How far the column is scrolled, in px: item i is in the middle at i * itemHeight. */
    private int offset;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private boolean dragging;
    private boolean flinging;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize * 1.1f);
        centerPaint.setColor(0xFF313131);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(0xFFAFAFAF);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        itemHeight = Math.round(textSize * LINE_SPACING);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /** The items to pick from, top to bottom. The selection stays on its index where it can. */
    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        refresh();
    }

    /** Stops any scrolling, puts the selected item in the middle and draws the items again. */
    public void refresh() {
        scroller.forceFinished(true);
        flinging = false;
        offset = clamp(getSelectedItem() * itemHeight);
        requestLayout();
        invalidate();
    }

    /** The index of the item in the middle band, or of the one the wheel is settling on. */
    public int getSelectedItem() {
        if (items.isEmpty()) {
            return 0;
        }
        int position = scroller.isFinished() ? offset : scroller.getFinalY();
        int index = Math.round((float) position / itemHeight);
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widest = 0;
        for (String item : items) {
            widest = Math.max(widest, (int) Math.ceil(centerPaint.measureText(item)));
        }
        int width = widest + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /**
     * This draws a flat column that only fades towards its edges, while the library's LoopView
     * draws its items on a curved wheel.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int contentTop = getPaddingTop();
        int contentHeight = getHeight() - contentTop - getPaddingBottom();
        float centerY = contentTop + contentHeight / 2f;
        float bandTop = centerY - itemHeight / 2f;
        float bandBottom = centerY + itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), bandTop, getWidth() - getPaddingRight(), bandTop, dividerPaint);
        canvas.drawLine(getPaddingLeft(), bandBottom, getWidth() - getPaddingRight(), bandBottom, dividerPaint);

        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), contentTop, getWidth() - getPaddingRight(), contentTop + contentHeight);
        for (int i = 0; i < items.size(); i++) {
            float itemCenter = centerY + i * itemHeight - offset;
            if (itemCenter < contentTop - itemHeight || itemCenter > contentTop + contentHeight + itemHeight) {
                continue;
            }
            boolean inBand = Math.abs(itemCenter - centerY) < itemHeight / 2f;
            Paint paint = inBand ? centerPaint : outerPaint;
            // Items fade towards the edges of the wheel.
            float distance = Math.min(1f, Math.abs(itemCenter - centerY) / (contentHeight / 2f));
            paint.setAlpha(Math.round(255 * (1f - 0.7f * distance)));
            float baseline = itemCenter - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(items.get(i), centerX, baseline, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                flinging = false;
                downY = event.getY();
                lastY = downY;
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset = clamp(offset + Math.round(lastY - event.getY()));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = Math.round(velocityTracker.getYVelocity());
                    if (Math.abs(velocity) > minFlingVelocity) {
                        flinging = true;
                        scroller.fling(0, offset, 0, -velocity, 0, 0, 0, maxOffset());
                        invalidate();
                    } else {
                        snapTo(Math.round((float) offset / itemHeight));
                    }
                } else {
                    // A tap on an item above or below the middle brings that item to the middle.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int tapped = Math.round((offset + event.getY() - centerY) / itemHeight);
                    snapTo(tapped);
                    performClick();
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                snapTo(Math.round((float) offset / itemHeight));
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = clamp(scroller.getCurrY());
            invalidate();
        } else if (flinging) {
            flinging = false;
            snapTo(Math.round((float) offset / itemHeight));
        }
    }

    private void snapTo(int index) {
        int target = clamp(index * itemHeight);
        scroller.forceFinished(true);
        if (target != offset) {
            scroller.startScroll(0, offset, 0, target - offset, 200);
        }
        invalidate();
    }

    private int maxOffset() {
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    /**
     * The wheel stops at the first and last item, while the library's LoopView wraps around from
     * the last item to the first by default.
     */
    private int clamp(int value) {
        return Math.max(0, Math.min(maxOffset(), value));
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
