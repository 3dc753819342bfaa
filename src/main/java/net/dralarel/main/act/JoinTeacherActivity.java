/*
 * Lets a user apply to become a teacher. It prefills the form from the server, lets the user pick
 * an avatar photo, and checks that five text fields are filled before submitting them.
 * loadTeacherInfo fetches any earlier application, and fillTeacherInfo copies its non-empty values
 * into the edit texts. onPhotoResult records the chosen image's path in avatarPath.
 * submitApplication sends a multipart upload when a photo was chosen and a plain POST otherwise,
 * and it closes the screen only when the server answers with code 1.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.HashMap;

import net.dralarel.main.R;
import net.dralarel.main.base.BasePhotoAct;
import net.dralarel.main.bean.JoinTeacher;

import android.databinding.DataBindingUtil;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import unnamed.GsonUtil;
import unnamed.JoinTeacherBinding;
import unnamed.ResultCallback;

/**
 * 申请成为老师页面
 */

public class JoinTeacherActivity extends BasePhotoAct<JoinTeacherBinding> {
    /**
     * Local path of the photo picked on this screen; it stays null until onPhotoResult runs, and
     * while it is null the submit takes the plain POST branch.
     */
    private String avatarPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_join_teacher);

        // initUser runs before loadTeacherInfo, whose URL reads the uid and token from mHelper.
        initUser();
        setStatusBar();

        initListeners();
        loadTeacherInfo();
    }

    private void initListeners() {
        //头像点击
        mBinding.photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked image comes back asynchronously through onPhotoResult.
                choosePhoto();
            }
        });
        //返回
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //提交申请
        mBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitApplication();
            }
        });
    }

    private void loadTeacherInfo() {
        HttpRequest.create().setUrl("https://api.service.example/appapi.php?client=android" + "&&ac=joinview&uid="
                + mHelper.getUid() + "&token=" + mHelper.getToken()).
                executeGet(new ResultCallback() {
            @Override
            public void onResult(int code, String message, String data) throws Exception {
                if (code == 1) {
                    // The form is prefilled only when the code is 1 and the parsed object is
                    // non-null; otherwise the fields keep whatever the user has typed.
                    JoinTeacher teacher = GsonUtil.fromJson(data, JoinTeacher.class);
                    if (teacher != null) {
                        fillTeacherInfo(teacher);
                    }
                }
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, JoinTeacherActivity.class));
    }

    @Override
    public void onPhotoResult(String path, Bitmap bitmap) {
        // Removes the placeholder background so the picked bitmap shows on its own, and keeps the
        // path for the upload.
        super.onPhotoResult(path, bitmap);
        mBinding.photoImage.setImageBitmap(bitmap);
        mBinding.photoImage.setBackgroundColor(Color.TRANSPARENT);
        avatarPath = path;
    }

    /**
     * 提交申请
     */
    private void submitApplication() {
        // Fields are checked in screen order, and the first empty one stops the submit with its
        // own toast, so no request or progress dialog starts until all five are filled.
        String realName = mBinding.nameEdit.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            Toast.makeText(mContext, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        String phone = mBinding.phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        String good = mBinding.goodEdit.getText().toString();
        if (TextUtils.isEmpty(good)) {
            Toast.makeText(mContext, "请输入擅长的课程", Toast.LENGTH_SHORT).show();
            return;
        }

        String job = mBinding.jobEdit.getText().toString();
        if (TextUtils.isEmpty(job)) {
            Toast.makeText(mContext, "请输入职位", Toast.LENGTH_SHORT).show();
            return;
        }

        String desc = mBinding.descEdit.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            Toast.makeText(mContext, "请输入详细信息", Toast.LENGTH_SHORT).show();
            return;
        }

        // Shown only after all checks pass; both request branches hide it again in onAfter.
        showProgress("正在提交...");

        // Server field names differ from the view names: good is sent as lingyu and job as zhiwei.
        // Here uid and token travel in the body, not in the URL.
        HashMap<String, String> params = new HashMap<>();
        params.put("name", realName);
        params.put("introduction", desc);
        params.put("tel", phone);
        params.put("lingyu", good);
        params.put("zhiwei", job);
        params.put("uid", mHelper.getUid());
        params.put("token", mHelper.getToken());

        HttpRequest request = HttpRequest.create().setUrl("https://api.service.example/appapi.php?client=android"
                + "&&ac=join").addParams(params);

        // A null or empty path falls through to the plain POST, so no avatar part is sent.
        if (!TextUtils.isEmpty(avatarPath)) {
            File avatar = new File(avatarPath);

            // The file part is named avatar and carries the file's own name.
            request.addFile("avatar", avatar.getName(), avatar).executeMultipart(new ResultCallback() {
                @Override
                public void onResult(int code, String message, String data) throws Exception {
                    // The server message is toasted whether the submit succeeded or not.
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(JoinTeacherActivity.this.mContext, message, Toast.LENGTH_SHORT).show();
                    }

                    // Only code 1 closes the screen; any other code leaves the form filled so the
                    // user can correct it and resubmit.
                    if (code == 1) {
                        finish();
                    }
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    // Hiding progress in onAfter covers every outcome, including failures that
                    // never reach onResult.
                    hideProgress();
                }
            });

        } else {
            // Handled exactly like the multipart branch, only without the file part.
            request.executePost(new ResultCallback() {
                @Override
                public void onResult(int code, String message, String data) throws Exception {
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(JoinTeacherActivity.this.mContext, message, Toast.LENGTH_SHORT).show();
                    }

                    if (code == 1) {
                        finish();
                    }
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    hideProgress();
                }
            });
        }
    }

    private void fillTeacherInfo(JoinTeacher teacher) {
        // Each field is overwritten only when the server value is non-empty, so empty values leave
        // the view as it was.
        if (!teacher.getAvatar().isEmpty()) {
            ImageLoader.with(mContext).load(teacher.getAvatar()).into(mBinding.photoImage);
            mBinding.photoImage.setBackgroundColor(Color.TRANSPARENT);
        }

        if (!teacher.getName().isEmpty()) {
            mBinding.nameEdit.setText(teacher.name);
        }

        if (!teacher.getZhiwei().isEmpty()) {
            mBinding.jobEdit.setText(teacher.zhiwei);
        }

        if (!teacher.getTel().isEmpty()) {
            mBinding.phoneEdit.setText(teacher.tel);
        }

        if (!teacher.getLingyu().isEmpty()) {
            mBinding.goodEdit.setText(teacher.lingyu);
        }

        if (!teacher.getIntroduction().isEmpty()) {
            mBinding.descEdit.setText(teacher.introduction);
        }
    }
}
