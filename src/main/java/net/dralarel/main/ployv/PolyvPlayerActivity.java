/*
 * Subclasses call initPolyv after setting their content view, then call play to load and start a
 * vid. onDestroy stops whatever is playing.
 */
package net.dralarel.main.ployv;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.video.PolyvVideoView;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;

/**
 * Base of the screens that play a course video in the layout's polyv_video_view. A screen opened
 * for a downloaded video (extras vid and bitrate) gets that video set, ready to start.
 */
public class PolyvPlayerActivity<T extends ViewDataBinding> extends BaseActivity<T> {
    /**
     * Null until initPolyv runs, so play must not be called before it.
     */
    protected PolyvVideoView videoView;

    /** Call after the content view is set. */
    public void initPolyv() {
        // The layout must contain a PolyvVideoView with this id, or this cast or later calls fail.
        videoView = (PolyvVideoView) findViewById(R.id.polyv_video_view);
        String vid = getIntent().getStringExtra("vid");
        if (!TextUtils.isEmpty(vid)) {
            // Without a bitrate extra, the video is set with ziDong's number.
            videoView.setVid(vid, getIntent().getIntExtra("bitrate", PolyvBitRate.ziDong.getNum()));
        }
    }

    /**
     * Plays a video by its id from the start. The video view neither keeps a position nor tells
     * local copies from online ones, so the two flags change nothing.
     */
    public void play(String vid, int bitrate, boolean canSaveMiddleStatus, boolean isMustFromLocal) {
        videoView.setVid(vid, bitrate);
        videoView.start();
    }

    @Override
    public void onDestroy() {
        // Guards the case where the screen is destroyed before initPolyv ran.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
