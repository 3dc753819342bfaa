/*
 * Shows a titled list of courses awaiting class. The list holds seven empty strings, so the
 * item_normal_course row repeats seven times and no request is made. start launches the screen
 * from any Context.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import java.util.Arrays;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.utils.AdapterUtlis;

import unnamed.ActivityTitleRecycleBinding;
import unnamed.ItemBinder;
import android.databinding.DataBindingUtil;

public class WFCourseActivity extends BaseActivity<ActivityTitleRecycleBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_title_recycle);
        setStatusBar();
        mBinding.titleText.setText("待上课课程");
        initRecycler();
    }

    private void initRecycler() {
        // Only the length of the list matters here, setting seven rows, and ItemBinder is used
        // with no override of its own.
        AdapterUtlis adapter = AdapterUtlis.with(mContext)
                .setData(Arrays.asList("", "", "", "", "", "", ""))
                .setLayouts(new int[]{R.layout.item_normal_course})
                .setBinder(new ItemBinder());
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recycler.setAdapter(adapter);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WFCourseActivity.class));
    }

}
