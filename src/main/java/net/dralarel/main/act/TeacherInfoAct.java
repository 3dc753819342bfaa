/*
 * Shows a teacher's profile and course list for the id carried in the launch intent. onCreate sets
 * the binding, then loadTeacher requests the profile with the signed-in user's uid and token. On
 * result code 1 the response is parsed into a JoinTeacher, and showTeacher writes it into the
 * header views and the introduction text. The course list goes to showCourses, which builds the
 * list adapter on first use. Two radio buttons switch which of the introduction and the course
 * list is visible, and start is the entry point that packs the id extra.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RadioGroup;

import java.util.ArrayList;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.CourseBean;
import net.dralarel.main.bean.JoinTeacher;
import net.dralarel.main.utils.AdapterUtlis;

import unnamed.ActivityTeacherInfoBinding;
import unnamed.GsonUtil;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import unnamed.ItemBinder;
import unnamed.ItemLevelCourseBinding;
import unnamed.ResultCallback;
import android.databinding.DataBindingUtil;

public class TeacherInfoAct extends BaseActivity<ActivityTeacherInfoBinding> {

    /**
     * Built once by showCourses and null until the first course list arrives; later calls reuse
     * it.
     */
    private AdapterUtlis adapter;
    /**
     * Read from the "id" extra in loadTeacher and sent to the server as authorid.
     */
    private String teacherId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding must be assigned here, before initListeners and showTeacher reach its views.
        this.mBinding = DataBindingUtil.setContentView(this.mContext, R.layout.activity_teacher_info);
        this.setStatusBar();
        this.loadTeacher();
        this.initListeners();
    }

    private void initListeners() {
        this.mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {

                // rb_1 shows the introduction and hides the list, rb_2 does the reverse, and any
                // other id leaves visibility as it was.
                if (checkedId == R.id.rb_1) {
                    mBinding.messageText.setVisibility(View.VISIBLE);
                    mBinding.recycler.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_2) {
                    mBinding.messageText.setVisibility(View.GONE);
                    mBinding.recycler.setVisibility(View.VISIBLE);
                }

            }
        });

        this.mBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadTeacher() {
        // Runs before the URL is built, because the query reads uid and token from mHelper.
        super.initUser();
        this.teacherId = this.getIntent().getStringExtra("id");

        // A missing id extra is null, and string concatenation turns it into the text null in
        // authorid.
        HttpRequest.create().setUrl("https://api.courses.example/appapi.php?client=android&&ac=joinview&authorid=" + this.teacherId + "&uid=" + this.mHelper.getUid() + "&token=" + this.mHelper.getToken())
                .executeGet(new ResultCallback() {
                    @Override
                    public void onResult(int code, String message, String data) throws Exception {
                        // Only code 1 is handled; any other code, or a parse that yields null,
                        // leaves the screen unchanged.
                        if (code == 1) {
                            JoinTeacher joinTeacher = GsonUtil.fromJson(data, JoinTeacher.class);
                            if (joinTeacher != null) {
                                showTeacher(joinTeacher);
                            }
                        }
                    }
                });
    }

    /**
     * Each view keeps its layout default when the matching field is empty; the avatar shows
     * teacher_default until the image has loaded.
     */
    private void showTeacher(JoinTeacher joinTeacher) {
        if (!joinTeacher.getAvatar().isEmpty()) {
            ImageLoader.with(mContext).load(joinTeacher.getAvatar()).placeholder(R.mipmap.teacher_default).into(this.mBinding.photoImage);
        }

        if (!joinTeacher.getName().isEmpty()) {
            this.mBinding.nameText.setText(joinTeacher.name);
        }

        if (!joinTeacher.getZhiwei().isEmpty()) {
            this.mBinding.postText.setText(joinTeacher.zhiwei);
        }

        if (!joinTeacher.getIntroduction().isEmpty()) {
            // ScrollingMovementMethod lets a long introduction scroll inside the text view itself.
            this.mBinding.messageText.setMovementMethod(ScrollingMovementMethod.getInstance());
            this.mBinding.messageText.setText(joinTeacher.introduction);
        }

        // Without a course list, the recycler is never given an adapter or a layout manager.
        if (joinTeacher.course != null) {
            showCourses(joinTeacher.course);
        }

    }

    private void showCourses(final ArrayList<CourseBean> courses) {

        // The first call wires the adapter and the layout manager; every later call only notifies
        // the existing adapter.
        if (this.adapter == null) {
            this.adapter = AdapterUtlis.with(mContext)
                    .setData(courses)
                    .setLayouts(new int[]{R.layout.item_level_course})
                    .setBinder(new ItemBinder<ItemLevelCourseBinding, CourseBean>() {
                        @Override
                        public void bindItem(ItemLevelCourseBinding binding, final CourseBean course, int position) {
                            // A course of type 1 shows the member-free label in blue; any other
                            // type shows the yuan sign plus its price in red.
                            if (course.type == 1) {
                                binding.price.setText("会员免费");
                                binding.price.setTextColor(Color.parseColor("#00aeff"));
                            } else {
                                binding.price.setTextColor(Color.parseColor("#fc1a24"));
                                binding.price.setText("￥" + course.price);
                            }
                            // The address is cleared explicitly because a recycled row would
                            // otherwise keep the previous course's address.
                            if (TextUtils.isEmpty(course.address)) {
                                binding.address.setText("");
                            } else {
                                binding.address.setText(course.address);
                            }
                            ImageLoader.with(mContext).load(course.cover).into(binding.cover);
                            binding.name.setText(course.name);
                            binding.peoples.setText("已有" + course.peoples + "人报名");
                            // The row click opens the course detail screen with the cid captured
                            // for this row.
                            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CourseInfoActivity.launchByCid(mContext,course.cid);
                                }
                            });
                        }
                    });
            mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
            this.mBinding.recycler.setAdapter(this.adapter);
        } else {
            this.adapter.notifyDataSetChanged();
        }
    }


    /**
     * The extra key "id" must match the key loadTeacher reads.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, TeacherInfoAct.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


}
