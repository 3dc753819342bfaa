/*
 * Lets the user pick, create or open a play list for a single course or a group of courses passed
 * in the intent. reloadPlayLists reads every play list, and the current course's list id, from the
 * database and then refreshes the adapter. The adapter is given this activity for both of its
 * arguments. Button and row taps go to listener objects holding this activity. Back opens the main
 * activity and finishes this one.
 */
package net.dralarel.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import unnamed.PageStatistics;

import java.util.HashMap;
import java.util.List;

import net.dralarel.database.CourseDatabase;
import net.dralarel.entity.Course;
import net.dralarel.main.act.MainActivity;

public class ChoosePlayList extends Activity {

    public final String tag = "ChoosePlayList";

    Course course = null;

    private Handler handler = null;
    HashMap groupPlayList = null;
    String[] courseIds;
    String groupId = null;
    String playListId;
    List playLists;
    ListView listView;
    PlayListAdapter adapter;
    TextView titleText;
    EditText nameEdit;

    Button createButton;
    Button goToButton;
    Button doneButton;
    private MyApplication app = null;

    final void reloadPlayLists() {
        // Opened and closed within each call, so no database handle outlives the reload.
        CourseDatabase database = new CourseDatabase(this);
        database.open();

        playLists = database.getPlayLists();
        // playListId is only refreshed for a single course, so for group input it keeps its
        // earlier value, which is null at first.
        if(course != null){
        playListId = database.getPlayListId(course.getId()+"");
        }
        database.close();

        // On the first call, from onCreate, the adapter does not exist yet and only the data is
        // loaded. Later calls also redraw the list.
        if (adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // intent将值代入
        Intent intent = getIntent();
        // Any of these extras may be missing. Then course and groupPlayList stay null, and groupId
        // is read only when the map exists, for example a map with groupId "7" sets groupId to
        // "7".
        course = (Course) intent.getSerializableExtra("Course");
        groupPlayList = (HashMap) intent.getSerializableExtra("GroupPlayList");
        courseIds = intent.getStringArrayExtra("CourseIDs");

        app = (MyApplication) this.getApplication();
        // The handler comes from the application object rather than being created here.
        handler = app.getHandler();
        if (this.groupPlayList != null)
        {
            this.groupId = ((String) this.groupPlayList.get("groupId"));
        }
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate but before setContentView, which is the order Android
        // requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Loads the data before the adapter is created further down.
        reloadPlayLists();

        setContentView(R.layout.activity_chooseplaylist);

        doneButton = (Button) findViewById(R.id.btn_hd_done);
        doneButton.setText(R.string.done);
        doneButton.setBackgroundResource(R.drawable.playlist_done_s);
        doneButton.setOnClickListener(clickListener);

        listView = ((ListView) findViewById(R.id.lv_playlist_acp));
        listView.setOnItemClickListener(itemClickListener);

        this.adapter = new PlayListAdapter(
                                this,
                                this);
        this.listView.setAdapter(this.adapter);
        createButton = ((Button) findViewById(R.id.btn_createNewPlayList_acp));
        createButton.setOnClickListener(clickListener);
        goToButton = ((Button) findViewById(R.id.btn_goToPlayList_acp));
        goToButton.setOnClickListener(clickListener);
        titleText = (TextView) findViewById(R.id.tv_hd_titleName);
        titleText.setText(R.string.choosePlayList);

    }

       

    /**
     * Like itemClickListener below, this is set when the activity is constructed, so it is
     * non-null when onCreate attaches it.
     */
    private View.OnClickListener clickListener = new ChoosePlayListClickListener(this);
    AdapterView.OnItemClickListener itemClickListener = new PlayListItemClickListener(this);

    // 按两次返回键退出程序
    // 捕获用户点击返回按钮事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always returns to the main activity and closes this screen. The event is still
            // passed to super afterwards.
            Intent intent = new Intent(ChoosePlayList.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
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
