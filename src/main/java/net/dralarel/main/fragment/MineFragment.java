/*
 * Profile tab screen. It refreshes the signed-in user's data from the server on every resume,
 * stores it in helper, and redraws the header from helper: avatar, name, membership end text and
 * button label. When logged out, it shows a login entry instead. Every clickable view shares this
 * fragment as its listener, and onClick dispatches by view id. Most targets open only after
 * helper.checkLogin passes.
 */
package net.dralarel.main.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.dralarel.main.R;
import net.dralarel.main.act.AboutActivity;
import net.dralarel.main.act.CourseListActivity;
import net.dralarel.main.act.CustomCourseActivity;
import net.dralarel.main.act.DownloadActivity;
import net.dralarel.main.act.GuideActivity;
import net.dralarel.main.act.InvoiceActivity;
import net.dralarel.main.act.JoinTeacherActivity;
import net.dralarel.main.act.MainActivity;
import net.dralarel.main.act.MineDescActivity;
import net.dralarel.main.act.MineNewsActivity;
import net.dralarel.main.act.MineSettingActivity;
import net.dralarel.main.act.OrderListActivity;
import net.dralarel.main.act.QAnswersActivity;
import net.dralarel.main.act.VipPayActivity;
import net.dralarel.main.base.BaseFragment;
import net.dralarel.main.bean.EnumCourse;
import net.dralarel.main.bean.OrderTypeEnum;
import net.dralarel.main.bean.UserInfo;

import com.gyf.barlibrary.BarHide;
import unnamed.FragmentMineBinding;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import com.bluelinelabs.logansquare.LoganSquare;
import unnamed.ResultCallback;
import android.databinding.DataBindingUtil;
import com.gyf.barlibrary.ImmersionBar;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createMineBinding(inflater, container, savedInstanceState);
    }

    /**
     * Inflates the mine layout detached from the container. Other methods reach it by casting the
     * inherited binding field to FragmentMineBinding.
     */
    protected FragmentMineBinding createMineBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
    }

    @Override
    protected void loadData() {
        // initHelper runs before the listeners are wired because onClick relies on helper.
        initHelper();
        // User info is not fetched here; onResume calls loadUserInfo, so the header refreshes each
        // time the tab comes back.
        bindClickListeners();
    }

    private void loadUserInfo() {
        if (helper.isLoggedIn()) {
            // The uid and token from helper are appended as query parameters to identify the user.
            String url = "https://api.courses.example/appapi.php?client=android&ac=userinfo" + "&uid=" + helper.getUid() + "&token=" + helper.getToken();
            HttpRequest.create()
                    .setUrl(url)
                    .executeGet(new ResultCallback() {
                        @Override
                        public void onResult(int code, String msg, String json) throws Exception {
                            // Only code 1 with a parsed body updates helper and redraws. Any other
                            // outcome leaves the views as they were.
                            if (code == 1) {
                                UserInfo info = LoganSquare.parse(json, UserInfo.class);
                                if (info != null) {
                                    // VIP dates are stored even when empty, so a blank value from
                                    // the server clears the stored one.
                                    helper.setVipDates(info.vipdates2);
                                    // Username and avatar overwrite the stored values only when
                                    // non-empty, so blank fields keep the cached ones.
                                    if (!TextUtils.isEmpty(info.username))
                                        helper.setUsername(info.username);
                                    if (!TextUtils.isEmpty(info.avatar))
                                        helper.setAvatar(info.avatar);
                                    // Any isteacher value other than 1 stores false.
                                    if (info.isteacher == 1) {
                                        helper.setTeacher(true);
                                    } else {
                                        helper.setTeacher(false);
                                    }
                                    // Redraws after helper is updated, because refreshUserViews
                                    // reads everything back from helper.
                                    refreshUserViews();
                                }
                            }
                        }
                    });
        } else {
            // Logged out: nothing is fetched and the views switch to the login state at once.
            refreshUserViews();
        }
    }

    /**
     * All these views share this fragment as their listener; onClick tells them apart by id.
     */
    private void bindClickListeners() {
        ((FragmentMineBinding) binding).btnCollect.setOnClickListener(this);
        ((FragmentMineBinding) binding).btnDownload.setOnClickListener(this);
        ((FragmentMineBinding) binding).btnQa.setOnClickListener(this);
        ((FragmentMineBinding) binding).btnInvoice.setOnClickListener(this);
        ((FragmentMineBinding) binding).allOrder.setOnClickListener(this);
        ((FragmentMineBinding) binding).llWaitPayOrder.setOnClickListener(this);
        ((FragmentMineBinding) binding).waitComment.setOnClickListener(this);
        ((FragmentMineBinding) binding).llWaitCourse.setOnClickListener(this);
        ((FragmentMineBinding) binding).btnCustomCourse.setOnClickListener(this);
        ((FragmentMineBinding) binding).btnJoinTea.setOnClickListener(this);
        ((FragmentMineBinding) binding).btnNews.setOnClickListener(this);
        ((FragmentMineBinding) binding).cover.setOnClickListener(this);
        ((FragmentMineBinding) binding).btnSetting.setOnClickListener(this);
        ((FragmentMineBinding) binding).login.setOnClickListener(this);
        ((FragmentMineBinding) binding).payVip.setOnClickListener(this);
        ((FragmentMineBinding) binding).tvProtocol.setOnClickListener(this);
    }

    private void refreshUserViews() {
        // initHelper runs again so the views read helper's current state.
        initHelper();
        if (helper.isLoggedIn()) {
            ImageLoader.with(activity)
                    .placeholder(R.mipmap.default_user)
                    .load(helper.getAvatar())
                    .into(((FragmentMineBinding) binding).cover);
            ((FragmentMineBinding) binding).name.setText(helper.getUsername());
            ((FragmentMineBinding) binding).llIsLogin.setVisibility(View.VISIBLE);
            ((FragmentMineBinding) binding).login.setVisibility(View.GONE);
            String vipDate = helper.getVipDates();
            // An empty value or the string "0" counts as not a member and gets the not-a-member
            // text with the open-membership label. Any other value is shown as the end date with
            // the renew label.
            if (!TextUtils.isEmpty(vipDate) && !"0".equals(vipDate)) {
                ((FragmentMineBinding) binding).desc.setText("您的会员" + vipDate + "结束");
                ((FragmentMineBinding) binding).payVip.setText("立即续费");
            } else {
                ((FragmentMineBinding) binding).desc.setText("您还不是会员");
                ((FragmentMineBinding) binding).payVip.setText("立即开通");
            }
        } else {
            ((FragmentMineBinding) binding).name.setText("");
            ((FragmentMineBinding) binding).llIsLogin.setVisibility(View.GONE);
            ((FragmentMineBinding) binding).login.setVisibility(View.VISIBLE);
            ((FragmentMineBinding) binding).cover.setImageResource(R.mipmap.default_user);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch runs on every resume, so changes made on other screens, such as a purchase or
        // a profile edit, show up when the user returns.
        loadUserInfo();
        // This tab always uses the transparent status bar with fitsSystemWindows(true), unlike the
        // home tab's transparent state.
        ImmersionBar.with(this).transparentStatusBar()
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(true)
                .transparentNavigationBar().init();
        // A message count of "0" shows the plain news icon; any other string shows the icon with
        // the unread mark.
        if(((MainActivity)activity).getPmNum().equals("0")){
            ((FragmentMineBinding) binding).btnNews.setBackgroundResource(R.mipmap.mine_news);
        }else{
            ((FragmentMineBinding) binding).btnNews.setBackgroundResource(R.mipmap.mine_news_have);
        }
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here are ignored. Privacy, downloads, login and settings open without a
        // login check; every other target requires checkLogin to return true.
        switch (view.getId()) {
            case R.id.all_order:
                if (helper.checkLogin())
                    OrderListActivity.launch(activity, OrderTypeEnum.ALL);
                break;
            case R.id.btn_collect://我的收藏
                if (helper.checkLogin())
                    CourseListActivity.start(activity, EnumCourse.COLLECT);
                break;
            case R.id.ll_wait_pay_order:
                if(helper.checkLogin())
                    OrderListActivity.launch(activity, OrderTypeEnum.WAIT);
                break;
            case R.id.wait_comment:
                if (helper.checkLogin())
                    OrderListActivity.launch(activity, OrderTypeEnum.COMMENT);
                break;
            case R.id.btn_qa:
                if (helper.checkLogin())
                    QAnswersActivity.launch(activity);
                break;
            case R.id.tv_protocol:
                // The privacy page opens with no login check.
                AboutActivity.launch(activity, AboutActivity.TYPE_PRIVACY);
                break;
            case R.id.pay_vip:
                if (helper.checkLogin())
                    VipPayActivity.start(activity);
                break;
            case R.id.btn_download://我的下载
                DownloadActivity.start(activity);
                break;
            case R.id.btn_invoice:
                if (helper.checkLogin())
                    InvoiceActivity.start(activity);
                break;
            case R.id.btn_custom_course://我的定制课程
                if (helper.checkLogin())
                    CustomCourseActivity.start(activity);
                break;
            case R.id.ll_wait_course:
                if (helper.checkLogin())
                	CourseListActivity.start(activity, EnumCourse.WAIT);
                break;
            case R.id.login:
                // Logged-out users reach the guide screen from here.
                GuideActivity.start(activity);
                break;
            case R.id.cover:
                if (helper.checkLogin())
                    MineDescActivity.start(activity);
                break;
            case R.id.btn_setting:
                MineSettingActivity.start(activity);
                break;
            case R.id.btn_join_tea:
                if (helper.checkLogin())
                    JoinTeacherActivity.start(activity);
                break;
            case R.id.btn_news:
                if (helper.checkLogin())
                    MineNewsActivity.start(activity);
                break;
        }
    }
}
