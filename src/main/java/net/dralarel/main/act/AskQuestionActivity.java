/*
 * Posts a question, an answer or a comment tied to a content id, depending on the AnswerType given
 * at launch. The launch methods put the cid, wdid and openType extras into the intent. initView
 * reads them back and builds a shared params map with cid, uid, token and a wdtype, adding wdid
 * when replying or commenting. On publish the typed text is added as content, the map is POSTed,
 * and code 1 closes the screen.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.AnswerType;

import unnamed.AskQuestionActivityBinding;
import unnamed.ResultCallback;
import android.databinding.DataBindingUtil;
import unnamed.HttpRequest;
import unnamed.Logger;

public class AskQuestionActivity extends BaseActivity<AskQuestionActivityBinding> {

    private String contentId;
    private String targetId;
    private AnswerType answerType;
    private HashMap<String, String> params;

    public static void start(Context context, String cid, AnswerType answerType) {
        // An ask has no target, so an empty wdid is passed; initView never sends it for ASK.
        startWithTarget(context, cid, "", answerType);
    }

    public static void startWithTarget(Context context, String cid, String targetId, AnswerType answerType) {
        Intent intent = new Intent(context, AskQuestionActivity.class);
        intent.putExtra("cid", cid);
        // These extra keys must match the ones initView reads: cid, wdid and openType.
        intent.putExtra("openType", answerType);
        intent.putExtra("wdid", targetId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUser();
        initView();
        initListeners();
    }

    private void initListeners() {
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHelper.checkLogin()) {
                    submitQuestion();
                }
            }
        });
    }

    private void initView() {
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_ask_question);
        setStatusBar();
        initUser();
        params = new HashMap<>();
        Intent intent = getIntent();
        contentId = intent.getStringExtra("cid");
        targetId = intent.getStringExtra("wdid");
        answerType = (AnswerType) intent.getSerializableExtra("openType");
        params.put("cid", contentId);
        params.put("uid", mHelper.getUid());
        params.put("token", mHelper.getToken());
        // A null openType extra makes this switch throw NullPointerException, so every launch must
        // go through start or startWithTarget. ASK keeps the layout's own title and hint, while
        // ANSWER and COMMENT send the target wdid and replace both.
        switch (answerType) {
            case ASK:
                params.put("wdtype", "tjqa");
                break;
            case ANSWER:
                params.put("wdid", targetId);
                params.put("wdtype", "reply");
                mBinding.titleText.setText("回答");
                mBinding.contentEdit.setHint("请输入答案详情");
                break;
            case COMMENT:
                params.put("wdid", targetId);
                params.put("wdtype", "comment");
                mBinding.titleText.setText("评论");
                mBinding.contentEdit.setHint("请输入评论详情");
                break;
        }
    }

    private void submitQuestion() {
        // The button stays disabled while the request runs and is enabled again in onAfter, which
        // stops repeated taps from sending the same post twice.
        mBinding.publishButton.setEnabled(false);
        String content = mBinding.contentEdit.getText().toString();
        // params lives for the whole screen, so each attempt overwrites the content value instead
        // of adding a new key.
        params.put("content", content);
        // Log the request without the user's token
        HashMap<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Logger.info(logParams.toString());
        HttpRequest.create().setUrl("https://api.training.example/appapi.php?client=android&ac=qaadd_new")
                .addParams(params)
                .executePost(new ResultCallback() {
                    @Override
                    public void onResult(int code, String message, String body) throws Exception {
                        super.onResult(code, message, body);
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        }
                        if (code == 1) {
                            finish();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        mBinding.publishButton.setEnabled(true);
                    }
                });

    }
}
