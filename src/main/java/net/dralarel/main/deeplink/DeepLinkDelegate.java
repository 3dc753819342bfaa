/*
 * Reads the uri from the calling activity's intent, finds an entry for it and builds the intent to
 * start. That intent comes either from the entry's activity class or from a static method that
 * returns an Intent or a TaskStackBuilder. Every failure is logged and returned as an unsuccessful
 * result instead of being thrown, and then nothing is started.
 */
package net.dralarel.main.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Map;

/**
 * Routes a deep link to the entry the loaders register for it, the part of DeepLinkDispatch that
 * its annotation processor generates. The first loader that knows the uri wins. Path and query
 * parameters go into the started intent as extras, and the intent keeps the link as its data.
 */
public class DeepLinkDelegate {
    private static final String TAG = "DeepLinkDelegate";
    /**
     * The order sets priority: when both loaders match the same uri, the sample module's entry is
     * used.
     */
    private final Parser[] loaders;

    public DeepLinkDelegate(SampleModuleLoader sampleModuleLoader,
                            LibraryDeepLinkModuleLoader libraryDeepLinkModuleLoader) {
        loaders = new Parser[]{sampleModuleLoader, libraryDeepLinkModuleLoader};
    }

    public DeepLinkResult dispatchFrom(Activity activity) {
        Intent sourceIntent = activity.getIntent();
        Uri uri = sourceIntent.getData();
        if (uri == null) {
            return fail(null, "No Uri in given activity's intent.");
        }
        String uriString = uri.toString();
        DeepLinkEntry entry = null;
        for (Parser loader : loaders) {
            entry = loader.parseUri(uriString);
            if (entry != null) {
                break;
            }
        }
        if (entry == null) {
            return fail(uriString, "No registered entity to handle deep link: " + uriString);
        }
        Intent newIntent;
        TaskStackBuilder taskStackBuilder = null;
        if (entry.getType() == DeepLinkEntry.Type.CLASS) {
            newIntent = new Intent(activity, entry.getActivityClass());
        } else {
            try {
                // The method is looked up by name with a single Context parameter and called
                // statically, so any other signature fails as a ReflectiveOperationException. An
                // exception thrown inside the method also lands in the catch below.
                Object result = entry.getActivityClass().getMethod(entry.getMethod(), Context.class).invoke(null, activity);
                if (result instanceof TaskStackBuilder) {
                    taskStackBuilder = (TaskStackBuilder) result;
                    // An empty stack has no intent to carry the link, so it counts as a failure.
                    if (taskStackBuilder.getIntentCount() == 0) {
                        return fail(uriString, "Could not deep link to method: " + entry.getMethod());
                    }
                    // The last intent of the stack is the screen the link points at. It is edited
                    // in place, so the extras added below reach it when the whole stack starts.
                    newIntent = taskStackBuilder.editIntentAt(taskStackBuilder.getIntentCount() - 1);
                } else {
                    newIntent = (Intent) result;
                }
            } catch (ReflectiveOperationException e) {
                return fail(uriString, "Could not deep link to method: " + entry.getMethod());
            }
        }
        // Action and data are filled in only when the method did not set its own.
        if (newIntent.getAction() == null) {
            newIntent.setAction(sourceIntent.getAction());
        }
        if (newIntent.getData() == null) {
            newIntent.setData(uri);
        }
        for (Map.Entry<String, String> param : entry.getParameters(uriString).entrySet()) {
            newIntent.putExtra(param.getKey(), param.getValue());
        }
        // Query parameters go in after the path parameters, so a query parameter with the same
        // name replaces the path value. For example, path id=3 with ?id=4 leaves the extra at 4. A
        // repeated query name contributes only its first value.
        for (String name : uri.getQueryParameterNames()) {
            newIntent.putExtra(name, uri.getQueryParameter(name));
        }
        newIntent.putExtra(DeepLink.IS_DEEP_LINK, true);
        newIntent.putExtra(DeepLink.REFERRER_URI, uri);
        if (taskStackBuilder != null) {
            taskStackBuilder.startActivities();
        } else {
            activity.startActivity(newIntent);
        }
        return new DeepLinkResult(true, uriString, null);
    }

    private static DeepLinkResult fail(String uriString, String error) {
        Log.e(TAG, error);
        return new DeepLinkResult(false, uriString, error);
    }
}
