/*
 * Lists member courses, first as an index grouped by skill level and then as filtered, paged
 * lists. courseList is the one backing list shared by the index view, the paged loads and the
 * adapter. page and filterParams decide what loadCourses fetches next. A header's more button or a
 * filter choice resets page to 1, so the next reply replaces the list, and each loaded reply
 * advances page. Pull-to-refresh reloads the index only while no level filter is set and page 1 is
 * next.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.base.OnLoadListener;
import net.dralarel.main.bean.Category;
import net.dralarel.main.bean.CategoryIndex;
import net.dralarel.main.bean.CourseBean;
import net.dralarel.main.bean.CourseIndex;
import net.dralarel.main.bean.CourseList;
import net.dralarel.main.utils.AdapterUtlis;

import android.databinding.DataBindingUtil;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import unnamed.ItemBinder;
import unnamed.ItemLevelCourseBinding;
import com.bluelinelabs.logansquare.LoganSquare;
import unnamed.Logger;
import unnamed.MemberCourseBinding;
import unnamed.ResultCallback;
import unnamed.WheelDialog;

public class MemberCourseActivity extends BaseActivity<MemberCourseBinding> {

    /**
     * Number of the next page to request; starts at 1 and rises by one after every loaded page.
     */
    private int page = 1;
    /**
     * The same instance is handed to the adapter, so it is cleared and refilled in place and never
     * replaced.
     */
    private ArrayList<CourseBean> courseList;
    /**
     * Sent as POST parameters with every list request; entries persist across requests until a new
     * choice overwrites them.
     */
    private HashMap<String, String> filterParams;
    /**
     * Null until the filter choices arrive; the two filter buttons ignore taps before then.
     */
    private CategoryIndex categoryIndex;
    private AdapterUtlis adapter;
    /**
     * Attached to the list only while the last page looked full, so scrolling to the end then
     * fetches the next page.
     */
    private OnLoadListener loadMoreListener;

    public static void start(Context context) {
        Intent intent = new Intent(context, MemberCourseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and lists are built before the requests go out, because the callbacks write to
        // them.
        initViews();
        loadCourseIndex();
        loadCategories();
        setupListeners();
    }

    private void initViews() {
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_member_course);
        setStatusBar();
        courseList = new ArrayList<>();
        filterParams = new HashMap<>();
        mBinding.refreshLayout.setColorSchemeResources(R.color.yellow);
        loadMoreListener = new OnLoadListener() {
            @Override
            public void onLoadMore() {
                loadCourses();
            }
        };
    }

    private void loadCategories() {
        String url = "https://api.sample-app.example/appapi.php?client=android&ac=selectshow";
        HttpRequest.create()
                .setUrl(url)
                .executeGet(new ResultCallback() {
                    @Override
                    public void onResult(int code, String response, String data) throws Exception {
                        // A reply with any other code leaves categoryIndex null, which keeps the
                        // filters inert.
                        if (code == 1) {
                            categoryIndex = LoganSquare.parse(response, CategoryIndex.class);
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // Stops the spinner only if a pull-to-refresh is still showing it.
                        if (mBinding.refreshLayout.isRefreshing()) {
                            mBinding.refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    private void loadCourseIndex() {
        String url = "https://api.sample-app.example/appapi.php?client=android&ac=listindex&type=1";
        HttpRequest.create()
                .setUrl(url)
                .executeGet(new ResultCallback() {
                    @Override
                    public void onResult(int code, String response, String data) throws Exception {
                        if (code == 1) {
                            CourseIndex courseIndex = LoganSquare.parse(response, CourseIndex.class);
                            showCourseIndex(courseIndex);
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (mBinding.refreshLayout.isRefreshing()) {
                            mBinding.refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    // The first course of each skill level carries the level header
    private void showCourseIndex(CourseIndex courseIndex) {
        // The list is cleared even when the index is null, so a bad reply shows an empty list.
        courseList.clear();
        if (courseIndex != null && courseIndex.courses != null) {
            if (courseIndex.courses.skilllevel1 != null && courseIndex.courses.skilllevel1.size() > 0) {
                CourseBean courseBean = courseIndex.courses.skilllevel1.get(0);
                // Only the first course of each level gets a label; rows with an empty level hide
                // the header. Example: two beginner courses and one middle-level course give
                // labels at positions 0 and 2.
                courseBean.level = "\u521d\u7ea7";
                courseList.addAll(courseIndex.courses.skilllevel1);
            }

            if (courseIndex.courses.skilllevel2 != null && courseIndex.courses.skilllevel2.size() > 0) {
                CourseBean courseBean = courseIndex.courses.skilllevel2.get(0);
                courseBean.level = "\u4e2d\u7ea7";
                courseList.addAll(courseIndex.courses.skilllevel2);
            }

            if (courseIndex.courses.skilllevel3 != null && courseIndex.courses.skilllevel3.size() > 0) {
                CourseBean courseBean = courseIndex.courses.skilllevel3.get(0);
                courseBean.level = "\u9ad8\u7ea7";
                courseList.addAll(courseIndex.courses.skilllevel3);
            }
        }
        setupAdapter();
    }

    private void onCoursesLoaded(List<CourseBean> list) {

        // A page of 20 or more items counts as full and keeps load-more on; a shorter page removes
        // it and ends paging. Example: 20 items keep scrolling active, 12 items stop it.
        if (list != null && list.size() > 19) {
            mBinding.recyclerView.addOnScrollListener(loadMoreListener);
        } else {
            mBinding.recyclerView.removeOnScrollListener(loadMoreListener);
        }
        // Page 1 replaces the list; later pages are appended.
        if (page == 1) {
            courseList.clear();
        }
        courseList.addAll(list);
        // Advanced after the list update so the next loadCourses asks for the following page.
        page++;
        Logger.info(courseList.toString());
        setupAdapter();
    }

    private void setupAdapter() {
        // The adapter and layout manager are created once; later calls only notify, which works
        // because courseList stays the same object.
        if (adapter == null) {
            adapter = AdapterUtlis.with(mContext)
                    .setData(courseList)
                    .setLayouts(new int[]{R.layout.item_level_course})
                    .setBinder(new ItemBinder<ItemLevelCourseBinding, CourseBean>() {
                        @Override
                        public void bindItem(ItemLevelCourseBinding itemBinding, final CourseBean course, int position) {
                            // A null or empty level hides the header row, so only rows given a
                            // label show one.
                            if (TextUtils.isEmpty(course.level)) {
                                itemBinding.llLevel.setVisibility(View.GONE);
                            } else {
                                itemBinding.llLevel.setVisibility(View.VISIBLE);
                            }

                            itemBinding.level.setText(course.level);

                            itemBinding.more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Maps the header label to a level number, where any label
                                    // other than the first two counts as 3. The number stays in
                                    // filterParams, so later refreshes keep using that level.
                                    int level = 1;
                                    if (course.level.equals("\u521d\u7ea7")) {
                                        level = 1;
                                    } else if (course.level.equals("\u4e2d\u7ea7")) {
                                        level = 2;
                                    } else {
                                        level = 3;
                                    }
                                    filterParams.put("skilllevel", "" + level);
                                    // Resetting to 1 makes the reply replace the index view rather
                                    // than append to it.
                                    page = 1;
                                    loadCourses();
                                }
                            });

                            ImageLoader.with(mContext)
                                    .load(course.cover)
                                    .into(itemBinding.cover);
                            itemBinding.name.setText(course.name);
                            itemBinding.peoples.setText("\u5df2\u6709" + course.peoples + "\u4eba\u62a5\u540d");
                            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CourseInfoActivity.launchByCid(mContext, course.cid);
                                }
                            });
                        }
                    });

            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void setupListeners() {
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.featureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the filter choices have loaded.
                if (categoryIndex == null) {
                    return;
                }
                WheelDialog.showWheelDialog(mContext, "\u7279\u8272", categoryIndex.orderlist, new WheelDialog.OnCategorySelectedListener() {
                    @Override
                    public void onCategorySelected(Category category) {
                        // The chosen state_id is sent as orderlist on the reload, which starts
                        // again from page 1.
                        filterParams.put("orderlist", category.state_id);
                        mBinding.featureText.setText(category.state_name);
                        page = 1;
                        loadCourses();
                    }
                });
            }
        });

        mBinding.levelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryIndex == null) {
                    return;
                }
                WheelDialog.showWheelDialog(mContext, "\u7b49\u7ea7", categoryIndex.skilllevel, new WheelDialog.OnCategorySelectedListener() {
                    @Override
                    public void onCategorySelected(Category category) {
                        // Overwrites any level set earlier from a header's more button.
                        filterParams.put("skilllevel", category.state_id);
                        mBinding.levelText.setText(category.state_name);
                        page = 1;
                        loadCourses();
                    }
                });
            }
        });

        mBinding.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenActivity.start(mContext, 0, 200);
            }
        });

        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Example: with no level filter and page 1 the index reloads; once a page has
                // loaded page is 2, so a refresh requests page 2 and appends.
                if (filterParams.containsKey("skilllevel") || page != 1) {
                    loadCourses();
                } else {
                    loadCourseIndex();
                }
            }
        });
    }

    public void loadCourses() {
        // page goes in the query string while the filters go in the POST body.
        String url = "https://api.sample-app.example/appapi.php?client=android&ac=list&type=1&page=" + page;
        HttpRequest.create().setUrl(url)
                .addParams(filterParams)
                .executePost(new ResultCallback() {
                    @Override
                    public void onResult(int code, String response, String data) throws Exception {
                        super.onResult(code, response, data);
                        if (code == 1) {
                            CourseList list = LoganSquare.parse(response, CourseList.class);
                            // Only a parsed reply with a course list changes the list and page;
                            // otherwise page stays the same.
                            if (list != null && list.courses != null) {
                                onCoursesLoaded(list.courses);
                            }
                        }

                        // The refresh spinner stops whatever the result code.
                        if (mBinding.refreshLayout.isRefreshing()) {
                            mBinding.refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

}
