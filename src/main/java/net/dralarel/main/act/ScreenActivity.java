/*
 * Shows a filter screen that is opened for a result. With openType 0 it fetches a tag grid and
 * lists tags picked before. Otherwise it fetches a two-level category index for the course type,
 * with top categories on the left and their subcategories and leaf tags on the right. Both paths
 * end when the user taps an item: that puts a "tid" or "catid" extra on the launching intent, sets
 * RESULT_OK and finishes. Picked tag names are kept in an ordered set, mirrored into a list the
 * history adapter reads, and saved as JSON under "mu_selected_tag".
 */
package net.dralarel.main.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.Category;
import net.dralarel.main.bean.CategoryIndex;
import net.dralarel.main.bean.EnumCourse;
import net.dralarel.main.bean.FirstCategory;
import net.dralarel.main.bean.MuTag;
import net.dralarel.main.bean.SecondCategory;
import net.dralarel.main.utils.AdapterUtlis;

import android.databinding.DataBindingUtil;
import unnamed.ResultCallback;
import unnamed.ItemBinder;
import unnamed.ActivityScreenBinding;
import unnamed.ItemLeftBinding;
import unnamed.ItemRightBinding;
import unnamed.ItemScreenTagBinding;
import unnamed.ItemSearchLogBinding;
import unnamed.ItemSubRightBinding;
import unnamed.HttpRequest;
import unnamed.GsonUtil;
import unnamed.CacheUtil;
import com.bluelinelabs.logansquare.LoganSquare;

public class ScreenActivity extends BaseActivity<ActivityScreenBinding>
{
	/**
	 * Insertion order is kept, and adding a name that is already present leaves the set unchanged,
	 * so history never holds duplicates.
	 */
	public LinkedHashSet<String> selectedTags; // 已经选过的标签
	/**
	 * The history adapter binds to this list, not to the set, so every change to selectedTags must
	 * be copied here before notifying the adapter.
	 */
	public ArrayList<String> selectedTagList;
	/**
	 * Built only by setupSearchLog, which runs only when openType is 0; addSelectedTag and
	 * clearSelectedTags both notify it.
	 */
	private AdapterUtlis tagAdapter;
	private ItemLeftBinding selectedLeft; // 其他类目界面左边被选中的大类
	/**
	 * Compared by identity in the left-list binder; it stays null until position 0 is first bound,
	 * which then marks that category as selected.
	 */
	private FirstCategory selectedFirst; // the category selectedLeft shows
	private int openType; // 打开类型：0 微课筛选，其他为课程类目筛选
	/**
	 * Holds the tags from the last successful request; until it arrives it is null, so a history
	 * tap made earlier returns an empty tid.
	 */
	private List<MuTag> tags;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_screen);
		// Runs after the binding is set, because both branches of initData change views through
		// mBinding.
		initData();
		setStatusBar();
		// 绑定点击事件
		bindClicks();
	}

	public void initData()
	{
		// 取出以前已经选过的标签
		selectedTags = new LinkedHashSet<>();
		List<String> hisInit = GsonUtil.fromJsonList(CacheUtil.getString(mContext, "mu_selected_tag"), String.class);
		// When the cache holds nothing the helper can return null, and history then starts empty.
		if (hisInit != null)
		{
			selectedTags.addAll(hisInit);
		}
		selectedTagList = new ArrayList<>();
		selectedTagList.addAll(selectedTags);
		// 获取打开类型
		openType = getIntent().getIntExtra("openType", 0);
		if (openType == 0)
		{ // 微课筛选界面
			loadTags();  // 加载标签
			setupSearchLog();  // 设置搜索记录
			mBinding.muLayout.setVisibility(View.VISIBLE);
		}
		else
		{ // 课程类目筛选界面
			EnumCourse courseType = (EnumCourse) getIntent().getSerializableExtra("courseType");
			// Maps the enum to the request type: VIP gives 1, LOCAL 2, DVD 3, and null or any
			// other value 0. The three-argument start passes null, so that path requests type 0.
			int type = courseType == EnumCourse.VIP ? 1
					: courseType == EnumCourse.LOCAL ? 2 : courseType == EnumCourse.DVD ? 3 : 0;
			loadCategories(type);
			mBinding.otherLayout.setVisibility(View.VISIBLE);
		}
	}

	private void setupSearchLog()
	{
		if (tagAdapter == null)
		{
			// The adapter reads selectedTagList itself, so changes made to that list in place
			// appear after notifyDataSetChanged.
			tagAdapter = AdapterUtlis.with(mContext)
					.setData(selectedTagList)
					.setLayouts(new int[]{ R.layout.item_search_log })
					.setBinder(new ItemBinder<ItemSearchLogBinding, String>()
					{
						@Override
						public void bindItem(ItemSearchLogBinding holder, String res, int pos)
						{
							holder.name.setText(res);
							final String tagName = res;
							holder.getRoot().setOnClickListener(new View.OnClickListener()
							{
								@Override
								public void onClick(View v)
								{
									// Returns the launching intent as the result, so the caller
									// gets back its own extras plus tid.
									Intent intent = getIntent();
									String tid = "";
									// The loop runs to the end, so tid is the id of the last tag
									// whose name equals the history entry. With no match, or with
									// tags not yet loaded, it stays "".
									for (int i = 0; tags != null && i < tags.size(); i++)
									{
										tid = (tagName != null && tagName.equals(tags.get(i).tag_name)) ? tags.get(i).tid : tid;
									}
									intent.putExtra("tid", tid);
									setResult(RESULT_OK, intent);
									finish();
								}
							});
						}
					});
			mBinding.historyRecycler.setLayoutManager(new LinearLayoutManager(mContext));
			mBinding.historyRecycler.setAdapter(tagAdapter);
		}
		else
		{
			tagAdapter.notifyDataSetChanged();
		}
		// The history section is shown only when at least one picked tag exists.
		if (selectedTagList != null && selectedTagList.size() > 0)
		{
			mBinding.logsLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			mBinding.logsLayout.setVisibility(View.GONE);
		}
	}

	private void loadTags()
	{
		String url = "https://api.coursehub.example/appapi.php?client=android&&ac=tieshipin&op=tags";
		HttpRequest.create().setUrl(url).executeGet(new ResultCallback()
		{
			@Override
			public void onResult(int code, String msg, String data) throws Exception
			{
				// Only code 1 is handled; any other code leaves the grid empty without a message.
				if (code == 1)
				{
					tags = GsonUtil.fromJsonList(data, MuTag.class);
					if (tags != null)
					{
						showTagGrid(tags);
					}
				}
			}
		});
	}

	private void bindClicks()
	{
		mBinding.backView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		mBinding.clearButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				clearSelectedTags();
			}
		});
	}

	private void showTagGrid(final List<MuTag> tags)
	{
		AdapterUtlis adapter = AdapterUtlis.with(mContext)
				.setData(tags)
				.setLayouts(new int[]{ R.layout.item_screen_tag })
				.setBinder(new ItemBinder<ItemScreenTagBinding, MuTag>()
				{
					@Override
					public void bindItem(ItemScreenTagBinding holder, MuTag res, int pos)
					{
						holder.name.setText(res.tag_name);
						final MuTag tag = res;
						holder.name.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								// Records the tag before returning, so it is saved to history
								// before the screen closes.
								addSelectedTag(tag.tag_name);
								Intent intent = getIntent();
								intent.putExtra("tid", tag.tid);
								setResult(RESULT_OK, intent);
								finish();
							}
						});
					}
				});
		mBinding.tagRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
		mBinding.tagRecycler.setAdapter(adapter);
	}

	/**
	 * 打开筛选界面（不指定课程类型）
	 */
	public static void start(Activity activity, int openType, int requestCode)
	{
		// Passes a null course type, which initData maps to request type 0.
		start(activity, openType, requestCode, null);
	}

	/**
	 * 按课程类型打开筛选界面
	 */
	public static void start(Activity activity, int openType, int requestCode, EnumCourse courseType)
	{
		Intent intent = new Intent(activity, ScreenActivity.class);
		intent.putExtra("openType", openType);
		intent.putExtra("courseType", courseType);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * 添加一个已选标签并刷新
	 */
	public void addSelectedTag(String tag)
	{
		// Re-adding a name keeps the order: with the set [a, b], adding a leaves the list as [a,
		// b], but it is still rebuilt and saved.
		selectedTags.add(tag);
		selectedTagList.clear();
		selectedTagList.addAll(selectedTags);
		String json = GsonUtil.toJson(selectedTagList);
		// Saves the whole list under the key initData reads, so the next opening restores it.
		CacheUtil.putStringNow(mContext, "mu_selected_tag", json);
		// Requires setupSearchLog to have built the adapter, which happens only when openType is
		// 0.
		tagAdapter.notifyDataSetChanged();
	}

	/**
	 * 清空已选标签
	 */
	public void clearSelectedTags()
	{
		selectedTags.clear();
		selectedTagList.clear();
		String json = GsonUtil.toJson(selectedTagList);
		CacheUtil.putStringNow(mContext, "mu_selected_tag", json);
		tagAdapter.notifyDataSetChanged();
		// Hides the history section, since the list is now empty.
		mBinding.logsLayout.setVisibility(View.GONE);
	}

	/**
	 * 加载其它课程类目
	 *
	 * @param type 课程类型：1 VIP，2 LOCAL，3 DVD，其他为 0
	 */
	private void loadCategories(int type)
	{
		String url = "https://api.coursehub.example/appapi.php?client=android&ac=selectshow&type=" + type;
		HttpRequest.create().setUrl(url).executeGet(new ResultCallback(mContext)
		{
			@Override
			public void onResult(int code, String msg, String data) throws Exception
			{
				if (code == 1)
				{
					CategoryIndex index = LoganSquare.parse(data, CategoryIndex.class);
					if (index != null)
					{
						showFirstCategories(index.category);
						// Starts the right side with the first top category, matching the
						// position-0 selection made in showFirstCategories.
						showSubCategories(index.category.get(0).subcategory);
					}
				}
			}
		});
	}

	/**
	 * 显示类目右半部
	 */
	private void showSubCategories(ArrayList<SecondCategory> res)
	{
		ArrayList<SecondCategory> categories = res;
		// A null list is replaced by an empty one, so the adapter always gets data.
		if (categories == null)
		{
			categories = new ArrayList<>();
		}
		AdapterUtlis adapter = AdapterUtlis.with(mContext)
				.setData(categories)
				.setLayouts(new int[]{ R.layout.item_right })
				.setBinder(new ItemBinder<ItemRightBinding, SecondCategory>()
				{
					@Override
					public void bindItem(ItemRightBinding holder, SecondCategory res, int pos)
					{
						holder.name.setText(res.name);
						// Only the first row shows its cover, and every other row hides it. The
						// view is set both ways because rows are reused.
						if (pos == 0)
						{
							holder.cover.setVisibility(View.VISIBLE);
						}
						else
						{
							holder.cover.setVisibility(View.GONE);
						}
						// 显示细分类目
						bindTagFlow(holder.flow, res.sub);
					}
				});
		mBinding.rightRecycler.setLayoutManager(new LinearLayoutManager(mContext));
		mBinding.rightRecycler.setAdapter(adapter);
	}

	private void bindTagFlow(TagFlowLayout flow, ArrayList<Category> res)
	{
		ArrayList<Category> categories = res;
		if (categories == null)
		{
			categories = new ArrayList<>();
		}
		// A new TagAdapter is set on each bind, so a reused row shows the leaves of the category
		// it now holds.
		flow.setAdapter(new TagAdapter<Category>(categories)
		{
			@Override
			public View getView(FlowLayout parent, int position, Category category)
			{
				return createView(parent, position, category);
			}

			public View createView(FlowLayout parent, int position, final Category category)
			{
				ItemSubRightBinding holder = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_sub_right, parent, false);
				holder.nameText.setText(category.state_name);
				holder.getRoot().setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						Intent intent = getIntent();
						// A leaf returns its state_id as "catid"; the tag path uses "tid" instead.
						intent.putExtra("catid", category.state_id);
						setResult(RESULT_OK, intent);
						finish();
					}
				});
				return holder.getRoot();
			}
		});
	}

	/**
	 * 显示类目左半部
	 */
	private void showFirstCategories(ArrayList<FirstCategory> res)
	{
		ArrayList<FirstCategory> categories = res;
		if (categories == null)
		{
			categories = new ArrayList<>();
		}
		AdapterUtlis adapter = AdapterUtlis.with(mContext)
				.setData(categories)
				.setLayouts(new int[]{ R.layout.item_left })
				.setBinder(new ItemBinder<ItemLeftBinding, FirstCategory>()
				{
					@Override
					public void bindItem(final ItemLeftBinding holder, final FirstCategory res, int pos)
					{
						// Item 0 is selected until a click. A reused row is styled anew for the
						// category it now shows.
						if (pos == 0 && selectedFirst == null)
						{
							selectedFirst = res;
						}
						// Selection is decided by identity with selectedFirst, not by position, so
						// it follows the category when rows scroll and are reused.
						boolean selected = res == selectedFirst;
						if (selected)
						{
							// Remembers the binding of the selected row, so a later click can
							// restyle it back to unselected.
							selectedLeft = holder;
						}
						holder.getRoot().setBackgroundColor(Color.parseColor(selected ? "#ffffff" : "#f6faff"));
						holder.name.setTextColor(Color.parseColor(selected ? "#333333" : "#62748f"));
						holder.divider.setVisibility(selected ? View.VISIBLE : View.GONE);
						holder.name.setText(res.state_name);
						final ItemLeftBinding clickedRow = holder;
						clickedRow.getRoot().setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								// Tapping the row that is already selected does nothing.
								if (selectedFirst != res)
								{
									// Restyles the previously selected row and then the clicked
									// one, without a full rebind; selectedLeft was set when the
									// selected row was bound.
									selectedLeft.getRoot().setBackgroundColor(Color.parseColor("#f6faff"));
									selectedLeft.name.setTextColor(Color.parseColor("#62748f"));
									selectedLeft.divider.setVisibility(View.GONE);
									clickedRow.getRoot().setBackgroundColor(Color.parseColor("#ffffff"));
									clickedRow.name.setTextColor(Color.parseColor("#333333"));
									clickedRow.divider.setVisibility(View.VISIBLE);
									selectedLeft = clickedRow;
									selectedFirst = res;
									// Rebuilds the right side with a new adapter for the chosen
									// category's subcategories.
									showSubCategories(res.subcategory);
								}
							}
						});
					}
				});
		mBinding.leftRecycler.setLayoutManager(new LinearLayoutManager(mContext));
		mBinding.leftRecycler.setAdapter(adapter);
	}
}
