/*
 * Opens the offline course screen; it only binds the layout and sets the status bar.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.base.OnLoadListener;
import net.dralarel.main.bean.CategoryIndex;
import net.dralarel.main.bean.CourseBean;
import net.dralarel.main.utils.AdapterUtlis;

import android.databinding.DataBindingUtil;
import unnamed.CourseLocalBinding;

/**
 * 线下
 * Package: net.dralarel.main.act
 */

public class LocalCourseActivity extends BaseActivity<CourseLocalBinding> {
    private AdapterUtlis adapter;
    private OnLoadListener loadListener;
    private HashMap<String, String> params;
    private CategoryIndex categoryIndex;
    private ArrayList<CourseBean> courseList;
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned first, so later code on this screen can rely on mBinding.
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_course_local);
        setStatusBar();

    }

    /**
     * Launches the screen with no extras; nothing is read back from the Intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LocalCourseActivity.class));
    }

}
