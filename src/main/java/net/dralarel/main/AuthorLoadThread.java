/*
 * Runs the request on its own thread and always posts exactly one message to the screen's handler.
 */
package net.dralarel.main;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

/** Fetches the teacher list for AuthorHandler. */
class AuthorLoadThread extends Thread {

    private final Author author;

    AuthorLoadThread(Author author) {
        this.author = author;
    }

    @Override
    public void run() {
        // Stays null when the call or the body read fails, and the handler treats null as no data.
        String reply = null;
        try {
            Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder()
                    .url("https://api.app.example/appapi.php?client=android&ac=authorlist").build()).execute();
            reply = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        author.handler.obtainMessage(0, reply).sendToTarget();
    }
}
