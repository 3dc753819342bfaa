/*
 * Registration screen with two routes: email and password posted to the reg endpoint, or a phone
 * route in which a signed SMS code request returns a uid, and the entered code plus that uid logs
 * the user in. A radio group slides the phone and email panels sideways to switch between them.
 * Both submit paths are refused until the agreement toggle sets agreed. After a successful phone
 * login, the returned credentials are stored in mHelper, then a user info request fills in VIP
 * dates, name, avatar and teacher flag before the screen closes. A Handler-driven countdown locks
 * the code button for about a minute after each request.
 */
package net.dralarel.main.act;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.HashMap;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.LoginBean;
import net.dralarel.main.bean.UserInfo;

import org.json.JSONObject;

import android.databinding.DataBindingUtil;
import unnamed.ResultCallback;
import unnamed.ActivityRegisterBinding;
import unnamed.HttpRequest;
import unnamed.Md5Util;
import com.bluelinelabs.logansquare.LoganSquare;
import okhttp3.Call;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {


    /**
     * Flipped by checkLayout; register and loginWithSmsCode return early while it is false.
     */
    private boolean agreed = false; //是否同意协议
    /**
     * Filled from the phonelogin1 response and sent by loginWithSmsCode, so a code must be
     * requested before the phone submit; it stays null until then.
     */
    private String uid;
    /**
     * Marks countdown messages so onDestroy can remove exactly those.
     */
    private static final int COUNTDOWN_MSG = 500;
    /**
     * Seconds left. It is first assigned in the code button's click handler, before any tick is
     * posted.
     */
    private Long countdown;
    /**
     * Created with the no-argument Handler constructor while the activity is built, so it binds to
     * the main thread's Looper and its ticks can update views.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == COUNTDOWN_MSG) {
                // Each tick decrements and reposts itself one second later. Starting at 60, the
                // first tick shows 59, the sixtieth shows 0, and the next one restores the label
                // and re-enables the button, about 61 seconds after the click.
                if (countdown > 0) {
                    countdown--;
                    countdownHandler.sendEmptyMessageDelayed(COUNTDOWN_MSG, 1000);
                    mBinding.getCodeButton.setText(countdown + "");
                    mBinding.getCodeButton.setEnabled(false);
                } else {
                    mBinding.getCodeButton.setText("获得验证码");
                    mBinding.getCodeButton.setEnabled(true);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_register);
        initUser();
        initAgreement();
        setStatusBar();
        initListeners();
    }

    private void initAgreement() {
        // Underline markup makes both agreement labels look like links.
        mBinding.treaty1Text.setText(Html.fromHtml("<u>使用协议</u>"));
        mBinding.treaty2Text.setText(Html.fromHtml("<u>使用协议</u>"));
    }

    private void initListeners() {

        //返回按键
        mBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        //切换邮箱注册和手机注册
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                // rb_0 selects the phone panel: the phone panel and indicator return to
                // translation 0 and the email panel moves left by its own width. Widths are read
                // at click time, so the views must already be laid out.
                if (R.id.rb_0 == checkedId) {
                    mBinding.radioButton0.getPaint().setFakeBoldText(true);
                    mBinding.radioButton1.getPaint().setFakeBoldText(false);

                    ObjectAnimator phoneAnimater = ObjectAnimator.ofFloat(mBinding.phoneRegisterLayout, "TranslationX", 0);
                    ObjectAnimator emailAnimator = ObjectAnimator.ofFloat(mBinding.emailRegisterLayout, "TranslationX", mBinding.emailRegisterLayout.getWidth() * (-1));
                    ObjectAnimator textAnimator = ObjectAnimator.ofFloat(mBinding.indexView, "TranslationX", 0);

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(phoneAnimater, emailAnimator, textAnimator);
                    animatorSet.setDuration(200);
                    animatorSet.start();

                } else {
                    mBinding.radioButton1.getPaint().setFakeBoldText(true);
                    mBinding.radioButton0.getPaint().setFakeBoldText(false);

                    ObjectAnimator phoneAnimate = ObjectAnimator.ofFloat(mBinding.phoneRegisterLayout, "TranslationX", mBinding.phoneRegisterLayout.getWidth());
                    // The email panel gets an explicit start of minus its width, so it always
                    // slides in from the left to 0 while the phone panel and indicator move right
                    // by their own widths.
                    ObjectAnimator emailAnimate = ObjectAnimator.ofFloat(mBinding.emailRegisterLayout, "TranslationX", -1 * mBinding.emailRegisterLayout.getWidth(), 0);
                    ObjectAnimator textAnimate = ObjectAnimator.ofFloat(mBinding.indexView, "TranslationX", mBinding.indexView.getWidth());

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(phoneAnimate, emailAnimate, textAnimate);
                    animatorSet.setDuration(200);
                    animatorSet.start();

                }

            }
        });


        //验证码获取短信
        mBinding.getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The button is locked and the countdown starts before the request is sent, so it
                // stays locked for the full countdown whatever the request returns.
                mBinding.getCodeButton.setEnabled(false);
                countdown = 60l;
                mBinding.getCodeButton.setText(countdown + "");
                countdownHandler.sendEmptyMessageDelayed(COUNTDOWN_MSG, 1000);
                sendSmsCode();
            }
        });


        //注册请求
        mBinding.registerPhoneTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginWithSmsCode();
            }
        });

        //邮箱注册
        mBinding.registerEmailTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });

        //使用协议
        mBinding.treaty1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutActivity.launch(mContext, AboutActivity.TYPE_TREATY);
            }
        });
        //使用协议
        mBinding.treaty2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutActivity.launch(mContext, AboutActivity.TYPE_TREATY);
            }
        });

        //同意协议
        mBinding.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreed = !agreed;
                mBinding.checkImage.setImageResource(agreed ? R.mipmap.check_selected : R.mipmap.check_unselected);
            }
        });


        mBinding.protocolText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutActivity.launch(mContext, AboutActivity.TYPE_PRIVACY);
            }
        });
    }


    private void register() {
        if (!agreed) {
            Toast.makeText(mContext, "请先阅读并同意隐私政策", Toast.LENGTH_SHORT).show();
            return;
        }
        // The spinner is shown before validation, so every early return below must hide it again.
        showProgress();
        String username = mBinding.emailInput.getText().toString();
        String password1 = mBinding.password1Input.getText().toString();
        String password2 = mBinding.password2Input.getText().toString();
        // Only emptiness is checked; the same text is sent as both username and email.
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(mContext, "邮箱不能为空", Toast.LENGTH_SHORT).show();
            hideProgress();
            return;
        }
        if (TextUtils.isEmpty(password1)) {
            Toast.makeText(mContext, "密码不能为空", Toast.LENGTH_SHORT).show();
            hideProgress();
            return;
        }
        // Exact string equality; both passwords are still sent to the server.
        if (!password1.equals(password2)) {
            Toast.makeText(mContext, "密码不一致", Toast.LENGTH_SHORT).show();
            hideProgress();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("email", username);
        params.put("password", password1);
        params.put("password2", password2);
        HttpRequest.create()
                .setUrl("https://api.service.example/appapi.php?client=android&ac=reg&ismailreg=1")
                .addParams(params)
                .executePost(new ResultCallback() {
                    @Override
                    public void onResult(int code, String message, String data) throws Exception {
                        // Code 1 closes the screen; any non-empty server message is toasted either
                        // way.
                        if (code == 1) {
                            finish();
                        }
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(RegisterActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // The spinner is hidden from onAfter rather than onResult.
                        hideProgress();
                    }
                });
    }


    private void sendSmsCode() {
        // The number is not validated, so an empty field goes out as an empty mobile parameter.
        String mobile = mBinding.phoneInput.getText().toString();
        long time = System.currentTimeMillis();
        //签名: md5(盐 + 时间戳 + 手机号)
        String sign = Md5Util.md5("SIGN_SALT_PLACEHOLDER" + time + mobile);
        //获取短信验证码


        HttpRequest.create().setUrl("https://api.service.example/appapi.php?client=android&ac=phonelogin1&mobile=" + mobile + "&sign=" + sign + "&sign2=" + time)
                .executeGet(new ResultCallback(mContext) {
                    @Override
                    public void onResult(int code, String message, String data) throws Exception {
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        }
                        if (code == 1) {
                            // The uid string from the response is kept for step two. getString
                            // throws if the key is absent, and onResult is declared to throw
                            // Exception.
                            JSONObject object = new JSONObject(data);
                            uid = object.getString("uid");

                        }
                    }
                });

    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending ticks stops the self-reposting countdown once the activity is
        // destroyed.
        countdownHandler.removeMessages(COUNTDOWN_MSG);
    }


    //通过短信验证
    private void loginWithSmsCode() {
        if (!agreed) {
            Toast.makeText(mContext, "请先阅读并同意隐私政策", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress();
        // Step two sends the uid from step one as uid and the typed code as rand.
        String code = mBinding.codeInput.getText().toString();
        HttpRequest.create()
                .setUrl("https://api.service.example/appapi.php?client=android&ac=phonelogin2&uid=" + uid + "&rand=" + code)
                .executeGet(new ResultCallback(mContext) {
                                @Override
                                public void onResult(int code, String message, String data) throws Exception {
                                    super.onResult(code, message, data);
                                    if (code == 1) {
                                        LoginBean loginBean = LoganSquare.parse(data, LoginBean.class);
                                        if (loginBean != null) {
                                            // Login fields go into mHelper before loadUserInfo,
                                            // because that request builds its URL from mHelper's
                                            // uid and token.
                                            initUser();
                                            mHelper.setLoggedIn(true);
                                            mHelper.setUid(loginBean.uid);
                                            mHelper.setToken(loginBean.token);
                                            mHelper.setAvatar(loginBean.avatar);
                                            mHelper.setUsername(loginBean.username);
                                            loadUserInfo();
                                        }
                                    } else {
                                        // On success the spinner stays up until loadUserInfo ends;
                                        // it is hidden here only for a non-1 code.
                                        hideProgress();
                                        if (!TextUtils.isEmpty(message)) {
                                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    super.onError(call, e, id);
                                    // A network failure also hides the spinner so the form can be
                                    // used again.
                                    hideProgress();
                                }
                            }

                );
    }


    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        HttpRequest.create().setUrl("https://api.service.example/appapi.php?client=android&ac=userinfo&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken())
                .executeGet(new ResultCallback() {
                    @Override
                    public void onResult(int code, String message, String data) throws Exception {

                        // These values refine the ones saved at login; an empty username or avatar
                        // leaves the login value in place.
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
                                // Only exactly 1 marks a teacher; any other value clears the flag.
                                if (userInfo.isteacher == 1) {
                                    mHelper.setTeacher(true);
                                } else {
                                    mHelper.setTeacher(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        // The screen is closed from onAfter instead of inside the code == 1
                        // branch, so the saved login stands even when the info fields are not
                        // updated.
                        finish();
                        hideProgress();
                    }
                });
    }


}
