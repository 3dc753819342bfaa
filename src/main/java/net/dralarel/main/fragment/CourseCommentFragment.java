/*
 * Shows a course's comment list and average rating, lets the user post a rated comment, and opens
 * a support chat. After loadData, every reload goes through loadComments, whether it starts from
 * the first load, a pull to refresh, a scroll to the end, or a finished submission. loadComments
 * sends the HTTP request and passes the parsed list to showComments and the rating to showRating.
 * The fields page and comments are shared by all of these paths. page always holds the next page
 * to request, and comments is the one list the adapter is built on.
 */
package net.dralarel.main.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dralarel.main.R;
import net.dralarel.main.act.CourseInfoActivity;
import net.dralarel.main.base.BaseFragment;
import net.dralarel.main.base.OnLoadListener;
import net.dralarel.main.bean.CourseComment;
import net.dralarel.main.utils.AdapterUtlis;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayoutDirection;

import org.json.JSONException;
import org.json.JSONObject;

import android.databinding.DataBindingUtil;
import unnamed.ResultCallback;
import unnamed.ItemBinder;
import unnamed.DialogWaitCommentBinding;
import unnamed.FragmentCourseCommentBinding;
import unnamed.ItemCourseCommentBinding;
import unnamed.ResponseParser;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.CacheUtil;
import okhttp3.Response;
import com.bluelinelabs.logansquare.LoganSquare;

public class CourseCommentFragment extends BaseFragment {

    /**
     * Kept in a field so the scroll callback stays the same object that was added to the recycler.
     */
    private OnLoadListener scrollListener;
    private String courseId;
    /**
     * Created on the first response and only cleared or appended to afterwards, because the
     * adapter holds this exact list instance.
     */
    private ArrayList<CourseComment> comments;
    private AdapterUtlis adapter;
    /**
     * Starts at 1 and is reset to 1 by a top refresh or a new submission. It goes up by one after
     * every response that reaches showComments.
     */
    private int page = 1;

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateCommentBinding(inflater, container, savedInstanceState);
    }

    protected FragmentCourseCommentBinding inflateCommentBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_course_comment, container, false);
    }

    /**
     * Order matters: initHelper runs before anything that can reach submitComment, which reads
     * helper, and courseId is read before the first loadComments builds its URL.
     */
    @Override
    protected void loadData() {

        initHelper();
        bindListeners();

        // Assumes the host activity is a CourseInfoActivity; the cast fails for any other host.
        courseId = ((CourseInfoActivity) getActivity()).getCid();
        ((FragmentCourseCommentBinding) binding).refresh.setColorSchemeResources(R.color.yellow);
        ((FragmentCourseCommentBinding) binding).refresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull from the top restarts at page 1, so the next response replaces the list.
                // A pull from the bottom keeps the current page and appends the next one.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page = 1;
                }
                loadComments();
            }
        });

        // Scrolling to the end requests whatever page is stored, so it behaves like a bottom pull.
        scrollListener = new OnLoadListener() {
            @Override
            public void onLoadMore() {
                loadComments();
            }
        };
        ((FragmentCourseCommentBinding) binding).recycler.addOnScrollListener(scrollListener);

        loadComments();
    }

    /**
     * Requests one page of comments for courseId. The page number is read when the URL is built,
     * so a page change made before the response arrives does not affect a request already sent.
     */
    private void loadComments() {
        HttpRequest.create()
                .setUrl("https://api.courses.example/appapi.php?client=android&ac=commentslists&cid=" + courseId +"&page=" + page)
                .executeGet(new ResultCallback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        ResponseParser parser = new ResponseParser();
                        String text = response.body().string();
                        Logger.info("原始data:" + text);
                        // The parser fills status from the raw text. The JSON is then parsed a
                        // second time here to read the extra top-level field.
                        parser.parse(text);
                        try {
                            JSONObject jsonObject = new JSONObject(text);
                            if(parser.status == 1) {
                                // On status 1, the server's message is replaced with star_average,
                                // so the msg seen in onResult on success is read as the average
                                // rating rather than as text.
                                parser.message = jsonObject.getString("star_average");
                            }
                        } catch (JSONException e) {
                            // A malformed body is only logged, and the parser is still returned
                            // with whatever parse() set.
                            e.printStackTrace();
                        }
                        return parser;
                    }

                    @Override
                    public void onResult(int status, String msg, String data) throws Exception {
                        // The list is shown even when status is not 1. If parsing yields no list,
                        // showComments still bumps page.
                        List<CourseComment> courseComments = LoganSquare.parseList(data, CourseComment
                                .class);
                        showComments(courseComments);
                        if(status == 1){
                            // parseInt needs a whole-number string, for example "4". showRating
                            // then lights four header stars and greys the fifth.
                            showRating(Integer.parseInt(msg));
                        }
                    }

                    // Runs for every request, so both pull directions and scroll loads leave the
                    // spinner hidden once a response is handled.
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (((FragmentCourseCommentBinding) binding).refresh.isRefreshing()) {
                            ((FragmentCourseCommentBinding) binding).refresh.setRefreshing(false);
                        }
                    }
                });
    }

    private void bindListeners(){
        ((FragmentCourseCommentBinding) binding).llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when the activity reports access. Otherwise the tap does
                // nothing.
                if (((CourseInfoActivity)getActivity()).hasAccess()) {
                    showCommentDialog();
                }
            }
        });

        ((FragmentCourseCommentBinding) binding).mq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQQChat();
            }
        });
    }

    /**
     * Merges one page into the shared list. For example, with page 1 the list is cleared, filled
     * and page becomes 2; a following scroll load appends page 2 and page becomes 3.
     */
    private void showComments(List<CourseComment> courseComments) {
        if (comments == null) {
            comments = new ArrayList<>();
        }

        // Checked before page is incremented, so only a page-1 response replaces the earlier rows.
        if (page == 1) {
            comments.clear();
        }

        if (courseComments != null) {
            comments.addAll(courseComments);
        }

        // Increments even when the response held no items, so repeated scroll loads keep moving to
        // later pages.
        page += 1;

        // The adapter and layout manager are attached once. Later pages reuse the same list and
        // only need a change notification.
        if (adapter == null) {
            adapter = AdapterUtlis.with(activity).setData(comments).setLayouts(new int[]{R.layout.item_course_comment})
                    .setBinder(new ItemBinder<ItemCourseCommentBinding, CourseComment>() {
                        @Override
                        public void bindItem(ItemCourseCommentBinding binding, CourseComment bean, int
                                position) {
                            super.bindItem(binding, bean, position);
                            ImageLoader.with(activity)
                                    .load(bean.avatar)
                                    .placeholder(R.mipmap.default_user)
                                    .into(binding.cover);
                            binding.nameView.setText(bean.username);
                            binding.content.setText(bean.content);
                            binding.date.setText(bean.dateline);
                            showStars(binding, bean.star);
                        }
                    });
            ((FragmentCourseCommentBinding) binding).recycler.setLayoutManager(new LinearLayoutManager(activity));
            ((FragmentCourseCommentBinding) binding).recycler.setAdapter(adapter);
        } else {
            // A full data-set notification, because rows may have been cleared as well as
            // appended.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Draws a row's five stars in two passes using switch fall-through. For a count of 3, the
     * first pass lights star3, star2 and star1, and the second greys star4 and star5. A count of 0
     * greys all five, and values outside 0 to 5 match no case, so those images are left as they
     * are.
     */
    private void showStars(ItemCourseCommentBinding itemBinding, int starCount){
        switch (starCount){
            case 5:
                itemBinding.star5.setImageResource(R.mipmap.star);
            case 4:
                itemBinding.star4.setImageResource(R.mipmap.star);
            case 3:
                itemBinding.star3.setImageResource(R.mipmap.star);
            case 2:
                itemBinding.star2.setImageResource(R.mipmap.star);
            case 1:
                itemBinding.star1.setImageResource(R.mipmap.star);
            default:
        }
        // Starting at the count, the fall-through greys every star above it, so no star keeps a
        // stale lit image from a reused row.
        switch (starCount){
            case 0:
                itemBinding.star1.setImageResource(R.mipmap.gray_star);
            case 1:
                itemBinding.star2.setImageResource(R.mipmap.gray_star);
            case 2:
                itemBinding.star3.setImageResource(R.mipmap.gray_star);
            case 3:
                itemBinding.star4.setImageResource(R.mipmap.gray_star);
            case 4:
                itemBinding.star5.setImageResource(R.mipmap.gray_star);
            default:
        }
    }
    /**
     * Same two-pass fall-through as showStars, applied to the five header stars for the course
     * average.
     */
    private void showRating(int rating){
        switch (rating){
            case 5:
                ((FragmentCourseCommentBinding) binding).star5.setImageResource(R.mipmap.star);
            case 4:
                ((FragmentCourseCommentBinding) binding).star4.setImageResource(R.mipmap.star);
            case 3:
                ((FragmentCourseCommentBinding) binding).star3.setImageResource(R.mipmap.star);
            case 2:
                ((FragmentCourseCommentBinding) binding).star2.setImageResource(R.mipmap.star);
            case 1:
                ((FragmentCourseCommentBinding) binding).star1.setImageResource(R.mipmap.star);
            default:
        }
        switch (rating){
            case 0:
                ((FragmentCourseCommentBinding) binding).star1.setImageResource(R.mipmap.gray_star);
            case 1:
                ((FragmentCourseCommentBinding) binding).star2.setImageResource(R.mipmap.gray_star);
            case 2:
                ((FragmentCourseCommentBinding) binding).star3.setImageResource(R.mipmap.gray_star);
            case 3:
                ((FragmentCourseCommentBinding) binding).star4.setImageResource(R.mipmap.gray_star);
            case 4:
                ((FragmentCourseCommentBinding) binding).star5.setImageResource(R.mipmap.gray_star);
            default:
        }

    }

    /**
     * The dialog is inflated with no parent, and its view is owned by the AlertDialog.
     */
    private void showCommentDialog() {
        final DialogWaitCommentBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_wait_comment, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(dialogBinding.getRoot())
                .show();
        dialogBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads both inputs before the dialog is cancelled, then hands them to the POST.
                int star = dialogBinding.ratingBar.getRating();
                String content = dialogBinding.contentInput.getText().toString();
                dialog.cancel();
                submitComment(star, content);
            }
        });
    }

    /**
     * Posts the comment with the user's uid and token from helper, which is why loadData must call
     * initHelper first. The star value is sent as a string.
     */
    private void submitComment(int star, String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", helper.getUid());
        params.put("token", helper.getToken());
        params.put("content", content);
        params.put("cid", courseId);
        params.put("star", star + "");
        HttpRequest.create()
                .setUrl("https://api.courses.example/appapi.php?client=android&ac=commentsadd")
                .addParams(params)
                .executePost(new ResultCallback() {
                    @Override
                    public void onResult(int status, String msg, String data) throws Exception {
                        if (!TextUtils.isEmpty(msg)) {
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                        }
                        // On any result, the list restarts from page 1, so the new comment appears
                        // in a fresh first page.
                        page = 1;
                        loadComments();
                    }
                });
    }

    /**
     * 打开QQ窗口
     */
    public void openQQChat() {
        // Builds a chat URI whose id comes from the cached value under "kfqq".
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + CacheUtil.getString(activity, "kfqq");
        // If no installed app handles the URI, startActivity throws, and a short toast is shown
        // instead of crashing.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "请先安装QQ", Toast.LENGTH_SHORT).show();
        }
    }
}
