/*
 * Shows a paged, filterable course list whose mode comes from the "openType" intent extra.
 * initViews picks the request base URL and the visible filter bars for that mode, then loadCourses
 * posts the shared params map to baseUrl plus the current page, and appendCourses merges the rows
 * and advances page. Filter dialogs, level header taps, the filter screen result and
 * pull-to-refresh all change params, reset page to 1 and reload, so page and params are the state
 * every path shares. For VIP, LOCAL and DVD the first rows come from a grouped level index rather
 * than loadCourses, while the filter options load separately into categoryIndex.
 */
package net.dralarel.main.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.Category;
import net.dralarel.main.bean.CategoryIndex;
import net.dralarel.main.bean.CourseBean;
import net.dralarel.main.bean.CourseCollect;
import net.dralarel.main.bean.CourseIndex;
import net.dralarel.main.bean.CourseList;
import net.dralarel.main.bean.EnumCourse;
import net.dralarel.main.utils.AdapterUtlis;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayoutDirection;

import android.databinding.DataBindingUtil;
import unnamed.ResultCallback;
import unnamed.ItemBinder;
import unnamed.CourseListBinding;
import unnamed.DialogWheelBinding;
import unnamed.ItemLevelCourseBinding;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.GsonUtil;
import com.bluelinelabs.logansquare.LoganSquare;

/**
 * 所有课程列表
 */
public class CourseListActivity extends BaseActivity<CourseListBinding> implements View.OnClickListener {

    /**
     * Mode read from the intent in initViews; loadCourses also uses it to pick the response type,
     * and onResume uses it to decide whether to reload.
     */
    private EnumCourse openType;
    /**
     * Handed to the adapter on its first creation; later loads change this same list in place and
     * notify, so it is not reassigned once the adapter exists.
     */
    private ArrayList<CourseBean> courseList;
    private AdapterUtlis adapter;
    /**
     * Filter values posted with every loadCourses call; entries persist across loads, so a new
     * choice only overwrites the value under its own key and earlier filters stay active.
     */
    private HashMap<String, String> params;
    /**
     * Always ends with "page=" so loadCourses can append the page number directly.
     */
    private String baseUrl;
    /**
     * Filter options; stays null until loadCategories succeeds, and onClick ignores filter bar
     * taps while it is null.
     */
    private CategoryIndex categoryIndex;

    /**
     * Next page to request; when it is 1 the next appendCourses replaces the rows instead of
     * adding to them.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first because it assigns mBinding, which bindClickListeners reads.
        initViews();
        bindClickListeners();
    }

    private void initViews() {
        initUser();
        courseList = new ArrayList<>();
        params = new HashMap<>();
        // Optional keyword from start(Context, EnumCourse, String); once stored it is sent as "kw"
        // with every load.
        String keyword = getIntent().getStringExtra("kw");
        if (keyword != null) {
            params.put("kw", keyword);
        }
        // Must come before the switch, which touches the bound views.
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_course_list);
        // Every launcher must supply this extra, since switching on a null enum throws
        // NullPointerException.
        openType = (EnumCourse) getIntent().getSerializableExtra("openType");
        switch (openType) {
            // VIP hides the city, price, time and type bars and builds its first rows from the
            // type 1 level index instead of a paged load.
            case VIP:
                mBinding.llCity.setVisibility(View.GONE);
                mBinding.llPrice.setVisibility(View.GONE);
                mBinding.llTime.setVisibility(View.GONE);
                mBinding.llType.setVisibility(View.GONE);
                mBinding.llSelect.setVisibility(View.VISIBLE);
                mBinding.titleText.setText("会员课");
                baseUrl = "https://api.app.example/appapi.php?client=android&ac=list&type=1&page=";
                loadCategories();
                loadCourseIndex(1);
                break;
            case LOCAL:
                // LOCAL keeps city, time and price filters but hides type; first rows come from
                // the type 2 level index.
                mBinding.llType.setVisibility(View.GONE);
                mBinding.titleText.setText("现场班");
                mBinding.llSelect.setVisibility(View.VISIBLE);
                baseUrl = "https://api.app.example/appapi.php?client=android&ac=list&type=2&page=";
                loadCategories();
                loadCourseIndex(2);
                break;
            case DVD:
                // DVD hides city and time filters; first rows come from the type 3 level index.
                mBinding.llCity.setVisibility(View.GONE);
                mBinding.llTime.setVisibility(View.GONE);
                mBinding.llSelect.setVisibility(View.VISIBLE);
                baseUrl = "https://api.app.example/appapi.php?client=android&ac=list&type=3&page=";
                mBinding.titleText.setText("DVD课");
                loadCategories();
                loadCourseIndex(3);
                break;
            case WAIT:
                mBinding.titleText.setText("待上课课程");
                // The URL embeds the user id and token from mHelper, and the first page is loaded
                // straight away.
                baseUrl = "https://api.app.example/appapi.php?client=android&ac=mytrain&uid=" + (mHelper.getUid() + "&token=" + mHelper.getToken()) + "&page=";
                mBinding.selectButton.setVisibility(View.GONE);
                loadCourses();
                break;
            case COLLECT:
                mBinding.titleText.setText("我的收藏");
                // No load here; onResume, which runs after onCreate, fetches the first page for
                // this mode.
                baseUrl = "https://api.app.example/appapi.php?client=android&ac=bookmark&uid=" + (mHelper.getUid() + "&token=" + mHelper.getToken()) + "&page=";
                mBinding.selectButton.setVisibility(View.GONE);
                break;
            case ALL:
                // ALL takes its title from state_name and sends state_id as "catid" on every load,
                // as set by startWithState.
                String title = getIntent().getStringExtra("state_name");
                mBinding.titleText.setText(title);
                String id = getIntent().getStringExtra("state_id");
                params.put("catid", id);
                baseUrl = "https://api.app.example/appapi.php?client=android&ac=list&uid=" + (mHelper.getUid() + "&token=" + mHelper.getToken()) + "&page=";
                mBinding.selectButton.setVisibility(View.GONE);
                loadCourses();
                break;
        }

        setStatusBar();
        mBinding.refreshLayout.setColorSchemeResources(R.color.yellow);
        mBinding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull from the top resets to page 1 so the result replaces the list; a pull
                // from the bottom keeps page and appends the next page.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page = 1;
                }
                loadCourses();
            }
        });
    }

    /**
     * 加载分类条件
     */
    private void loadCategories() {
        HttpRequest.create().setUrl("https://api.app.example/appapi.php?client=android&ac=selectshow").executeGet(new ResultCallback() {
            @Override
            public void onResult(int code, String msg, String resultData) throws Exception {
                // Only code 1 updates categoryIndex; on any other code it keeps its previous
                // value.
                if (code == 1) {
                    categoryIndex = LoganSquare.parse(resultData, CategoryIndex.class);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });
    }

    /**
     * 加载课程分类
     */
    private void loadCourseIndex(int type) {
        HttpRequest.create().setUrl("https://api.app.example/appapi.php?client=android&ac=listindex&type=" + type).executeGet(new ResultCallback() {
            @Override
            public void onResult(int code, String msg, String resultData) throws Exception {
                if (code == 1) {
                    CourseIndex courseIndex = LoganSquare.parse(resultData, CourseIndex.class);
                    showCourseIndex(courseIndex);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Also stops the refresh indicator, since this request supplies the first rows for
                // VIP, LOCAL and DVD.
                mBinding.refreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * Flattens the three level groups into courseList in order 1, 2, 3, labelling only the first
     * item of each group so that row shows a header. Example: groups of 2, 0 and 3 items give 5
     * rows with headers at positions 0 and 2. Rows are appended, and page is not advanced, so a
     * later loadCourses at page 1 clears them.
     */
    private void showCourseIndex(CourseIndex courseIndex) {
        if (courseIndex != null && courseIndex.courses != null) {
            if (courseIndex.courses.skilllevel1 != null && courseIndex.courses.skilllevel1.size() > 0) {
                courseIndex.courses.skilllevel1.get(0).level = "初级";
                courseList.addAll(courseIndex.courses.skilllevel1);
            }
            if (courseIndex.courses.skilllevel2 != null && courseIndex.courses.skilllevel2.size() > 0) {
                courseIndex.courses.skilllevel2.get(0).level = "中级";
                courseList.addAll(courseIndex.courses.skilllevel2);
            }
            if (courseIndex.courses.skilllevel3 != null && courseIndex.courses.skilllevel3.size() > 0) {
                courseIndex.courses.skilllevel3.get(0).level = "高级";
                courseList.addAll(courseIndex.courses.skilllevel3);
            }
        }
        refreshAdapter();
    }

    /**
     * 添加课程，第一页时先清空
     */
    private void appendCourses(List courseList) {
        // Guard for a list not yet created; normally initViews has already created it.
        if (this.courseList == null) {
            this.courseList = new ArrayList<>();
        }
        // Example: a page 1 load of 10 items leaves 10 rows and page becomes 2; a bottom pull then
        // posts page=2 and appends.
        if (page == 1) {
            this.courseList.clear();
        }
        this.courseList.addAll(courseList);
        refreshAdapter();
        // Advances even when the server returned an empty list, so every successful response moves
        // one page on.
        page++;
    }

    /**
     * 刷新数据
     */
    private void refreshAdapter() {
        // The first call creates the adapter over courseList and attaches it with a vertical
        // layout manager; later calls only notify it that the data changed.
        if (adapter == null) {
            adapter = AdapterUtlis.with(mContext)
                    .setData(courseList)
                    .setLayouts(new int[]{R.layout.item_level_course})
                    .setBinder(new ItemBinder<ItemLevelCourseBinding, CourseBean>() {
                        @Override
                        public void bindItem(ItemLevelCourseBinding binding, final CourseBean item, int position) {
                            if (item != null) {
                                // The divider is hidden on the first row; header rows below also
                                // hide it, because the level branch overrides this choice.
                                if (position == 0) {
                                    binding.line.setVisibility(View.GONE);
                                } else {
                                    binding.line.setVisibility(View.VISIBLE);
                                }
                                if (item.level != null && !TextUtils.isEmpty(item.level)) {
                                    binding.llLevel.setVisibility(View.VISIBLE);
                                    binding.level.setText(item.level);
                                    binding.line.setVisibility(View.GONE);
                                } else {
                                    binding.llLevel.setVisibility(View.GONE);
                                    binding.line.setVisibility(View.VISIBLE);
                                }
                                // Type 1 courses show fixed member text in blue; all others show
                                // the price in red with a yuan prefix.
                                if (item.type == 1) {
                                    if (item.isfreevideo == 1) {
                                        binding.price.setText("会员免费");
                                    } else {
                                        binding.price.setText("会员免费");
                                    }
                                    binding.price.setTextColor(Color.parseColor("#00aeff"));
                                } else {
                                    binding.price.setTextColor(Color.parseColor("#fc1a24"));
                                    binding.price.setText("￥" + item.price);
                                }
                                // The address is shown only for type 2 courses, and is cleared
                                // otherwise so a recycled row keeps no stale text.
                                if (!TextUtils.isEmpty(item.address) && item.type == 2) {
                                    binding.address.setText(item.address);
                                } else {
                                    binding.address.setText("");
                                }
                                // Only reachable on header rows, because llLevel is visible only
                                // when level is set. The label maps to skilllevel 1 or 2, any
                                // other label to 3, and the reload from page 1 replaces the
                                // grouped rows with flat paged results.
                                binding.llLevel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int level = item.level.equals("初级") ? 1 : (item.level.equals("中级") ? 2 : 3);
                                        params.put("skilllevel", level + "");
                                        page = 1;
                                        loadCourses();
                                    }
                                });
                                // The cover image is loaded asynchronously into the row's image
                                // view.
                                ImageLoader.with(mContext)
                                        .load(item.cover)
                                        .into(binding.cover);
                                binding.name.setText(item.name);
                                binding.peoples.setText("已有" + item.peoples + "人报名");
                                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Tapping a row opens the course detail by its cid.
                                        CourseInfoActivity.launchByCid(mContext, item.cid);
                                    }
                                });
                            }
                        }
                    });

            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            mBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * All filter bars route to onClick below; the select button instead opens ScreenActivity,
     * whose result comes back to onActivityResult under ACTIVITY_RESULT_CAT.
     */
    private void bindClickListeners() {
        mBinding.backButton.setOnClickListener(this);
        mBinding.llCity.setOnClickListener(this);
        mBinding.llTime.setOnClickListener(this);
        mBinding.llType.setOnClickListener(this);
        mBinding.llFeatue.setOnClickListener(this);
        mBinding.llLevel.setOnClickListener(this);
        mBinding.llPrice.setOnClickListener(this);
        mBinding.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScreenActivity.start(mContext, 1, ACTIVITY_RESULT_CAT, openType);
            }
        });
    }

    /**
     * Posts params to baseUrl plus page. On code 1 it parses with GsonUtil, reading
     * CourseCollect.list for COLLECT and CourseList.courses otherwise, and uses an empty list when
     * the parse result or field is null, then calls appendCourses. Other codes leave the rows and
     * page unchanged.
     */
    public void loadCourses() {
        Logger.info(params.toString());
        HttpRequest.create().setUrl(baseUrl + page).addParams(params).executePost(new ResultCallback() {
            @Override
            public void onResult(int code, String msg, String resultData) throws Exception {
                if (code == 1) {
                    ArrayList list = new ArrayList<>();
                    if (openType == EnumCourse.COLLECT) {
                        CourseCollect courseCollect = GsonUtil.fromJson(resultData, CourseCollect.class);
                        list = courseCollect != null && courseCollect.list != null ? courseCollect.list : list;
                    } else {
                        CourseList sourceCourseList = GsonUtil.fromJson(resultData, CourseList.class);
                        list = sourceCourseList != null && sourceCourseList.courses != null ? sourceCourseList.courses : list;
                    }
                    appendCourses(list);
                }
            }

            @Override
            public void onAfter(int id) {
                // Stops the refresh indicator once the request finishes.
                mBinding.refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * A null keyword is allowed, because initViews only stores a non-null "kw".
     */
    public static void start(Context context, EnumCourse openType, String keyword) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("openType", openType);
        intent.putExtra("kw", keyword);
        context.startActivity(intent);
    }

    /**
     * Opens the list without a keyword, for modes that need no extra state.
     */
    public static void start(Context context, EnumCourse openType) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("openType", openType);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Each filter bar opens the wheel dialog with its option list, the request key it sets and
        // the label it updates, but only once categoryIndex has loaded.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_level:
                if (categoryIndex != null)
                    showFilterDialog("等级", categoryIndex.skilllevel, "skilllevel", mBinding.levelText);
                break;
            case R.id.ll_featue:
                if (categoryIndex != null)
                    showFilterDialog("特色", categoryIndex.orderlist, "orderlist", mBinding.featueText);
                break;
            case R.id.ll_city:
                if (categoryIndex != null)
                    showFilterDialog("城市", categoryIndex.cityid, "cityid", mBinding.cityText);
                break;
            case R.id.ll_time:
                if (categoryIndex != null)
                    showFilterDialog("时间", categoryIndex.stime, "stime", mBinding.timeText);
                break;
            case R.id.ll_price:
                if (categoryIndex != null)
                    showFilterDialog("价格", categoryIndex.orderlist2, "orderlist2", mBinding.priceText);
                break;
            case R.id.ll_type:
                if (categoryIndex != null)
                    showFilterDialog("类型", categoryIndex.d_onlineview, "d_onlineview", mBinding.typeText);
                break;
            default:
                break;
        }
    }

    /**
     * 筛选
     */
    public void showFilterDialog(String title, final List<Category> categories, final String key, final TextView textView) {
        // A null option list shows no dialog at all.
        if (categories != null) {
            // Names are collected in the same order as categories, so the wheel's selected index
            // maps straight back into the list.
            ArrayList<String> nameList = new ArrayList<>();
            for (Category c : categories) {
                nameList.add(c.state_name);
            }
            final DialogWheelBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_wheel, null, false);
            dialogBinding.loopView.setItems(nameList);
            dialogBinding.loopView.refresh();
            dialogBinding.nameText.setText(title);
            final Dialog dialog = new Dialog(mContext, R.style.dialog);// 创建自定义样式dialog
            dialog.setContentView(dialogBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));  // 设置布局
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 显示在屏幕底部
            layoutParams.x = 0;
            // Setting x to 0 and y to the display height places the dialog at the bottom of the
            // screen.
            layoutParams.y = mContext.getWindowManager().getDefaultDisplay().getHeight();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Applies the edited attributes to the dialog window before it is shown.
            dialog.onWindowAttributesChanged(layoutParams);
            dialog.show();
            dialogBinding.submitText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Category category = categories.get(dialogBinding.loopView.getSelectedItem());
                    // Highlights the label in yellow and bold to show that this filter is now
                    // active.
                    textView.setTextColor(getResources().getColor(R.color.yellow));
                    textView.getPaint().setFakeBoldText(true);
                    textView.setText(category.state_name);
                    // Replaces this key's value, resets to page 1 so the new results replace the
                    // list, reloads, then closes the dialog.
                    params.put(key, category.state_id);
                    page = 1;
                    loadCourses();
                    dialog.cancel();
                }
            });
        }
    }

    /**
     * Request codes used to tell results apart in onActivityResult.
     */
    private static final int ACTIVITY_RESULT_KEYWORD = 200;
    private static final int ACTIVITY_RESULT_CAT = 201;

    /**
     * Launches the ALL mode; state_id becomes the "catid" filter and state_name the title.
     */
    public static void startWithState(Activity activity, EnumCourse openType, String state_id, String state_name) {
        Intent intent = new Intent(activity, CourseListActivity.class);
        intent.putExtra("openType", openType);
        intent.putExtra("state_id", state_id);
        intent.putExtra("state_name", state_name);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result overwrites a single key and reloads from page 1, so the other filters
        // already in params stay in effect.
        switch (requestCode) {
            case ACTIVITY_RESULT_KEYWORD:
                if (resultCode == RESULT_OK) {
                    String keyword = data.getStringExtra("kw");
                    params.put("kw", keyword);
                    page = 1;
                    loadCourses();
                }
                break;
            case ACTIVITY_RESULT_CAT:
                if (resultCode == RESULT_OK) {
                    String catid = data.getStringExtra("catid");
                    params.put("catid", catid);
                    page = 1;
                    loadCourses();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // COLLECT reloads page 1 on every resume, including the first one after onCreate, so this
        // list is fetched again whenever the screen returns to the foreground.
        if (openType == EnumCourse.COLLECT) {
            page = 1;
            loadCourses();
        }
    }
}
