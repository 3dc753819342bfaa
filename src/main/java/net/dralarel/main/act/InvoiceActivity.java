/*
 * Lists the user's invoiceable orders page by page in a pull-to-refresh list, lets the user tick
 * orders, and passes the ticked order ids and their summed price to InvoiceEditActivity. onResume
 * resets to page 1 and calls loadInvoices, which parses the response and hands it to showInvoices;
 * showInvoices appends the rows, advances page and binds them. The selection state (orderIds,
 * selectedCount, totalPrice) is shared by the row check listeners, selectAll and clearSelection.
 * Each of these redraws the bottom bar (count, price, next button, select-all icon) from that
 * state. checkBoxes lets select all and clear tick or untick the rows that are already bound.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import java.math.BigDecimal;
import java.util.ArrayList;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.Invoice;
import net.dralarel.main.bean.InvoiceCourse;
import net.dralarel.main.utils.AdapterUtlis;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayoutDirection;

import android.databinding.DataBindingUtil;
import unnamed.ResultCallback;
import unnamed.ItemBinder;
import unnamed.ActivityInvoiceBinding;
import unnamed.ItemMineInvoiceBinding;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import unnamed.GsonUtil;

public class InvoiceActivity extends BaseActivity<ActivityInvoiceBinding> {
    /**
     * Number of ticked orders, compared with invoices.size() to decide whether the select-all
     * control selects everything or clears it.
     */
    private int selectedCount;
    /**
     * Ids of the ticked orders, in the order they were ticked; bindItem uses contains on this list
     * to restore a row's box when the row is rebound.
     */
    private ArrayList<String> orderIds;
    /**
     * Running sum of the itemprice of ticked orders, kept as BigDecimal so that adding and
     * subtracting prices such as "19.90" stays exact.
     */
    private BigDecimal totalPrice = BigDecimal.ZERO;
    private AdapterUtlis adapter;
    /**
     * Every row loaded so far, across all pages; it stays null until the first successful response
     * reaches showInvoices.
     */
    private ArrayList<Invoice> invoices;
    /**
     * Next page to request: 1 means the next result replaces the list. showInvoices increments it
     * after each load, so after the first load it is 2.
     */
    private int page = 1;
    /**
     * Keyed by adapter position; a later bind at the same position overwrites the earlier box.
     */
    private SparseArray<CheckBox> checkBoxes;
    private ArrayList<Invoice> fetchedInvoices;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindListeners, because bindListeners reaches every view
        // through mBinding.
        mBinding = DataBindingUtil.setContentView(mContext
                , R.layout.activity_invoice);
        initData();
        bindListeners();
    }

    private void initData() {
        this.initUser();
        this.setStatusBar();
        orderIds = new ArrayList<>();
        checkBoxes = new SparseArray<>();
    }

    private void bindListeners() {
        mBinding.nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing ticked, only a toast is shown and no screen is opened.
                if (orderIds.size() == 0) {
                    Toast.makeText(mContext, "请选择要开发的订单", Toast.LENGTH_SHORT).show();
                } else {
                    // Joins the ids with "|" and no leading separator, e.g. ["A","B","C"] becomes
                    // "A|B|C".
                    StringBuilder ids = new StringBuilder();
                    for (int i = 0, size = orderIds.size(); i < size; i++) {
                        if (i == 0) {
                            ids.append(orderIds.get(i));
                        } else {
                            ids.append("|" + orderIds.get(i));
                        }
                    }
                    // toPlainString keeps the price out of the exponent form that
                    // BigDecimal.toString can produce.
                    InvoiceEditActivity.start(mContext, ids.toString()
                            , totalPrice.toPlainString());
                }
            }
        });
        mBinding.history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InvoiceHistoryActivity.start(mContext);
            }
        });
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.refreshLayout.setColorSchemeResources(R.color.yellow);
        mBinding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull from the top restarts at page 1 so the result replaces the list; a pull
                // from the bottom keeps the current page and appends the next one.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page = 1;
                }
                loadInvoices();
            }
        });
        mBinding.selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any partial count, zero included, selects everything; a tap when every row is
                // ticked clears the selection.
                if (selectedCount != invoices.size()) {
                    selectAll();
                } else {
                    clearSelection();
                }
            }
        });
    }

    private void selectAll() {
        // SparseArray.get(i) looks up by key, and the keys are row positions, so a position that
        // was never bound yields null.
        for (int i = 0; i < checkBoxes.size(); i++) {
            CheckBox checkBox = checkBoxes.get(i);
            if (checkBox != null) {
                checkBox.setChecked(true);
            }
        }
        // the check listeners above may have changed the totals, so they are rebuilt from the full list
        selectedCount = 0;
        totalPrice = BigDecimal.ZERO;
        orderIds.clear();
        // Ticking all rows always leaves at least one id when the list is non-empty, so the next
        // button gets its enabled colors here.
        mBinding.nextText.setBackgroundColor(Color.parseColor("#fecb2f"));
        mBinding.nextText.setTextColor(Color.parseColor("#1b1a16"));
        mBinding.nextText.setEnabled(true);
        for (int i = 0; i < invoices.size(); i++) {
            selectedCount++;
            Invoice invoice = invoices.get(i);
            orderIds.add(invoice.orderid);
            try {
                // An itemprice that does not parse is left out of the total, but the order is
                // still counted and its id is still sent on.
                totalPrice = totalPrice.add(new BigDecimal(invoice.itemprice));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        mBinding.priceText.setText(totalPrice + "");
        mBinding.numText.setText(selectedCount + "");
        // Only the icon changes here; selectText is rewritten only by clearSelection.
        mBinding.selectIcon.setImageResource(R.mipmap.check_selected);
    }

    /**
     * Unticks the bound boxes, whose listeners subtract their own rows; the counters are then
     * forced to zero anyway, so the result is always an empty selection. showInvoices also calls
     * this on a page-1 load, so a reload starts with nothing selected.
     */
    public void clearSelection() {
        for (int i = 0; i < checkBoxes.size(); i++) {
            CheckBox checkBox = checkBoxes.get(i);
            if (checkBox != null) {
                checkBox.setChecked(false);
            }
        }
        selectedCount = 0;
        totalPrice = BigDecimal.ZERO;
        orderIds.clear();
        mBinding.nextText.setBackgroundColor(Color.parseColor("#cccccc"));
        mBinding.nextText.setTextColor(Color.parseColor("#f1f1f1"));
        mBinding.numText.setText(selectedCount + "");
        mBinding.priceText.setText(totalPrice + "");
        mBinding.nextText.setEnabled(false);
        mBinding.selectText.setText("全选");
        mBinding.selectIcon.setImageResource(R.mipmap.check_unselected);
    }

    /**
     * Requests the current page for the logged-in uid and token, passes a successful result to
     * showInvoices, and hides the bottom bar on any other result code.
     */
    private void loadInvoices() {
        HttpRequest.create()
                .setUrl("https://api.training.example/appapi.php?client=android&ac=invoice&fpstatus=2&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken() + "&page=" + page)
                .executeGet(new ResultCallback() {
                    @Override
                    public void onResult(int code, String msg, String data) throws Exception {
                        // Code 1 means success; any other code hides the bottom bar and leaves the
                        // list as it is.
                        if (code == 1) {
                            try {
                                // If parsing throws, the exception is printed and showInvoices is
                                // skipped, so page does not advance.
                                fetchedInvoices = (ArrayList<Invoice>) GsonUtil.fromJsonList(data, Invoice.class);
                                if (orderIds == null) {
                                    orderIds = new ArrayList<>();
                                }
                                showInvoices(fetchedInvoices);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mBinding.llBottom.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        // onAfter stops the refresh spinner whatever the outcome, ending both top
                        // and bottom pulls.
                        if (mBinding.refreshLayout.isRefreshing()) {
                            mBinding.refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Merges one page into invoices, then creates the adapter on first use or notifies it of the
     * change, and shows the bottom bar only when there are rows.
     */
    private void showInvoices(ArrayList<Invoice> loaded) {
        if (invoices == null) {
            invoices = new ArrayList<>();
        }
        // On page 1 the selection is cleared before the new rows are added, so no stale ids remain
        // for orders that have gone.
        if (page == 1) {
            invoices.clear();
            clearSelection();
        }
        // A null page adds nothing, but page still advances below.
        if (loaded != null) {
            invoices.addAll(loaded);
        }
        // Advanced after every successful response, even an empty one, so the next bottom pull
        // asks for the following page.
        page++;
        // The adapter is built once around the invoices list itself; later loads change that same
        // list and only call notifyDataSetChanged.
        if (adapter == null) {
            adapter = AdapterUtlis.with(mContext)
                    .setData(invoices)
                    .setLayouts(new int[]{R.layout.item_mine_invoice})
                    .setBinder(new ItemBinder<ItemMineInvoiceBinding, Invoice>() {
                        @Override
                        public void bindItem(final ItemMineInvoiceBinding binder, final Invoice invoice, int pos) {
                            // Cover, name, price and order number are filled only when the invoice
                            // has course data.
                            if (invoice != null && invoice.c != null) {
                                InvoiceCourse course = invoice.c;
                                ImageLoader.with(mContext).load(course.v_cover).into(binder.cover);
                                binder.name.setText(course.name);
                                binder.price.setText("￥" + course.v_price_s);
                                binder.orderId.setText("订单号：" + invoice.orderid);
                            }
                            checkBoxes.put(pos, binder.checkBox);
                            // a recycled row's box shows this row's selection, without telling the old row's listener
                            binder.checkBox.setOnCheckedChangeListener(null);
                            // The box state is read back from orderIds, so ticks survive scrolling
                            // and page appends.
                            binder.checkBox.setChecked(invoice != null && orderIds.contains(invoice.orderid));
                            binder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                    // A null invoice changes no counters, but the button and the
                                    // icon below are still refreshed.
                                    if (invoice != null) {
                                        if (isChecked) {
                                            orderIds.add(invoice.orderid);
                                            selectedCount++;
                                            try {
                                                // e.g. a total of 30 and an itemprice of "19.9" give
                                                // 49.9; unticking that row subtracts the same amount
                                                // again.
                                                totalPrice = totalPrice.add(new BigDecimal(invoice.itemprice));
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                            mBinding.priceText.setText(totalPrice + "");
                                            mBinding.numText.setText(selectedCount + "");
                                        } else {
                                            // remove(Object) drops the first equal id only.
                                            orderIds.remove(invoice.orderid);
                                            selectedCount--;
                                            mBinding.numText.setText(selectedCount + "");
                                            try {
                                                totalPrice = totalPrice.subtract(new BigDecimal(invoice.itemprice));
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                            mBinding.priceText.setText(totalPrice + "");
                                        }
                                    }
                                    // Whether the next button is enabled follows only whether
                                    // orderIds is empty, not selectedCount.
                                    if (orderIds.size() > 0) {
                                        mBinding.nextText.setTextColor(Color.parseColor("#1b1a16"));
                                        mBinding.nextText.setBackgroundColor(Color.parseColor("#fecb2f"));
                                        mBinding.nextText.setEnabled(true);
                                    } else {
                                        mBinding.nextText.setTextColor(Color.parseColor("#f1f1f1"));
                                        mBinding.nextText.setBackgroundColor(Color.parseColor("#cccccc"));
                                        mBinding.nextText.setEnabled(false);
                                    }
                                    // The select-all icon shows ticked only when every loaded row
                                    // is selected.
                                    if (selectedCount == invoices.size()) {
                                        mBinding.selectIcon.setImageResource(R.mipmap.check_selected);
                                    }
                                    if (selectedCount < invoices.size()) {
                                        mBinding.selectIcon.setImageResource(R.mipmap.check_unselected);
                                    }
                                }
                            });
                        }
                    });
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The bottom bar is hidden whenever the list is empty, including after a page-1 refresh
        // that returns no rows.
        if (invoices.size() > 0) {
            mBinding.llBottom.setVisibility(View.VISIBLE);
        } else {
            mBinding.llBottom.setVisibility(View.GONE);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InvoiceActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen reloads from page 1, and through showInvoices that also
        // clears the selection.
        page = 1;
        loadInvoices();
    }
}
