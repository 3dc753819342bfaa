/*
 * Shows the signed-in user's invoice history as a paged list. Pulling from the bottom adds the
 * next page, and pulling from the top starts again. loadInvoices requests the page held in
 * pageNumber. showInvoices merges the parsed rows into the shared invoices list and advances the
 * page, and the refresh listener decides whether pageNumber returns to 1 first. The adapter is
 * built on the first successful result and afterwards only notified, and tapping a row opens
 * InvoiceInfoActivity with that invoice's details.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.InvoiceList;
import net.dralarel.main.utils.AdapterUtlis;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayoutDirection;

import unnamed.ActivityTitleRecycleBinding;
import android.databinding.DataBindingUtil;
import unnamed.HttpRequest;
import unnamed.ItemBinder;
import unnamed.ItemInvoiceHistoryBinding;
import unnamed.GsonUtil;
import unnamed.ResultCallback;

/**
 * Package: net.dralarel.main.act
 */

public class InvoiceHistoryActivity extends BaseActivity<ActivityTitleRecycleBinding> {
    private AdapterUtlis adapter;
    private ArrayList<InvoiceList> invoices;
    /**
     * Next page to request; starts at 1, is advanced by showInvoices after every successful
     * response and reset to 1 by a top refresh.
     */
    private int pageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned here, before initViews and loadInvoices, because both read
        // mBinding.
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_title_recycle);

        initViews();
        loadInvoices();

        setBackClickListener();
    }

    private void setBackClickListener() {
        mBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Fetches the page in pageNumber using the stored uid and token; a response whose code is not
     * 1 leaves both the list and pageNumber untouched.
     */
    private void loadInvoices() {
        HttpRequest.create().setUrl("https://api.service.example/appapi.php?client=android" +
                "&&ac=invoice&fpstatus=1&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken() + "&page=" + pageNumber).executeGet(new ResultCallback() {
            @Override
            public void onResult(int code, String message, String data) throws Exception {
                if (code == 1) {
                    List<InvoiceList> invoiceList = GsonUtil.fromJsonList(data, InvoiceList.class);
                    showInvoices(invoiceList);
                }
            }

            @Override
            public void onAfter(int id) {
                if (mBinding.refreshLayout.isRefreshing()) {
                    mBinding.refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void showInvoices(List<InvoiceList> invoiceList) {
        if (invoices == null) {
            invoices = new ArrayList<>();
        }

        // A page-1 result replaces the list instead of appending to it, which is how a top refresh
        // drops the rows it already showed.
        if (pageNumber == 1) {
            invoices.clear();
        }

        if (invoiceList != null) {
            invoices.addAll(invoiceList);
        }

        // Advanced even when the page came back empty: after page 3 returns nothing, the next
        // bottom pull asks for page 4.
        pageNumber++;

        // The adapter and layout manager are set up only once, over the invoices list; later pages
        // only change that list and notify the adapter.
        if (adapter == null) {
            adapter = AdapterUtlis.with(mContext)
                    .setData(invoices).setLayouts(new int[]{R.layout.item_invoice_history})
                    .setBinder(new ItemBinder<ItemInvoiceHistoryBinding, InvoiceList>() {
                        @Override
                        public void bindItem(ItemInvoiceHistoryBinding binding, final InvoiceList invoice, int position) {
                            // Rows whose invoiceinfo is null get none of their views set and no
                            // click listener.
                            if (invoice.invoiceinfo != null) {
                                binding.price.setText(invoice.invoiceinfo.fp_price);

                                binding.title.setText(invoice.invoiceinfo.fptitle);

                                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Arguments follow the parameter order of
                                        // startWithDetails: the fixed literal fills postPrice, "1"
                                        // fills the invoice count, and orderids fills the course
                                        // count.
                                        InvoiceInfoActivity.startWithDetails(InvoiceHistoryActivity.this.mContext,
                                                invoice.invoiceinfo.consignee_addr, invoice.invoiceinfo.consignee_per,
                                                invoice.invoiceinfo.consignee_tel, invoice.invoiceinfo.fptitle,
                                                invoice.invoiceinfo.fp_price, "免费", "1", invoice.invoiceinfo.orderids,
                                                invoice.invoiceinfo.ctime, invoice.invoiceinfo.fp_content);
                                    }
                                });

                                // Only the exact string "0" selects the first status text; any
                                // other value, null included, selects the second.
                                if ("0".equals(invoice.invoiceinfo.send_pay_time)) {
                                    binding.status.setText("未发出");
                                } else {
                                    binding.status.setText("已发出");
                                }

                                binding.time.setText(invoice.invoiceinfo.ctime);
                            }
                        }
                    });

            mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {

        setStatusBar();
        initUser();

        mBinding.titleText.setText("开票历史");

        mBinding.refreshLayout.setColorSchemeResources(R.color.yellow);
        mBinding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A top pull restarts at page 1 so showInvoices clears the list; any other
                // direction keeps pageNumber and appends the next page.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    pageNumber = 1;
                }
                loadInvoices();
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, InvoiceHistoryActivity.class));
    }
}
