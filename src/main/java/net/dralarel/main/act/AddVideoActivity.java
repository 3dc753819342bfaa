/*
 * Lets a logged-in user post a video link with tags chosen from a list the server sends. onCreate
 * inflates the layout, creates the selected-tag list, wires the back and submit buttons, and then
 * fetches the tags with a GET. Each returned tag becomes a checkbox whose check state adds or
 * removes its name in selectedTags. Submitting POSTs those names, the URL typed into urlEdit, and
 * the user's uid and token, and the screen closes when the server answers with code 1.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.bean.MuTag;

import unnamed.AddVideoActivityBinding;
import unnamed.ItemAddVideoTagBinding;
import unnamed.ResultCallback;
import unnamed.HttpRequest;
import unnamed.ParamFlattener;
import unnamed.GsonUtil;
import android.databinding.DataBindingUtil;

public class AddVideoActivity extends BaseActivity<AddVideoActivityBinding> {

    /**
     * Names of the checked tags in the order they were checked; it is created in initPage and read
     * by submitVideo, so it must exist before any checkbox listener fires.
     */
    private ArrayList<String> selectedTags;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddVideoActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_add_video);
        // initPage runs before loadTags so selectedTags is allocated before any tag checkbox can
        // be created and toggled.
        initPage();
        initListeners();
        loadTags();
    }

    private void initListeners() {
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is built only when checkLogin returns true, because it needs the uid
                // and token held by mHelper.
                if (mHelper.checkLogin()) {
                    submitVideo();
                }
            }
        });
    }

    private void submitVideo() {
        // The tag names go in through ParamFlattener under the key tags, and the url, uid and
        // token are then added to the same map, so one POST carries everything.
        HashMap<String, String> map = ParamFlattener.flatten("tags", selectedTags);
        map.put("url", mBinding.urlEdit.getText().toString());
        map.put("uid", mHelper.getUid());
        map.put("token", mHelper.getToken());
        HttpRequest.create().setUrl("https://api.training.example/appapi.php?client=android&ac=tieshipin&op=add")
                .addParams(map)
                .executePost(new ResultCallback() {
                    @Override
                    public void onResult(int code, String msg, String body) throws Exception {
                        // A non-empty server message is shown whatever the code, but only code 1
                        // closes the screen; on any other code the typed URL and the checked tags
                        // stay in place for another try.
                        if (!TextUtils.isEmpty(msg)) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                        if (code == 1) {
                            finish();
                        }
                    }
                });
    }

    private void initPage() {
        initUser();
        setStatusBar();
        selectedTags = new ArrayList<>();
    }


    private void loadTags() {
        HttpRequest.create().setUrl("https://api.training.example/appapi.php?client=android&&ac=tieshipin&op=tags")
                .executeGet(new ResultCallback() {
                    @Override
                    public void onResult(int code, String message, String body) throws Exception {
                        // If the code is not 1 or the body parses to null, no adapter is set, so
                        // no tags appear and selectedTags stays empty.
                        if (code == 1) {
                            List<MuTag> tags = GsonUtil.fromJsonList(body, MuTag.class);
                            if (tags != null) {
                                setupTagAdapter(tags);
                            }
                        }
                    }
                });
    }

    private void setupTagAdapter(List<MuTag> tags) {
        TagAdapter adapter = new TagAdapter(tags) {
            @Override
            public View getView(FlowLayout parent, int position, Object t) {
                return createTagView(parent, position, (MuTag) t);
            }

            public View createTagView(FlowLayout parent, int position, final MuTag tag) {
                ItemAddVideoTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_add_video_tag, parent, false);
                binding.checkbox.setText(tag.tag_name);
                // Keep the selected tag names in sync with the check state
                binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Checking adds the name and unchecking removes one matching entry, so
                            // checking and then unchecking a tag leaves the list as it was.
                            selectedTags.add(tag.tag_name);
                        } else {
                            selectedTags.remove(tag.tag_name);
                        }
                    }
                });
                return binding.getRoot();
            }
        };
        mBinding.tagFlowLayout.setAdapter(adapter);
    }
}
