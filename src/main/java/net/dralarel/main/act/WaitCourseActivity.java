/*
 * Shows a titled list of courses awaiting a review. The list holds ten empty strings, so the
 * item_wait_comment row repeats ten times. Each row's comment button opens a dialog built from the
 * dialog_wait_comment layout. start launches the screen from any Context.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Arrays;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.utils.AdapterUtlis;

import unnamed.ActivityTitleRecycleBinding;
import unnamed.DialogWaitCommentBinding;
import unnamed.ItemBinder;
import unnamed.ItemWaitCommentBinding;
import android.databinding.DataBindingUtil;

public class WaitCourseActivity extends BaseActivity<ActivityTitleRecycleBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_title_recycle);
        setStatusBar();
        mBinding.titleText.setText("待评价课程");
        initRecycler();
    }

    private void initRecycler() {
        AdapterUtlis adapter = AdapterUtlis.with(mContext).setData(Arrays.asList("", "", "", "", "", "", "", "", "", "")).setLayouts(new int[]{R.layout.item_wait_comment})
                .setBinder(new ItemBinder<ItemWaitCommentBinding, String>() {
                    @Override
                    public void bindItem(ItemWaitCommentBinding binding, String s, int position) {
                        // The base binding runs first, and the button listener is set on every
                        // bind, so a recycled row gets a fresh listener.
                        super.bindItem(binding, s, position);
                        binding.commentBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Every row opens the same dialog, because no row data or position
                                // is passed along.
                                showCommentDialog();
                            }
                        });
                    }
                });
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recycler.setAdapter(adapter);
    }


    private void showCommentDialog() {
        // Inflated with no parent, and a new binding and dialog are built on every tap.
        DialogWaitCommentBinding dialogWaitCommentBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_wait_comment, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setView(dialogWaitCommentBinding.getRoot());
        // The builder has no buttons set; show both creates and displays the dialog.
        builder.show();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WaitCourseActivity.class));
    }

}
