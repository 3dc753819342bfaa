/*
 * Sends an order the server signed to one of two payment SDKs. Alipay runs on a worker thread and
 * reports back on the UI thread, where a success calls the onAliPaySuccess hook for subclasses.
 * WeChat is only handed the request, so its outcome never comes back to this class. Both paths use
 * mContext from BaseActivity for their toasts.
 */
package com.alipay;

import android.databinding.ViewDataBinding;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.WXOrder;

import unnamed.AppConstants;

/**
 * Base of the screens that pay an order the server signed: with Alipay, whose answer comes back
 * here, or with WeChat, which only takes the request.
 */
public class BaseAliPayAct<T extends ViewDataBinding> extends BaseActivity<T> {

    /** Pays off the main thread, as the Alipay SDK blocks; "9000" is a payment made. */
    public void aliPay(final String orderInfo) {
        new Thread() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(BaseAliPayAct.this).payV2(orderInfo, true);
                // Toasts and the subclass hook touch views, so the result is handled back on the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(result.get("resultStatus"))) {
                            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                            onAliPaySuccess();
                        } else {
                            // Any other or missing status only shows this toast, and the hook is
                            // not called.
                            Toast.makeText(mContext, "支付未完成", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }.start();
    }

    /** Subclasses close or refresh their screen here. */
    public void onAliPaySuccess() {
    }

    public void WXpay(WXOrder order) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, AppConstants.WX_APP_ID);
        api.registerApp(AppConstants.WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = order.appid;
        req.partnerId = order.partnerid;
        req.prepayId = order.prepayid;
        req.nonceStr = order.noncestr;
        req.timeStamp = order.timestamp;
        // A fixed value that is not read from the order; every other field is copied as the server
        // signed it.
        req.packageValue = "Sign=WXPay";
        req.sign = order.sign;
        // False means the request could not be handed to WeChat; true says nothing about whether
        // the payment went through.
        if (!api.sendReq(req)) {
            Toast.makeText(mContext, "无法打开微信支付", Toast.LENGTH_SHORT).show();
        }
    }
}
