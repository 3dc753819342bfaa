/*
 * Shows one course's detail screen on top of a video-player base activity, in one of three modes
 * chosen by the openType extra: a local video, a direct video URL, or a course fetched by cid.
 * onCreate inflates the layout, asks for runtime permissions, reads the extras, wires the click
 * handlers and starts a self-repeating five-minute report loop. In course mode the HTTP result is
 * parsed into courseInfo. That one object then drives the tabs, the action button's text and
 * visibility, the bookmark icon, access checks and every chapter playback decision. Playback
 * starts from playChapter, which is public, or from a tap on the cover, and each start sends view
 * and watch-limit reports.
 */
package net.dralarel.main.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.easefun.polyvsdk.PolyvBitRate;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import net.dralarel.main.R;
import net.dralarel.main.bean.CourseChapterSub;
import net.dralarel.main.bean.CourseInfo;
import net.dralarel.main.bean.PayTypeEnum;
import net.dralarel.main.dialog.SweetAlertDialog;
import net.dralarel.main.fragment.CourseChapterFragment;
import net.dralarel.main.fragment.CourseCommentFragment;
import net.dralarel.main.fragment.CourseDescFragment;
import net.dralarel.main.fragment.CourseQAFragment;
import net.dralarel.main.ployv.PolyvPlayerActivity;

import android.databinding.DataBindingUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import unnamed.ResultCallback;
import unnamed.CourseInfoBinding;
import unnamed.DesCipher;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.Md5Util;
import unnamed.CacheUtil;
import unnamed.NetworkUtil;
import unnamed.TimeUtil;
import com.bluelinelabs.logansquare.LoganSquare;

public class CourseInfoActivity extends PolyvPlayerActivity<CourseInfoBinding> implements View.OnClickListener {


    /**
     * Request code that onActivityResult compares against, to warn when permission to write system
     * settings is still not granted.
     */
    private static final int REQUEST_WRITE_SETTINGS = 106;
    /**
     * Message id of the repeating report tick that handler passes back into startPeriodicCheck.
     */
    private static final int MSG_PERIODIC_CHECK = 1021;
    /**
     * -1 means a local video, -2 a direct URL, and any other value (0 when the extra is absent)
     * loads course data by cid. reportWatchLimit and startPlayback also check it for -1.
     */
    private int openType;
    /**
     * Chapter id of the most recently started chapter. startPlayback sets it only after the
     * watch-limit check passes, and reportWatchLimit sends it.
     */
    private String chid;
    /**
     * Stays null until loadCourseInfo succeeds, and always stays null in the -1 and -2 modes, so
     * most readers check it for null first.
     */
    private CourseInfo courseInfo;
    /**
     * Parallel to tabTitles: index i pairs a fragment with its title. setupTabs loops over this
     * array's length and indexes tabTitles with it, so both arrays must stay the same size.
     */
    private Class[] fragmentClasses = {
            CourseDescFragment.class,
            CourseChapterFragment.class,
            CourseQAFragment.class,
            CourseCommentFragment.class
    };
    private String[] tabTitles = {"简介", "章节", "问答", "评价"};
    private String cid;
    /**
     * Permissions that are not granted and may still be prompted for, rebuilt on each
     * checkPermissions call.
     */
    private ArrayList<String> pendingPermissions = null;
    /**
     * Permissions that are not granted and whose stored flag says not to prompt again. The
     * dialog's positive button reads this list.
     */
    private ArrayList<String> deniedPermissions = null;
    /**
     * Default shared preferences, used as a per-permission boolean store keyed by the permission
     * name.
     */
    private SharedPreferences prefs = null;
    /**
     * Each MSG_PERIODIC_CHECK re-enters startPeriodicCheck, which queues the next one. That keeps
     * a chain running every 300000 ms (five minutes) until onDestroy clears the queue.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_PERIODIC_CHECK) {
                startPeriodicCheck();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because every later step reads views through mBinding.
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_course_info);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Order matters: readIntentExtras needs the player base initialised, since mode -2 sets a
        // URI on videoView.
        initPolyv();
        checkPermissions();
        readIntentExtras();
        bindClickListeners();
        // The first tick runs while courseInfo is still null, because the course request is
        // asynchronous, so its report is skipped. Real reports start from the next five-minute
        // tick.
        startPeriodicCheck();
    }

    private void bindClickListeners() {
        mBinding.backButton.setOnClickListener(this);
        mBinding.applyText.setOnClickListener(this);
        mBinding.shareButton.setOnClickListener(this);
        mBinding.collectButton.setOnClickListener(this);
        mBinding.llCover.setOnClickListener(this);
    }

    /**
     * Signs the request with an MD5 of the uid followed by the current timestamp. Only retCode 1
     * with a parsable body stores courseInfo and then builds the tabs and updates the header. Any
     * other outcome leaves the screen without tabs and courseInfo null.
     */
    private void loadCourseInfo() {
        String t = TimeUtil.getTimestamp();
        String wlsign = Md5Util.md5(mHelper.getUid() + t);

        String url = "https://api.courses.example/appapi.php?client=android&ac=view"
                + "&cid=" + Uri.encode(cid) + "&wlsign=" + wlsign + "&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken();
        HttpRequest.create().setUrl(url).executeGet(new ResultCallback(mContext) {
            @Override
            public void onResult(int retCode, String retMsg, String data) throws Exception {
                super.onResult(retCode, retMsg, data);
                if (1 == retCode) {
                    CourseInfo info = LoganSquare.parse(data, CourseInfo.class);
                    if (info != null) {
                        courseInfo = info;
                        setupTabs();
                        refreshCourseView();
                    }
                }
            }
        });
    }

    /**
     * The next tick is queued before the report runs, so the chain keeps going whatever the report
     * does.
     */
    private void startPeriodicCheck() {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(MSG_PERIODIC_CHECK, 300000);
        }
        Logger.info("播放设备数量上传检测");
        reportWatchLimit();
    }

    /**
     * Sends a report only when the user is logged in, the screen is not in local mode, the course
     * is loaded, the type is 1 or 3 and the video is playing right now. The GET is fire-and-forget
     * and its result is ignored.
     */
    private void reportWatchLimit() {
        if (mHelper.isLoggedIn()) {
            if (openType != -1 && courseInfo != null) {
                int type = courseInfo.type;
                if (type == 1 || type == 3) {
                    if (videoView != null && videoView.isPlaying()) {
                        // These locals shadow the fields, so the course id comes from the server
                        // data, not from the intent's cid.
                        String cid = courseInfo.cid;
                        String chid = this.chid;

                        String t = TimeUtil.getTimestamp();
                        String wlsign = Md5Util.md5(mHelper.getUid() + t);

                        // Signed the same way as loadCourseInfo: the MD5 of the uid followed by
                        // the timestamp.
                        String url = "https://api.courses.example/appapi.php?client=android&mod=watch_limit"
                                + "&op=post_info&cid=" + Uri.encode(cid) + "&chid=" + Uri.encode(chid) + "&wlsign=" + wlsign + "&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken();
                        HttpRequest.create().setUrl(url).get();

                    }
                }
            }
        }
    }

    /**
     * Sets the cover, the action button, the play logo and the bookmark icon from courseInfo. The
     * button is never shown for type 1, nor for a course that is bought or free unless it is type
     * 4. When none of these rules matches, the button keeps its layout state. For example, a type
     * 4 course, not bought, priced "99", with course_live 2, matches no branch.
     */
    private void refreshCourseView() {
        ImageLoader.with(mContext).load(courseInfo.cover).into(mBinding.coverImage);
        // Price is compared as the exact string "0", so a value such as "0.00" counts as paid.
        if (courseInfo.type == 1 || (courseInfo.isbuytrain == 1 && courseInfo.type != 4) || ("0".equals(courseInfo.price) && courseInfo.type != 4)) {
            mBinding.applyText.setVisibility(View.GONE);
        }
        // Type 4 (live) picks its own label: bought or free with course_live 2 shows the
        // enter-live label, unpaid with course_live 0 or 1 shows the buy label, and course_live 3
        // hides the button.
        if (courseInfo.type == 4) {
            if (courseInfo.isbuytrain == 1 || "0".equals(courseInfo.price)) {
                if (courseInfo.course_live == 2) {
                    mBinding.applyText.setText("进入直播");
                    mBinding.applyText.setVisibility(View.VISIBLE);
                } else {
                    mBinding.applyText.setVisibility(View.GONE);
                }
            } else {
                if (courseInfo.course_live == 0 || courseInfo.course_live == 1) {
                    mBinding.applyText.setText("立即购买");
                    mBinding.applyText.setVisibility(View.VISIBLE);
                }
                if (courseInfo.course_live == 3) {
                    mBinding.applyText.setVisibility(View.GONE);
                }
            }
        }
        if (courseInfo.type == 2 || courseInfo.type == 3) {
            mBinding.palyLogo.setVisibility(View.GONE);
            // Type 3 only changes the label here. Whether the button shows was decided above, so a
            // bought type 3 course keeps it hidden.
            if (courseInfo.type == 3) {
                mBinding.applyText.setText("立即购买");
            }
        }
        // Only 0 and 1 are mapped. Any other value leaves the icon from the layout.
        if (courseInfo.bookmarked == 0) {
            mBinding.collectButton.setImageResource(R.mipmap.collection_normal);
        } else if (courseInfo.bookmarked == 1) {
            mBinding.collectButton.setImageResource(R.mipmap.collection_pre);
        }
        if (courseInfo.type == 2 || courseInfo.type == 3 || courseInfo.type == 4) {
            mBinding.palyLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the status bar and user before reading extras. The cid comes from the "cid" extra,
     * or else from the "cid" query parameter of the launching data URI.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();

        setStatusBar();
        initUser();

        cid = intent.getStringExtra("cid");
        if (cid == null || "".equals(cid)) {
            try {
                // With no data URI this throws. The exception is caught and cid keeps its previous
                // value.
                cid = getIntent().getData().getQueryParameter("cid");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        openType = intent.getIntExtra("openType", 0);
        // Local mode shows only the player and cover. Tapping the cover resumes playback, and
        // share, bookmark, tabs and the action button are hidden because there is no course data.
        if (openType == -1) {
            String cover = intent.getStringExtra("cover");
            mBinding.coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resumePlayback();
                }
            });
            if (!TextUtils.isEmpty(cover)) {
                ImageLoader.with(mContext).load(cover).into(mBinding.coverImage);
            }
            mBinding.tabHost.setVisibility(View.GONE);
            mBinding.applyText.setVisibility(View.GONE);
            mBinding.shareButton.setVisibility(View.GONE);
            mBinding.collectButton.setVisibility(View.GONE);
        } else if (openType == -2) {
            mBinding.tabHost.setVisibility(View.GONE);
            mBinding.content.setVisibility(View.GONE);

            String cover = intent.getStringExtra("cover");
            String url = intent.getStringExtra("url");
            videoView.setVideoURI(Uri.parse(url));
            mBinding.coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resumePlayback();
                }
            });
            if (!TextUtils.isEmpty(cover)) {
                ImageLoader.with(mContext).load(cover).into(mBinding.coverImage);
            }
        } else {
            loadCourseInfo();
        }
    }


    /**
     * Starts local mode (openType -1). The vid, bitrate and isMustFromLocal extras are not read in
     * this class.
     */
    public static void launchLocalVideo(Context context, String vid, int bitrate, String cover) {
        Intent intent = new Intent(context, CourseInfoActivity.class);
        intent.putExtra("vid", vid);
        intent.putExtra("bitrate", bitrate);
        intent.putExtra("cover", cover);
        intent.putExtra("isMustFromLocal", true);
        intent.putExtra("openType", -1);
        context.startActivity(intent);
    }

    /**
     * Sets no openType, so the default 0 leads readIntentExtras to fetch the course.
     */
    public static void launchByCid(Context context, String cid) {
        Intent intent = new Intent(context, CourseInfoActivity.class);
        intent.putExtra("cid", cid);
        context.startActivity(intent);
    }

    /**
     * Starts URL mode (openType -2) with the stream URL and an optional cover image.
     */
    public static void launchByUrl(Activity activity, String url, String cover) {
        Intent intent = new Intent(activity, CourseInfoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("cover", cover);
        intent.putExtra("openType", -2);
        activity.startActivity(intent);
    }

    /**
     * Binds the tab host to the fragment manager with R.id.content as the container. Each tab is
     * tagged by its title and gets a custom indicator view.
     */
    private void setupTabs() {
        mBinding.tabHost.setup(this, getSupportFragmentManager(), R.id.content);
        for (int i = 0; i < fragmentClasses.length; i++) {
            TabHost.TabSpec tabSpec = mBinding.tabHost.newTabSpec(tabTitles[i]).setIndicator(createTabView(i));
            mBinding.tabHost.addTab(tabSpec, fragmentClasses[i], null);
        }
        mBinding.tabHost.getTabWidget().setDividerDrawable(null);
    }

    /**
     * Every tab shares the same layout and selector drawable. Only the text differs, taken from
     * tabTitles at the same index.
     */
    private View createTabView(int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_course_tab, null);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        img.setImageResource(R.drawable.selector_course_tab);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        tv.setText(tabTitles[index]);
        return view;
    }

    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public String getCid() {
        return cid;
    }

    /**
     * Checks in a fixed order: no data means false, bought means true, type 1 depends on
     * isfreevideo being 1, and any other type is open only when the price string is exactly "0".
     * For example, type 2 priced "0" returns true, while type 1 priced "0" with isfreevideo 0
     * returns false.
     */
    public boolean hasAccess() {
        if (courseInfo == null) {
            return false;
        }
        if (courseInfo.isbuytrain == 1) {
            return true;
        }
        if (courseInfo.type == 1) {
            return courseInfo.isfreevideo == 1;
        }
        return "0".equals(courseInfo.price);
    }

    /**
     * Does nothing unless checkLogin returns true and the chapter has something to play: a type 1
     * course, a polyvid or a videourl. On Wi-Fi, or with the stored "wifiPlay" flag set, playback
     * starts at once. Otherwise a warning dialog lets the user cancel or go on.
     */
    public void playChapter(final CourseChapterSub chapter) {
        if (mHelper.checkLogin()) {
            if (courseInfo.type == 1 || !TextUtils.isEmpty(chapter.polyvid) || !TextUtils.isEmpty(chapter.videourl)) {
                boolean wifiPlay = CacheUtil.getBoolean(mContext, "wifiPlay", false);
                if (wifiPlay || NetworkUtil.isWifiConnected(mContext)) {
                    startPlayback(chapter);
                } else {
                    new SweetAlertDialog(mContext, SweetAlertDialog.TYPE_WARNING)
                            .setContentText("您正在使用非WIFI网络，播放将产生流量费用")
                            .setTitleText("提示")
                            .setCancelText("取消播放")
                            .showCancelButton(true)
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.cancel();
                                }
                            })
                            .setConfirmText("继续播放")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.cancel();
                                    startPlayback(chapter);
                                }
                            })
                            .show();
                }
            }
        }
    }

    /**
     * Stops any current video, then may refuse to start. For types 1 and 3, a non-empty
     * watch_limit_msg from the server is shown as a centred toast and the method returns before
     * chid changes or any report is sent.
     */
    private void startPlayback(CourseChapterSub sub) {
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
        }

        if (openType != -1 && mHelper.isLoggedIn() && courseInfo != null) {
            if (courseInfo.type == 1 || courseInfo.type == 3) {
                if (!TextUtils.isEmpty(courseInfo.watch_limit_msg)) {
                    Toast toast = Toast.makeText(mContext, courseInfo.watch_limit_msg, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
            }
        }

        // The chapter id and view log are recorded before the access check, so a chapter that is
        // refused still gets logged.
        this.chid = sub.chid;
        reportVideoLog(cid, sub.chid);
        // 用户已购买或者当前章节是免费章节
        if ("1".equals(sub.isfree) || courseInfo.isbuytrain == 1) {
            if (!TextUtils.isEmpty(sub.polyvid)) {
                if (TextUtils.isEmpty(sub.polyvid)) {
                    Toast.makeText(mContext, "该视频暂未更新,请耐心等候", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes the automatic bitrate to the base play() with local-only playback off and
                // saving of intermediate state on.
                int currentBitrate = PolyvBitRate.ziDong.getNum();
                boolean isMustFromLocal = false;
                boolean canSaveMiddleStatus = true;

                play(sub.polyvid, currentBitrate, canSaveMiddleStatus, isMustFromLocal);
                Logger.info("保利威视\tvid:" + sub.polyvid + "\nbrate:" + PolyvBitRate.ziDong.getNum());
                mBinding.llCover.setVisibility(View.GONE);

            } else if ("1".equals(sub.urltype)) {
                try {
                    if (TextUtils.isEmpty(sub.videourl)) {
                        Toast.makeText(mContext, "该视频暂未更新,请耐心等候", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // videourl holds an encrypted address that DesCipher.decrypt turns into a
                    // playable path. If that throws, the exception is caught and the cover stays
                    // visible.
                    String url = DesCipher.decrypt(sub.videourl);
                    videoView.setVideoPath(url);
                    videoView.start();
                    mBinding.llCover.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("0".equals(sub.urltype)) {
                String url = sub.videourl;
                if (TextUtils.isEmpty(sub.videourl)) {
                    Toast.makeText(mContext, "该视频暂未更新,请耐心等候", Toast.LENGTH_SHORT).show();
                    return;
                }
                videoView.setVideoPath(url);
                videoView.start();
                mBinding.llCover.setVisibility(View.GONE);
            }

        } else {
            if (courseInfo.type == 1) {
                showVipDialog();
            } else {
                CoursePayActivity.startForCourse(mContext, PayTypeEnum.COURSE, courseInfo.type, courseInfo.cid, courseInfo.name,
                        courseInfo.price, courseInfo.cover);
            }
        }

        // Runs whether or not playback started. It only reports when the video view already says
        // it is playing.
        reportWatchLimit();
    }

    /**
     * Used by the cover tap in local and URL modes, where the source was set up earlier.
     */
    private void resumePlayback() {
        videoView.start();
        mBinding.llCover.setVisibility(View.GONE);
    }

    /**
     * Fire-and-forget view log, sent only when logged in. Unlike the other calls it carries no
     * wlsign.
     */
    private void reportVideoLog(String cid, String chid) {
        if (mHelper.isLoggedIn()) {
            String url = "https://api.courses.example/appapi.php?" +
                    "client=android&ac=videolog" + "&cid=" + Uri.encode(cid) + "&chid=" + Uri.encode(chid) + "&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken();
            HttpRequest.create().setUrl(url).get();
        }
    }

    @Override
    public void onClick(View v) {
        // The cases are resource ids of the bound views, so renaming a view id in the layout
        // breaks this mapping.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.apply:
                handlePurchaseClick();
                break;
            case R.id.share:
                if (courseInfo != null) {
                    // The description is the course name with the web URL appended directly.
                    share(courseInfo.name, courseInfo.name + courseInfo.weburl, courseInfo.weburl);
                }
                break;
            case R.id.collect:
                if (mHelper.checkLogin())
                    toggleBookmark();
                break;
            case R.id.ll_cover:
                // Tapping the cover plays the first sub-chapter of the first chapter. Each level
                // is checked for null and empty first.
                if (courseInfo != null && courseInfo.chapter != null && courseInfo.chapter.size() > 0) {
                    if (courseInfo.chapter.get(0).subs != null && courseInfo.chapter.get(0).subs.size() > 0) {
                        playChapter(courseInfo.chapter.get(0).subs.get(0));
                    }
                }
                break;
        }
    }

    /**
     * Sends op=del when bookmarked is 1 and op=add otherwise. Only retCode 1 flips the local flag
     * and icon. Any non-zero flag becomes 0, and 0 becomes 1. On failure the state stays as it
     * was.
     */
    private void toggleBookmark() {
        if (courseInfo != null) {
            String url = courseInfo.bookmarked == 1 ?
                    "https://api.courses.example/appapi.php?client=android&ac=bookmark&op=del&cid=" + Uri.encode(courseInfo.cid) + "&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken()
                    : "https://api.courses.example/appapi.php?client=android&ac=bookmark&op=add&cid=" + Uri.encode(courseInfo.cid) + "&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken();
            HttpRequest.create().setUrl(url).executeGet(new ResultCallback() {
                @Override
                public void onResult(int retCode, String retMsg, String data) throws Exception {
                    if (1 == retCode) {
                        courseInfo.bookmarked = courseInfo.bookmarked == 0 ? 1 : 0;
                        int recId = courseInfo.bookmarked == 0 ? R.mipmap.collection_normal : R.mipmap.collection_pre;
                        mBinding.collectButton.setImageResource(recId);
                    }
                }
            });
        }
    }

    /**
     * Only isbuytrain 0 and 1 lead anywhere. A free course that is not type 4 does nothing here,
     * because refreshCourseView hides its button.
     */
    private void handlePurchaseClick() {
        if (courseInfo != null) {
            if (courseInfo.isbuytrain == 0) {
                if ("0".equals(courseInfo.price)) {  // 免费课程
                    if (courseInfo.type == 4) {
                        if (!TextUtils.isEmpty(courseInfo.videourl)) {
                            // A live course with a videourl is handed to whatever app handles
                            // ACTION_VIEW for that URI.
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(courseInfo.videourl));
                            startActivity(intent1);
                        } else {
                            if (courseInfo.course_live == 1) {
                                Toast.makeText(mContext, "直播还未开始", Toast.LENGTH_SHORT).show();
                            } else if (courseInfo.course_live == 0) {
                                // A free live course that has not started (course_live 0) still
                                // goes through the payment screen, using the LOCAL pay type.
                                CoursePayActivity.startForCourse(mContext, PayTypeEnum.LOCAL, courseInfo.type, courseInfo.cid, courseInfo.name, courseInfo.price,
                                        courseInfo.cover);
                            }
                        }
                    }
                } else { // 付费课程
                    // Types 2, 3 and 4 pay with the LOCAL pay type, and every other type with
                    // COURSE.
                    if (courseInfo.type == 2 || courseInfo.type == 4 || courseInfo.type == 3) {
                        CoursePayActivity.startForCourse(mContext, PayTypeEnum.LOCAL, courseInfo.type, courseInfo.cid, courseInfo.name, courseInfo.price,
                                courseInfo.cover);
                    } else {
                        CoursePayActivity.startForCourse(mContext, PayTypeEnum.COURSE, courseInfo.type, courseInfo.cid, courseInfo.name, courseInfo.price,
                                courseInfo.cover);
                    }
                }
            } else if (courseInfo.isbuytrain == 1) {
                if (courseInfo.type == 4) {
                    if (!TextUtils.isEmpty(courseInfo.videourl)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(courseInfo.videourl));
                        startActivity(intent);
                    } else {
                        if (courseInfo.course_live == 1) {
                            Toast.makeText(mContext, "直播还未开始", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Results go to the share library first so share callbacks arrive. Then, for the settings
     * request code, a dialog reports when write access to system settings is still missing.
     */
    @SuppressLint("InlinedApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_WRITE_SETTINGS && !Settings.System.canWrite(this)) {
            new AlertDialog.Builder(this)
                    .setTitle("showPermissionInternet")
                    .setMessage(Settings.ACTION_MANAGE_WRITE_SETTINGS + " not granted")
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    /**
     * Builds a web share card with the app's share logo as the thumbnail and opens the picker with
     * five fixed platforms.
     */
    public void share(String title, String content, String url) {
        UMImage ImageThumb = new UMImage(this, R.mipmap.share_logo);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(ImageThumb);
        web.setDescription(content);
        new ShareAction(mContext)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .open();
    }

    /**
     * Hides the title bar, the action button, the fragment container and the tabs so the player
     * fills the landscape screen.
     */
    public void applyLandscapeLayout() {
        mBinding.rlTitle.setVisibility(View.GONE);
        mBinding.applyText.setVisibility(View.GONE);
        mBinding.content.setVisibility(View.GONE);
        mBinding.tabHost.setVisibility(View.GONE);
        setStatusBar();
    }

    /**
     * Restores the views and applies only the first visibility rule of refreshCourseView. A type 4
     * course therefore shows the button here whatever its course_live state is.
     */
    public void applyPortraitLayout() {
        mBinding.rlTitle.setVisibility(View.VISIBLE);
        mBinding.content.setVisibility(View.VISIBLE);
        mBinding.tabHost.setVisibility(View.VISIBLE);
        setStatusBar();
        if (courseInfo != null) {
            if (courseInfo.type == 1 || (courseInfo.isbuytrain == 1 && courseInfo.type != 4) || ("0".equals(courseInfo.price) && courseInfo.type != 4)) {
                mBinding.applyText.setVisibility(View.GONE);
            } else {
                mBinding.applyText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The confirm button opens the membership payment screen before closing the dialog.
     */
    private void showVipDialog() {
        new SweetAlertDialog(this, SweetAlertDialog.TYPE_WARNING)
                .setTitleText("温馨提示")
                .setContentText("该章节需要购买会员才能观看")
                .setCancelText("取消")
                .setConfirmText("购买会员")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.cancel();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        VipPayActivity.start(mContext);
                        sDialog.cancel();
                    }
                })
                .show();
    }

    /**
     * True from API 23 onward, where dangerous permissions are granted at runtime.
     */
    private boolean needsRuntimePermissions() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * Sorts the phone-state and storage permissions into two lists. If any can still be prompted
     * for, it requests them with request code 0 and at once stores false for each. If none can be
     * prompted for but some are blocked, a dialog offers to reset their flags to true, so the next
     * call can prompt again.
     */
    @SuppressLint("InlinedApi")
    public void checkPermissions() {
        if (needsRuntimePermissions()) {
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.READ_PHONE_STATE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            pendingPermissions = getPermissionsToRequest(permissions);
            deniedPermissions = getDeniedPermissions(permissions);
            if (pendingPermissions.size() > 0) {
                requestPermissions(
                        pendingPermissions.toArray(new String[pendingPermissions.size()]),
                        0);
                // A permission requested now but still not granted on a later call lands in
                // deniedPermissions and gets the re-prompt dialog.
                for (String permission : pendingPermissions) {
                    markPermissionRejected(permission);
                }
            } else if (deniedPermissions.size() > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("需要权限被拒绝，是否允许再次提示权限申请？");

                builder.setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        for (String permission : deniedPermissions) {
                            markPermissionAllowed(permission);
                        }
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.setCancelable(true);
                builder.show();
            }
        }
    }

    /**
     * Keeps permissions that are not granted and still allowed to prompt. An empty input gives an
     * empty list.
     */
    private ArrayList<String> getPermissionsToRequest(ArrayList<String> permissions) {
        ArrayList<String> result = new ArrayList<>();

        for (String permission : permissions) {
            if (!isPermissionGranted(permission)
                    && isPermissionEnabled(permission)) {
                result.add(permission);
            }
        }

        return result;
    }

    /**
     * Below API 23 every permission counts as granted, which leaves both lists empty.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean isPermissionGranted(String permission) {
        return !needsRuntimePermissions() ||
                checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A missing key defaults to true, so a permission that has never been requested may be
     * prompted for.
     */
    private boolean isPermissionEnabled(String permission) {
        return prefs.getBoolean(permission, true);
    }

    /**
     * The complement of getPermissionsToRequest among ungranted permissions: those whose stored
     * flag is false.
     */
    private ArrayList<String> getDeniedPermissions(
            ArrayList<String> permissions) {
        ArrayList<String> result = new ArrayList<>();
        for (String permission : permissions) {
            if (!isPermissionGranted(permission)
                    && !isPermissionEnabled(permission))
                result.add(permission);
        }
        return result;
    }

    private void markPermissionRejected(String permission) {
        prefs.edit().putBoolean(permission, false).apply();
    }

    private void markPermissionAllowed(String permission) {
        prefs.edit().putBoolean(permission, true).apply();
    }

    /**
     * Only portrait and landscape are handled. Any other orientation value leaves the layout
     * unchanged.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            applyPortraitLayout();
        }

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 设置为横屏
            applyLandscapeLayout();
        }
    }

    @Override
    public void onDestroy() {
        // Ends the five-minute report chain, which would otherwise keep this screen alive
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
