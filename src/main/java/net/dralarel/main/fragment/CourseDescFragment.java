/*
 * Fills the course description tab from the CourseInfo that the host activity already holds, so it
 * makes no request of its own. bindCourseInfo sets the name, difficulty icons, price block,
 * author, recommended courses and click handlers. The series text switches between a short and a
 * long form on each tap. toggleSeries keeps the state in seriesExpanded, and showSeriesText does
 * the measuring. The long form splits its text into a first line and an overflow view by measuring
 * it against the current width of levelDesc.
 */
package net.dralarel.main.fragment;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.dralarel.main.R;
import net.dralarel.main.act.CourseInfoActivity;
import net.dralarel.main.act.TeacherInfoAct;
import net.dralarel.main.base.BaseFragment;
import net.dralarel.main.bean.CourseBean;
import net.dralarel.main.bean.CourseInfo;
import net.dralarel.main.utils.AdapterUtlis;

import android.databinding.DataBindingUtil;
import unnamed.ItemBinder;
import unnamed.FragmentCourseDescBinding;
import unnamed.ItemNormalCourseBinding;
import unnamed.ImageLoader;
import unnamed.Logger;

public class CourseDescFragment extends BaseFragment {
    /**
     * Starts true, so the first tap on the series area shows series_long. Each tap flips it.
     */
    private boolean seriesExpanded = true;

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateDescBinding(inflater, container, savedInstanceState);
    }

    protected FragmentCourseDescBinding inflateDescBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_course_desc, container, false);
    }

    @Override
    protected void loadData() {
        // Binding is skipped when the activity has no course info yet, and the views keep their
        // layout defaults.
        CourseInfo courseInfo = ((CourseInfoActivity)getActivity()).getCourseInfo();
        if(courseInfo != null) {
            bindCourseInfo(courseInfo);
        }
    }

    /**
     * Every field of info.description and its author is dereferenced without checks, so those must
     * be present once info is non-null.
     */
    private void bindCourseInfo(final CourseInfo info) {
        ((FragmentCourseDescBinding) binding).name.setText(info.name);
        ((FragmentCourseDescBinding) binding).peoples.setText(info.peoples + "人学过");
        // Fall-through lights icons from the given level down to level1; for example, 3 lights
        // level3, level2 and level1. The icons are never reset to unselected here, and values
        // outside 1 to 5 light none.
        switch (info.ndxs){
            case 5:
                ((FragmentCourseDescBinding) binding).level5.setImageResource(R.mipmap.course_info_level_selected);
            case 4:
                ((FragmentCourseDescBinding) binding).level4.setImageResource(R.mipmap.course_info_level_selected);
            case 3:
                ((FragmentCourseDescBinding) binding).level3.setImageResource(R.mipmap.course_info_level_selected);
            case 2:
                ((FragmentCourseDescBinding) binding).level2.setImageResource(R.mipmap.course_info_level_selected);
            case 1:
                ((FragmentCourseDescBinding) binding).level1.setImageResource(R.mipmap.course_info_level_selected);
            default:
        }

        ((FragmentCourseDescBinding) binding).levelDesc.setText(info.series_short);
        ((FragmentCourseDescBinding) binding).levelDescLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSeries(info);
            }
        });
        ((FragmentCourseDescBinding) binding).levelDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSeries(info);
            }
        });
        ((FragmentCourseDescBinding) binding).levelMoreDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSeries(info);
            }
        });
        // With no discount, only the regular price shows and the discount date row is hidden. With
        // a discount, the discounted price takes the main slot, and the regular price and time go
        // in the secondary views.
        if (TextUtils.isEmpty(info.youhui_price)) {
            ((FragmentCourseDescBinding) binding).price.setText("￥" + info.price);
            ((FragmentCourseDescBinding) binding).llPriceDate.setVisibility(View.GONE);
        } else {
            ((FragmentCourseDescBinding) binding).price.setText("￥" + info.youhui_price);
            ((FragmentCourseDescBinding) binding).price2.setText("￥" + info.price);
            ((FragmentCourseDescBinding) binding).priceDate.setText(info.youhui_time);
        }
        // For type 1, a price parsing to zero replaces the main price text, even a discounted one,
        // with the free label in blue. A price that cannot be parsed is treated the same as zero.
        if (info.type == 1) {
            try {
                if (Double.parseDouble(info.price) == 0) {
                    ((FragmentCourseDescBinding) binding).price.setTextColor(Color.parseColor("#00aeff"));
                    ((FragmentCourseDescBinding) binding).price.setText("会员免费");
                } else {
                    ((FragmentCourseDescBinding) binding).price.setTextColor(Color.parseColor("#ff0000"));
                }
            } catch (NumberFormatException e) {
                // The exception is only logged, and the branch then falls back to the free label.
                e.printStackTrace();
                ((FragmentCourseDescBinding) binding).price.setTextColor(Color.parseColor("#00aeff"));
                ((FragmentCourseDescBinding) binding).price.setText("会员免费");
            }
        } else {
            ((FragmentCourseDescBinding) binding).price.setTextColor(Color.parseColor("#ff0000"));
        }
        ((FragmentCourseDescBinding) binding).desc.setText(info.description.txt);
        ((FragmentCourseDescBinding) binding).authorName.setText(info.description.author.name);
        ((FragmentCourseDescBinding) binding).authorDesc.setText(info.description.author.txt);
        ImageLoader.with(activity)
                .load(info.description.author.avatar)
                .into(((FragmentCourseDescBinding) binding).authorPhoto);
        // Runs after the text fields are set, and builds a new adapter on every bind.
        showRecommend(info.recommend);

        ((FragmentCourseDescBinding) binding).authorName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(info.description.author.authorid)) TeacherInfoAct.start(activity, info.description.author.authorid);
            }
        });
        ((FragmentCourseDescBinding) binding).authorPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(info.description.author.authorid)) TeacherInfoAct.start(activity, info.description.author.authorid);
            }
        });
    }

    /**
     * Builds a fresh adapter over the given list, then shows the header and recycler only when the
     * list has at least one item. A null or empty list hides both.
     */
    private void showRecommend(ArrayList<CourseBean> recommend) {
        Logger.info(String.valueOf(recommend));
        // Each recommended row opens the course page for its own cid when tapped.
        AdapterUtlis adapter = AdapterUtlis.with(activity).setData(recommend).setLayouts(new int[]{R.layout.item_normal_course})
                .setBinder(new ItemBinder<ItemNormalCourseBinding, CourseBean>() {
                    @Override
                    public void bindItem(ItemNormalCourseBinding binding, final CourseBean bean, int position) {
                        ImageLoader.with(activity)
                                .load(bean.cover)
                                .into(binding.cover);
                        binding.name.setText(bean.name);
                        binding.price.setText("￥" + bean.price);
                        binding.peoples.setText("已有" + bean.peoples + "人报名");
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CourseInfoActivity.launchByCid(activity, bean.cid);
                            }
                        });
                    }
                });
        ((FragmentCourseDescBinding) binding).recycler.setLayoutManager(new LinearLayoutManager(activity));
        ((FragmentCourseDescBinding) binding).recycler.setAdapter(adapter);
        if(recommend != null && recommend.size() > 0) {
            ((FragmentCourseDescBinding) binding).recommentTv.setVisibility(View.VISIBLE);
            ((FragmentCourseDescBinding) binding).recycler.setVisibility(View.VISIBLE);
        } else {
            ((FragmentCourseDescBinding) binding).recommentTv.setVisibility(View.GONE);
            ((FragmentCourseDescBinding) binding).recycler.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the long series text so the part that fits on the first line of levelDesc is
     * separated from the rest, which goes into levelMoreDesc.
     */
    private void showSeriesText(String series) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Null and empty text both clear the line and hide the overflow view, so no layout is
            // built for an empty string.
            if (series == null || "".equals(series)) {
                ((FragmentCourseDescBinding) binding).levelDesc.setText("");
                ((FragmentCourseDescBinding) binding).levelMoreDesc.setVisibility(View.GONE);
            } else {
                // Uses the view's current measured width and paint, so the split matches how
                // levelDesc actually renders the text.
                int width = ((FragmentCourseDescBinding) binding).levelDesc.getWidth();
                TextPaint paint = ((FragmentCourseDescBinding) binding).levelDesc.getPaint();

                StaticLayout staticLayout = new StaticLayout(series, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                // getLineEnd(0) is the character index just past the first line. For a
                // 30-character string where 12 characters fit, end is 12, and characters 12 to 29
                // go to levelMoreDesc.
                int end = staticLayout.getLineEnd(0);//结束的索引
                ((FragmentCourseDescBinding) binding).levelDesc.setText(series);
                // levelDesc is always given the full string. Only the overflow view depends on the
                // split.
                if (end < series.length()) {//说明文字展示不完
                    String moreDescStr = series.substring(end);//未能显示出来的文字
                    ((FragmentCourseDescBinding) binding).levelMoreDesc.setText(moreDescStr);
                    ((FragmentCourseDescBinding) binding).levelMoreDesc.setVisibility(View.VISIBLE);
                } else {
                    ((FragmentCourseDescBinding) binding).levelMoreDesc.setVisibility(View.GONE);
                }
            }

        } else {
            ((FragmentCourseDescBinding) binding).levelDesc.setText(series);
            ((FragmentCourseDescBinding) binding).levelMoreDesc.setVisibility(View.GONE);
        }
    }
    /**
     * On an expanded state it shows the measured long text. Otherwise it restores series_short and
     * hides the overflow view.
     */
    private void toggleSeries(CourseInfo info){
        if(seriesExpanded){
            showSeriesText(info.series_long);
        } else {
            ((FragmentCourseDescBinding) binding).levelDesc.setText(info.series_short);
            ((FragmentCourseDescBinding) binding).levelMoreDesc.setVisibility(View.GONE);
        }
        // Flipped after the text is updated, so the branch always reflects the state before this
        // tap.
        seriesExpanded = !seriesExpanded;
    }
}
