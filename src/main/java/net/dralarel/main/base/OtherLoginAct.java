/*
 * Signs a user in through a third-party social account with UMShareAPI and turns the returned
 * profile into login parameters. The loginWith methods request platform info from shareApi.
 * authListener shows a progress dialog on start and closes it on completion, error or cancel. On
 * success, onAuthData copies profile values to new keys, picks an access type string, flattens
 * everything with ParamFlattener and passes the result to onLoginResult. onActivityResult forwards
 * results to shareApi so that the authorization flow can return.
 */
package net.dralarel.main.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import unnamed.Logger;
import unnamed.ParamFlattener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class OtherLoginAct<K extends ViewDataBinding> extends BaseActivity<K> {
    private ProgressDialog progressDialog;
    /**
     * Null until onCreate, so the login methods work only after super.onCreate has run.
     */
    private UMShareAPI shareApi;

    public void loginWithSina() {
        shareApi.getPlatformInfo(mContext, SHARE_MEDIA.SINA, authListener);
    }

    public void loginWithWeixin() {
        shareApi.getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, authListener);
    }

    public void loginWithQQ() {
        shareApi.getPlatformInfo(mContext, SHARE_MEDIA.QQ, authListener);
    }

    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // Each start creates a new dialog and replaces the previous reference.
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage("正在加载...");
            progressDialog.show();
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            // The profile is handled before the toast is shown and the dialog closed.
            onAuthData(share_media, map);
            Toast.makeText(getApplicationContext(), "授权成功", Toast.LENGTH_SHORT).show();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            // Logs the action code joined with the error message.
            Logger.info(action + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        }
    };

    @Override
    public void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        // Must run before any loginWith call, which dereferences shareApi.
        shareApi = UMShareAPI.get(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK receives the result of its own authorization screens only through this
        // forwarding.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    public void onAuthData(SHARE_MEDIA platform, Map map) {
        // Stays empty for any platform other than the three checked below.
        String accessType = "";
        // Values are copied into the same map under the new keys and the originals are kept, so
        // for example the "uid" value also appears under "usid".
        map.put("usid", map.get("uid"));
        map.put("username", map.get("name"));
        map.put("icon", map.get("iconurl"));
        map.put("gender", map.get("gender"));
        map.put("accesstoken", map.get("accessToken"));
        if (platform == SHARE_MEDIA.SINA) {
            accessType = "sina";
        } else if (platform == SHARE_MEDIA.WEIXIN) {
            accessType = "wxsession";
        } else if (platform == SHARE_MEDIA.QQ) {
            accessType = "qq";
        }
        HashMap<String, String> params = ParamFlattener.flatten(accessType, map);
        Logger.info(params.toString());
        onLoginResult(params);
    }

    // Logs the login parameters; subclasses may override to handle them.
    public void onLoginResult(HashMap<String, String> params) {
        Logger.info(params.toString());
    }
}
