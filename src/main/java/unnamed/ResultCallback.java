/*
 * Adapts an OkHttp-utils callback so that subclasses receive a status, message and data string
 * through onResult. parseNetworkResponse runs first and, in the parsed mode, reads and logs the
 * body and feeds it to ResponseParser. onResponse later receives that parser and forwards its
 * fields. The mode set through setMode decides both steps, and since mode starts at 0 the parsed
 * mode is the default. Errors surface only as a toast of the text given to setErrorMessage.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ResultCallback extends Callback {

    private String errorMessage;

    private String message, description, extra;

    private boolean showProgress;
    /**
     * Only MODE_PARSED is tested below; any other mode skips both reading the body and calling
     * onResult.
     */
    private static final int MODE_PARSED = 0, MODE_RAW = 1, MODE_IGNORE = 2;
    private int mode;

    private Context context;

    public ResultCallback(Context context) {
        this.context = context;
    }

    public ResultCallback(){}

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        ResponseParser parser=new ResponseParser();
        if(mode==MODE_PARSED){
            // A response body string can be read only once, so it is consumed here rather than in
            // onResponse.
            String json=response.body().string();
            Logger.info("原始data:"+json);
            parser.parse(json);
        }
        return parser;
    }


    public void onResult(int status, String message, String data) throws Exception {

    }

    @Override
    public void onError(Call call, Exception e, int id) {

        // With no error message set, or an empty one, a failure shows nothing.
        if(!TextUtils.isEmpty(errorMessage)){
            Toast.makeText(context,errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(Object response, int id) {

        if(mode==MODE_PARSED){
            ResponseParser parser=(ResponseParser)response;
            try {
                // An exception thrown by a subclass's onResult is printed and logged here and does
                // not reach the HTTP library.
                onResult(parser.status,parser.message,parser.data);
            }catch (Exception e){
                e.printStackTrace();
                Logger.error(e.getMessage());
            }
        }

    }

    /**
     * 设置是否在请求开始前显示loading框
     */
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        if (!showProgress) { // 如果不显示loading，直接return
            return;
        }

        if (context != null) {
        }
    }

    @Override
    public void onAfter(int id) {
        super.onAfter(id);
        if (!showProgress) { // 如果不显示loading，直接return
            return;
        }

        if (context != null) {
        }
    }

    public void onProgress(float progress, long total) {
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
