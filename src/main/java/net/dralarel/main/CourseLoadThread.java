/*
 * Builds the course-list URL, runs the call off the main thread, and always posts exactly one
 * message to CourseHandler.
 */
package net.dralarel.main;

import android.net.Uri;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

/** Fetches the course list (narrowed by the search key, if one was passed) for CourseHandler. */
class CourseLoadThread extends Thread {

    private final CourseActivity activity;

    CourseLoadThread(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String url = "https://api.app.example/appapi.php?client=android&ac=courselist";
        if (activity.searchKey != null) {
            // The key is percent-encoded, so the key "a b" is sent as kw=a%20b.
            url += "&kw=" + Uri.encode(activity.searchKey);
        }
        // Null when the call or the read fails, and CourseHandler ignores a null reply.
        String reply = null;
        try {
            Response response = OkHttpUtils.getInstance().getOkHttpClient()
                    .newCall(new Request.Builder().url(url).build()).execute();
            reply = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.handler.obtainMessage(0, reply).sendToTarget();
    }
}
