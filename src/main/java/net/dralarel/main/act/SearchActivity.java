/*
 * Runs a keyword course search. The result list starts pushed down, while hot-search tags and
 * saved search history are shown. A search can start from the keyboard search action, a hot tag or
 * a history entry; each one sets keyword and resets page to 1 before loadCourses posts the
 * keyword. showCourses replaces the list on page 1, appends on later pages and advances page. A
 * bottom swipe loads the next page and a top swipe reloads from page 1. Search words are kept in
 * an ordered set, mirrored into logList for the adapter and saved as JSON under "search_log".
 */
package net.dralarel.main.act;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zhy.autolayout.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.CourseBean;
import net.dralarel.main.bean.CourseList;
import net.dralarel.main.bean.HotTag;
import net.dralarel.main.utils.AdapterUtlis;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayoutDirection;

import android.databinding.DataBindingUtil;
import unnamed.ResultCallback;
import unnamed.ItemBinder;
import unnamed.ActivitySearchBinding;
import unnamed.ItemHotTagBinding;
import unnamed.ItemLevelCourseBinding;
import unnamed.ItemSearchLogBinding;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import unnamed.GsonUtil;
import unnamed.CacheUtil;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding>
{
    /**
     * Searching a word again neither duplicates it nor moves its position in the history.
     */
    public LinkedHashSet<String> searchLog = new LinkedHashSet<>(); // 用集合过滤重复的搜索记录
    /**
     * The history adapter binds to this list, so it is rebuilt from searchLog on each change
     * before the adapter is notified.
     */
    public ArrayList<String> logList = new ArrayList<>();
    public AdapterUtlis logAdapter;
    private AdapterUtlis courseAdapter;
    public String keyword; // 搜索框中的关键字
    /**
     * This is the next page to request. showCourses increments it after each response, so it is 2
     * once the first page is shown.
     */
    private int page = 1; // 加载课程列表的页码
    /**
     * Created on the first response and bound by courseAdapter itself, so clearing or appending in
     * place changes what the list shows.
     */
    ArrayList<CourseBean> courses;

    public static void start(Context context)
    {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_search);
        setStatusBar();
        // Duration 0 moves the result list at once, by the second value of the screen size minus
        // 80; showCourses later animates it back to 0.
        ObjectAnimator.ofFloat(mBinding.refreshLayout, "TranslationY", ScreenUtils.getScreenSize(mContext, true)[1] - 80)
                .setDuration(0)
                .start();
        // Listeners are attached before the loads start, so the refresh and search controls work
        // while requests are in flight.
        bindListeners();
        // 请求热门搜索标签
        loadHotTags();
        // 设置搜索记录
        setupSearchLog();
    }

    /**
     * 请求列表数据
     */
    private void loadCourses()
    {
        // page and keyword are read when the request is built, so callers must set them first; the
        // keyword is sent as the POST parameter "kw".
        String url = "https://api.coursehub.example/appapi.php?client=android&ac=list&type=1&page=" + page;
        HashMap<String, String> params = new HashMap<>();
        params.put("kw", keyword);
        HttpRequest.create().setUrl(url).addParams(params).executePost(new ResultCallback()
        {
            @Override
            public void onResult(int code, String msg, String data) throws Exception
            {
                if (code == 1)
                {
                    // A null parse becomes an empty CourseList, so showCourses still runs;
                    // showCourses accepts a null list.
                    CourseList courseList = GsonUtil.fromJson(data, CourseList.class);
                    if (courseList == null)
                    {
                        courseList = new CourseList();
                    }
                    showCourses(courseList.courses);
                }
            }

            @Override
            public void onAfter(int id)
            {
                // Stops the refresh indicator only if a swipe started it.
                if (mBinding.refreshLayout.isRefreshing())
                {
                    mBinding.refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 显示搜索结果列表
     */
    private void showCourses(ArrayList<CourseBean> res)
    {
        if (courses == null)
        {
            courses = new ArrayList<>();
        }
        // Page 1 replaces the results. For example, a first page of 10 leaves 10 rows and page 2;
        // a bottom swipe then appends the next page and moves page to 3.
        if (page == 1)
        {
            courses.clear();
        }
        if (res != null)
        {
            courses.addAll(res);
        }
        // Advances the page even when the response had no items.
        page += 1; // 页码+1
        // The first response builds the adapter and slides the list into view; later responses
        // only notify it.
        if (courseAdapter == null)
        {
            courseAdapter = AdapterUtlis.with(mContext)
                    .setData(courses)
                    .setLayouts(new int[]{R.layout.item_level_course})
                    .setBinder(new ItemBinder<ItemLevelCourseBinding, CourseBean>()
                    {
                        @Override
                        public void bindItem(ItemLevelCourseBinding holder, final CourseBean res, int pos)
                        {
                            // A null entry binds nothing, so a reused row keeps what it showed
                            // before.
                            if (res != null)
                            {
                                ImageLoader.with(mContext).load(res.cover).into(holder.cover);
                                holder.name.setText(res.name);
                                holder.peoples.setText("已有" + res.peoples + "人报名");
                                holder.getRoot().setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View v)
                                    {
                                        CourseInfoActivity.launchByCid(mContext, res.cid);
                                    }
                                });
                                // Type 1 shows a member-free label in one colour; every other type
                                // shows its price in another.
                                if (res.type == 1)
                                {
                                    holder.price.setText("会员免费");
                                    holder.price.setTextColor(Color.parseColor("#00aeff"));
                                }
                                else
                                {
                                    holder.price.setTextColor(Color.parseColor("#fc1a24"));
                                    holder.price.setText("￥" + res.price);
                                }
                            }
                        }
                    });
            mBinding.resultRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.resultRecycler.setAdapter(courseAdapter);
            // 结果列表出现
            ObjectAnimator.ofFloat(mBinding.refreshLayout, "TranslationY", 0)
                    .setDuration(300)
                    .start();
        }
        else
        {
            courseAdapter.notifyDataSetChanged();
        }
    }

    private void setupSearchLog()
    {
        // 取出以前存储的搜索记录
        List<String> searchInit = GsonUtil.fromJsonList(CacheUtil.getString(mContext, "search_log"), String.class);
        if (searchInit != null)
        {
            searchLog.addAll(searchInit);
        }
        if (searchLog != null)
        {
            logList.addAll(searchLog);
        }
        if (logAdapter == null)
        {
            logAdapter = AdapterUtlis.with(mContext)
                    .setData(logList)
                    .setLayouts(new int[]{R.layout.item_search_log})
                    .setBinder(new ItemBinder<ItemSearchLogBinding, String>()
                    {
                        @Override
                        public void bindItem(ItemSearchLogBinding holder, final String res, int pos)
                        {
                            holder.name.setText(res);
                            holder.getRoot().setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    // Searches the history word again without re-saving it, since
                                    // it is already in the log.
                                    keyword = res;
                                    page = 1;
                                    loadCourses();
                                }
                            });
                        }
                    });
            mBinding.historyRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.historyRecycler.setAdapter(logAdapter);
        }
        else
        {
            logAdapter.notifyDataSetChanged();
        }
        // Hides the history section when there are no entries.
        if (logList.size() == 0)
        {
            mBinding.historyLayout.setVisibility(View.GONE);
        }
        else
        {
            mBinding.historyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求热门搜索标签
     */
    private void loadHotTags()
    {
        String url = "https://api.coursehub.example/appapi.php?client=android&ac=hotsearch";
        HttpRequest.create().setUrl(url).executeGet(new ResultCallback()
        {
            @Override
            public void onResult(int code, String msg, String data) throws Exception
            {
                if (code == 1)
                {
                    List<HotTag> tags = GsonUtil.fromJsonList(data, HotTag.class);
                    showHotTags(tags);
                }
            }
        });
    }

    /**
     * 显示热门搜索标签
     */
    private void showHotTags(List<HotTag> tags)
    {
        AdapterUtlis adapter = AdapterUtlis.with(mContext)
                .setData(tags)
                .setLayouts(new int[]{R.layout.item_hot_tag})
                .setBinder(new ItemBinder<ItemHotTagBinding, HotTag>()
                {
                    @Override
                    public void bindItem(ItemHotTagBinding holder, final HotTag res, int pos)
                    {
                        holder.name.setText(res.keyword);
                        holder.getRoot().setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // A hot tag is added to history before its search starts.
                                addSearchWord(res.keyword);
                                keyword = res.keyword;
                                page = 1;
                                loadCourses();
                            }
                        });
                    }
                });
        // Hot tags are shown in four columns.
        mBinding.tagRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.tagRecycler.setAdapter(adapter);
    }

    private void bindListeners()
    {
        mBinding.refreshLayout.setColorSchemeResources(R.color.yellow);
        mBinding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection)
            {
                // A top swipe restarts from page 1; a bottom swipe keeps page, so the next page is
                // appended.
                if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP)
                {
                    page = 1;
                }
                // With no keyword the indicator is stopped at once and nothing is loaded.
                if (TextUtils.isEmpty(keyword))
                {
                    // 当关键字为空直接结束刷新动画
                    mBinding.refreshLayout.setRefreshing(false);
                    return;
                }
                loadCourses();
            }
        });
        mBinding.cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        // 键盘搜索键监听
        mBinding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Returns true only for the search, done and send actions, leaving other actions
                // to the default handling.
                boolean isClick = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND)
                {
                    // 执行搜索
                    String text = mBinding.searchInput.getText().toString();
                    if (TextUtils.isEmpty(text))
                    {
                        // Empty input consumes the action without searching.
                        return true;
                    }
                    // keyword and page are set before loadCourses because it reads both when
                    // building the request.
                    keyword = text;
                    page = 1;
                    loadCourses();
                    addSearchWord(text);
                    // 收起键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of the currently focused view.
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    isClick=true;
                }
                return isClick;
            }
        });
        // 清空所有搜索记录
        mBinding.clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clearing needs confirmation; only the positive button calls clearSearchLog.
                new AlertDialog.Builder(mContext)
                        .setMessage("确定清空搜索记录")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                clearSearchLog();
                                dialog.cancel();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.cancel();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * 添加新的搜索记录并刷新
     */
    public void addSearchWord(String word)
    {
        // Adding an existing word leaves the set unchanged, but the list is still rebuilt, saved
        // and shown.
        searchLog.add(word);
        logList.clear();
        logList.addAll(searchLog);
        String json = GsonUtil.toJson(logList);
        CacheUtil.putStringNow(mContext, "search_log", json);
        logAdapter.notifyDataSetChanged();
        // Shows the history section, which may have been hidden while empty.
        mBinding.historyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 清空搜索记录
     */
    public void clearSearchLog()
    {
        searchLog.clear();
        logList.clear();
        String json = GsonUtil.toJson(logList);
        // Saves an empty JSON list, so the next launch also starts with no history.
        CacheUtil.putStringNow(mContext, "search_log", json);
        logAdapter.notifyDataSetChanged();
        mBinding.historyLayout.setVisibility(View.GONE);
    }
}
