/*
 * Collects feedback text and a contact number and posts them with the user's uid and token to the
 * feedback endpoint. onCreate binds the layout, calls initUser, then wires the back and submit
 * buttons. submitFeedback validates the fields in order and sends only when both are filled. Code
 * 1 closes the screen with a success toast; any other code shows a failure dialog and keeps the
 * entered text.
 */
package net.dralarel.main.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.dialog.SweetAlertDialog;

import unnamed.ActivityFeedbackBinding;
import android.databinding.DataBindingUtil;
import unnamed.HttpRequest;
import unnamed.ResultCallback;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding is assigned before initListeners, which attaches handlers through it.
		mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_feedback);
		initUser();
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
		mBinding.submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				submitFeedback();
			}
		});
	}

	private void submitFeedback() {
		HashMap<String, String> map = new HashMap<>();
		String content = mBinding.content.getText().toString();
		String phone = mBinding.phone.getText().toString();
		// Content is checked before the phone, so a tap with both empty reports only the missing
		// content.
		if (TextUtils.isEmpty(content)) {
			Toast.makeText(mContext, "请输入内容", Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(phone)) {
			Toast.makeText(mContext, "请输入联系方式", Toast.LENGTH_SHORT).show();
		} else {
			map.put("description", content);
			map.put("telephone", phone);
			// Credentials come from mHelper at tap time; initUser has already run in onCreate by
			// then.
			map.put("uid", mHelper.getUid());
			map.put("token", mHelper.getToken());
			HttpRequest.create().setUrl("https://api.app.example/appapi.php?client=android&ac=feedback")
					.addParams(map).executePost(new ResultCallback() {
				@Override
				public void onResult(int code, String msg, String data) throws Exception {
					// The server's msg is not shown here; fixed success and failure texts are used
					// instead.
					if (code == 1) {
						Toast.makeText(mContext, "反馈成功", Toast.LENGTH_SHORT).show();
						finish();
					} else {
						new SweetAlertDialog(mContext)
								.setTitleText("反馈失败")
								.setContentText("请稍后再试！")
								.show();
					}
				}
			});
		}
	}

	public static void start(Activity activity) {
		Intent intent = new Intent(activity, FeedbackActivity.class);
		activity.startActivity(intent);
	}

}
