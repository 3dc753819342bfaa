/*
 * Fluent builder for form requests sent through OkHttpUtils. A caller creates an instance, sets
 * the URL, parameters, files and display options, then calls one of the execute methods. Each
 * execute method copies errorMessage, showDialog, message and mode onto the callback before
 * sending. Parameters accumulate in one map shared by addParams and addParam, while files
 * accumulate in a post builder that only executeMultipart uses. Nested maps, lists, arrays and
 * sets are flattened into bracketed keys by flattenParams.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class HttpRequest {
    /**
     * Created by the first addParams or addParam call and null until then.
     */
    private HashMap<String, String> params;
    private String url;
    private String errorMessage;
    private boolean showDialog;
    private int mode;
    /**
     * Created by the first addFile call; executeGet and executePost never use it.
     */
    private PostFormBuilder postBuilder;
    private Context context;
    private String message;
    private String headerName;
    private String headerValue;

    public void executeGet(ResultCallback cb) {
        // Build or dispatch errors are printed and handed to cb.onError.
        cb.setErrorMessage(errorMessage);
        cb.setShowProgress(showDialog);
        cb.setMessage(message);
        cb.setMode(mode);
        try {
            OkHttpUtils.get().url(url).params(params).build().execute(cb);
        } catch (Exception e) {
            e.printStackTrace();
            cb.onError(null, e, 0);
        }
    }

    public void executePost(ResultCallback cb) {
        cb.setErrorMessage(errorMessage);
        cb.setShowProgress(showDialog);
        cb.setMessage(message);
        cb.setMode(mode);
        try {
            OkHttpUtils.getInstance();
            OkHttpUtils.post().url(url).params(params).build().execute(cb);
        } catch (Exception e) {
            e.printStackTrace();
            cb.onError(null, e, 0);
        }
    }

    public HttpRequest addFile(String name, String fileName, File file) {
        if (postBuilder == null) {
            OkHttpUtils.getInstance();
            postBuilder = OkHttpUtils.post();
        }
        postBuilder.addFile(name, fileName, file);
        return this;
    }

    public void executeMultipart(ResultCallback cb) {
        cb.setErrorMessage(errorMessage);
        cb.setShowProgress(showDialog);
        cb.setMessage(message);
        cb.setMode(mode);
        try {
            // Sends only when addFile has created the builder; otherwise the call returns without
            // a request or a callback.
            if (postBuilder != null) {
                postBuilder.url(url).params(params).build().execute(cb);
            }
        } catch (Exception e) {
            e.printStackTrace();
            cb.onError(null, e, 0);
        }
    }

    public void get() {
        // Uses a plain ResultCallback, so the result gets only that class's default handling.
        ResultCallback cb = new ResultCallback();
        executeGet(cb);
    }

    public void post() {
        ResultCallback cb = new ResultCallback();
        executePost(cb);
    }

    public HttpRequest setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public static HttpRequest create() {
        return new HttpRequest();
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        Log.i("url", url);
        return this;
    }

    public HttpRequest addParams(HashMap<String, String> params) {
        if (this.params == null) {
            // Adopts the caller's map itself rather than a copy, so later addParam calls also
            // write into that map.
            this.params = params;
        } else {
            this.params.putAll(params);
        }
        return this;
    }

    public HttpRequest addParam(String key, Object value) {
        // Flattening comes first, so a nested value adds several entries, and an equal key
        // replaces the earlier value.
        HashMap<String, String> params = flattenParams(key, value);
        if (this.params == null) {
            this.params = params;
        } else {
            this.params.putAll(params);
        }
        return this;
    }

    /**
     * Recursively turns a value into form fields. For example, key "user" with map {name: "a",
     * tags: ["x", "y"]} gives user[name]=a, user[tags][0]=x and user[tags][1]=y. Scalars become
     * their toString(). Primitive arrays such as int[] are not Object[], so they are also stored
     * by toString().
     */
    public HashMap<String, String> flattenParams(String key, Object value) {
        HashMap<String, String> flattened = new HashMap<>();
        if (value instanceof Map<?, ?>) {
            Map<?, ?> map = (Map<?, ?>) value;
            List<?> keys = new ArrayList<>(map.keySet());
            // Keys are sorted only when the first one is Comparable. Keys of mixed types that
            // cannot be compared make the sort throw ClassCastException.
            if (keys.size() > 0 && keys.get(0) instanceof Comparable<?>) {
                Collections.sort((List) keys);
            }
            for (Object subKey : keys) {
                // Entries with non-String keys are dropped. Under a null top-level key, sub-keys
                // are used bare, so {a: 1} gives a=1.
                if (subKey instanceof String) {
                    Object subValue = map.get(subKey);
                    if (subValue != null) { // null values are skipped
                        flattened.putAll(flattenParams(key == null ? (String) subKey
                                : String.format(Locale.US, "%s[%s]", key, subKey), subValue));
                    }
                }
            }
        } else if (value instanceof List<?>) {
            List<?> list = (List<?>) value;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // A null key is formatted as "null", so a list under a null key gives null[0],
                // null[1] and so on.
                flattened.putAll(flattenParams(String.format(Locale.US, "%s[%d]", key, i), list.get(i)));
            }
        } else if (value instanceof Object[]) {
            Object[] array = (Object[]) value;
            int size = array.length;
            for (int i = 0; i < size; i++) {
                flattened.putAll(flattenParams(String.format(Locale.US, "%s[%d]", key, i), array[i]));
            }
        } else if (value instanceof Set<?>) {
            Set<?> set = (Set<?>) value;
            int i = 0;
            for (Object subValue : set) {
                // Set elements are numbered in iteration order, as list elements are.
                flattened.putAll(flattenParams(String.format(Locale.US, "%s[%d]", key, i++), subValue));
            }
        } else if (value != null) { // null list or array elements are skipped, as null map values are
            flattened.put(key, value.toString());
        }
        return flattened;
    }

    public HttpRequest setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public HttpRequest setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public HttpRequest setHeader(String name, String value) {
        this.headerName = name;
        this.headerValue = value;
        return this;
    }
}
