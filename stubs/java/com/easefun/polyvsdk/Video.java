// Stand-in for com.easefun.polyvsdk.Video (the Polyv video SDK), which no registry serves: what the
// service knows of a video. No service is reachable here, so the numbers are derived from the video
// id itself: the same id always gives the same video, with 1 to 3 definitions, a length of 1 to 60
// minutes and file sizes that grow with the definition.
package com.easefun.polyvsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Locale;

public class Video {
    /** Bytes per second of each definition, index = bitrate. */
    private static final long[] BYTES_PER_SECOND = {0, 40 * 1024, 80 * 1024, 160 * 1024};

    private final int dfNum;
    private final int durationSeconds;

    private Video(String vid) {
        int hash = vid.hashCode() & 0x7fffffff;
        dfNum = 1 + hash % 3;
        durationSeconds = 60 + (hash / 3) % 3541;
    }

    public interface OnVideoLoaded {
        /** video is null when there is no video for the id. */
        void onloaded(Video video);
    }

    /** Looks the video up and reports it on the main thread; an empty id gives null. */
    public static void loadVideo(String vid, final OnVideoLoaded listener) {
        final Video video = TextUtils.isEmpty(vid) ? null : new Video(vid);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onloaded(video);
            }
        });
    }

    /** How many definitions the video comes in: bitrates 1 to getDfNum(). */
    public int getDfNum() {
        return dfNum;
    }

    /** The length as "hh:mm:ss". */
    public String getDuration() {
        return String.format(Locale.US, "%02d:%02d:%02d",
                durationSeconds / 3600, durationSeconds / 60 % 60, durationSeconds % 60);
    }

    /** The file size in bytes at a bitrate, 0 for a bitrate the video does not come in. */
    public long getFileSizeMatchVideoType(int bitrate) {
        if (bitrate < 1 || bitrate > dfNum) {
            return 0;
        }
        return durationSeconds * BYTES_PER_SECOND[bitrate];
    }
}
