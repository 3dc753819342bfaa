/*
 * Hosts the app's three-tab home screen and runs start-up work around it: remote config, an update
 * check, a once-a-day launch ad and a one-time agreement dialog. A newer build is downloaded into
 * a cache folder. It then passes an install-permission check and a signature check before the
 * system installer opens. apkFile carries the downloaded file across the permission request and
 * the settings round trip. Each resume refreshes the message count kept in pmNum and, for
 * teachers, asks whether a question is waiting.
 */
package net.dralarel.main.act;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Arrays;
import java.util.Date;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.AppConfig;
import net.dralarel.main.bean.LaunchAd;
import net.dralarel.main.bean.VersionInfo;
import net.dralarel.main.fragment.AllCourseFrament;
import net.dralarel.main.fragment.MainFragment;
import net.dralarel.main.fragment.MineFragment;

import android.databinding.DataBindingUtil;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import unnamed.CacheUtil;
import unnamed.DialogLaunchAdBinding;
import unnamed.DialogProtocolBinding;
import unnamed.DialogWaitQuestionBinding;
import unnamed.GsonUtil;
import unnamed.HttpRequest;
import com.bluelinelabs.logansquare.LoganSquare;
import unnamed.Logger;
import unnamed.MainBinding;
import unnamed.ResultCallback;
import okhttp3.Call;
import com.bumptech.glide.Glide;

public class MainActivity extends BaseActivity<MainBinding> {

    /**
     * The three parallel arrays are read together by index in setupTabs and createTabView, so they
     * must keep the same length and order; index 0 is the first tab.
     */
    private Class[] tabFragments = {MainFragment.class, AllCourseFrament.class, MineFragment.class};
    private int[] tabIcons = {R.drawable.selector_tab_main, R.drawable.selector_tab_vip, R.drawable.selector_tab_mine};
    private String[] tabTitles = {"\u9996\u9875", "\u5168\u90e8\u8bfe\u7a0b", "\u6211\u7684"};
    /**
     * Public and static so other code can tell whether this screen exists; set in onCreate and
     * cleared in onDestroy, so it is shared by the whole process rather than held per instance.
     */
    public static boolean isActive = false;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always shows the hint.
     */
    private long lastBackPressTime;
    /**
     * Holds the server's last reply as a raw string; stays "0" until a successful reply arrives
     * and is read through getPmNum.
     */
    public String pmNum = "0";

    /**
     * Set only when a finished download is found on disk; installDownloadedApk reads it later,
     * after a permission answer or a settings round trip, which is why it is kept in a field.
     */
    private File apkFile;
    /**
     * Matched in onRequestPermissionsResult to tell the install permission answer apart from any
     * other request.
     */
    private int installPermRequestCode = 0x0119;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both run before the layout is inflated; the config request is asynchronous, so its
        // result arrives later.
        fetchAppConfig();
        initUser();

        // mBinding must be set here because setupTabs reaches the tab host through it.
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_main);
        setupTabs();
        isActive = true;
        checkUpdate();
        checkLaunchAd();
        // Hides the status bar and makes both system bars transparent, with content drawn
        // underneath them.
        ImmersionBar.with(mContext)
                .transparentStatusBar()
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .fitsSystemWindows(false)
                .transparentNavigationBar()
                .init();
        // Appears only until the user agrees once; declining closes this activity.
        showProtocolDialog();
    }

    private void setupTabs() {
        // setup must run before any tab is added; tab fragments are placed into the container view
        // through the support fragment manager.
        mBinding.tabHost.setup(this, getSupportFragmentManager(), R.id.container);
        for (int i = 0; i < tabFragments.length; i++) {
            // The title also serves as the tab's tag, so titles must stay distinct.
            TabHost.TabSpec tabSpec = mBinding.tabHost.newTabSpec(tabTitles[i]).setIndicator(createTabView(i));
            mBinding.tabHost.addTab(tabSpec, tabFragments[i], null);
        }
        mBinding.tabHost.getTabWidget().setDividerDrawable(null);
    }

    private View createTabView(int index) {
        // Inflated without a parent because the tab host attaches the view itself as the tab
        // indicator.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tabs, null);
        ((ImageView) view.findViewById(R.id.img)).setImageResource(tabIcons[index]);
        ((TextView) view.findViewById(R.id.tv)).setText(tabTitles[index]);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isActive = false;
    }

    // Back must be pressed twice within two seconds to leave
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 10,000 and 11,500 ms. The first shows the hint and records
            // 10,000. The second is 1,500 ms later and finishes. A press at 12,500 ms would only
            // show the hint again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast toast = Toast.makeText(this, R.string.back_exit_mess, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Back is consumed in both branches, so the default back handling never runs here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void fetchPmNum() {
        // When logged out no request is made and pmNum keeps its earlier value.
        if (mHelper.isLoggedIn()) {
            String url = "https://api.sample-app.example/appapi.php?client=android&ac=checknewpm_num&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken();
            HttpRequest.create().setUrl(url)
                    .executeGet(new ResultCallback() {
                        @Override
                        public void onResult(int code, String response, String data) throws Exception {
                            // Only result code 1 replaces the count; any other code keeps the old
                            // one.
                            if (code == 1) {
                                pmNum = response;
                            }
                        }
                    });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks repeat on every resume, so the count refreshes after returning from another
        // screen and a waiting question can prompt again each time.
        fetchPmNum();
        checkQaTeacherAlert();
    }

    private void checkQaTeacherAlert() {
        // Only logged-in teachers are asked.
        if (mHelper.isLoggedIn() && mHelper.isTeacher()) {
            String url = "https://api.sample-app.example/appapi.php?client=android&ac=qa_teacher_alert&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken();
            HttpRequest.create().setUrl(url)
                    .executeGet(new ResultCallback() {
                        @Override
                        public void onResult(int code, String cid, String data) throws Exception {
                            if (code == 1) {
                                // The reply body is used as a course id; "0" opens nothing, and
                                // any other value opens the dialog for that course.
                                if (!"0".equals(cid)) {
                                    showWaitQuestionDialog(cid);
                                }
                            }
                        }
                    });
        }
    }

    private void showWaitQuestionDialog(String cid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Inflated without a parent because the dialog builder supplies the container.
        DialogWaitQuestionBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_wait_question, null, false);
        builder.setView(dialogBinding.getRoot());
        // show returns the dialog, which both click listeners below capture in order to close it.
        AlertDialog dialog = builder.show();
        dialogBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialogBinding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before opening the course, so it is not still showing when
                // the user comes back.
                dialog.cancel();
                CourseInfoActivity.launchByCid(mContext, cid);
            }
        });
    }

    public String getPmNum() {
        return pmNum;
    }

    public void checkUpdate() {
        // -1 means the version could not be read, and then no update request is sent.
        int versionCode = getVersionCode();

        Logger.info("app\u7248\u672c\u53f7:" + versionCode);
        if (versionCode != -1) {
            String url = "https://api.sample-app.example/appapi.php?client=android&ac=checkupdate&type=android&runversion=" + versionCode;
            HttpRequest.create().setUrl(url)
                    .executeGet(new ResultCallback() {
                        @Override
                        public void onResult(int code, String response, String data) throws Exception {
                            super.onResult(code, response, data);
                            // A dialog appears only for code 1 with a non-empty body that parses
                            // to a version record; anything else ends the check silently.
                            if (code == 1) {
                                if (!TextUtils.isEmpty(response)) {
                                    final VersionInfo versionInfo = LoganSquare.parse(response, VersionInfo.class);
                                    if (versionInfo != null) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                        builder.setTitle("\u53d1\u73b0\u65b0\u7248\u672c");
                                        builder.setMessage(versionInfo.newversion_description);
                                        builder.setPositiveButton("\u7acb\u5373\u66f4\u65b0", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The version string becomes part of the saved file
                                                // name in downloadApk.
                                                downloadApk(versionInfo.downurl, versionInfo.newversion);
                                            }
                                        });
                                        builder.setNegativeButton("\u4ee5\u540e\u518d\u8bf4", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        });
                                        // Back and outside touches cannot dismiss it, so the user
                                        // must press one of the two buttons.
                                        builder.setCancelable(false);
                                        builder.show();
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Reads this package's own versionCode from the package manager; any failure returns -1, which
     * checkUpdate treats as unknown.
     */
    public int getVersionCode() {
        int versionCode = -1;
        String name = getPackageName();
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(name, 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            // the version code stays -1 when it cannot be read
        }
        return versionCode;
    }

    public void downloadApk(String downurl, final String version) {
        // Progress is shown in whole percent from 0 to 100, matching the scaling in inProgress.
        final ProgressDialog mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage("\u6b63\u5728\u66f4\u65b0");
        mProgressDialog.setCancelable(false);//false--不能取消
        mProgressDialog.setProgress(0);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(100);
        mProgressDialog.show();
        OkHttpUtils
                .get()
                .url(downurl)
                .build()
                .execute(new FileCallBack(getUpdateDir().getAbsolutePath(), "sampleapp" + version + ".apk") {

                    @Override
                    public void onResponse(File response, int id) {
                        onFileReceived(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // The progress dialog cannot be cancelled by the user, so it is closed
                        // here to keep it from staying up after a failure.
                        mProgressDialog.cancel();
                        Toast.makeText(getApplicationContext(), "\u66f4\u65b0\u5931\u8d25", Toast.LENGTH_SHORT).show();
                    }

                    public void onFileReceived(File response, int id) {
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // progress is a fraction from 0 to 1; for example 0.375 becomes 37, as the
                        // int cast truncates.
                        mProgressDialog.setProgress((int) (100 * progress));
                        // Install starts from the progress callback once the fraction reaches
                        // exactly 1.0; the file is then looked up again by name instead of being
                        // taken from onResponse.
                        if (progress == 1.0f) {
                            mProgressDialog.cancel();
                            File file = new File(getUpdateDir(), "sampleapp" + version + ".apk");
                            if (file.exists()) {
                                // Kept in the field so installDownloadedApk can find it after an
                                // asynchronous permission answer.
                                apkFile = file;
                                checkInstallPermission();
                            } else {
                                Toast.makeText(getApplicationContext(), "\u6587\u4ef6\u4e0d\u5b58\u5728", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Sends the given file straight to the installer after the signature check; it does not go
     * through the install-permission flow.
     */
    public void installApk(File file) {
        if (!hasSameSigner(file)) {
            return;
        }
        // The authority must match the provider declared for this app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(mContext, "net.dralarel.main.provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK starts the installer in its own task; the read grant lets it open the content
        // URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);

    }

    // The launch ad is fetched at most once a day
    private void checkLaunchAd() {
        // Time the last ad was shown, in epoch milliseconds; it defaults to 0, so the first launch
        // always asks.
        long lastTime = CacheUtil.getLong(this, "getLaunchAdTime", 0L);
        long now = new Date().getTime();
        long dayMill = 24 * 60 * 60 * 1000;
        // Example: an ad shown at time t and a launch at t + 23 h skips the request, while a
        // launch at t + 25 h fetches again. The time is stored only when the dialog shows, so a
        // failed load retries on the next launch.
        if (now - lastTime > dayMill) {
            String url = "https://api.sample-app.example/appapi.php?client=android&ac=alertadpic";
            HttpRequest.create().setUrl(url).executeGet(new ResultCallback() {
                @Override
                public void onResult(int code, String response, String data) throws Exception {
                    // Parsed whatever the result code; a null result shows no ad.
                    final LaunchAd ad = GsonUtil.fromJson(response, LaunchAd.class);
                    if (ad != null) {
                        loadLaunchAdImage(ad);
                    }
                }
            });
        }
    }

    private void loadLaunchAdImage(final LaunchAd ad) {
        // Glide's get blocks until the image is loaded, so the load runs on a separate worker
        // thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap = Glide.with(mContext)
                            .load(ad.pic)
                            .asBitmap()
                            .into(100, 100)
                            .get();
                    // the dialog has to be built on the main thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Errors while building the dialog are printed and dropped, so a bad
                            // ad does not end the activity.
                            try {
                                showLaunchAdDialog(ad, bitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } catch (Exception e) {
                    // On a load failure no ad is shown and the daily timestamp stays unchanged.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void showProtocolDialog() {
        // The flag is written only by the agree button, so the dialog returns on every launch
        // until the user agrees.
        boolean hasShow = CacheUtil.getBoolean(this, "showProtocol", false);
        if (!hasShow) {
            final DialogProtocolBinding protocolBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_protocol, null, false);
            final Dialog dialog = new Dialog(mContext, R.style.loading_dialog_style);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Full screen with no title, so the agreement covers the whole window.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.setContentView(protocolBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // Back or an outside touch dismisses it without agreeing; the flag stays false and the
            // dialog shows again next launch.
            dialog.setCancelable(true);
            protocolBinding.btnServe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AboutActivity.launch(mContext, AboutActivity.TYPE_TREATY);
                }
            });
            protocolBinding.btnPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AboutActivity.launch(mContext, AboutActivity.TYPE_PRIVACY);
                }
            });
            protocolBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Declining closes both the dialog and this activity.
                    finish();
                }
            });
            protocolBinding.btnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is saved before dismissing, so the choice is kept even if the
                    // activity is destroyed right after.
                    CacheUtil.putBoolean(mContext, "showProtocol", true);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private void showLaunchAdDialog(final LaunchAd ad, Bitmap bitmap) {
        // The time is recorded here, when the dialog is shown, rather than when the request was
        // sent, so the daily limit counts only ads that reached the screen.
        CacheUtil.putLong(this, "getLaunchAdTime", new Date().getTime());
        DialogLaunchAdBinding launchAdBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_launch_ad, null, false);
        final Dialog dialog = new Dialog(mContext, R.style.loading_dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(launchAdBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(true);
        launchAdBinding.picImage.setImageBitmap(bitmap);
        launchAdBinding.picImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the ad link in whichever app handles it; a missing handler or a bad URL is
                // caught and printed.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(ad.url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        launchAdBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    private void checkInstallPermission() {
        // From Android 8.0 the app itself must be allowed to install packages; older releases go
        // straight to install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                installDownloadedApk();
            } else {
                // The answer arrives in onRequestPermissionsResult under installPermRequestCode.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, installPermRequestCode);
            }
        } else {
            installDownloadedApk();
        }
    }

    // The package must carry this app's name and signing certificates
    private boolean hasSameSigner(File file) {
        // Any exception, including a failure to look up this app's own package, counts as a
        // mismatch.
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // An unreadable archive or empty signature arrays fail the check, so two empty arrays
            // can never compare as equal.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // The archive must carry exactly this app's package name.
            if (!getPackageName().equals(archive.packageName)) {
                return false;
            }
            // Every certificate is compared in order; a different count or order also fails.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    public void installDownloadedApk() {
        // Returns silently when no download is recorded, the file is gone, or the signer differs.
        if (apkFile != null && apkFile.exists() && hasSameSigner(apkFile)) {
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), "net.dralarel.main.provider", apkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == installPermRequestCode) {
            // An empty result array, as when the request is interrupted, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                installDownloadedApk();
            } else {
                // On denial the user is sent to the unknown-sources settings; the return arrives
                // in onActivityResult under 10012.
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), 10012);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10012:
                // Asking again would be refused and reopen the settings; install only if now allowed
                if (getPackageManager().canRequestPackageInstalls()) {
                    installDownloadedApk();
                }
                break;
        }
    }

    /**
     * Uses the external cache when storage is mounted and the internal cache otherwise, creating
     * the update folder when missing; downloadApk and inProgress both call this, so they resolve
     * the same folder.
     */
    private File getUpdateDir() {
        File file;
        if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            file = new File(getExternalCacheDir(), "update");
        } else {
            file = new File(getCacheDir(), "update");
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Saves the kfqq value from the config reply to the cache; nothing is written for other codes
     * or an empty body.
     */
    private void fetchAppConfig() {
        String url = "https://api.sample-app.example/appapi.php?client=android&ac=config";
        HttpRequest.create().setUrl(url)
                .executeGet(new ResultCallback() {
                    @Override
                    public void onResult(int code, String response, String data) throws Exception {
                        super.onResult(code, response, data);
                        if (code == 1) {
                            if (!TextUtils.isEmpty(response)) {
                                AppConfig appConfig = LoganSquare.parse(response, AppConfig.class);
                                CacheUtil.putStringNow(mContext, "kfqq", appConfig.kfqq);
                            }
                        }
                    }
                });
    }
}
