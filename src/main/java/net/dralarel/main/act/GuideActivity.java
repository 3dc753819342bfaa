/*
 * Full-screen entry screen offering login, registration, QQ, Sina and WeChat sign-in, and a guest
 * path into MainActivity. On creation it also runs a permission check. Third-party sign-in results
 * arrive in onLoginResult, which posts them to bind_openid and, on code 1, stores the returned
 * login fields in mHelper and moves on. onResume leaves as soon as mHelper reports a logged-in
 * user. Permission state is kept in default SharedPreferences keyed by permission name: true or
 * absent means it may be requested again, false means it was already requested.
 */
package net.dralarel.main.act;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;

import net.dralarel.main.R;
import net.dralarel.main.base.OtherLoginAct;
import net.dralarel.main.bean.LoginBean;

import unnamed.ActivityGuideBinding;
import android.databinding.DataBindingUtil;
import unnamed.HttpRequest;
import com.bluelinelabs.logansquare.LoganSquare;
import unnamed.ResultCallback;

public class GuideActivity extends OtherLoginAct<ActivityGuideBinding> {

	// permission control
	private static final int REQUEST_CODE_WRITE_SETTINGS = 106;
	/**
	 * Ungranted permissions whose preference flag still allows a request; recomputed on every
	 * checkPermissions call.
	 */
	private ArrayList<String> pendingPermissions = null;
	/**
	 * Ungranted permissions already marked false; the dialog's allow button walks this list.
	 */
	private ArrayList<String> rejectedPermissions = null;
	/**
	 * Assigned in onCreate before checkPermissions, which reads and writes it.
	 */
	private SharedPreferences prefs = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The title feature and fullscreen flags are set before super.onCreate and setContentView,
		// since Android accepts requestWindowFeature only before content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		checkPermissions();
		initUser();
		mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_guide);
		initListeners();
	}

	private void initListeners() {
		mBinding.back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back always starts MainActivity, unlike the guest button, which first checks
				// isActive.
				startActivity(new Intent(mContext, MainActivity.class));
				finish();
			}
		});
		mBinding.login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoginActivity.start(mContext);
			}
		});
		mBinding.regist.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RegisterActivity.start(mContext);
			}
		});
		mBinding.llQq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loginWithQQ();
			}
		});
		mBinding.llSina.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loginWithSina();
			}
		});
		mBinding.llWx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loginWithWeixin();
			}
		});
		mBinding.tourist.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Starts MainActivity only when its static isActive flag is false, so no second
				// copy is launched; this screen closes either way.
				if (!MainActivity.isActive) {
					startActivity(new Intent(mContext, MainActivity.class));
				}
				finish();
			}
		});
	}

	@Override
	public void onLoginResult(HashMap<String, String> map) {
		// super runs first, then the map it received is posted to bind the third-party account.
		super.onLoginResult(map);
		HttpRequest.create().setUrl("https://api.app.example/appapi.php?client=android&ac=bind_openid")
				.addParams(map).executePost(new ResultCallback(mContext) {
			@Override
			public void onResult(int code, String msg, String data) throws Exception {
				super.onResult(code, msg, data);
				if (code == 1) {
					// The data string is parsed as JSON into LoginBean; a null result leaves the
					// screen open with no message.
					LoginBean bean = LoganSquare.parse(data, LoginBean.class);
					if (bean != null) {
						mHelper.setLoggedIn(true);
						mHelper.setUid(bean.uid);
						mHelper.setToken(bean.token);
						mHelper.setAvatar(bean.avatar);
						mHelper.setUsername(bean.username);
						mHelper.setVipDates(bean.vipdates2);
						// Only the value 1 marks a teacher; 0 or any other number stores false.
						if (bean.isteacher == 1) {
							mHelper.setTeacher(true);
						} else {
							mHelper.setTeacher(false);
						}
						if (!MainActivity.isActive) {
							startActivity(new Intent(mContext, MainActivity.class));
						}
						finish();
					}
				} else if (!TextUtils.isEmpty(msg)) {
					Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
				}

			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including the first after onCreate, so a logged-in user never
		// stays on this screen.
		if (mHelper.isLoggedIn()) {
			if (!MainActivity.isActive) {
				startActivity(new Intent(mContext, MainActivity.class));
			}
			finish();
		}
	}

	public static void start(Activity activity) {
		Intent intent = new Intent(activity, GuideActivity.class);
		activity.startActivity(intent);
	}

	@SuppressLint("InlinedApi")
	public void checkPermissions() {
		// Below API 23, permissions are granted at install time, so the check stops here.
		if (!isAboveMarshmallow()) return;
		ArrayList<String> requirePermissions = new ArrayList<>();
		requirePermissions.add(WRITE_EXTERNAL_STORAGE);
		requirePermissions.add(READ_PHONE_STATE);

		// check permission grant
		pendingPermissions = filterUngranted(requirePermissions);
		rejectedPermissions = filterRejected(requirePermissions);

		// Example: on first launch neither permission has a flag, so both default to requestable
		// and are requested, then marked false at once because the request is asynchronous. If
		// they are still ungranted at the next launch, both land in rejectedPermissions and the
		// dialog appears.
		if (pendingPermissions.size() > 0) {
			// Request code 0; the user's answer does not change the false flags written just
			// below.
			requestPermissions(pendingPermissions.toArray(new String[pendingPermissions.size()]), 0);
			for (String permission : pendingPermissions) {
				markPermissionDenied(permission);
			}
		} else if (rejectedPermissions.size() > 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setTitle("提示");
			builder.setMessage("需要权限被拒绝，是否允许再次提示权限申请？");
			builder.setPositiveButton("允许", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					// Allowing resets the flags to true, so the next checkPermissions requests
					// these permissions again.
					for (String permission : rejectedPermissions) {
						markRationaleShown(permission);
					}
					dialog.dismiss();
				}
			});
			// Cancel leaves the flags false, so the dialog returns on each launch while the
			// permissions stay ungranted.
			builder.setNegativeButton("取消", null);
			builder.setCancelable(true);
			builder.show();
		}
	}

	private boolean isAboveMarshmallow() {
		// LOLLIPOP_MR1 is API 22, so this is true for API 23 (Marshmallow) and above.
		return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
	}

	private ArrayList<String> filterUngranted(ArrayList<String> permissions) {
		ArrayList<String> ungrantedPermissions = new ArrayList<>();
		for (String permission : permissions) {
			// Together with filterRejected this splits every ungranted permission into exactly one
			// list, decided by its preference flag.
			if (!isPermissionGranted(permission) && isPermissionRequestable(permission)) {
				ungrantedPermissions.add(permission);
			}
		}
		return ungrantedPermissions;
	}

	private ArrayList<String> filterRejected(ArrayList<String> permissions) {
		ArrayList<String> rejectedPermissions = new ArrayList<>();
		for (String permission : permissions) {
			if (!isPermissionGranted(permission) && !isPermissionRequestable(permission)) {
				rejectedPermissions.add(permission);
			}
		}
		return rejectedPermissions;
	}

	private void markPermissionDenied(String permission) {
		// apply writes to disk in the background, but later reads through prefs see the new value
		// at once.
		prefs.edit().putBoolean(permission, false).apply();
	}

	private void markRationaleShown(String permission) {
		prefs.edit().putBoolean(permission, true).apply();
	}

	@SuppressLint("InlinedApi")
	private void requestWriteSettings() {
		// check & grant Settings.System.WRITE_SETTINGS
		if (!Settings.System.canWrite(this)) {
			Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
					Uri.parse("package:" + getPackageName()));
			startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	private boolean isPermissionGranted(String permission) {
		// Below API 23 every permission counts as granted, so both filter methods return empty
		// lists.
		if (!isAboveMarshmallow()) {
			return true;
		}
		return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	// a permission may be requested again unless it was marked as denied
	private boolean isPermissionRequestable(String permission) {
		// Defaults to true, so a permission with no stored flag is treated as requestable.
		return prefs.getBoolean(permission, true);
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards every result to UMShareAPI so third-party logins started through it can
		// complete.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

		// The dialog appears only when returning from the write-settings screen without access
		// granted.
		if (requestCode == REQUEST_CODE_WRITE_SETTINGS && !Settings.System.canWrite(this)) {
			new AlertDialog.Builder(this)
					.setTitle("showPermissionInternet")
					.setMessage("android.settings.action.MANAGE_WRITE_SETTINGS not granted")
					.setPositiveButton(android.R.string.ok, null)
					.show();
		}
	}
}
