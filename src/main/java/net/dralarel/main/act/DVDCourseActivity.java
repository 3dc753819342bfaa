/*
 * Shows a list screen with seven placeholder rows whose binder sets nothing, so every row shows
 * the item_level_course layout unchanged. Back finishes the activity, the select button opens
 * ScreenActivity with the arguments 0 and 200, and the type row opens a full-width wheel dialog
 * offering two labels.
 */
package net.dralarel.main.act;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.Arrays;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.utils.AdapterUtlis;

import unnamed.CourseDvdActivityBinding;
import android.databinding.DataBindingUtil;
import unnamed.DialogWheelBinding;
import unnamed.ItemBinder;
import unnamed.ItemLevelCourseBinding;

public class DVDCourseActivity extends BaseActivity<CourseDvdActivityBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_course_dvd);
        setStatusBar();
        bindClicks();
        initList();
    }

    private void initList() {
        // Seven empty strings give seven rows. bindItem is empty, so none of the row views are
        // changed.
        AdapterUtlis adapter = AdapterUtlis.with(mContext)
                .setData(new Object[]{"", "", "", "", "", "", ""})
                .setLayouts(new int[]{R.layout.item_level_course})
                .setBinder(new ItemBinder<ItemLevelCourseBinding, String>() {
                    @Override
                    public void bindItem(ItemLevelCourseBinding binding, String data, int position) {

                    }
                });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void bindClicks() {
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The values 0 and 200 are passed through to ScreenActivity.start as they stand.
                ScreenActivity.start(mContext, 0, 200);
            }
        });
        mBinding.typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWheelDialog();
            }
        });
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, DVDCourseActivity.class);
        context.startActivity(starter);
    }

    /**
     * Inflates the wheel layout without a parent, loads the two labels into it and shows it in a
     * Dialog using the dialog style. No selection listener is attached here.
     */
    public void showWheelDialog() {
        final DialogWheelBinding spinnerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_wheel, null, false);

        spinnerBinding.loopView.setItems(Arrays.asList("在线课", "云端下载"));
        spinnerBinding.loopView.refresh();

        Dialog spinnerDialog = new Dialog(mContext, R.style.dialog);
        spinnerDialog.setContentView(spinnerBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        WindowManager.LayoutParams lp = spinnerDialog.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        // y is set to the full display height in pixels, for example 1920 on a 1920-px-tall
        // display. x is 0, and the width matches the parent.
        lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        // Applies the edited attributes to the dialog window before show.
        spinnerDialog.onWindowAttributesChanged(lp);
        spinnerDialog.show();
    }
}
