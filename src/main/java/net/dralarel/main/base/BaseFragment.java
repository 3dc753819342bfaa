/*
 * Base for data-bound fragments that load their data once, on the first occasion they are both
 * created and visible. onCreateView builds the binding through createBinding the first time and
 * reuses it on later calls. Visibility arrives from setUserVisibleHint, from onHiddenChanged and
 * from onActivityCreated. All three update the viewCreated, userVisible and firstLoad flags, which
 * gate the single loadData call.
 */
package net.dralarel.main.base;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.dralarel.main.R;

import com.gyf.barlibrary.BarHide;
import unnamed.StatusBarUtil;
import unnamed.UserPrefs;
import com.gyf.barlibrary.ImmersionBar;

public abstract class BaseFragment<K extends ViewDataBinding> extends Fragment {
    public K binding;
    public Activity activity;
    public UserPrefs helper;
    /**
     * Cleared just before loadData, so loadData runs at most once per fragment instance.
     */
    public boolean firstLoad = true;
    public boolean viewCreated, userVisible;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        // The binding outlives view recreation, so the old root is detached from its previous
        // parent first, because a view already holding a parent throws IllegalStateException when
        // it is added to a new container.
        if (binding == null) {
            binding = createBinding(inflater, container, savedInstanceState);
        } else {
            View v = binding.getRoot();
            if (v.getParent() != null) {
                ViewGroup parent = (ViewGroup) v.getParent();
                parent.removeView(v);
            }
        }

        // setUserVisibleHint can arrive before this point while viewCreated is still false, and in
        // that case loading waits for onActivityCreated.
        viewCreated = true;
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Read after super has stored the value, so it equals isVisibleToUser.
        if (getUserVisibleHint()) {
            userVisible = true;
            onUserVisible();
        } else {
            userVisible = false;
            onUserInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            userVisible = true;
            onUserVisible();
        } else {
            userVisible = false;
            onUserInvisible();
        }
    }

    protected void onUserVisible() {
        lazyLoadIfReady();
    }

    protected void onUserInvisible() {

    }

    protected void lazyLoadIfReady() {
        // Example: the hint becomes true before the view exists, giving userVisible true and
        // viewCreated false, so nothing loads. Then onActivityCreated, with the hint still true,
        // sets both flags and loads once.
        if (viewCreated && userVisible && firstLoad) {
            firstLoad = false;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Fragments shown without a pager keep the default visible hint of true and may never get
        // setUserVisibleHint, so this path starts their load.
        if (getUserVisibleHint()) {
            userVisible = true;
            viewCreated = true;
            if (viewCreated && userVisible && firstLoad) {
                firstLoad = false;
                loadData();
            }
        }
        super.onActivityCreated(savedInstanceState);
    }

    public void initHelper() {
        if (helper == null) {
            helper = UserPrefs.getInstance(activity);
        }
    }

    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .fitsSystemWindows(true)
                .transparentNavigationBar().init();
        // activity is assigned in onCreateView, so call this only after the view is created.
        StatusBarUtil.setStatusBarDarkMode(activity, true);
    }

    public void setStatusBar(String color) {
        ImmersionBar.with(this)
                .statusBarColorInt(Color.parseColor(color))
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .fitsSystemWindows(true)
                .transparentNavigationBar().init();
        StatusBarUtil.setStatusBarDarkMode(activity, true);
    }

    /**
     * Called at most once, from whichever visibility callback first finds the view created and
     * visible.
     */
    protected abstract void loadData();

    protected abstract K createBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);
}
