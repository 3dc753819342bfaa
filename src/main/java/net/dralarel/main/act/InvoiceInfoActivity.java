/*
 * Displays one invoice's details, all taken from Intent extras. startWithDetails writes ten string
 * extras under fixed keys, and bindIntentData reads them back by the same keys. A key renamed on
 * only one side therefore shows up as an empty or "null" field on screen.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;

import android.databinding.DataBindingUtil;
import unnamed.InvoiceInfoBinding;

/**
 * Package: net.dralarel.main.act
 */

public class InvoiceInfoActivity extends BaseActivity<InvoiceInfoBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_invoice_info);

        bindIntentData();

        setBackClickListener();
    }

    private void setBackClickListener() {
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Must run after the content view is bound, since every step writes into mBinding.
     */
    private void bindIntentData() {
        setStatusBar();

        Intent intent = getIntent();

        String address = intent.getStringExtra("address");
        String name = intent.getStringExtra("name");
        String phone = intent.getStringExtra("phone");
        String title = intent.getStringExtra("title");
        String price = intent.getStringExtra("price");
        String post_price = intent.getStringExtra("post_price");
        String invoiceNum = intent.getStringExtra("invoiceNum");
        String courseNum = intent.getStringExtra("courseNum");
        String date = intent.getStringExtra("date");
        String fpContent = intent.getStringExtra("fpContent");

        // The single date extra fills both applyTimeText and dateText.
        mBinding.applyTimeText.setText(date);
        mBinding.addressText.setText(address);
        // String concatenation turns a missing name or phone into the literal text "null" on
        // either side of the tab.
        mBinding.userText.setText(name + "\t" + phone);
        mBinding.titleText.setText(title);
        mBinding.priceText.setText(price);
        mBinding.postPriceText.setText(post_price);
        // Wraps the two counts in fixed text, e.g. invoiceNum "1" and courseNum "3" produce a line
        // that begins with 1 and mentions 3 courses.
        mBinding.numsText.setText(invoiceNum + "张发票，含" + courseNum + "个课程");
        mBinding.dateText.setText(date);
        mBinding.fpContentText.setText(fpContent);
    }

    public static void start(Context context, String address) {
        context.startActivity(new Intent(context, InvoiceInfoActivity.class));
    }

    /**
     * Each parameter becomes one extra; postPrice is stored under the snake-case key post_price,
     * while invoice_num and course_num use the camel-case keys that bindIntentData reads.
     */
    public static void startWithDetails(Context context, String address, String name, String phone, String title,
                                        String price, String postPrice, String invoice_num, String course_num,
                                        String date, String fp_content) {
        Intent intent = new Intent(context, InvoiceInfoActivity.class);

        intent.putExtra("address", address);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("title", title);
        intent.putExtra("price", price);
        intent.putExtra("post_price", postPrice);
        intent.putExtra("invoiceNum", invoice_num);
        intent.putExtra("courseNum", course_num);
        intent.putExtra("date", date);
        intent.putExtra("fpContent", fp_content);

        context.startActivity(intent);
    }
}
