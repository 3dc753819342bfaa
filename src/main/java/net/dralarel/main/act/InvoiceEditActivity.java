/*
 * Collects the invoice details for the order ids and price passed in by start, posts them to
 * create an invoice, and then continues with the chosen payment method. loadInvoiceTypes fills the
 * content spinner. The radio group, its labels and the payment rows set invoiceType, payWay and
 * checkedPayIcon. submitInvoice first runs validateInput, which copies the form fields into the
 * public fields, and then posts everything. On success, payWay decides whether the screen simply
 * closes or continues into aliPay or WXpay, which are inherited from BaseAliPayAct.
 */
package net.dralarel.main.act;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.BaseAliPayAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dralarel.main.R;
import net.dralarel.main.bean.InvoiceType;
import net.dralarel.main.bean.WXOrder;

import android.databinding.DataBindingUtil;
import unnamed.ResultCallback;
import unnamed.InvoiceEditBinding;
import unnamed.HttpRequest;
import unnamed.Logger;
import unnamed.GsonUtil;
import unnamed.CacheUtil;
import com.bluelinelabs.logansquare.LoganSquare;

public class InvoiceEditActivity extends BaseAliPayAct<InvoiceEditBinding> implements View.OnClickListener {
    /**
     * Either "3" or "2" from the shown code; only "3" requires a title and a tax number in
     * validateInput and keeps the title field editable.
     */
    public String invoiceType;
    public String title;
    public String content;
    public String price;
    /**
     * The "|"-joined id string exactly as received from InvoiceActivity.
     */
    public String orderIds;
    public String email;
    /**
     * Always points at exactly one of the three payment flag icons, so the previous choice can be
     * unticked when another row is tapped.
     */
    private ImageView checkedPayIcon;
    private ProgressDialog progressDialog;
    private String taxNo;

    public String[] contentItems = new String[]{"培训费", "技术服务费", "学习用品", "请选择发票内容"};
    public String remark = "";
    public String consigneeName = "";
    public String consigneePhone = "";
    public String consigneeAddress = "";
    /**
     * Starts at "1" to match aliFlag, which initData selects as checkedPayIcon.
     */
    public String payWay = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_invoice_edit);
        initData();
        bindListeners();
    }

    private void bindListeners() {
        mBinding.backButton.setOnClickListener(this);
        mBinding.aliLayout.setOnClickListener(this);
        mBinding.wxLayout.setOnClickListener(this);
        mBinding.localLayout.setOnClickListener(this);
        mBinding.firstRadioLabel.setOnClickListener(this);
        mBinding.secondRadioLabel.setOnClickListener(this);
        mBinding.submitButton.setOnClickListener(this);
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId) {
                    // The first radio button selects "3" and allows a title; any other id selects
                    // "2" and disables the title field.
                    case R.id.rb_0:
                        invoiceType = "3";
                        mBinding.fpTitleEdit.setEnabled(true);
                        break;
                    default:
                        invoiceType = "2";
                        mBinding.fpTitleEdit.setEnabled(false);
                        break;
                }
            }
        });
    }

    private void initData() {
        this.setStatusBar();
        this.initUser();
        loadInvoiceTypes();
        // These keys must match the ones written by start.
        orderIds = getIntent().getStringExtra("orderids");
        price = getIntent().getStringExtra("price");
        progressDialog = new ProgressDialog(mContext);
        mBinding.priceText.setText("" + price);
        checkedPayIcon = mBinding.aliFlag;
        invoiceType = "3";
    }

    /**
     * Parses the response without checking its code and always appends a hint entry with no type
     * as the last element, so the spinner has at least that entry.
     */
    public void loadInvoiceTypes() {
        HttpRequest.create().setUrl("https://api.training.example/appapi.php?client=android&ac=invoice&op=get_fp_content&uid=" + mHelper.getUid() + "&token=" +
                        mHelper.getToken())
                .executeGet(new ResultCallback() {
                    @Override
                    public void onResult(int code, String msg, String data) throws Exception {
                        List<InvoiceType> types = LoganSquare.parseList(data, InvoiceType.class);
                        if (types == null)
                            types = new ArrayList<>();
                        // This local shadows the field of the same name; it only builds the hint
                        // entry.
                        InvoiceType invoiceType = new InvoiceType();
                        invoiceType.name = "请选择发票内容";
                        types.add(invoiceType);
                        showInvoiceTypes(types);
                    }
                });
    }

    public void showInvoiceTypes(final List<InvoiceType> types) {
        ArrayAdapter adapter = new ArrayAdapter<InvoiceType>(this, R.layout.item_spinner, types) {
            // the last entry is only the hint and is not offered in the drop-down
            @Override
            public int getCount() {
                // e.g. three loaded types plus the hint make four entries, and the drop-down
                // offers three.
                return types.size() - 1;
            }

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spinner.setAdapter(adapter);
        mBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The hint has no type, so while it is shown content stays empty and validateInput
                // rejects the form.
                content = types.get(position).type == null ? "" : types.get(position).type + "";
                // The selected view is cast to TextView, which item_spinner must provide, as
                // ArrayAdapter's default view also expects.
                TextView tv = (TextView) view;
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setTextSize(15f);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Preselects the hint so that the spinner starts with a prompt and content starts empty.
        mBinding.spinner.setSelection(types.size() - 1);
    }

    public static void start(Activity act, String orderIds, String price) {
        Intent intent = new Intent(act, InvoiceEditActivity.class);
        intent.putExtra("orderids", orderIds);
        intent.putExtra("price", price);
        act.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id, so the ids in the layout must match these cases.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_ali:
                // Tapping the row that is already chosen does nothing, which keeps the icons and
                // payWay in step.
                if (checkedPayIcon != mBinding.aliFlag) {
                    checkedPayIcon.setImageResource(R.mipmap.check_unselected);
                    checkedPayIcon = mBinding.aliFlag;
                    checkedPayIcon.setImageResource(R.mipmap.check_selected);
                    payWay = "1";
                }
                break;
            case R.id.ll_wx:
                if (checkedPayIcon != mBinding.wxFlag) {
                    checkedPayIcon.setImageResource(R.mipmap.check_unselected);
                    checkedPayIcon = mBinding.wxFlag;
                    checkedPayIcon.setImageResource(R.mipmap.check_selected);
                    payWay = "2";
                }
                break;
            case R.id.ll_local:
                if (checkedPayIcon != mBinding.localFlag) {
                    checkedPayIcon.setImageResource(R.mipmap.check_unselected);
                    checkedPayIcon = mBinding.localFlag;
                    checkedPayIcon.setImageResource(R.mipmap.check_selected);
                    payWay = "3";
                }
                break;
            case R.id.tv_rb_0:
                // setChecked also fires the radio group listener, which sets the same values, so
                // the two paths always agree.
                mBinding.firstRadio.setChecked(true);
                mBinding.fpTitleEdit.setEnabled(true);
                invoiceType = "3";
                break;
            case R.id.tv_rb_1:
                mBinding.secondRadio.setChecked(true);
                mBinding.fpTitleEdit.setEnabled(false);
                invoiceType = "2";
                break;
            case R.id.submit:
                submitInvoice();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing unless validateInput passes; otherwise it sends every form value under the
     * server's field names and reacts to the response by payWay.
     */
    private void submitInvoice() {
        if (validateInput()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("taxpayerNum", taxNo);
            params.put("fptype", invoiceType);
            params.put("fptitle", title);
            params.put("fp_content", content);
            params.put("fp_price", price + "");
            params.put("orderids", orderIds);
            params.put("more_info", remark);
            params.put("email", email);
            params.put("consignee_per", consigneeName);
            params.put("consignee_tel", consigneePhone);
            params.put("consignee_addr", consigneeAddress);
            params.put("pay_way", payWay);
            params.put("uid", mHelper.getUid());
            params.put("token", mHelper.getToken());
            // the token is kept out of the log
            Map<String, String> loggedParams = new HashMap<>(params);
            loggedParams.remove("token");
            Logger.info(loggedParams.toString());
            // The dialog stays up while the request and payment run; onPause, onResume,
            // onAliPaySuccess or a failed response closes it.
            progressDialog.show();
            progressDialog.setMessage("正在加载数据...");
            HttpRequest.create().setUrl("https://api.training.example/appapi.php?client=android&ac=invoice&op=create_invoice")
                    .addParams(params)
                    .executePost(new ResultCallback() {
                        @Override
                        public void onResult(int code, String msg, String data) throws Exception {
                            if (code == 1) {
                                // These payWay values need no online payment here: the server
                                // message is shown and the screen closes.
                                if ("4".equals(payWay) || "3".equals(payWay) || "0".equals(payWay)) {
                                    Toast.makeText(InvoiceEditActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    finish();
                                } else if ("1".equals(payWay)) {
                                    // For Alipay, the response msg is handed to aliPay.
                                    aliPay(msg);
                                } else if ("2".equals(payWay)) {
                                    WXOrder wxOrder = GsonUtil.fromJson(data, WXOrder.class);
                                    // Stores a pending WeChat marker and resets the stored result
                                    // to false before WXpay starts.
                                    CacheUtil.putStringNow(mContext, "wxPayOrderid", "postPayByWxResult");
                                    CacheUtil.putBoolean(mContext, "wxPayResult", false);
                                    WXpay(wxOrder);
                                }
                            } else {
                                // On failure only the dialog is closed and the server message
                                // shown, so the form stays for another try.
                                progressDialog.cancel();
                                if (!TextUtils.isEmpty(msg)) {
                                    Toast.makeText(InvoiceEditActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onAliPaySuccess() {
        // After the inherited handling, the dialog is closed and the screen finishes.
        super.onAliPaySuccess();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the dialog when another app, such as the payment app, takes over.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also closes the dialog on return, so it is not left showing after the payment screen
        // comes back.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and returns false. Title and tax
     * number are required only when invoiceType is "3", while content and email are always
     * required. The consignee fields are copied but may be empty.
     */
    private boolean validateInput() {
        title = mBinding.fpTitleEdit.getText().toString();
        if ("3".equals(invoiceType) && TextUtils.isEmpty(title)) {
            Toast.makeText(mContext, "公司抬头不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        taxNo = mBinding.taxpayerNumEdit.getText().toString();
        if ("3".equals(invoiceType) && TextUtils.isEmpty(taxNo)) {
            Toast.makeText(mContext, "公司税号不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(mContext, "请选择发票内容", Toast.LENGTH_SHORT).show();
            return false;
        }
        email = mBinding.emailEdit.getText().toString();
        if (TextUtils.isEmpty(email)) {
            Toast.makeText(mContext, "邮箱不能为空!", Toast.LENGTH_SHORT).show();
            return false;
        }
        consigneeName = mBinding.consigneePer.getText().toString();
        consigneePhone = mBinding.consigneeTel.getText().toString();
        consigneeAddress = mBinding.consigneeAddr.getText().toString();

        return true;
    }
}
