// Stand-in for com.easefun.polyvsdk.PolyvDownloaderManager (the Polyv video SDK), which no registry
// serves: one downloader per video id and bitrate. Downloads run one at a time, in the order they
// were started; the others wait.
package com.easefun.polyvsdk;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class PolyvDownloaderManager {
    private static final Map<String, PolyvDownloader> downloaders = new HashMap<>();
    private static final ArrayDeque<PolyvDownloader> waiting = new ArrayDeque<>();
    private static PolyvDownloader running;

    private static String key(String vid, int bitrate) {
        return vid + "_" + bitrate;
    }

    /** The downloader of the video at the bitrate, made on first use. */
    public static synchronized PolyvDownloader getPolyvDownloader(String vid, int bitrate) {
        PolyvDownloader downloader = downloaders.get(key(vid, bitrate));
        if (downloader == null) {
            downloader = new PolyvDownloader(vid, bitrate);
            downloaders.put(key(vid, bitrate), downloader);
        }
        return downloader;
    }

    /**
     * Stops and forgets the downloader of the video at the bitrate and returns it, so its file can
     * be deleted; a downloader this run never made is made for that.
     */
    public static synchronized PolyvDownloader clearPolyvDownload(String vid, int bitrate) {
        PolyvDownloader downloader = downloaders.remove(key(vid, bitrate));
        if (downloader == null) {
            downloader = new PolyvDownloader(vid, bitrate);
        }
        downloader.stop();
        return downloader;
    }

    /** Whether the download was started and waits for another one to finish. */
    public static synchronized boolean isWaitingDownload(String vid, int bitrate) {
        return waiting.contains(downloaders.get(key(vid, bitrate)));
    }

    /** Runs the downloader now if none runs, else queues it. */
    static synchronized void enqueue(PolyvDownloader downloader) {
        if (downloader == running || waiting.contains(downloader)) {
            return;
        }
        if (running == null) {
            running = downloader;
            downloader.run();
        } else {
            waiting.add(downloader);
        }
    }

    /** The downloader stopped or finished: the next waiting one runs. */
    static synchronized void finished(PolyvDownloader downloader) {
        waiting.remove(downloader);
        if (running != downloader) {
            return;
        }
        running = waiting.poll();
        if (running != null) {
            running.run();
        }
    }
}
