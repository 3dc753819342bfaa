/*
 * Sends a password-reset request for the entered email to the lostpw endpoint, without uid or
 * token. submitResetEmail disables the submit button first and turns it back on either at once for
 * empty input or in the callback's onAfter. Code 1 closes the screen, and any server message is
 * toasted regardless of the code.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;

import unnamed.ActivityForgetBinding;
import android.databinding.DataBindingUtil;
import unnamed.HttpRequest;
import unnamed.ResultCallback;

public class ForgetActivity extends BaseActivity<ActivityForgetBinding> {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_forget);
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
				submitResetEmail();
			}
		});
	}

	private void submitResetEmail() {
		// Disabling before validation blocks repeat taps; both branches below re-enable it.
		mBinding.submit.setEnabled(false);
		String email = mBinding.email.getText().toString();
		if (TextUtils.isEmpty(email)) {
			Toast.makeText(mContext, "请输入邮箱", Toast.LENGTH_SHORT).show();
			mBinding.submit.setEnabled(true);
		} else {
			HashMap<String, String> map = new HashMap<>();
			map.put("email", email);
			HttpRequest.create().setUrl("https://api.app.example/appapi.php?client=android&ac=lostpw").addParams(map).executePost(new ResultCallback() {
				@Override
				public void onResult(int code, String msg, String data) throws Exception {
					// On success the screen finishes, but the toast still appears because it uses
					// the server's text after finish is requested.
					if (code == 1) {
						finish();
					}
					if (!TextUtils.isEmpty(msg)) {
						Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onAfter(int id) {
					// Re-enabled so a failed request can be retried from the same screen.
					mBinding.submit.setEnabled(true);
				}
			});
		}

	}

	public static void start(Context context) {
		Intent intent = new Intent(context, ForgetActivity.class);
		context.startActivity(intent);
	}
}
