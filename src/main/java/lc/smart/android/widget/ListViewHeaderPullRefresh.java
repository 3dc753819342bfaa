/*
 * Adds pull-to-refresh and load-more behaviour to a ListView. initView inflates a header that is
 * hidden by a negative top padding equal to its measured height, adds a footer, and registers the
 * list as its own scroll listener. onTouchEvent moves the header through the done, pull, release
 * and refreshing states, and changeHeaderViewByState updates the arrow, spinner and texts to match
 * the new state. onScroll requests more data when the last row is visible during a scroll. Touch
 * and scroll handling only run after setRefreshListener, and the host must call onRefreshComplete
 * to leave the refreshing state.
 */
package lc.smart.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.dralarel.util.DebugLog;
import net.dralarel.main.R;

public class ListViewHeaderPullRefresh extends ListView implements AbsListView.OnScrollListener {
	/** 滚动状态 */
	private int scrollState;

	/** 滚动状态：停住 */
	private static final int TOUCH_STATE_REST = 0;

	/** 是否已设置刷新回调（启用下拉刷新和加载更多） */
	private boolean loadMoreEnabled;

	/** 视图容器（用于容纳底部加载条和显示加载状态） */
	private View footerView;

	/** 显示箭头的状态：上 */
	private static final int HEAD_STATE_RELEASE = 0;

	/** 显示箭头的状态：下 */
	private static final int HEAD_STATE_PULL = 1;

	/** 显示箭头的状态：刷新 */
	private static final int HEAD_STATE_REFRESHING = 2;

	/** 显示箭头的状态：初始化 */
	private static final int HEAD_STATE_DONE = 3;

	/** 显示箭头的状态：回弹 */
	private static final int HEAD_STATE_REBOUNDING = 4;

	/** 向下拉取刷新 */
	private ImageView arrowImageView;

	/** 刷新时的圆型旋转框 */
	private ProgressBar progressBar;

	/** 向上旋转的动画：从0到-180 */
	private RotateAnimation rotateUpAnimation;

	/** 向下旋转的动画：从-180到0 */
	private RotateAnimation rotateDownAnimation;

	/** 提示信息 */
	private TextView tipsTextView;

	/** 最后一次刷新的时间 */
	private TextView lastUpdatedTextView;

	/** 加载数据状态转换标识 */
	private boolean flipped;

	/** 刷新回调接口 */
	private RefreshListener listener;

	/** 布局加载器 **/
	private LayoutInflater inflater;

	/** 头部视图容器 */
	private LinearLayout headerView;

	/** 是否已记录下拉的起始位置 */
	private boolean touchTracked;

	/** 开始方位 */
	private int startY;

	/** 头部高度 */
	private int headerHeight;

	/** 头部宽度 */
	private int headerWidth;

	/** 头部状态 */
	private int state;

	/** 当前视图的第一个元素位置 */
	private int firstVisibleItem;

	public ListViewHeaderPullRefresh(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ListViewHeaderPullRefresh(Context context) {
		super(context);
		initView(context);
	}

	/**
	 * 初始化
	 * 
	 * @param context
	 *            上下文
	 */
	private void initView(Context context) {
		/* 上下文LayoutInflater */
		inflater = LayoutInflater.from(context);

		/* 下拉刷新头部视图加载 以及控制器绑定 */
		headerView = (LinearLayout) inflater.inflate(R.layout.listview_pull_refresh_header, null);
		arrowImageView = (ImageView) headerView.findViewById(R.id.head_arrowImageView);
		// The minimums are in pixels, so the arrow keeps at least a 70 by 50 pixel box whatever
		// its drawable size.
		arrowImageView.setMinimumWidth(70);
		arrowImageView.setMinimumHeight(50);
		progressBar = (ProgressBar) headerView.findViewById(R.id.head_progressBar);
		tipsTextView = (TextView) headerView.findViewById(R.id.head_tipsTextView);
		lastUpdatedTextView = (TextView) headerView.findViewById(R.id.head_lastUpdatedTextView);

		/* 首先通知container计算自己和其孩子的大小, 然后进行头部控件的位置尺寸计算 */
		// The header is measured by hand here because its measured height stays 0 until a layout
		// pass, and that height is needed now to hide it.
		ViewGroup.LayoutParams p = headerView.getLayoutParams();
		if (p == null) {
			// A view inflated with a null root has no layout params, so a full-width, wrap-content
			// default is assumed for this measurement.
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// A parent spec of 0 is UNSPECIFIED mode with size 0, so unless the params give a fixed
		// width the header reports the width its content wants.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		// Only a fixed positive height is measured exactly; wrap and fill are negative constants,
		// so they fall to UNSPECIFIED and the content decides the height.
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		headerView.measure(childWidthSpec, childHeightSpec);
		headerHeight = headerView.getMeasuredHeight();
		headerWidth = headerView.getMeasuredWidth();
		// A top padding of minus the full height pushes the header entirely above the list top;
		// dragging later shrinks this negative padding to reveal it.
		headerView.setPadding(0, -1 * headerHeight, 0, 0);
		headerView.invalidate();
		// Added as a non-selectable header, so it sits at position 0, and firstVisibleItem == 0
		// later means the header row is at the top.
		addHeaderView(headerView, null, false);

		/* 底部加载数据视图加载以及控制器绑定 */
		footerView = LayoutInflater.from(context).inflate(R.layout.listview_refresh_footer, null);
		addFooterView(footerView);
		// The list listens to its own scrolling so firstVisibleItem and scrollState stay current
		// for onTouchEvent and the load-more check.
		setOnScrollListener(this);

		/* 加载动画效果1 */
		rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateUpAnimation.setInterpolator(new LinearInterpolator());
		rotateUpAnimation.setDuration(250);
		// fillAfter keeps the arrow turned upward after the animation ends, until
		// rotateDownAnimation or clearAnimation resets it.
		rotateUpAnimation.setFillAfter(true);

		/* 加载动画效果2 */
		rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateDownAnimation.setInterpolator(new LinearInterpolator());
		rotateDownAnimation.setDuration(200);
		rotateDownAnimation.setFillAfter(true);

		/* 修改状态为已载入 */
		state = HEAD_STATE_DONE;
		// Touch tracking and load-more stay off until setRefreshListener sets this flag.
		loadMoreEnabled = false;
	}

	/**
	 * 当状态改变时候，调用该方法，以更新界面
	 */
	private void changeHeaderViewByState() {
		// Only updates the views; callers must assign state first. HEAD_STATE_REBOUNDING has no
		// case, so that value leaves the header as it is.
		switch (state) {
		/* 松开刷新 */
		case HEAD_STATE_RELEASE:
			arrowImageView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			tipsTextView.setVisibility(View.VISIBLE);
			lastUpdatedTextView.setVisibility(View.VISIBLE);
			arrowImageView.clearAnimation();
			arrowImageView.startAnimation(rotateUpAnimation);
			tipsTextView.setText("松开刷新");
			break;

		/* 下拉刷新 */
		case HEAD_STATE_PULL:
			progressBar.setVisibility(View.GONE);
			tipsTextView.setVisibility(View.VISIBLE);
			lastUpdatedTextView.setVisibility(View.VISIBLE);
			arrowImageView.clearAnimation();
			arrowImageView.setVisibility(View.VISIBLE);
			// flipped is only set when moving from PULL to RELEASE, so the arrow animates back
			// down only on a return from RELEASE, not when PULL is entered from DONE.
			if (flipped) {
				flipped = false;
				arrowImageView.clearAnimation();
				arrowImageView.startAnimation(rotateDownAnimation);
				tipsTextView.setText("下拉刷新");
			} else {
				tipsTextView.setText("下拉刷新");
			}
			break;

		/* 正在刷新 */
		case HEAD_STATE_REFRESHING:
			// Zero top padding shows the whole header at its natural height while the listener
			// refreshes.
			headerView.setPadding(0, 0, 0, 0);
			progressBar.setVisibility(View.VISIBLE);
			arrowImageView.clearAnimation();
			arrowImageView.setVisibility(View.GONE);
			tipsTextView.setText("正在刷新...");
			lastUpdatedTextView.setVisibility(View.VISIBLE);
			break;

		/* 初始化加载 */
		case HEAD_STATE_DONE:
			// Restores the hiding padding set in initView.
			headerView.setPadding(0, -1 * headerHeight, 0, 0);
			progressBar.setVisibility(View.GONE);
			arrowImageView.clearAnimation();
			arrowImageView.setImageResource(R.drawable.base_pull_list_msg_indicator_arrow_down_drawable);
			tipsTextView.setText("下拉刷新");
			lastUpdatedTextView.setVisibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * 刷新完成，恢复头部状态并更新时间
	 */
	public final void onRefreshComplete() {
		state = HEAD_STATE_DONE;
		// Stamps the last-updated text with the current local time in a year, month, day, hour and
		// minute pattern.
		SimpleDateFormat time = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
		Date curDate = new Date(System.currentTimeMillis());
		lastUpdatedTextView.setText("最近更新:" + time.format(curDate));
		changeHeaderViewByState();
	}

	/**
	 * 为listView设置Adapter
	 * 
	 * @param adapter
	 */
	public final void setAdapterAndTime(BaseAdapter adapter) {
		// Uses the same timestamp as onRefreshComplete, so a newly set adapter shows as just
		// updated.
		SimpleDateFormat time = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
		Date curDate = new Date(System.currentTimeMillis());
		lastUpdatedTextView.setText("最近更新:" + time.format(curDate));
		super.setAdapter(adapter);
	}

	/**
	 * 设置刷新回调
	 * 
	 * @param listener
	 */
	public final void setRefreshListener(RefreshListener listener) {
		this.listener = listener;
		// Setting a listener is what turns on touch tracking and load-more.
		loadMoreEnabled = true;
	}

	/**
	 * 隐藏底部加载视图
	 */
	public final void hideFooter() {
		footerView.setVisibility(View.GONE);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		DebugLog.log("ListViewHeaderPullRefresh", "onScroll");
		/* 修改firstVisibleItem */
		this.firstVisibleItem = firstVisibleItem;

		/* 滚动回调加载数据 */
		if (loadMoreEnabled) {
			/* 最后一个可见元素是否为列表的最后一项 */
			int lastIndex = totalItemCount - 1;
			// Example: 20 rows in total, header and footer included, with first visible 15 and 5
			// visible gives 15 + 5 - 1 = 19, the last index, so the footer row is on screen.
			boolean isLastItem = firstVisibleItem + visibleItemCount - 1 == lastIndex;
			// Requiring a non-idle scroll state stops a short list that merely fits the screen
			// from triggering onLoadMore; the callback fires on each onScroll while the end stays
			// visible during a scroll.
			if (scrollState != TOUCH_STATE_REST && isLastItem) {
				footerView.setVisibility(View.VISIBLE);
				if (listener != null) {
					listener.onLoadMore();
				}
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.scrollState = scrollState;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		DebugLog.log("ListViewHeaderPullRefresh", "onTouchEvent");
		if (loadMoreEnabled) {
			switch (event.getAction()) {
			/* 第一次按下 */
			case MotionEvent.ACTION_DOWN:
				// The start point is only recorded when the header row is visible; a drag that
				// starts mid-list is picked up in ACTION_MOVE once the top is reached.
				if (firstVisibleItem == 0) {
					if (touchTracked == false) {
						touchTracked = true;
						startY = (int) event.getY();
					}
				}
				break;

			/* 松开刷新 */
			case MotionEvent.ACTION_UP:
				// Lifting in PULL, which was not pulled far enough, hides the header again;
				// lifting in RELEASE starts refreshing and calls onRefresh.
				if (state != HEAD_STATE_REFRESHING && state != HEAD_STATE_REBOUNDING) {
					if (state == HEAD_STATE_PULL) {
						state = HEAD_STATE_DONE;
						changeHeaderViewByState();
					}
					if (state == HEAD_STATE_RELEASE) {
						state = HEAD_STATE_REFRESHING;
						changeHeaderViewByState();
						if (listener != null) {
							listener.onRefresh();
						}
					}
				}
				// Clearing these makes the next gesture record a fresh start point.
				touchTracked = false;
				flipped = false;
				break;

			/* 滑动 */
			case MotionEvent.ACTION_MOVE:
				final int curY = (int) event.getY();
				if ((touchTracked == false) && (firstVisibleItem == 0)) {
					touchTracked = true;
					startY = curY;
				}
				if ((state != HEAD_STATE_REFRESHING) && (touchTracked == true)
						&& state != HEAD_STATE_REBOUNDING) {
					// Drag distance is divided by 3, so the finger must travel three header
					// heights to reach RELEASE. Example: headerHeight 60 and a 150 px drag gives
					// 50 < 60, which stays in PULL; a 180 px drag gives 60 and switches to
					// RELEASE.
					if (state == HEAD_STATE_RELEASE) {
						// Keeps the list pinned at its top while the header is stretched.
						setSelection(0);
						if (((curY - startY) / 3 < headerHeight) && (curY - startY > 0)) {
							state = HEAD_STATE_PULL;
							changeHeaderViewByState();
						} else if (curY - startY <= 0) {
							state = HEAD_STATE_DONE;
							changeHeaderViewByState();
						}
					}
					if (state == HEAD_STATE_PULL) {
						setSelection(0);
						if ((curY - startY) / 3 >= headerHeight) {
							state = HEAD_STATE_RELEASE;
							flipped = true;
							changeHeaderViewByState();
						} else if (curY - startY <= 0) {
							state = HEAD_STATE_DONE;
							changeHeaderViewByState();
						}
					}
					// A downward move from DONE enters PULL, and the PULL padding update below
					// then applies within the same event.
					if (state == HEAD_STATE_DONE) {
						if (curY - startY > 0) {
							state = HEAD_STATE_PULL;
							changeHeaderViewByState();
						}
					}
					if (state == HEAD_STATE_PULL) {
						// Example: headerHeight 60 and a 90 px drag gives -60 + 30 = -30, so half
						// the header shows.
						headerView.setPadding(0, -1 * headerHeight + (curY - startY) / 3, 0, 0);
					}
					if (state == HEAD_STATE_RELEASE) {
						// Past the threshold the padding grows above zero: a 240 px drag with
						// headerHeight 60 gives 80 - 60 = 20, stretching the header beyond its
						// height.
						headerView.setPadding(0, (curY - startY) / 3 - headerHeight, 0, 0);
					}
				}
				break;
			}
		}
		// The event is always passed on, so the list still scrolls and handles clicks as usual.
		return super.onTouchEvent(event);
	}
}
