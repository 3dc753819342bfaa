/*
 * Fetches an author list on a background thread while a progress layout is shown, then switches to
 * a list with a letter side bar. parseAuthorData fills firstLetters and authorList from a JSON
 * reply. The load and refresh threads, handler and item listener are given this activity and reach
 * it through the package-level members. The letter popup lives in its own floating window that
 * onDestroy removes. Back must be pressed twice within two seconds to finish.
 */
package net.dralarel.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.PageStatistics;

import java.util.List;

import net.dralarel.adapter.AuthorAdapter;
import net.dralarel.bean.SideBar;
import net.dralarel.util.ListParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Author extends Activity {

	public final String tag = "Author";
	/* 拼音首字母 */
	List firstLetters;
	/* 讲师列表 */
	List authorList;
	/* 显示字母位置的文本框 */
	TextView positionView;
	/* 悬浮的窗口 */
	WindowManager windowManager;
	/* 讲师列表 */
	ListView listView;
	/* 侧边栏控件 */
	SideBar sideBar;
	/* 表格适配器 */
	AuthorAdapter adapter;
	/* 准备数据 */
	List authors;
	/* 记录用户点击返回事件 */
	private long lastBackTime;

	private ProgressDialog progressDialog = null;

	/* 切换到讲师列表界面，并把字母位置提示框加入悬浮窗口 */
	static void showAuthorList(Author author) {
		// Replaces the progress layout with the list layout. The popup text view starts invisible
		// and is added as a separate window flagged not focusable and not touchable, so it never
		// takes focus or touches from the list beneath it.
		author.setContentView(R.layout.activity_slidebar);
		author.listView = (ListView) author.findViewById(R.id.lv_asb);
		author.sideBar = (SideBar) author.findViewById(R.id.sideBar_asb);
		author.positionView = (TextView) LayoutInflater.from(author)
				.inflate(R.layout.list_position, null);
		author.positionView.setVisibility(View.INVISIBLE);

		author.windowManager = (WindowManager) author
				.getSystemService(Context.WINDOW_SERVICE);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				PixelFormat.TRANSLUCENT);
		// Adding the popup to the window manager and setting windowManager here is what lets
		// onDestroy know there is a view to remove.
		author.windowManager.addView(author.positionView, lp);
		author.sideBar.setPopupTextView(author.positionView);
		author.listView.setOnItemClickListener(new AuthorItemClickListener(author));
	}

	static void startRefreshThread(Author author) {
		new AuthorRefreshThread(author).start();
	}

	final void dismissProgressDialog() {
		// Setting the field to null after dismissing makes later calls do nothing, and any
		// exception from dismiss is only printed.
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void parseAuthorData(String data)
			throws JSONException {
		// A reply such as {"status":1,"data":{...}} is parsed. The data value is read as a string
		// and parsed again, so it may be either a JSON-encoded string or an embedded object.
		JSONObject authorData = new JSONObject(data);

		int status = authorData.getInt("status");

		// Any status other than 1 leaves both lists as they were. Missing keys or bad JSON throw
		// JSONException to the caller.
		if (status == 1) {
			JSONObject dataObj = new JSONObject(authorData.getString("data"));

			JSONArray firstletters = dataObj.getJSONArray("firstletters");

			this.firstLetters = ListParser.parseFirstLetters(firstletters);

			String authorListStr = dataObj.getString("author_list");

			this.authorList = ListParser.parseAuthorList(authorListStr);
		} else {
			return;
		}
	}

	Handler handler = new AuthorHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		super.onCreate(savedInstanceState);
		// The progress layout stays until showAuthorList swaps in the list.
		setContentView(R.layout.activity_progressbar);
		Thread thread = new AuthorLoadThread(this);
		thread.start();
	}

	// 按两次返回键退出程序
	// 捕获用户点击返回按钮事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean handled;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.v(tag, "-----------------------------------------onKeyDown");
			// lastBackTime starts at 0, so the first press always shows the toast. For example, a
			// press at t shows the toast, a second at t+1500 ms finishes, and one at t+2500 ms
			// shows the toast again and restarts the window.
			if (System.currentTimeMillis() - this.lastBackTime > 2000L) {
				Log.v(tag, "---------------------------------分割线1111");
				Toast toast = Toast.makeText(this, R.string.back_exit_mess, Toast.LENGTH_SHORT);

				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				this.lastBackTime = System.currentTimeMillis();
			} else {
				finish();
			}
			// The back key is consumed in both branches, so the default back handling never runs
			// for it.
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	protected void onDestroy() {
		// windowManager is only set in showAuthorList, so if the list was never shown there is no
		// popup to remove.
		if (this.windowManager != null) {
			this.windowManager.removeView(this.positionView);
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		PageStatistics.pageEnd(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		PageStatistics.pageStart(this);
	}

}
