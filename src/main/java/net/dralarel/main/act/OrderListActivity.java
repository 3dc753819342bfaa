/*
 * Shows a paged list of the user's orders in one of three modes, chosen by the "openType" extra:
 * all orders, unpaid orders, or orders waiting for a comment. initOrderType builds a base URL that
 * ends in "&page=". loadOrders appends the current page number, parses a code-1 reply as
 * OrderIndex and passes its list to showOrders, which replaces or appends rows and then advances
 * page. Row buttons start payment, buy again, open the comment dialog or delete the order. Payment
 * sets needReload so onResume reloads from page 1, and a successful comment also reloads from page
 * 1. Every load path shares the page counter, so any reset to 1 has to happen before loadOrders is
 * called.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.OrderIndex;
import net.dralarel.main.bean.OrderInfo;
import net.dralarel.main.bean.OrderList;
import net.dralarel.main.bean.OrderTypeEnum;
import net.dralarel.main.bean.PayTypeEnum;
import net.dralarel.main.dialog.SweetAlertDialog;
import net.dralarel.main.utils.AdapterUtlis;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayoutDirection;

import android.databinding.DataBindingUtil;
import unnamed.ResultCallback;
import unnamed.ItemBinder;
import unnamed.ActivityTitleRecycleBinding;
import unnamed.DialogWaitCommentBinding;
import unnamed.ItemAllOrderBinding;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import unnamed.GsonUtil;

/**
 * Inherits mBinding, mContext, mHelper, initUser and setStatusBar from BaseActivity. mHelper
 * supplies the uid and token that are added to every request here.
 */
public class OrderListActivity extends BaseActivity<ActivityTitleRecycleBinding> {

    /**
     * The base request URL with every query parameter except the page value, which loadOrders
     * appends. It stays null if openType matches none of ALL, WAIT or COMMENT.
     */
    private String listUrl;
    /**
     * The next page to request, starting at 1. showOrders increments it after each successful
     * reply, so once page 1 has loaded it holds 2 and a bottom pull asks for page 2.
     */
    private int page = 1;
    /**
     * The one list handed to the adapter. It is cleared, appended to and trimmed in place, and
     * each change is reported to the adapter through a notify call instead of replacing the list.
     */
    private ArrayList<OrderList> orders;

    /**
     * Created by the first successful showOrders call and reused afterwards. While it is null, no
     * rows have ever been shown.
     */
    private AdapterUtlis adapter;
    /**
     * Chooses the URL and title in initOrderType, and also how each row's status and main button
     * are styled and what the button does.
     */
    private OrderTypeEnum orderType;
    //打开支付页面后标记 -- 返回时需要重新加载数据
    private boolean needReload;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_title_recycle);
        // initOrderType also sends the first list request, so loading starts before the back and
        // refresh listeners are attached.
        initOrderType();
        initListeners();
    }

    private void initListeners() {
        mBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.refreshLayout.setColorSchemeResources(R.color.yellow);
        mBinding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull from the top resets to page 1 so showOrders clears the old rows. A pull
                // from any other direction keeps page, which already points at the next unloaded
                // page, so the new rows are appended.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page = 1;
                }
                loadOrders();
            }
        });
    }

    /**
     * 初始化listUrl和标题
     */
    private void initOrderType() {
        initUser();
        setStatusBar();
        // Reads the value put in by launch. Without that extra the cast yields null and none of
        // the branches below set a title or URL.
        orderType = (OrderTypeEnum) getIntent().getSerializableExtra("openType");
        if (orderType == OrderTypeEnum.ALL) {//全部订单
            mBinding.titleText.setText("全部订单");
            // The page number is left off the end so that each load can append the current one.
            listUrl = "https://api.demo-training.example/appapi.php?client=android&ac=order_list&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken() + "&page=";
        } else if (orderType == OrderTypeEnum.WAIT) {//待支付订单
            mBinding.titleText.setText("待支付订单");
            // Uses the same action as the ALL list plus a status=1 filter.
            listUrl = "https://api.demo-training.example/appapi.php?client=android&ac=order_list&status=1&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken() + "&page=";
        } else if (orderType == OrderTypeEnum.COMMENT) {//待评价课程
            mBinding.titleText.setText("待评价课程");
            // Uses a separate action, wait_comment_order, and not order_list.
            listUrl = "https://api.demo-training.example/appapi.php?client=android&ac=wait_comment_order&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken() + "&page=";
        }
        // The first load, with page still at its initial value of 1.
        loadOrders();
    }

    private void loadOrders() {
        // Only a reply with code 1 and a body that parses to a non-null OrderIndex changes the
        // list. Any other reply leaves orders and page untouched, so the next pull asks for the
        // same page again.
        HttpRequest.create()
                .setUrl(listUrl + page)
                .executeGet(new ResultCallback() {
                    @Override
                    public void onResult(int code, String msg, String data) throws Exception {
                        if (code == 1) {
                            OrderIndex index = GsonUtil.fromJson(data, OrderIndex.class);
                            if (index != null) {
                                showOrders(index.list);
                            }
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        // Placed in onAfter and not inside the code == 1 branch, so a reply with
                        // any code also stops the spinner.
                        if (mBinding.refreshLayout.isRefreshing())
                            mBinding.refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * On page 1 it replaces all rows, and on any other page it appends. Example: with page 3 and
     * ten rows returned, the ten rows are added after the existing ones and page becomes 4.
     */
    private void showOrders(final ArrayList<OrderList> list) {

        if (orders == null)
            orders = new ArrayList<>();
        if (page == 1)
            orders.clear();
        if (list != null)
            orders.addAll(list);
        // Advances even when list is null or empty, so the next request asks for the page after
        // this one.
        page++;
        // Builds the adapter over orders only once. Later calls just report that the data changed.
        if (adapter == null) {
            adapter = AdapterUtlis
                                  .with(mContext)
                                  .setData(orders)
                                  .setLayouts(new int[]{R.layout.item_all_order})
                                  .setBinder(new ItemBinder<ItemAllOrderBinding, OrderList>() {
                                      @Override
                                      public void bindItem(final ItemAllOrderBinding binding, final OrderList order, int pos) {
                                          //判断是否已经支付
                                          if (TextUtils.isEmpty(order.paytime)) {
                                              // An empty or null paytime is treated as unpaid: red
                                              // status text and a pay button.
                                              binding.status.setText("待支付");
                                              binding.status.setTextColor(Color.parseColor("#ff0000"));
                                              binding.btnPay.setBackgroundResource(R.drawable.shap_wait_pay_order_pay);
                                              binding.btnPay.setTextColor(Color.parseColor("#ff0000"));
                                              binding.btnPay.setText("立即支付");
                                          } else {
                                              binding.status.setText("交易完成");
                                              binding.status.setTextColor(Color.parseColor("#333333"));
                                              binding.btnPay.setBackgroundResource(R.drawable.shap_all_order);
                                              binding.btnPay.setTextColor(Color.parseColor("#ffcc00"));
                                              binding.btnPay.setText("再次购买");
                                          }
                                          // In COMMENT mode this overrides whichever style the
                                          // paytime check set above, shows a comment button and
                                          // hides delete.
                                          if (orderType == OrderTypeEnum.COMMENT) {
                                              binding.status.setText("交易完成");
                                              binding.status.setTextColor(Color.parseColor("#333333"));
                                              binding.btnPay.setBackgroundResource(R.drawable.shap_wait_pay_order_comment);
                                              binding.btnPay.setTextColor(Color.parseColor("#333333"));
                                              binding.btnPay.setText("评价");
                                              //去除删除功能
                                              binding.btnDelete.setVisibility(View.GONE);
                                          }

                                          // Only the first entry of iteminfo is displayed, and
                                          // both price fields get its itemprice.
                                          if (order != null && order.iteminfo != null && order.iteminfo.size() > 0) {
                                              OrderInfo info = order.iteminfo.get(0);
                                              ImageLoader.with(mContext).load(info.cover).into(binding.cover);
                                              binding.nameView.setText(info.itemname);
                                              binding.price1.setText("￥" + info.itemprice);
                                              binding.price2.setText("￥" + info.itemprice);
                                              binding.orderId.setText("订单号：" + order.orderid);
                                          }
                                          //点击进入详情
                                          binding.llContainer.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  if (order != null && order.iteminfo != null && order.iteminfo.size() > 0) {
                                                      OrderInfo info = order.iteminfo.get(0);
                                                      //类型为1的课程不进入详情
                                                      if (info.itemtype != 1) {
                                                          // All item types except 1 open the course detail
                                                          // screen by itemid.
                                                          CourseInfoActivity.launchByCid(mContext, info.itemid);
                                                      }
                                                  }
                                              }
                                          });
                                          //点击立即支付、评价或再次购买
                                          binding.btnPay.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  // In COMMENT mode the button opens the comment
                                                  // dialog for the first item's itemid. In the other
                                                  // modes paytime decides between paying the existing
                                                  // order and buying the item again.
                                                  if (orderType == OrderTypeEnum.COMMENT && order.iteminfo.size() > 0) {//评论界面
                                                      showCommentDialog(order.iteminfo.get(0).itemid);
                                                  } else {
                                                      if (TextUtils.isEmpty(order.paytime)) {//未支付
                                                          //进入订单支付界面
                                                          if (order != null && order.iteminfo != null && order.iteminfo.size() > 0) {
                                                              OrderInfo info = order.iteminfo.get(0);
                                                              // Pays the existing order through its orderid,
                                                              // passing the first item's name, price and cover for
                                                              // display.
                                                              CoursePayActivity.startForOrder(mContext, PayTypeEnum.ORDERID, order.orderid,
                                                                                                     info.itemname, info.itemprice, info.cover);
                                                              // Marks the list as stale so onResume reloads page 1
                                                              // when the user returns from the payment screen.
                                                              needReload = true;
                                                          }
                                                      } else {//已支付
                                                          //再次购买
                                                          if (order != null && order.iteminfo != null && order.iteminfo.size() > 0) {
                                                              OrderInfo info = order.iteminfo.get(0);
                                                              // Item type 2 buys with PayTypeEnum.LOCAL. Every
                                                              // other type, for example 0 or 1, buys with
                                                              // PayTypeEnum.COURSE.
                                                              PayTypeEnum payType = PayTypeEnum.COURSE;
                                                              if (info.itemtype == 2) payType = PayTypeEnum.LOCAL;

                                                              CoursePayActivity.startForCourse(mContext, payType, info.itemtype, info.itemid, info.itemname, info.itemprice, info.cover);
                                                              needReload = true;
                                                          }
                                                      }
                                                  }
                                              }
                                          });
                                          //点击删除按钮时删除从list中
                                          binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  // The adapter position is looked up when the button
                                                  // is clicked and not taken from pos at bind time.
                                                  // Rows below a removed row shift up without being
                                                  // rebound, so pos could be stale.
                                                  int position = mBinding.recycler.getChildAdapterPosition(binding.getRoot());
                                                  deleteOrder(order.orderid, position);
                                              }
                                          });
                                      }
                                  });
            // The layout manager and adapter are attached only once, together with the adapter's
            // creation.
            mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recycler.setAdapter(adapter);
        } else {
            // Later pages and page-1 reloads redraw every row through a full data-set
            // notification.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for confirmation first. After the user confirms, it sends the delete request and
     * removes the row only when the reply has code 1. The confirm dialog is closed when the
     * request finishes, whatever its result.
     */
    private void deleteOrder(final String orderId, final int position) {
        new SweetAlertDialog(mContext)
                .setTitleText("确定要删除订单？")
                .setConfirmText("确定")
                .setCancelText("取消")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(final SweetAlertDialog sweetAlertDialog) {
                        HttpRequest.create()
                                .setUrl("https://api.demo-training.example/appapi.php?client=android&&ac=order_del&orderid=" + orderId
                                                + "&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken())
                                .executeGet(new ResultCallback() {
                                    @Override
                                    public void onResult(int code, String msg, String data) throws Exception {
                                        // The server's message is shown whatever the code, as long
                                        // as it is not empty.
                                        if (!TextUtils.isEmpty(msg))
                                            Toast.makeText(OrderListActivity.this, msg, Toast.LENGTH_SHORT).show();
                                        if (code == 1) {
                                            // The index has to match the adapter position. The
                                            // same row is removed from orders and reported to the
                                            // adapter, so the list and the adapter stay in step.
                                            orders.remove(position);
                                            adapter.notifyItemRemoved(position);
                                        }
                                    }

                                    @Override
                                    public void onAfter(int id) {
                                        sweetAlertDialog.cancel();
                                    }
                                });
                    }
                }).show();
    }


    /**
     * Starts the screen with type stored under "openType", the key that initOrderType reads back.
     */
    public static void launch(Context context, OrderTypeEnum type) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("openType", type);
        context.startActivity(intent);
    }

    /**
     * Inflates the comment layout and shows it at once. The dialog is passed to submitComment, so
     * it stays open until the request finishes.
     */
    private void showCommentDialog(final String cid) {
        final DialogWaitCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_wait_comment, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(binding.getRoot()).show();
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitComment(binding.ratingBar.getRating(), binding.contentInput.getText().toString(), cid, dialog);
            }
        });
    }

    /**
     * Posts the rating, text and course id as form parameters. initUser is called again before uid
     * and token are read. A code-1 reply reloads the list from page 1.
     */
    private void submitComment(int star, String content, String cid, final AlertDialog dialog) {
        initUser();
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", mHelper.getUid());
        params.put("token", mHelper.getToken());
        params.put("content", content);
        params.put("cid", cid);
        // Concatenating with an empty string turns the rating into its decimal text, for example 4
        // becomes "4".
        params.put("star", star + "");
        HttpRequest.create()
                .setUrl("https://api.demo-training.example/appapi.php?client=android&ac=commentsadd")
                .addParams(params)
                .executePost(new ResultCallback() {
                    @Override
                    public void onResult(int code, String msg, String data) throws Exception {
                        if (!TextUtils.isEmpty(msg))
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        if (code == 1) {
                            // Reset before loading so showOrders clears the list and does not
                            // append a duplicate page.
                            page = 1;
                            loadOrders();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        // The dialog is closed whatever the result, so after a failure the user
                        // has to open it again to retry.
                        dialog.cancel();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        //从支付页面返回后自动刷新数据
        if (needReload) {
            page = 1;
            needReload = false;
            loadOrders();
        }
    }
}
