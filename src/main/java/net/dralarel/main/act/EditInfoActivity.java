/*
 * Lets the user edit one profile field (real name, job, company or description) and posts it to
 * the userinfoedit endpoint. The field is chosen by the EditTypeEnum passed as the "openType"
 * extra. onCreate binds the layout, then initViews reads that extra and sets the hint, label and
 * sizing, and initListeners wires the back and publish buttons. submitInfo reuses the same
 * editType to pick the request parameter name. The publish button stays disabled while a request
 * is pending.
 */
package net.dralarel.main.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.EditTypeEnum;

import unnamed.ActivityEditInfoBinding;
import android.databinding.DataBindingUtil;
import unnamed.HttpRequest;
import unnamed.Logger;
import unnamed.ResultCallback;

public class EditInfoActivity extends BaseActivity<ActivityEditInfoBinding> {
	/**
	 * Read in initViews and reused by submitInfo to choose the server key; both switches have no
	 * default branch, so a type outside the four cases gets no hint and sends no field.
	 */
	EditTypeEnum editType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mBinding must be set here because initViews and initListeners both reach views through
		// it.
		mBinding = DataBindingUtil.setContentView(mContext,R.layout.activity_edit_info);
		initViews();
		setStatusBar();
		initListeners();
	}

	private void initListeners() {
		mBinding.back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		mBinding.publish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Disabled before submitting so repeated taps cannot send duplicate requests;
				// submitInfo turns it back on for empty input, and onAfter does so once the
				// request ends.
				mBinding.publish.setEnabled(false);
				submitInfo();
			}
		});
	}

	private void submitInfo() {
		HashMap<String, String> map = new HashMap<>();
		// The single "title" input carries the value for every edit type; only the parameter key
		// below changes.
		String content = mBinding.title.getText().toString();
		if (TextUtils.isEmpty(content)) {
			Toast.makeText(mContext, "不能为空", Toast.LENGTH_SHORT).show();
			mBinding.publish.setEnabled(true);
		} else {
			// Maps the type to the server field, e.g. JOB with "engineer" becomes jobs=engineer.
			switch (editType) {
				case NAME:
					map.put("realname", content);
					break;
				case JOB:
					map.put("jobs", content);
					break;
				case COMPANY:
					map.put("workplace", content);
					break;
				case DESC:
					map.put("description", content);
					break;
			}
			map.put("uid", mHelper.getUid());
			map.put("token", mHelper.getToken());
			// the token is left out of the log
			HashMap<String, String> logMap = new HashMap<>(map);
			logMap.remove("token");
			Logger.info(logMap.toString());
			HttpRequest.create().setUrl("https://api.app.example/appapi.php?client=android&ac=userinfoedit")
					.addParams(map).executePost(new ResultCallback() {
				@Override
				public void onResult(int code, String msg, String data) throws Exception {
					// Code 1 closes the screen, and any server message is toasted whatever the
					// code, so a failure message is shown while the form stays open.
					if (code == 1) {
						finish();
					}
					if (!TextUtils.isEmpty(msg)) {
						Toast.makeText(EditInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onAfter(int id) {
					super.onAfter(id);
					mBinding.publish.setEnabled(true);
				}
			});
		}
	}

	private void initViews() {
		initUser();
		// Both start methods store an EditTypeEnum under this key, so the cast matches what they
		// put in.
		editType = (EditTypeEnum) getIntent().getSerializableExtra("openType");
		switch (editType) {
			case NAME:
				mBinding.title.setHint("请输入真实姓名");
				mBinding.title.setGravity(Gravity.CENTER_VERTICAL);
				mBinding.content.setText("真实姓名");
				break;
			case JOB:
				mBinding.title.setHint("请输入职业");
				mBinding.title.setGravity(Gravity.CENTER_VERTICAL);
				mBinding.content.setText("职业");
				break;
			case COMPANY:
				mBinding.title.setHint("请输入公司名称");
				mBinding.title.setGravity(Gravity.CENTER_VERTICAL);
				mBinding.content.setText("公司名称");
				break;
			case DESC:
				mBinding.title.setHint("请输入个人简介");
				// The description case skips the centred gravity and instead gets a 300-pixel
				// minimum height for longer text.
				mBinding.title.setMinHeight(300);
				mBinding.content.setText("个人简介");
				break;
		}
	}

	/**
	 * Opens the screen in NAME mode.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, EditInfoActivity.class);
		intent.putExtra("openType", EditTypeEnum.NAME);
		context.startActivity(intent);
	}

	public static void start(Activity activity, EditTypeEnum editType) {
		Intent intent = new Intent(activity, EditInfoActivity.class);
		intent.putExtra("openType", editType);
		activity.startActivity(intent);
	}
}
