/*
 * Signs a user in either with username and password or with a phone number and SMS code, then
 * stores the returned account in mHelper. The radio group slides the phone form, the email form
 * and the tab divider sideways to switch between them. Requesting a code starts a 60-second
 * countdown driven by countdownHandler and saves the uid the server returns, which phoneLogin
 * later sends with the typed code. Both login paths copy uid, token, avatar, username, VIP dates
 * and the teacher flag into mHelper before finishing.
 */
package net.dralarel.main.act;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.HashMap;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.LoginBean;

import org.json.JSONObject;

import android.databinding.DataBindingUtil;
import unnamed.HttpRequest;
import com.bluelinelabs.logansquare.LoganSquare;
import unnamed.LoginBinding;
import unnamed.Md5Util;
import unnamed.ResultCallback;
import okhttp3.Call;

public class LoginActivity extends BaseActivity<LoginBinding> {
    /**
     * Set only by a successful requestSmsCode, and phoneLogin sends it as it stands, so a code
     * request has to succeed before phone login can work.
     */
    private String uid;
    /**
     * Message id of the once-per-second countdown tick; onDestroy also uses it to cancel pending
     * ticks.
     */
    private static final int MSG_COUNTDOWN = 500;
    /**
     * Seconds left before another code can be requested; null until the first code click, which is
     * the only place that starts the ticks.
     */
    private Long  countdown;

    private Handler countdownHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick decrements the count and schedules the next one. Trace: a click sets 60,
            // one second later this shows 59, and so on until a tick shows 0. The tick after that
            // finds 0, restores the button text and re-enables it, and schedules nothing more.
            if(msg.what == MSG_COUNTDOWN){
                if(countdown > 0){
                    countdown--;
                    countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN,1000);
                    mBinding.getCodeText.setText("" + String.valueOf(countdown));
                    mBinding.getCodeText.setEnabled(false);
                } else {
                    mBinding.getCodeText.setText("获得验证码");
                    mBinding.getCodeText.setEnabled(true);
                }
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_login);
        setStatusBar();

        initListeners();
    }

    private void initListeners() {
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });

        mBinding.phoneLoginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneLogin();
            }
        });

        mBinding.forgetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ForgetActivity.start(mContext);
            }
        });

        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                ObjectAnimator phoneAnimator;
                ObjectAnimator emailOutAnimator;
                ObjectAnimator dividerToPhoneAnimator;
                AnimatorSet phoneTabAnimators;
                ObjectAnimator emailInAnimator;
                ObjectAnimator dividerToEmailAnimator;
                AnimatorSet emailTabAnimators;
                // rb_0 selects the first tab; any other id falls through to the second-tab branch
                // below.
                if (R.id.rb_0 == id) {
                    mBinding.firstRadio.getPaint().setFakeBoldText(true);
                    mBinding.secondRadio.getPaint().setFakeBoldText(false);
                    // The phone form slides back to 0 while the email form moves one width to the
                    // left, e.g. a 720 px wide email layout goes to -720.
                    phoneAnimator = ObjectAnimator.ofFloat(mBinding.phoneLoginLayout, "TranslationX", new float[]{0.0f});
                    emailOutAnimator = ObjectAnimator.ofFloat(mBinding.emailLoginLayout, "TranslationX", new float[]{mBinding.emailLoginLayout.getWidth() * -1});
                    dividerToPhoneAnimator = ObjectAnimator.ofFloat(mBinding.indexDivider, "TranslationX", new float[]{0.0f});
                    phoneTabAnimators = new AnimatorSet();
                    phoneTabAnimators.playTogether(new Animator[]{phoneAnimator, emailOutAnimator, dividerToPhoneAnimator});
                    phoneTabAnimators.setDuration(200);
                    phoneTabAnimators.start();
                    // Returning here keeps the second-tab animations below from also running.
                    return;
                }
                mBinding.secondRadio.getPaint().setFakeBoldText(true);
                mBinding.firstRadio.getPaint().setFakeBoldText(false);
                // The phone form moves one width to the right, and the email form starts one width
                // to the left and slides in to 0. The divider shifts by its own width onto the
                // second tab.
                phoneAnimator = ObjectAnimator.ofFloat(mBinding.phoneLoginLayout, "TranslationX", new float[]{mBinding.phoneLoginLayout.getWidth()});
                emailInAnimator = ObjectAnimator.ofFloat(mBinding.emailLoginLayout, "TranslationX"
                        , new float[]{mBinding.emailLoginLayout.getWidth() * -1, 0.0f});
                dividerToEmailAnimator = ObjectAnimator.ofFloat(mBinding.indexDivider, "TranslationX",
                        new float[]{mBinding.indexDivider.getWidth()});
                emailTabAnimators = new AnimatorSet();
                emailTabAnimators.playTogether(new Animator[]{phoneAnimator, emailInAnimator, dividerToEmailAnimator});
                emailTabAnimators.setDuration(200);
                emailTabAnimators.start();

            }
        });

        mBinding.getCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled before the request so repeated taps cannot start a second
                // countdown. The countdown runs whether or not the request succeeds.
                mBinding.getCodeText.setEnabled(false);
                countdown = 60l;
                mBinding.getCodeText.setText("" + String.valueOf(countdown));
                countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN,1000);

                requestSmsCode();
            }
        });
    }

    private void login() {
        // On every failure path and in onError the progress dialog is hidden; on success the
        // screen finishes instead.
        showProgress();

        final String username = mBinding.nameEdit.getText().toString();
        String password = mBinding.passwordEdit.getText().toString();

        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);

        HttpRequest.create().setUrl("https://api.service.example/appapi.php?client=android" + "&ac=login").addParams(params).executePost(new ResultCallback(mContext) {
            @Override
            public void onResult(int code, String message, String data) throws Exception {
                super.onResult(code, message, data);
                if (code == 1) {
                    LoginBean bean = LoganSquare.parse(data, LoginBean.class);
                    if (bean != null) {
                        initUser();
                        // The account fields are written to mHelper before finish() runs.
                        mHelper.setLoggedIn(true);
                        mHelper.setUid(bean.uid);
                        mHelper.setToken(bean.token);
                        mHelper.setAvatar(bean.avatar);
                        mHelper.setUsername(bean.username);
                        mHelper.setVipDates(bean.vipdates2);

                        // Any isteacher value other than 1 stores false.
                        if (bean.isteacher == 1) {
                            mHelper.setTeacher(true);
                        } else {
                            mHelper.setTeacher(false);
                        }
                        finish();
                    } else {
                        hideProgress();
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    hideProgress();
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                hideProgress();
            }
        });

    }

    /**
     * Sends the uid saved by requestSmsCode and the typed code in the URL; progress is hidden as
     * soon as any result arrives.
     */
    private void phoneLogin() {
        showProgress();

        String code = mBinding.codeEdit.getText().toString();

        HttpRequest.create().setUrl("https://api.service.example/appapi.php?client=android" + "&ac=phonelogin2&uid=" + uid + "&rand=" + code).executeGet(new ResultCallback(mContext) {
            @Override
            public void onResult(int code, String message, String data) throws Exception {
                super.onResult(code, message, data);
                hideProgress();
                if (code == 1) {
                    LoginBean bean = LoganSquare.parse(data, LoginBean.class);
                    if (bean != null) {
                        initUser();
                        mHelper.setLoggedIn(true);
                        mHelper.setUid(bean.uid);
                        mHelper.setToken(bean.token);
                        mHelper.setAvatar(bean.avatar);
                        mHelper.setUsername(bean.username);
                        mHelper.setVipDates(bean.vipdates2);

                        if (bean.isteacher == 1) {
                            mHelper.setTeacher(true);
                        } else {
                            mHelper.setTeacher(false);
                        }

                        finish();
                    } else {
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(LoginActivity.this.mContext, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(LoginActivity.this.mContext, message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                hideProgress();
            }
        });

    }

    private void requestSmsCode() {
        String mobile = mBinding.phoneEdit.getText().toString();

        long time = System.currentTimeMillis();
        // The signature is an MD5 of a fixed prefix, the millisecond timestamp and the mobile
        // number, in that order; the same timestamp is sent next to it as sign2.
        String sign = Md5Util.md5("YOUR_SIGN_KEY" + time + mobile);

        HttpRequest.create().setUrl("https://api.service.example/appapi.php?client=android" + "&ac=phonelogin1&mobile=" + mobile + "&sign=" + sign + "&sign2=" + time)
                .executeGet(new ResultCallback(mContext) {
                    @Override
                    public void onResult(int code, String message, String data) throws Exception {
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
                        }

                        // Only code 1 stores the uid; a body without a uid key makes getString
                        // throw.
                        if (code == 1) {
                            JSONObject object = new JSONObject(data);
                            uid = object.getString("uid");
                        }
                    }
                });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending tick so the handler stops updating the code button once the screen
        // is destroyed.
        countdownHandler.removeMessages(MSG_COUNTDOWN);
    }
}
