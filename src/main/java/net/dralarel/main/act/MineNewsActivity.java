/*
 * Shows the user's messages in a pull-to-refresh list fetched one page at a time. The page field
 * is the shared cursor: a top pull resets it to 1, loadMessages sends it, and showMessages
 * replaces or appends the rows and then advances it. The adapter is built once over the messages
 * list and afterwards is only told that the list changed.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.Message;
import net.dralarel.main.utils.AdapterUtlis;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayoutDirection;

import unnamed.ActivityTitleRecycleBinding;
import unnamed.ResultCallback;
import android.databinding.DataBindingUtil;
import unnamed.GsonUtil;
import unnamed.HttpRequest;
import unnamed.ItemBinder;
import unnamed.ItemMineNewsBinding;

public class MineNewsActivity extends BaseActivity<ActivityTitleRecycleBinding> {

    private ArrayList<Message> messages;
    private AdapterUtlis adapter;
    /**
     * Next page to request, starting at 1. Example: the first load asks for page 1 and leaves 2, a
     * bottom pull asks for 2 and leaves 3, and a top pull sets 1 again.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_title_recycle);
        initViews();
        bindListeners();

        loadMessages();
    }

    private void bindListeners() {
        mBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineNewsActivity.this.finish();
            }
        });
    }

    private void initViews() {
        setStatusBar();
        initUser();
        mBinding.titleText.setText("我的消息");
        mBinding.refreshLayout.setColorSchemeResources(R.color.yellow);
        mBinding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Any other direction keeps page as it is, so the next page is appended below the
                // current rows.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page = 1;
                }
                loadMessages();
            }
        });
    }

    private void showMessages(List<Message> lists) {

        if (messages == null) {
            messages = new ArrayList<>();
        }

        // Page 1 means a fresh load, so the old rows are dropped before the new ones are added.
        if (page == 1) {
            messages.clear();
        }

        if (lists != null) {
            messages.addAll(lists);
        }

        // page still advances when lists is null, so the next bottom pull asks for the page after
        // it.
        page++;

        // The adapter is given the messages list once; later loads change that list in place and
        // only call notifyDataSetChanged.
        if (adapter == null) {
            adapter = AdapterUtlis.with(mContext).setData(messages).setLayouts(new int[]{R.layout.item_mine_news})
                    .setBinder(new ItemBinder<ItemMineNewsBinding, Message>() {
                        @Override
                        public void bindItem(ItemMineNewsBinding binding, Message item, int position) {
                            binding.content.setText(item.message);
                            binding.date.setText(item.dateline);
                        }
                    });

            mBinding.recycler.setBackgroundColor(Color.WHITE);
            mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recycler.setAdapter(adapter);

        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MineNewsActivity.class);
        context.startActivity(intent);
    }

    public void loadMessages() {

        HttpRequest.create().setUrl("https://api.training.example/appapi.php?client=android&ac=pmlist&page="
                + page + "&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken()).executeGet(new ResultCallback() {
            @Override
            public void onResult(int code, String message, String data) throws Exception {
                // Any code other than 1 leaves both the list and page unchanged.
                if (code == 1) {
                    List<Message> messageList = GsonUtil.fromJsonList(data, Message.class);
                    showMessages(messageList);
                }
            }

            @Override
            public void onAfter(int id) {
                // Stops the refresh spinner only if one is showing; for the first load from
                // onCreate none is.
                if (mBinding.refreshLayout.isRefreshing()) {
                    mBinding.refreshLayout.setRefreshing(false);
                }
            }
        });
    }
}
