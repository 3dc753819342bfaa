/*
 * Lists a course's questions with paging and pull to refresh, and opens the ask and
 * question-detail screens. loadData only wires up the views. The list is loaded and reloaded from
 * page 1 in onResume, so it is refreshed each time the user returns from asking or viewing a
 * question. loadQuestions fetches a page, and showQuestions merges it into the one list that backs
 * the adapter. page always holds the next page to request.
 */
package net.dralarel.main.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.dralarel.main.R;
import net.dralarel.main.act.AskQuestionActivity;
import net.dralarel.main.act.CourseInfoActivity;
import net.dralarel.main.act.QuestionInfoActivity;
import net.dralarel.main.base.BaseFragment;
import net.dralarel.main.bean.AnswerType;
import net.dralarel.main.bean.QAInfoType;
import net.dralarel.main.bean.Question;
import net.dralarel.main.utils.AdapterUtlis;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayoutDirection;

import android.databinding.DataBindingUtil;
import unnamed.ResultCallback;
import unnamed.ItemBinder;
import unnamed.FragmentCourseQuestionsAnswersBinding;
import unnamed.ItemCourseQuestionsAnswersBinding;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import unnamed.CacheUtil;
import com.bluelinelabs.logansquare.LoganSquare;

public class CourseQAFragment extends BaseFragment {

    private String courseId;
    private AdapterUtlis adapter;
    private ArrayList<Question> questions;
    /**
     * Reset to 1 by onResume and by a top refresh. It goes up by one after each successful page.
     */
    private int page = 1;

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateQaBinding(inflater, container, savedInstanceState);
    }

    protected FragmentCourseQuestionsAnswersBinding inflateQaBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_course_questions_answers, container, false);
    }

    /**
     * initHelper must run before any loadQuestions, because the request URL reads the uid and
     * token from helper.
     */
    @Override
    protected void loadData() {
        initHelper();

        // Assumes the host activity is a CourseInfoActivity and caches its course id for every
        // request.
        courseId = ((CourseInfoActivity)getActivity()).getCid();

        ((FragmentCourseQuestionsAnswersBinding) binding).refresh.setColorSchemeResources(R.color.yellow);
        ((FragmentCourseQuestionsAnswersBinding) binding).refresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A top pull restarts at page 1 and replaces the list. A bottom pull appends the
                // stored next page.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page = 1;
                }
                loadQuestions();
            }
        });

        bindListeners();
    }

    /**
     * Runs after loadData on first display, so this is where the first page is requested.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        loadQuestions();
    }

    private void loadQuestions() {
        // The uid and token are sent as query parameters, and page is read at the moment the URL
        // is built.
        HttpRequest.create()
                .setUrl("https://api.courses.example/appapi.php?client=android&ac=qalist_new&cid=" + courseId
                        +"&page=" + page + "&uid=" + helper.getUid() + "&token=" + helper.getToken())
                .executeGet(new ResultCallback(activity) {
                    @Override
                    public void onResult(int status, String msg, String data) throws Exception {
                        // Only a status of 1 with a parsed list reaches showQuestions. Other
                        // results leave the list and page unchanged.
                        if (status == 1) {
                            List<Question> questions = LoganSquare.parseList(data, Question.class);
                            if (questions != null) {
                                showQuestions(questions);
                            }
                        }
                    }

                    // Hides the refresh spinner for every request, whichever direction started it.
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (((FragmentCourseQuestionsAnswersBinding) binding).refresh.isRefreshing()) {
                            ((FragmentCourseQuestionsAnswersBinding) binding).refresh.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * The ask button opens the question screen for this course in ask mode.
     */
    private void bindListeners(){
        ((FragmentCourseQuestionsAnswersBinding) binding).llQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AskQuestionActivity.start(activity, courseId, AnswerType.ASK);
            }
        });

        ((FragmentCourseQuestionsAnswersBinding) binding).mq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQQChat();
            }
        });
    }

    /**
     * Same merging as the comment tab. A page-1 result clears the list, every result appends, and
     * page then advances by one.
     */
    private void showQuestions(List<Question> questions) {
        if (this.questions == null) {
            this.questions = new ArrayList<>();
        }

        // Checked before the increment, so a reload from onResume or a top pull replaces the old
        // questions.
        if (page == 1) {
            this.questions.clear();
        }

        if (questions != null) {
            this.questions.addAll(questions);
        }

        page += 1;

        // The adapter is bound once to this.questions, and that list instance must stay the same
        // so later notifications show the new rows.
        if (adapter == null) {
            adapter = AdapterUtlis.with(activity).setData(this.questions).setLayouts(new int[]{R.layout.item_course_questions_answers})
                    .setBinder(new ItemBinder<ItemCourseQuestionsAnswersBinding, Question>() {
                        @Override
                        public void bindItem(ItemCourseQuestionsAnswersBinding binding, final Question bean, int
                                position) {
                            super.bindItem(binding, bean, position);
                            binding.name.setText(bean.username);
                            binding.date.setText(bean.dateline);
                            binding.content.setText(bean.content);
                            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    QuestionInfoActivity.start(activity, bean, QAInfoType.ANSWER);
                                }
                            });
                            ImageLoader.with(activity)
                                    .load(bean.avatar)
                                    .placeholder(R.mipmap.default_user)
                                    .into(binding.cover);
                        }
                    });
            ((FragmentCourseQuestionsAnswersBinding) binding).recycler.setLayoutManager(new LinearLayoutManager(activity));
            ((FragmentCourseQuestionsAnswersBinding) binding).recycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 打开QQ窗口
     */
    public void openQQChat() {
        // Builds a chat URI from the cached "kfqq" value. If no app can open it, a short toast is
        // shown instead.
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + CacheUtil.getString(activity, "kfqq");
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "请先安装QQ", Toast.LENGTH_SHORT).show();
        }
    }
}
