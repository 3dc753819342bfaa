/*
 * Handles the reply that CourseLoadThread posts. parseCourses fills activity.courses, and the list
 * is shown only when the result is not null.
 */
package net.dralarel.main;

import android.os.Handler;
import android.os.Message;

/** Reads the course reply on the main thread and, once there are courses, shows the list. */
class CourseHandler extends Handler {

    private final CourseActivity activity;

    CourseHandler(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // No reply or a closing screen stops here, and a parse failure is only logged.
        if (msg.obj == null || activity.isFinishing()) {
            return;
        }
        try {
            activity.parseCourses((String) msg.obj);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (activity.courses != null) {
            CourseActivity.showCourses(activity);
        }
    }
}
