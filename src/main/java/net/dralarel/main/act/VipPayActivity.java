/*
 * Lets the user pick a membership period and a payment channel, preview what each privilege tile
 * offers, and start a payment. Each choice is held as a reference to the selected check-mark
 * ImageView, not as a number. onClick swaps those references and their images, and submitOrder
 * maps them to an itemid and to a payment channel. Paying takes two chained GET calls, order
 * creation and then channel parameters, each acting only on result code 1, before the payment call
 * inherited from BaseAliPayAct runs. selectPrivilege moves a shared message panel beneath the
 * tapped tile, and updatePeriodIcons recolours tiles 4 to 8 for the chosen period.
 */
package net.dralarel.main.act;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alipay.BaseAliPayAct;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.autolayout.utils.ScreenUtils;

import java.util.HashMap;

import net.dralarel.main.R;
import net.dralarel.main.bean.CreateOrder;
import net.dralarel.main.bean.WXOrder;

import unnamed.ActivityVipPayBinding;
import unnamed.CacheUtil;
import unnamed.GsonUtil;
import unnamed.HttpRequest;
import unnamed.ResultCallback;
import android.databinding.DataBindingUtil;

public class VipPayActivity extends BaseAliPayAct<ActivityVipPayBinding> implements View.OnClickListener {
    /**
     * Points at one of the three period check images; submitOrder compares it by identity against
     * the binding's views to pick the itemid.
     */
    private ImageView periodIcon;
    /**
     * Uses the same scheme for the payment channel: the Alipay, WeChat or code check image.
     */
    private ImageView payIcon;
    /**
     * Zero-based index from 0 to 7 of the tile whose message is open, or -1 when the panel is back
     * at its resting place.
     */
    private int selectedPrivilege = -1;
    /**
     * Created in initView; shown while the order is being created and cancelled in onResume or
     * onAliPaySuccess.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindClicks and initView read its views.
        this.mBinding = DataBindingUtil.setContentView(this.mContext, R.layout.activity_vip_pay);
        this.bindClicks();
        this.initView();
    }

    /**
     * Every listener is this activity, so onClick dispatches all taps by view id.
     */
    private void bindClicks() {
        this.mBinding.backImage.setOnClickListener(this);
        this.mBinding.llAli.setOnClickListener(this);
        this.mBinding.llCode.setOnClickListener(this);
        this.mBinding.llWx.setOnClickListener(this);
        this.mBinding.llMonth.setOnClickListener(this);
        this.mBinding.llYear.setOnClickListener(this);
        this.mBinding.llSupperYear.setOnClickListener(this);
        this.mBinding.payText.setOnClickListener(this);
        this.mBinding.llItem1.setOnClickListener(this);
        this.mBinding.llItem2.setOnClickListener(this);
        this.mBinding.llItem3.setOnClickListener(this);
        this.mBinding.llItem4.setOnClickListener(this);
        this.mBinding.llItem5.setOnClickListener(this);
        this.mBinding.llItem6.setOnClickListener(this);
        this.mBinding.llItem7.setOnClickListener(this);
        this.mBinding.llItem8.setOnClickListener(this);
    }

    private void initView() {
        this.setStatusBar("#ffffff");
        super.initUser();
        // The fixed text "1176" gets a strikethrough span over its whole length, which is four
        // characters.
        SpannableString skipPrice = new SpannableString("1176");
        skipPrice.setSpan(new StrikethroughSpan(), 0, "1176".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.mBinding.deletePriceText.setText(skipPrice);
        // The defaults are the month period and the Alipay channel, so submitOrder finds a
        // selected period and channel even if the user never taps.
        this.periodIcon = this.mBinding.flagMonthImage;
        this.payIcon = this.mBinding.flagAliImage;
        this.progressDialog = new ProgressDialog(this.mContext);
        // Period index 0 greys all of tiles 4 to 8 on first display, to match the default month
        // period.
        this.updatePeriodIcons(0);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, VipPayActivity.class));
    }

    @Override
    public void onClick(View view) {
        // Each period and channel case first checks identity, so tapping the current choice does
        // nothing. Otherwise it unchecks the old image, moves the reference, and checks the new
        // one.
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.pay:
                this.submitOrder();
                break;
            case R.id.ll_month:
                if (this.periodIcon != this.mBinding.flagMonthImage) {
                    this.periodIcon.setImageResource(R.mipmap.check_unselected);
                    this.periodIcon = this.mBinding.flagMonthImage;
                    this.periodIcon.setImageResource(R.mipmap.check_selected);
                    // Indexes 0, 1 and 2 stand for month, year and super year as passed to
                    // updatePeriodIcons.
                    this.updatePeriodIcons(0);
                }
                break;
            case R.id.ll_year:
                if (this.periodIcon != this.mBinding.flagYearImage) {
                    this.periodIcon.setImageResource(R.mipmap.check_unselected);
                    this.periodIcon = this.mBinding.flagYearImage;
                    this.periodIcon.setImageResource(R.mipmap.check_selected);
                    this.updatePeriodIcons(1);
                }
                break;
            case R.id.ll_supper_year:
                if (this.periodIcon != this.mBinding.flagSuperYearImage) {
                    this.periodIcon.setImageResource(R.mipmap.check_unselected);
                    this.periodIcon = this.mBinding.flagSuperYearImage;
                    this.periodIcon.setImageResource(R.mipmap.check_selected);
                    this.updatePeriodIcons(2);
                }
                break;
            case R.id.ll_ali:
                if (this.payIcon != this.mBinding.flagAliImage) {
                    this.payIcon.setImageResource(R.mipmap.check_unselected);
                    this.payIcon = this.mBinding.flagAliImage;
                    this.payIcon.setImageResource(R.mipmap.check_selected);
                }
                break;
            case R.id.ll_wx:
                if (this.payIcon != this.mBinding.flagWxImage) {
                    this.payIcon.setImageResource(R.mipmap.check_unselected);
                    this.payIcon = this.mBinding.flagWxImage;
                    this.payIcon.setImageResource(R.mipmap.check_selected);
                }
                break;
            case R.id.ll_code:
                if (this.payIcon != this.mBinding.flagCodeImage) {
                    this.payIcon.setImageResource(R.mipmap.check_unselected);
                    this.payIcon = this.mBinding.flagCodeImage;
                    this.payIcon.setImageResource(R.mipmap.check_selected);
                }
                break;
            // Tiles 1 to 8 pass their zero-based index, their own layout for width and height
            // measurement, and the two-line text for the message panel.
            case R.id.ll_1:
                this.selectPrivilege(0, this.mBinding.llItem1, "可观看所有会员免费视频\n可支持电脑端观看");
                break;
            case R.id.ll_2:
                this.selectPrivilege(1, this.mBinding.llItem2, "国内最大的经管教育类论坛\n示例社区账号互通");
                break;
            case R.id.ll_3:
                this.selectPrivilege(2, this.mBinding.llItem3, "高清视频，优质声画\n极致的学习体验");
                break;
            case R.id.ll_4:
                this.selectPrivilege(3, this.mBinding.llItem4, "课程问答的实时互动\n专业问答团队有问必答");
                break;
            case R.id.ll_5:
                this.selectPrivilege(4, this.mBinding.llItem5, "一对一课程顾问\n随时解决课程服务相关问题");
                break;
            case R.id.ll_6:
                this.selectPrivilege(5, this.mBinding.llItem6, "支持移动端缓存\n下载观看，更加方便");
                break;
            case R.id.ll_7:
                this.selectPrivilege(6, this.mBinding.llItem7, "根据您的需求\n定制您所需的课程内容");
                break;
            case R.id.ll_8:
                this.selectPrivilege(7, this.mBinding.llItem8, "任一付费课首次购买\n享九折优惠多买多省");
                break;
        }

    }

    /**
     * Every order sends itemtype 1, and itemid follows the period: 1 for month, 12 for year, 13
     * for super year.
     */
    private void submitOrder() {
        HashMap<String, String> params = new HashMap<>();
        params.put("itemtype", "1");
        if (this.periodIcon == this.mBinding.flagMonthImage) {
            params.put("itemid", "1");
        } else if (this.periodIcon == this.mBinding.flagYearImage) {
            params.put("itemid", "12");
        } else if (this.periodIcon == this.mBinding.flagSuperYearImage) {
            params.put("itemid", "13");
        }
        // The dialog stays up across both requests until onResume or onAliPaySuccess cancels it.
        this.progressDialog.show();
        this.progressDialog.setMessage("正在创建订单...");
        HttpRequest.create().setUrl("https://api.courses.example/appapi.php?client=android&ac=order_create&uid=" + this.mHelper.getUid() + "&token=" + this.mHelper.getToken()).addParams(params).executeGet(new ResultCallback() {
            @Override
            public void onResult(int code, String message, String data) throws Exception {
                if (code == 1) {

                    CreateOrder createOrder = GsonUtil.fromJson(data, CreateOrder.class);
                    // The channel for the follow-up request is chosen by which image payIcon
                    // currently references.
                    if (VipPayActivity.this.payIcon == VipPayActivity.this.mBinding.flagAliImage) {
                        VipPayActivity.this.requestAliPay(createOrder.orderid);
                    } else if (VipPayActivity.this.payIcon == VipPayActivity.this.mBinding.flagWxImage) {
                        VipPayActivity.this.requestWxPay(createOrder.orderid);
                    }
                }
            }
        });

    }

    /**
     * Second step for Alipay: on code 1, the response message, not the data field, is passed to
     * aliPay.
     */
    private void requestAliPay(String orderid) {
        HttpRequest.create().setUrl("https://api.courses.example/appapi.php?client=android&ac=order_create_alipay&orderid=" + orderid + "&uid=" + this.mHelper.getUid() + "&token=" + this.mHelper.getToken())
                .executeGet(new ResultCallback() {
                    @Override
                    public void onResult(int code, String message, String data) throws Exception {
                        if (code == 1) {
                            VipPayActivity.this.aliPay(message);
                        }
                    }
                });
    }

    /**
     * Second step for WeChat: on code 1 the data is parsed into a WXOrder, and the cached
     * wxPayResult flag is set to false before WXpay starts, so it begins false for this payment.
     */
    private void requestWxPay(final String orderid) {
        HttpRequest.create().setUrl("https://api.courses.example/appapi.php?client=android&ac=order_create_wxpay&orderid=" + orderid + "&uid=" + this.mHelper.getUid() + "&token=" + this.mHelper.getToken())
                .executeGet(new ResultCallback() {
                    @Override
                    public void onResult(int code, String message, String data) throws Exception {
                        if (code == 1) {
                            WXOrder wxOrder = GsonUtil.fromJson(data, WXOrder.class);
                            CacheUtil.get(VipPayActivity.this.mContext, "wxPayOrderid", orderid);
                            CacheUtil.putBoolean(VipPayActivity.this.mContext, "wxPayResult", false);
                            VipPayActivity.this.WXpay(wxOrder);
                        }
                    }
                });
    }

    @Override
    public void onAliPaySuccess() {
        super.onAliPaySuccess();
        // The dialog is dismissed before finish so it does not outlive the activity.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.cancel();
        }
        this.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.cancel();
        }
    }

    /**
     * Position 0 greys tiles 4 to 8, position 1 colours 4 and 5 only, and position 2 colours all
     * five. Any other value changes nothing, and tiles 1 to 3 are never touched.
     */
    public void updatePeriodIcons(int position) {
        if (position == 0) {
            this.mBinding.flag4Image.setImageResource(R.mipmap.privilege_4_gray);
            this.mBinding.flag5Image.setImageResource(R.mipmap.privilege_5_gray);
            this.mBinding.flag6Image.setImageResource(R.mipmap.privilege_6_gray);
            this.mBinding.flag7Image.setImageResource(R.mipmap.privilege_7_gray);
            this.mBinding.flag8Image.setImageResource(R.mipmap.privilege_8_gray);
        } else if (position == 1) {
            this.mBinding.flag4Image.setImageResource(R.mipmap.privilege_4);
            this.mBinding.flag5Image.setImageResource(R.mipmap.privilege_5);
            this.mBinding.flag6Image.setImageResource(R.mipmap.privilege_6_gray);
            this.mBinding.flag7Image.setImageResource(R.mipmap.privilege_7_gray);
            this.mBinding.flag8Image.setImageResource(R.mipmap.privilege_8_gray);
        } else if (position == 2) {
            this.mBinding.flag4Image.setImageResource(R.mipmap.privilege_4);
            this.mBinding.flag5Image.setImageResource(R.mipmap.privilege_5);
            this.mBinding.flag6Image.setImageResource(R.mipmap.privilege_6);
            this.mBinding.flag7Image.setImageResource(R.mipmap.privilege_7);
            this.mBinding.flag8Image.setImageResource(R.mipmap.privilege_8);
        }
    }

    /**
     * Tapping the tile that is already open slides the panel back to X 0 and clears the selection.
     * Any other tile sets the text, picks a pointer background, adjusts the row, and slides the
     * panel to a computed X.
     */
    public void selectPrivilege(int position, LinearLayout priLayout, String text) {
        this.mBinding.msgText.setText(text);
        if (this.selectedPrivilege == position) {
            ObjectAnimator translateXAnimator = ObjectAnimator.ofFloat(this.mBinding.msgLayout, "TranslationX", new float[]{0});
            translateXAnimator.setDuration(400);
            translateXAnimator.start();
            this.selectedPrivilege = -1;
        } else {
            int slideX = 0;
            int resId = 0;
            // the first five privileges are in the top row, the rest in the row below
            if (position < 5) {
                int rowWidth = ScreenUtils.getScreenSize(mContext, false)[0] / 5;
                slideX = priLayout.getWidth() * position;
                // Example with 100 px tiles and a 300 px panel: position 1 gives 100 + 50 + 300 =
                // 450. Position 2 adds only half the panel, so 200 + 50 + 150 = 400. Positions 3
                // and 4 add none of it, so position 3 gives 300 + 50 = 350.
                slideX = priLayout.getWidth() / 2 + slideX + this.mBinding.msgLayout.getWidth();
                if (position == 2) {
                    slideX = priLayout.getWidth() * position;
                    slideX = priLayout.getWidth() / 2 + slideX + this.mBinding.msgLayout.getWidth() / 2;
                } else if (position > 2) {
                    slideX = priLayout.getWidth()*position + priLayout.getWidth() / 2;
                }
                // The pointer image is left for tiles 0 and 1, centre for tile 2, and right for
                // tiles 3 and 4.
                if (position < 2) {
                    resId = R.mipmap.prompt_left;
                } else if (position == 2) {
                    resId = R.mipmap.prompt_center;
                }else {
                    resId = R.mipmap.prompt_right;
                }
                // When the panel was last in the lower row, a zero-length animation snaps it back
                // to Y 0.
                if (this.selectedPrivilege >= 5) {
                    ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(this.mBinding.msgLayout, "TranslationY", new float[]{0});
                    translateYAnimator.setDuration(0);
                    translateYAnimator.start();
                }
            } else {
                // The lower row restarts its columns at index 5. With 100 px tiles and a 300 px
                // panel, position 6 gives 100 + 50 + 300 = 450, and position 7 adds half the panel
                // for 200 + 50 + 150 = 400.
                slideX = (position - 5) * priLayout.getWidth();
                slideX = slideX + (priLayout.getWidth() / 2) + this.mBinding.msgLayout.getWidth();
                if (position == 7) {
                    slideX = (position - 5) * priLayout.getWidth();
                    slideX = slideX + (priLayout.getWidth() / 2) + (this.mBinding.msgLayout.getWidth() / 2);
                }

                if (position == 7) {
                    resId = R.mipmap.prompt_center;
                } else {
                    resId = R.mipmap.prompt_left;
                }
                // Coming from the top row, or from -1, the panel jumps down by one tile height
                // plus the 56-unit gap scaled by AutoUtils.
                if (this.selectedPrivilege < 5) {
                    ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(this.mBinding.msgLayout, "TranslationY", new float[]{0, priLayout.getHeight() + AutoUtils.getPercentHeightSize(56)});
                    translateYAnimator.setDuration(0);
                    translateYAnimator.start();
                }
            }

            this.mBinding.bgImage.setImageResource(resId);
            // Every open animates from X 0, so switching tiles restarts the slide from the left
            // edge, not from the previous spot.
            ObjectAnimator translateXAnimator = ObjectAnimator.ofFloat(this.mBinding.msgLayout, "TranslationX", new float[]{0, slideX});
            translateXAnimator.setDuration(400);
            translateXAnimator.start();
            this.selectedPrivilege = position;
        }
    }
}
