package com.zx.box.bbs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.databinding.ActivityUpgradeTipBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityBbsManageBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityCommentAndReplyBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityCommentDetailBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityCommentManageBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityCommentPraiseBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityForumDetailBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityForumHofBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityImgPreviewCommentBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityImgPreviewPostBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityMainBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityPostAndCommentBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityPostCollectionBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityPostCollectionHeadBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityPostDetailBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityPostManageBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityPostPraiseBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityPostReleaseBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityReplyAndReplyBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityReplyManageBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityReplyPraiseBindingImpl;
import com.zx.box.bbs.databinding.BbsActivitySearchBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityTopicDetailBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityTopicDetailHeadBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityUserCenterBindingImpl;
import com.zx.box.bbs.databinding.BbsAdapterTagItemBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogCommentReleaseBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogModeratorBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogPlateGamePickerBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogPlatePickerBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogPostManagerBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogReplyReleaseBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogReportBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogReportContentBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogReportVerifiedBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogReportWrongBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogSectionBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogSigninBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogSigninOldBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogTabManagerBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentBbs2BindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentBbsBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentBbsOldBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentBillboardRankBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentCommentBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentForumAttentionBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentForumDetail2BindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentForumDetailBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentForumForumBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentForumPostBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentForumPostHeadBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentForumRecommendBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentForumRecommendHeadBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentForumTopicBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentGameNewPostBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentHandSpeedRankBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentHonorBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentKingKongBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentManagePunishBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentManageReportBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentManageRewardBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentMyIdentityBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentPlateBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentReplyBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentSearchPostBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentSearchTopicBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentSearchUserBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentUserPostBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentUserReplyBindingImpl;
import com.zx.box.bbs.databinding.BbsItemBillboardRankBindingImpl;
import com.zx.box.bbs.databinding.BbsItemCommentBindingImpl;
import com.zx.box.bbs.databinding.BbsItemCommentReplyBindingImpl;
import com.zx.box.bbs.databinding.BbsItemForumGameBindingImpl;
import com.zx.box.bbs.databinding.BbsItemForumOtherBindingImpl;
import com.zx.box.bbs.databinding.BbsItemForumRecommendBindingImpl;
import com.zx.box.bbs.databinding.BbsItemGameNewPostBindingImpl;
import com.zx.box.bbs.databinding.BbsItemHandSpeedRankBindingImpl;
import com.zx.box.bbs.databinding.BbsItemHavePlayedGameBindingImpl;
import com.zx.box.bbs.databinding.BbsItemHofRankBindingImpl;
import com.zx.box.bbs.databinding.BbsItemHonorBindingImpl;
import com.zx.box.bbs.databinding.BbsItemKingKongBindingImpl;
import com.zx.box.bbs.databinding.BbsItemManagePunishBindingImpl;
import com.zx.box.bbs.databinding.BbsItemManageReportBindingImpl;
import com.zx.box.bbs.databinding.BbsItemManageRewardBindingImpl;
import com.zx.box.bbs.databinding.BbsItemModeratorBindingImpl;
import com.zx.box.bbs.databinding.BbsItemMyIdentityBindingImpl;
import com.zx.box.bbs.databinding.BbsItemPopBbsMoreBindingImpl;
import com.zx.box.bbs.databinding.BbsItemPopPlateMoreBindingImpl;
import com.zx.box.bbs.databinding.BbsItemPopPostMoreBindingImpl;
import com.zx.box.bbs.databinding.BbsItemPopTopicBindingImpl;
import com.zx.box.bbs.databinding.BbsItemPostAttentionBindingImpl;
import com.zx.box.bbs.databinding.BbsItemPostBindingImpl;
import com.zx.box.bbs.databinding.BbsItemPostManagerBindingImpl;
import com.zx.box.bbs.databinding.BbsItemPostRecommendBindingImpl;
import com.zx.box.bbs.databinding.BbsItemPostUserBindingImpl;
import com.zx.box.bbs.databinding.BbsItemReplyBindingImpl;
import com.zx.box.bbs.databinding.BbsItemReportReasonBindingImpl;
import com.zx.box.bbs.databinding.BbsItemSearchHistoryBindingImpl;
import com.zx.box.bbs.databinding.BbsItemSearchRecommendBindingImpl;
import com.zx.box.bbs.databinding.BbsItemSearchTopicBindingImpl;
import com.zx.box.bbs.databinding.BbsItemSearchTopicHotBindingImpl;
import com.zx.box.bbs.databinding.BbsItemSearchUserBindingImpl;
import com.zx.box.bbs.databinding.BbsItemSectionBindingImpl;
import com.zx.box.bbs.databinding.BbsItemTabManagerGameBindingImpl;
import com.zx.box.bbs.databinding.BbsItemTopCommunityBindingImpl;
import com.zx.box.bbs.databinding.BbsItemTopicHotBindingImpl;
import com.zx.box.bbs.databinding.BbsItemTopicLeaderBindingImpl;
import com.zx.box.bbs.databinding.BbsItemTopicOldBindingImpl;
import com.zx.box.bbs.databinding.BbsItemUserPostBindingImpl;
import com.zx.box.bbs.databinding.BbsItemUserReplyBindingImpl;
import com.zx.box.bbs.databinding.BbsLayoutAttentionEmptyBindingImpl;
import com.zx.box.bbs.databinding.BbsLayoutCommentInfoBindingImpl;
import com.zx.box.bbs.databinding.BbsLayoutCommentNavBindingImpl;
import com.zx.box.bbs.databinding.BbsLayoutPlateNavBindingImpl;
import com.zx.box.bbs.databinding.BbsLayoutPostInfoBindingImpl;
import com.zx.box.bbs.databinding.BbsLayoutReplyInfoBindingImpl;
import com.zx.box.bbs.databinding.BbsPopupTagListBindingImpl;
import com.zx.box.bbs.databinding.BbsTabDragItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 118 layouts to their binding classes. Three tables must stay in step:
 * INTERNAL_LAYOUT_ID_LOOKUP (R.layout value to internal id), the cases in getBindingGroup1 to
 * getBindingGroup3 (internal id plus tag to binding class), and InnerLayoutIdLookup (tag back to
 * R.layout value). Adding, renaming or removing a layout means changing all three together with
 * its LAYOUT_ constant. A layout present in one table and absent from another either returns null
 * or throws for a tag mismatch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 118 with no gaps. 0 is never used because the lookup table answers
   * 0 for a layout it does not hold. The id also picks the group method in getDataBinder: 1 to 50,
   * 51 to 100, then 101 upward.
   */
  private static final int LAYOUT_ACTIVITYUPGRADETIP = 1;

  private static final int LAYOUT_BBSACTIVITYBBSMANAGE = 2;

  private static final int LAYOUT_BBSACTIVITYCOMMENTANDREPLY = 3;

  private static final int LAYOUT_BBSACTIVITYCOMMENTDETAIL = 4;

  private static final int LAYOUT_BBSACTIVITYCOMMENTMANAGE = 5;

  private static final int LAYOUT_BBSACTIVITYCOMMENTPRAISE = 6;

  private static final int LAYOUT_BBSACTIVITYFORUMDETAIL = 7;

  private static final int LAYOUT_BBSACTIVITYFORUMHOF = 8;

  private static final int LAYOUT_BBSACTIVITYIMGPREVIEWCOMMENT = 9;

  private static final int LAYOUT_BBSACTIVITYIMGPREVIEWPOST = 10;

  private static final int LAYOUT_BBSACTIVITYMAIN = 11;

  private static final int LAYOUT_BBSACTIVITYPOSTANDCOMMENT = 12;

  private static final int LAYOUT_BBSACTIVITYPOSTCOLLECTION = 13;

  private static final int LAYOUT_BBSACTIVITYPOSTCOLLECTIONHEAD = 14;

  private static final int LAYOUT_BBSACTIVITYPOSTDETAIL = 15;

  private static final int LAYOUT_BBSACTIVITYPOSTMANAGE = 16;

  private static final int LAYOUT_BBSACTIVITYPOSTPRAISE = 17;

  private static final int LAYOUT_BBSACTIVITYPOSTRELEASE = 18;

  private static final int LAYOUT_BBSACTIVITYREPLYANDREPLY = 19;

  private static final int LAYOUT_BBSACTIVITYREPLYMANAGE = 20;

  private static final int LAYOUT_BBSACTIVITYREPLYPRAISE = 21;

  private static final int LAYOUT_BBSACTIVITYSEARCH = 22;

  private static final int LAYOUT_BBSACTIVITYTOPICDETAIL = 23;

  private static final int LAYOUT_BBSACTIVITYTOPICDETAILHEAD = 24;

  private static final int LAYOUT_BBSACTIVITYUSERCENTER = 25;

  private static final int LAYOUT_BBSADAPTERTAGITEM = 26;

  private static final int LAYOUT_BBSDIALOGCOMMENTRELEASE = 27;

  private static final int LAYOUT_BBSDIALOGMODERATOR = 28;

  private static final int LAYOUT_BBSDIALOGPLATEGAMEPICKER = 29;

  private static final int LAYOUT_BBSDIALOGPLATEPICKER = 30;

  private static final int LAYOUT_BBSDIALOGPOSTMANAGER = 31;

  private static final int LAYOUT_BBSDIALOGREPLYRELEASE = 32;

  private static final int LAYOUT_BBSDIALOGREPORT = 33;

  private static final int LAYOUT_BBSDIALOGREPORTCONTENT = 34;

  private static final int LAYOUT_BBSDIALOGREPORTVERIFIED = 35;

  private static final int LAYOUT_BBSDIALOGREPORTWRONG = 36;

  private static final int LAYOUT_BBSDIALOGSECTION = 37;

  private static final int LAYOUT_BBSDIALOGSIGNIN = 38;

  private static final int LAYOUT_BBSDIALOGSIGNINOLD = 39;

  private static final int LAYOUT_BBSDIALOGTABMANAGER = 40;

  /**
   * The ids here follow the layout file names in character order, not the binding class names. For
   * example, bbs_fragment_bbs is 41, bbs_fragment_bbs2 is 42 and bbs_fragment_bbs_old is 43,
   * because '2' sorts before '_'. The imports list BbsFragmentBbs2 first because they sort by
   * class name. Keeping this order when inserting a layout renumbers every later id, which can
   * push a layout across a 50-id group boundary.
   */
  private static final int LAYOUT_BBSFRAGMENTBBS = 41;

  private static final int LAYOUT_BBSFRAGMENTBBS2 = 42;

  private static final int LAYOUT_BBSFRAGMENTBBSOLD = 43;

  private static final int LAYOUT_BBSFRAGMENTBILLBOARDRANK = 44;

  private static final int LAYOUT_BBSFRAGMENTCOMMENT = 45;

  private static final int LAYOUT_BBSFRAGMENTFORUMATTENTION = 46;

  private static final int LAYOUT_BBSFRAGMENTFORUMDETAIL = 47;

  private static final int LAYOUT_BBSFRAGMENTFORUMDETAIL2 = 48;

  private static final int LAYOUT_BBSFRAGMENTFORUMFORUM = 49;

  /**
   * Id 50 is the last one getBindingGroup1 handles. The next constant, 51, belongs to
   * getBindingGroup2, so a case for it must live there.
   */
  private static final int LAYOUT_BBSFRAGMENTFORUMPOST = 50;

  private static final int LAYOUT_BBSFRAGMENTFORUMPOSTHEAD = 51;

  private static final int LAYOUT_BBSFRAGMENTFORUMRECOMMEND = 52;

  private static final int LAYOUT_BBSFRAGMENTFORUMRECOMMENDHEAD = 53;

  private static final int LAYOUT_BBSFRAGMENTFORUMTOPIC = 54;

  private static final int LAYOUT_BBSFRAGMENTGAMENEWPOST = 55;

  private static final int LAYOUT_BBSFRAGMENTHANDSPEEDRANK = 56;

  private static final int LAYOUT_BBSFRAGMENTHONOR = 57;

  private static final int LAYOUT_BBSFRAGMENTKINGKONG = 58;

  private static final int LAYOUT_BBSFRAGMENTMANAGEPUNISH = 59;

  private static final int LAYOUT_BBSFRAGMENTMANAGEREPORT = 60;

  private static final int LAYOUT_BBSFRAGMENTMANAGEREWARD = 61;

  private static final int LAYOUT_BBSFRAGMENTMYIDENTITY = 62;

  private static final int LAYOUT_BBSFRAGMENTPLATE = 63;

  private static final int LAYOUT_BBSFRAGMENTREPLY = 64;

  private static final int LAYOUT_BBSFRAGMENTSEARCHPOST = 65;

  private static final int LAYOUT_BBSFRAGMENTSEARCHTOPIC = 66;

  private static final int LAYOUT_BBSFRAGMENTSEARCHUSER = 67;

  private static final int LAYOUT_BBSFRAGMENTUSERPOST = 68;

  private static final int LAYOUT_BBSFRAGMENTUSERREPLY = 69;

  private static final int LAYOUT_BBSITEMBILLBOARDRANK = 70;

  private static final int LAYOUT_BBSITEMCOMMENT = 71;

  private static final int LAYOUT_BBSITEMCOMMENTREPLY = 72;

  private static final int LAYOUT_BBSITEMFORUMGAME = 73;

  private static final int LAYOUT_BBSITEMFORUMOTHER = 74;

  private static final int LAYOUT_BBSITEMFORUMRECOMMEND = 75;

  private static final int LAYOUT_BBSITEMGAMENEWPOST = 76;

  private static final int LAYOUT_BBSITEMHANDSPEEDRANK = 77;

  private static final int LAYOUT_BBSITEMHAVEPLAYEDGAME = 78;

  private static final int LAYOUT_BBSITEMHOFRANK = 79;

  private static final int LAYOUT_BBSITEMHONOR = 80;

  private static final int LAYOUT_BBSITEMKINGKONG = 81;

  private static final int LAYOUT_BBSITEMMANAGEPUNISH = 82;

  private static final int LAYOUT_BBSITEMMANAGEREPORT = 83;

  private static final int LAYOUT_BBSITEMMANAGEREWARD = 84;

  private static final int LAYOUT_BBSITEMMODERATOR = 85;

  private static final int LAYOUT_BBSITEMMYIDENTITY = 86;

  private static final int LAYOUT_BBSITEMPOPBBSMORE = 87;

  private static final int LAYOUT_BBSITEMPOPPLATEMORE = 88;

  private static final int LAYOUT_BBSITEMPOPPOSTMORE = 89;

  private static final int LAYOUT_BBSITEMPOPTOPIC = 90;

  private static final int LAYOUT_BBSITEMPOST = 91;

  private static final int LAYOUT_BBSITEMPOSTATTENTION = 92;

  private static final int LAYOUT_BBSITEMPOSTMANAGER = 93;

  private static final int LAYOUT_BBSITEMPOSTRECOMMEND = 94;

  private static final int LAYOUT_BBSITEMPOSTUSER = 95;

  private static final int LAYOUT_BBSITEMREPLY = 96;

  private static final int LAYOUT_BBSITEMREPORTREASON = 97;

  private static final int LAYOUT_BBSITEMSEARCHHISTORY = 98;

  private static final int LAYOUT_BBSITEMSEARCHRECOMMEND = 99;

  /**
   * Id 100 is the last one getBindingGroup2 handles. Id 101 onward dispatches to getBindingGroup3.
   */
  private static final int LAYOUT_BBSITEMSEARCHTOPIC = 100;

  private static final int LAYOUT_BBSITEMSEARCHTOPICHOT = 101;

  private static final int LAYOUT_BBSITEMSEARCHUSER = 102;

  private static final int LAYOUT_BBSITEMSECTION = 103;

  private static final int LAYOUT_BBSITEMTABMANAGERGAME = 104;

  private static final int LAYOUT_BBSITEMTOPCOMMUNITY = 105;

  private static final int LAYOUT_BBSITEMTOPICHOT = 106;

  private static final int LAYOUT_BBSITEMTOPICLEADER = 107;

  private static final int LAYOUT_BBSITEMTOPICOLD = 108;

  private static final int LAYOUT_BBSITEMUSERPOST = 109;

  private static final int LAYOUT_BBSITEMUSERREPLY = 110;

  private static final int LAYOUT_BBSLAYOUTATTENTIONEMPTY = 111;

  private static final int LAYOUT_BBSLAYOUTCOMMENTINFO = 112;

  private static final int LAYOUT_BBSLAYOUTCOMMENTNAV = 113;

  private static final int LAYOUT_BBSLAYOUTPLATENAV = 114;

  private static final int LAYOUT_BBSLAYOUTPOSTINFO = 115;

  private static final int LAYOUT_BBSLAYOUTREPLYINFO = 116;

  private static final int LAYOUT_BBSPOPUPTAGLIST = 117;

  /**
   * 118 is the highest id. It equals the number of entries put into both INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys, and both are sized with it.
   */
  private static final int LAYOUT_BBSTABDRAGITEM = 118;

  /**
   * Sized for the 118 puts in the static block below, so the array does not grow while the class
   * initialises. Keys are R.layout values. If two puts shared a key, the later one would overwrite
   * the earlier without any error, and one layout would lose its binding.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    // Each put pairs a layout with the internal id whose case in the group methods builds its
    // binding. A layout left out here gets null from getDataBinder even if its case exists. A
    // layout paired with the wrong id reaches a case whose tag check throws
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_tip, LAYOUT_ACTIVITYUPGRADETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_bbs_manage, LAYOUT_BBSACTIVITYBBSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_comment_and_reply, LAYOUT_BBSACTIVITYCOMMENTANDREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_comment_detail, LAYOUT_BBSACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_comment_manage, LAYOUT_BBSACTIVITYCOMMENTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_comment_praise, LAYOUT_BBSACTIVITYCOMMENTPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_forum_detail, LAYOUT_BBSACTIVITYFORUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_forum_hof, LAYOUT_BBSACTIVITYFORUMHOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_img_preview_comment, LAYOUT_BBSACTIVITYIMGPREVIEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_img_preview_post, LAYOUT_BBSACTIVITYIMGPREVIEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_main, LAYOUT_BBSACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_post_and_comment, LAYOUT_BBSACTIVITYPOSTANDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_post_collection, LAYOUT_BBSACTIVITYPOSTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_post_collection_head, LAYOUT_BBSACTIVITYPOSTCOLLECTIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_post_detail, LAYOUT_BBSACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_post_manage, LAYOUT_BBSACTIVITYPOSTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_post_praise, LAYOUT_BBSACTIVITYPOSTPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_post_release, LAYOUT_BBSACTIVITYPOSTRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_reply_and_reply, LAYOUT_BBSACTIVITYREPLYANDREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_reply_manage, LAYOUT_BBSACTIVITYREPLYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_reply_praise, LAYOUT_BBSACTIVITYREPLYPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_search, LAYOUT_BBSACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_topic_detail, LAYOUT_BBSACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_topic_detail_head, LAYOUT_BBSACTIVITYTOPICDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_user_center, LAYOUT_BBSACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_adapter_tag_item, LAYOUT_BBSADAPTERTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_comment_release, LAYOUT_BBSDIALOGCOMMENTRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_moderator, LAYOUT_BBSDIALOGMODERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_plate_game_picker, LAYOUT_BBSDIALOGPLATEGAMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_plate_picker, LAYOUT_BBSDIALOGPLATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_post_manager, LAYOUT_BBSDIALOGPOSTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_reply_release, LAYOUT_BBSDIALOGREPLYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_report, LAYOUT_BBSDIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_report_content, LAYOUT_BBSDIALOGREPORTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_report_verified, LAYOUT_BBSDIALOGREPORTVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_report_wrong, LAYOUT_BBSDIALOGREPORTWRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_section, LAYOUT_BBSDIALOGSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_signin, LAYOUT_BBSDIALOGSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_signin_old, LAYOUT_BBSDIALOGSIGNINOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_tab_manager, LAYOUT_BBSDIALOGTABMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_bbs, LAYOUT_BBSFRAGMENTBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_bbs2, LAYOUT_BBSFRAGMENTBBS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_bbs_old, LAYOUT_BBSFRAGMENTBBSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_billboard_rank, LAYOUT_BBSFRAGMENTBILLBOARDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_comment, LAYOUT_BBSFRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_forum_attention, LAYOUT_BBSFRAGMENTFORUMATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_forum_detail, LAYOUT_BBSFRAGMENTFORUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_forum_detail2, LAYOUT_BBSFRAGMENTFORUMDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_forum_forum, LAYOUT_BBSFRAGMENTFORUMFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_forum_post, LAYOUT_BBSFRAGMENTFORUMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_forum_post_head, LAYOUT_BBSFRAGMENTFORUMPOSTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_forum_recommend, LAYOUT_BBSFRAGMENTFORUMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_forum_recommend_head, LAYOUT_BBSFRAGMENTFORUMRECOMMENDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_forum_topic, LAYOUT_BBSFRAGMENTFORUMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_game_new_post, LAYOUT_BBSFRAGMENTGAMENEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_hand_speed_rank, LAYOUT_BBSFRAGMENTHANDSPEEDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_honor, LAYOUT_BBSFRAGMENTHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_king_kong, LAYOUT_BBSFRAGMENTKINGKONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_manage_punish, LAYOUT_BBSFRAGMENTMANAGEPUNISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_manage_report, LAYOUT_BBSFRAGMENTMANAGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_manage_reward, LAYOUT_BBSFRAGMENTMANAGEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_my_identity, LAYOUT_BBSFRAGMENTMYIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_plate, LAYOUT_BBSFRAGMENTPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_reply, LAYOUT_BBSFRAGMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_search_post, LAYOUT_BBSFRAGMENTSEARCHPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_search_topic, LAYOUT_BBSFRAGMENTSEARCHTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_search_user, LAYOUT_BBSFRAGMENTSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_user_post, LAYOUT_BBSFRAGMENTUSERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_user_reply, LAYOUT_BBSFRAGMENTUSERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_billboard_rank, LAYOUT_BBSITEMBILLBOARDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_comment, LAYOUT_BBSITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_comment_reply, LAYOUT_BBSITEMCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_forum_game, LAYOUT_BBSITEMFORUMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_forum_other, LAYOUT_BBSITEMFORUMOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_forum_recommend, LAYOUT_BBSITEMFORUMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_game_new_post, LAYOUT_BBSITEMGAMENEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_hand_speed_rank, LAYOUT_BBSITEMHANDSPEEDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_have_played_game, LAYOUT_BBSITEMHAVEPLAYEDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_hof_rank, LAYOUT_BBSITEMHOFRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_honor, LAYOUT_BBSITEMHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_king_kong, LAYOUT_BBSITEMKINGKONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_manage_punish, LAYOUT_BBSITEMMANAGEPUNISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_manage_report, LAYOUT_BBSITEMMANAGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_manage_reward, LAYOUT_BBSITEMMANAGEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_moderator, LAYOUT_BBSITEMMODERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_my_identity, LAYOUT_BBSITEMMYIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_pop_bbs_more, LAYOUT_BBSITEMPOPBBSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_pop_plate_more, LAYOUT_BBSITEMPOPPLATEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_pop_post_more, LAYOUT_BBSITEMPOPPOSTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_pop_topic, LAYOUT_BBSITEMPOPTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_post, LAYOUT_BBSITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_post_attention, LAYOUT_BBSITEMPOSTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_post_manager, LAYOUT_BBSITEMPOSTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_post_recommend, LAYOUT_BBSITEMPOSTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_post_user, LAYOUT_BBSITEMPOSTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_reply, LAYOUT_BBSITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_report_reason, LAYOUT_BBSITEMREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_search_history, LAYOUT_BBSITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_search_recommend, LAYOUT_BBSITEMSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_search_topic, LAYOUT_BBSITEMSEARCHTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_search_topic_hot, LAYOUT_BBSITEMSEARCHTOPICHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_search_user, LAYOUT_BBSITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_section, LAYOUT_BBSITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_tab_manager_game, LAYOUT_BBSITEMTABMANAGERGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_top_community, LAYOUT_BBSITEMTOPCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_topic_hot, LAYOUT_BBSITEMTOPICHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_topic_leader, LAYOUT_BBSITEMTOPICLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_topic_old, LAYOUT_BBSITEMTOPICOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_user_post, LAYOUT_BBSITEMUSERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_user_reply, LAYOUT_BBSITEMUSERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_layout_attention_empty, LAYOUT_BBSLAYOUTATTENTIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_layout_comment_info, LAYOUT_BBSLAYOUTCOMMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_layout_comment_nav, LAYOUT_BBSLAYOUTCOMMENTNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_layout_plate_nav, LAYOUT_BBSLAYOUTPLATENAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_layout_post_info, LAYOUT_BBSLAYOUTPOSTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_layout_reply_info, LAYOUT_BBSLAYOUTREPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_popup_tag_list, LAYOUT_BBSPOPUPTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_tab_drag_item, LAYOUT_BBSTABDRAGITEM);
  }

  /**
   * Lists the mappers of the modules this one depends on:
   * androidx.databinding.library.baseAdapters, com.chad.library, com.zx.box.common and
   * com.zx.box.util. The tables in this class hold only this module's layouts, so layouts from
   * those modules are left to their own mappers. Each call builds new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below. Adding a dependency means adding its mapper here;
    // otherwise its layouts have no mapper in this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list contains one mapper per module, in the order written.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. The result is null when layoutId has no entry
   * in this class. The call throws RuntimeException when the view has no tag. It throws
   * IllegalArgumentException when the tag is not the exact string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and every internal id in this class
    // is 1 or more. So 0 means the layout has no entry here. Returning null in that case, rather
    // than throwing, leaves the layout for another mapper to resolve.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The lookup runs before the tag is read. A view whose layout is outside this table therefore
    // returns null even when it has no tag. Only layouts known here reach the tag check below.
    if(internalId <= 0) {
      return null;
    }
    // The tag is read once here and passed down, so each case compares it without reading the view
    // again.
    Object tag = view.getTag();
    // A view for a layout in this table must carry its root tag. A missing tag fails here with
    // RuntimeException before any group method is chosen. Without this check it would reach a case
    // and be reported as an invalid tag with "Received: null".
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Internal ids are split into groups of 50, one method per group.
    switch((internalId - 1) / 50) {
      // Worked example of (internalId - 1) / 50: ids 1 to 50 give 0, ids 51 to 100 give 1, and ids
      // 101 to 118 give 2. Subtracting 1 first keeps id 50 in group 0 (49 / 50 = 0) and puts id 51
      // in group 1 (50 / 50 = 1). Without the subtraction, id 50 would land in group 1. That
      // switch has no case for 50, so the call would return null with no error.
      case 0: {
        return getBindingGroup1(component, view ,internalId, tag);
      }
      // Ids 51 to 100.
      case 1: {
        return getBindingGroup2(component, view ,internalId, tag);
      }
      // Ids 101 to 118. The same method covers ids up to 150.
      case 2: {
        return getBindingGroup3(component, view ,internalId, tag);
      }
    }
    // Reached only when the quotient is 3 or more, which means an internal id of 151 or above.
    // Layouts numbered past 150 need a new case here and a fourth group method. Without them their
    // bindings come back null silently instead of raising an error.
    return null;
  }
  /**
   * Handles internal ids 1 to 50, from LAYOUT_ACTIVITYUPGRADETIP to LAYOUT_BBSFRAGMENTFORUMPOST.
   * Each case builds its binding only when the view tag equals the string for that layout. Any
   * other tag, including a valid tag of a different layout, throws with the received tag in the
   * message.
   */
  private final ViewDataBinding getBindingGroup1(DataBindingComponent component, View view, int internalId, Object tag) {
    // The case labels are compile-time constants, so two LAYOUT_ values that are equal within one
    // switch are rejected at compile time. A constant whose value belongs to another group is not
    // rejected. Its case would simply never be reached.
    switch(internalId) {
      // Id 1, the lowest internal id. Its layout name sorts first because it starts with
      // "activity_" rather than "bbs_".
      case LAYOUT_ACTIVITYUPGRADETIP: {
        // The literal is on the left of equals, so a tag that is null or not a String simply fails
        // the match. Such a tag takes the throw below rather than causing a NullPointerException
        // or ClassCastException.
        if("layout/activity_upgrade_tip_0".equals(tag)) {
          return new ActivityUpgradeTipBindingImpl(component, view);
        }
        // Every case either returns or throws, so no case falls through to the next one even
        // though none has a break. A new case must keep that shape, or it will run into the
        // following case's tag check.
        throw new IllegalArgumentException("The tag for activity_upgrade_tip is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYBBSMANAGE: {
        if("layout/bbs_activity_bbs_manage_0".equals(tag)) {
          return new BbsActivityBbsManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_bbs_manage is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYCOMMENTANDREPLY: {
        if("layout/bbs_activity_comment_and_reply_0".equals(tag)) {
          return new BbsActivityCommentAndReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_comment_and_reply is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYCOMMENTDETAIL: {
        if("layout/bbs_activity_comment_detail_0".equals(tag)) {
          return new BbsActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_comment_detail is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYCOMMENTMANAGE: {
        if("layout/bbs_activity_comment_manage_0".equals(tag)) {
          return new BbsActivityCommentManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_comment_manage is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYCOMMENTPRAISE: {
        if("layout/bbs_activity_comment_praise_0".equals(tag)) {
          return new BbsActivityCommentPraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_comment_praise is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYFORUMDETAIL: {
        if("layout/bbs_activity_forum_detail_0".equals(tag)) {
          return new BbsActivityForumDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_forum_detail is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYFORUMHOF: {
        if("layout/bbs_activity_forum_hof_0".equals(tag)) {
          return new BbsActivityForumHofBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_forum_hof is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYIMGPREVIEWCOMMENT: {
        if("layout/bbs_activity_img_preview_comment_0".equals(tag)) {
          return new BbsActivityImgPreviewCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_img_preview_comment is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYIMGPREVIEWPOST: {
        if("layout/bbs_activity_img_preview_post_0".equals(tag)) {
          return new BbsActivityImgPreviewPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_img_preview_post is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYMAIN: {
        if("layout/bbs_activity_main_0".equals(tag)) {
          return new BbsActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYPOSTANDCOMMENT: {
        if("layout/bbs_activity_post_and_comment_0".equals(tag)) {
          return new BbsActivityPostAndCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_post_and_comment is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYPOSTCOLLECTION: {
        if("layout/bbs_activity_post_collection_0".equals(tag)) {
          return new BbsActivityPostCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_post_collection is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYPOSTCOLLECTIONHEAD: {
        if("layout/bbs_activity_post_collection_head_0".equals(tag)) {
          return new BbsActivityPostCollectionHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_post_collection_head is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYPOSTDETAIL: {
        if("layout/bbs_activity_post_detail_0".equals(tag)) {
          return new BbsActivityPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_post_detail is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYPOSTMANAGE: {
        if("layout/bbs_activity_post_manage_0".equals(tag)) {
          return new BbsActivityPostManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_post_manage is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYPOSTPRAISE: {
        if("layout/bbs_activity_post_praise_0".equals(tag)) {
          return new BbsActivityPostPraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_post_praise is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYPOSTRELEASE: {
        if("layout/bbs_activity_post_release_0".equals(tag)) {
          return new BbsActivityPostReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_post_release is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYREPLYANDREPLY: {
        if("layout/bbs_activity_reply_and_reply_0".equals(tag)) {
          return new BbsActivityReplyAndReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_reply_and_reply is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYREPLYMANAGE: {
        if("layout/bbs_activity_reply_manage_0".equals(tag)) {
          return new BbsActivityReplyManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_reply_manage is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYREPLYPRAISE: {
        if("layout/bbs_activity_reply_praise_0".equals(tag)) {
          return new BbsActivityReplyPraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_reply_praise is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYSEARCH: {
        if("layout/bbs_activity_search_0".equals(tag)) {
          return new BbsActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_search is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYTOPICDETAIL: {
        if("layout/bbs_activity_topic_detail_0".equals(tag)) {
          return new BbsActivityTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_topic_detail is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYTOPICDETAILHEAD: {
        if("layout/bbs_activity_topic_detail_head_0".equals(tag)) {
          return new BbsActivityTopicDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_topic_detail_head is invalid. Received: " + tag);
      }
      case LAYOUT_BBSACTIVITYUSERCENTER: {
        if("layout/bbs_activity_user_center_0".equals(tag)) {
          return new BbsActivityUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_activity_user_center is invalid. Received: " + tag);
      }
      case LAYOUT_BBSADAPTERTAGITEM: {
        if("layout/bbs_adapter_tag_item_0".equals(tag)) {
          return new BbsAdapterTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_adapter_tag_item is invalid. Received: " + tag);
      }
      case LAYOUT_BBSDIALOGCOMMENTRELEASE: {
        if("layout/bbs_dialog_comment_release_0".equals(tag)) {
          return new BbsDialogCommentReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_dialog_comment_release is invalid. Received: " + tag);
      }
      case LAYOUT_BBSDIALOGMODERATOR: {
        if("layout/bbs_dialog_moderator_0".equals(tag)) {
          return new BbsDialogModeratorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_dialog_moderator is invalid. Received: " + tag);
      }
      case LAYOUT_BBSDIALOGPLATEGAMEPICKER: {
        if("layout/bbs_dialog_plate_game_picker_0".equals(tag)) {
          return new BbsDialogPlateGamePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_dialog_plate_game_picker is invalid. Received: " + tag);
      }
      case LAYOUT_BBSDIALOGPLATEPICKER: {
        if("layout/bbs_dialog_plate_picker_0".equals(tag)) {
          return new BbsDialogPlatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_dialog_plate_picker is invalid. Received: " + tag);
      }
      case LAYOUT_BBSDIALOGPOSTMANAGER: {
        if("layout/bbs_dialog_post_manager_0".equals(tag)) {
          return new BbsDialogPostManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_dialog_post_manager is invalid. Received: " + tag);
      }
      case LAYOUT_BBSDIALOGREPLYRELEASE: {
        if("layout/bbs_dialog_reply_release_0".equals(tag)) {
          return new BbsDialogReplyReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_dialog_reply_release is invalid. Received: " + tag);
      }
      case LAYOUT_BBSDIALOGREPORT: {
        if("layout/bbs_dialog_report_0".equals(tag)) {
          return new BbsDialogReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_dialog_report is invalid. Received: " + tag);
      }
      case LAYOUT_BBSDIALOGREPORTCONTENT: {
        if("layout/bbs_dialog_report_content_0".equals(tag)) {
          return new BbsDialogReportContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_dialog_report_content is invalid. Received: " + tag);
      }
      case LAYOUT_BBSDIALOGREPORTVERIFIED: {
        if("layout/bbs_dialog_report_verified_0".equals(tag)) {
          return new BbsDialogReportVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_dialog_report_verified is invalid. Received: " + tag);
      }
      case LAYOUT_BBSDIALOGREPORTWRONG: {
        if("layout/bbs_dialog_report_wrong_0".equals(tag)) {
          return new BbsDialogReportWrongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_dialog_report_wrong is invalid. Received: " + tag);
      }
      case LAYOUT_BBSDIALOGSECTION: {
        if("layout/bbs_dialog_section_0".equals(tag)) {
          return new BbsDialogSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_dialog_section is invalid. Received: " + tag);
      }
      case LAYOUT_BBSDIALOGSIGNIN: {
        if("layout/bbs_dialog_signin_0".equals(tag)) {
          return new BbsDialogSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_dialog_signin is invalid. Received: " + tag);
      }
      case LAYOUT_BBSDIALOGSIGNINOLD: {
        if("layout/bbs_dialog_signin_old_0".equals(tag)) {
          return new BbsDialogSigninOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_dialog_signin_old is invalid. Received: " + tag);
      }
      case LAYOUT_BBSDIALOGTABMANAGER: {
        if("layout/bbs_dialog_tab_manager_0".equals(tag)) {
          return new BbsDialogTabManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_dialog_tab_manager is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTBBS: {
        if("layout/bbs_fragment_bbs_0".equals(tag)) {
          return new BbsFragmentBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_bbs is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTBBS2: {
        if("layout/bbs_fragment_bbs2_0".equals(tag)) {
          return new BbsFragmentBbs2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_bbs2 is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTBBSOLD: {
        if("layout/bbs_fragment_bbs_old_0".equals(tag)) {
          return new BbsFragmentBbsOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_bbs_old is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTBILLBOARDRANK: {
        if("layout/bbs_fragment_billboard_rank_0".equals(tag)) {
          return new BbsFragmentBillboardRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_billboard_rank is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTCOMMENT: {
        if("layout/bbs_fragment_comment_0".equals(tag)) {
          return new BbsFragmentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_comment is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTFORUMATTENTION: {
        if("layout/bbs_fragment_forum_attention_0".equals(tag)) {
          return new BbsFragmentForumAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_forum_attention is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTFORUMDETAIL: {
        if("layout/bbs_fragment_forum_detail_0".equals(tag)) {
          return new BbsFragmentForumDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_forum_detail is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTFORUMDETAIL2: {
        if("layout/bbs_fragment_forum_detail2_0".equals(tag)) {
          return new BbsFragmentForumDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_forum_detail2 is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTFORUMFORUM: {
        if("layout/bbs_fragment_forum_forum_0".equals(tag)) {
          return new BbsFragmentForumForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_forum_forum is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTFORUMPOST: {
        if("layout/bbs_fragment_forum_post_0".equals(tag)) {
          return new BbsFragmentForumPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_forum_post is invalid. Received: " + tag);
      }
    }
    // Reached only if getDataBinder routed an id here that has no case in this switch. With ids 1
    // to 50 all covered, that happens only when a constant is renumbered without moving its case.
    return null;
  }
  /**
   * Handles internal ids 51 to 100, from LAYOUT_BBSFRAGMENTFORUMPOSTHEAD to
   * LAYOUT_BBSITEMSEARCHTOPIC. getDataBinder calls this method only when (internalId - 1) / 50 is
   * 1. A case placed here for an id outside that range is never reached. The same tag rule as in
   * getBindingGroup1 applies: match builds, mismatch throws.
   */
  private final ViewDataBinding getBindingGroup2(DataBindingComponent component, View view, int internalId, Object tag) {
    // The same switch rules as in getBindingGroup1 apply: every case returns or throws, and a case
    // is reachable only for ids 51 to 100.
    switch(internalId) {
      // First id of this group: (51 - 1) / 50 = 1. The neighbouring bbs_fragment_forum_post, id
      // 50, stays in getBindingGroup1 even though its name sorts right before this one.
      case LAYOUT_BBSFRAGMENTFORUMPOSTHEAD: {
        if("layout/bbs_fragment_forum_post_head_0".equals(tag)) {
          return new BbsFragmentForumPostHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_forum_post_head is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTFORUMRECOMMEND: {
        if("layout/bbs_fragment_forum_recommend_0".equals(tag)) {
          return new BbsFragmentForumRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_forum_recommend is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTFORUMRECOMMENDHEAD: {
        if("layout/bbs_fragment_forum_recommend_head_0".equals(tag)) {
          return new BbsFragmentForumRecommendHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_forum_recommend_head is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTFORUMTOPIC: {
        if("layout/bbs_fragment_forum_topic_0".equals(tag)) {
          return new BbsFragmentForumTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_forum_topic is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTGAMENEWPOST: {
        if("layout/bbs_fragment_game_new_post_0".equals(tag)) {
          return new BbsFragmentGameNewPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_game_new_post is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTHANDSPEEDRANK: {
        if("layout/bbs_fragment_hand_speed_rank_0".equals(tag)) {
          return new BbsFragmentHandSpeedRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_hand_speed_rank is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTHONOR: {
        if("layout/bbs_fragment_honor_0".equals(tag)) {
          return new BbsFragmentHonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_honor is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTKINGKONG: {
        if("layout/bbs_fragment_king_kong_0".equals(tag)) {
          return new BbsFragmentKingKongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_king_kong is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTMANAGEPUNISH: {
        if("layout/bbs_fragment_manage_punish_0".equals(tag)) {
          return new BbsFragmentManagePunishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_manage_punish is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTMANAGEREPORT: {
        if("layout/bbs_fragment_manage_report_0".equals(tag)) {
          return new BbsFragmentManageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_manage_report is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTMANAGEREWARD: {
        if("layout/bbs_fragment_manage_reward_0".equals(tag)) {
          return new BbsFragmentManageRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_manage_reward is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTMYIDENTITY: {
        if("layout/bbs_fragment_my_identity_0".equals(tag)) {
          return new BbsFragmentMyIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_my_identity is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTPLATE: {
        if("layout/bbs_fragment_plate_0".equals(tag)) {
          return new BbsFragmentPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_plate is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTREPLY: {
        if("layout/bbs_fragment_reply_0".equals(tag)) {
          return new BbsFragmentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_reply is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTSEARCHPOST: {
        if("layout/bbs_fragment_search_post_0".equals(tag)) {
          return new BbsFragmentSearchPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_search_post is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTSEARCHTOPIC: {
        if("layout/bbs_fragment_search_topic_0".equals(tag)) {
          return new BbsFragmentSearchTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_search_topic is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTSEARCHUSER: {
        if("layout/bbs_fragment_search_user_0".equals(tag)) {
          return new BbsFragmentSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_search_user is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTUSERPOST: {
        if("layout/bbs_fragment_user_post_0".equals(tag)) {
          return new BbsFragmentUserPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_user_post is invalid. Received: " + tag);
      }
      case LAYOUT_BBSFRAGMENTUSERREPLY: {
        if("layout/bbs_fragment_user_reply_0".equals(tag)) {
          return new BbsFragmentUserReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_fragment_user_reply is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMBILLBOARDRANK: {
        if("layout/bbs_item_billboard_rank_0".equals(tag)) {
          return new BbsItemBillboardRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_billboard_rank is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMCOMMENT: {
        if("layout/bbs_item_comment_0".equals(tag)) {
          return new BbsItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_comment is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMCOMMENTREPLY: {
        if("layout/bbs_item_comment_reply_0".equals(tag)) {
          return new BbsItemCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_comment_reply is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMFORUMGAME: {
        if("layout/bbs_item_forum_game_0".equals(tag)) {
          return new BbsItemForumGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_forum_game is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMFORUMOTHER: {
        if("layout/bbs_item_forum_other_0".equals(tag)) {
          return new BbsItemForumOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_forum_other is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMFORUMRECOMMEND: {
        if("layout/bbs_item_forum_recommend_0".equals(tag)) {
          return new BbsItemForumRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_forum_recommend is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMGAMENEWPOST: {
        if("layout/bbs_item_game_new_post_0".equals(tag)) {
          return new BbsItemGameNewPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_game_new_post is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMHANDSPEEDRANK: {
        if("layout/bbs_item_hand_speed_rank_0".equals(tag)) {
          return new BbsItemHandSpeedRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_hand_speed_rank is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMHAVEPLAYEDGAME: {
        if("layout/bbs_item_have_played_game_0".equals(tag)) {
          return new BbsItemHavePlayedGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_have_played_game is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMHOFRANK: {
        if("layout/bbs_item_hof_rank_0".equals(tag)) {
          return new BbsItemHofRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_hof_rank is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMHONOR: {
        if("layout/bbs_item_honor_0".equals(tag)) {
          return new BbsItemHonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_honor is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMKINGKONG: {
        if("layout/bbs_item_king_kong_0".equals(tag)) {
          return new BbsItemKingKongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_king_kong is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMMANAGEPUNISH: {
        if("layout/bbs_item_manage_punish_0".equals(tag)) {
          return new BbsItemManagePunishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_manage_punish is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMMANAGEREPORT: {
        if("layout/bbs_item_manage_report_0".equals(tag)) {
          return new BbsItemManageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_manage_report is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMMANAGEREWARD: {
        if("layout/bbs_item_manage_reward_0".equals(tag)) {
          return new BbsItemManageRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_manage_reward is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMMODERATOR: {
        if("layout/bbs_item_moderator_0".equals(tag)) {
          return new BbsItemModeratorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_moderator is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMMYIDENTITY: {
        if("layout/bbs_item_my_identity_0".equals(tag)) {
          return new BbsItemMyIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_my_identity is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMPOPBBSMORE: {
        if("layout/bbs_item_pop_bbs_more_0".equals(tag)) {
          return new BbsItemPopBbsMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_pop_bbs_more is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMPOPPLATEMORE: {
        if("layout/bbs_item_pop_plate_more_0".equals(tag)) {
          return new BbsItemPopPlateMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_pop_plate_more is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMPOPPOSTMORE: {
        if("layout/bbs_item_pop_post_more_0".equals(tag)) {
          return new BbsItemPopPostMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_pop_post_more is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMPOPTOPIC: {
        if("layout/bbs_item_pop_topic_0".equals(tag)) {
          return new BbsItemPopTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_pop_topic is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMPOST: {
        if("layout/bbs_item_post_0".equals(tag)) {
          return new BbsItemPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_post is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMPOSTATTENTION: {
        if("layout/bbs_item_post_attention_0".equals(tag)) {
          return new BbsItemPostAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_post_attention is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMPOSTMANAGER: {
        if("layout/bbs_item_post_manager_0".equals(tag)) {
          return new BbsItemPostManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_post_manager is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMPOSTRECOMMEND: {
        if("layout/bbs_item_post_recommend_0".equals(tag)) {
          return new BbsItemPostRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_post_recommend is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMPOSTUSER: {
        if("layout/bbs_item_post_user_0".equals(tag)) {
          return new BbsItemPostUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_post_user is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMREPLY: {
        if("layout/bbs_item_reply_0".equals(tag)) {
          return new BbsItemReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_reply is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMREPORTREASON: {
        if("layout/bbs_item_report_reason_0".equals(tag)) {
          return new BbsItemReportReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_report_reason is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMSEARCHHISTORY: {
        if("layout/bbs_item_search_history_0".equals(tag)) {
          return new BbsItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_search_history is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMSEARCHRECOMMEND: {
        if("layout/bbs_item_search_recommend_0".equals(tag)) {
          return new BbsItemSearchRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_search_recommend is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMSEARCHTOPIC: {
        if("layout/bbs_item_search_topic_0".equals(tag)) {
          return new BbsItemSearchTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_search_topic is invalid. Received: " + tag);
      }
    }
    // Reached only if an id from 51 to 100 has no case in this switch, which means a constant and
    // its case are out of step.
    return null;
  }
  /**
   * Handles internal ids 101 to 118, from LAYOUT_BBSITEMSEARCHTOPICHOT to LAYOUT_BBSTABDRAGITEM.
   * This method can take ids up to 150, since (150 - 1) / 50 = 2. Id 151 gives (151 - 1) / 50 = 3,
   * which getDataBinder does not route anywhere.
   */
  private final ViewDataBinding getBindingGroup3(DataBindingComponent component, View view, int internalId, Object tag) {
    // The same switch rules as the other groups apply: every case returns or throws, and a case is
    // reachable only for ids 101 to 150.
    switch(internalId) {
      // First id of this group: (101 - 1) / 50 = 2.
      case LAYOUT_BBSITEMSEARCHTOPICHOT: {
        if("layout/bbs_item_search_topic_hot_0".equals(tag)) {
          return new BbsItemSearchTopicHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_search_topic_hot is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMSEARCHUSER: {
        if("layout/bbs_item_search_user_0".equals(tag)) {
          return new BbsItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_search_user is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMSECTION: {
        if("layout/bbs_item_section_0".equals(tag)) {
          return new BbsItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_section is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMTABMANAGERGAME: {
        if("layout/bbs_item_tab_manager_game_0".equals(tag)) {
          return new BbsItemTabManagerGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_tab_manager_game is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMTOPCOMMUNITY: {
        if("layout/bbs_item_top_community_0".equals(tag)) {
          return new BbsItemTopCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_top_community is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMTOPICHOT: {
        if("layout/bbs_item_topic_hot_0".equals(tag)) {
          return new BbsItemTopicHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_topic_hot is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMTOPICLEADER: {
        if("layout/bbs_item_topic_leader_0".equals(tag)) {
          return new BbsItemTopicLeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_topic_leader is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMTOPICOLD: {
        if("layout/bbs_item_topic_old_0".equals(tag)) {
          return new BbsItemTopicOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_topic_old is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMUSERPOST: {
        if("layout/bbs_item_user_post_0".equals(tag)) {
          return new BbsItemUserPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_user_post is invalid. Received: " + tag);
      }
      case LAYOUT_BBSITEMUSERREPLY: {
        if("layout/bbs_item_user_reply_0".equals(tag)) {
          return new BbsItemUserReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_user_reply is invalid. Received: " + tag);
      }
      case LAYOUT_BBSLAYOUTATTENTIONEMPTY: {
        if("layout/bbs_layout_attention_empty_0".equals(tag)) {
          return new BbsLayoutAttentionEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_layout_attention_empty is invalid. Received: " + tag);
      }
      case LAYOUT_BBSLAYOUTCOMMENTINFO: {
        if("layout/bbs_layout_comment_info_0".equals(tag)) {
          return new BbsLayoutCommentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_layout_comment_info is invalid. Received: " + tag);
      }
      case LAYOUT_BBSLAYOUTCOMMENTNAV: {
        if("layout/bbs_layout_comment_nav_0".equals(tag)) {
          return new BbsLayoutCommentNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_layout_comment_nav is invalid. Received: " + tag);
      }
      case LAYOUT_BBSLAYOUTPLATENAV: {
        if("layout/bbs_layout_plate_nav_0".equals(tag)) {
          return new BbsLayoutPlateNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_layout_plate_nav is invalid. Received: " + tag);
      }
      case LAYOUT_BBSLAYOUTPOSTINFO: {
        if("layout/bbs_layout_post_info_0".equals(tag)) {
          return new BbsLayoutPostInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_layout_post_info is invalid. Received: " + tag);
      }
      case LAYOUT_BBSLAYOUTREPLYINFO: {
        if("layout/bbs_layout_reply_info_0".equals(tag)) {
          return new BbsLayoutReplyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_layout_reply_info is invalid. Received: " + tag);
      }
      case LAYOUT_BBSPOPUPTAGLIST: {
        if("layout/bbs_popup_tag_list_0".equals(tag)) {
          return new BbsPopupTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_popup_tag_list is invalid. Received: " + tag);
      }
      // Last case, id 118. A layout numbered 119 would still be routed here, since (119 - 1) / 50
      // = 2, as long as its case is added to this switch.
      case LAYOUT_BBSTABDRAGITEM: {
        if("layout/bbs_tab_drag_item_0".equals(tag)) {
          return new BbsTabDragItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_tab_drag_item is invalid. Received: " + tag);
      }
    }
    // Reached only if an id from 101 to 150 has no case in this switch.
    return null;
  }

  /**
   * Multi-view form of getDataBinder. The null and empty checks come first so that views[0] below
   * is never read from a missing or zero-length array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view form: a layout with no entry in this class gives null before
    // any tag is read.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      return null;
    }
    // Only the first view's tag is read. The other views in the array are not inspected.
    Object tag = views[0].getTag();
    // A known layout whose first view has no tag throws here, even though every path that passes
    // this check returns null.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No layout in this class is resolved through the multi-view path. Every call that passes the
    // checks above therefore gets null.
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string to its R.layout value. For example,
   * "layout/bbs_item_post_0" gives R.layout.bbs_item_post. Null tags and unknown tags both give 0.
   * 0 is not a value stored in the table, so callers can treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever put into sKeys, so a lookup with null would also miss. The early return
    // gives the same 0 without the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag yields a null Integer. Returning it directly would unbox null and throw
    // NullPointerException, so the null case maps to 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an integer property id into its name through InnerBrLookup. The ids of the names this
   * module's layouts use give a name; any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, and callers must handle that.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of property names by integer id, used by convertBrIdToString. Each name sits at its id in
   * com.zx.box.bbs.BR, the ids the bindings compare against.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 21 matches the 21 puts below, so the array does not grow during static setup.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is "_all"; the others are at their BR ids, so renumbering BR means changing them here.
      sKeys.put(0, "_all");
      sKeys.put(2, "activeText");
      sKeys.put(6, "background");
      sKeys.put(86, "bbs");
      sKeys.put(12, "content");
      sKeys.put(17, "data");
      sKeys.put(19, "delClick");
      sKeys.put(23, "gameVo");
      sKeys.put(25, "hint");
      sKeys.put(28, "isCloudGame");
      sKeys.put(29, "isDisableStatus");
      sKeys.put(32, "isFull");
      sKeys.put(43, "item");
      sKeys.put(53, "normalText");
      sKeys.put(56, "progress");
      sKeys.put(57, "qrUrl");
      sKeys.put(87, "signRankInfo");
      sKeys.put(71, "smsCode");
      sKeys.put(72, "status");
      sKeys.put(77, "url");
      sKeys.put(78, "viewModel");
    }

    /**
     * The private constructor keeps the class from being instantiated. It only carries the static
     * table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag string to R.layout value, read by getLayoutId. Each key must be the same string, character
   * for character, that the matching case in getBindingGroup1 to getBindingGroup3 compares with.
   * Otherwise a tag resolves here but its binding throws there, or the reverse.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity is 118, one slot per layout in this module. Keys are unique, so each put
     * adds an entry. A repeated key would replace the earlier value without error.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // Each value must be the same R.layout value paired with this layout in
      // INTERNAL_LAYOUT_ID_LOOKUP. Otherwise getLayoutId hands back an id that getDataBinder maps
      // to a different case, and that case's tag check throws.
      sKeys.put("layout/activity_upgrade_tip_0", R.layout.activity_upgrade_tip);
      sKeys.put("layout/bbs_activity_bbs_manage_0", R.layout.bbs_activity_bbs_manage);
      sKeys.put("layout/bbs_activity_comment_and_reply_0", R.layout.bbs_activity_comment_and_reply);
      sKeys.put("layout/bbs_activity_comment_detail_0", R.layout.bbs_activity_comment_detail);
      sKeys.put("layout/bbs_activity_comment_manage_0", R.layout.bbs_activity_comment_manage);
      sKeys.put("layout/bbs_activity_comment_praise_0", R.layout.bbs_activity_comment_praise);
      sKeys.put("layout/bbs_activity_forum_detail_0", R.layout.bbs_activity_forum_detail);
      sKeys.put("layout/bbs_activity_forum_hof_0", R.layout.bbs_activity_forum_hof);
      sKeys.put("layout/bbs_activity_img_preview_comment_0", R.layout.bbs_activity_img_preview_comment);
      sKeys.put("layout/bbs_activity_img_preview_post_0", R.layout.bbs_activity_img_preview_post);
      sKeys.put("layout/bbs_activity_main_0", R.layout.bbs_activity_main);
      sKeys.put("layout/bbs_activity_post_and_comment_0", R.layout.bbs_activity_post_and_comment);
      sKeys.put("layout/bbs_activity_post_collection_0", R.layout.bbs_activity_post_collection);
      sKeys.put("layout/bbs_activity_post_collection_head_0", R.layout.bbs_activity_post_collection_head);
      sKeys.put("layout/bbs_activity_post_detail_0", R.layout.bbs_activity_post_detail);
      sKeys.put("layout/bbs_activity_post_manage_0", R.layout.bbs_activity_post_manage);
      sKeys.put("layout/bbs_activity_post_praise_0", R.layout.bbs_activity_post_praise);
      sKeys.put("layout/bbs_activity_post_release_0", R.layout.bbs_activity_post_release);
      sKeys.put("layout/bbs_activity_reply_and_reply_0", R.layout.bbs_activity_reply_and_reply);
      sKeys.put("layout/bbs_activity_reply_manage_0", R.layout.bbs_activity_reply_manage);
      sKeys.put("layout/bbs_activity_reply_praise_0", R.layout.bbs_activity_reply_praise);
      sKeys.put("layout/bbs_activity_search_0", R.layout.bbs_activity_search);
      sKeys.put("layout/bbs_activity_topic_detail_0", R.layout.bbs_activity_topic_detail);
      sKeys.put("layout/bbs_activity_topic_detail_head_0", R.layout.bbs_activity_topic_detail_head);
      sKeys.put("layout/bbs_activity_user_center_0", R.layout.bbs_activity_user_center);
      sKeys.put("layout/bbs_adapter_tag_item_0", R.layout.bbs_adapter_tag_item);
      sKeys.put("layout/bbs_dialog_comment_release_0", R.layout.bbs_dialog_comment_release);
      sKeys.put("layout/bbs_dialog_moderator_0", R.layout.bbs_dialog_moderator);
      sKeys.put("layout/bbs_dialog_plate_game_picker_0", R.layout.bbs_dialog_plate_game_picker);
      sKeys.put("layout/bbs_dialog_plate_picker_0", R.layout.bbs_dialog_plate_picker);
      sKeys.put("layout/bbs_dialog_post_manager_0", R.layout.bbs_dialog_post_manager);
      sKeys.put("layout/bbs_dialog_reply_release_0", R.layout.bbs_dialog_reply_release);
      sKeys.put("layout/bbs_dialog_report_0", R.layout.bbs_dialog_report);
      sKeys.put("layout/bbs_dialog_report_content_0", R.layout.bbs_dialog_report_content);
      sKeys.put("layout/bbs_dialog_report_verified_0", R.layout.bbs_dialog_report_verified);
      sKeys.put("layout/bbs_dialog_report_wrong_0", R.layout.bbs_dialog_report_wrong);
      sKeys.put("layout/bbs_dialog_section_0", R.layout.bbs_dialog_section);
      sKeys.put("layout/bbs_dialog_signin_0", R.layout.bbs_dialog_signin);
      sKeys.put("layout/bbs_dialog_signin_old_0", R.layout.bbs_dialog_signin_old);
      sKeys.put("layout/bbs_dialog_tab_manager_0", R.layout.bbs_dialog_tab_manager);
      sKeys.put("layout/bbs_fragment_bbs_0", R.layout.bbs_fragment_bbs);
      sKeys.put("layout/bbs_fragment_bbs2_0", R.layout.bbs_fragment_bbs2);
      sKeys.put("layout/bbs_fragment_bbs_old_0", R.layout.bbs_fragment_bbs_old);
      sKeys.put("layout/bbs_fragment_billboard_rank_0", R.layout.bbs_fragment_billboard_rank);
      sKeys.put("layout/bbs_fragment_comment_0", R.layout.bbs_fragment_comment);
      sKeys.put("layout/bbs_fragment_forum_attention_0", R.layout.bbs_fragment_forum_attention);
      sKeys.put("layout/bbs_fragment_forum_detail_0", R.layout.bbs_fragment_forum_detail);
      sKeys.put("layout/bbs_fragment_forum_detail2_0", R.layout.bbs_fragment_forum_detail2);
      sKeys.put("layout/bbs_fragment_forum_forum_0", R.layout.bbs_fragment_forum_forum);
      sKeys.put("layout/bbs_fragment_forum_post_0", R.layout.bbs_fragment_forum_post);
      sKeys.put("layout/bbs_fragment_forum_post_head_0", R.layout.bbs_fragment_forum_post_head);
      sKeys.put("layout/bbs_fragment_forum_recommend_0", R.layout.bbs_fragment_forum_recommend);
      sKeys.put("layout/bbs_fragment_forum_recommend_head_0", R.layout.bbs_fragment_forum_recommend_head);
      sKeys.put("layout/bbs_fragment_forum_topic_0", R.layout.bbs_fragment_forum_topic);
      sKeys.put("layout/bbs_fragment_game_new_post_0", R.layout.bbs_fragment_game_new_post);
      sKeys.put("layout/bbs_fragment_hand_speed_rank_0", R.layout.bbs_fragment_hand_speed_rank);
      sKeys.put("layout/bbs_fragment_honor_0", R.layout.bbs_fragment_honor);
      sKeys.put("layout/bbs_fragment_king_kong_0", R.layout.bbs_fragment_king_kong);
      sKeys.put("layout/bbs_fragment_manage_punish_0", R.layout.bbs_fragment_manage_punish);
      sKeys.put("layout/bbs_fragment_manage_report_0", R.layout.bbs_fragment_manage_report);
      sKeys.put("layout/bbs_fragment_manage_reward_0", R.layout.bbs_fragment_manage_reward);
      sKeys.put("layout/bbs_fragment_my_identity_0", R.layout.bbs_fragment_my_identity);
      sKeys.put("layout/bbs_fragment_plate_0", R.layout.bbs_fragment_plate);
      sKeys.put("layout/bbs_fragment_reply_0", R.layout.bbs_fragment_reply);
      sKeys.put("layout/bbs_fragment_search_post_0", R.layout.bbs_fragment_search_post);
      sKeys.put("layout/bbs_fragment_search_topic_0", R.layout.bbs_fragment_search_topic);
      sKeys.put("layout/bbs_fragment_search_user_0", R.layout.bbs_fragment_search_user);
      sKeys.put("layout/bbs_fragment_user_post_0", R.layout.bbs_fragment_user_post);
      sKeys.put("layout/bbs_fragment_user_reply_0", R.layout.bbs_fragment_user_reply);
      sKeys.put("layout/bbs_item_billboard_rank_0", R.layout.bbs_item_billboard_rank);
      sKeys.put("layout/bbs_item_comment_0", R.layout.bbs_item_comment);
      sKeys.put("layout/bbs_item_comment_reply_0", R.layout.bbs_item_comment_reply);
      sKeys.put("layout/bbs_item_forum_game_0", R.layout.bbs_item_forum_game);
      sKeys.put("layout/bbs_item_forum_other_0", R.layout.bbs_item_forum_other);
      sKeys.put("layout/bbs_item_forum_recommend_0", R.layout.bbs_item_forum_recommend);
      sKeys.put("layout/bbs_item_game_new_post_0", R.layout.bbs_item_game_new_post);
      sKeys.put("layout/bbs_item_hand_speed_rank_0", R.layout.bbs_item_hand_speed_rank);
      sKeys.put("layout/bbs_item_have_played_game_0", R.layout.bbs_item_have_played_game);
      sKeys.put("layout/bbs_item_hof_rank_0", R.layout.bbs_item_hof_rank);
      sKeys.put("layout/bbs_item_honor_0", R.layout.bbs_item_honor);
      sKeys.put("layout/bbs_item_king_kong_0", R.layout.bbs_item_king_kong);
      sKeys.put("layout/bbs_item_manage_punish_0", R.layout.bbs_item_manage_punish);
      sKeys.put("layout/bbs_item_manage_report_0", R.layout.bbs_item_manage_report);
      sKeys.put("layout/bbs_item_manage_reward_0", R.layout.bbs_item_manage_reward);
      sKeys.put("layout/bbs_item_moderator_0", R.layout.bbs_item_moderator);
      sKeys.put("layout/bbs_item_my_identity_0", R.layout.bbs_item_my_identity);
      sKeys.put("layout/bbs_item_pop_bbs_more_0", R.layout.bbs_item_pop_bbs_more);
      sKeys.put("layout/bbs_item_pop_plate_more_0", R.layout.bbs_item_pop_plate_more);
      sKeys.put("layout/bbs_item_pop_post_more_0", R.layout.bbs_item_pop_post_more);
      sKeys.put("layout/bbs_item_pop_topic_0", R.layout.bbs_item_pop_topic);
      sKeys.put("layout/bbs_item_post_0", R.layout.bbs_item_post);
      sKeys.put("layout/bbs_item_post_attention_0", R.layout.bbs_item_post_attention);
      sKeys.put("layout/bbs_item_post_manager_0", R.layout.bbs_item_post_manager);
      sKeys.put("layout/bbs_item_post_recommend_0", R.layout.bbs_item_post_recommend);
      sKeys.put("layout/bbs_item_post_user_0", R.layout.bbs_item_post_user);
      sKeys.put("layout/bbs_item_reply_0", R.layout.bbs_item_reply);
      sKeys.put("layout/bbs_item_report_reason_0", R.layout.bbs_item_report_reason);
      sKeys.put("layout/bbs_item_search_history_0", R.layout.bbs_item_search_history);
      sKeys.put("layout/bbs_item_search_recommend_0", R.layout.bbs_item_search_recommend);
      sKeys.put("layout/bbs_item_search_topic_0", R.layout.bbs_item_search_topic);
      sKeys.put("layout/bbs_item_search_topic_hot_0", R.layout.bbs_item_search_topic_hot);
      sKeys.put("layout/bbs_item_search_user_0", R.layout.bbs_item_search_user);
      sKeys.put("layout/bbs_item_section_0", R.layout.bbs_item_section);
      sKeys.put("layout/bbs_item_tab_manager_game_0", R.layout.bbs_item_tab_manager_game);
      sKeys.put("layout/bbs_item_top_community_0", R.layout.bbs_item_top_community);
      sKeys.put("layout/bbs_item_topic_hot_0", R.layout.bbs_item_topic_hot);
      sKeys.put("layout/bbs_item_topic_leader_0", R.layout.bbs_item_topic_leader);
      sKeys.put("layout/bbs_item_topic_old_0", R.layout.bbs_item_topic_old);
      sKeys.put("layout/bbs_item_user_post_0", R.layout.bbs_item_user_post);
      sKeys.put("layout/bbs_item_user_reply_0", R.layout.bbs_item_user_reply);
      sKeys.put("layout/bbs_layout_attention_empty_0", R.layout.bbs_layout_attention_empty);
      sKeys.put("layout/bbs_layout_comment_info_0", R.layout.bbs_layout_comment_info);
      sKeys.put("layout/bbs_layout_comment_nav_0", R.layout.bbs_layout_comment_nav);
      sKeys.put("layout/bbs_layout_plate_nav_0", R.layout.bbs_layout_plate_nav);
      sKeys.put("layout/bbs_layout_post_info_0", R.layout.bbs_layout_post_info);
      sKeys.put("layout/bbs_layout_reply_info_0", R.layout.bbs_layout_reply_info);
      sKeys.put("layout/bbs_popup_tag_list_0", R.layout.bbs_popup_tag_list);
      sKeys.put("layout/bbs_tab_drag_item_0", R.layout.bbs_tab_drag_item);
    }

    /**
     * The private constructor keeps the class from being instantiated. It only carries the static
     * table.
     */
    private InnerLayoutIdLookup() {}
  }
}
