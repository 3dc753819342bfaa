/*
 * Splits a JSON response string into status, message and data fields. parse reads "status". For a
 * non-zero status it takes the payload from "data" (or "data.msg") as JSON text; for a zero or
 * missing status it takes a message from "data" and keeps the whole response as data. The has*
 * helpers probe a key by attempting a typed get and catching JSONException.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {
    /**
     * parse does not reset these fields, so a branch that sets nothing leaves the values from an
     * earlier call.
     */
    public int status;
    public String message;
    public String data;

    public void parse(String json) {
        try {
            // Input that is empty or is not a JSON object leaves all fields unchanged. The string
            // is parsed once here and again on the next line.
            if (isJsonObject(json)) {
                JSONObject response = new JSONObject(json);

                // optInt yields 0 when status is missing or not numeric, so such responses take
                // the zero branch.
                status = response.optInt("status");
                if (status != 0) {
                    if (hasJsonObject(response, "data")) {
                        JSONObject jsonData = response.getJSONObject("data");

                        if (hasJsonObject(jsonData, "msg")) {
                            data = jsonData.getJSONObject("msg").toString();
                        } else if (hasJsonArray(jsonData, "msg")) {
                            data = jsonData.getJSONArray("msg").toString();
                        } else if (hasString(jsonData, "msg")) {
                            // getString coerces non-string values, so a number or boolean msg also
                            // lands here. message gets its text and data keeps the whole data
                            // object.
                            message = jsonData.getString("msg");
                            data = jsonData.toString();
                        } else {
                            data = jsonData.toString();
                        }
                    } else if (hasJsonArray(response, "data")) {
                        data = response.getJSONArray("data").toString();
                    }
                } else {
                    if (hasJsonObject(response, "data")) {
                        JSONObject jsonData = response.getJSONObject("data");
                        // In both branches data is the full response text; message is msg when
                        // present, otherwise the data object's JSON.
                        if (hasString(jsonData, "msg")) {
                            message = jsonData.getString("msg");
                            this.data = json;
                        } else {
                            message = jsonData.toString();
                            this.data = json;
                        }
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否为json
     */
    public boolean isJsonObject(String string) {
        boolean parsed = false;
        if (!TextUtils.isEmpty(string)) {
            try {
                JSONObject json = new JSONObject(string);
                parsed = true;
            } catch (JSONException e) {
                parsed = false;
            }
        }
        return parsed;
    }

    /**
     * 判断是否为json
     */
    public boolean isJsonArray(String string) {
        boolean parsed = false;
        if (!TextUtils.isEmpty(string)) {
            try {
                JSONArray json = new JSONArray(string);
                parsed = true;
            } catch (JSONException e) {
                parsed = false;
            }
        }
        return parsed;
    }

    public boolean hasString(JSONObject jsonObject, String name) {
        boolean hasName = true;
        try {
            jsonObject.getString(name);
        } catch (JSONException e) {
            hasName = false;
        }
        return hasName;
    }

    public boolean hasJsonObject(JSONObject jsonObject, String name) {
        boolean hasName = true;
        try {
            jsonObject.getJSONObject(name);
        } catch (JSONException e) {
            hasName = false;
        }
        return hasName;
    }

    public boolean hasJsonArray(JSONObject jsonObject, String name) {
        boolean hasName = true;
        try {
            jsonObject.getJSONArray(name);
        } catch (JSONException e) {
            hasName = false;
        }
        return hasName;
    }

    /**
     * 判断字符串是否为json串
     */
    public boolean isJson(String json) {
        return isJsonArray(json) || isJsonObject(json);
    }

}
