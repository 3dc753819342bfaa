/*
 * Draws a vertical strip of index letters and scrolls a linked ListView to the matching section
 * when touched. setSections replaces the default single '#' with the first character of each
 * section string, and onDraw spaces the letters evenly over the view's height. A touch down or
 * move maps the y position to a letter, shows it in the popup text view, and asks the list's
 * adapter, used as a SectionIndexer, for the row to select. setListView and setPopupTextView must
 * be called before the first touch.
 */
package net.dralarel.bean;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.List;

import net.dralarel.main.R;

public class SideBar extends View {
	private char[] indexChars;
	public final String TAG = "SideBar";
	private int textColor = 0xff858c94;
	private TextView popupTextView;
	private ListView listView;
	private SectionIndexer indexer = null;

	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public SideBar(Context context) {
		super(context);
		initDefaultIndex();
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDefaultIndex();
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initDefaultIndex();
	}

	/**
	 * 初始化默认的字母
	 */
	private void initDefaultIndex() {
		indexChars = new char[] { '#' };
	}

	/**
	 * 设置ListView的控件
	 * 
	 * @param listView
	 */
	public final void setListView(ListView listView) {
		this.listView = listView;
	}

	/**
	 * 设置弹出窗显示的对象
	 * 
	 * @param textView
	 */
	public final void setPopupTextView(TextView textView) {
		this.popupTextView = textView;
	}

	/**
	 * 为侧边栏设置字母，如果不设置就只显示#
	 * 
	 * @param sections
	 */
	public final void setSections(List sections) {
		// Only the first char of each entry is kept; each entry must be a String, and an empty
		// string makes charAt(0) throw.
		indexChars = new char[sections.size()];
		for (int i = 0; i < indexChars.length; i++) {
			indexChars[i] = ((String)sections.get(i)).charAt(0);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		/* 构造画笔 */
		Paint paint = new Paint();
		paint.setColor(textColor);
		paint.setTextSize(12);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextAlign(Paint.Align.CENTER);
		float widthCenter = getMeasuredWidth() / 2;
		if (indexChars.length > 0) {
			// Integer division: a 260 px view with 26 letters gives 10 px rows, so the baseline of
			// letter i is at (i + 1) * 10.
			float height = getMeasuredHeight() / indexChars.length;
			for (int i = 0; i < indexChars.length; i++) {
				canvas.drawText(String.valueOf(indexChars[i]), widthCenter, (i + 1) * height, paint);
			}
		}
		invalidate();
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		/* 计算索引 */
		int currentIndex = (int)event.getY() / (getMeasuredHeight() / indexChars.length);
		if (currentIndex >= indexChars.length) {
			currentIndex = indexChars.length - 1;
		} else if (currentIndex < 0) {
			currentIndex = 0;
		}

		/* 点击效果修改 */
		if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
			setBackgroundResource(R.drawable.scrollbar_bg);
			popupTextView.setVisibility(View.VISIBLE);
			popupTextView.setText(String.valueOf(indexChars[currentIndex]));
			popupTextView.setTextSize(34);
			/* 滚动到指定位置 */
			if (indexer == null) {
				// The adapter is read once on the first touch and reused afterwards.
				indexer = (SectionIndexer)listView.getAdapter();
			}
			// The letter's char code, not its index in indexChars, is passed as the section
			// number, so the adapter must map characters to positions.
			int position = indexer.getPositionForSection(indexChars[currentIndex]);
			// With no matching row the list is not moved, but the popup stays showing the letter.
			if (position == -1) {
				return true;
			}
			listView.setSelection(position);
		} else {
			// Up and cancel events hide the popup.
			popupTextView.setVisibility(View.INVISIBLE);
		}

		/* 点击效果取消 */
		if (event.getAction() == MotionEvent.ACTION_UP) {
			setBackgroundDrawable(new ColorDrawable(0x00000000));
		}

		return true;
	}
}
