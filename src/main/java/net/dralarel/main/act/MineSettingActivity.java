/*
 * Settings screen for the current user: two Wi-Fi switches stored through CacheUtil, deleting
 * offline videos, clearing the cache, and links to account binding, feedback, rating, about and
 * logout. The switches are set from stored values before their listeners are attached, so
 * restoring them neither writes back nor shows a toast. Deleting offline videos reads every record
 * from the PolyvDownloadSQLiteHelper kept in downloadHelper and removes both the video files and
 * the record. Clearing the cache also logs the user out and closes the screen.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.easefun.polyvsdk.PolyvDownloaderManager;

import java.util.List;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.dialog.SweetAlertDialog;
import net.dralarel.main.ployv.download.PolyvDownloadInfo;
import net.dralarel.main.ployv.download.PolyvDownloadSQLiteHelper;

import android.databinding.DataBindingUtil;
import unnamed.CacheUtil;
import unnamed.MineSettingBinding;

public class MineSettingActivity extends BaseActivity<MineSettingBinding> implements View.OnClickListener {
    /**
     * Static, so it lives beyond one instance of the activity; it is fetched again in every
     * onCreate before any dialog can use it.
     */
    private static PolyvDownloadSQLiteHelper downloadHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_mine_setting);
        downloadHelper = PolyvDownloadSQLiteHelper.getInstance(mContext);
        initSettings();
        bindListeners();
    }

    private void initSettings() {
        initUser();
        setStatusBar();

        // The logout row is hidden for a user who is not logged in; the other rows stay visible.
        if (!mHelper.isLoggedIn()) {
            mBinding.exit.setVisibility(View.GONE);
        }
        // Both switches start off when nothing has been stored under their keys.
        mBinding.wifiPlay.setChecked(CacheUtil.getBoolean(mContext, "wifiPlay", false));
        mBinding.wifiDown.setChecked(CacheUtil.getBoolean(mContext, "wifiDownload", false));
    }

    private void bindListeners() {
        mBinding.exit.setOnClickListener(this);
        mBinding.back.setOnClickListener(this);
        mBinding.bindingButton.setOnClickListener(this);
        mBinding.feedback.setOnClickListener(this);

        mBinding.cacheSize.setOnClickListener(this);
        mBinding.cleanVideo.setOnClickListener(this);
        mBinding.feedback.setOnClickListener(this);
        mBinding.appraise.setOnClickListener(this);
        mBinding.about.setOnClickListener(this);

        // These key names must match the ones read in initSettings, or a saved choice would not be
        // restored next time.
        mBinding.wifiDown.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CacheUtil.putBoolean(mContext, "wifiDownload", isChecked);
                Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
            }
        });

        mBinding.wifiPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CacheUtil.putBoolean(mContext, "wifiPlay", isChecked);
                Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MineSettingActivity.class));
    }

    @Override
    public void onClick(View v) {
        // One handler serves every clickable row, picked by view id; an id with no case is
        // ignored.
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.binding:
                // Binding and feedback only open when checkLogin() returns true; otherwise nothing
                // more happens here.
                if (mHelper.checkLogin())
                    EditBindingActivity.start(mContext);
                break;
            case R.id.cache_size:
                confirmClearCache();
                break;
            case R.id.clean_video:
                confirmClearVideos();
                break;
            case R.id.feedback:
                if (mHelper.checkLogin())
                    FeedbackActivity.start(mContext);
                break;
            case R.id.appraise:
                openMarket();
                break;
            case R.id.about:
                AboutActivity.launch(mContext, AboutActivity.TYPE_ABOUT);
                break;
            case R.id.exit:
                confirmLogout();
                break;
        }
    }

    /**
     * The market scheme is handled by an installed app store; if none handles it, startActivity
     * throws and the catch leaves the tap without effect.
     */
    private void openMarket() {
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    private void confirmClearVideos() {
        // Nothing is deleted unless the user confirms; the cancel button only dismisses the
        // dialog.
        new SweetAlertDialog(mContext, SweetAlertDialog.TYPE_WARNING)
                .setContentText("确定要删除离线视频?")
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The toast is shown before the loop runs, so it appears whatever the
                        // deletions do.
                        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                        List<PolyvDownloadInfo> downloadList = downloadHelper.getAll();
                        // Every stored download is removed, whatever its video or bitrate; an
                        // empty list just closes the dialog.
                        for (PolyvDownloadInfo polyvDownloadInfo : downloadList)
                            deleteDownload(polyvDownloadInfo);
                        sweetAlertDialog.dismiss();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                })
                .show();
    }

    private void confirmClearCache() {
        new SweetAlertDialog(mContext, SweetAlertDialog.TYPE_WARNING)
                .setContentText("确定要删除缓存?")
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                        sweetAlertDialog.dismiss();
                        // The Wi-Fi switch values are kept through CacheUtil as well. Logging out
                        // and finishing follow the clear, so the user has to log in again after
                        // clearing the cache.
                        CacheUtil.clear(mContext);
                        mHelper.logout();
                        finish();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                })
                .show();
    }

    private void confirmLogout() {
        new AlertDialog.Builder(mContext)
                .setMessage("确定要退出登录")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logs out first; the dialog is then cancelled and the screen finishes,
                        // returning to whatever opened it.
                        mHelper.logout();
                        Toast.makeText(mContext, "退出成功", Toast.LENGTH_SHORT).show();
                        dialog.cancel();
                        MineSettingActivity.this.finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).show();
    }

    /**
     * The files are deleted through PolyvDownloaderManager for this vid and bitrate first, then
     * the record is removed through downloadHelper.
     */
    public void deleteDownload(PolyvDownloadInfo videoInfo) {
        PolyvDownloaderManager.clearPolyvDownload(videoInfo.getVid(),
                videoInfo.getBitrate()).deleteVideo();
        downloadHelper.delete(videoInfo);
    }
}
