/*
 * Shows a contact screen with no title bar. It has a header with a title and a done button, and a
 * list filled from a string-array resource. Taps on the button and on list rows go to separate
 * listener objects that are given this activity, and page timing is reported on pause and resume.
 */
package net.dralarel.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import unnamed.PageStatistics;

public class AboutAndContact extends Activity {

	public final String tag = "AboutAndContact";
    private ListView contactList;
    private String[] contacts;
    /**
     * Field initializers run when the activity is constructed, before onCreate, so both listeners
     * exist by the time onCreate attaches them.
     */
    View.OnClickListener clickListener = new AboutAndContactClickListener(this);
	Button doneButton;
	TextView titleText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		contacts = getResources().getStringArray(R.array.contactsOfArray);
		setContentView(R.layout.activity_about_and_contact);
		doneButton = (Button) findViewById(R.id.btn_hd_done);
		doneButton.setOnClickListener(clickListener);
		titleText = (TextView) findViewById(R.id.tv_hd_titleName);
		titleText.setText(R.string.contactToUs);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,contacts);
    	contactList = (ListView) findViewById(R.id.lv_contact_abac);
    	contactList.setAdapter(adapter);	
    	contactList.setOnItemClickListener(itemClickListener);	
	
	}
	AdapterView.OnItemClickListener itemClickListener = new AboutAndContactItemClickListener(this);

	@Override 
	public void onPause() {
		super.onPause();
		// Ends the timing that pageStart opened in onResume, so each visible period is counted
		// once.
		PageStatistics.pageEnd(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		PageStatistics.pageStart(this);
	}

}
