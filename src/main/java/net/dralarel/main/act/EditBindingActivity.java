/*
 * Shows which account types are linked to the current user. onCreate runs initUser and then
 * requests the bindstatus action with the user's uid and token. On success the data is parsed with
 * LoganSquare into BindingStatus, and each of the five fields is written as a bound or unbound
 * line.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bluelinelabs.logansquare.LoganSquare;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.BindingStatus;

import unnamed.AccountBindingActivityBinding;
import android.databinding.DataBindingUtil;
import unnamed.HttpRequest;
import unnamed.ResultCallback;

public class EditBindingActivity extends BaseActivity<AccountBindingActivityBinding>{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_account_binding);
        setStatusBar();
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initUser();
        loadBindingStatus();
    }

    private void loadBindingStatus() {
        String url = "https://api.app.example/appapi.php?client=android&ac=bindstatus" + "&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken();
        HttpRequest.create()
                .setUrl(url)
                .executeGet(new ResultCallback() {
                    @Override
                    public void onResult(int code, String message, String data) throws Exception {
                        // Any code other than 1 leaves all five texts as the layout set them.
                        if (code == 1) {
                            BindingStatus status = LoganSquare.parse(data, BindingStatus.class);
                            showStatus(mBinding.phoneText, "手机", status.phone);
                            showStatus(mBinding.emailText, "邮箱", status.email);
                            showStatus(mBinding.qqText, "QQ", status.qq);
                            showStatus(mBinding.wxText, "微信", status.wxsession);
                            showStatus(mBinding.sinaText, "微博", status.sina);
                        }
                    }
                });
    }

    private void showStatus(TextView text, String name, int bound) {
        // Only a value of exactly 1 counts as bound, so ("QQ", 1) gives "QQ：已绑定" and 0 or 2 gives
        // "QQ：未绑定".
        text.setText(name + (bound == 1 ? "：已绑定" : "：未绑定"));
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, EditBindingActivity.class);
        context.startActivity(starter);
    }
}
