/*
 * Shows a two-pane course category browser. One GET request fetches the category tree: the
 * top-level categories fill the left list, and the subcategories of the selected one fill the
 * right list, where each subcategory carries a flow of tags. loadData starts the request and wires
 * the search bar, and the response callback fills both panes. Tapping a left row moves the
 * highlight through the shared selectedFirstHolder field and rebuilds the right adapter from that
 * category's subcategories. Tapping a tag opens the course list filtered by that tag.
 */
package net.dralarel.main.fragment;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import net.dralarel.main.R;
import net.dralarel.main.act.CourseListActivity;
import net.dralarel.main.act.SearchActivity;
import net.dralarel.main.base.BaseFragment;
import net.dralarel.main.bean.Category;
import net.dralarel.main.bean.CategoryIndex;
import net.dralarel.main.bean.EnumCourse;
import net.dralarel.main.bean.FirstCategory;
import net.dralarel.main.bean.SecondCategory;
import net.dralarel.main.utils.AdapterUtlis;

import com.gyf.barlibrary.BarHide;
import android.databinding.DataBindingUtil;
import unnamed.FragmentVipCourseBinding;
import unnamed.HttpRequest;
import com.gyf.barlibrary.ImmersionBar;
import unnamed.ItemBinder;
import unnamed.ItemLeftBinding;
import unnamed.ItemRightBinding;
import unnamed.ItemSubRightBinding;
import com.bluelinelabs.logansquare.LoganSquare;
import unnamed.ResultCallback;
import unnamed.StatusBarUtil;

public class AllCourseFrament extends BaseFragment {

    /**
     * Delegates to inflateBinding; the other methods cast binding to FragmentVipCourseBinding, so
     * the layout inflated there must keep producing that type.
     */
    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    protected FragmentVipCourseBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToParent leaves adding the root view to the container up to the
        // caller.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vip_course, container, false);
    }

    @Override
    protected void loadData() {
        // The category request runs asynchronously, so the search listener is attached before any
        // category data arrives.
        loadCategories();
        ((FragmentVipCourseBinding) binding).llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(activity);
            }
        });
    }

    private void loadCategories() {
        // Only a response code of 1 is handled; any other code, or a null parse result, leaves
        // both panes as they were.
        HttpRequest.create()
                .setUrl("https://api.service.example/appapi.php?client=android&ac=selectshow")
                .executeGet(new ResultCallback(activity) {
                    @Override
                    public void onResult(int code, String msg, String data) throws Exception {
                        if (code == 1) {
                            // LoganSquare maps the JSON data string onto CategoryIndex; a payload
                            // it cannot parse throws, which onResult allows by declaring
                            // Exception.
                            CategoryIndex categoryIndex = LoganSquare.parse(data, CategoryIndex.class);
                            if (categoryIndex != null) {
                                showFirstCategories(categoryIndex.category);
                                // Starts the right pane on the first category, matching the left
                                // row that bindItem highlights at position 0, or empty without one.
                                showSubCategories(categoryIndex.category == null || categoryIndex.category.isEmpty()
                                        ? null : categoryIndex.category.get(0).subcategory);
                            }
                        }
                    }
                });
    }

    private void showSubCategories(ArrayList<SecondCategory> subcategory) {
        // A null list is replaced by an empty one so the adapter always gets data, which leaves
        // the right pane empty.
        if (subcategory == null) subcategory = new ArrayList<>();

        // A new adapter is built on every call, so switching categories replaces the whole right
        // list instead of updating it in place.
        AdapterUtlis<ItemRightBinding, SecondCategory> adapter =
                AdapterUtlis.with(activity)
                        .setData(subcategory)
                        .setLayouts(new int[]{R.layout.item_right})
                        .setBinder(new ItemBinder<ItemRightBinding, SecondCategory>() {
                            @Override
                            public void bindItem(ItemRightBinding itemBinding, SecondCategory item, int position) {
                                itemBinding.name.setText(item.name);
                                // The cover shows only on the first subcategory row; visibility is
                                // set in both branches so no earlier state of the row carries
                                // over.
                                if (position == 0) {
                                    itemBinding.cover.setVisibility(View.VISIBLE);
                                }else{
                                    itemBinding.cover.setVisibility(View.GONE);
                                }
                                // Each subcategory row gets its own tag adapter built from that
                                // subcategory's sub list.
                                setupTags(itemBinding.flow, item.sub);
                            }
                        });
        ((FragmentVipCourseBinding) binding).rightRecycler.setLayoutManager(new LinearLayoutManager(activity));
        ((FragmentVipCourseBinding) binding).rightRecycler.setAdapter(adapter);
    }

    private void setupTags(TagFlowLayout layout, ArrayList<Category> subs) {
        // Null tags become an empty list, giving an empty flow for that row.
        if (subs == null) subs = new ArrayList<>();
        layout.setAdapter(new TagAdapter<Category>(subs) {
            @Override
            public View getView(FlowLayout parent, int position, Category item) {
                return createTagView(parent, position, item);
            }

            public View createTagView(FlowLayout parent, int position, final Category item) {
                ItemSubRightBinding tagBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_sub_right, parent, false);
                tagBinding.nameText.setText(item.state_name);
                tagBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the full course list filtered by this tag's state id and name;
                        // item is final so the listener can capture it.
                        CourseListActivity.startWithState(activity, EnumCourse.ALL, item.state_id, item.state_name);
                    }
                });
                return tagBinding.getRoot();
            }
        });
    }

    private void showFirstCategories(ArrayList<FirstCategory> category) {
        if (category == null) category = new ArrayList<>();

        AdapterUtlis<ItemLeftBinding, FirstCategory> adapter = AdapterUtlis.with(activity)
                .setData(category)
                .setLayouts(new int[]{R.layout.item_left})
                .setBinder(new ItemBinder<ItemLeftBinding, FirstCategory>() {
                    @Override
                    public void bindItem(final ItemLeftBinding itemBinding, final FirstCategory item, int position) {
                        // Row 0 is highlighted only while nothing is selected yet, so binding row
                        // 0 again after another row was picked does not add a second highlight.
                        if (position == 0 && selectedFirstHolder == null) {
                            selectedFirstHolder = itemBinding;
                            selectedFirstHolder.getRoot().setBackgroundColor(Color.parseColor("#ffffff"));
                            selectedFirstHolder.name.setTextColor(Color.parseColor("#333333"));
                            selectedFirstHolder.divider.setVisibility(View.VISIBLE);
                        }
                        itemBinding.name.setText(item.state_name);
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the row that is already selected does nothing; otherwise
                                // the colours swap, the tapped row turning white with dark text
                                // and a divider and the previous one going back to the pale
                                // unselected look.
                                if (selectedFirstHolder != itemBinding) {
                                    itemBinding.getRoot().setBackgroundColor(Color.parseColor("#ffffff"));
                                    itemBinding.name.setTextColor(Color.parseColor("#333333"));
                                    itemBinding.divider.setVisibility(View.VISIBLE);

                                    selectedFirstHolder.getRoot().setBackgroundColor(Color.parseColor("#f6faff"));
                                    selectedFirstHolder.name.setTextColor(Color.parseColor("#62748f"));
                                    selectedFirstHolder.divider.setVisibility(View.GONE);

                                    selectedFirstHolder = itemBinding;
                                    // The right pane is rebuilt from the tapped category's
                                    // subcategories, replacing its adapter.
                                    showSubCategories(item.subcategory);
                                }
                            }
                        });
                    }
                });

        ((FragmentVipCourseBinding) binding).leftRecycler.setLayoutManager(new LinearLayoutManager(activity));
        ((FragmentVipCourseBinding) binding).leftRecycler.setAdapter(adapter);
    }

    /**
     * Binding of the left row currently drawn as selected; null until row 0 is first bound, and
     * compared by reference in the click handler.
     */
    private ItemLeftBinding selectedFirstHolder;

    @Override
    public void onResume() {
        super.onResume();
        // The bar settings are applied on every resume, so they take effect again each time the
        // fragment comes back to the front.
        ImmersionBar.with(this).
                statusBarColor(R.color.colorPrimary)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR) //隐藏状态栏或者显示状态栏
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .transparentNavigationBar()
                .init();
        // Dark status bar mode is set a second time through StatusBarUtil, this time on the
        // activity rather than through the fragment.
        StatusBarUtil.setStatusBarDarkMode(activity, true);
    }
}
