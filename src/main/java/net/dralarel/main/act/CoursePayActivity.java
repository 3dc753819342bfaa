/*
 * Runs the course payment screen, either for a new order or for an existing order that is being
 * paid again. The two static starters put different extras into the Intent, and initViews reads
 * them back into fields and shows the matching form. Tapping one of three payment rows moves the
 * selectedCheck reference, and that reference alone later decides the payment route. On pay,
 * dispatchPay either uses the stored orderId or first posts order_create and then sends the new
 * order id to Alipay, WeChat or the redeem-code request. The shared progressDialog is closed on
 * several paths, including onResume after returning from a payment app.
 */
package net.dralarel.main.act;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.alipay.BaseAliPayAct;
import com.zhy.autolayout.utils.ScreenUtils;

import java.util.HashMap;

import net.dralarel.main.R;
import net.dralarel.main.bean.CreateOrder;
import net.dralarel.main.bean.PayTypeEnum;
import net.dralarel.main.bean.WXOrder;

import unnamed.CoursePayBinding;
import unnamed.CacheUtil;
import android.databinding.DataBindingUtil;
import unnamed.GsonUtil;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import unnamed.ResultCallback;

public class CoursePayActivity extends BaseAliPayAct<CoursePayBinding> implements View.OnClickListener {
    /**
     * The check image that is currently ticked. It is always one of the three flag images, and the
     * pay paths compare it by identity to choose a route.
     */
    private ImageView selectedCheck;
    private ProgressDialog progressDialog;
    /**
     * Comes from the "openType" extra. LOCAL requires the contact form, and ORDERID reuses
     * orderId. Any other value, including null, creates an order without contact fields.
     */
    private PayTypeEnum payType;
    /**
     * Defaults to 0 when the Intent has no "courseType" extra, as with startForOrder. It is sent
     * as the "itemtype" string.
     */
    private int courseType;
    private String courseId;
    /**
     * Set only by startForOrder. Launches through startForCourse read null here.
     */
    private String orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding must be assigned before bindClicks and initViews, because both dereference it.
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_course_pay);
        bindClicks();
        initViews();
    }

    private void bindClicks() {
        mBinding.backButton.setOnClickListener(this);
        mBinding.llAli.setOnClickListener(this);
        mBinding.llCode.setOnClickListener(this);
        mBinding.llWx.setOnClickListener(this);
        mBinding.payText.setOnClickListener(this);
    }

    private void initViews() {
        setStatusBar("#ffffff");
        initUser();
        // Alipay is the payment route until the user taps another row.
        selectedCheck = mBinding.flagAliImage;
        progressDialog = new ProgressDialog(mContext);

        // Reads null when the extra is missing, in which case neither layout branch below runs.
        payType = (PayTypeEnum) getIntent().getSerializableExtra("openType");

        courseType = getIntent().getIntExtra("courseType", 0);
        courseId = getIntent().getStringExtra("cid");
        String courseName = getIntent().getStringExtra("courseName");
        String price = getIntent().getStringExtra("price");
        String cover = getIntent().getStringExtra("cover");
        orderId = getIntent().getStringExtra("orderId");

        ImageLoader.with(mContext).load(cover).into(mBinding.coverImage);
        mBinding.courseNameText.setText(courseName);
        mBinding.price1Text.setText(price);

        // The same price string is shown a second time with a yuan prefix, so "99" becomes "￥99".
        mBinding.price2Text.setText("￥" + price);

        if(payType == PayTypeEnum.LOCAL) {
            // 下单支付
            mBinding.llLocal.setVisibility(View.VISIBLE);
            mBinding.llCodeContent.setVisibility(View.GONE);
            // 去掉兑换码支付
            mBinding.payTypeText.setBackgroundColor(Color.parseColor("#f6f6f6"));
            mBinding.payTypeText.setTextColor(Color.parseColor("#999999"));
        } else if (payType == PayTypeEnum.ORDERID) {
            // 续费
            mBinding.llOrderId.setVisibility(View.VISIBLE);
            mBinding.orderIdText.setText("订单号：" + orderId);
        }
        //添加动画
        ObjectAnimator.ofFloat(mBinding.courseLineView, "TranslationX", ScreenUtils.getScreenSize(mContext, false)[0] * -1).setDuration(400).start();
        mBinding.courseLineView.setVisibility(View.VISIBLE);
    }

    /**
     * 普通进入-下单支付
     */
    public static void startForCourse(Context context, PayTypeEnum type, int courseType, String courseId,
                              String courseName, String price, String cover) {
        // No orderId extra is added here, so a course launch reads orderId as null.
        Intent intent = new Intent(context, CoursePayActivity.class);
        intent.putExtra("openType", type);
        intent.putExtra("courseType", courseType);
        intent.putExtra("cid", courseId);
        intent.putExtra("courseName", courseName);
        intent.putExtra("price", price);
        intent.putExtra("cover", cover);
        context.startActivity(intent);
    }

    /**
     * 续费
     */
    public static void startForOrder(Context context, PayTypeEnum type, String orderId, String courseName,
                                     String price, String cover) {
        // No "courseType" or "cid" extras are added, so courseType becomes 0 and courseId becomes
        // null. Only an ORDERID type keeps this launch on the existing-order path.
        Intent intent = new Intent(context, CoursePayActivity.class);
        intent.putExtra("openType", type);
        intent.putExtra("orderId", orderId);
        intent.putExtra("courseName", courseName);
        intent.putExtra("price", price);
        intent.putExtra("cover", cover);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The three payment rows act as a radio group. A tap unticks the previous image, ticks its
        // own and moves the line. Tapping the row that is already selected does nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.pay:
                // The payment starts only when checkLogin returns true.
                if (mHelper.checkLogin()) {
                    dispatchPay();
                }
                break;

            case R.id.ll_ali:
                if (selectedCheck != mBinding.flagAliImage) {
                    selectedCheck.setImageResource(R.mipmap.check_unselected);
                    selectedCheck = mBinding.flagAliImage;
                    selectedCheck.setImageResource(R.mipmap.check_selected);
                    // Alipay and WeChat both move the line to minus its own width, while the code
                    // row returns it to 0. A 300-px line therefore sits at -300 unless the code
                    // option is chosen.
                    ObjectAnimator.ofFloat(mBinding.courseLineView, "TranslationX", -1 * mBinding.courseLineView.getWidth()).setDuration(400).start();
                }
                break;
            case R.id.ll_wx:
                if (selectedCheck != mBinding.flagWxImage) {
                    selectedCheck.setImageResource(R.mipmap.check_unselected);
                    selectedCheck = mBinding.flagWxImage;
                    selectedCheck.setImageResource(R.mipmap.check_selected);
                    ObjectAnimator.ofFloat(mBinding.courseLineView, "TranslationX", -1 * mBinding.courseLineView.getWidth()).setDuration(400).start();
                }
                break;
            case R.id.ll_code:
                if (selectedCheck != mBinding.flagCodeImage) {
                    selectedCheck.setImageResource(R.mipmap.check_unselected);
                    selectedCheck = mBinding.flagCodeImage;
                    selectedCheck.setImageResource(R.mipmap.check_selected);
                    // 使用TranslationX，来移动控件位置，正数向右移动，负数向左移动
                    ObjectAnimator.ofFloat(mBinding.courseLineView, "TranslationX", 0).setDuration(400).start();
                }
                break;

        }
    }

    private void dispatchPay() {
        // ORDERID skips order creation and pays the orderId that came from startForOrder.
        if (payType == PayTypeEnum.ORDERID) {
            payExistingOrder();
        } else {
            createOrderAndPay();
        }
    }

    /**
     * 选择已有订单会走向这里，进行继续付款
     */
    private void payExistingOrder() {
        // Nothing is shown or sent here, and this path does not open progressDialog.
        if (selectedCheck == mBinding.flagAliImage) {
            payAlipay(orderId);
        } else if (selectedCheck == mBinding.flagWxImage) {
            payWechat(orderId);

        } else if (selectedCheck == mBinding.flagCodeImage) {
            redeemCode(orderId);
        }
    }

    /**
     * 进入直接选择课程，会走向这里，先创建订单
     */
    private void createOrderAndPay() {
        // Every value is a String, so courseType is concatenated with "", turning 2 into "2".
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("itemtype", courseType + "");
        params.put("itemid", courseId);
        if (payType == PayTypeEnum.LOCAL) {
            String name = mBinding.nameEdit.getText().toString();
            String mobile = mBinding.phoneEdit.getText().toString();
            String email = mBinding.emailEdit.getText().toString();
            String description = mBinding.remarkEdit.getText().toString();
            // The fields are checked in the order name, mobile, email. The first empty one shows a
            // toast and returns before any request is made. The description may be empty.
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(mContext, "姓名不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                Toast.makeText(mContext, "手机不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(email)) {
                Toast.makeText(mContext, "邮箱不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            params.put("name", name);
            params.put("telephone", mobile);
            params.put("email", email);
            params.put("description", description);
        }
        // uid and token go both in the POST body and in the URL query.
        params.put("uid", mHelper.getUid());
        params.put("token", mHelper.getToken());
        // The dialog opens before the request. It is closed on failure below, in redeemCode's
        // onAfter, in onAliPaySuccess or in onResume.
        progressDialog.show();
        progressDialog.setMessage("正在创建订单...");
        HttpRequest.create()
                .setUrl("https://api.courses.example/appapi.php?client=android&ac=order_create&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken())
                .addParams(params)
                .executePost(new ResultCallback() {
                    @Override
                    public void onResult(int code, String message, String data) throws Exception {
                        // Code 1 means the order was created. selectedCheck is read when the
                        // response arrives, so a row tapped during the request changes the route.
                        if (code == 1) {
                            CreateOrder createOrder = GsonUtil.fromJson(data, CreateOrder.class);

                            if (selectedCheck == mBinding.flagAliImage) {
                                payAlipay(createOrder.orderid);
                            } else if (selectedCheck == mBinding.flagWxImage) {
                                payWechat(createOrder.orderid);

                            } else if (selectedCheck == mBinding.flagCodeImage) {
                                redeemCode(createOrder.orderid);
                            }
                        } else {
                            // On failure the server message is shown and the dialog is closed, and
                            // no payment call is made.
                            Toast.makeText(CoursePayActivity.this, message, Toast.LENGTH_SHORT).show();
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                        }
                    }
                });
    }

    /**
     * 兑换码付款
     */
    private void redeemCode(final String orderNo) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The code text is sent as typed, even when empty, because there is no local check.
        params.put("duihuanma", mBinding.codeEdit.getText().toString());
        params.put("orderid", orderNo);
        params.put("uid", mHelper.getUid());
        params.put("token", mHelper.getToken());

        HttpRequest.create()
                .setUrl("https://api.courses.example/appapi.php?client=android&ac=order_duihuanma")
                .addParams(params)
                .executePost(new ResultCallback() {
                    @Override
                    public void onResult(int code, String message, String data) throws Exception {
                        // Any non-empty server message is shown whatever the code, and the
                        // activity stays open in both cases.
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(CoursePayActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        //不管是否成功，都要取消显示加载对话框
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                    }
                });
    }

    /**
     * 支付宝付款
     */
    private void payAlipay(final String orderNo) {
        // The order id, uid and token all travel in the GET query.
        HttpRequest.create()
                .setUrl("https://api.courses.example/appapi.php?client=android&ac=order_create_alipay&orderid=" + orderNo + "&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken())
                .executeGet(new ResultCallback() {
                    @Override
                    public void onResult(int code, String message, String data) throws Exception {
                        // On code 1 the message field, not data, is passed to aliPay. No branch
                        // here closes the dialog.
                        if (code == 1) {
                            aliPay(message);
                        }
                    }
                });
    }

    /**
     * 微信支付
     */
    private void payWechat(final String orderId) {
        HttpRequest.create()
                .setUrl("https://api.courses.example/appapi.php?client=android&ac=order_create_wxpay&orderid=" + orderId + "&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken())
                .executeGet(new ResultCallback() {
                    @Override
                    public void onResult(int code, String message, String data) throws Exception {
                        if (code == 1) {
                            // The data field is parsed into WXOrder, which WXpay receives after
                            // the cache writes below.
                            WXOrder wxOrder = GsonUtil.fromJson(data, WXOrder.class);
                            //先将订单号写入缓存中,回调的时候要用到
                            CacheUtil.putStringNow(mContext, "wxPayOrderid", orderId);
                            // Resetting the flag to false before starting keeps an earlier success
                            // from being read for this order.
                            CacheUtil.putBoolean(mContext, "wxPayResult", false);
                            WXpay(wxOrder);
                        }
                    }
                });
    }

    @Override
    public void onAliPaySuccess() {
        // After the base handling, the dialog closes and the screen finishes.
        super.onAliPaySuccess();

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning from a payment app resumes this activity, so a dialog left open by the Alipay
        // or WeChat path closes here.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }
}
