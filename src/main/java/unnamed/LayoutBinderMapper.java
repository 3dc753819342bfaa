/*
 * Maps layout resource IDs and view tags to binding classes for Android's data binding library,
 * filling the DataBinderMapper contract it extends. getDataBinder switches on a layout ID, checks
 * that the given root view's tag names that same layout, and constructs the matching
 * ViewDataBinding subclass. getLayoutId goes the other way, from a tag string back to a layout ID.
 * Both switches list the same 74 layouts, so any tag getLayoutId recognizes leads, with its ID and
 * a view carrying that tag, to a constructor instead of a throw. convertBrIdToString resolves
 * binding-variable IDs through a one-entry name table that lives in a lazily initialized nested
 * class.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBinderMapper;
import android.databinding.ViewDataBinding;
import android.view.View;

import net.dralarel.main.R;

/**
 * Holds no instance state, so every result depends only on the arguments and on the static name
 * table in InnerBrLookup; one instance can be reused for any number of lookups.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * No setup is needed before calling any lookup method, since they read only constants and the
   * static table.
   */
  public LayoutBinderMapper() {}

  /**
   * Returns a new binding for a single root view whose tag must be the exact string
   * "layout/<layout name>_0" for the layout that layoutId names. An ID outside the cases leaves
   * binding null and returns null. A listed ID with a null tag throws RuntimeException, and with
   * any other tag throws IllegalArgumentException quoting the received tag. The component argument
   * goes unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Stays null unless a case matches and its tag check passes; every case either assigns and
    // breaks or throws, so null at the return means the ID matched no case.
    ViewDataBinding binding = null;
    // Case labels must be compile-time constants, so this compiles only where the R.layout fields
    // are final; Java also rejects duplicate labels, so no two listed layouts can share an ID.
    // Cases run in alphabetical order of layout name: activity, then dialog, fragment, item, and
    // last photo_choose_dialog.
    switch(layoutId) {
        // Every case below has this same shape, described once here: read the tag, reject null,
        // compare it with the one expected string, then construct or throw.
        case R.layout.activity_about: {
          // Only the root view passed in is checked; the tags of its child views play no part in
          // choosing the binding.
          Object tag = view.getTag();
          // A missing tag is reported apart from a wrong one, as RuntimeException here against
          // IllegalArgumentException below, so a caller catching only IllegalArgumentException
          // does not catch this case.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // Calling equals on the constant never fails on the tag's type: a non-String tag, such
          // as an Integer, just fails the comparison and reaches the throw. The match is exact and
          // case-sensitive, so "layout/activity_about_1" or "Layout/activity_about_0" is rejected.
          if ("layout/activity_about_0".equals(tag)) {
            binding = new AboutActivityBinding(component, view);
            // Though nested in the if block, this break exits the whole switch, so control goes to
            // the return with binding set; without it execution would fall into the throw below.
            break;
          }
          // Reached only when the tag is non-null and differs from the expected string; the
          // message carries the tag's toString value, which helps find the view inflated from the
          // wrong layout.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // The class name puts Activity after the layout words, as the about case does, unlike the
        // Activity-prefixed classes further down; trace a layout to its binding by the layout name
        // in the case label rather than by guessing the class name.
        case R.layout.activity_account_binding: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_account_binding_0".equals(tag)) {
            binding = new AccountBindingActivityBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_account_binding is invalid. Received: " + tag);
        }
        // The tag "layout/item_add_video_tag_0" of the similarly named item layout is a different
        // string, so a view inflated from that item layout but passed with this ID reaches the
        // IllegalArgumentException.
        case R.layout.activity_add_video: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_add_video_0".equals(tag)) {
            binding = new AddVideoActivityBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_add_video is invalid. Received: " + tag);
        }
        case R.layout.activity_ask_question: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_ask_question_0".equals(tag)) {
            binding = new AskQuestionActivityBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_ask_question is invalid. Received: " + tag);
        }
        // activity_collect and item_collect share a word but not a tag; each ID accepts only its
        // own tag, so mixing the two IDs throws instead of building the other binding.
        case R.layout.activity_collect: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_collect_0".equals(tag)) {
            binding = new CollectActivityBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case R.layout.activity_course_dvd: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_course_dvd_0".equals(tag)) {
            binding = new CourseDvdActivityBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_course_dvd is invalid. Received: " + tag);
        }
        // From here several activity layouts map to classes with no Activity in the name at all,
        // as this one and the course list, local and pay layouts do.
        case R.layout.activity_course_info: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_course_info_0".equals(tag)) {
            binding = new CourseInfoBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_course_info is invalid. Received: " + tag);
        }
        case R.layout.activity_course_list: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_course_list_0".equals(tag)) {
            binding = new CourseListBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
        }
        case R.layout.activity_course_local: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_course_local_0".equals(tag)) {
            binding = new CourseLocalBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_course_local is invalid. Received: " + tag);
        }
        // Example: with this ID and a view tagged "layout/activity_course_pay_0", binding is set
        // and the switch exits; with the same view and the activity_course_info ID, the info case
        // rejects the tag and throws.
        case R.layout.activity_course_pay: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_course_pay_0".equals(tag)) {
            binding = new CoursePayBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_course_pay is invalid. Received: " + tag);
        }
        case R.layout.activity_custom_course: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_custom_course_0".equals(tag)) {
            binding = new CustomCourseBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_custom_course is invalid. Received: " + tag);
        }
        // Here the naming turns to the Activity prefix followed by the full layout name, as with
        // the download, edit and feedback layouts.
        case R.layout.activity_download: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_download_0".equals(tag)) {
            binding = new ActivityDownloadBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        // The layout name itself ends in binding, so its class carries Binding twice; the tag
        // still follows the usual "layout/<name>_0" rule.
        case R.layout.activity_edit_binding: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_edit_binding_0".equals(tag)) {
            binding = new ActivityEditBindingBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_edit_binding is invalid. Received: " + tag);
        }
        case R.layout.activity_edit_info: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_edit_info_0".equals(tag)) {
            binding = new ActivityEditInfoBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        case R.layout.activity_feedback: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_feedback_0".equals(tag)) {
            binding = new ActivityFeedbackBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case R.layout.activity_forget: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_forget_0".equals(tag)) {
            binding = new ActivityForgetBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        case R.layout.activity_guide: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_guide_0".equals(tag)) {
            binding = new ActivityGuideBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        // The invoice layouts mix both naming styles: activity_invoice takes the Activity prefix,
        // while the edit and info layouts below drop it; item_invoice_history and
        // item_mine_invoice are separate item cases with their own tags.
        case R.layout.activity_invoice: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_invoice_0".equals(tag)) {
            binding = new ActivityInvoiceBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
        }
        case R.layout.activity_invoice_edit: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_invoice_edit_0".equals(tag)) {
            binding = new InvoiceEditBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_invoice_edit is invalid. Received: " + tag);
        }
        case R.layout.activity_invoice_info: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_invoice_info_0".equals(tag)) {
            binding = new InvoiceInfoBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_invoice_info is invalid. Received: " + tag);
        }
        // Like every activity case, this one accepts only the view whose tag carries the activity_
        // prefix of its own layout name, not a fragment or item variant.
        case R.layout.activity_join_teacher: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_join_teacher_0".equals(tag)) {
            binding = new JoinTeacherBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_join_teacher is invalid. Received: " + tag);
        }
        case R.layout.activity_login: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_login_0".equals(tag)) {
            binding = new LoginBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main and fragment_main have distinct tags, so passing a fragment_main root with
        // this ID throws IllegalArgumentException naming "layout/fragment_main_0".
        case R.layout.activity_main: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_main_0".equals(tag)) {
            binding = new MainBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // member_course, mine_desc, mine_setting and mu_course sit in plain alphabetical order of
        // the layout name, the order any added activity case is expected to follow.
        case R.layout.activity_member_course: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_member_course_0".equals(tag)) {
            binding = new MemberCourseBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_member_course is invalid. Received: " + tag);
        }
        case R.layout.activity_mine_desc: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_mine_desc_0".equals(tag)) {
            binding = new MineDescBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_mine_desc is invalid. Received: " + tag);
        }
        case R.layout.activity_mine_setting: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_mine_setting_0".equals(tag)) {
            binding = new MineSettingBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_mine_setting is invalid. Received: " + tag);
        }
        case R.layout.activity_mu_course: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_mu_course_0".equals(tag)) {
            binding = new MuCourseBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_mu_course is invalid. Received: " + tag);
        }
        // question_info and questions_answers differ by one letter; the exact equals comparison
        // keeps "layout/activity_questions_answers_0" from matching here.
        case R.layout.activity_question_info: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_question_info_0".equals(tag)) {
            binding = new QuestionInfoBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_question_info is invalid. Received: " + tag);
        }
        case R.layout.activity_questions_answers: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_questions_answers_0".equals(tag)) {
            binding = new QuestionsAnswersBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_questions_answers is invalid. Received: " + tag);
        }
        case R.layout.activity_register: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_register_0".equals(tag)) {
            binding = new ActivityRegisterBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // The tag "layout/item_screen_tag_0" of the item layout with a similar name is a different
        // string and is rejected by this case.
        case R.layout.activity_screen: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_screen_0".equals(tag)) {
            binding = new ActivityScreenBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_screen is invalid. Received: " + tag);
        }
        // activity_search and item_search_log are unrelated cases; a view from either passed with
        // the other's ID reaches the IllegalArgumentException.
        case R.layout.activity_search: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_search_0".equals(tag)) {
            binding = new ActivitySearchBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case R.layout.activity_teacher_info: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_teacher_info_0".equals(tag)) {
            binding = new ActivityTeacherInfoBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_teacher_info is invalid. Received: " + tag);
        }
        case R.layout.activity_title_recycle: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_title_recycle_0".equals(tag)) {
            binding = new ActivityTitleRecycleBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_title_recycle is invalid. Received: " + tag);
        }
        // The vip_pay activity and the fragment_vip_course layout each keep their own case and
        // tag; neither accepts the other's view.
        case R.layout.activity_vip_pay: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_vip_pay_0".equals(tag)) {
            binding = new ActivityVipPayBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        // Last activity case; every activity case above ends in either a break after construction
        // or a throw, so none falls through into the next one.
        case R.layout.activity_web: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_web_0".equals(tag)) {
            binding = new ActivityWebBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // First dialog layout; from here to the end each class name is the layout name in camel
        // case plus Binding, prefix included, such as dialog_wheel giving DialogWheelBinding.
        case R.layout.dialog_launch_ad: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_launch_ad_0".equals(tag)) {
            binding = new DialogLaunchAdBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for dialog_launch_ad is invalid. Received: " + tag);
        }
        case R.layout.dialog_protocol: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_protocol_0".equals(tag)) {
            binding = new DialogProtocolBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        // dialog_wait_comment and item_wait_comment use different tags,
        // "layout/dialog_wait_comment_0" and "layout/item_wait_comment_0", so neither ID builds
        // the other's binding.
        case R.layout.dialog_wait_comment: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_wait_comment_0".equals(tag)) {
            binding = new DialogWaitCommentBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for dialog_wait_comment is invalid. Received: " + tag);
        }
        case R.layout.dialog_wait_question: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_wait_question_0".equals(tag)) {
            binding = new DialogWaitQuestionBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for dialog_wait_question is invalid. Received: " + tag);
        }
        case R.layout.dialog_wheel: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_wheel_0".equals(tag)) {
            binding = new DialogWheelBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for dialog_wheel is invalid. Received: " + tag);
        }
        // Fragment layouts follow; they use the same tag check as activities, so a fragment's
        // inflated root must carry its own "layout/fragment_..._0" tag or the call throws.
        case R.layout.fragment_course_chapter: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_course_chapter_0".equals(tag)) {
            binding = new FragmentCourseChapterBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for fragment_course_chapter is invalid. Received: " + tag);
        }
        case R.layout.fragment_course_comment: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_course_comment_0".equals(tag)) {
            binding = new FragmentCourseCommentBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for fragment_course_comment is invalid. Received: " + tag);
        }
        case R.layout.fragment_course_desc: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_course_desc_0".equals(tag)) {
            binding = new FragmentCourseDescBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for fragment_course_desc is invalid. Received: " + tag);
        }
        // Three layouts carry the questions_answers name, with prefixes activity_,
        // fragment_course_ and item_course_; each case accepts only the tag with its own full
        // name.
        case R.layout.fragment_course_questions_answers: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_course_questions_answers_0".equals(tag)) {
            binding = new FragmentCourseQuestionsAnswersBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for fragment_course_questions_answers is invalid. Received: " + tag);
        }
        case R.layout.fragment_main: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_main_0".equals(tag)) {
            binding = new FragmentMainBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case R.layout.fragment_mine: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_mine_0".equals(tag)) {
            binding = new FragmentMineBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case R.layout.fragment_vip_course: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_vip_course_0".equals(tag)) {
            binding = new FragmentVipCourseBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for fragment_vip_course is invalid. Received: " + tag);
        }
        // Item layouts begin here; each call constructs a new binding object with nothing cached
        // between calls, so binding many rows means one construction per inflated row view.
        case R.layout.item_add_video_tag: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_add_video_tag_0".equals(tag)) {
            binding = new ItemAddVideoTagBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_add_video_tag is invalid. Received: " + tag);
        }
        case R.layout.item_all_order: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_all_order_0".equals(tag)) {
            binding = new ItemAllOrderBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_all_order is invalid. Received: " + tag);
        }
        case R.layout.item_chapter: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_chapter_0".equals(tag)) {
            binding = new ItemChapterBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
        }
        // item_chapter and item_chapter_head are separate cases; "layout/item_chapter_0" does not
        // match "layout/item_chapter_head_0", since the comparison is by whole string, not by
        // prefix.
        case R.layout.item_chapter_head: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_chapter_head_0".equals(tag)) {
            binding = new ItemChapterHeadBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_chapter_head is invalid. Received: " + tag);
        }
        case R.layout.item_collect: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_collect_0".equals(tag)) {
            binding = new ItemCollectBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
        }
        // Comment layouts appear three times, as fragment_course_comment, dialog_wait_comment and
        // this item case; each one checks only its own tag string.
        case R.layout.item_course_comment: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_course_comment_0".equals(tag)) {
            binding = new ItemCourseCommentBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_course_comment is invalid. Received: " + tag);
        }
        case R.layout.item_course_questions_answers: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_course_questions_answers_0".equals(tag)) {
            binding = new ItemCourseQuestionsAnswersBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_course_questions_answers is invalid. Received: " + tag);
        }
        case R.layout.item_hot_tag: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_hot_tag_0".equals(tag)) {
            binding = new ItemHotTagBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_hot_tag is invalid. Received: " + tag);
        }
        case R.layout.item_invoice_history: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_invoice_history_0".equals(tag)) {
            binding = new ItemInvoiceHistoryBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_invoice_history is invalid. Received: " + tag);
        }
        // item_left, item_right and item_sub_right each map to their own class; the sub_right tag
        // is not accepted by the item_right case.
        case R.layout.item_left: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_left_0".equals(tag)) {
            binding = new ItemLeftBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_left is invalid. Received: " + tag);
        }
        case R.layout.item_level_course: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_level_course_0".equals(tag)) {
            binding = new ItemLevelCourseBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_level_course is invalid. Received: " + tag);
        }
        // The item_main_content, item_main_course and item_main_head cases share a prefix but
        // match full tag strings, so each rejects the other two tags.
        case R.layout.item_main_content: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_main_content_0".equals(tag)) {
            binding = new ItemMainContentBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_main_content is invalid. Received: " + tag);
        }
        case R.layout.item_main_course: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_main_course_0".equals(tag)) {
            binding = new ItemMainCourseBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_main_course is invalid. Received: " + tag);
        }
        case R.layout.item_main_head: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_main_head_0".equals(tag)) {
            binding = new ItemMainHeadBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_main_head is invalid. Received: " + tag);
        }
        case R.layout.item_mine_answers: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_mine_answers_0".equals(tag)) {
            binding = new ItemMineAnswersBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_mine_answers is invalid. Received: " + tag);
        }
        // Example: a view tagged "layout/item_mine_invoice_0" and this ID give the binding; the
        // same view with the item_invoice_history ID throws, and the message quotes
        // "layout/item_mine_invoice_0".
        case R.layout.item_mine_invoice: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_mine_invoice_0".equals(tag)) {
            binding = new ItemMineInvoiceBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_mine_invoice is invalid. Received: " + tag);
        }
        case R.layout.item_mine_news: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_mine_news_0".equals(tag)) {
            binding = new ItemMineNewsBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_mine_news is invalid. Received: " + tag);
        }
        case R.layout.item_mine_questions: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_mine_questions_0".equals(tag)) {
            binding = new ItemMineQuestionsBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_mine_questions is invalid. Received: " + tag);
        }
        case R.layout.item_normal_course: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_normal_course_0".equals(tag)) {
            binding = new ItemNormalCourseBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_normal_course is invalid. Received: " + tag);
        }
        case R.layout.item_right: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_right_0".equals(tag)) {
            binding = new ItemRightBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_right is invalid. Received: " + tag);
        }
        case R.layout.item_screen_tag: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_screen_tag_0".equals(tag)) {
            binding = new ItemScreenTagBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_screen_tag is invalid. Received: " + tag);
        }
        case R.layout.item_search_log: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_search_log_0".equals(tag)) {
            binding = new ItemSearchLogBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_search_log is invalid. Received: " + tag);
        }
        case R.layout.item_sub_right: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_sub_right_0".equals(tag)) {
            binding = new ItemSubRightBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_sub_right is invalid. Received: " + tag);
        }
        case R.layout.item_wait_comment: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_wait_comment_0".equals(tag)) {
            binding = new ItemWaitCommentBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_wait_comment is invalid. Received: " + tag);
        }
        // The tag is the lowercase layout name in full, "layout/item_wporder_0"; the class name
        // capitalizes only the first letter of that word.
        case R.layout.item_wporder: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_wporder_0".equals(tag)) {
            binding = new ItemWporderBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for item_wporder is invalid. Received: " + tag);
        }
        // The only layout whose name starts with none of activity, dialog, fragment or item; its
        // tag still follows the "layout/<name>_0" rule, here "layout/photo_choose_dialog_0".
        case R.layout.photo_choose_dialog: {
          Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/photo_choose_dialog_0".equals(tag)) {
            binding = new PhotoChooseDialogBinding(component, view);
            break;
          }
          throw new IllegalArgumentException("The tag for photo_choose_dialog is invalid. Received: " + tag);
        }
    }
    // Null for any layoutId outside the 74 cases, including the 0 that getLayoutId returns for a
    // null or unknown tag; callers must check the result before using it.
    return binding;
  }

  /**
   * This multi-view overload has no cases and returns null for every layoutId, including IDs the
   * single-view method accepts, so a layout handed over as several root views gets no binding from
   * this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag string back into the layout ID whose
   * case expects it. For a recognized tag t, getDataBinder(c, v, getLayoutId(t)) with v tagged t
   * reaches a constructor rather than a throw.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the switch because a switch on a null String throws
    // NullPointerException.
    if(tag == null) {
      return 0;
    }
    // A String switch compares by hashCode and then equals, so the case order here, unlike the
    // alphabetical list in getDataBinder, has no effect on the result; a new tag can be added
    // anywhere in the list.
    switch(tag) {
      // Tags must match exactly, with the same "layout/" prefix and "_0" suffix that getDataBinder
      // checks; "activity_course_list_0" without the prefix returns 0.
      case "layout/activity_course_list_0": {
        return R.layout.activity_course_list;}
      case "layout/activity_invoice_info_0": {
        return R.layout.activity_invoice_info;}
      case "layout/item_invoice_history_0": {
        return R.layout.item_invoice_history;}
      case "layout/item_all_order_0": {
        return R.layout.item_all_order;}
      case "layout/activity_about_0": {
        return R.layout.activity_about;}
      case "layout/item_chapter_head_0": {
        return R.layout.item_chapter_head;}
      case "layout/item_mine_answers_0": {
        return R.layout.item_mine_answers;}
      case "layout/activity_web_0": {
        return R.layout.activity_web;}
      case "layout/activity_mine_desc_0": {
        return R.layout.activity_mine_desc;}
      case "layout/item_left_0": {
        return R.layout.item_left;}
      case "layout/activity_teacher_info_0": {
        return R.layout.activity_teacher_info;}
      case "layout/activity_screen_0": {
        return R.layout.activity_screen;}
      case "layout/item_screen_tag_0": {
        return R.layout.item_screen_tag;}
      case "layout/item_main_content_0": {
        return R.layout.item_main_content;}
      case "layout/activity_ask_question_0": {
        return R.layout.activity_ask_question;}
      case "layout/activity_edit_binding_0": {
        return R.layout.activity_edit_binding;}
      case "layout/activity_collect_0": {
        return R.layout.activity_collect;}
      case "layout/activity_custom_course_0": {
        return R.layout.activity_custom_course;}
      case "layout/fragment_main_0": {
        return R.layout.fragment_main;}
      case "layout/fragment_mine_0": {
        return R.layout.fragment_mine;}
      case "layout/item_mine_invoice_0": {
        return R.layout.item_mine_invoice;}
      case "layout/item_wait_comment_0": {
        return R.layout.item_wait_comment;}
      case "layout/item_hot_tag_0": {
        return R.layout.item_hot_tag;}
      case "layout/fragment_course_desc_0": {
        return R.layout.fragment_course_desc;}
      case "layout/item_main_course_0": {
        return R.layout.item_main_course;}
      case "layout/activity_account_binding_0": {
        return R.layout.activity_account_binding;}
      case "layout/fragment_course_questions_answers_0": {
        return R.layout.fragment_course_questions_answers;}
      case "layout/activity_course_local_0": {
        return R.layout.activity_course_local;}
      case "layout/activity_invoice_0": {
        return R.layout.activity_invoice;}
      case "layout/activity_forget_0": {
        return R.layout.activity_forget;}
      case "layout/activity_login_0": {
        return R.layout.activity_login;}
      case "layout/activity_guide_0": {
        return R.layout.activity_guide;}
      case "layout/item_mine_news_0": {
        return R.layout.item_mine_news;}
      case "layout/activity_member_course_0": {
        return R.layout.activity_member_course;}
      case "layout/item_wporder_0": {
        return R.layout.item_wporder;}
      case "layout/activity_mu_course_0": {
        return R.layout.activity_mu_course;}
      case "layout/activity_title_recycle_0": {
        return R.layout.activity_title_recycle;}
      case "layout/item_mine_questions_0": {
        return R.layout.item_mine_questions;}
      case "layout/activity_search_0": {
        return R.layout.activity_search;}
      case "layout/photo_choose_dialog_0": {
        return R.layout.photo_choose_dialog;}
      case "layout/item_course_comment_0": {
        return R.layout.item_course_comment;}
      case "layout/activity_join_teacher_0": {
        return R.layout.activity_join_teacher;}
      case "layout/activity_question_info_0": {
        return R.layout.activity_question_info;}
      case "layout/item_main_head_0": {
        return R.layout.item_main_head;}
      case "layout/item_normal_course_0": {
        return R.layout.item_normal_course;}
      case "layout/activity_feedback_0": {
        return R.layout.activity_feedback;}
      case "layout/activity_vip_pay_0": {
        return R.layout.activity_vip_pay;}
      case "layout/dialog_launch_ad_0": {
        return R.layout.dialog_launch_ad;}
      case "layout/fragment_course_chapter_0": {
        return R.layout.fragment_course_chapter;}
      case "layout/activity_main_0": {
        return R.layout.activity_main;}
      case "layout/dialog_wait_comment_0": {
        return R.layout.dialog_wait_comment;}
      case "layout/item_search_log_0": {
        return R.layout.item_search_log;}
      case "layout/item_level_course_0": {
        return R.layout.item_level_course;}
      case "layout/item_add_video_tag_0": {
        return R.layout.item_add_video_tag;}
      case "layout/activity_questions_answers_0": {
        return R.layout.activity_questions_answers;}
      case "layout/activity_course_dvd_0": {
        return R.layout.activity_course_dvd;}
      case "layout/activity_course_pay_0": {
        return R.layout.activity_course_pay;}
      case "layout/item_chapter_0": {
        return R.layout.item_chapter;}
      case "layout/dialog_wheel_0": {
        return R.layout.dialog_wheel;}
      case "layout/item_collect_0": {
        return R.layout.item_collect;}
      case "layout/item_right_0": {
        return R.layout.item_right;}
      case "layout/fragment_course_comment_0": {
        return R.layout.fragment_course_comment;}
      case "layout/activity_download_0": {
        return R.layout.activity_download;}
      case "layout/item_course_questions_answers_0": {
        return R.layout.item_course_questions_answers;}
      case "layout/fragment_vip_course_0": {
        return R.layout.fragment_vip_course;}
      case "layout/item_sub_right_0": {
        return R.layout.item_sub_right;}
      case "layout/dialog_protocol_0": {
        return R.layout.dialog_protocol;}
      case "layout/activity_edit_info_0": {
        return R.layout.activity_edit_info;}
      case "layout/activity_add_video_0": {
        return R.layout.activity_add_video;}
      case "layout/activity_mine_setting_0": {
        return R.layout.activity_mine_setting;}
      case "layout/activity_register_0": {
        return R.layout.activity_register;}
      case "layout/activity_invoice_edit_0": {
        return R.layout.activity_invoice_edit;}
      case "layout/dialog_wait_question_0": {
        return R.layout.dialog_wait_question;}
      // Like every other case, this one returns directly, so no case falls through to the 0 below.
      case "layout/activity_course_info_0": {
        return R.layout.activity_course_info;}
    }
    // 0 for any unlisted tag, such as "layout/activity_course_list_1"; Android never assigns 0 as
    // a resource ID, so it cannot be mistaken for one of the layouts above.
    return 0;
  }

  /**
   * Returns the binding-variable name stored at index id, or null when id falls outside the table.
   * With the one-entry table below, id 0 gives "_all", while ids 1 and -1 both give null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are needed, since a negative id, or one at or past the length, would otherwise
    // throw ArrayIndexOutOfBoundsException. The length is read on each call, so the check follows
    // whatever array sKeys holds at that moment.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The first access to InnerBrLookup triggers its class initialization, which is when sKeys is
    // built; before any call the table does not exist.
    return InnerBrLookup.sKeys[id];
  }

  // Binding variable names, indexed by BR id.
  static class InnerBrLookup {
    /**
     * The array index is the BR id, so the single entry means id 0 is the only value
     * convertBrIdToString resolves. Appending a name widens the valid range by one, and each
     * position must stay aligned with the id that callers pass for it.
     */
    static String[] sKeys = new String[]{
        "_all"};

    /**
     * The private constructor keeps the class a static holder that is never instantiated; only its
     * sKeys field is ever read.
     */
    private InnerBrLookup() {}
  }
}
