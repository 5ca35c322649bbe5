/*
 * Maps the app's layout resources to their binding classes so the data binding runtime can build a
 * binding for an inflated view. A static SparseIntArray turns an R.layout id into a small internal
 * id from 1 to 95. getDataBinder checks that the root view carries a tag, then divides the
 * internal id into groups of 50 and passes it to that group's switch method. The switch method
 * compares the tag with the layout's expected string and either constructs the binding or throws.
 * InnerLayoutIdLookup maps tag strings back to R.layout ids, InnerBrLookup turns variable ids into
 * names, and collectDependencies returns five further mappers.
 */
package com.zaldatra.flove;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.databinding.ActivityAcademicCertificateBindingImpl;
import com.zaldatra.flove.databinding.ActivityActivityDetailsBindingImpl;
import com.zaldatra.flove.databinding.ActivityActivityListBindingImpl;
import com.zaldatra.flove.databinding.ActivityAddMeberBindingImpl;
import com.zaldatra.flove.databinding.ActivityAddressBookBindingImpl;
import com.zaldatra.flove.databinding.ActivityApplyForAnchorBindingImpl;
import com.zaldatra.flove.databinding.ActivityArtificialCertificationBindingImpl;
import com.zaldatra.flove.databinding.ActivityCancellationBindingImpl;
import com.zaldatra.flove.databinding.ActivityCheckTheMapBindingImpl;
import com.zaldatra.flove.databinding.ActivityChooseTopicBindingImpl;
import com.zaldatra.flove.databinding.ActivityCloseProfileBindingImpl;
import com.zaldatra.flove.databinding.ActivityCompleteMaterialBindingImpl;
import com.zaldatra.flove.databinding.ActivityConfirmOrderBindingImpl;
import com.zaldatra.flove.databinding.ActivityDeleteMemberBindingImpl;
import com.zaldatra.flove.databinding.ActivityDyanmicReportBindingImpl;
import com.zaldatra.flove.databinding.ActivityEditInfoBindingImpl;
import com.zaldatra.flove.databinding.ActivityEditTextBindingImpl;
import com.zaldatra.flove.databinding.ActivityEncounterMapBindingImpl;
import com.zaldatra.flove.databinding.ActivityFansAndVisitorsBindingImpl;
import com.zaldatra.flove.databinding.ActivityFansBindingImpl;
import com.zaldatra.flove.databinding.ActivityFollowMeBindingImpl;
import com.zaldatra.flove.databinding.ActivityFeedbackBindingImpl;
import com.zaldatra.flove.databinding.ActivityFillInInformationBindingImpl;
import com.zaldatra.flove.databinding.ActivityFriendlyFollowFansVisitorsBindingImpl;
import com.zaldatra.flove.databinding.ActivityGiftListBindingImpl;
import com.zaldatra.flove.databinding.ActivityGroupDetailBindingImpl;
import com.zaldatra.flove.databinding.ActivityGroupMembersBindingImpl;
import com.zaldatra.flove.databinding.ActivityGroupReportBindingImpl;
import com.zaldatra.flove.databinding.ActivityHallAudienceBindingImpl;
import com.zaldatra.flove.databinding.ActivityHallLiveEndBindingImpl;
import com.zaldatra.flove.databinding.ActivityHellAnchorBindingImpl;
import com.zaldatra.flove.databinding.ActivityHugoEditInfoBindingImpl;
import com.zaldatra.flove.databinding.ActivityLablesBindingImpl;
import com.zaldatra.flove.databinding.ActivityLceBreakingProblemBindingImpl;
import com.zaldatra.flove.databinding.ActivityLiveHallBindingImpl;
import com.zaldatra.flove.databinding.ActivityLiveReportBindingImpl;
import com.zaldatra.flove.databinding.ActivityLookUsersBindingImpl;
import com.zaldatra.flove.databinding.ActivityMainViewpagerBindingImpl;
import com.zaldatra.flove.databinding.ActivityMessageSearchBindingImpl;
import com.zaldatra.flove.databinding.ActivityMessageVisitBindingImpl;
import com.zaldatra.flove.databinding.ActivityMyCertificationBindingImpl;
import com.zaldatra.flove.databinding.ActivityMyCollectBindingImpl;
import com.zaldatra.flove.databinding.ActivityMyDynamicBindingImpl;
import com.zaldatra.flove.databinding.ActivityMyPurseBindingImpl;
import com.zaldatra.flove.databinding.ActivityMyRegistrationBindingImpl;
import com.zaldatra.flove.databinding.ActivityMyTaskBindingImpl;
import com.zaldatra.flove.databinding.ActivityOrderBindingImpl;
import com.zaldatra.flove.databinding.ActivityOrderDeailsBindingImpl;
import com.zaldatra.flove.databinding.ActivityPublicWebBindingImpl;
import com.zaldatra.flove.databinding.ActivityQualitySinglesBindingImpl;
import com.zaldatra.flove.databinding.ActivityRecommendToFriendsBindingImpl;
import com.zaldatra.flove.databinding.ActivitySearchSchoolBindingImpl;
import com.zaldatra.flove.databinding.ActivitySearchUserBindingImpl;
import com.zaldatra.flove.databinding.ActivitySecurityBindingImpl;
import com.zaldatra.flove.databinding.ActivitySelfDescriptionBindingImpl;
import com.zaldatra.flove.databinding.ActivitySettingRequirementsBindingImpl;
import com.zaldatra.flove.databinding.ActivitySourceOrRecordingBindingImpl;
import com.zaldatra.flove.databinding.ActivitySplashBindingImpl;
import com.zaldatra.flove.databinding.ActivitySpouseCriteriaBindingImpl;
import com.zaldatra.flove.databinding.ActivityStudentAudienceBindingImpl;
import com.zaldatra.flove.databinding.ActivitySuccessBindingImpl;
import com.zaldatra.flove.databinding.ActivityTeacherLiveBindingImpl;
import com.zaldatra.flove.databinding.ActivityTeamAnchorBindingImpl;
import com.zaldatra.flove.databinding.ActivityTeamAudienceBindingImpl;
import com.zaldatra.flove.databinding.ActivityTeamLiveEndBindingImpl;
import com.zaldatra.flove.databinding.ActivityThawBindingImpl;
import com.zaldatra.flove.databinding.ActivityTopicBindingImpl;
import com.zaldatra.flove.databinding.ActivityTopicDynamicListBindingImpl;
import com.zaldatra.flove.databinding.ActivityUserDetailsBindingImpl;
import com.zaldatra.flove.databinding.ActivityUserDynamicBindingImpl;
import com.zaldatra.flove.databinding.ActivityUserReportBindingImpl;
import com.zaldatra.flove.databinding.ActivityViewAllFriendsBindingImpl;
import com.zaldatra.flove.databinding.ActivityViewAllTeamsBindingImpl;
import com.zaldatra.flove.databinding.ActivityVip2BindingImpl;
import com.zaldatra.flove.databinding.ActivityVoteDetailsBindingImpl;
import com.zaldatra.flove.databinding.ActivityWebActivityBindingImpl;
import com.zaldatra.flove.databinding.ActivtyDynamicDetailsBindingImpl;
import com.zaldatra.flove.databinding.FragmentBuddyBindingImpl;
import com.zaldatra.flove.databinding.FragmentDynamicHugoBindingImpl;
import com.zaldatra.flove.databinding.FragmentFansBindingImpl;
import com.zaldatra.flove.databinding.FragmentFocusBindingImpl;
import com.zaldatra.flove.databinding.FragmentFriendlyBindingImpl;
import com.zaldatra.flove.databinding.FragmentGroupBindingImpl;
import com.zaldatra.flove.databinding.FragmentHomeBindingImpl;
import com.zaldatra.flove.databinding.FragmentMessageListBindingImpl;
import com.zaldatra.flove.databinding.FragmentNewestDynamicBindingImpl;
import com.zaldatra.flove.databinding.FragmentOrderBindingImpl;
import com.zaldatra.flove.databinding.FragmentPersonal3BindingImpl;
import com.zaldatra.flove.databinding.FragmentPersonalBindingImpl;
import com.zaldatra.flove.databinding.FragmentRecommendDynamicBindingImpl;
import com.zaldatra.flove.databinding.FragmentRecordingBindingImpl;
import com.zaldatra.flove.databinding.FragmentServiceBuyBindingImpl;
import com.zaldatra.flove.databinding.FragmentSourceBindingImpl;
import com.zaldatra.flove.databinding.FragmentVipBuyBindingImpl;
import com.zaldatra.flove.databinding.FragmentVisitorsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static, so all instances of this mapper behave the
 * same. The two nested holder classes are initialized by the JVM on their first use.
 * InnerLayoutIdLookup is therefore built only when getLayoutId first runs, and InnerBrLookup only
 * when convertBrIdToString first runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 95 with no gaps or repeats. The value of each constant decides
   * which lookup method must hold its case: ids 1 to 50 belong in internalGetViewDataBinding0 and
   * ids 51 to 95 in internalGetViewDataBinding1. Renumbering a constant without moving its case
   * makes getDataBinder return null for that layout.
   */
  private static final int LAYOUT_ACTIVITYACADEMICCERTIFICATE = 1;

  /**
   * Id 2 gives (2 - 1) / 50 = 0 in getDataBinder's integer division, so its case belongs in
   * internalGetViewDataBinding0 like every id up to 50.
   */
  private static final int LAYOUT_ACTIVITYACTIVITYDETAILS = 2;

  private static final int LAYOUT_ACTIVITYACTIVITYLIST = 3;

  private static final int LAYOUT_ACTIVITYADDMEBER = 4;

  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 5;

  private static final int LAYOUT_ACTIVITYAPPLYFORANCHOR = 6;

  private static final int LAYOUT_ACTIVITYARTIFICIALCERTIFICATION = 7;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 8;

  private static final int LAYOUT_ACTIVITYCHECKTHEMAP = 9;

  private static final int LAYOUT_ACTIVITYCHOOSETOPIC = 10;

  private static final int LAYOUT_ACTIVITYCLOSEPROFILE = 11;

  private static final int LAYOUT_ACTIVITYCOMPLETEMATERIAL = 12;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 13;

  private static final int LAYOUT_ACTIVITYDELETEMEMBER = 14;

  private static final int LAYOUT_ACTIVITYDYANMICREPORT = 15;

  /**
   * Ids need not follow alphabetical layout order. They must only be unique, positive and kept in
   * step with the case that uses them.
   */
  private static final int LAYOUT_ACTIVITYEDITINFO = 16;

  private static final int LAYOUT_ACTIVITYEDITTEXT = 17;

  private static final int LAYOUT_ACTIVITYENCOUNTERMAP = 18;

  private static final int LAYOUT_ACTIVITYFANSANDVISITORS = 19;

  /**
   * Feedback gets 20, straight after fans-and-visitors at 19. The activity_fans and
   * activity_follow_me layouts, which sort alphabetically near here, carry 94 and 95 instead, so
   * only the constant's value decides where its case lives.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 20;

  private static final int LAYOUT_ACTIVITYFILLININFORMATION = 21;

  private static final int LAYOUT_ACTIVITYFRIENDLYFOLLOWFANSVISITORS = 22;

  private static final int LAYOUT_ACTIVITYGIFTLIST = 23;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 24;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERS = 25;

  private static final int LAYOUT_ACTIVITYGROUPREPORT = 26;

  private static final int LAYOUT_ACTIVITYHALLAUDIENCE = 27;

  private static final int LAYOUT_ACTIVITYHALLLIVEEND = 28;

  private static final int LAYOUT_ACTIVITYHELLANCHOR = 29;

  private static final int LAYOUT_ACTIVITYHUGOEDITINFO = 30;

  private static final int LAYOUT_ACTIVITYLABLES = 31;

  private static final int LAYOUT_ACTIVITYLCEBREAKINGPROBLEM = 32;

  private static final int LAYOUT_ACTIVITYLIVEHALL = 33;

  private static final int LAYOUT_ACTIVITYLIVEREPORT = 34;

  private static final int LAYOUT_ACTIVITYLOOKUSERS = 35;

  private static final int LAYOUT_ACTIVITYMAINVIEWPAGER = 36;

  private static final int LAYOUT_ACTIVITYMESSAGESEARCH = 37;

  private static final int LAYOUT_ACTIVITYMESSAGEVISIT = 38;

  private static final int LAYOUT_ACTIVITYMYCERTIFICATION = 39;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 40;

  private static final int LAYOUT_ACTIVITYMYDYNAMIC = 41;

  private static final int LAYOUT_ACTIVITYMYPURSE = 42;

  private static final int LAYOUT_ACTIVITYMYREGISTRATION = 43;

  private static final int LAYOUT_ACTIVITYMYTASK = 44;

  private static final int LAYOUT_ACTIVITYORDER = 45;

  private static final int LAYOUT_ACTIVITYORDERDEAILS = 46;

  private static final int LAYOUT_ACTIVITYPUBLICWEB = 47;

  private static final int LAYOUT_ACTIVITYQUALITYSINGLES = 48;

  private static final int LAYOUT_ACTIVITYRECOMMENDTOFRIENDS = 49;

  /**
   * The highest id of the first group: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so
   * getDataBinder sends it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSEARCHSCHOOL = 50;

  /**
   * The lowest id of the second group: (51 - 1) / 50 = 50 / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYSEARCHUSER = 51;

  private static final int LAYOUT_ACTIVITYSECURITY = 52;

  private static final int LAYOUT_ACTIVITYSELFDESCRIPTION = 53;

  private static final int LAYOUT_ACTIVITYSETTINGREQUIREMENTS = 54;

  private static final int LAYOUT_ACTIVITYSOURCEORRECORDING = 55;

  private static final int LAYOUT_ACTIVITYSPLASH = 56;

  private static final int LAYOUT_ACTIVITYSPOUSECRITERIA = 57;

  private static final int LAYOUT_ACTIVITYSTUDENTAUDIENCE = 58;

  private static final int LAYOUT_ACTIVITYSUCCESS = 59;

  private static final int LAYOUT_ACTIVITYTEACHERLIVE = 60;

  private static final int LAYOUT_ACTIVITYTEAMANCHOR = 61;

  private static final int LAYOUT_ACTIVITYTEAMAUDIENCE = 62;

  private static final int LAYOUT_ACTIVITYTEAMLIVEEND = 63;

  private static final int LAYOUT_ACTIVITYTHAW = 64;

  private static final int LAYOUT_ACTIVITYTOPIC = 65;

  private static final int LAYOUT_ACTIVITYTOPICDYNAMICLIST = 66;

  private static final int LAYOUT_ACTIVITYUSERDETAILS = 67;

  private static final int LAYOUT_ACTIVITYUSERDYNAMIC = 68;

  private static final int LAYOUT_ACTIVITYUSERREPORT = 69;

  private static final int LAYOUT_ACTIVITYVIEWALLFRIENDS = 70;

  private static final int LAYOUT_ACTIVITYVIEWALLTEAMS = 71;

  private static final int LAYOUT_ACTIVITYVIP2 = 72;

  private static final int LAYOUT_ACTIVITYVOTEDETAILS = 73;

  private static final int LAYOUT_ACTIVITYWEBACTIVITY = 74;

  private static final int LAYOUT_ACTIVTYDYNAMICDETAILS = 75;

  /**
   * Fragment layouts take the same path as activity layouts. Neither the lookup table nor the
   * switch methods treat the two kinds differently.
   */
  private static final int LAYOUT_FRAGMENTBUDDY = 76;

  private static final int LAYOUT_FRAGMENTDYNAMICHUGO = 77;

  private static final int LAYOUT_FRAGMENTFANS = 78;

  private static final int LAYOUT_FRAGMENTFOCUS = 79;

  private static final int LAYOUT_FRAGMENTFRIENDLY = 80;

  private static final int LAYOUT_FRAGMENTGROUP = 81;

  private static final int LAYOUT_FRAGMENTHOME = 82;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 83;

  private static final int LAYOUT_FRAGMENTNEWESTDYNAMIC = 84;

  private static final int LAYOUT_FRAGMENTORDER = 85;

  /**
   * fragment_personal (86) and fragment_personal3 (87) have separate ids and separate cases. The
   * tag test is an exact equals, so "layout/fragment_personal_0" can never match the personal3
   * case through a shared prefix.
   */
  private static final int LAYOUT_FRAGMENTPERSONAL = 86;

  private static final int LAYOUT_FRAGMENTPERSONAL3 = 87;

  private static final int LAYOUT_FRAGMENTRECOMMENDDYNAMIC = 88;

  private static final int LAYOUT_FRAGMENTRECORDING = 89;

  private static final int LAYOUT_FRAGMENTSERVICEBUY = 90;

  private static final int LAYOUT_FRAGMENTSOURCE = 91;

  private static final int LAYOUT_FRAGMENTVIPBUY = 92;

  /**
   * Id 93 is the last one handed out in the sorted run that starts at 1. The two ids after it
   * belong to layouts registered earlier in the static block.
   */
  private static final int LAYOUT_FRAGMENTVISITORS = 93;

  /**
   * Id 94 gives (94 - 1) / 50 = 1, so its case sits in internalGetViewDataBinding1, even though
   * its put call appears among the early activity layouts.
   */
  private static final int LAYOUT_ACTIVITYFANS = 94;

  /**
   * Id 95 is the current maximum and gives (95 - 1) / 50 = 1. An id of 101 or more would give
   * group 2, which getDataBinder's switch has no branch for, so that layout would come back null.
   */
  private static final int LAYOUT_ACTIVITYFOLLOWME = 95;

  /**
   * Keys are R.layout resource ids and values are the internal ids 1 to 95. 93 is only the
   * starting capacity; the array grows as the 95 entries go in. get returns 0 for an absent key,
   * which is why internal ids start at 1: a result of 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. SparseIntArray keeps its keys sorted internally, so the order of these puts
    // does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_academic_certificate, LAYOUT_ACTIVITYACADEMICCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_details, LAYOUT_ACTIVITYACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_list, LAYOUT_ACTIVITYACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_meber, LAYOUT_ACTIVITYADDMEBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_for_anchor, LAYOUT_ACTIVITYAPPLYFORANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artificial_certification, LAYOUT_ACTIVITYARTIFICIALCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_the_map, LAYOUT_ACTIVITYCHECKTHEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_topic, LAYOUT_ACTIVITYCHOOSETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_profile, LAYOUT_ACTIVITYCLOSEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_material, LAYOUT_ACTIVITYCOMPLETEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_member, LAYOUT_ACTIVITYDELETEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dyanmic_report, LAYOUT_ACTIVITYDYANMICREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_text, LAYOUT_ACTIVITYEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_encounter_map, LAYOUT_ACTIVITYENCOUNTERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_and_visitors, LAYOUT_ACTIVITYFANSANDVISITORS);
    // activity_fans maps to 94, not to the 20 its position here might suggest. Its binding is
    // therefore built by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans, LAYOUT_ACTIVITYFANS);
    // activity_follow_me maps to 95 and, like activity_fans, is handled by the second group's
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_me, LAYOUT_ACTIVITYFOLLOWME);
    // The sequence resumes at 20 here. From this point each put's value is one more than the
    // previous put's value, up to 93.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_in_information, LAYOUT_ACTIVITYFILLININFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friendly_follow_fans_visitors, LAYOUT_ACTIVITYFRIENDLYFOLLOWFANSVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_list, LAYOUT_ACTIVITYGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_members, LAYOUT_ACTIVITYGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_report, LAYOUT_ACTIVITYGROUPREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hall_audience, LAYOUT_ACTIVITYHALLAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hall_live_end, LAYOUT_ACTIVITYHALLLIVEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hell_anchor, LAYOUT_ACTIVITYHELLANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hugo_edit_info, LAYOUT_ACTIVITYHUGOEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lables, LAYOUT_ACTIVITYLABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lce_breaking_problem, LAYOUT_ACTIVITYLCEBREAKINGPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_hall, LAYOUT_ACTIVITYLIVEHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_report, LAYOUT_ACTIVITYLIVEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_users, LAYOUT_ACTIVITYLOOKUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_viewpager, LAYOUT_ACTIVITYMAINVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_search, LAYOUT_ACTIVITYMESSAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_visit, LAYOUT_ACTIVITYMESSAGEVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_certification, LAYOUT_ACTIVITYMYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dynamic, LAYOUT_ACTIVITYMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_purse, LAYOUT_ACTIVITYMYPURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_registration, LAYOUT_ACTIVITYMYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_task, LAYOUT_ACTIVITYMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_deails, LAYOUT_ACTIVITYORDERDEAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_web, LAYOUT_ACTIVITYPUBLICWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quality_singles, LAYOUT_ACTIVITYQUALITYSINGLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_to_friends, LAYOUT_ACTIVITYRECOMMENDTOFRIENDS);
    // The last layout routed to internalGetViewDataBinding0, with internal id 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_school, LAYOUT_ACTIVITYSEARCHSCHOOL);
    // The first layout routed to internalGetViewDataBinding1, with internal id 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security, LAYOUT_ACTIVITYSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_description, LAYOUT_ACTIVITYSELFDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_requirements, LAYOUT_ACTIVITYSETTINGREQUIREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_source_or_recording, LAYOUT_ACTIVITYSOURCEORRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spouse_criteria, LAYOUT_ACTIVITYSPOUSECRITERIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_audience, LAYOUT_ACTIVITYSTUDENTAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_live, LAYOUT_ACTIVITYTEACHERLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_anchor, LAYOUT_ACTIVITYTEAMANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_audience, LAYOUT_ACTIVITYTEAMAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_live_end, LAYOUT_ACTIVITYTEAMLIVEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thaw, LAYOUT_ACTIVITYTHAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_dynamic_list, LAYOUT_ACTIVITYTOPICDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_details, LAYOUT_ACTIVITYUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_dynamic, LAYOUT_ACTIVITYUSERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_report, LAYOUT_ACTIVITYUSERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_friends, LAYOUT_ACTIVITYVIEWALLFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_teams, LAYOUT_ACTIVITYVIEWALLTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip2, LAYOUT_ACTIVITYVIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote_details, LAYOUT_ACTIVITYVOTEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_activity, LAYOUT_ACTIVITYWEBACTIVITY);
    // The R.layout field must carry the resource's exact name, as written here, for this reference
    // to compile. The matching tag string in the switch uses the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activty_dynamic_details, LAYOUT_ACTIVTYDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buddy, LAYOUT_FRAGMENTBUDDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_hugo, LAYOUT_FRAGMENTDYNAMICHUGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans, LAYOUT_FRAGMENTFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus, LAYOUT_FRAGMENTFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friendly, LAYOUT_FRAGMENTFRIENDLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newest_dynamic, LAYOUT_FRAGMENTNEWESTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal3, LAYOUT_FRAGMENTPERSONAL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_dynamic, LAYOUT_FRAGMENTRECOMMENDDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recording, LAYOUT_FRAGMENTRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_buy, LAYOUT_FRAGMENTSERVICEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_source, LAYOUT_FRAGMENTSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_buy, LAYOUT_FRAGMENTVIPBUY);
    // After this put the table holds 95 entries, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitors, LAYOUT_FRAGMENTVISITORS);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The caller has already confirmed that the tag is
   * not null. Every case block ends in either a return or a throw, so a known id never falls
   * through to the next case. The final null is returned only for ids that have no case here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal id, not the R.layout id, so each case label is one of this
    // class's own int constants.
    switch(internalId) {
      // Trace: getDataBinder receives R.layout.activity_academic_certificate, the table yields 1,
      // (1 - 1) / 50 = 0 picks this method, and this case runs.
      case  LAYOUT_ACTIVITYACADEMICCERTIFICATE: {
        // The expected tag is "layout/<layout name>_0". The string literal sits on the left of
        // equals, so a tag of another type simply compares false instead of raising a cast error.
        if ("layout/activity_academic_certificate_0".equals(tag)) {
          // Each call constructs a new binding over the given view. Nothing in this class keeps or
          // reuses earlier bindings.
          return new ActivityAcademicCertificateBindingImpl(component, view);
        }
        // The view's tag was present but did not match, for example
        // "layout/activity_academic_certificate_1" or a non-String object. The message appends the
        // tag through string concatenation, which calls its toString.
        throw new IllegalArgumentException("The tag for activity_academic_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVITYDETAILS: {
        if ("layout/activity_activity_details_0".equals(tag)) {
          return new ActivityActivityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVITYLIST: {
        if ("layout/activity_activity_list_0".equals(tag)) {
          return new ActivityActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMEBER: {
        if ("layout/activity_add_meber_0".equals(tag)) {
          return new ActivityAddMeberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_meber is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSBOOK: {
        if ("layout/activity_address_book_0".equals(tag)) {
          return new ActivityAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYFORANCHOR: {
        if ("layout/activity_apply_for_anchor_0".equals(tag)) {
          return new ActivityApplyForAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_for_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTIFICIALCERTIFICATION: {
        if ("layout/activity_artificial_certification_0".equals(tag)) {
          return new ActivityArtificialCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_artificial_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATION: {
        if ("layout/activity_cancellation_0".equals(tag)) {
          return new ActivityCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKTHEMAP: {
        if ("layout/activity_check_the_map_0".equals(tag)) {
          return new ActivityCheckTheMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_the_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSETOPIC: {
        if ("layout/activity_choose_topic_0".equals(tag)) {
          return new ActivityChooseTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSEPROFILE: {
        if ("layout/activity_close_profile_0".equals(tag)) {
          return new ActivityCloseProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEMATERIAL: {
        if ("layout/activity_complete_material_0".equals(tag)) {
          return new ActivityCompleteMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDER: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEMEMBER: {
        if ("layout/activity_delete_member_0".equals(tag)) {
          return new ActivityDeleteMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYANMICREPORT: {
        if ("layout/activity_dyanmic_report_0".equals(tag)) {
          return new ActivityDyanmicReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dyanmic_report is invalid. Received: " + tag);
      }
      // activity_edit_info and activity_hugo_edit_info are distinct cases with distinct expected
      // tags. A view tagged for one throws here if it is passed with the other's layout id.
      case  LAYOUT_ACTIVITYEDITINFO: {
        if ("layout/activity_edit_info_0".equals(tag)) {
          return new ActivityEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITTEXT: {
        if ("layout/activity_edit_text_0".equals(tag)) {
          return new ActivityEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENCOUNTERMAP: {
        if ("layout/activity_encounter_map_0".equals(tag)) {
          return new ActivityEncounterMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_encounter_map is invalid. Received: " + tag);
      }
      // Id 19. The next case is 20 because ids 94 and 95, although alphabetically close, are
      // handled by the second group's method.
      case  LAYOUT_ACTIVITYFANSANDVISITORS: {
        if ("layout/activity_fans_and_visitors_0".equals(tag)) {
          return new ActivityFansAndVisitorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_and_visitors is invalid. Received: " + tag);
      }
      // A layout whose put was moved to a position between others keeps its constant value. Only
      // that value decides which of the two switch methods must hold its case.
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILLININFORMATION: {
        if ("layout/activity_fill_in_information_0".equals(tag)) {
          return new ActivityFillInInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_in_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDLYFOLLOWFANSVISITORS: {
        if ("layout/activity_friendly_follow_fans_visitors_0".equals(tag)) {
          return new ActivityFriendlyFollowFansVisitorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friendly_follow_fans_visitors is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTLIST: {
        if ("layout/activity_gift_list_0".equals(tag)) {
          return new ActivityGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPDETAIL: {
        if ("layout/activity_group_detail_0".equals(tag)) {
          return new ActivityGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMEMBERS: {
        if ("layout/activity_group_members_0".equals(tag)) {
          return new ActivityGroupMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_members is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPREPORT: {
        if ("layout/activity_group_report_0".equals(tag)) {
          return new ActivityGroupReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHALLAUDIENCE: {
        if ("layout/activity_hall_audience_0".equals(tag)) {
          return new ActivityHallAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hall_audience is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHALLLIVEEND: {
        if ("layout/activity_hall_live_end_0".equals(tag)) {
          return new ActivityHallLiveEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hall_live_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELLANCHOR: {
        if ("layout/activity_hell_anchor_0".equals(tag)) {
          return new ActivityHellAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hell_anchor is invalid. Received: " + tag);
      }
      // The exact-match test distinguishes "layout/activity_hugo_edit_info_0" from
      // "layout/activity_edit_info_0", even though one ends with the other.
      case  LAYOUT_ACTIVITYHUGOEDITINFO: {
        if ("layout/activity_hugo_edit_info_0".equals(tag)) {
          return new ActivityHugoEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hugo_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABLES: {
        if ("layout/activity_lables_0".equals(tag)) {
          return new ActivityLablesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lables is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLCEBREAKINGPROBLEM: {
        if ("layout/activity_lce_breaking_problem_0".equals(tag)) {
          return new ActivityLceBreakingProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lce_breaking_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEHALL: {
        if ("layout/activity_live_hall_0".equals(tag)) {
          return new ActivityLiveHallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_hall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEREPORT: {
        if ("layout/activity_live_report_0".equals(tag)) {
          return new ActivityLiveReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOOKUSERS: {
        if ("layout/activity_look_users_0".equals(tag)) {
          return new ActivityLookUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_users is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINVIEWPAGER: {
        if ("layout/activity_main_viewpager_0".equals(tag)) {
          return new ActivityMainViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGESEARCH: {
        if ("layout/activity_message_search_0".equals(tag)) {
          return new ActivityMessageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEVISIT: {
        if ("layout/activity_message_visit_0".equals(tag)) {
          return new ActivityMessageVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_visit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCERTIFICATION: {
        if ("layout/activity_my_certification_0".equals(tag)) {
          return new ActivityMyCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECT: {
        if ("layout/activity_my_collect_0".equals(tag)) {
          return new ActivityMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDYNAMIC: {
        if ("layout/activity_my_dynamic_0".equals(tag)) {
          return new ActivityMyDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPURSE: {
        if ("layout/activity_my_purse_0".equals(tag)) {
          return new ActivityMyPurseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_purse is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREGISTRATION: {
        if ("layout/activity_my_registration_0".equals(tag)) {
          return new ActivityMyRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTASK: {
        if ("layout/activity_my_task_0".equals(tag)) {
          return new ActivityMyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_task is invalid. Received: " + tag);
      }
      // "layout/activity_order_0" and "layout/activity_order_deails_0" share a prefix, but equals
      // compares whole strings, so each tag reaches only its own case.
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDEAILS: {
        if ("layout/activity_order_deails_0".equals(tag)) {
          return new ActivityOrderDeailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_deails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICWEB: {
        if ("layout/activity_public_web_0".equals(tag)) {
          return new ActivityPublicWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUALITYSINGLES: {
        if ("layout/activity_quality_singles_0".equals(tag)) {
          return new ActivityQualitySinglesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_singles is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDTOFRIENDS: {
        if ("layout/activity_recommend_to_friends_0".equals(tag)) {
          return new ActivityRecommendToFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_to_friends is invalid. Received: " + tag);
      }
      // The last case of the first group. (50 - 1) / 50 = 0 is what places it here and not in
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYSEARCHSCHOOL: {
        if ("layout/activity_search_school_0".equals(tag)) {
          return new ActivitySearchSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_school is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder only calls this method for
    // group 0, which is exactly the ids 1 to 50.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 95, following the same rules as
   * internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A Java switch dispatches on the value, not on the order of its cases. This group can
    // therefore list 94 and 95 before 51 without any effect on the result.
    switch(internalId) {
      // First case of the second group, internal id 51. Ids 51 to 95 must have their cases here,
      // not in internalGetViewDataBinding0.
      case  LAYOUT_ACTIVITYFANS: {
        // Trace: R.layout.activity_fans maps to 94, and (94 - 1) / 50 = 93 / 50 = 1, so
        // getDataBinder calls this method and this case matches.
        if ("layout/activity_fans_0".equals(tag)) {
          return new ActivityFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWME: {
        // Trace: 95 gives (95 - 1) / 50 = 94 / 50 = 1. The case must stay in this method and not
        // move to internalGetViewDataBinding0.
        if ("layout/activity_follow_me_0".equals(tag)) {
          return new ActivityFollowMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_me is invalid. Received: " + tag);
      }
      // Id 51 is the smallest value sent here. It gives (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSEARCHUSER: {
        if ("layout/activity_search_user_0".equals(tag)) {
          return new ActivitySearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITY: {
        if ("layout/activity_security_0".equals(tag)) {
          return new ActivitySecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFDESCRIPTION: {
        if ("layout/activity_self_description_0".equals(tag)) {
          return new ActivitySelfDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGREQUIREMENTS: {
        if ("layout/activity_setting_requirements_0".equals(tag)) {
          return new ActivitySettingRequirementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_requirements is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOURCEORRECORDING: {
        if ("layout/activity_source_or_recording_0".equals(tag)) {
          return new ActivitySourceOrRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_source_or_recording is invalid. Received: " + tag);
      }
      // activity_splash has id 56, and (56 - 1) / 50 = 1 places it in this group.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPOUSECRITERIA: {
        if ("layout/activity_spouse_criteria_0".equals(tag)) {
          return new ActivitySpouseCriteriaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spouse_criteria is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTAUDIENCE: {
        if ("layout/activity_student_audience_0".equals(tag)) {
          return new ActivityStudentAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_audience is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUCCESS: {
        if ("layout/activity_success_0".equals(tag)) {
          return new ActivitySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERLIVE: {
        if ("layout/activity_teacher_live_0".equals(tag)) {
          return new ActivityTeacherLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMANCHOR: {
        if ("layout/activity_team_anchor_0".equals(tag)) {
          return new ActivityTeamAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMAUDIENCE: {
        if ("layout/activity_team_audience_0".equals(tag)) {
          return new ActivityTeamAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_audience is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMLIVEEND: {
        if ("layout/activity_team_live_end_0".equals(tag)) {
          return new ActivityTeamLiveEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_live_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHAW: {
        if ("layout/activity_thaw_0".equals(tag)) {
          return new ActivityThawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thaw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPIC: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new ActivityTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICDYNAMICLIST: {
        if ("layout/activity_topic_dynamic_list_0".equals(tag)) {
          return new ActivityTopicDynamicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_dynamic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDETAILS: {
        if ("layout/activity_user_details_0".equals(tag)) {
          return new ActivityUserDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDYNAMIC: {
        if ("layout/activity_user_dynamic_0".equals(tag)) {
          return new ActivityUserDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERREPORT: {
        if ("layout/activity_user_report_0".equals(tag)) {
          return new ActivityUserReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALLFRIENDS: {
        if ("layout/activity_view_all_friends_0".equals(tag)) {
          return new ActivityViewAllFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALLTEAMS: {
        if ("layout/activity_view_all_teams_0".equals(tag)) {
          return new ActivityViewAllTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_teams is invalid. Received: " + tag);
      }
      // The expected tag keeps the digit from the layout name: "layout/activity_vip2_0".
      case  LAYOUT_ACTIVITYVIP2: {
        if ("layout/activity_vip2_0".equals(tag)) {
          return new ActivityVip2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOTEDETAILS: {
        if ("layout/activity_vote_details_0".equals(tag)) {
          return new ActivityVoteDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vote_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBACTIVITY: {
        if ("layout/activity_web_activity_0".equals(tag)) {
          return new ActivityWebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVTYDYNAMICDETAILS: {
        if ("layout/activty_dynamic_details_0".equals(tag)) {
          return new ActivtyDynamicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activty_dynamic_details is invalid. Received: " + tag);
      }
      // The first fragment layout, id 76. It is checked exactly like the activity layouts.
      case  LAYOUT_FRAGMENTBUDDY: {
        if ("layout/fragment_buddy_0".equals(tag)) {
          return new FragmentBuddyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buddy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICHUGO: {
        if ("layout/fragment_dynamic_hugo_0".equals(tag)) {
          return new FragmentDynamicHugoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_hugo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANS: {
        if ("layout/fragment_fans_0".equals(tag)) {
          return new FragmentFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOCUS: {
        if ("layout/fragment_focus_0".equals(tag)) {
          return new FragmentFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDLY: {
        if ("layout/fragment_friendly_0".equals(tag)) {
          return new FragmentFriendlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friendly is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUP: {
        if ("layout/fragment_group_0".equals(tag)) {
          return new FragmentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGELIST: {
        if ("layout/fragment_message_list_0".equals(tag)) {
          return new FragmentMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWESTDYNAMIC: {
        if ("layout/fragment_newest_dynamic_0".equals(tag)) {
          return new FragmentNewestDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newest_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      // Expects "layout/fragment_personal_0". The exact comparison keeps it apart from the
      // personal3 case that follows.
      case  LAYOUT_FRAGMENTPERSONAL: {
        if ("layout/fragment_personal_0".equals(tag)) {
          return new FragmentPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
      }
      // Id 87, with its own binding class and its own tag "layout/fragment_personal3_0".
      case  LAYOUT_FRAGMENTPERSONAL3: {
        if ("layout/fragment_personal3_0".equals(tag)) {
          return new FragmentPersonal3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDDYNAMIC: {
        if ("layout/fragment_recommend_dynamic_0".equals(tag)) {
          return new FragmentRecommendDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDING: {
        if ("layout/fragment_recording_0".equals(tag)) {
          return new FragmentRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recording is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEBUY: {
        if ("layout/fragment_service_buy_0".equals(tag)) {
          return new FragmentServiceBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOURCE: {
        if ("layout/fragment_source_0".equals(tag)) {
          return new FragmentSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_source is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPBUY: {
        if ("layout/fragment_vip_buy_0".equals(tag)) {
          return new FragmentVipBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_buy is invalid. Received: " + tag);
      }
      // The last case, id 93. Together with the cases above, this method handles every id from 51
      // to 95.
      case  LAYOUT_FRAGMENTVISITORS: {
        if ("layout/fragment_visitors_0".equals(tag)) {
          return new FragmentVisitorsBindingImpl(component, view);
        }
        // As in the first group, this is reached only when the tag exists but differs from
        // "layout/fragment_visitors_0".
        throw new IllegalArgumentException("The tag for fragment_visitors is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 95, which getDataBinder's grouping never sends here.
    return null;
  }

  /**
   * Entry point for a layout inflated as a single root view. It returns null when the layout id is
   * not in the table. It throws a RuntimeException when the view has no tag, and an
   * IllegalArgumentException, raised inside the group methods, when the tag belongs to another
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields SparseIntArray's default of 0, so an unknown R.layout id arrives here
    // as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 95, so a positive result means the layout is registered
    // and 0 means it is not.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view without a tag whose layout is
      // not handled here gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one lookup method per group
      switch((localizedLayoutId - 1) / 50) {
        case  0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unregistered layouts, and for any internal id whose group number is neither 0
    // nor 1.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. A null or empty array returns null. For
   * a registered layout, a first view without a tag throws. No branch in this overload constructs
   * a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before the table lookup, so views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw returns null.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. It returns 0 when nothing
   * matches, the same value the forward table uses for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before touching InnerLayoutIdLookup means a null tag does not trigger that
    // holder's initialization.
    if (tag == null) {
      return 0;
    }
    // The first call to reach this line runs InnerLayoutIdLookup's static block, which fills all
    // 95 entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 here before unboxing could throw. For
    // example, "layout/activity_splash_0" gives R.layout.activity_splash, while
    // "layout/activity_splash_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id. Ids 0, 1 and 2 give "_all", "viewModel" and
   * "ViewModel"; any other id gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Entries 1 and 2 differ only in letter case, but they are separate keys with separate names,
    // and the lookup returns whichever one the id selects.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list of five new mapper instances. The caller can combine their
   * lookups with this mapper's own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The mappers are listed in the order they are added here. That order is the one the caller
    // sees when it walks the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. It is initialized only when convertBrIdToString first
   * reads sKeys. Its capacity of 4 leaves room above the three entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The data binding library uses id 0, named _all, to mean every bindable property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "ViewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map. 93 is the HashMap's starting capacity; the map resizes as
   * needed to hold its 95 entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Each key is the same tag string that the switch methods test for that layout. If one side
      // is changed without the other, getLayoutId and getDataBinder stop agreeing about that
      // layout.
      sKeys.put("layout/activity_academic_certificate_0", com.zaldatra.flove.R.layout.activity_academic_certificate);
      sKeys.put("layout/activity_activity_details_0", com.zaldatra.flove.R.layout.activity_activity_details);
      sKeys.put("layout/activity_activity_list_0", com.zaldatra.flove.R.layout.activity_activity_list);
      sKeys.put("layout/activity_add_meber_0", com.zaldatra.flove.R.layout.activity_add_meber);
      sKeys.put("layout/activity_address_book_0", com.zaldatra.flove.R.layout.activity_address_book);
      sKeys.put("layout/activity_apply_for_anchor_0", com.zaldatra.flove.R.layout.activity_apply_for_anchor);
      sKeys.put("layout/activity_artificial_certification_0", com.zaldatra.flove.R.layout.activity_artificial_certification);
      sKeys.put("layout/activity_cancellation_0", com.zaldatra.flove.R.layout.activity_cancellation);
      sKeys.put("layout/activity_check_the_map_0", com.zaldatra.flove.R.layout.activity_check_the_map);
      sKeys.put("layout/activity_choose_topic_0", com.zaldatra.flove.R.layout.activity_choose_topic);
      sKeys.put("layout/activity_close_profile_0", com.zaldatra.flove.R.layout.activity_close_profile);
      sKeys.put("layout/activity_complete_material_0", com.zaldatra.flove.R.layout.activity_complete_material);
      sKeys.put("layout/activity_confirm_order_0", com.zaldatra.flove.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_delete_member_0", com.zaldatra.flove.R.layout.activity_delete_member);
      sKeys.put("layout/activity_dyanmic_report_0", com.zaldatra.flove.R.layout.activity_dyanmic_report);
      sKeys.put("layout/activity_edit_info_0", com.zaldatra.flove.R.layout.activity_edit_info);
      sKeys.put("layout/activity_edit_text_0", com.zaldatra.flove.R.layout.activity_edit_text);
      sKeys.put("layout/activity_encounter_map_0", com.zaldatra.flove.R.layout.activity_encounter_map);
      sKeys.put("layout/activity_fans_and_visitors_0", com.zaldatra.flove.R.layout.activity_fans_and_visitors);
      // activity_fans sits among the early layouts here too. In a HashMap the insertion order has
      // no effect on lookups.
      sKeys.put("layout/activity_fans_0", com.zaldatra.flove.R.layout.activity_fans);
      sKeys.put("layout/activity_follow_me_0", com.zaldatra.flove.R.layout.activity_follow_me);
      sKeys.put("layout/activity_feedback_0", com.zaldatra.flove.R.layout.activity_feedback);
      sKeys.put("layout/activity_fill_in_information_0", com.zaldatra.flove.R.layout.activity_fill_in_information);
      sKeys.put("layout/activity_friendly_follow_fans_visitors_0", com.zaldatra.flove.R.layout.activity_friendly_follow_fans_visitors);
      sKeys.put("layout/activity_gift_list_0", com.zaldatra.flove.R.layout.activity_gift_list);
      sKeys.put("layout/activity_group_detail_0", com.zaldatra.flove.R.layout.activity_group_detail);
      sKeys.put("layout/activity_group_members_0", com.zaldatra.flove.R.layout.activity_group_members);
      sKeys.put("layout/activity_group_report_0", com.zaldatra.flove.R.layout.activity_group_report);
      sKeys.put("layout/activity_hall_audience_0", com.zaldatra.flove.R.layout.activity_hall_audience);
      sKeys.put("layout/activity_hall_live_end_0", com.zaldatra.flove.R.layout.activity_hall_live_end);
      sKeys.put("layout/activity_hell_anchor_0", com.zaldatra.flove.R.layout.activity_hell_anchor);
      sKeys.put("layout/activity_hugo_edit_info_0", com.zaldatra.flove.R.layout.activity_hugo_edit_info);
      sKeys.put("layout/activity_lables_0", com.zaldatra.flove.R.layout.activity_lables);
      sKeys.put("layout/activity_lce_breaking_problem_0", com.zaldatra.flove.R.layout.activity_lce_breaking_problem);
      sKeys.put("layout/activity_live_hall_0", com.zaldatra.flove.R.layout.activity_live_hall);
      sKeys.put("layout/activity_live_report_0", com.zaldatra.flove.R.layout.activity_live_report);
      sKeys.put("layout/activity_look_users_0", com.zaldatra.flove.R.layout.activity_look_users);
      sKeys.put("layout/activity_main_viewpager_0", com.zaldatra.flove.R.layout.activity_main_viewpager);
      sKeys.put("layout/activity_message_search_0", com.zaldatra.flove.R.layout.activity_message_search);
      sKeys.put("layout/activity_message_visit_0", com.zaldatra.flove.R.layout.activity_message_visit);
      sKeys.put("layout/activity_my_certification_0", com.zaldatra.flove.R.layout.activity_my_certification);
      sKeys.put("layout/activity_my_collect_0", com.zaldatra.flove.R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_dynamic_0", com.zaldatra.flove.R.layout.activity_my_dynamic);
      sKeys.put("layout/activity_my_purse_0", com.zaldatra.flove.R.layout.activity_my_purse);
      sKeys.put("layout/activity_my_registration_0", com.zaldatra.flove.R.layout.activity_my_registration);
      sKeys.put("layout/activity_my_task_0", com.zaldatra.flove.R.layout.activity_my_task);
      sKeys.put("layout/activity_order_0", com.zaldatra.flove.R.layout.activity_order);
      sKeys.put("layout/activity_order_deails_0", com.zaldatra.flove.R.layout.activity_order_deails);
      sKeys.put("layout/activity_public_web_0", com.zaldatra.flove.R.layout.activity_public_web);
      sKeys.put("layout/activity_quality_singles_0", com.zaldatra.flove.R.layout.activity_quality_singles);
      sKeys.put("layout/activity_recommend_to_friends_0", com.zaldatra.flove.R.layout.activity_recommend_to_friends);
      sKeys.put("layout/activity_search_school_0", com.zaldatra.flove.R.layout.activity_search_school);
      sKeys.put("layout/activity_search_user_0", com.zaldatra.flove.R.layout.activity_search_user);
      sKeys.put("layout/activity_security_0", com.zaldatra.flove.R.layout.activity_security);
      sKeys.put("layout/activity_self_description_0", com.zaldatra.flove.R.layout.activity_self_description);
      sKeys.put("layout/activity_setting_requirements_0", com.zaldatra.flove.R.layout.activity_setting_requirements);
      sKeys.put("layout/activity_source_or_recording_0", com.zaldatra.flove.R.layout.activity_source_or_recording);
      sKeys.put("layout/activity_splash_0", com.zaldatra.flove.R.layout.activity_splash);
      sKeys.put("layout/activity_spouse_criteria_0", com.zaldatra.flove.R.layout.activity_spouse_criteria);
      sKeys.put("layout/activity_student_audience_0", com.zaldatra.flove.R.layout.activity_student_audience);
      sKeys.put("layout/activity_success_0", com.zaldatra.flove.R.layout.activity_success);
      sKeys.put("layout/activity_teacher_live_0", com.zaldatra.flove.R.layout.activity_teacher_live);
      sKeys.put("layout/activity_team_anchor_0", com.zaldatra.flove.R.layout.activity_team_anchor);
      sKeys.put("layout/activity_team_audience_0", com.zaldatra.flove.R.layout.activity_team_audience);
      sKeys.put("layout/activity_team_live_end_0", com.zaldatra.flove.R.layout.activity_team_live_end);
      sKeys.put("layout/activity_thaw_0", com.zaldatra.flove.R.layout.activity_thaw);
      sKeys.put("layout/activity_topic_0", com.zaldatra.flove.R.layout.activity_topic);
      sKeys.put("layout/activity_topic_dynamic_list_0", com.zaldatra.flove.R.layout.activity_topic_dynamic_list);
      sKeys.put("layout/activity_user_details_0", com.zaldatra.flove.R.layout.activity_user_details);
      sKeys.put("layout/activity_user_dynamic_0", com.zaldatra.flove.R.layout.activity_user_dynamic);
      sKeys.put("layout/activity_user_report_0", com.zaldatra.flove.R.layout.activity_user_report);
      sKeys.put("layout/activity_view_all_friends_0", com.zaldatra.flove.R.layout.activity_view_all_friends);
      sKeys.put("layout/activity_view_all_teams_0", com.zaldatra.flove.R.layout.activity_view_all_teams);
      sKeys.put("layout/activity_vip2_0", com.zaldatra.flove.R.layout.activity_vip2);
      sKeys.put("layout/activity_vote_details_0", com.zaldatra.flove.R.layout.activity_vote_details);
      sKeys.put("layout/activity_web_activity_0", com.zaldatra.flove.R.layout.activity_web_activity);
      sKeys.put("layout/activty_dynamic_details_0", com.zaldatra.flove.R.layout.activty_dynamic_details);
      sKeys.put("layout/fragment_buddy_0", com.zaldatra.flove.R.layout.fragment_buddy);
      sKeys.put("layout/fragment_dynamic_hugo_0", com.zaldatra.flove.R.layout.fragment_dynamic_hugo);
      sKeys.put("layout/fragment_fans_0", com.zaldatra.flove.R.layout.fragment_fans);
      sKeys.put("layout/fragment_focus_0", com.zaldatra.flove.R.layout.fragment_focus);
      sKeys.put("layout/fragment_friendly_0", com.zaldatra.flove.R.layout.fragment_friendly);
      sKeys.put("layout/fragment_group_0", com.zaldatra.flove.R.layout.fragment_group);
      sKeys.put("layout/fragment_home_0", com.zaldatra.flove.R.layout.fragment_home);
      sKeys.put("layout/fragment_message_list_0", com.zaldatra.flove.R.layout.fragment_message_list);
      sKeys.put("layout/fragment_newest_dynamic_0", com.zaldatra.flove.R.layout.fragment_newest_dynamic);
      sKeys.put("layout/fragment_order_0", com.zaldatra.flove.R.layout.fragment_order);
      sKeys.put("layout/fragment_personal_0", com.zaldatra.flove.R.layout.fragment_personal);
      sKeys.put("layout/fragment_personal3_0", com.zaldatra.flove.R.layout.fragment_personal3);
      sKeys.put("layout/fragment_recommend_dynamic_0", com.zaldatra.flove.R.layout.fragment_recommend_dynamic);
      sKeys.put("layout/fragment_recording_0", com.zaldatra.flove.R.layout.fragment_recording);
      sKeys.put("layout/fragment_service_buy_0", com.zaldatra.flove.R.layout.fragment_service_buy);
      sKeys.put("layout/fragment_source_0", com.zaldatra.flove.R.layout.fragment_source);
      sKeys.put("layout/fragment_vip_buy_0", com.zaldatra.flove.R.layout.fragment_vip_buy);
      // The last entry. With it the reverse map covers the same 95 layouts as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_visitors_0", com.zaldatra.flove.R.layout.fragment_visitors);
    }
  }
}
