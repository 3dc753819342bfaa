// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
// (com.yanzhenjie:recyclerview-swipe 1.0.x), which no registry serves: a RecyclerView whose rows slide
// left under a swipe to show the right menu built by the SwipeMenuCreator. A tap on a menu item
// goes to the OnSwipeMenuItemClickListener and the menu closes; a touch anywhere else closes it too.
// One row is open at a time.
package com.yanzhenjie.recyclerview.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView implements Closeable {
    /** The direction reported for the right menu, shown by swiping a row to the left. */
    public static final int RIGHT_DIRECTION = -1;

    private static final int ANIMATION_MS = 200;

    private final int touchSlop;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SwipeMenuCreator menuCreator;
    private OnSwipeMenuItemClickListener menuItemClickListener;

    /** The row that is swiped, open or closing, with its menu; null when every row is shut. */
    private View activeRow;
    private SwipeMenu rightMenu;
    private ValueAnimator animator;

    private View touchedRow;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean swiping;
    private boolean tapOnMenu;
    private boolean swallowing;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    /**
     * Kept for the caller; this stand-in does not reorder rows by dragging (the library moves them
     * only for an item move listener, and none is set).
     */
    public void setLongPressDragEnabled(boolean enabled) {
    }

    /** Kept for the caller; this stand-in never swipes a row away, only opens its menu. */
    public void setItemViewSwipeEnabled(boolean enabled) {
    }

    @Override
    public void smoothCloseMenu() {
        if (activeRow != null) {
            animateTo(0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            swiping = false;
            tapOnMenu = false;
            swallowing = false;
            if (activeRow != null) {
                if (activeRow.getTranslationX() != 0 && menuItemAt(x, y) >= 0) {
                    tapOnMenu = true;
                } else {
                    smoothCloseMenu();
                    swallowing = true;
                }
                downX = x;
                downY = y;
                return true;
            }
            touchedRow = findChildViewUnder(x, y);
            downX = x;
            downY = y;
            return super.dispatchTouchEvent(ev);
        }
        if (tapOnMenu) {
            if (action == MotionEvent.ACTION_MOVE
                    && Math.hypot(x - downX, y - downY) > touchSlop) {
                tapOnMenu = false;
                swallowing = true;
            } else if (action == MotionEvent.ACTION_UP) {
                tapOnMenu = false;
                clickMenuItem(x, y);
            } else if (action == MotionEvent.ACTION_CANCEL) {
                tapOnMenu = false;
            }
            return true;
        }
        if (swallowing) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                swallowing = false;
            }
            return true;
        }
        if (swiping) {
            if (action == MotionEvent.ACTION_MOVE) {
                float translation = startTranslation + x - downX;
                activeRow.setTranslationX(Math.max(-rightMenu.width(), Math.min(0, translation)));
                invalidate();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                swiping = false;
                settle();
            }
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE && touchedRow != null && startSwipe(x, y)) {
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Starts a swipe of the touched row once the finger has moved far enough to the left. */
    private boolean startSwipe(float x, float y) {
        float dx = x - downX;
        float dy = y - downY;
        if (menuCreator == null || getScrollState() != SCROLL_STATE_IDLE
                || -dx <= touchSlop || -dx <= Math.abs(dy)) {
            return false;
        }
        ViewHolder holder = getChildViewHolder(touchedRow);
        SwipeMenu right = new SwipeMenu();
        // Items the creator adds to the left menu are dropped here; the library shows that menu
        // when a row is swiped to the right.
        menuCreator.onCreateMenu(new SwipeMenu(), right, holder.getItemViewType());
        if (right.items().isEmpty() || right.width() <= 0) {
            return false;
        }
        stopAnimation();
        activeRow = touchedRow;
        rightMenu = right;
        swiping = true;
        // The row follows the finger from here on, without a jump of the slop.
        downX = x;
        startTranslation = activeRow.getTranslationX();
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    /** After the finger lifts, the row opens if more than half its menu shows, else it shuts. */
    private void settle() {
        float translation = activeRow.getTranslationX();
        if (-translation > rightMenu.width() / 2f) {
            animateTo(-rightMenu.width());
        } else {
            animateTo(0);
        }
    }

    private void animateTo(final float target) {
        stopAnimation();
        final View row = activeRow;
        animator = ValueAnimator.ofFloat(row.getTranslationX(), target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                row.setTranslationX((Float) animation.getAnimatedValue());
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animation == animator && target == 0) {
                    animator = null;
                    activeRow = null;
                }
            }
        });
        animator.start();
    }

    /** Stops the row where it is; a stopped animation no longer clears the active row. */
    private void stopAnimation() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.cancel();
        }
    }

    /** Shuts the open row at once, e.g. when it scrolls or leaves the list. */
    private void closeNow() {
        stopAnimation();
        if (activeRow != null) {
            activeRow.setTranslationX(0);
            activeRow = null;
            invalidate();
        }
    }

    private void clickMenuItem(float x, float y) {
        int menuPosition = menuItemAt(x, y);
        if (menuPosition < 0) {
            return;
        }
        int adapterPosition = getChildAdapterPosition(activeRow);
        if (menuItemClickListener != null && adapterPosition != NO_POSITION) {
            menuItemClickListener.onItemClick(this, adapterPosition, menuPosition, RIGHT_DIRECTION);
        }
        smoothCloseMenu();
    }

    /** The index of the menu item of the active row under (x, y), or -1. */
    private int menuItemAt(float x, float y) {
        if (activeRow == null || !revealedArea().contains(x, y)) {
            return -1;
        }
        List<SwipeMenuItem> items = rightMenu.items();
        for (int i = 0; i < items.size(); i++) {
            if (itemBounds(i).contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    /** The part of the active row's place that the row has slid off. */
    private RectF revealedArea() {
        return new RectF(activeRow.getRight() + activeRow.getTranslationX(), activeRow.getTop(), activeRow.getRight(), activeRow.getBottom());
    }

    /**
     * Where item i of the menu is: it hangs off the row's right edge, item 0 nearest the edge, so
     * it slides in with the row.
     */
    private RectF itemBounds(int index) {
        List<SwipeMenuItem> items = rightMenu.items();
        float left = activeRow.getRight() + activeRow.getTranslationX();
        for (int i = 0; i < index; i++) {
            left += items.get(i).width();
        }
        SwipeMenuItem item = items.get(index);
        float rowHeight = activeRow.getHeight();
        float height = item.height() > 0 ? Math.min(item.height(), rowHeight) : rowHeight;
        float top = activeRow.getTop() + (rowHeight - height) / 2f;
        return new RectF(left, top, left + item.width(), top + height);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Menus go under the rows, so a row sliding away uncovers them.
        if (activeRow != null && activeRow.getTranslationX() != 0) {
            canvas.save();
            canvas.clipRect(revealedArea());
            List<SwipeMenuItem> items = rightMenu.items();
            for (int i = 0; i < items.size(); i++) {
                SwipeMenuItem item = items.get(i);
                RectF bounds = itemBounds(i);
                backgroundPaint.setColor(item.backgroundColor());
                canvas.drawRect(bounds, backgroundPaint);
                if (item.text() != null) {
                    textPaint.setColor(item.textColor());
                    textPaint.setTextSize(item.textSizePx());
                    float baseline = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
                    canvas.drawText(item.text(), bounds.centerX(), baseline, textPaint);
                }
            }
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            closeNow();
        }
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        if (child == activeRow) {
            closeNow();
        }
    }
}
