/*
 * Home tab screen. On load it wires the header controls and then fires two independent GET
 * requests: one fills an auto-rotating banner, the other fills a two-row list whose second row
 * nests a two-column course grid. A scroll listener on the outer scroll view switches the search
 * header between a transparent and an opaque style once the offset crosses scrollThreshold.
 * headerTransparent records which style is showing, so onResume can restore the same status-bar
 * and badge look. The news badge image is chosen from MainActivity's message count combined with
 * that flag.
 */
package net.dralarel.main.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.autolayout.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import net.dralarel.main.R;
import net.dralarel.main.act.CourseInfoActivity;
import net.dralarel.main.act.CourseListActivity;
import net.dralarel.main.act.MainActivity;
import net.dralarel.main.act.MineNewsActivity;
import net.dralarel.main.act.MuCourseActivity;
import net.dralarel.main.act.SearchActivity;
import net.dralarel.main.act.VipPayActivity;
import net.dralarel.main.act.WebActivity;
import net.dralarel.main.base.BaseFragment;
import net.dralarel.main.bean.BannerBean;
import net.dralarel.main.bean.CourseBean;
import net.dralarel.main.bean.CourseList;
import net.dralarel.main.bean.EnumCourse;
import net.dralarel.main.utils.AdapterUtlis;
import net.dralarel.main.widget.ScrollViewListener;

import com.gyf.barlibrary.BarHide;
import unnamed.FragmentMainBinding;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import unnamed.IndexSelector;
import unnamed.ItemBinder;
import unnamed.ItemMainContentBinding;
import unnamed.ItemMainCourseBinding;
import unnamed.ItemMainHeadBinding;
import com.bluelinelabs.logansquare.LoganSquare;
import unnamed.ResultCallback;
import unnamed.StatusBarUtil;
import unnamed.CacheUtil;
import android.databinding.DataBindingUtil;
import com.gyf.barlibrary.ImmersionBar;

public class MainFragment extends BaseFragment {
    /**
     * Filled only by loadBanners' callback and handed to the banner widget. Each element also
     * comes back as the "path" argument of the banner's image loader.
     */
    private ArrayList<BannerBean> banners;
    /**
     * Set only when the list request returns code 1 with a non-null course list. Otherwise it
     * keeps its earlier value, which is null before the first success, and that value goes
     * straight to the grid adapter.
     */
    private List<CourseBean> courses;
    /**
     * 滚动超过该距离后标题栏切换为不透明样式
     */
    private int scrollThreshold = 440;
    /**
     * True while the header shows its transparent style. Each style switch toggles it exactly
     * once, so the scroll listener restyles only on a crossing and not on every scroll event.
     */
    private boolean headerTransparent = true;

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createMainBinding(inflater, container, savedInstanceState);
    }

    /**
     * Inflates without attaching to the container and stores the result in the inherited binding
     * field, which every other method casts back to FragmentMainBinding.
     */
    protected FragmentMainBinding createMainBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main,
                container, false);
        return (FragmentMainBinding) binding;
    }

    @Override
    protected void loadData() {
        // initHelper must run first because the click handlers wired next call helper.checkLogin.
        initHelper();
        bindClickListeners();
        // The banner and course requests are not ordered against each other; each callback builds
        // only its own part of the screen.
        loadBanners();
        loadCourses();
    }

    private void bindClickListeners() {
        ((FragmentMainBinding) binding).mq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQqChat();
            }
        });
        ((FragmentMainBinding) binding).rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(activity);
            }
        });
        ((FragmentMainBinding) binding).scrollView.setOnScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Worked numbers with the threshold 440: scrolling to y=500 while transparent
                // takes this branch once and flips the flag, so a later y=520 does nothing, and
                // returning to y=300 takes the other branch. An offset of exactly 440 matches
                // neither comparison, so the style stays as it was.
                if ((y > scrollThreshold) && headerTransparent) {
                    ((FragmentMainBinding) binding).rlSearch.setBackgroundResource(R.color.colorPrimary);
                    ((FragmentMainBinding) binding).searchBg.setImageResource(R.drawable.shap_main_search_bg);
                    ((FragmentMainBinding) binding).searchIcon.setImageResource(R.mipmap.gray_search);
                    ((FragmentMainBinding) binding).btnNews.setBackgroundResource(((MainActivity) activity).getPmNum().equals("0") ? R.mipmap.gray_news : R.mipmap.gray_mine_new_have);
                    ((FragmentMainBinding) binding).searchText.setTextColor(android.graphics.Color.parseColor("#999999"));
                    // ImmersionBar applies to the hosting activity. This opaque recipe uses the
                    // primary color with fitsSystemWindows(true), the transparent one below uses
                    // fitsSystemWindows(false), and onResume repeats the same two recipes.
                    ImmersionBar.with(activity).statusBarColor(R.color.colorPrimary)
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(true)
                            .transparentNavigationBar().init();
                    StatusBarUtil.setStatusBarDarkMode(activity, true);
                    // Flipped only after every view is restyled, so the next scroll event sees the
                    // new state.
                    headerTransparent = !headerTransparent;
                } else if ((y < scrollThreshold) && !headerTransparent) {
                    ((FragmentMainBinding) binding).rlSearch.setBackgroundResource(R.color.transparent);
                    ImmersionBar.with(activity).transparentStatusBar()
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false)
                            .transparentNavigationBar().init();
                    ((FragmentMainBinding) binding).searchBg.setImageResource(R.drawable.search_bg);
                    ((FragmentMainBinding) binding).searchIcon.setImageResource(R.mipmap.search_icon);
                    ((FragmentMainBinding) binding).btnNews.setBackgroundResource(((MainActivity) activity).getPmNum().equals("0") ? R.mipmap.mine_news : R.mipmap.mine_news_have);
                    ((FragmentMainBinding) binding).searchText.setTextColor(android.graphics.Color.parseColor("#d3d4d5"));
                    headerTransparent = !headerTransparent;
                }
            }
        });
        ((FragmentMainBinding) binding).btnNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The news screen opens only when checkLogin returns true; otherwise the tap has
                // no further effect here.
                if (helper.checkLogin()) {
                    MineNewsActivity.start(activity);
                }
            }
        });
    }

    private void loadCourses() {
        HttpRequest.create()
                .setUrl("https://api.courses.example/appapi.php?client=android&ac=list&app_index_dvd_choice=1")
                .executeGet(new ResultCallback(activity) {
                    @Override
                    public void onResult(int code, String msg, String json) throws Exception {
                        // Only code 1 parses the payload; any other code leaves courses unchanged.
                        if (code == 1) {
                            CourseList courseList = LoganSquare.parse(json, CourseList.class);
                            if (courseList != null && courseList.courses != null) {
                                courses = courseList.courses;
                            }
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        // The list is built here, after onResult, rather than inside the code-1
                        // branch, so it is set up from whatever courses holds at that moment.
                        super.onAfter(id);
                        setupCourseAdapter();
                    }
                });
    }

    private void setupCourseAdapter() {
        // The outer vertical list always has exactly two rows. The two empty strings only fix the
        // row count: row 0 uses the head layout with binder 0, and row 1 uses the content layout
        // with binder 1.
        AdapterUtlis mAdapter = AdapterUtlis.with(activity)
                .setData(new Object[]{"", ""})
                .setLayouts(new int[]{
                        R.layout.item_main_head, R.layout.item_main_content})
                .setIndexSelector(IndexSelector.NORMALIZER)
                .addBinder(0, new ItemBinder<ItemMainHeadBinding, Object>() {
                    @Override
                    public void bindItem(ItemMainHeadBinding binding, Object data, int position) {
                        // Every rebind of the header row sets fresh listeners on the same views,
                        // replacing the earlier ones.
                        bindHeaderClicks(binding);
                    }
                })
                .addBinder(1, new ItemBinder<ItemMainContentBinding, Object>() {
                    @Override
                    public void bindItem(ItemMainContentBinding binding, Object data, int position) {
                        // The nested grid is rebuilt from the current courses value each time row
                        // 1 is bound.
                        setupCourseGrid(binding);
                    }
                });
        ((FragmentMainBinding) binding).recycler.setLayoutManager(new LinearLayoutManager(activity));
        ((FragmentMainBinding) binding).recycler.setAdapter(mAdapter);
    }

    /**
     * Only the VIP purchase entry requires login. The member, DVD and local entries open
     * CourseListActivity with different EnumCourse values, and llMu opens its own screen without a
     * check.
     */
    private void bindHeaderClicks(ItemMainHeadBinding binding) {
        binding.llVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.checkLogin()) {
                    VipPayActivity.start(activity);
                }
            }
        });
        binding.llMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseListActivity.start(activity, EnumCourse.VIP);
            }
        });
        binding.llMu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MuCourseActivity.start(activity);
            }
        });
        binding.llDvd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseListActivity.start(activity, EnumCourse.DVD);
            }
        });
        binding.llLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseListActivity.start(activity, EnumCourse.LOCAL);
            }
        });
    }


    /**
     * Each grid cell loads the cover image, sizes it to half the screen width, shows name and
     * price, and opens the course detail screen for that cell's cid.
     */
    private void setupCourseGrid(ItemMainContentBinding binding) {
        AdapterUtlis mAdapter = AdapterUtlis.with(activity)
                .setData(courses)
                .setLayouts(new int[]{R.layout.item_main_course})
                .setBinder(new ItemBinder<ItemMainCourseBinding, CourseBean>() {
                    @Override
                    public void bindItem(ItemMainCourseBinding binding, final CourseBean data, int position) {
                        ImageLoader.with(activity).load(data.cover).into(binding.cover);

                        // Cover size comes from the raw screen width minus a scaled gap, split
                        // across the two columns, so every cell gets the same width regardless of
                        // the item layout.
                        int[] screenSize = ScreenUtils.getScreenSize(activity, false);
                        int gap = AutoUtils.getPercentWidthSize(62);
                        int width = (screenSize[0] - gap) / 2;
                        // Integer division runs before the multiply. If the screen is 1080 wide
                        // and the scaled gap comes to 62, width is (1080-62)/2=509 and height is
                        // 509/16*9=31*9=279, not 286.
                        int height = width / 16 * 9;

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                        binding.cover.setLayoutParams(layoutParams);
                        binding.name.setText(data.name);
                        binding.price.setText("\uffe5" + data.price);

                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // data is final, so each listener captures its own cell's bean and
                                // launches the detail screen with that cid.
                                CourseInfoActivity.launchByCid(activity, data.cid);
                            }
                        });
                    }
                });

        // Span count 2 matches the half-width cover size computed in bindItem.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * 加载轮播图
     */
    private void loadBanners() {
        HttpRequest.create()
                .setUrl("https://api.courses.example/appapi.php?client=android&ac=indexad")
                .executeGet(new ResultCallback(activity) {
                    @Override
                    public void onResult(int code, String msg, String json) throws Exception {
                        // Unlike the course request, no result code is checked here. The parsed
                        // list is cast to ArrayList, and the banner is configured only when that
                        // list is non-null.
                        banners = (ArrayList<BannerBean>) LoganSquare.parseList(json, BannerBean.class);
                        if (banners != null)
                            setupBanner();
                    }

                });
    }

    private void setupBanner() {
        ((FragmentMainBinding) binding).banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner passes each element of banners back as path, so this cast relies on
                // setImages receiving BannerBean items.
                final BannerBean item = (BannerBean) path;
                ImageLoader.with(context).load(item.pic).into(imageView);
                // The listener is attached inside the loader, so each page's image opens its own
                // item's url in WebActivity.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebActivity.launch(activity, item.url);
                    }
                });
            }
        });
        ((FragmentMainBinding) binding).banner.setImages(banners);
        ((FragmentMainBinding) binding).banner.setIndicatorGravity(6);
        ((FragmentMainBinding) binding).banner.setDelayTime(4000);
        ((FragmentMainBinding) binding).banner.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the bar recipe that matches the header's current style, since the bar settings
        // belong to the activity rather than to this fragment.
        if (headerTransparent) {
            ImmersionBar.with(this).transparentStatusBar()
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false)
                    .transparentNavigationBar().init();
        } else {
            ImmersionBar.with(this).statusBarColor(R.color.colorPrimary)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(true)
                    .transparentNavigationBar().init();
            StatusBarUtil.setStatusBarDarkMode(activity, true);
        }
        // Four badge images: the count "0" versus any other string, crossed with the transparent
        // versus opaque header style; the opaque pair matches the gray icons the scroll listener
        // uses.
        if (((MainActivity) activity).getPmNum().equals("0")) {
            if (headerTransparent) {
                ((FragmentMainBinding) binding).btnNews.setBackgroundResource(R.mipmap.mine_news);
            } else {
                ((FragmentMainBinding) binding).btnNews.setBackgroundResource(R.mipmap.gray_news);
            }
        } else {
            if (headerTransparent) {
                ((FragmentMainBinding) binding).btnNews.setBackgroundResource(R.mipmap.mine_news_have);
            } else {
                ((FragmentMainBinding) binding).btnNews.setBackgroundResource(R.mipmap.gray_mine_new_have);
            }
        }
    }

    public void openQqChat() {
        // The cached "kfqq" value is appended to the URL as is; no check on it is made here.
        String url = "mqqwpa://im/chat?chat_type=wpa&uin="
                + CacheUtil.getString(activity, "kfqq");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // When no installed app handles the URL's scheme, startActivity throws
        // ActivityNotFoundException, which is caught here to show a short toast instead of
        // crashing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "请先安装QQ", Toast.LENGTH_SHORT).show();
        }
    }
}
