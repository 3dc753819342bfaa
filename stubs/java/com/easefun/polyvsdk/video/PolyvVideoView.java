// Stand-in for com.easefun.polyvsdk.video.PolyvVideoView (the Polyv video SDK), which no registry
// serves: the player view. It decodes nothing: a source (a video id, a path or a URI) is looked up
// as com.easefun.polyvsdk.Video looks it up, and one that has a video plays once started, until
// playback is stopped. The view itself is a black box.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.Video;

public class PolyvVideoView extends FrameLayout {
    /** Counts the sources set, so an answer for an older source is ignored. */
    private int sourceGeneration;
    private boolean prepared;
    private boolean playWhenPrepared;
    private boolean playing;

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
        // The bitrate is ignored here, while the Polyv player plays the video at the definition
        // asked for.
        open(vid);
    }

    public void setVideoPath(String path) {
        open(path);
    }

    public void setVideoURI(Uri uri) {
        open(uri == null ? null : uri.toString());
    }

    /** Plays; before the source is prepared, playback starts when it is. */
    public void start() {
        if (prepared) {
            playing = true;
        } else {
            playWhenPrepared = true;
        }
    }

    /** Stops and lets the source go; a new one must be set to play again. */
    public void stopPlayback() {
        playWhenPrepared = false;
        playing = false;
        sourceGeneration++;
        prepared = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    private void open(String source) {
        stopPlayback();
        final int generation = sourceGeneration;
        Video.loadVideo(source, new Video.OnVideoLoaded() {
            @Override
            public void onloaded(Video video) {
                if (generation != sourceGeneration || video == null) {
                    return;
                }
                prepared = true;
                if (playWhenPrepared) {
                    playWhenPrepared = false;
                    start();
                }
            }
        });
    }
}
