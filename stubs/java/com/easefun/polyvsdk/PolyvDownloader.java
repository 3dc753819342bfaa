// Stand-in for com.easefun.polyvsdk.PolyvDownloader (the Polyv video SDK), which no registry serves:
// downloads one video at one bitrate into the SDK's download folder (polyvdownload on external
// storage) and reports progress and success on the main thread. No service is reachable here, so the
// file it writes is a small placeholder (64 KB, in 16 steps 50 ms apart).
package com.easefun.polyvsdk;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class PolyvDownloader {
    private static final int CHUNK_BYTES = 4 * 1024;
    private static final int CHUNKS = 16;
    private static final long STEP_MS = 50;

    private final String vid;
    private final int bitrate;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IPolyvDownloaderProgressListener listener;
    private boolean downloading;
    private long written;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            writeChunk();
        }
    };

    PolyvDownloader(String vid, int bitrate) {
        this.vid = vid;
        this.bitrate = bitrate;
    }

    public void setPolyvDownloadProressListener(IPolyvDownloaderProgressListener listener) {
        this.listener = listener;
    }

    /** Starts the download, or queues it behind the one that runs. */
    public void start(Context context) {
        PolyvDownloaderManager.enqueue(this);
    }

    /** Whether the download runs now (not waiting, not finished). */
    public boolean isDownloading() {
        return downloading;
    }

    /** Stops the download and deletes what was written of the video. */
    public void deleteVideo() {
        stop();
        videoFile().delete();
    }

    void stop() {
        mainHandler.removeCallbacks(step);
        downloading = false;
        PolyvDownloaderManager.finished(this);
    }

    /** Called by the manager when it is this download's turn. */
    void run() {
        downloading = true;
        written = 0;
        mainHandler.postDelayed(step, STEP_MS);
    }

    private void writeChunk() {
        File file = videoFile();
        if (written == 0) {
            File dir = file.getParentFile();
            if ((!dir.isDirectory() && !dir.mkdirs()) || (file.exists() && !file.delete())) {
                fail("cannot write to " + dir);
                return;
            }
        }
        byte[] pattern = (vid + "_" + bitrate + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] chunk = new byte[CHUNK_BYTES];
        for (int i = 0; i < chunk.length; i++) {
            chunk[i] = pattern[(int) ((written + i) % pattern.length)];
        }
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(chunk);
        } catch (IOException e) {
            fail(e.toString());
            return;
        }
        written += CHUNK_BYTES;
        long total = (long) CHUNK_BYTES * CHUNKS;
        if (listener != null) {
            listener.onDownload(written, total);
        }
        if (written < total) {
            mainHandler.postDelayed(step, STEP_MS);
            return;
        }
        downloading = false;
        PolyvDownloaderManager.finished(this);
        if (listener != null) {
            listener.onDownloadSuccess();
        }
    }

    private void fail(String cause) {
        downloading = false;
        PolyvDownloaderManager.finished(this);
        if (listener != null) {
            listener.onDownloadFail(new PolyvDownloaderErrorReason(cause));
        }
    }

    private File videoFile() {
        File dir = new File(Environment.getExternalStorageDirectory(), "polyvdownload");
        return new File(dir, vid + "_" + bitrate + ".mp4");
    }
}
