/*
 * Shows the user's own questions and answers in two tabs that share one RecyclerView, with a
 * separate list and adapter for each tab. listUrl holds the current tab's endpoint without the
 * page value. loadQuestions appends page and sends the parsed reply to showQuestions or
 * showAnswers according to the checked radio button; those methods replace rows on page 1 or
 * append them, then advance page. Switching tabs swaps page with otherPage and either reattaches
 * the tab's existing adapter or starts its first load. Both tabs share page and listUrl, so these
 * must be switched together before any load.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.QAInfoType;
import net.dralarel.main.bean.Question;
import net.dralarel.main.utils.AdapterUtlis;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayoutDirection;

import android.databinding.DataBindingUtil;
import unnamed.ResultCallback;
import unnamed.ItemBinder;
import unnamed.QuestionsAnswersBinding;
import unnamed.ItemMineAnswersBinding;
import unnamed.ItemMineQuestionsBinding;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import unnamed.GsonUtil;

public class QAnswersActivity extends BaseActivity<QuestionsAnswersBinding> {
    /**
     * Null until the first reply for the questions tab arrives. The tab listener reads null as
     * meaning the tab has never been loaded.
     */
    private ArrayList<Question> questions;
    /**
     * The answers tab's rows, with the same null-means-never-loaded rule as questions.
     */
    private ArrayList<Question> answers;
    private String listUrl;
    private AdapterUtlis questionAdapter;
    private AdapterUtlis answerAdapter;
    /**
     * The next page for the tab currently shown. It is incremented after each reply that is
     * accepted.
     */
    private int page = 1;
    private int otherPage = 1; // the page the other tab's list goes on with

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_questions_answers);
        // initViews must run before loadQuestions, because it sets the listUrl that the first
        // request appends page to.
        initViews();
        initTabListeners();
        loadQuestions();
    }

    private void initViews() {
        initUser();
        setStatusBar();
        //初始化默认Url
        listUrl = "https://api.demo-training.example/appapi.php?client=android&ac=myqa_q&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken() + "&page=";
        mBinding.refresh.setColorSchemeResources(R.color.yellow);
        mBinding.refresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A top pull restarts the current tab at page 1. Any other pull direction loads
                // the next page of whichever tab listUrl points at.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page = 1;
                }
                loadQuestions();
            }
        });
    }

    private void loadQuestions() {
        // Captures the URL in effect when the request is sent, so the reply can be checked against
        // the tab shown when it arrives.
        final String url = listUrl;
        HttpRequest.create()
                .setUrl(listUrl + page)
                .executeGet(new ResultCallback() {
                    @Override
                    public void onResult(int code, String msg, String data) throws Exception {
                        // A reply for a tab the user has since left is dropped; that page is asked for again
                        if (code == 1 && url.equals(listUrl)) {
                            List<Question> list = GsonUtil.fromJsonList(data,Question.class);
                            // Only replies for the current listUrl get here, so the checked button
                            // names the tab the reply belongs to.
                            if (mBinding.radioGroup.getCheckedRadioButtonId() == R.id.rb_0){
                                showQuestions(list);
                            }else{
                                showAnswers(list);
                            }

                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        if (mBinding.refresh.isRefreshing())
                            mBinding.refresh.setRefreshing(false);
                    }
                });
    }


    private void initTabListeners() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rb_0) {//提问
                    mBinding.firstRadio.getPaint().setFakeBoldText(true);
                    mBinding.secondRadio.getPaint().setFakeBoldText(false);

                    // Example: the questions tab is at page 3 and otherPage holds 2. Switching to
                    // answers sets page to 2 and otherPage to 3, and switching back restores 3.
                    int shownPage = otherPage;
                    otherPage = page;
                    page = shownPage;
                    listUrl = "https://api.demo-training.example/appapi.php?client=android&ac=myqa_q&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken() + "&page=";
                    // A tab that has loaded before just gets its adapter back, with its old rows
                    // kept and no request sent.
                    if (questions != null){
                        mBinding.recycler.setAdapter(questionAdapter);
                    }else{
                        // First visit to this tab: fetch its rows using the page value just
                        // swapped in.
                        loadQuestions();
                    }
                } else {
                    mBinding.secondRadio.getPaint().setFakeBoldText(true);
                    mBinding.firstRadio.getPaint().setFakeBoldText(false);
                    int shownPage = otherPage;
                    otherPage = page;
                    page = shownPage;
                    listUrl = "https://api.demo-training.example/appapi.php?client=android&ac=myqa_a&uid=" + mHelper.getUid() + "&token=" + mHelper.getToken() + "&page=";
                    if (answers != null){
                        mBinding.recycler.setAdapter(answerAdapter);
                    }else{
                        loadQuestions();
                    }
                }
            }
        });
    }

    /**
     * Adds rows to the questions tab: page 1 replaces them, later pages append, and page is
     * advanced even for an empty reply. The adapter and layout manager are attached once; after
     * that only a full-change notification is sent.
     */
    private void showQuestions(List<Question> list){
        if (questions == null)
            questions = new ArrayList<>();
        if (page == 1)
            questions.clear();
        if (list != null)
            questions.addAll(list);
        page ++;
        if (questionAdapter == null){
            questionAdapter = AdapterUtlis
                    .with(mContext)
                    .setData(questions)
                    .setLayouts(new int[]{R.layout.item_mine_questions})
                    .setBinder(new ItemBinder<ItemMineQuestionsBinding, Question>() {
                        @Override
                        public void bindItem(ItemMineQuestionsBinding binding, final Question question, int position) {
                            binding.content.setText(question.content);
                            binding.date.setText(question.dateline);
                            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // An empty avatar is filled in with the current user's avatar
                                    // on the Question object itself before it is handed to the
                                    // detail screen, so later clicks see the filled value.
                                    if (TextUtils.isEmpty(question.avatar))
                                        question.avatar = mHelper.getAvatar();
                                    QuestionInfoActivity.start(mContext,question, QAInfoType.ANSWER);
                                }
                            });
                        }
                    });
            mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recycler.setAdapter(questionAdapter);
        }else{
            questionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same paging and adapter rules as showQuestions, applied to the answers list and its own
     * adapter.
     */
    private void showAnswers(List<Question> list){
        if (answers == null)
            answers = new ArrayList<>();
        if (page == 1)
            answers.clear();
        if (list != null)
            answers.addAll(list);
        page ++;

        if (answerAdapter == null) {
            answerAdapter = AdapterUtlis
                    .with(mContext)
                    .setData(answers)
                    .setLayouts(new int[]{R.layout.item_mine_answers})
                    .setBinder(new ItemBinder<ItemMineAnswersBinding, Question>() {
                        @Override
                        public void bindItem(ItemMineAnswersBinding binding, final Question question, int position) {
                            // Every answer row shows the current user's avatar and not the avatar
                            // stored on the Question.
                            ImageLoader.with(mContext).load(mHelper.getAvatar()).into(binding.cover);
                            binding.qcontent.setText(question.qcontent);
                            binding.date.setText(question.dateline);
                            binding.name.setText(question.username);
                            binding.content.setText(question.content);
                            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (TextUtils.isEmpty(question.avatar))
                                        question.avatar = mHelper.getAvatar();
                                    // Answer rows open the detail screen as COMMENT, while
                                    // question rows use ANSWER.
                                    QuestionInfoActivity.start(mContext,question, QAInfoType.COMMENT);
                                }
                            });
                        }
                    });
            mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recycler.setAdapter(answerAdapter);
        }else{
            answerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes no extras, since the screen always opens on the questions endpoint.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, QAnswersActivity.class));
    }
}
