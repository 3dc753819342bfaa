// Stand-in for com.easefun.polyvsdk.video.PolyvVideoView (the Polyv video SDK), which no registry
// serves: the player view. It decodes nothing: a source (a video id, a path or a URI) is "prepared"
// with a length derived from it (as com.easefun.polyvsdk.Video derives it), and "playing" moves the
// position on with the clock, on the main thread, until the end, which it reports. The view itself
// is a black box.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.Video;

public class PolyvVideoView extends FrameLayout {
    private static final long TICK_MS = 500;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnProgressListener onProgressListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    /** Counts the sources set, so an answer for an older source is ignored. */
    private int sourceGeneration;
    private boolean prepared;
    private boolean playWhenPrepared;
    private boolean playing;
    private int durationMs = -1;
    private int positionMs;
    private long lastTickAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            advance();
        }
    };

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnProgressListener {
        void onProgress(int positionMs, int durationMs);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnErrorListener {
        void onError(String source);
    }

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    /** Plays the video of the id at the bitrate (PolyvBitRate numbers; 0 lets the player pick). */
    public void setVid(String vid, int bitrate) {
        open(vid);
    }

    public void setVideoPath(String path) {
        open(path);
    }

    public void setVideoURI(Uri uri) {
        open(uri == null ? null : uri.toString());
    }

    /** Plays from the position; before the source is prepared, playback starts when it is. */
    public void start() {
        if (!prepared) {
            playWhenPrepared = true;
            return;
        }
        if (playing) {
            return;
        }
        if (positionMs >= durationMs) {
            positionMs = 0;
        }
        playing = true;
        lastTickAt = SystemClock.uptimeMillis();
        mainHandler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        playWhenPrepared = false;
        if (playing) {
            advanceClock();
            playing = false;
            mainHandler.removeCallbacks(tick);
        }
    }

    /** Stops and lets the source go; a new one must be set to play again. */
    public void stopPlayback() {
        pause();
        sourceGeneration++;
        prepared = false;
        durationMs = -1;
        positionMs = 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The length in ms, -1 before the source is prepared. */
    public int getDuration() {
        return durationMs;
    }

    public int getCurrentPosition() {
        if (playing) {
            advanceClock();
        }
        return positionMs;
    }

    public void seekTo(int ms) {
        if (!prepared) {
            return;
        }
        if (playing) {
            advanceClock();
        }
        positionMs = Math.max(0, Math.min(durationMs, ms));
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    /** Hears the position about every half second while playing. */
    public void setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    /** Hears a source with nothing to play (an empty id or path). */
    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    private void open(final String source) {
        stopPlayback();
        final int generation = sourceGeneration;
        Video.loadVideo(source, new Video.OnVideoLoaded() {
            @Override
            public void onloaded(Video video) {
                if (generation != sourceGeneration) {
                    return;
                }
                if (video == null) {
                    if (onErrorListener != null) {
                        onErrorListener.onError(source);
                    }
                    return;
                }
                durationMs = parseDurationMs(video.getDuration());
                prepared = true;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (playWhenPrepared) {
                    playWhenPrepared = false;
                    start();
                }
            }
        });
    }

    private void advance() {
        advanceClock();
        if (onProgressListener != null) {
            onProgressListener.onProgress(positionMs, durationMs);
        }
        if (positionMs >= durationMs) {
            playing = false;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
            return;
        }
        mainHandler.postDelayed(tick, TICK_MS);
    }

    /** Moves the position on by the time played since the last look. */
    private void advanceClock() {
        long now = SystemClock.uptimeMillis();
        positionMs = (int) Math.min(durationMs, positionMs + (now - lastTickAt));
        lastTickAt = now;
    }

    /** "hh:mm:ss" to ms. */
    private static int parseDurationMs(String duration) {
        String[] parts = duration.split(":");
        int seconds = 0;
        for (String part : parts) {
            seconds = seconds * 60 + Integer.parseInt(part);
        }
        return seconds * 1000;
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }
}
