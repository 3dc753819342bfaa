/*
 * Collects a request for a custom course, made of a description and a contact number, and posts it
 * to the server's feedback action together with the user's uid and token. A success dialog
 * finishes the activity once it is confirmed. A failure dialog leaves the form open so the user
 * can submit again.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.dialog.SweetAlertDialog;

import unnamed.CustomCourseBinding;
import android.databinding.DataBindingUtil;
import unnamed.HttpRequest;
import unnamed.ResultCallback;

public class CustomCourseActivity extends BaseActivity<CustomCourseBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before bindClicks, whose listeners dereference it.
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_custom_course);
        initUser();
        setStatusBar();
        bindClicks();
    }

    private void bindClicks() {
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFeedback();
            }
        });
    }

    /**
     * Content is validated before mobile, and only the first missing field is reported. The params
     * map is filled only after both are present.
     */
    private void submitFeedback() {
        HashMap<String, String> params = new HashMap<String, String>();
        String content = mBinding.contentEdit.getText().toString();
        String mobile = mBinding.phoneEdit.getText().toString();

        if (TextUtils.isEmpty(content)) {
            Toast.makeText(mContext, "请输入定制内容", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(mContext, "请输入联系方式", Toast.LENGTH_SHORT).show();
        } else {
            params.put("description", content);
            params.put("telephone", mobile);
            // uid and token come from mHelper, which onCreate has already set up through initUser
            // before the submit listener exists.
            params.put("uid", mHelper.getUid());
            params.put("token", mHelper.getToken());

            HttpRequest.create()
                    .setUrl("https://api.courses.example/appapi.php?client=android&ac=feedback")
                    .addParams(params)
                    .executePost(new ResultCallback() {
                        @Override
                        public void onResult(int code, String message, String data) throws Exception {
                            // Only code 1 shows the success dialog, whose confirm button cancels
                            // the dialog and finishes the activity.
                            if (code == 1) {
                                new SweetAlertDialog(mContext)
                                        .setTitleText("反馈成功")
                                        .setContentText("课程上线后，我们的课程顾问会第一时间联系您！")
                                        .setConfirmText("确定")
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.cancel();
                                                finish();
                                            }
                                        }).show();
                            } else {
                                // Any other code shows a dialog with no confirm listener, so the
                                // form stays open. The server message is not shown.
                                new SweetAlertDialog(mContext)
                                        .setTitleText("反馈失败")
                                        .setContentText("请稍后再试！")
                                        .show();
                            }
                        }
                    });
        }
    }

    /**
     * The activity is launched with no extras, so it needs no input state.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CustomCourseActivity.class);
        context.startActivity(starter);
    }
}
