/*
 * Feeds reply strings to ResponseParser and checks the status, message and data it pulls out of
 * each shape of reply. ResultCallback is then driven with a built OkHttp Response, to see that
 * those fields reach onResult and that errors toast only when a message is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The reply envelope: how status, message and data come out of each reply shape. */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    private static ResponseParser parse(String json) {
        ResponseParser p = new ResponseParser();
        p.parse(json);
        return p;
    }

    @Test
    public void successShapes() {
        // When data.msg is an object, data becomes that object alone and message stays null.
        ResponseParser object = parse("{\"status\":1,\"data\":{\"msg\":{\"uid\":\"5\"}}}");
        assertEquals(1, object.status);
        assertNull(object.message);
        assertEquals("{\"uid\":\"5\"}", object.data);

        // An array under msg is likewise passed on as data.
        assertEquals("[1,2]", parse("{\"status\":1,\"data\":{\"msg\":[1,2]}}").data);

        // A string msg becomes the message, while data keeps the whole data object, msg included.
        ResponseParser text = parse("{\"status\":1,\"data\":{\"msg\":\"ok\",\"uid\":\"5\"}}");
        assertEquals("ok", text.message);
        assertEquals("{\"msg\":\"ok\",\"uid\":\"5\"}", text.data);

        // Without msg, data is the data object as it is; status may also come as the string "1"
        // and data as an array.
        assertEquals("{\"uid\":\"5\"}", parse("{\"status\":1,\"data\":{\"uid\":\"5\"}}").data);
        assertEquals("[{\"a\":1}]", parse("{\"status\":\"1\",\"data\":[{\"a\":1}]}").data);
    }

    @Test
    public void failureShapes() {
        // On failure the message is msg's text, but data keeps the whole reply.
        String reply = "{\"status\":0,\"data\":{\"msg\":\"wrong password\"}}";
        ResponseParser error = parse(reply);
        assertEquals(0, error.status);
        assertEquals("wrong password", error.message);
        assertEquals(reply, error.data);

        // Without msg, the failure message is the data object's JSON text.
        assertEquals("{\"code\":3}", parse("{\"status\":0,\"data\":{\"code\":3}}").message);

        // Text that is not JSON gives status 0 and no data.
        ResponseParser notJson = parse("<html>");
        assertEquals(0, notJson.status);
        assertNull(notJson.data);
    }

    private static Response reply(String body) {
        // Builds a 200 response with a JSON body so that parseNetworkResponse reads it as it would
        // read a real call.
        return new Response.Builder().request(new Request.Builder().url("http://api.app.example/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
    }

    @Test
    public void callbackHandsTheFieldsToOnResult() throws Exception {
        final Object[] got = new Object[3];
        ResultCallback cb = new ResultCallback() {
            @Override
            public void onResult(int status, String message, String data) {
                got[0] = status;
                got[1] = message;
                got[2] = data;
            }
        };
        // In the default mode the body is parsed and onResult gets the status and msg.
        cb.onResponse(cb.parseNetworkResponse(reply("{\"status\":1,\"data\":{\"msg\":\"done\"}}"), 0), 0);
        assertEquals(1, got[0]);
        assertEquals("done", got[1]);

        // Any mode but the parsed one leaves the body unread and onResult uncalled.
        got[0] = null;
        cb.setMode(1);
        cb.onResponse(cb.parseNetworkResponse(reply("{\"status\":1}"), 0), 0);
        assertNull(got[0]);
    }

    @Test
    public void errorsToastOnlyWithAMessage() {
        // A toast needs a context, so this callback is built with the application.
        ResultCallback cb = new ResultCallback(RuntimeEnvironment.getApplication());
        // With no error message set there is no toast; after setErrorMessage, the same error shows
        // that text as a short toast.
        cb.onError(null, new Exception("offline"), 0);
        assertNull(ShadowToast.getLatestToast());
        cb.setErrorMessage("network error");
        cb.onError(null, new Exception("offline"), 0);
        assertEquals("network error", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
