/*
 * Base for the app's data-bound activities, holding the shared context, binding, progress dialog,
 * user prefs and status-bar styling. onCreate stores the activity as mContext and applies
 * immersive bar styling when isImmersionBarEnabled allows it, and subclasses then assign mBinding
 * themselves. onResume and onPause report page start and end to PageStatistics. onDestroy cancels
 * a showing progress dialog, releases the immersion bar if one was set up and hides the soft
 * keyboard.
 */
package net.dralarel.main.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.zhy.autolayout.AutoLayoutActivity;

import net.dralarel.main.R;

import com.gyf.barlibrary.BarHide;
import unnamed.PageStatistics;
import unnamed.StatusBarUtil;
import unnamed.UserPrefs;
import com.gyf.barlibrary.ImmersionBar;

public class BaseActivity<K extends ViewDataBinding> extends AutoLayoutActivity {
    public Activity mContext;
    /**
     * Stays null until a subclass assigns it after calling super.onCreate.
     */
    public K mBinding;
    /**
     * Created by the first showProgress call and reused afterwards, so the activity has at most
     * one such dialog.
     */
    private ProgressDialog mProgress;
    /**
     * Assigned only by initUser.
     */
    public UserPrefs mHelper;
    public BGASwipeBackHelper mSwipeBackHelper;
    public ImmersionBar mImmersionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showProgress and initUser build on mContext, so subclasses must call super.onCreate
        // before using them.
        this.mContext = this;
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a dialog that is still showing so it does not outlive the destroyed window.
        hideProgress();
        // mImmersionBar is set only when initImmersionBar ran, so a subclass that disabled it
        // skips the release.
        if (mImmersionBar != null)
            ImmersionBar.destroy(this, (Dialog) null);
        hideSoftKeyBoard();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with pageEnd in onPause, so every resume is matched by one end report.
        PageStatistics.pageStart(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        PageStatistics.pageEnd(this);
    }

    /**
     * Applies the bar style with the primary colour, and on API 21 and later also sets the window
     * status bar colour directly, because Window.setStatusBarColor exists only from Lollipop.
     */
    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .fitsSystemWindows(true)
                .transparentNavigationBar().init();
        StatusBarUtil.setStatusBarDarkMode(this, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * color must be a string that Color.parseColor accepts, such as "#FF0000", otherwise
     * parseColor throws IllegalArgumentException.
     */
    public void setStatusBar(String color) {
        ImmersionBar.with(this)
                .statusBarColorInt(Color.parseColor(color))
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .transparentNavigationBar().init();
        StatusBarUtil.setStatusBarDarkMode(this, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(color));
        }
    }

    /**
     * Lazy, so repeated calls keep the first instance.
     */
    public void initUser() {
        if (mHelper == null) {
            mHelper = UserPrefs.getInstance(mContext);
        }
    }

    public void showProgress(String msg) {
        if (mProgress == null) {
            mProgress = new ProgressDialog(mContext);
        }
        // The message is set on every call, so a reused dialog always shows the latest text.
        mProgress.setMessage(msg);
        mProgress.show();
    }

    public void hideProgress() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.cancel();
        }
    }

    public void showProgress() {
        // Shows the dialog with a fixed default loading message.
        showProgress("正在加载数据...");
    }

    public void initImmersionBar() {
        //在BaseActivity里初始化
        mImmersionBar = ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .transparentNavigationBar();
        mImmersionBar.init();
        StatusBarUtil.setStatusBarDarkMode(this, true);
    }

    /**
     * A subclass returning false skips initImmersionBar in onCreate, and onDestroy then skips the
     * release as well.
     */
    public boolean isImmersionBarEnabled() {
        return true;
    }

    public void hideSoftKeyBoard() {
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
