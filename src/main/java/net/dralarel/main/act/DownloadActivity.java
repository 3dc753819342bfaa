/*
 * Lists the downloaded videos stored by PolyvDownloadSQLiteHelper and lets the user play or delete
 * them. onCreate loads every stored row into the downloads list, sets up a right-side swipe delete
 * menu and then binds the adapter over that list. Tapping a row opens local playback only when
 * that video and bitrate are neither downloading nor queued. A confirmed delete removes the video
 * through PolyvDownloaderManager, deletes the database row and then removes the entry from
 * downloads with notifyItemRemoved.
 */
package net.dralarel.main.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.LinkedList;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.dialog.SweetAlertDialog;
import net.dralarel.main.ployv.download.PolyvDownloadInfo;
import net.dralarel.main.ployv.download.PolyvDownloadSQLiteHelper;
import net.dralarel.main.utils.AdapterUtlis;

import unnamed.ActivityDownloadBinding;
import android.databinding.DataBindingUtil;
import unnamed.ImageLoader;
import unnamed.ItemBinder;
import unnamed.ItemCollectBinding;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

public class DownloadActivity extends BaseActivity<ActivityDownloadBinding> {
    /**
     * This static field is reassigned on every onCreate, and deleteDownload relies on it.
     */
    private static PolyvDownloadSQLiteHelper dbHelper;
    private AdapterUtlis adapter;
    static public AdapterUtlis createAdapter(Context context){ return new AdapterUtlis(context); }
    /**
     * The swipe menu looks up positions in this list and removes entries from it.
     */
    private LinkedList<PolyvDownloadInfo> downloads = new LinkedList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_download);
        // dbHelper must be set before loadDownloads reads from it.
        dbHelper = PolyvDownloadSQLiteHelper.getInstance(mContext);

        loadDownloads();
        initSwipeMenu();
        initAdapter();

    }

    private void loadDownloads() {
        LinkedList<PolyvDownloadInfo> allDownloads = dbHelper.getAll();
        // A null result from getAll leaves the list empty instead of failing.
        if (allDownloads != null) {
            downloads.addAll(allDownloads);
        }
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initAdapter() {

        adapter = AdapterUtlis.with(mContext).setData(downloads).setLayouts(new int[]{R.layout.item_collect}).setBinder(new ItemBinder<ItemCollectBinding, PolyvDownloadInfo>() {
            @Override
            public void bindItem(ItemCollectBinding binding, final PolyvDownloadInfo data, int position) {
                super.bindItem(binding, data, position);
                // Empty title, address and people fields are set to "" rather than skipped, so a
                // reused row never keeps an earlier item's text. The price is always cleared.
                if (data != null){
                    if (!TextUtils.isEmpty(data.getCover())){
                        ImageLoader.with(mContext).load(data.getCover()).into(binding.cover);
                    }
                    binding.price.setText("");
                    if (!TextUtils.isEmpty(data.getTitle())){
                        binding.title.setText(data.getTitle());
                    } else {
                        binding.title.setText("");
                    }
                    if (!TextUtils.isEmpty(data.getAddress())){
                        binding.address.setText(data.getAddress());
                    } else {
                        binding.address.setText("");
                    }
                    if (!TextUtils.isEmpty(data.getPeoples())){
                        // A people value of "12" shows as "已有12人报名".
                        binding.people.setText("已有" + data.getPeoples() + "人报名");
                    } else {
                        binding.people.setText("");
                    }
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Playback needs both checks to pass for this vid and bitrate pair,
                            // meaning no active downloader and nothing queued. Otherwise only a
                            // toast appears.
                            if (!PolyvDownloaderManager.getPolyvDownloader(data.getVid(), data.getBitrate()).isDownloading() && !PolyvDownloaderManager.isWaitingDownload(data.getVid(), data.getBitrate())){
                                CourseInfoActivity.launchLocalVideo(mContext, data.getVid(), data.getBitrate(), data.getCover());
                            } else {
                                Toast.makeText(mContext, "正在下载", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void initSwipeMenu() {
        setStatusBar();
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Adds one red delete item per row on the right side. Its width of 134 and height
                // of 192 are both scaled with AutoUtils percent width.
                rightMenu.addMenuItem(new SwipeMenuItem(mContext)
                        .setBackgroundColor(0xFFFF0000)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize(16)
                        .setWidth(AutoUtils.getPercentWidthSize(134))
                        .setHeight(AutoUtils.getPercentWidthSize(192)));
            }
        };
        // Long-press drag is on and swipe-to-dismiss is off, so rows are deleted only through the
        // menu and its confirmation.
        mBinding.recyclerView.setLongPressDragEnabled(true);
        mBinding.recyclerView.setItemViewSwipeEnabled(false);
        mBinding.recyclerView.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable menuBridge, int position, int menuPosition, int direction) {
                // An out-of-range position is ignored, so a stale menu never reads past the end of
                // the list.
                if (downloads != null && downloads.size() > position) {
                    final PolyvDownloadInfo data = downloads.get(position);

                    new SweetAlertDialog(mContext, SweetAlertDialog.TYPE_WARNING).setContentText("确定要删除" + data.getTitle() + "?")
                            .setCancelText("取消").setConfirmText("确定").showCancelButton(true).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override public void onClick(SweetAlertDialog sDialog) {
                            deleteDownload(data);
                            Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                            // The index is looked up again when the user confirms, so the correct
                            // row is removed even if the list changed while the dialog was open.
                            // An entry that is already gone is skipped.
                            int index = downloads.indexOf(data);
                            if (index != -1) {
                                downloads.remove(index);
                                adapter.notifyItemRemoved(index);
                            }
                            sDialog.dismiss();
                        }
                    }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismiss();
                        }
                    }).show();

                }
            }
        });
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
    }


    public static void start(Activity activity) {
        Intent starter = new Intent(activity, DownloadActivity.class);
        activity.startActivity(starter);
    }

    public void deleteDownload(PolyvDownloadInfo data) {
        // The downloaded video is deleted first and the database row second. The downloads list is
        // left to the caller.
        PolyvDownloaderManager.clearPolyvDownload(data.getVid(), data.getBitrate()).deleteVideo();
        dbHelper.delete(data);
    }
}
