/*
 * Lists purchase history read from the local course database. loadHistory runs in onStart, so the
 * list is read again each time the activity becomes visible. Row taps go to a listener that is
 * given this activity. The handler, pendingValue and progress dialog are package-visible state for
 * the helper classes.
 */
package net.dralarel.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.AdapterView;
import android.widget.ListView;

import unnamed.PageStatistics;

import java.util.List;

import net.dralarel.adapter.BuyHistoryAdapter;
import net.dralarel.database.CourseDatabase;

public class BuyHistoryActivity extends Activity {

	private List historyList;
	private ListView listView;
	BuyHistoryAdapter adapter;
	private ProgressDialog progressDialog = null;

	final void dismissProgressDialog() {
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	Handler handler = new BuyHistoryHandler(this);
	String pendingValue;

	/**
	 * Opens the database, reads the history and closes it before touching the UI. A new adapter is
	 * built on every call, so listView must already be set, which onCreate does before onStart
	 * runs.
	 */
	public final void loadHistory() {
		CourseDatabase database = new CourseDatabase(this);
		database.open();
		this.historyList = database.getBuyHistory();
		database.close();
		this.adapter = new BuyHistoryAdapter(this, this.historyList);
		this.listView.setAdapter(this.adapter);
	}

	AdapterView.OnItemClickListener itemClickListener = new BuyHistoryItemClickListener(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_history);
		this.listView = ((ListView) findViewById(R.id.lv_buyhistory_abh));

		this.listView.setOnItemClickListener(this.itemClickListener);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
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

	@Override
	protected void onStart() {
		// Runs before super.onStart and relies only on views inflated in onCreate.
		loadHistory();
		super.onStart();
	}
}
