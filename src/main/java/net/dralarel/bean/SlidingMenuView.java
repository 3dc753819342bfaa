/*
 * Lays its children side by side horizontally and slides between them with a Scroller. onMeasure
 * sizes the sliding_tab child from its layout width and gives the sliding_body child the
 * container's own specs; onLayout places visible children left to right. scrollToPage clamps the
 * page, records it in targetPage and starts an animated scroll to that page times the menu's
 * width. computeScroll moves the view each frame and, once the scroll ends, copies targetPage into
 * currentScreen. settleScroll starts a one-page move when no scroll is running, and starts a
 * SettleThread when one is.
 */
package net.dralarel.bean;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import net.dralarel.main.R;

public class SlidingMenuView extends ViewGroup {

	private final String TAG = "SlidingMenuView";
	/**
	 * 默认显示的页.
	 */
	private int defaultPage = 1;
	Scroller scroller;
	private int currentScreen;
	/**
	 * -1 means no scroll is pending; any other value is the page being scrolled to, copied to
	 * currentScreen in computeScroll.
	 */
	private int targetPage = -1;
	public int page = 0;
	Handler handler = new ScrollHandler(this);
	private int touchSlop;

	public SlidingMenuView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlidingMenuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		scroller = new Scroller(getContext());
		currentScreen = defaultPage;
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		// 延时50毫秒执行初始化操作
		postDelayed(new InitRunnable(this), 50);
	}

	private void scrollToPage(int page) {

		final int childCount = getChildCount();

		for (int i = 0; i < childCount; i++) {
			View layout = getChildAt(i);
			// Drawing caches stay on for the length of the slide; computeScroll turns them off
			// once it ends.
			layout.setDrawingCacheEnabled(true);
		}

		// Clamps to a valid child index: with 2 children, page 5 becomes 1 and -1 becomes 0.
		int whichScreen = Math.max(0, Math.min(page, getChildCount() - 1));

		boolean ischange = whichScreen != currentScreen;

		targetPage = whichScreen;

		View newFocus = getFocusedChild();
		// Focus is only cleared when leaving the current page and that page's child holds focus.
		if (newFocus != null && ischange == true && newFocus == getChildAt(currentScreen)) {
			newFocus.clearFocus();
		}

		// Pages are spaced by the menu's width, not each child's: with a 200 px menu, page 1
		// scrolls to x = 200.
		int targetX = findViewById(R.id.sliding_tab).getWidth() * whichScreen;
		final int delta = targetX - getScrollX();

		// Duration is 3 ms per pixel, so a 200 px move takes 600 ms; a zero delta ends at once and
		// computeScroll then records the page.
		scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 3);
		invalidate();
	}

	public final void settleScroll() {

		// With no pending target, a left neighbour is chosen before a right one. If a target is
		// pending, only targetPage 0 continues: currentScreen switches between 0 and 1, targetPage
		// is cleared, and the next loop pass starts the move.
		while (scroller.isFinished()) {
			if (targetPage == -1 && currentScreen > 0 && scroller.isFinished()) {
				scrollToPage(currentScreen - 1);
				return;
			} else if (targetPage == -1 && currentScreen < getChildCount() - 1 && scroller.isFinished()) {
				scrollToPage(currentScreen + 1);
				return;
			}
			System.out.println("33当前的屏数：" + currentScreen);
			System.out.println("33预计下一屏" + targetPage);
			System.out.println("33一共多少屏：" + this.getChildCount());
			System.out.println("33滚动是否完成：" + scroller.isFinished());
			if (targetPage != 0) {
				return;
			} else if (currentScreen == 1) {
				currentScreen = 0;
				targetPage = -1;
			} else {
				currentScreen = 1;
				targetPage = -1;
			}
		}

		// Only reached while the Scroller is still running.
		new SettleThread(this).start();
	}

	@Override
	public void computeScroll() {
		// While animating, each step scrolls to the Scroller's position, and scrollTo posts
		// another invalidate, which triggers the next computeScroll.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
		} else if (targetPage != -1) {

			// Clamped again because the child count may have changed during the scroll.
			currentScreen = Math.max(0, Math.min(targetPage, getChildCount() - 1));
			targetPage = -1;

			final int childCount = getChildCount();
			for (int i = 0; i < childCount; i++) {
				View layout = getChildAt(i);
				layout.setDrawingCacheEnabled(false);
			}
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {

		final int scrollX = getScrollX();
		super.dispatchDraw(canvas);

		// The translate runs after the children have been drawn, so it does not move them.
		canvas.translate(scrollX, 0);
	}

	@Override
	public boolean dispatchUnhandledMove(View focused, int direction) {
		// Arrow-key focus that leaves the edge of a page moves one page that way when a neighbour
		// exists.
		if (direction == View.FOCUS_LEFT) {
			if (currentScreen > 0) {
				scrollToPage(currentScreen - 1);
				return true;
			}
		} else if (direction == View.FOCUS_RIGHT) {
			if (currentScreen < getChildCount() - 1) {
				scrollToPage(currentScreen + 1);
				return true;
			}
		}
		return super.dispatchUnhandledMove(focused, direction);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		final int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			// Each page is made focusable and clickable so it can take focus and touches.
			child.setFocusable(true);
			child.setClickable(true);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int childLeft = 0;

		final int childCount = getChildCount();

		for (int i = 0; i < childCount; i++) {
			final View child = getChildAt(i);
			// GONE children take no space; the rest follow each other, at x = 0, then the first
			// child's width, and so on.
			if (child.getVisibility() != View.GONE) {
				final int childWidth = child.getMeasuredWidth();
				child.layout(childLeft, 0, childLeft + childWidth, child.getMeasuredHeight());
				childLeft += childWidth;
			}
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		View menu = findViewById(R.id.sliding_tab);
		// Adds the menu's current left and right edges to its layout width; before the first
		// layout both are 0, so the width is just the layout width.
		int width = menu.getLayoutParams().width + menu.getLeft() + menu.getRight();
		menu.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
		View content = findViewById(R.id.sliding_body);
		// The body gets the container's own specs, so it fills the container's width beside the
		// menu.
		content.measure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
		// Invalidating after every scroll step keeps computeScroll called until the Scroller
		// finishes.
		postInvalidate();
	}

}
