/*
 * A service that cannot be bound. On creation it reads the saved uid and token and starts a check
 * thread only when both are non-empty. The thread and handler are given this service.
 */
package net.dralarel.main;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import java.util.HashMap;

import net.dralarel.bean.PrefsStore;

public class CheckUserNameService extends Service {

	HashMap<String, String> userInfo;

	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public void onCreate() {
		userInfo = PrefsStore.load(this);
		// Both keys must be present in the loaded map, since get returns null for a missing key.
		if (!userInfo.get("uid").equals("")
				&& !userInfo.get("token").equals("")) {
			Thread thread = new CheckUserNameThread(this);
			thread.start();
		}
		super.onCreate();
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}

	Handler handler = new CheckUserNameHandler(this);

}
