/*
 * Lists courses from the server in a pull-to-refresh list, one page per request, sent by POST with
 * an optional tag filter. page and params are the shared state: a top pull or a new filter sets
 * page to 1, loadCourses posts params with that page, and showCourses replaces or appends the rows
 * and then advances page. The filter is chosen in ScreenActivity, started with request code 200,
 * and comes back through onActivityResult as a tid stored under the tag key. Tapping a course
 * opens its link in whatever app handles it.
 */
package net.dralarel.main.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.MuCourse;
import net.dralarel.main.utils.AdapterUtlis;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayoutDirection;

import unnamed.ResultCallback;
import android.databinding.DataBindingUtil;
import unnamed.GsonUtil;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import unnamed.ItemBinder;
import unnamed.ItemNormalCourseBinding;
import unnamed.Logger;
import unnamed.MuCourseBinding;

public class MuCourseActivity extends BaseActivity<MuCourseBinding> {

    /**
     * Extra POST fields; empty until a filter is chosen, after which the tag stays in force for
     * every later refresh and page.
     */
    private HashMap<String, String> params;
    private int page = 1;
    private ArrayList<MuCourse> courses;
    private AdapterUtlis adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_mu_course);
        initViews();
        bindListeners();
        // loadCourses reads params, which initViews creates, so initViews must run first.
        loadCourses();
    }

    private void initViews() {
        setStatusBar();
        mBinding.refresh.setColorSchemeResources(R.color.yellow);
        mBinding.refresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Only a top pull restarts at page 1; a bottom pull asks for the next page and
                // appends it.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page = 1;
                }
                loadCourses();
            }
        });

        params = new HashMap<>();
    }

    private void loadCourses() {

        Logger.info(params.toString());

        HttpRequest.create().setUrl("https://api.training.example/appapi.php?client=android&ac=tieshipin&" +
                "page=" + page).addParams(params).executePost(new ResultCallback() {
            @Override
            public void onResult(int code, String message, String data) throws Exception {
                // Unlike the message list, the data is parsed whatever the code is; showCourses
                // then advances page even when the parse yields null.
                List<MuCourse> courseList = GsonUtil.fromJsonList(data, MuCourse.class);
                showCourses(courseList);
            }

            @Override
            public void onAfter(int id) {
                if (mBinding.refresh.isRefreshing()) {
                    mBinding.refresh.setRefreshing(false);
                }
            }
        });
    }

    private void bindListeners() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MuCourseActivity.this.finish();
            }
        });

        mBinding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddVideoActivity.start(mContext);
            }
        });

        mBinding.select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 200 is the request code that onActivityResult checks for.
                ScreenActivity.start(mContext, 0, 200);
            }
        });
    }

    private void showCourses(List<MuCourse> courseList) {
        if (courses == null) {
            courses = new ArrayList<>();
        }

        // On page 1 the old rows are dropped before adding. Example: the first load leaves page 2,
        // a bottom pull loads 2 and leaves 3, and a new filter sets 1 and replaces the rows.
        if (page == 1) {
            courses.clear();
        }

        if (courseList != null) {
            courses.addAll(courseList);
        }

        page++;

        if (adapter == null) {
            // Built once over the courses list; later loads change that list in place and call
            // notifyDataSetChanged.
            adapter = AdapterUtlis.with(mContext).setData(courses).setLayouts(new int[]{R.layout.item_normal_course}).setBinder(new ItemBinder<ItemNormalCourseBinding, MuCourse>() {
                @Override
                public void bindItem(ItemNormalCourseBinding binding, final MuCourse item, int position) {
                    ImageLoader.with(mContext).load(item.img).into(binding.cover);
                    binding.name.setText(item.title);
                    // Shows the view count inside fixed text.
                    binding.peoples.setText("已有" + item.views + "人观看");

                    // 点击事件
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A missing link, or one that no app opens, leaves the list as it is
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(item.addr_url);
                                intent.setData(content_url);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
            mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MuCourseActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 200 with RESULT_OK applies a filter; a cancelled pick keeps
        // the current tag and page.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // 筛选
            page = 1;
            String tid = data.getStringExtra("tid");
            // Replaces any earlier tag, so only one filter is active at a time.
            params.put("tag", tid);
            loadCourses();
        }
    }
}
