/*
 * Shows the signed-in user's profile, lets each text field be edited on its own screen, and
 * replaces the avatar. The profile is fetched again in every onResume, so values changed in
 * EditInfoActivity appear when the user comes back. That same response refreshes mHelper's stored
 * username, avatar, VIP dates and teacher flag before the views are filled. A tap on the photo
 * goes through choosePhoto() of BasePhotoAct and comes back through onPhotoResult, where the
 * picked image is shown at once and then uploaded as a multipart request.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.dralarel.main.R;
import net.dralarel.main.base.BasePhotoAct;
import net.dralarel.main.bean.EditTypeEnum;
import net.dralarel.main.bean.UserInfo;

import unnamed.ResultCallback;
import android.databinding.DataBindingUtil;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import com.bluelinelabs.logansquare.LoganSquare;
import unnamed.MineDescBinding;

public class MineDescActivity extends BasePhotoAct<MineDescBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_mine_desc);
        // Called in onCreate, before the first onResume, which is where the profile request reads
        // uid and token from mHelper.
        initUser();
        setStatusBar();
        bindClickListeners();
    }

    private void bindClickListeners() {
        mBinding.back.setOnClickListener(this);
        mBinding.photo.setOnClickListener(this);
        mBinding.nameLayout.setOnClickListener(this);
        mBinding.companyLayout.setOnClickListener(this);
        mBinding.descLayout.setOnClickListener(this);
        mBinding.jobLayout.setOnClickListener(this);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MineDescActivity.class));
    }

    /**
     * Each row opens EditInfoActivity with the EditTypeEnum value for its field; the real name has
     * no row here and is only displayed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo:
                choosePhoto();
                break;
            case R.id.back:
                this.finish();
                break;
            case R.id.rl_name:
                EditInfoActivity.start(mContext, EditTypeEnum.NAME);
                break;

            case R.id.ll_desc:
                EditInfoActivity.start(mContext, EditTypeEnum.DESC);
                break;

            case R.id.ll_job:
                EditInfoActivity.start(mContext, EditTypeEnum.JOB);
                break;

            case R.id.ll_company:
                EditInfoActivity.start(mContext, EditTypeEnum.COMPANY);
                break;
        }
    }

    /**
     * Fields that come back null or empty are skipped, so the view keeps its layout default or the
     * value from an earlier load instead of being blanked.
     */
    private void showUserInfo(UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            ImageLoader.with(mContext).load(userInfo.avatar).into(mBinding.photo);
        }
        if (!TextUtils.isEmpty(userInfo.username)) {
            mBinding.name.setText(userInfo.username);
        }
        if (!TextUtils.isEmpty(userInfo.realname)) {
            mBinding.realName.setText(userInfo.realname);
        }
        if (!TextUtils.isEmpty(userInfo.jobs)) {
            mBinding.jobs.setText(userInfo.jobs);
        }
        if (!TextUtils.isEmpty(userInfo.workplace)) {
            mBinding.workplace.setText(userInfo.workplace);
        }

        if (!TextUtils.isEmpty(userInfo.description)) {
            mBinding.desc.setText(userInfo.description);
        }
    }

    @Override
    public void onPhotoResult(String path, Bitmap bitmap) {
        // The picked bitmap is shown straight away; the server's copy is only seen after the next
        // profile load.
        super.onPhotoResult(path, bitmap);
        mBinding.photo.setImageBitmap(bitmap);
        uploadAvatar(path);
    }

    private void uploadAvatar(String path) {

        // initUser() is called again right before the URL is built from mHelper's uid and token.
        initUser();

        File file = new File(path);

        // The uid and token travel in the query string, while the image goes as a multipart part
        // named avatar with the file's own name.
        HttpRequest.create().setUrl("https://api.training.example/appapi.php?client=android&ac=userinfoedit&uid=" +
                mHelper.getUid() + "&token=" + mHelper.getToken())
                .addFile("avatar", file.getName(), file)
                .executeMultipart(new ResultCallback() {
                    @Override
                    public void onResult(int code, String message, String data) throws Exception {
                        // The server's message is toasted whatever the code is, so success and
                        // failure both show its text; an empty message shows nothing.
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void loadUserInfo() {
        HttpRequest.create().setUrl("https://api.training.example/appapi.php?client=android&ac=userinfo&uid=" +
                mHelper.getUid() + "&token=" + mHelper.getToken()).executeGet(new ResultCallback() {
            @Override
            public void onResult(int code, String message, String data) throws Exception {
                // Only code 1 counts as success; any other code leaves the views and mHelper
                // untouched.
                if (code == 1) {
                    UserInfo userInfo = LoganSquare.parse(data, UserInfo.class);
                    if (userInfo != null) {
                        mHelper.setVipDates(userInfo.vipdates2);
                        if (!TextUtils.isEmpty(userInfo.username)) {
                            mHelper.setUsername(userInfo.username);
                        }

                        if (!TextUtils.isEmpty(userInfo.avatar)) {
                            mHelper.setAvatar(userInfo.avatar);
                        }

                        // Any isteacher value other than 1, such as 0 or 2, stores false.
                        if (userInfo.isteacher == 1) {
                            mHelper.setTeacher(true);
                        } else {
                            mHelper.setTeacher(false);
                        }
                    }
                    showUserInfo(userInfo);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, not only in onCreate, picks up edits made in EditInfoActivity once the
        // user returns.
        loadUserInfo();
    }
}
