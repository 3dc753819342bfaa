/*
 * Builds the user-info URL from the service's stored uid and token, runs the call on this thread,
 * and always posts exactly one message.
 */
package net.dralarel.main;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

/** Asks the server for the user the stored uid and token name, for CheckUserNameHandler. */
class CheckUserNameThread extends Thread {

    private final CheckUserNameService service;

    CheckUserNameThread(CheckUserNameService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // service.userInfo must be set before this thread starts, because the URL reads it at
        // once.
        String url = "https://api.app.example/appapi.php?client=android&ac=userinfo&uid="
                + service.userInfo.get("uid") + "&token=" + service.userInfo.get("token");
        // Null when the call fails; CheckUserNameHandler takes that as no reply and keeps the
        // login.
        String reply = null;
        try {
            Response response = OkHttpUtils.getInstance().getOkHttpClient()
                    .newCall(new Request.Builder().url(url).build()).execute();
            reply = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        service.handler.obtainMessage(0, reply).sendToTarget();
    }
}
