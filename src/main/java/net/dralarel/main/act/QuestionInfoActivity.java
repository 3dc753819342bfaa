/*
 * Shows one question or answer received from the launching intent, and pages its replies (ANSWER
 * mode) or comments (any other mode) from the server into a recycler list. start() packs the
 * Question and QAInfoType as extras, initViews reads them back, bindQuestion fills the header and
 * builds requestUrl, and loadQuestions appends the current page number and passes the parsed list
 * to showQuestions. The page counter is shared state: onResume and a pull from the top reset it to
 * 1, and every delivered result advances it, so a pull from the bottom fetches the next page.
 * Tapping a reply in ANSWER mode opens this same screen in COMMENT mode for that reply.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.AnswerType;
import net.dralarel.main.bean.QAInfoType;
import net.dralarel.main.bean.Question;
import net.dralarel.main.utils.AdapterUtlis;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayoutDirection;

import android.databinding.DataBindingUtil;
import unnamed.ResultCallback;
import unnamed.ItemBinder;
import unnamed.QuestionInfoBinding;
import unnamed.ItemCourseQuestionsAnswersBinding;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import com.bluelinelabs.logansquare.LoganSquare;

public class QuestionInfoActivity extends BaseActivity<QuestionInfoBinding> {

    /**
     * Built once, on the first delivered result; later results only call notifyDataSetChanged on
     * it.
     */
    private AdapterUtlis adapter;
    private Question question;
    /**
     * Next page to request, starting at 1; reset to 1 on resume and on a top pull, and incremented
     * after each result reaches showQuestions.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter; page-1 results replace its contents and later pages are
     * appended to it.
     */
    private ArrayList<Question> questions;
    /**
     * Assigned only in bindQuestion and always ends with "&page=", so loadQuestions can append the
     * page number directly; it stays null when no question extra was passed.
     */
    private String requestUrl;
    /**
     * Any value other than ANSWER is handled as comment mode: it picks the endpoint, the title,
     * the button label and what taps do.
     */
    private QAInfoType openType; //打开的类型


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews and setListeners, because both reach every view
        // through mBinding.
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_question_info);
        initViews();
        setListeners();
    }

    /**
     * 设置监听事件
     */
    private void setListeners() {

        //返回事件
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //回答问题
        mBinding.answerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a question screen the button posts a reply (AnswerType.ANSWER); otherwise it
                // posts a comment on the answer being shown. Both use the shown question's cid and
                // id.
                if (openType == QAInfoType.ANSWER) {
                    AskQuestionActivity.startWithTarget(mContext, question.cid, question.id, AnswerType.ANSWER);
                } else {
                    AskQuestionActivity.startWithTarget(mContext, question.cid, question.id, AnswerType.COMMENT);
                }
            }
        });

    }


    /**
     * 初始化布局
     */
    private void initViews() {
        initUser();
        setStatusBar();
        // Both keys must match the ones written by start().
        question = (Question) getIntent().getSerializableExtra("question");
        openType = (QAInfoType) getIntent().getSerializableExtra("openType");
        // With no question, the header stays empty and requestUrl stays null.
        if (question != null) {
            bindQuestion();
        }
        mBinding.refresh.setColorSchemeResources(R.color.yellow);
        mBinding.refresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A top pull restarts at page 1 so showQuestions replaces the list. A bottom pull
                // keeps the already advanced page, so the next page is appended.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page = 1;
                }
                loadQuestions();
            }
        });
    }

    /**
     * 绑定问题
     */
    private void bindQuestion() {
        mBinding.name.setText(question.username);
        mBinding.date.setText(question.dateline);
        mBinding.content.setText(question.content);
        ImageLoader.with(mContext).load(question.avatar).into(mBinding.cover);
        if (openType == QAInfoType.ANSWER) {
            mBinding.title.setText(question.username + "的问题");
            // Replies are fetched by firstid = this question's id. For example, page 2 produces a
            // URL ending in "&page=2".
            requestUrl = "https://api.service.example/appapi.php?client=android&ac=qa_reply&cid=" + question.cid + "&firstid=" + question.id + "&uid=" + this.mHelper.getUid() + "&token=" + mHelper.getToken() + "&page=";
        } else {
            mBinding.title.setText(question.username + "的答案");
            // Comments of an answer are fetched by parentid = the answer's id, and the button text
            // switches to the comment label.
            requestUrl = "https://api.service.example/appapi.php?client=android&ac=qa_comment&cid=" + question.cid + "&parentid=" + question.id + "&uid=" + this.mHelper.getUid() + "&token=" + mHelper.getToken() + "&page=";
            mBinding.answer.setText("我要评论");
        }

    }


    private void loadQuestions() {
        HttpRequest.create().setUrl(requestUrl + page).executeGet(new ResultCallback() {
            @Override
            public void onResult(int code, String message, String data) throws Exception {
                // A null parse result skips showQuestions, so page is not advanced and the list
                // stays unchanged.
                List<Question> questions = LoganSquare.parseList(data, Question.class);
                if (questions != null) {
                    showQuestions(questions);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Clears the spinner once the request finishes. This covers top pulls, bottom
                // pulls and the onResume load alike.
                mBinding.refresh.setRefreshing(false);
            }
        });
    }


    /**
     * Both values go in as Serializable extras, matching the getSerializableExtra calls in
     * initViews.
     */
    public static void start(Context context, Question question, QAInfoType openType) {
        Intent i = new Intent(context, QuestionInfoActivity.class);
        i.putExtra("openType", openType);
        i.putExtra("question", question);
        context.startActivity(i);
    }


    private void showQuestions(List<Question> questions) {

        if (this.questions == null) {
            this.questions = new ArrayList<>();
        }
        // Page 1 means a fresh load, so old rows are cleared first. For example, 20 rows shown and
        // a new page 1 of 10 items leaves 10 rows.
        if (page == 1) {
            this.questions.clear();
        }
        if (questions != null) {
            this.questions.addAll(questions);
        }
        // Advances even when an empty list came back, so repeated bottom pulls past the last page
        // keep raising the number.
        page++;
        // The adapter keeps a reference to this.questions, so later clear/addAll calls only need a
        // notify to show up.
        if (adapter == null) {
            adapter = AdapterUtlis.with(mContext)
                    .setData(this.questions)
                    .setLayouts(new int[]{R.layout.item_course_questions_answers})
                    .setBinder(new ItemBinder<ItemCourseQuestionsAnswersBinding, Question>() {

                        @Override
                        public void bindItem(ItemCourseQuestionsAnswersBinding holder, final Question question, int position) {
                            super.bindItem(holder, question, position);
                            holder.name.setText(question.username);
                            holder.date.setText(question.dateline);
                            holder.content.setText(question.content);
                            ImageLoader.with(mContext).load(question.avatar).into(holder.cover);
                            // Only in ANSWER mode does a row open a nested screen, in COMMENT
                            // mode, for that reply; in comment mode the tap does nothing.
                            holder.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (openType == QAInfoType.ANSWER) {
                                        QuestionInfoActivity.start(mContext, question, QAInfoType.COMMENT);
                                    }
                                }
                            });
                            // The per-row comment button is shown only when the rows are replies.
                            if (openType == QAInfoType.ANSWER) {
                                holder.llComment.setVisibility(View.VISIBLE);
                            } else {
                                holder.llComment.setVisibility(View.GONE);
                            }
                            holder.llComment.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Uses the outer screen's question.cid but the row's own id,
                                    // so the comment targets that reply.
                                    AskQuestionActivity.startWithTarget(mContext, QuestionInfoActivity.this.question.cid, question.id, AnswerType.COMMENT);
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


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen becomes visible, including the first start after
        // onCreate and the return from AskQuestionActivity, so newly posted items appear.
        page = 1;
        loadQuestions();
    }
}
