/*
 * Lists a course's lessons under chapter headers and lets year-VIP users of type 1 courses
 * download or delete each lesson's Polyv video. loadData reads the course from the hosting
 * CourseInfoActivity, flattens every chapter's lessons into chapterList and installs the sectioned
 * adapter. A tap on a lesson's button goes to DownloadClickListener: a stored video is offered for
 * deletion, otherwise startDownload checks permission, loads the video, asks for a bitrate,
 * records it and starts the downloader. DownloadProgressListener writes progress to the shared
 * static database helper and, while the row is on screen, shows a percentage in place of the
 * button.
 */
package net.dralarel.main.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.Video;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;

import java.util.ArrayList;

import net.dralarel.main.R;
import net.dralarel.main.act.CourseInfoActivity;
import net.dralarel.main.base.BaseFragment;
import net.dralarel.main.bean.CourseChapter;
import net.dralarel.main.bean.CourseChapterSub;
import net.dralarel.main.bean.CourseInfo;
import net.dralarel.main.dialog.SweetAlertDialog;
import net.dralarel.main.ployv.download.PolyvDownloadInfo;
import net.dralarel.main.ployv.download.PolyvDownloadSQLiteHelper;

import unnamed.BaseArrayAdapter;
import unnamed.CacheUtil;
import android.databinding.DataBindingUtil;
import unnamed.FragmentCourseChapterBinding;
import unnamed.ItemChapterBinding;
import unnamed.ItemChapterHeadBinding;
import unnamed.Logger;
import unnamed.NetworkUtil;

public class CourseChapterFragment extends BaseFragment {

    /**
     * Flat list of lessons across all chapters in chapter order; each entry knows its chapter
     * through parentId and parentTitle.
     */
    private ArrayList<CourseChapterSub> chapterList;
    private CourseInfo courseInfo;
    /**
     * Static so the static DownloadProgressListener can write progress without a fragment
     * reference; it is set in loadData, so loadData must run before any download starts.
     */
    private static PolyvDownloadSQLiteHelper dbHelper;
    /**
     * Set only for courses of type 1; while it is null, every on-screen row refresh after a
     * delete, a download start or a progress update is skipped.
     */
    private AdapterView chapterListView;

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    protected FragmentCourseChapterBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_course_chapter, container, false);
    }

    @Override
    protected void loadData() {
        dbHelper = PolyvDownloadSQLiteHelper.getInstance(activity);
        // The cast requires the fragment to be hosted by CourseInfoActivity; a null course leaves
        // chapterList empty.
        courseInfo = ((CourseInfoActivity) getActivity()).getCourseInfo();
        if (courseInfo != null && courseInfo.type == 1)
            chapterListView = ((FragmentCourseChapterBinding) binding).listView;
        chapterList = new ArrayList<>();
        if (courseInfo != null) {
            buildChapterList(courseInfo);
        }
        setupAdapter();
    }

    /**
     * Copies each lesson's chapter id and title onto it so the adapter can group and label
     * sections from the flat list; chapters with null subs add nothing.
     */
    private void buildChapterList(CourseInfo courseInfo) {
        if (courseInfo.chapter != null) {
            for (CourseChapter chapter : courseInfo.chapter) {
                if (chapter.subs != null) {
                    for (CourseChapterSub chapterSub : chapter.subs) {
                        chapterSub.parentId = chapter.chid;
                        chapterSub.parentTitle = chapter.title;
                        chapterList.add(chapterSub);
                    }
                }
            }
            // Only the very last lesson loses its divider line; lessons that end a middle chapter
            // keep theirs.
            if (chapterList.size() > 0) {
                chapterList.get(chapterList.size() - 1).noLine = true;
            }
        }
        Logger.info(chapterList.toString());
    }

    private void setupAdapter() {

        // Lessons are grouped into sections by the parentId that getSectionId returns, and each
        // header shows the parentTitle that getSectionView sets.
        BaseArrayAdapter<CourseChapterSub> adapter = new BaseArrayAdapter<CourseChapterSub>(activity, chapterList) {

            @Override
            public int getCount() {
                return chapterList.size();
            }

            @Override
            public View getView(int position, View convertView, final ViewGroup parent) {
                // A fresh binding is inflated on every call and convertView is not used, so each
                // row's state comes only from this method.
                ItemChapterBinding chapterBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_chapter, parent, false);

                final CourseChapterSub chapter = getItem(position);
                // The download button appears only for type 1 courses, lessons with a Polyv id and
                // year VIP users (is_year_vip_user equal to 1); every other row hides it.
                if (courseInfo.type == 1 && !TextUtils.isEmpty(chapter.polyvid) && courseInfo.is_year_vip_user == 1) {
                    // Bitrate 1 stands for a video not yet recorded; a recorded one is checked and
                    // deleted at the bitrate it was downloaded at.
                    PolyvDownloadInfo downloadInfo = new PolyvDownloadInfo(chapter.polyvid, "", 1L, 1, "");
                    downloadInfo.setTitle(chapter.title);
                    downloadInfo.setCover(courseInfo.cover);
                    downloadInfo.setAddress(courseInfo.address);
                    downloadInfo.setPrice(courseInfo.price);
                    downloadInfo.setPeoples(courseInfo.peoples);
                    // The icon follows the database: when the helper reports the recorded info as
                    // added the row shows delete, otherwise download.
                    if (PolyvDownloadSQLiteHelper.getInstance(activity).isAdd(recorded(downloadInfo))) {
                        chapterBinding.btnIv.setImageResource(R.mipmap.delete_icon);
                    } else {
                        chapterBinding.btnIv.setImageResource(R.mipmap.download_icon);
                    }
                    // Each row gets its own listener holding its position and the placeholder
                    // info.
                    chapterBinding.btnIv.setOnClickListener(new DownloadClickListener(position, downloadInfo));
                    chapterBinding.btnIv.setVisibility(View.VISIBLE);
                } else {
                    chapterBinding.btnIv.setVisibility(View.GONE);
                }
                // The video logo shows when either a Polyv id or a plain video URL exists.
                if (TextUtils.isEmpty(chapter.polyvid) && TextUtils.isEmpty(chapter.videourl)) {
                    chapterBinding.logo.setVisibility(View.GONE);
                } else {
                    chapterBinding.logo.setVisibility(View.VISIBLE);
                }

                chapterBinding.nameView.setText(chapter.title);

                chapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 courses pass every tap to playChapter; other courses pass only
                        // lessons that have a video.
                        if (courseInfo.type == 1 || !TextUtils.isEmpty(chapter.polyvid) || !TextUtils.isEmpty(chapter.videourl)) {
                            ((CourseInfoActivity) getActivity()).playChapter(chapter);
                        }
                    }
                });
                if (chapter.noLine) {
                    chapterBinding.line.setVisibility(View.GONE);
                } else {
                    chapterBinding.line.setVisibility(View.VISIBLE);
                }
                return chapterBinding.getRoot();
            }

            @Override
            public View getSectionView(int position, View convertView, ViewGroup parent) {
                ItemChapterHeadBinding headBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_chapter_head, parent, false);
                CourseChapterSub chapterSub = getItem(position);
                headBinding.nameView.setText(chapterSub.parentTitle);
                return headBinding.getRoot();
            }

            @Override
            public long getSectionId(int position) {
                CourseChapterSub sub = getItem(position);
                return sub.parentId;
            }
        };
        ((FragmentCourseChapterBinding) binding).listView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    class DownloadClickListener implements View.OnClickListener {

        private PolyvDownloadInfo downloadInfo;
        private final int position;

        public DownloadClickListener(int position, PolyvDownloadInfo info) {
            // The position is kept because the delete and download callbacks use it to find the
            // row on screen.
            this.position = position;
            this.downloadInfo = info;
        }

        @Override
        public void onClick(final View v) {
            // The field is replaced, so this row's later clicks work with the stored record, or
            // with the same object again when no record is found.
            downloadInfo = recorded(downloadInfo);
            PolyvDownloaderManager.getPolyvDownloader(downloadInfo.getVid(), downloadInfo.getBitrate());
            // A recorded video offers deletion; otherwise the click starts a download.
            if (PolyvDownloadSQLiteHelper.getInstance(activity).isAdd(downloadInfo)) {
                new SweetAlertDialog(activity, SweetAlertDialog.TYPE_WARNING)
                        .setContentText("确定要删除" + downloadInfo.getTitle() + "?")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .showCancelButton(true)
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {

                                deleteDownload(downloadInfo, position);
                                sDialog.dismiss();
                                Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                                if (chapterListView != null) {
                                    // The row is refreshed only while it is on screen. With the
                                    // first visible position at 3 and the last at 8, position 5
                                    // gives childIndex 2 and pastLastVisible -3, so child 2 is
                                    // updated; position 10 gives pastLastVisible 2 and returns.
                                    int childIndex = position - chapterListView.getFirstVisiblePosition();
                                    int pastLastVisible = position - chapterListView.getLastVisiblePosition();
                                    if (childIndex < 0 || pastLastVisible > 0) {
                                        return;
                                    }
                                    View listChild = chapterListView.getChildAt(childIndex);
                                    listChild.findViewById(R.id.btn_iv).setVisibility(View.VISIBLE);
                                    listChild.findViewById(R.id.tv_rate).setVisibility(View.GONE);
                                    ((ImageView) listChild.findViewById(R.id.btn_iv)).setImageResource(R.mipmap.download_icon);
                                }
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();
                            }
                        })
                        .show();
            } else {
                // The download starts at once when the wifiDownload flag is stored as true or
                // Wi-Fi is connected; otherwise a warning about mobile data charges must be
                // confirmed first.
                if (CacheUtil.getBoolean(activity, "wifiDownload", false) || NetworkUtil.isWifiConnected(activity)) {
                    startDownload(position, downloadInfo, v);
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.TYPE_WARNING)
                            .setContentText("您正在使用非WIFI网络，下载将产生流量费用")
                            .setTitleText("提示").setCancelText("取消播放").showCancelButton(true).
                            setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.cancel();
                                }
                            })
                            .setConfirmText("继续继续下载")
                            .setConfirmClickListener( new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.cancel();
                                    startDownload(position, downloadInfo, v);
                                }
                            }).show();
                }
            }
        }
    }

    /** The record of the video at the bitrate it was downloaded at, or info when it has none. */
    private PolyvDownloadInfo recorded(PolyvDownloadInfo info) {
        // Scans every stored download and returns the first with the same vid, whatever its
        // bitrate.
        for (PolyvDownloadInfo added : PolyvDownloadSQLiteHelper.getInstance(activity).getAll()) {
            if (added.getVid().equals(info.getVid())) {
                return added;
            }
        }
        return info;
    }

    //删除视频
    public void deleteDownload(PolyvDownloadInfo downloadInfo, int position) {
        // Clears the downloader registered for this vid and bitrate, deletes its video file, then
        // removes the database row.
        PolyvDownloader deleteDownloader = PolyvDownloaderManager.clearPolyvDownload(downloadInfo.getVid(), downloadInfo.getBitrate());
        deleteDownloader.deleteVideo();
        dbHelper.delete(downloadInfo);
    }

    public void startDownload(final int position, final PolyvDownloadInfo downloadInfo, final View v) {
        // Without storage permission the method shows a toast and returns; no permission is
        // requested here.
        if (!checkStoragePermission()) {
            return;
        }
        // The video's metadata loads asynchronously, and the bitrate dialog is built in the
        // callback from it.
        Video.loadVideo(downloadInfo.getVid(), new Video.OnVideoLoaded() {
            @Override
            public void onloaded(final Video video) {
                if (video == null) {
                    Toast.makeText(activity, "获取下载信息失败，请重试", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The dialog's entries come from the definition count that getDfNum reports for
                // this video.
                String[] itemsArray = PolyvBitRate.getBitRateNameArray(video.getDfNum());

                AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("请选择下载码率").setSingleChoiceItems(itemsArray, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choices count from 0 but bitrates from 1: the second entry (which 1)
                        // becomes bitrate 2, which also selects the matching file size.
                        int bitRate = which + 1;
                        PolyvDownloadInfo info = new PolyvDownloadInfo(downloadInfo.getVid(), video.getDuration(), video.getFileSizeMatchVideoType(bitRate), bitRate, downloadInfo.getTitle());
                        Log.i("videoAdapter", info.toString());
                        // A new vid and bitrate pair gets the course metadata copied from the
                        // placeholder, is inserted before the download starts, and gets a listener
                        // tied to this row's position; a pair that is already recorded only shows
                        // the queued toast.
                        if (dbHelper != null && !dbHelper.isAdd(info)) {
                            info.setPeoples(downloadInfo.getPeoples());
                            info.setPrice(downloadInfo.getPrice());
                            info.setAddress(downloadInfo.getAddress());
                            info.setCover(downloadInfo.getCover());
                            info.setTitle(downloadInfo.getTitle());
                            dbHelper.insert(info);
                            PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(downloadInfo.getVid(), bitRate);
                            polyvDownloader.setPolyvDownloadProressListener(new DownloadProgressListener(activity, chapterListView, info, position));
                            polyvDownloader.start(activity);
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(activity, "下载任务已经增加到队列", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        // Uses the same on-screen check as after a delete; a visible row swaps its
                        // button for a 0% label until progress arrives.
                        if (chapterListView != null) {
                            int childIndex = position - chapterListView.getFirstVisiblePosition();
                            int pastLastVisible = position - chapterListView.getLastVisiblePosition();
                            if (childIndex < 0 || pastLastVisible > 0) {
                                dialog.dismiss();
                                return;
                            }
                            View listChild = chapterListView.getChildAt(childIndex);
                            listChild.findViewById(R.id.btn_iv).setVisibility(View.GONE);
                            listChild.findViewById(R.id.tv_rate).setVisibility(View.VISIBLE);
                            ((TextView) listChild.findViewById(R.id.tv_rate)).setText("0%");
                        }
                        dialog.dismiss();
                    }
                });
                // The dialog is shown only while the clicked view is still attached to a window,
                // because the callback can arrive after the user has left the screen.
                if (v.getWindowToken() != null) {
                    AlertDialog alertDialog = builder.show();
                    alertDialog.setCanceledOnTouchOutside(true);
                }
            }
        });
    }

    /**
     * Static so it holds no fragment reference; it keeps the list view and position from when the
     * download started so it can find the row.
     */
    static class DownloadProgressListener implements IPolyvDownloaderProgressListener {

        private long totalSize;
        private final PolyvDownloadInfo downloadInfo;
        private int position;
        private AdapterView listView;
        private Context context;

        DownloadProgressListener(Context context, AdapterView listView, PolyvDownloadInfo downloadInfo, int position) {
            this.downloadInfo = downloadInfo;
            this.position = position;
            this.listView = listView;
            this.context = context;
        }

        @Override
        public void onDownload(long progress, long total) {
            // The total is kept for onDownloadSuccess, and progress is written to the database
            // before the visibility check, so it is stored even while the row is off screen.
            totalSize = total;
            dbHelper.update(downloadInfo, progress, total);
            if (listView != null) {
                int childIndex = position - listView.getFirstVisiblePosition();
                int pastLastVisible = position - listView.getLastVisiblePosition();
                if (childIndex < 0 || pastLastVisible > 0) {
                    return;
                }
                View listChild = listView.getChildAt(childIndex);
                // Guards the division by turning a zero total into 1; with progress 250 of 1000
                // the label reads 25%.
                if (total == 0) {
                    total = 1L;
                }
                int percent = (int) ((progress * 100) / total);
                listChild.findViewById(R.id.btn_iv).setVisibility(View.GONE);
                listChild.findViewById(R.id.tv_rate).setVisibility(View.VISIBLE);
                ((TextView) listChild.findViewById(R.id.tv_rate)).setText(percent + "%");
                dbHelper.update(downloadInfo, progress, total);
                PolyvDownloadSQLiteHelper.getInstance(context).update(downloadInfo, progress, total);
            }
        }

        @Override
        public void onDownloadSuccess() {
            // Writes progress equal to total to mark the download complete; a zero total is stored
            // as 1 of 1.
            long totalSize = this.totalSize == 0 ? 1L : this.totalSize;
            dbHelper.update(downloadInfo, totalSize, totalSize);
            if (listView != null) {
                int childIndex = position - listView.getFirstVisiblePosition();
                int pastLastVisible = position - listView.getLastVisiblePosition();
                if (childIndex < 0 || pastLastVisible > 0) {
                    return;
                }

                // The finished row shows the delete icon again and hides the percentage.
                View listChild = listView.getChildAt(childIndex);
                listChild.findViewById(R.id.btn_iv).setVisibility(View.VISIBLE);
                ((ImageView) listChild.findViewById(R.id.btn_iv)).setImageResource(R.mipmap.delete_icon);
                listChild.findViewById(R.id.tv_rate).setVisibility(View.GONE);
            }
        }

        @Override
        public void onDownloadFail(@NonNull PolyvDownloaderErrorReason errorReason) {
            // Only shows a toast; the database row and the row view keep their last state.
            Toast.makeText(context, downloadInfo.getTitle() + "下载失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when write access to external storage is already granted; the denial toast
     * is posted to the UI thread.
     */
    private boolean checkStoragePermission() {
        boolean ret = false;
        //检查存储权限
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "权限被拒绝，无法开始下载", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            ret = true;
        }

        return ret;
    }

}
