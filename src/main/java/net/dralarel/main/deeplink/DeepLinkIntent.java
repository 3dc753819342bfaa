/*
 * Builds the back stack for the course-detail deep link, with the home screen below and the course
 * screen on top. Both intents carry the same custom action.
 */
package net.dralarel.main.deeplink;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;

import net.dralarel.main.act.CourseInfoActivity;
import net.dralarel.main.act.MainActivity;

public class DeepLinkIntent {

    public static String ACTION_DEEP_LINK_COMPLEX = "deep_link_complex";

    public static TaskStackBuilder intentForTaskStackBuilderMethods(Context context) {
        Intent courseIntent = new Intent(context, CourseInfoActivity.class)
                .setAction(ACTION_DEEP_LINK_COMPLEX);
        Intent homeIntent = new Intent(context, MainActivity.class)
                .setAction(ACTION_DEEP_LINK_COMPLEX);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        // Intents added first sit lower in the stack, so Back from the course screen lands on the
        // home screen.
        taskStackBuilder.addNextIntent(homeIntent);
        taskStackBuilder.addNextIntent(courseIntent);
        return taskStackBuilder;
    }
}
