package com.zx.box.vm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.databinding.ActivityCpAuthRecordBindingImpl;
import com.zx.box.vm.databinding.AdapterCloudEmptySortItemBindingImpl;
import com.zx.box.vm.databinding.AdapterCloudGroupSortItemBindingImpl;
import com.zx.box.vm.databinding.AdapterTelriBexExchangeOtherBindingImpl;
import com.zx.box.vm.databinding.AdapterTelriBexExchangeOtherBindingLandImpl;
import com.zx.box.vm.databinding.AdapterTelriBexSortItemBindingImpl;
import com.zx.box.vm.databinding.AdapterMenuItemBindingImpl;
import com.zx.box.vm.databinding.AdapterResolutionItemBindingImpl;
import com.zx.box.vm.databinding.AdapterResolutionItemBindingLandImpl;
import com.zx.box.vm.databinding.AdapterSystemChangeDataBindingImpl;
import com.zx.box.vm.databinding.AdapterSystemSelectBindingImpl;
import com.zx.box.vm.databinding.AdapterSystemSelectSwitchBindingImpl;
import com.zx.box.vm.databinding.AdapterSystemServerRouteBindingImpl;
import com.zx.box.vm.databinding.CpFragmentBindingImpl;
import com.zx.box.vm.databinding.DialogTelriBexChangeBindingImpl;
import com.zx.box.vm.databinding.DialogTelriBexMenuBindingImpl;
import com.zx.box.vm.databinding.DialogEnterGroupNameBindingImpl;
import com.zx.box.vm.databinding.DialogExchangeTelriBexTimeBindingImpl;
import com.zx.box.vm.databinding.DialogSystemSelectBindingImpl;
import com.zx.box.vm.databinding.DialogSystemSelectBindingLandImpl;
import com.zx.box.vm.databinding.DialogWithoutTelriBexBindingImpl;
import com.zx.box.vm.databinding.ItemCloudDeviceGroupListBindingImpl;
import com.zx.box.vm.databinding.LayoutAddApplicationGuideViewBindingImpl;
import com.zx.box.vm.databinding.LayoutAddTelriBexBindingImpl;
import com.zx.box.vm.databinding.LayoutAddTelriBexGridBindingImpl;
import com.zx.box.vm.databinding.LayoutCouponBindingImpl;
import com.zx.box.vm.databinding.LayoutCpGridViewFootBindingImpl;
import com.zx.box.vm.databinding.LayoutCpGuideView00BindingImpl;
import com.zx.box.vm.databinding.LayoutCpGuideView00BindingLandImpl;
import com.zx.box.vm.databinding.LayoutCpGuideView01BindingImpl;
import com.zx.box.vm.databinding.LayoutCpGuideView01BindingLandImpl;
import com.zx.box.vm.databinding.LayoutCpGuideView02BindingImpl;
import com.zx.box.vm.databinding.LayoutCpGuideView02BindingLandImpl;
import com.zx.box.vm.databinding.LayoutCpGuideView03BindingImpl;
import com.zx.box.vm.databinding.LayoutCpGuideView03BindingLandImpl;
import com.zx.box.vm.databinding.LayoutSearchGuideViewBindingImpl;
import com.zx.box.vm.databinding.VmActivityBaseBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudBuy2BindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudBuyBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudChooseAppBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudDesktop2BindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudListBindingImpl;
import com.zx.box.vm.databinding.VmActivityTelriBexSortBindingImpl;
import com.zx.box.vm.databinding.VmActivityTelriBexSwitchBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudRenewBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudUpload2BindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudUploadBindingImpl;
import com.zx.box.vm.databinding.VmActivityCpAuthBindingImpl;
import com.zx.box.vm.databinding.VmActivityCpFreeAdBindingImpl;
import com.zx.box.vm.databinding.VmActivityCpUseDemoBindingImpl;
import com.zx.box.vm.databinding.VmActivityMainBindingImpl;
import com.zx.box.vm.databinding.VmActivityPayBindingImpl;
import com.zx.box.vm.databinding.VmActivityPayFailBindingImpl;
import com.zx.box.vm.databinding.VmActivityPaySuccessBindingImpl;
import com.zx.box.vm.databinding.VmActivityRewardVideoBindingImpl;
import com.zx.box.vm.databinding.VmActivityVersionSwitchBindingImpl;
import com.zx.box.vm.databinding.VmActivityWxnotifyBindingImpl;
import com.zx.box.vm.databinding.VmAdapterAuthRecordBindingImpl;
import com.zx.box.vm.databinding.VmAddDesktopDialogBindingImpl;
import com.zx.box.vm.databinding.VmCloudBottomBarBindingImpl;
import com.zx.box.vm.databinding.VmCloudBottomBarLandBindingImpl;
import com.zx.box.vm.databinding.VmCloudControlBottomBarBindingImpl;
import com.zx.box.vm.databinding.VmCloudDeviceGridLayoutBindingImpl;
import com.zx.box.vm.databinding.VmCloudExchangePhoneBindingImpl;
import com.zx.box.vm.databinding.VmCloudLayoutAddBindingImpl;
import com.zx.box.vm.databinding.VmCloudLayoutExperienceBindingImpl;
import com.zx.box.vm.databinding.VmCloudLoadingBindingImpl;
import com.zx.box.vm.databinding.VmDialogAppRenameBindingImpl;
import com.zx.box.vm.databinding.VmDialogChooseAppBindingImpl;
import com.zx.box.vm.databinding.VmDialogChooseAppBindingLandImpl;
import com.zx.box.vm.databinding.VmDialogCloudConnectTimeoutBindingImpl;
import com.zx.box.vm.databinding.VmDialogTelriBexExchangeOtherBindingImpl;
import com.zx.box.vm.databinding.VmDialogTelriBexExchangeOtherBindingLandImpl;
import com.zx.box.vm.databinding.VmDialogTelriBexFreeAdBindingImpl;
import com.zx.box.vm.databinding.VmDialogCloudPreviewTipBindingImpl;
import com.zx.box.vm.databinding.VmDialogLongPressedMenuBindingImpl;
import com.zx.box.vm.databinding.VmDialogLowVersionBindingImpl;
import com.zx.box.vm.databinding.VmDialogPayBackBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmFloatGuideBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmFloatGuideBindingLandImpl;
import com.zx.box.vm.databinding.VmDialogVmGuideBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmLoadingBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmPrivilegeApplyBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmReSignInBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmSignInBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmSignSuccessBindingImpl;
import com.zx.box.vm.databinding.VmFragment2BindingImpl;
import com.zx.box.vm.databinding.VmFragmentAddTelriBexBindingImpl;
import com.zx.box.vm.databinding.VmFragmentBuyListBdBindingImpl;
import com.zx.box.vm.databinding.VmFragmentBuyListBindingImpl;
import com.zx.box.vm.databinding.VmFragmentBuyListHdBindingImpl;
import com.zx.box.vm.databinding.VmFragmentChooseAppInstallBindingImpl;
import com.zx.box.vm.databinding.VmFragmentChooseAppUnInstallBindingImpl;
import com.zx.box.vm.databinding.VmFragmentCloudBindingImpl;
import com.zx.box.vm.databinding.VmFragmentCloudChooseAppBindingImpl;
import com.zx.box.vm.databinding.VmFragmentCloudDeviceBindingImpl;
import com.zx.box.vm.databinding.VmFragmentLocalVm31GuideBindingImpl;
import com.zx.box.vm.databinding.VmFragmentLocalVm31OrLowerGuideBindingImpl;
import com.zx.box.vm.databinding.VmFragmentLocalVm34GuideBindingImpl;
import com.zx.box.vm.databinding.VmFragmentLocalVmBindingImpl;
import com.zx.box.vm.databinding.VmFragmentVm31Guide1BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVm31Guide2BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVm31Guide3BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVm31Guide4BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVm31Guide5BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVmGuide1BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVmGuide2BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVmGuide3BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVmGuide4BindingImpl;
import com.zx.box.vm.databinding.VmItemAppBindingImpl;
import com.zx.box.vm.databinding.VmItemAuthSafeInfoBindingImpl;
import com.zx.box.vm.databinding.VmItemChooseAppBindingImpl;
import com.zx.box.vm.databinding.VmItemChooseAppBindingLandImpl;
import com.zx.box.vm.databinding.VmItemChooseAppUnInstallBindingImpl;
import com.zx.box.vm.databinding.VmItemChooseAppUnInstallBindingLandImpl;
import com.zx.box.vm.databinding.VmItemCloudBuyBindingImpl;
import com.zx.box.vm.databinding.VmItemCloudListBindingImpl;
import com.zx.box.vm.databinding.VmItemCloudListStopBindingImpl;
import com.zx.box.vm.databinding.VmItemCouponBindingImpl;
import com.zx.box.vm.databinding.VmItemCouponItemBindingImpl;
import com.zx.box.vm.databinding.VmItemCpAuthTimeBindingImpl;
import com.zx.box.vm.databinding.VmItemCpExchangeTimeBindingImpl;
import com.zx.box.vm.databinding.VmItemCpFreeTimeAdBindingImpl;
import com.zx.box.vm.databinding.VmItemCpFreeTimeGameBindingImpl;
import com.zx.box.vm.databinding.VmItemCpNetworkConfigBindingImpl;
import com.zx.box.vm.databinding.VmItemDialogCloudDeviceBindingImpl;
import com.zx.box.vm.databinding.VmItemDialogTelriBexBindingImpl;
import com.zx.box.vm.databinding.VmItemFloatMenuVmBindingImpl;
import com.zx.box.vm.databinding.VmItemInstallRecordBindingImpl;
import com.zx.box.vm.databinding.VmItemLinkingPlayerBindingImpl;
import com.zx.box.vm.databinding.VmItemMenuActionBindingImpl;
import com.zx.box.vm.databinding.VmItemMenuActionBindingLandImpl;
import com.zx.box.vm.databinding.VmItemMenuSettingBindingImpl;
import com.zx.box.vm.databinding.VmItemMenuSettingBindingLandImpl;
import com.zx.box.vm.databinding.VmItemPayTypeBindingImpl;
import com.zx.box.vm.databinding.VmItemPresetBindingImpl;
import com.zx.box.vm.databinding.VmItemSignCardGetBindingImpl;
import com.zx.box.vm.databinding.VmItemSignInBindingImpl;
import com.zx.box.vm.databinding.VmItemTabBindingImpl;
import com.zx.box.vm.databinding.VmItemTabUseDemoBindingImpl;
import com.zx.box.vm.databinding.VmLayoutCloudUploadPopBindingImpl;
import com.zx.box.vm.databinding.VmLayoutCpAuthBottomInfoBindingImpl;
import com.zx.box.vm.databinding.VmLayoutCpAuthSafeInfoBindingImpl;
import com.zx.box.vm.databinding.VmLayoutExchangeLayoutBindingImpl;
import com.zx.box.vm.databinding.VmLayoutFloatBallBindingImpl;
import com.zx.box.vm.databinding.VmLayoutFloatWindowBindingImpl;
import com.zx.box.vm.databinding.VmLayoutGuidePopBindingImpl;
import com.zx.box.vm.databinding.VmLayoutMenuSlideTipsBindingImpl;
import com.zx.box.vm.databinding.VmLayoutOverlayPermissionBindingImpl;
import com.zx.box.vm.databinding.VmLayoutRttBindingImpl;
import com.zx.box.vm.databinding.VmLayoutScreenSizeBindingImpl;
import com.zx.box.vm.databinding.VmLayoutScreenSizeBindingLandImpl;
import com.zx.box.vm.databinding.VmLayoutSignBindingImpl;
import com.zx.box.vm.databinding.VmLayoutTimeSwitchBindingImpl;
import com.zx.box.vm.databinding.VmLayoutUpgradeCpBindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmAppMenuBindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmFloatGuideBindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmLoadingBindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmMenuBindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmMenuItemBindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmRemoteControl2BindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmRemoteControl2BindingLandImpl;
import com.zx.box.vm.databinding.VmLayoutVmRemoteControlBindingImpl;
import com.zx.box.vm.databinding.VmMenuAppendFragmentBindingImpl;
import com.zx.box.vm.databinding.VmMenuAppendFragmentBindingLandImpl;
import com.zx.box.vm.databinding.VmMenuFragmentBindingImpl;
import com.zx.box.vm.databinding.VmMenuFragmentBindingLandImpl;
import com.zx.box.vm.databinding.VmMenuQuestionFragmentBindingImpl;
import com.zx.box.vm.databinding.VmMenuQuestionFragmentBindingLandImpl;
import com.zx.box.vm.databinding.VmMenuSettingFragmentBindingImpl;
import com.zx.box.vm.databinding.VmMenuSettingFragmentBindingLandImpl;
import com.zx.box.vm.databinding.VmMenuShareFragmentBindingImpl;
import com.zx.box.vm.databinding.VmMenuShareFragmentBindingLandImpl;
import com.zx.box.vm.databinding.VmMenuWindowFragmentBindingImpl;
import com.zx.box.vm.databinding.VmMenuWindowFragmentBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper for this module's layouts. Lookups run in two steps. First an R.layout id is
 * translated to a dense local number. Then the root view's tag picks the portrait or landscape
 * binding class. Layouts of other modules are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Module-local layout numbers. They are dense, 1-based and unique, running 1 through 153 with no
   * gaps. The value 0 must never be used because the lookup table reports 0 for a missing id. Each
   * value also picks the internalGetViewDataBinding helper through (value - 1) / 50, so changing a
   * number can move a layout to a different helper.
   */
  private static final int LAYOUT_ACTIVITYCPAUTHRECORD = 1;

  private static final int LAYOUT_ADAPTERCLOUDEMPTYSORTITEM = 2;

  private static final int LAYOUT_ADAPTERCLOUDGROUPSORTITEM = 3;

  private static final int LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER = 4;

  private static final int LAYOUT_ADAPTERCLOUDPHONESORTITEM = 5;

  private static final int LAYOUT_ADAPTERMENUITEM = 6;

  private static final int LAYOUT_ADAPTERRESOLUTIONITEM = 7;

  private static final int LAYOUT_ADAPTERSYSTEMCHANGEDATA = 8;

  private static final int LAYOUT_ADAPTERSYSTEMSELECT = 9;

  private static final int LAYOUT_ADAPTERSYSTEMSELECTSWITCH = 10;

  private static final int LAYOUT_ADAPTERSYSTEMSERVERROUTE = 11;

  private static final int LAYOUT_CPFRAGMENT = 12;

  private static final int LAYOUT_DIALOGCLOUDPHONECHANGE = 13;

  private static final int LAYOUT_DIALOGCLOUDPHONEMENU = 14;

  private static final int LAYOUT_DIALOGENTERGROUPNAME = 15;

  private static final int LAYOUT_DIALOGEXCHANGECLOUDPHONETIME = 16;

  private static final int LAYOUT_DIALOGSYSTEMSELECT = 17;

  private static final int LAYOUT_DIALOGWITHOUTCLOUDPHONE = 18;

  private static final int LAYOUT_ITEMCLOUDDEVICEGROUPLIST = 19;

  private static final int LAYOUT_LAYOUTADDAPPLICATIONGUIDEVIEW = 20;

  private static final int LAYOUT_LAYOUTADDCLOUDPHONE = 21;

  private static final int LAYOUT_LAYOUTADDCLOUDPHONEGRID = 22;

  private static final int LAYOUT_LAYOUTCOUPON = 23;

  private static final int LAYOUT_LAYOUTCPGRIDVIEWFOOT = 24;

  private static final int LAYOUT_LAYOUTCPGUIDEVIEW00 = 25;

  private static final int LAYOUT_LAYOUTCPGUIDEVIEW01 = 26;

  private static final int LAYOUT_LAYOUTCPGUIDEVIEW02 = 27;

  private static final int LAYOUT_LAYOUTCPGUIDEVIEW03 = 28;

  private static final int LAYOUT_LAYOUTSEARCHGUIDEVIEW = 29;

  private static final int LAYOUT_VMACTIVITYBASE = 30;

  private static final int LAYOUT_VMACTIVITYCLOUDBUY = 31;

  private static final int LAYOUT_VMACTIVITYCLOUDBUY2 = 32;

  private static final int LAYOUT_VMACTIVITYCLOUDCHOOSEAPP = 33;

  private static final int LAYOUT_VMACTIVITYCLOUDDESKTOP2 = 34;

  private static final int LAYOUT_VMACTIVITYCLOUDLIST = 35;

  private static final int LAYOUT_VMACTIVITYCLOUDPHONESORT = 36;

  private static final int LAYOUT_VMACTIVITYCLOUDPHONESWITCH = 37;

  private static final int LAYOUT_VMACTIVITYCLOUDRENEW = 38;

  private static final int LAYOUT_VMACTIVITYCLOUDUPLOAD = 39;

  private static final int LAYOUT_VMACTIVITYCLOUDUPLOAD2 = 40;

  private static final int LAYOUT_VMACTIVITYCPAUTH = 41;

  private static final int LAYOUT_VMACTIVITYCPFREEAD = 42;

  private static final int LAYOUT_VMACTIVITYCPUSEDEMO = 43;

  private static final int LAYOUT_VMACTIVITYMAIN = 44;

  private static final int LAYOUT_VMACTIVITYPAY = 45;

  private static final int LAYOUT_VMACTIVITYPAYFAIL = 46;

  private static final int LAYOUT_VMACTIVITYPAYSUCCESS = 47;

  private static final int LAYOUT_VMACTIVITYREWARDVIDEO = 48;

  private static final int LAYOUT_VMACTIVITYVERSIONSWITCH = 49;

  private static final int LAYOUT_VMACTIVITYWXNOTIFY = 50;

  private static final int LAYOUT_VMADAPTERAUTHRECORD = 51;

  private static final int LAYOUT_VMADDDESKTOPDIALOG = 52;

  private static final int LAYOUT_VMCLOUDBOTTOMBAR = 53;

  private static final int LAYOUT_VMCLOUDBOTTOMBARLAND = 54;

  private static final int LAYOUT_VMCLOUDCONTROLBOTTOMBAR = 55;

  private static final int LAYOUT_VMCLOUDDEVICEGRIDLAYOUT = 56;

  private static final int LAYOUT_VMCLOUDEXCHANGEPHONE = 57;

  private static final int LAYOUT_VMCLOUDLAYOUTADD = 58;

  private static final int LAYOUT_VMCLOUDLAYOUTEXPERIENCE = 59;

  private static final int LAYOUT_VMCLOUDLOADING = 60;

  private static final int LAYOUT_VMDIALOGAPPRENAME = 61;

  private static final int LAYOUT_VMDIALOGCHOOSEAPP = 62;

  private static final int LAYOUT_VMDIALOGCLOUDCONNECTTIMEOUT = 63;

  private static final int LAYOUT_VMDIALOGCLOUDPHONEEXCHANGEOTHER = 64;

  private static final int LAYOUT_VMDIALOGCLOUDPHONEFREEAD = 65;

  private static final int LAYOUT_VMDIALOGCLOUDPREVIEWTIP = 66;

  private static final int LAYOUT_VMDIALOGLONGPRESSEDMENU = 67;

  private static final int LAYOUT_VMDIALOGLOWVERSION = 68;

  private static final int LAYOUT_VMDIALOGPAYBACK = 69;

  private static final int LAYOUT_VMDIALOGVMFLOATGUIDE = 70;

  private static final int LAYOUT_VMDIALOGVMGUIDE = 71;

  private static final int LAYOUT_VMDIALOGVMLOADING = 72;

  private static final int LAYOUT_VMDIALOGVMPRIVILEGEAPPLY = 73;

  private static final int LAYOUT_VMDIALOGVMRESIGNIN = 74;

  private static final int LAYOUT_VMDIALOGVMSIGNIN = 75;

  private static final int LAYOUT_VMDIALOGVMSIGNSUCCESS = 76;

  private static final int LAYOUT_VMFRAGMENT2 = 77;

  private static final int LAYOUT_VMFRAGMENTADDCLOUDPHONE = 78;

  private static final int LAYOUT_VMFRAGMENTBUYLIST = 79;

  private static final int LAYOUT_VMFRAGMENTBUYLISTBD = 80;

  private static final int LAYOUT_VMFRAGMENTBUYLISTHD = 81;

  private static final int LAYOUT_VMFRAGMENTCHOOSEAPPINSTALL = 82;

  private static final int LAYOUT_VMFRAGMENTCHOOSEAPPUNINSTALL = 83;

  private static final int LAYOUT_VMFRAGMENTCLOUD = 84;

  private static final int LAYOUT_VMFRAGMENTCLOUDCHOOSEAPP = 85;

  private static final int LAYOUT_VMFRAGMENTCLOUDDEVICE = 86;

  private static final int LAYOUT_VMFRAGMENTLOCALVM = 87;

  private static final int LAYOUT_VMFRAGMENTLOCALVM31GUIDE = 88;

  private static final int LAYOUT_VMFRAGMENTLOCALVM31ORLOWERGUIDE = 89;

  private static final int LAYOUT_VMFRAGMENTLOCALVM34GUIDE = 90;

  private static final int LAYOUT_VMFRAGMENTVM31GUIDE1 = 91;

  private static final int LAYOUT_VMFRAGMENTVM31GUIDE2 = 92;

  private static final int LAYOUT_VMFRAGMENTVM31GUIDE3 = 93;

  private static final int LAYOUT_VMFRAGMENTVM31GUIDE4 = 94;

  private static final int LAYOUT_VMFRAGMENTVM31GUIDE5 = 95;

  private static final int LAYOUT_VMFRAGMENTVMGUIDE1 = 96;

  private static final int LAYOUT_VMFRAGMENTVMGUIDE2 = 97;

  private static final int LAYOUT_VMFRAGMENTVMGUIDE3 = 98;

  private static final int LAYOUT_VMFRAGMENTVMGUIDE4 = 99;

  private static final int LAYOUT_VMITEMAPP = 100;

  private static final int LAYOUT_VMITEMAUTHSAFEINFO = 101;

  private static final int LAYOUT_VMITEMCHOOSEAPP = 102;

  private static final int LAYOUT_VMITEMCHOOSEAPPUNINSTALL = 103;

  private static final int LAYOUT_VMITEMCLOUDBUY = 104;

  private static final int LAYOUT_VMITEMCLOUDLIST = 105;

  private static final int LAYOUT_VMITEMCLOUDLISTSTOP = 106;

  private static final int LAYOUT_VMITEMCOUPON = 107;

  private static final int LAYOUT_VMITEMCOUPONITEM = 108;

  private static final int LAYOUT_VMITEMCPAUTHTIME = 109;

  private static final int LAYOUT_VMITEMCPEXCHANGETIME = 110;

  private static final int LAYOUT_VMITEMCPFREETIMEAD = 111;

  private static final int LAYOUT_VMITEMCPFREETIMEGAME = 112;

  private static final int LAYOUT_VMITEMCPNETWORKCONFIG = 113;

  private static final int LAYOUT_VMITEMDIALOGCLOUDDEVICE = 114;

  private static final int LAYOUT_VMITEMDIALOGCLOUDPHONE = 115;

  private static final int LAYOUT_VMITEMFLOATMENUVM = 116;

  private static final int LAYOUT_VMITEMINSTALLRECORD = 117;

  private static final int LAYOUT_VMITEMLINKINGPLAYER = 118;

  private static final int LAYOUT_VMITEMMENUACTION = 119;

  private static final int LAYOUT_VMITEMMENUSETTING = 120;

  private static final int LAYOUT_VMITEMPAYTYPE = 121;

  private static final int LAYOUT_VMITEMPRESET = 122;

  private static final int LAYOUT_VMITEMSIGNCARDGET = 123;

  private static final int LAYOUT_VMITEMSIGNIN = 124;

  private static final int LAYOUT_VMITEMTAB = 125;

  private static final int LAYOUT_VMITEMTABUSEDEMO = 126;

  private static final int LAYOUT_VMLAYOUTCLOUDUPLOADPOP = 127;

  private static final int LAYOUT_VMLAYOUTCPAUTHBOTTOMINFO = 128;

  private static final int LAYOUT_VMLAYOUTCPAUTHSAFEINFO = 129;

  private static final int LAYOUT_VMLAYOUTEXCHANGELAYOUT = 130;

  private static final int LAYOUT_VMLAYOUTFLOATBALL = 131;

  private static final int LAYOUT_VMLAYOUTFLOATWINDOW = 132;

  private static final int LAYOUT_VMLAYOUTGUIDEPOP = 133;

  private static final int LAYOUT_VMLAYOUTMENUSLIDETIPS = 134;

  private static final int LAYOUT_VMLAYOUTOVERLAYPERMISSION = 135;

  private static final int LAYOUT_VMLAYOUTRTT = 136;

  private static final int LAYOUT_VMLAYOUTSCREENSIZE = 137;

  private static final int LAYOUT_VMLAYOUTSIGN = 138;

  private static final int LAYOUT_VMLAYOUTTIMESWITCH = 139;

  private static final int LAYOUT_VMLAYOUTUPGRADECP = 140;

  private static final int LAYOUT_VMLAYOUTVMAPPMENU = 141;

  private static final int LAYOUT_VMLAYOUTVMFLOATGUIDE = 142;

  private static final int LAYOUT_VMLAYOUTVMLOADING = 143;

  private static final int LAYOUT_VMLAYOUTVMMENU = 144;

  private static final int LAYOUT_VMLAYOUTVMMENUITEM = 145;

  private static final int LAYOUT_VMLAYOUTVMREMOTECONTROL = 146;

  private static final int LAYOUT_VMLAYOUTVMREMOTECONTROL2 = 147;

  private static final int LAYOUT_VMMENUAPPENDFRAGMENT = 148;

  private static final int LAYOUT_VMMENUFRAGMENT = 149;

  private static final int LAYOUT_VMMENUQUESTIONFRAGMENT = 150;

  private static final int LAYOUT_VMMENUSETTINGFRAGMENT = 151;

  private static final int LAYOUT_VMMENUSHAREFRAGMENT = 152;

  /**
   * This is the highest local number. INTERNAL_LAYOUT_ID_LOOKUP is sized to it, and it falls in
   * block 3 of the dispatcher, since (153 - 1) / 50 = 3.
   */
  private static final int LAYOUT_VMMENUWINDOWFRAGMENT = 153;

  /**
   * Maps each R.layout id, which can be any resource int, to the dense LAYOUT_ number above. The
   * capacity of 153 matches the number of entries put in the static block. Each key must be
   * unique: a second put for the same R.layout id would overwrite the first.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(153);

  static {
    // Runs once when the class loads, so every entry is present before any getDataBinder call. A
    // layout left out here is never bound by this mapper, even if it has a case in a helper
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cp_auth_record, LAYOUT_ACTIVITYCPAUTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cloud_empty_sort_item, LAYOUT_ADAPTERCLOUDEMPTYSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cloud_group_sort_item, LAYOUT_ADAPTERCLOUDGROUPSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cloud_phone_exchange_other, LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cloud_phone_sort_item, LAYOUT_ADAPTERCLOUDPHONESORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_menu_item, LAYOUT_ADAPTERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_resolution_item, LAYOUT_ADAPTERRESOLUTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_system_change_data, LAYOUT_ADAPTERSYSTEMCHANGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_system_select, LAYOUT_ADAPTERSYSTEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_system_select_switch, LAYOUT_ADAPTERSYSTEMSELECTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_system_server_route, LAYOUT_ADAPTERSYSTEMSERVERROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_fragment, LAYOUT_CPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_phone_change, LAYOUT_DIALOGCLOUDPHONECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_phone_menu, LAYOUT_DIALOGCLOUDPHONEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_group_name, LAYOUT_DIALOGENTERGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_cloud_phone_time, LAYOUT_DIALOGEXCHANGECLOUDPHONETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_system_select, LAYOUT_DIALOGSYSTEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_without_cloud_phone, LAYOUT_DIALOGWITHOUTCLOUDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_device_group_list, LAYOUT_ITEMCLOUDDEVICEGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_application_guide_view, LAYOUT_LAYOUTADDAPPLICATIONGUIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_cloud_phone, LAYOUT_LAYOUTADDCLOUDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_cloud_phone_grid, LAYOUT_LAYOUTADDCLOUDPHONEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon, LAYOUT_LAYOUTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cp_grid_view_foot, LAYOUT_LAYOUTCPGRIDVIEWFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cp_guide_view_00, LAYOUT_LAYOUTCPGUIDEVIEW00);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cp_guide_view_01, LAYOUT_LAYOUTCPGUIDEVIEW01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cp_guide_view_02, LAYOUT_LAYOUTCPGUIDEVIEW02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cp_guide_view_03, LAYOUT_LAYOUTCPGUIDEVIEW03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_guide_view, LAYOUT_LAYOUTSEARCHGUIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_base, LAYOUT_VMACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_buy, LAYOUT_VMACTIVITYCLOUDBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_buy2, LAYOUT_VMACTIVITYCLOUDBUY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_choose_app, LAYOUT_VMACTIVITYCLOUDCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_desktop2, LAYOUT_VMACTIVITYCLOUDDESKTOP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_list, LAYOUT_VMACTIVITYCLOUDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_phone_sort, LAYOUT_VMACTIVITYCLOUDPHONESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_phone_switch, LAYOUT_VMACTIVITYCLOUDPHONESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_renew, LAYOUT_VMACTIVITYCLOUDRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_upload, LAYOUT_VMACTIVITYCLOUDUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_upload2, LAYOUT_VMACTIVITYCLOUDUPLOAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cp_auth, LAYOUT_VMACTIVITYCPAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cp_free_ad, LAYOUT_VMACTIVITYCPFREEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cp_use_demo, LAYOUT_VMACTIVITYCPUSEDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_main, LAYOUT_VMACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_pay, LAYOUT_VMACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_pay_fail, LAYOUT_VMACTIVITYPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_pay_success, LAYOUT_VMACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_reward_video, LAYOUT_VMACTIVITYREWARDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_version_switch, LAYOUT_VMACTIVITYVERSIONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_wxnotify, LAYOUT_VMACTIVITYWXNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_adapter_auth_record, LAYOUT_VMADAPTERAUTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_add_desktop_dialog, LAYOUT_VMADDDESKTOPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_bottom_bar, LAYOUT_VMCLOUDBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_bottom_bar_land, LAYOUT_VMCLOUDBOTTOMBARLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_control_bottom_bar, LAYOUT_VMCLOUDCONTROLBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_device_grid_layout, LAYOUT_VMCLOUDDEVICEGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_exchange_phone, LAYOUT_VMCLOUDEXCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_layout_add, LAYOUT_VMCLOUDLAYOUTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_layout_experience, LAYOUT_VMCLOUDLAYOUTEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_loading, LAYOUT_VMCLOUDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_app_rename, LAYOUT_VMDIALOGAPPRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_choose_app, LAYOUT_VMDIALOGCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_cloud_connect_timeout, LAYOUT_VMDIALOGCLOUDCONNECTTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_cloud_phone_exchange_other, LAYOUT_VMDIALOGCLOUDPHONEEXCHANGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_cloud_phone_free_ad, LAYOUT_VMDIALOGCLOUDPHONEFREEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_cloud_preview_tip, LAYOUT_VMDIALOGCLOUDPREVIEWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_long_pressed_menu, LAYOUT_VMDIALOGLONGPRESSEDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_low_version, LAYOUT_VMDIALOGLOWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_pay_back, LAYOUT_VMDIALOGPAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_float_guide, LAYOUT_VMDIALOGVMFLOATGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_guide, LAYOUT_VMDIALOGVMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_loading, LAYOUT_VMDIALOGVMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_privilege_apply, LAYOUT_VMDIALOGVMPRIVILEGEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_re_sign_in, LAYOUT_VMDIALOGVMRESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_sign_in, LAYOUT_VMDIALOGVMSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_sign_success, LAYOUT_VMDIALOGVMSIGNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment2, LAYOUT_VMFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_add_cloud_phone, LAYOUT_VMFRAGMENTADDCLOUDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_buy_list, LAYOUT_VMFRAGMENTBUYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_buy_list_bd, LAYOUT_VMFRAGMENTBUYLISTBD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_buy_list_hd, LAYOUT_VMFRAGMENTBUYLISTHD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_choose_app_install, LAYOUT_VMFRAGMENTCHOOSEAPPINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_choose_app_un_install, LAYOUT_VMFRAGMENTCHOOSEAPPUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_cloud, LAYOUT_VMFRAGMENTCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_cloud_choose_app, LAYOUT_VMFRAGMENTCLOUDCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_cloud_device, LAYOUT_VMFRAGMENTCLOUDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_local_vm, LAYOUT_VMFRAGMENTLOCALVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_local_vm_31_guide, LAYOUT_VMFRAGMENTLOCALVM31GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_local_vm_31_or_lower_guide, LAYOUT_VMFRAGMENTLOCALVM31ORLOWERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_local_vm_34_guide, LAYOUT_VMFRAGMENTLOCALVM34GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_31_guide1, LAYOUT_VMFRAGMENTVM31GUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_31_guide2, LAYOUT_VMFRAGMENTVM31GUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_31_guide3, LAYOUT_VMFRAGMENTVM31GUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_31_guide4, LAYOUT_VMFRAGMENTVM31GUIDE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_31_guide5, LAYOUT_VMFRAGMENTVM31GUIDE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_guide1, LAYOUT_VMFRAGMENTVMGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_guide2, LAYOUT_VMFRAGMENTVMGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_guide3, LAYOUT_VMFRAGMENTVMGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_guide4, LAYOUT_VMFRAGMENTVMGUIDE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_app, LAYOUT_VMITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_auth_safe_info, LAYOUT_VMITEMAUTHSAFEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_choose_app, LAYOUT_VMITEMCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_choose_app_un_install, LAYOUT_VMITEMCHOOSEAPPUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cloud_buy, LAYOUT_VMITEMCLOUDBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cloud_list, LAYOUT_VMITEMCLOUDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cloud_list_stop, LAYOUT_VMITEMCLOUDLISTSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_coupon, LAYOUT_VMITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_coupon_item, LAYOUT_VMITEMCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cp_auth_time, LAYOUT_VMITEMCPAUTHTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cp_exchange_time, LAYOUT_VMITEMCPEXCHANGETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cp_free_time_ad, LAYOUT_VMITEMCPFREETIMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cp_free_time_game, LAYOUT_VMITEMCPFREETIMEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cp_network_config, LAYOUT_VMITEMCPNETWORKCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_dialog_cloud_device, LAYOUT_VMITEMDIALOGCLOUDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_dialog_cloud_phone, LAYOUT_VMITEMDIALOGCLOUDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_float_menu_vm, LAYOUT_VMITEMFLOATMENUVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_install_record, LAYOUT_VMITEMINSTALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_linking_player, LAYOUT_VMITEMLINKINGPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_menu_action, LAYOUT_VMITEMMENUACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_menu_setting, LAYOUT_VMITEMMENUSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_pay_type, LAYOUT_VMITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_preset, LAYOUT_VMITEMPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_sign_card_get, LAYOUT_VMITEMSIGNCARDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_sign_in, LAYOUT_VMITEMSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_tab, LAYOUT_VMITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_tab_use_demo, LAYOUT_VMITEMTABUSEDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_cloud_upload_pop, LAYOUT_VMLAYOUTCLOUDUPLOADPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_cp_auth_bottom_info, LAYOUT_VMLAYOUTCPAUTHBOTTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_cp_auth_safe_info, LAYOUT_VMLAYOUTCPAUTHSAFEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_exchange_layout, LAYOUT_VMLAYOUTEXCHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_float_ball, LAYOUT_VMLAYOUTFLOATBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_float_window, LAYOUT_VMLAYOUTFLOATWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_guide_pop, LAYOUT_VMLAYOUTGUIDEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_menu_slide_tips, LAYOUT_VMLAYOUTMENUSLIDETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_overlay_permission, LAYOUT_VMLAYOUTOVERLAYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_rtt, LAYOUT_VMLAYOUTRTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_screen_size, LAYOUT_VMLAYOUTSCREENSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_sign, LAYOUT_VMLAYOUTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_time_switch, LAYOUT_VMLAYOUTTIMESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_upgrade_cp, LAYOUT_VMLAYOUTUPGRADECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_app_menu, LAYOUT_VMLAYOUTVMAPPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_float_guide, LAYOUT_VMLAYOUTVMFLOATGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_loading, LAYOUT_VMLAYOUTVMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_menu, LAYOUT_VMLAYOUTVMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_menu_item, LAYOUT_VMLAYOUTVMMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_remote_control, LAYOUT_VMLAYOUTVMREMOTECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_remote_control2, LAYOUT_VMLAYOUTVMREMOTECONTROL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_menu_append_fragment, LAYOUT_VMMENUAPPENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_menu_fragment, LAYOUT_VMMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_menu_question_fragment, LAYOUT_VMMENUQUESTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_menu_setting_fragment, LAYOUT_VMMENUSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_menu_share_fragment, LAYOUT_VMMENUSHAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_menu_window_fragment, LAYOUT_VMMENUWINDOWFRAGMENT);
  }

  /**
   * Binds a single inflated root view. It returns null for a layout id this module does not own.
   * It throws RuntimeException when the view has no tag, and IllegalArgumentException when the tag
   * does not match any variant of the owned layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. That is why every LAYOUT_ constant
    // starts at 1. Zero is reserved to mean that this module does not own the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts owned by other modules fail this test and reach the null return below. A caller that
    // combines several mappers can then try another one. Only ids registered in the static block
    // get past here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Generated bindings identify the layout variant by the root view's tag. A view with no tag
      // is rejected before dispatch so that the helpers can assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the dense ids into blocks of 50 so that each helper holds a switch of manageable
      // size. Subtracting 1 first keeps 50 in block 0 and 51 in block 1. For example, (1 - 1) / 50
      // = 0, (50 - 1) / 50 = 0, (51 - 1) / 50 = 1, (100 - 1) / 50 = 1, (101 - 1) / 50 = 2 and (153
      // - 1) / 50 = 3. A new constant of 201 or more would land in block 4. No case handles block
      // 4, so it would fall through to the null return.
      int tmpLocalizedLayoutId = (localizedLayoutId - 1) / 50;
      // Each case must forward to the helper whose switch holds exactly that block's constants:
      // 1–50, 51–100, 101–150 and 151–153. If a constant is renumbered across a block boundary
      // without moving its case to the matching helper, lookup silently returns null.
      switch(tmpLocalizedLayoutId) {
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case  3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids outside this module, and for a block number that no case handles.
    return null;
  }

  /**
   * Variant of the binder for layouts built from several root views. The tag is read from the
   * first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null, with no lookup and no exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For an owned layout, a missing tag on the first view throws just as it does in the
      // single-view path.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check every path returns null, whether the layout is owned here or not.
    return null;
  }

  /**
   * Converts a root tag back to an R.layout id. It returns 0 for a null tag and for any tag not
   * listed in InnerLayoutIdLookup, so callers must treat 0 as "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag gives 0 rather than a map miss.
    if (tag == null) {
      return 0;
    }
    // A "layout-land/" tag and its "layout/" counterpart return the same id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. An id with no entry gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted, so a missing id is returned as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules and libraries whose layouts or bindings this module
   * relies on. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. Adding a dependency only costs a
    // list resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.login.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles LAYOUT_ numbers 1 through 50, which is block 0. Every case either returns a new
   * binding or throws, so the trailing null return is only reached for a number outside this
   * range.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Each case compares the tag with the exact string stored on the inflated root. A match
      // builds the binding class for that folder's variant. Any other value, including a
      // non-String tag, falls through to the IllegalArgumentException.
      case  LAYOUT_ACTIVITYCPAUTHRECORD: {
        if ("layout/activity_cp_auth_record_0".equals(tag)) {
          return new ActivityCpAuthRecordBindingImpl(component, view);
        }
        // Reached when the layout id is known but the tag matches no variant. The message includes
        // the received tag so that the mismatch can be traced to the inflated view.
        throw new IllegalArgumentException("The tag for activity_cp_auth_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCLOUDEMPTYSORTITEM: {
        if ("layout/adapter_cloud_empty_sort_item_0".equals(tag)) {
          return new AdapterCloudEmptySortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cloud_empty_sort_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCLOUDGROUPSORTITEM: {
        if ("layout/adapter_cloud_group_sort_item_0".equals(tag)) {
          return new AdapterCloudGroupSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cloud_group_sort_item is invalid. Received: " + tag);
      }
      // This layout has portrait and landscape variants. The tag says which one was inflated, and
      // each variant has its own Impl class. The two strings can never both match, so the order of
      // the two checks does not change the result.
      case  LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER: {
        if ("layout/adapter_cloud_phone_exchange_other_0".equals(tag)) {
          return new AdapterTelriBexExchangeOtherBindingImpl(component, view);
        }
        if ("layout-land/adapter_cloud_phone_exchange_other_0".equals(tag)) {
          return new AdapterTelriBexExchangeOtherBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cloud_phone_exchange_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCLOUDPHONESORTITEM: {
        if ("layout/adapter_cloud_phone_sort_item_0".equals(tag)) {
          return new AdapterTelriBexSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cloud_phone_sort_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMENUITEM: {
        if ("layout/adapter_menu_item_0".equals(tag)) {
          return new AdapterMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRESOLUTIONITEM: {
        if ("layout/adapter_resolution_item_0".equals(tag)) {
          return new AdapterResolutionItemBindingImpl(component, view);
        }
        if ("layout-land/adapter_resolution_item_0".equals(tag)) {
          return new AdapterResolutionItemBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_resolution_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSYSTEMCHANGEDATA: {
        if ("layout/adapter_system_change_data_0".equals(tag)) {
          return new AdapterSystemChangeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_system_change_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSYSTEMSELECT: {
        if ("layout/adapter_system_select_0".equals(tag)) {
          return new AdapterSystemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_system_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSYSTEMSELECTSWITCH: {
        if ("layout/adapter_system_select_switch_0".equals(tag)) {
          return new AdapterSystemSelectSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_system_select_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSYSTEMSERVERROUTE: {
        if ("layout/adapter_system_server_route_0".equals(tag)) {
          return new AdapterSystemServerRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_system_server_route is invalid. Received: " + tag);
      }
      case  LAYOUT_CPFRAGMENT: {
        if ("layout/cp_fragment_0".equals(tag)) {
          return new CpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cp_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOUDPHONECHANGE: {
        if ("layout/dialog_cloud_phone_change_0".equals(tag)) {
          return new DialogTelriBexChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cloud_phone_change is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOUDPHONEMENU: {
        if ("layout/dialog_cloud_phone_menu_0".equals(tag)) {
          return new DialogTelriBexMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cloud_phone_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENTERGROUPNAME: {
        if ("layout/dialog_enter_group_name_0".equals(tag)) {
          return new DialogEnterGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_group_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGECLOUDPHONETIME: {
        if ("layout/dialog_exchange_cloud_phone_time_0".equals(tag)) {
          return new DialogExchangeTelriBexTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_cloud_phone_time is invalid. Received: " + tag);
      }
      // Here the landscape tag is tested first. Because equals needs an exact match, this order
      // gives the same result as portrait-first.
      case  LAYOUT_DIALOGSYSTEMSELECT: {
        if ("layout-land/dialog_system_select_0".equals(tag)) {
          return new DialogSystemSelectBindingLandImpl(component, view);
        }
        if ("layout/dialog_system_select_0".equals(tag)) {
          return new DialogSystemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_system_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHOUTCLOUDPHONE: {
        if ("layout/dialog_without_cloud_phone_0".equals(tag)) {
          return new DialogWithoutTelriBexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_without_cloud_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDDEVICEGROUPLIST: {
        if ("layout/item_cloud_device_group_list_0".equals(tag)) {
          return new ItemCloudDeviceGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_device_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDAPPLICATIONGUIDEVIEW: {
        if ("layout/layout_add_application_guide_view_0".equals(tag)) {
          return new LayoutAddApplicationGuideViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_application_guide_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDCLOUDPHONE: {
        if ("layout/layout_add_cloud_phone_0".equals(tag)) {
          return new LayoutAddTelriBexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_cloud_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDCLOUDPHONEGRID: {
        if ("layout/layout_add_cloud_phone_grid_0".equals(tag)) {
          return new LayoutAddTelriBexGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_cloud_phone_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUPON: {
        if ("layout/layout_coupon_0".equals(tag)) {
          return new LayoutCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCPGRIDVIEWFOOT: {
        if ("layout/layout_cp_grid_view_foot_0".equals(tag)) {
          return new LayoutCpGridViewFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cp_grid_view_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCPGUIDEVIEW00: {
        if ("layout/layout_cp_guide_view_00_0".equals(tag)) {
          return new LayoutCpGuideView00BindingImpl(component, view);
        }
        if ("layout-land/layout_cp_guide_view_00_0".equals(tag)) {
          return new LayoutCpGuideView00BindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cp_guide_view_00 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCPGUIDEVIEW01: {
        if ("layout-land/layout_cp_guide_view_01_0".equals(tag)) {
          return new LayoutCpGuideView01BindingLandImpl(component, view);
        }
        if ("layout/layout_cp_guide_view_01_0".equals(tag)) {
          return new LayoutCpGuideView01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cp_guide_view_01 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCPGUIDEVIEW02: {
        if ("layout/layout_cp_guide_view_02_0".equals(tag)) {
          return new LayoutCpGuideView02BindingImpl(component, view);
        }
        if ("layout-land/layout_cp_guide_view_02_0".equals(tag)) {
          return new LayoutCpGuideView02BindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cp_guide_view_02 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCPGUIDEVIEW03: {
        if ("layout-land/layout_cp_guide_view_03_0".equals(tag)) {
          return new LayoutCpGuideView03BindingLandImpl(component, view);
        }
        if ("layout/layout_cp_guide_view_03_0".equals(tag)) {
          return new LayoutCpGuideView03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cp_guide_view_03 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHGUIDEVIEW: {
        if ("layout/layout_search_guide_view_0".equals(tag)) {
          return new LayoutSearchGuideViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_guide_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYBASE: {
        if ("layout/vm_activity_base_0".equals(tag)) {
          return new VmActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYCLOUDBUY: {
        if ("layout/vm_activity_cloud_buy_0".equals(tag)) {
          return new VmActivityCloudBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_cloud_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYCLOUDBUY2: {
        if ("layout/vm_activity_cloud_buy2_0".equals(tag)) {
          return new VmActivityCloudBuy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_cloud_buy2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYCLOUDCHOOSEAPP: {
        if ("layout/vm_activity_cloud_choose_app_0".equals(tag)) {
          return new VmActivityCloudChooseAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_cloud_choose_app is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYCLOUDDESKTOP2: {
        if ("layout/vm_activity_cloud_desktop2_0".equals(tag)) {
          return new VmActivityCloudDesktop2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_cloud_desktop2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYCLOUDLIST: {
        if ("layout/vm_activity_cloud_list_0".equals(tag)) {
          return new VmActivityCloudListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_cloud_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYCLOUDPHONESORT: {
        if ("layout/vm_activity_cloud_phone_sort_0".equals(tag)) {
          return new VmActivityTelriBexSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_cloud_phone_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYCLOUDPHONESWITCH: {
        if ("layout/vm_activity_cloud_phone_switch_0".equals(tag)) {
          return new VmActivityTelriBexSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_cloud_phone_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYCLOUDRENEW: {
        if ("layout/vm_activity_cloud_renew_0".equals(tag)) {
          return new VmActivityCloudRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_cloud_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYCLOUDUPLOAD: {
        if ("layout/vm_activity_cloud_upload_0".equals(tag)) {
          return new VmActivityCloudUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_cloud_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYCLOUDUPLOAD2: {
        if ("layout/vm_activity_cloud_upload2_0".equals(tag)) {
          return new VmActivityCloudUpload2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_cloud_upload2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYCPAUTH: {
        if ("layout/vm_activity_cp_auth_0".equals(tag)) {
          return new VmActivityCpAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_cp_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYCPFREEAD: {
        if ("layout/vm_activity_cp_free_ad_0".equals(tag)) {
          return new VmActivityCpFreeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_cp_free_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYCPUSEDEMO: {
        if ("layout/vm_activity_cp_use_demo_0".equals(tag)) {
          return new VmActivityCpUseDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_cp_use_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYMAIN: {
        if ("layout/vm_activity_main_0".equals(tag)) {
          return new VmActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYPAY: {
        if ("layout/vm_activity_pay_0".equals(tag)) {
          return new VmActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYPAYFAIL: {
        if ("layout/vm_activity_pay_fail_0".equals(tag)) {
          return new VmActivityPayFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_pay_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYPAYSUCCESS: {
        if ("layout/vm_activity_pay_success_0".equals(tag)) {
          return new VmActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYREWARDVIDEO: {
        if ("layout/vm_activity_reward_video_0".equals(tag)) {
          return new VmActivityRewardVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_reward_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYVERSIONSWITCH: {
        if ("layout/vm_activity_version_switch_0".equals(tag)) {
          return new VmActivityVersionSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_version_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_VMACTIVITYWXNOTIFY: {
        if ("layout/vm_activity_wxnotify_0".equals(tag)) {
          return new VmActivityWxnotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_activity_wxnotify is invalid. Received: " + tag);
      }
    }
    // Only reached if a number outside 1–50 is passed in. The dispatcher never does that while the
    // blocks stay aligned.
    return null;
  }

  /**
   * Handles LAYOUT_ numbers 51 through 100, which is block 1. It is only reached after the tag has
   * been checked for null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VMADAPTERAUTHRECORD: {
        if ("layout/vm_adapter_auth_record_0".equals(tag)) {
          return new VmAdapterAuthRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_adapter_auth_record is invalid. Received: " + tag);
      }
      case  LAYOUT_VMADDDESKTOPDIALOG: {
        if ("layout/vm_add_desktop_dialog_0".equals(tag)) {
          return new VmAddDesktopDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_add_desktop_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VMCLOUDBOTTOMBAR: {
        if ("layout/vm_cloud_bottom_bar_0".equals(tag)) {
          return new VmCloudBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_cloud_bottom_bar is invalid. Received: " + tag);
      }
      // This is a separate layout whose name ends in "_land". It has its own constant, 54, and a
      // "layout/" tag. It is not a landscape variant of vm_cloud_bottom_bar, so it gets no
      // "layout-land/" branch.
      case  LAYOUT_VMCLOUDBOTTOMBARLAND: {
        if ("layout/vm_cloud_bottom_bar_land_0".equals(tag)) {
          return new VmCloudBottomBarLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_cloud_bottom_bar_land is invalid. Received: " + tag);
      }
      case  LAYOUT_VMCLOUDCONTROLBOTTOMBAR: {
        if ("layout/vm_cloud_control_bottom_bar_0".equals(tag)) {
          return new VmCloudControlBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_cloud_control_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VMCLOUDDEVICEGRIDLAYOUT: {
        if ("layout/vm_cloud_device_grid_layout_0".equals(tag)) {
          return new VmCloudDeviceGridLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_cloud_device_grid_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VMCLOUDEXCHANGEPHONE: {
        if ("layout/vm_cloud_exchange_phone_0".equals(tag)) {
          return new VmCloudExchangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_cloud_exchange_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_VMCLOUDLAYOUTADD: {
        if ("layout/vm_cloud_layout_add_0".equals(tag)) {
          return new VmCloudLayoutAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_cloud_layout_add is invalid. Received: " + tag);
      }
      case  LAYOUT_VMCLOUDLAYOUTEXPERIENCE: {
        if ("layout/vm_cloud_layout_experience_0".equals(tag)) {
          return new VmCloudLayoutExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_cloud_layout_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_VMCLOUDLOADING: {
        if ("layout/vm_cloud_loading_0".equals(tag)) {
          return new VmCloudLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_cloud_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VMDIALOGAPPRENAME: {
        if ("layout/vm_dialog_app_rename_0".equals(tag)) {
          return new VmDialogAppRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_dialog_app_rename is invalid. Received: " + tag);
      }
      case  LAYOUT_VMDIALOGCHOOSEAPP: {
        if ("layout-land/vm_dialog_choose_app_0".equals(tag)) {
          return new VmDialogChooseAppBindingLandImpl(component, view);
        }
        if ("layout/vm_dialog_choose_app_0".equals(tag)) {
          return new VmDialogChooseAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_dialog_choose_app is invalid. Received: " + tag);
      }
      case  LAYOUT_VMDIALOGCLOUDCONNECTTIMEOUT: {
        if ("layout/vm_dialog_cloud_connect_timeout_0".equals(tag)) {
          return new VmDialogCloudConnectTimeoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_dialog_cloud_connect_timeout is invalid. Received: " + tag);
      }
      case  LAYOUT_VMDIALOGCLOUDPHONEEXCHANGEOTHER: {
        if ("layout-land/vm_dialog_cloud_phone_exchange_other_0".equals(tag)) {
          return new VmDialogTelriBexExchangeOtherBindingLandImpl(component, view);
        }
        if ("layout/vm_dialog_cloud_phone_exchange_other_0".equals(tag)) {
          return new VmDialogTelriBexExchangeOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_dialog_cloud_phone_exchange_other is invalid. Received: " + tag);
      }
      case  LAYOUT_VMDIALOGCLOUDPHONEFREEAD: {
        if ("layout/vm_dialog_cloud_phone_free_ad_0".equals(tag)) {
          return new VmDialogTelriBexFreeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_dialog_cloud_phone_free_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_VMDIALOGCLOUDPREVIEWTIP: {
        if ("layout/vm_dialog_cloud_preview_tip_0".equals(tag)) {
          return new VmDialogCloudPreviewTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_dialog_cloud_preview_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_VMDIALOGLONGPRESSEDMENU: {
        if ("layout/vm_dialog_long_pressed_menu_0".equals(tag)) {
          return new VmDialogLongPressedMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_dialog_long_pressed_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VMDIALOGLOWVERSION: {
        if ("layout/vm_dialog_low_version_0".equals(tag)) {
          return new VmDialogLowVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_dialog_low_version is invalid. Received: " + tag);
      }
      case  LAYOUT_VMDIALOGPAYBACK: {
        if ("layout/vm_dialog_pay_back_0".equals(tag)) {
          return new VmDialogPayBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_dialog_pay_back is invalid. Received: " + tag);
      }
      case  LAYOUT_VMDIALOGVMFLOATGUIDE: {
        if ("layout-land/vm_dialog_vm_float_guide_0".equals(tag)) {
          return new VmDialogVmFloatGuideBindingLandImpl(component, view);
        }
        if ("layout/vm_dialog_vm_float_guide_0".equals(tag)) {
          return new VmDialogVmFloatGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_dialog_vm_float_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VMDIALOGVMGUIDE: {
        if ("layout/vm_dialog_vm_guide_0".equals(tag)) {
          return new VmDialogVmGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_dialog_vm_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VMDIALOGVMLOADING: {
        if ("layout/vm_dialog_vm_loading_0".equals(tag)) {
          return new VmDialogVmLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_dialog_vm_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VMDIALOGVMPRIVILEGEAPPLY: {
        if ("layout/vm_dialog_vm_privilege_apply_0".equals(tag)) {
          return new VmDialogVmPrivilegeApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_dialog_vm_privilege_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_VMDIALOGVMRESIGNIN: {
        if ("layout/vm_dialog_vm_re_sign_in_0".equals(tag)) {
          return new VmDialogVmReSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_dialog_vm_re_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_VMDIALOGVMSIGNIN: {
        if ("layout/vm_dialog_vm_sign_in_0".equals(tag)) {
          return new VmDialogVmSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_dialog_vm_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_VMDIALOGVMSIGNSUCCESS: {
        if ("layout/vm_dialog_vm_sign_success_0".equals(tag)) {
          return new VmDialogVmSignSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_dialog_vm_sign_success is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENT2: {
        if ("layout/vm_fragment2_0".equals(tag)) {
          return new VmFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTADDCLOUDPHONE: {
        if ("layout/vm_fragment_add_cloud_phone_0".equals(tag)) {
          return new VmFragmentAddTelriBexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_add_cloud_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTBUYLIST: {
        if ("layout/vm_fragment_buy_list_0".equals(tag)) {
          return new VmFragmentBuyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_buy_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTBUYLISTBD: {
        if ("layout/vm_fragment_buy_list_bd_0".equals(tag)) {
          return new VmFragmentBuyListBdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_buy_list_bd is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTBUYLISTHD: {
        if ("layout/vm_fragment_buy_list_hd_0".equals(tag)) {
          return new VmFragmentBuyListHdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_buy_list_hd is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTCHOOSEAPPINSTALL: {
        if ("layout/vm_fragment_choose_app_install_0".equals(tag)) {
          return new VmFragmentChooseAppInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_choose_app_install is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTCHOOSEAPPUNINSTALL: {
        if ("layout/vm_fragment_choose_app_un_install_0".equals(tag)) {
          return new VmFragmentChooseAppUnInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_choose_app_un_install is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTCLOUD: {
        if ("layout/vm_fragment_cloud_0".equals(tag)) {
          return new VmFragmentCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTCLOUDCHOOSEAPP: {
        if ("layout/vm_fragment_cloud_choose_app_0".equals(tag)) {
          return new VmFragmentCloudChooseAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_cloud_choose_app is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTCLOUDDEVICE: {
        if ("layout/vm_fragment_cloud_device_0".equals(tag)) {
          return new VmFragmentCloudDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_cloud_device is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTLOCALVM: {
        if ("layout/vm_fragment_local_vm_0".equals(tag)) {
          return new VmFragmentLocalVmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_local_vm is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTLOCALVM31GUIDE: {
        if ("layout/vm_fragment_local_vm_31_guide_0".equals(tag)) {
          return new VmFragmentLocalVm31GuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_local_vm_31_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTLOCALVM31ORLOWERGUIDE: {
        if ("layout/vm_fragment_local_vm_31_or_lower_guide_0".equals(tag)) {
          return new VmFragmentLocalVm31OrLowerGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_local_vm_31_or_lower_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTLOCALVM34GUIDE: {
        if ("layout/vm_fragment_local_vm_34_guide_0".equals(tag)) {
          return new VmFragmentLocalVm34GuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_local_vm_34_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTVM31GUIDE1: {
        if ("layout/vm_fragment_vm_31_guide1_0".equals(tag)) {
          return new VmFragmentVm31Guide1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_vm_31_guide1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTVM31GUIDE2: {
        if ("layout/vm_fragment_vm_31_guide2_0".equals(tag)) {
          return new VmFragmentVm31Guide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_vm_31_guide2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTVM31GUIDE3: {
        if ("layout/vm_fragment_vm_31_guide3_0".equals(tag)) {
          return new VmFragmentVm31Guide3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_vm_31_guide3 is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTVM31GUIDE4: {
        if ("layout/vm_fragment_vm_31_guide4_0".equals(tag)) {
          return new VmFragmentVm31Guide4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_vm_31_guide4 is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTVM31GUIDE5: {
        if ("layout/vm_fragment_vm_31_guide5_0".equals(tag)) {
          return new VmFragmentVm31Guide5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_vm_31_guide5 is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTVMGUIDE1: {
        if ("layout/vm_fragment_vm_guide1_0".equals(tag)) {
          return new VmFragmentVmGuide1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_vm_guide1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTVMGUIDE2: {
        if ("layout/vm_fragment_vm_guide2_0".equals(tag)) {
          return new VmFragmentVmGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_vm_guide2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTVMGUIDE3: {
        if ("layout/vm_fragment_vm_guide3_0".equals(tag)) {
          return new VmFragmentVmGuide3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_vm_guide3 is invalid. Received: " + tag);
      }
      case  LAYOUT_VMFRAGMENTVMGUIDE4: {
        if ("layout/vm_fragment_vm_guide4_0".equals(tag)) {
          return new VmFragmentVmGuide4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_fragment_vm_guide4 is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMAPP: {
        if ("layout/vm_item_app_0".equals(tag)) {
          return new VmItemAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_app is invalid. Received: " + tag);
      }
    }
    // Only reached if a number outside 51–100 is passed in.
    return null;
  }

  /**
   * Handles LAYOUT_ numbers 101 through 150, which is block 2.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VMITEMAUTHSAFEINFO: {
        if ("layout/vm_item_auth_safe_info_0".equals(tag)) {
          return new VmItemAuthSafeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_auth_safe_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMCHOOSEAPP: {
        if ("layout/vm_item_choose_app_0".equals(tag)) {
          return new VmItemChooseAppBindingImpl(component, view);
        }
        if ("layout-land/vm_item_choose_app_0".equals(tag)) {
          return new VmItemChooseAppBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_choose_app is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMCHOOSEAPPUNINSTALL: {
        if ("layout/vm_item_choose_app_un_install_0".equals(tag)) {
          return new VmItemChooseAppUnInstallBindingImpl(component, view);
        }
        if ("layout-land/vm_item_choose_app_un_install_0".equals(tag)) {
          return new VmItemChooseAppUnInstallBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_choose_app_un_install is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMCLOUDBUY: {
        if ("layout/vm_item_cloud_buy_0".equals(tag)) {
          return new VmItemCloudBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_cloud_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMCLOUDLIST: {
        if ("layout/vm_item_cloud_list_0".equals(tag)) {
          return new VmItemCloudListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_cloud_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMCLOUDLISTSTOP: {
        if ("layout/vm_item_cloud_list_stop_0".equals(tag)) {
          return new VmItemCloudListStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_cloud_list_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMCOUPON: {
        if ("layout/vm_item_coupon_0".equals(tag)) {
          return new VmItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMCOUPONITEM: {
        if ("layout/vm_item_coupon_item_0".equals(tag)) {
          return new VmItemCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMCPAUTHTIME: {
        if ("layout/vm_item_cp_auth_time_0".equals(tag)) {
          return new VmItemCpAuthTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_cp_auth_time is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMCPEXCHANGETIME: {
        if ("layout/vm_item_cp_exchange_time_0".equals(tag)) {
          return new VmItemCpExchangeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_cp_exchange_time is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMCPFREETIMEAD: {
        if ("layout/vm_item_cp_free_time_ad_0".equals(tag)) {
          return new VmItemCpFreeTimeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_cp_free_time_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMCPFREETIMEGAME: {
        if ("layout/vm_item_cp_free_time_game_0".equals(tag)) {
          return new VmItemCpFreeTimeGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_cp_free_time_game is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMCPNETWORKCONFIG: {
        if ("layout/vm_item_cp_network_config_0".equals(tag)) {
          return new VmItemCpNetworkConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_cp_network_config is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMDIALOGCLOUDDEVICE: {
        if ("layout/vm_item_dialog_cloud_device_0".equals(tag)) {
          return new VmItemDialogCloudDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_dialog_cloud_device is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMDIALOGCLOUDPHONE: {
        if ("layout/vm_item_dialog_cloud_phone_0".equals(tag)) {
          return new VmItemDialogTelriBexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_dialog_cloud_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMFLOATMENUVM: {
        if ("layout/vm_item_float_menu_vm_0".equals(tag)) {
          return new VmItemFloatMenuVmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_float_menu_vm is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMINSTALLRECORD: {
        if ("layout/vm_item_install_record_0".equals(tag)) {
          return new VmItemInstallRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_install_record is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMLINKINGPLAYER: {
        if ("layout/vm_item_linking_player_0".equals(tag)) {
          return new VmItemLinkingPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_linking_player is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMMENUACTION: {
        if ("layout/vm_item_menu_action_0".equals(tag)) {
          return new VmItemMenuActionBindingImpl(component, view);
        }
        if ("layout-land/vm_item_menu_action_0".equals(tag)) {
          return new VmItemMenuActionBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_menu_action is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMMENUSETTING: {
        if ("layout-land/vm_item_menu_setting_0".equals(tag)) {
          return new VmItemMenuSettingBindingLandImpl(component, view);
        }
        if ("layout/vm_item_menu_setting_0".equals(tag)) {
          return new VmItemMenuSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_menu_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMPAYTYPE: {
        if ("layout/vm_item_pay_type_0".equals(tag)) {
          return new VmItemPayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_pay_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMPRESET: {
        if ("layout/vm_item_preset_0".equals(tag)) {
          return new VmItemPresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_preset is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMSIGNCARDGET: {
        if ("layout/vm_item_sign_card_get_0".equals(tag)) {
          return new VmItemSignCardGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_sign_card_get is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMSIGNIN: {
        if ("layout/vm_item_sign_in_0".equals(tag)) {
          return new VmItemSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMTAB: {
        if ("layout/vm_item_tab_0".equals(tag)) {
          return new VmItemTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VMITEMTABUSEDEMO: {
        if ("layout/vm_item_tab_use_demo_0".equals(tag)) {
          return new VmItemTabUseDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_tab_use_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTCLOUDUPLOADPOP: {
        if ("layout/vm_layout_cloud_upload_pop_0".equals(tag)) {
          return new VmLayoutCloudUploadPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_cloud_upload_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTCPAUTHBOTTOMINFO: {
        if ("layout/vm_layout_cp_auth_bottom_info_0".equals(tag)) {
          return new VmLayoutCpAuthBottomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_cp_auth_bottom_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTCPAUTHSAFEINFO: {
        if ("layout/vm_layout_cp_auth_safe_info_0".equals(tag)) {
          return new VmLayoutCpAuthSafeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_cp_auth_safe_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTEXCHANGELAYOUT: {
        if ("layout/vm_layout_exchange_layout_0".equals(tag)) {
          return new VmLayoutExchangeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_exchange_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTFLOATBALL: {
        if ("layout/vm_layout_float_ball_0".equals(tag)) {
          return new VmLayoutFloatBallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_float_ball is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTFLOATWINDOW: {
        if ("layout/vm_layout_float_window_0".equals(tag)) {
          return new VmLayoutFloatWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_float_window is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTGUIDEPOP: {
        if ("layout/vm_layout_guide_pop_0".equals(tag)) {
          return new VmLayoutGuidePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_guide_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTMENUSLIDETIPS: {
        if ("layout/vm_layout_menu_slide_tips_0".equals(tag)) {
          return new VmLayoutMenuSlideTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_menu_slide_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTOVERLAYPERMISSION: {
        if ("layout/vm_layout_overlay_permission_0".equals(tag)) {
          return new VmLayoutOverlayPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_overlay_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTRTT: {
        if ("layout/vm_layout_rtt_0".equals(tag)) {
          return new VmLayoutRttBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_rtt is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTSCREENSIZE: {
        if ("layout-land/vm_layout_screen_size_0".equals(tag)) {
          return new VmLayoutScreenSizeBindingLandImpl(component, view);
        }
        if ("layout/vm_layout_screen_size_0".equals(tag)) {
          return new VmLayoutScreenSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_screen_size is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTSIGN: {
        if ("layout/vm_layout_sign_0".equals(tag)) {
          return new VmLayoutSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTTIMESWITCH: {
        if ("layout/vm_layout_time_switch_0".equals(tag)) {
          return new VmLayoutTimeSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_time_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTUPGRADECP: {
        if ("layout/vm_layout_upgrade_cp_0".equals(tag)) {
          return new VmLayoutUpgradeCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_upgrade_cp is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTVMAPPMENU: {
        if ("layout/vm_layout_vm_app_menu_0".equals(tag)) {
          return new VmLayoutVmAppMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_vm_app_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTVMFLOATGUIDE: {
        if ("layout/vm_layout_vm_float_guide_0".equals(tag)) {
          return new VmLayoutVmFloatGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_vm_float_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTVMLOADING: {
        if ("layout/vm_layout_vm_loading_0".equals(tag)) {
          return new VmLayoutVmLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_vm_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTVMMENU: {
        if ("layout/vm_layout_vm_menu_0".equals(tag)) {
          return new VmLayoutVmMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_vm_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTVMMENUITEM: {
        if ("layout/vm_layout_vm_menu_item_0".equals(tag)) {
          return new VmLayoutVmMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_vm_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTVMREMOTECONTROL: {
        if ("layout/vm_layout_vm_remote_control_0".equals(tag)) {
          return new VmLayoutVmRemoteControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_vm_remote_control is invalid. Received: " + tag);
      }
      case  LAYOUT_VMLAYOUTVMREMOTECONTROL2: {
        if ("layout-land/vm_layout_vm_remote_control2_0".equals(tag)) {
          return new VmLayoutVmRemoteControl2BindingLandImpl(component, view);
        }
        if ("layout/vm_layout_vm_remote_control2_0".equals(tag)) {
          return new VmLayoutVmRemoteControl2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_vm_remote_control2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VMMENUAPPENDFRAGMENT: {
        if ("layout/vm_menu_append_fragment_0".equals(tag)) {
          return new VmMenuAppendFragmentBindingImpl(component, view);
        }
        if ("layout-land/vm_menu_append_fragment_0".equals(tag)) {
          return new VmMenuAppendFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_menu_append_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VMMENUFRAGMENT: {
        if ("layout-land/vm_menu_fragment_0".equals(tag)) {
          return new VmMenuFragmentBindingLandImpl(component, view);
        }
        if ("layout/vm_menu_fragment_0".equals(tag)) {
          return new VmMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_menu_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VMMENUQUESTIONFRAGMENT: {
        if ("layout-land/vm_menu_question_fragment_0".equals(tag)) {
          return new VmMenuQuestionFragmentBindingLandImpl(component, view);
        }
        if ("layout/vm_menu_question_fragment_0".equals(tag)) {
          return new VmMenuQuestionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_menu_question_fragment is invalid. Received: " + tag);
      }
    }
    // Only reached if a number outside 101–150 is passed in.
    return null;
  }

  /**
   * Handles LAYOUT_ numbers 151 through 153, which is block 3. New constants from 154 to 200 also
   * belong in this switch.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    // Every case here returns a binding or throws. Only a number outside 151–153 returns null.
    switch(localizedLayoutId) {
      case  LAYOUT_VMMENUSETTINGFRAGMENT: {
        if ("layout-land/vm_menu_setting_fragment_0".equals(tag)) {
          return new VmMenuSettingFragmentBindingLandImpl(component, view);
        }
        if ("layout/vm_menu_setting_fragment_0".equals(tag)) {
          return new VmMenuSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_menu_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VMMENUSHAREFRAGMENT: {
        if ("layout/vm_menu_share_fragment_0".equals(tag)) {
          return new VmMenuShareFragmentBindingImpl(component, view);
        }
        if ("layout-land/vm_menu_share_fragment_0".equals(tag)) {
          return new VmMenuShareFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_menu_share_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VMMENUWINDOWFRAGMENT: {
        if ("layout-land/vm_menu_window_fragment_0".equals(tag)) {
          return new VmMenuWindowFragmentBindingLandImpl(component, view);
        }
        if ("layout/vm_menu_window_fragment_0".equals(tag)) {
          return new VmMenuWindowFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_menu_window_fragment is invalid. Received: " + tag);
      }
    }
    // Only reached if a number outside this block is passed in.
    return null;
  }

  /**
   * Binding-variable id to name table used by convertBrIdToString. Ids run densely from 0 to 75.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 76 equals the number of entries, 0 through 75.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(76);

    static {
      // Id 0 is the "_all" entry. The remaining names follow in alphabetical order with ascending
      // ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "activeText");
      sKeys.put(3, "allNum");
      sKeys.put(4, "app");
      sKeys.put(5, "appointOs");
      sKeys.put(6, "background");
      sKeys.put(7, "checkType");
      sKeys.put(8, "column");
      sKeys.put(9, "connectMaxError");
      sKeys.put(10, "content");
      sKeys.put(11, "controlViewModel");
      sKeys.put(12, "cpCommonConfigViewModel");
      sKeys.put(13, "cumulativeReward");
      sKeys.put(14, "currentSystemOsName");
      sKeys.put(15, "data");
      sKeys.put(16, "dataBean");
      sKeys.put(17, "delClick");
      sKeys.put(18, "enable");
      sKeys.put(19, "gainTime");
      sKeys.put(20, "game");
      sKeys.put(21, "gameVo");
      sKeys.put(22, "guide");
      sKeys.put(23, "hint");
      sKeys.put(24, "isAndroid14");
      sKeys.put(25, "isBannerEnter");
      sKeys.put(26, "isCloudGame");
      sKeys.put(27, "isDisableStatus");
      sKeys.put(28, "isFirstTimeOptionTip");
      sKeys.put(29, "isFirstTimeTip");
      sKeys.put(30, "isFull");
      sKeys.put(31, "isLandscape");
      sKeys.put(32, "isLoading");
      sKeys.put(33, "isMute");
      sKeys.put(34, "isRenew");
      sKeys.put(35, "isRenewTab");
      sKeys.put(36, "isSelect");
      sKeys.put(37, "isShow");
      sKeys.put(38, "isShowBitmap");
      sKeys.put(39, "isShowRenewTips");
      sKeys.put(40, "isZoom");
      sKeys.put(41, "item");
      sKeys.put(42, "layoutType");
      sKeys.put(43, "listener");
      sKeys.put(44, "loadingText");
      sKeys.put(45, "mCloudDeviceViewModel");
      sKeys.put(46, "mViewModel");
      sKeys.put(47, "model");
      sKeys.put(48, "name");
      sKeys.put(49, "normalText");
      sKeys.put(50, "os");
      sKeys.put(51, "player");
      sKeys.put(52, "progress");
      sKeys.put(53, "qrUrl");
      sKeys.put(54, "remainTime");
      sKeys.put(55, "rtcBitmap");
      sKeys.put(56, "select1");
      sKeys.put(57, "select2");
      sKeys.put(58, "select3");
      sKeys.put(59, "setting");
      sKeys.put(60, "showAndroid10");
      sKeys.put(61, "showAndroid7");
      sKeys.put(62, "showAndroid8");
      sKeys.put(63, "showBuyAgreement");
      sKeys.put(64, "showDefaultBG");
      sKeys.put(65, "showExpiringSoonTips");
      sKeys.put(66, "signViewModel");
      sKeys.put(67, "smsCode");
      sKeys.put(68, "status");
      sKeys.put(69, "systemName");
      sKeys.put(70, "tips");
      sKeys.put(71, "type");
      sKeys.put(72, "url");
      sKeys.put(73, "viewModel");
      sKeys.put(74, "vmViewModel");
      sKeys.put(75, "weekDayText");
    }

    /**
     * Private so that the class serves only as a holder of its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag to layout-id table backing getLayoutId. It is filled once when the class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Maps a root tag back to its R.layout id. It has 175 entries: 153 layouts plus 22 that also
     * have a "layout-land/" tag. With the default 0.75 load factor, a capacity of 175 rounds up to
     * a 256-slot table with a threshold of 192. All entries therefore fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(175);

    static {
      // Keys have the form "<folder>/<layout name>_0". A portrait tag and a landscape tag for the
      // same layout both map to one R.layout id. The variant choice is made only in the helper
      // switches, from the tag text.
      sKeys.put("layout/activity_cp_auth_record_0", R.layout.activity_cp_auth_record);
      sKeys.put("layout/adapter_cloud_empty_sort_item_0", R.layout.adapter_cloud_empty_sort_item);
      sKeys.put("layout/adapter_cloud_group_sort_item_0", R.layout.adapter_cloud_group_sort_item);
      // The landscape tag maps to the same R.layout id as the portrait entry above it. A layout
      // with two variants therefore has two keys here but only one entry in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/adapter_cloud_phone_exchange_other_0", R.layout.adapter_cloud_phone_exchange_other);
      sKeys.put("layout-land/adapter_cloud_phone_exchange_other_0", R.layout.adapter_cloud_phone_exchange_other);
      sKeys.put("layout/adapter_cloud_phone_sort_item_0", R.layout.adapter_cloud_phone_sort_item);
      sKeys.put("layout/adapter_menu_item_0", R.layout.adapter_menu_item);
      sKeys.put("layout/adapter_resolution_item_0", R.layout.adapter_resolution_item);
      sKeys.put("layout-land/adapter_resolution_item_0", R.layout.adapter_resolution_item);
      sKeys.put("layout/adapter_system_change_data_0", R.layout.adapter_system_change_data);
      sKeys.put("layout/adapter_system_select_0", R.layout.adapter_system_select);
      sKeys.put("layout/adapter_system_select_switch_0", R.layout.adapter_system_select_switch);
      sKeys.put("layout/adapter_system_server_route_0", R.layout.adapter_system_server_route);
      sKeys.put("layout/cp_fragment_0", R.layout.cp_fragment);
      sKeys.put("layout/dialog_cloud_phone_change_0", R.layout.dialog_cloud_phone_change);
      sKeys.put("layout/dialog_cloud_phone_menu_0", R.layout.dialog_cloud_phone_menu);
      sKeys.put("layout/dialog_enter_group_name_0", R.layout.dialog_enter_group_name);
      sKeys.put("layout/dialog_exchange_cloud_phone_time_0", R.layout.dialog_exchange_cloud_phone_time);
      sKeys.put("layout-land/dialog_system_select_0", R.layout.dialog_system_select);
      sKeys.put("layout/dialog_system_select_0", R.layout.dialog_system_select);
      sKeys.put("layout/dialog_without_cloud_phone_0", R.layout.dialog_without_cloud_phone);
      sKeys.put("layout/item_cloud_device_group_list_0", R.layout.item_cloud_device_group_list);
      sKeys.put("layout/layout_add_application_guide_view_0", R.layout.layout_add_application_guide_view);
      sKeys.put("layout/layout_add_cloud_phone_0", R.layout.layout_add_cloud_phone);
      sKeys.put("layout/layout_add_cloud_phone_grid_0", R.layout.layout_add_cloud_phone_grid);
      sKeys.put("layout/layout_coupon_0", R.layout.layout_coupon);
      sKeys.put("layout/layout_cp_grid_view_foot_0", R.layout.layout_cp_grid_view_foot);
      sKeys.put("layout/layout_cp_guide_view_00_0", R.layout.layout_cp_guide_view_00);
      sKeys.put("layout-land/layout_cp_guide_view_00_0", R.layout.layout_cp_guide_view_00);
      sKeys.put("layout-land/layout_cp_guide_view_01_0", R.layout.layout_cp_guide_view_01);
      sKeys.put("layout/layout_cp_guide_view_01_0", R.layout.layout_cp_guide_view_01);
      sKeys.put("layout/layout_cp_guide_view_02_0", R.layout.layout_cp_guide_view_02);
      sKeys.put("layout-land/layout_cp_guide_view_02_0", R.layout.layout_cp_guide_view_02);
      sKeys.put("layout-land/layout_cp_guide_view_03_0", R.layout.layout_cp_guide_view_03);
      sKeys.put("layout/layout_cp_guide_view_03_0", R.layout.layout_cp_guide_view_03);
      sKeys.put("layout/layout_search_guide_view_0", R.layout.layout_search_guide_view);
      sKeys.put("layout/vm_activity_base_0", R.layout.vm_activity_base);
      sKeys.put("layout/vm_activity_cloud_buy_0", R.layout.vm_activity_cloud_buy);
      sKeys.put("layout/vm_activity_cloud_buy2_0", R.layout.vm_activity_cloud_buy2);
      sKeys.put("layout/vm_activity_cloud_choose_app_0", R.layout.vm_activity_cloud_choose_app);
      sKeys.put("layout/vm_activity_cloud_desktop2_0", R.layout.vm_activity_cloud_desktop2);
      sKeys.put("layout/vm_activity_cloud_list_0", R.layout.vm_activity_cloud_list);
      sKeys.put("layout/vm_activity_cloud_phone_sort_0", R.layout.vm_activity_cloud_phone_sort);
      sKeys.put("layout/vm_activity_cloud_phone_switch_0", R.layout.vm_activity_cloud_phone_switch);
      sKeys.put("layout/vm_activity_cloud_renew_0", R.layout.vm_activity_cloud_renew);
      sKeys.put("layout/vm_activity_cloud_upload_0", R.layout.vm_activity_cloud_upload);
      sKeys.put("layout/vm_activity_cloud_upload2_0", R.layout.vm_activity_cloud_upload2);
      sKeys.put("layout/vm_activity_cp_auth_0", R.layout.vm_activity_cp_auth);
      sKeys.put("layout/vm_activity_cp_free_ad_0", R.layout.vm_activity_cp_free_ad);
      sKeys.put("layout/vm_activity_cp_use_demo_0", R.layout.vm_activity_cp_use_demo);
      sKeys.put("layout/vm_activity_main_0", R.layout.vm_activity_main);
      sKeys.put("layout/vm_activity_pay_0", R.layout.vm_activity_pay);
      sKeys.put("layout/vm_activity_pay_fail_0", R.layout.vm_activity_pay_fail);
      sKeys.put("layout/vm_activity_pay_success_0", R.layout.vm_activity_pay_success);
      sKeys.put("layout/vm_activity_reward_video_0", R.layout.vm_activity_reward_video);
      sKeys.put("layout/vm_activity_version_switch_0", R.layout.vm_activity_version_switch);
      sKeys.put("layout/vm_activity_wxnotify_0", R.layout.vm_activity_wxnotify);
      sKeys.put("layout/vm_adapter_auth_record_0", R.layout.vm_adapter_auth_record);
      sKeys.put("layout/vm_add_desktop_dialog_0", R.layout.vm_add_desktop_dialog);
      sKeys.put("layout/vm_cloud_bottom_bar_0", R.layout.vm_cloud_bottom_bar);
      // This key is the distinct layout vm_cloud_bottom_bar_land, not a landscape tag for
      // vm_cloud_bottom_bar. That is why it carries the "layout/" prefix.
      sKeys.put("layout/vm_cloud_bottom_bar_land_0", R.layout.vm_cloud_bottom_bar_land);
      sKeys.put("layout/vm_cloud_control_bottom_bar_0", R.layout.vm_cloud_control_bottom_bar);
      sKeys.put("layout/vm_cloud_device_grid_layout_0", R.layout.vm_cloud_device_grid_layout);
      sKeys.put("layout/vm_cloud_exchange_phone_0", R.layout.vm_cloud_exchange_phone);
      sKeys.put("layout/vm_cloud_layout_add_0", R.layout.vm_cloud_layout_add);
      sKeys.put("layout/vm_cloud_layout_experience_0", R.layout.vm_cloud_layout_experience);
      sKeys.put("layout/vm_cloud_loading_0", R.layout.vm_cloud_loading);
      sKeys.put("layout/vm_dialog_app_rename_0", R.layout.vm_dialog_app_rename);
      sKeys.put("layout-land/vm_dialog_choose_app_0", R.layout.vm_dialog_choose_app);
      sKeys.put("layout/vm_dialog_choose_app_0", R.layout.vm_dialog_choose_app);
      sKeys.put("layout/vm_dialog_cloud_connect_timeout_0", R.layout.vm_dialog_cloud_connect_timeout);
      sKeys.put("layout-land/vm_dialog_cloud_phone_exchange_other_0", R.layout.vm_dialog_cloud_phone_exchange_other);
      sKeys.put("layout/vm_dialog_cloud_phone_exchange_other_0", R.layout.vm_dialog_cloud_phone_exchange_other);
      sKeys.put("layout/vm_dialog_cloud_phone_free_ad_0", R.layout.vm_dialog_cloud_phone_free_ad);
      sKeys.put("layout/vm_dialog_cloud_preview_tip_0", R.layout.vm_dialog_cloud_preview_tip);
      sKeys.put("layout/vm_dialog_long_pressed_menu_0", R.layout.vm_dialog_long_pressed_menu);
      sKeys.put("layout/vm_dialog_low_version_0", R.layout.vm_dialog_low_version);
      sKeys.put("layout/vm_dialog_pay_back_0", R.layout.vm_dialog_pay_back);
      sKeys.put("layout-land/vm_dialog_vm_float_guide_0", R.layout.vm_dialog_vm_float_guide);
      sKeys.put("layout/vm_dialog_vm_float_guide_0", R.layout.vm_dialog_vm_float_guide);
      sKeys.put("layout/vm_dialog_vm_guide_0", R.layout.vm_dialog_vm_guide);
      sKeys.put("layout/vm_dialog_vm_loading_0", R.layout.vm_dialog_vm_loading);
      sKeys.put("layout/vm_dialog_vm_privilege_apply_0", R.layout.vm_dialog_vm_privilege_apply);
      sKeys.put("layout/vm_dialog_vm_re_sign_in_0", R.layout.vm_dialog_vm_re_sign_in);
      sKeys.put("layout/vm_dialog_vm_sign_in_0", R.layout.vm_dialog_vm_sign_in);
      sKeys.put("layout/vm_dialog_vm_sign_success_0", R.layout.vm_dialog_vm_sign_success);
      sKeys.put("layout/vm_fragment2_0", R.layout.vm_fragment2);
      sKeys.put("layout/vm_fragment_add_cloud_phone_0", R.layout.vm_fragment_add_cloud_phone);
      sKeys.put("layout/vm_fragment_buy_list_0", R.layout.vm_fragment_buy_list);
      sKeys.put("layout/vm_fragment_buy_list_bd_0", R.layout.vm_fragment_buy_list_bd);
      sKeys.put("layout/vm_fragment_buy_list_hd_0", R.layout.vm_fragment_buy_list_hd);
      sKeys.put("layout/vm_fragment_choose_app_install_0", R.layout.vm_fragment_choose_app_install);
      sKeys.put("layout/vm_fragment_choose_app_un_install_0", R.layout.vm_fragment_choose_app_un_install);
      sKeys.put("layout/vm_fragment_cloud_0", R.layout.vm_fragment_cloud);
      sKeys.put("layout/vm_fragment_cloud_choose_app_0", R.layout.vm_fragment_cloud_choose_app);
      sKeys.put("layout/vm_fragment_cloud_device_0", R.layout.vm_fragment_cloud_device);
      sKeys.put("layout/vm_fragment_local_vm_0", R.layout.vm_fragment_local_vm);
      sKeys.put("layout/vm_fragment_local_vm_31_guide_0", R.layout.vm_fragment_local_vm_31_guide);
      sKeys.put("layout/vm_fragment_local_vm_31_or_lower_guide_0", R.layout.vm_fragment_local_vm_31_or_lower_guide);
      sKeys.put("layout/vm_fragment_local_vm_34_guide_0", R.layout.vm_fragment_local_vm_34_guide);
      sKeys.put("layout/vm_fragment_vm_31_guide1_0", R.layout.vm_fragment_vm_31_guide1);
      sKeys.put("layout/vm_fragment_vm_31_guide2_0", R.layout.vm_fragment_vm_31_guide2);
      sKeys.put("layout/vm_fragment_vm_31_guide3_0", R.layout.vm_fragment_vm_31_guide3);
      sKeys.put("layout/vm_fragment_vm_31_guide4_0", R.layout.vm_fragment_vm_31_guide4);
      sKeys.put("layout/vm_fragment_vm_31_guide5_0", R.layout.vm_fragment_vm_31_guide5);
      sKeys.put("layout/vm_fragment_vm_guide1_0", R.layout.vm_fragment_vm_guide1);
      sKeys.put("layout/vm_fragment_vm_guide2_0", R.layout.vm_fragment_vm_guide2);
      sKeys.put("layout/vm_fragment_vm_guide3_0", R.layout.vm_fragment_vm_guide3);
      sKeys.put("layout/vm_fragment_vm_guide4_0", R.layout.vm_fragment_vm_guide4);
      sKeys.put("layout/vm_item_app_0", R.layout.vm_item_app);
      sKeys.put("layout/vm_item_auth_safe_info_0", R.layout.vm_item_auth_safe_info);
      sKeys.put("layout/vm_item_choose_app_0", R.layout.vm_item_choose_app);
      sKeys.put("layout-land/vm_item_choose_app_0", R.layout.vm_item_choose_app);
      sKeys.put("layout/vm_item_choose_app_un_install_0", R.layout.vm_item_choose_app_un_install);
      sKeys.put("layout-land/vm_item_choose_app_un_install_0", R.layout.vm_item_choose_app_un_install);
      sKeys.put("layout/vm_item_cloud_buy_0", R.layout.vm_item_cloud_buy);
      sKeys.put("layout/vm_item_cloud_list_0", R.layout.vm_item_cloud_list);
      sKeys.put("layout/vm_item_cloud_list_stop_0", R.layout.vm_item_cloud_list_stop);
      sKeys.put("layout/vm_item_coupon_0", R.layout.vm_item_coupon);
      sKeys.put("layout/vm_item_coupon_item_0", R.layout.vm_item_coupon_item);
      sKeys.put("layout/vm_item_cp_auth_time_0", R.layout.vm_item_cp_auth_time);
      sKeys.put("layout/vm_item_cp_exchange_time_0", R.layout.vm_item_cp_exchange_time);
      sKeys.put("layout/vm_item_cp_free_time_ad_0", R.layout.vm_item_cp_free_time_ad);
      sKeys.put("layout/vm_item_cp_free_time_game_0", R.layout.vm_item_cp_free_time_game);
      sKeys.put("layout/vm_item_cp_network_config_0", R.layout.vm_item_cp_network_config);
      sKeys.put("layout/vm_item_dialog_cloud_device_0", R.layout.vm_item_dialog_cloud_device);
      sKeys.put("layout/vm_item_dialog_cloud_phone_0", R.layout.vm_item_dialog_cloud_phone);
      sKeys.put("layout/vm_item_float_menu_vm_0", R.layout.vm_item_float_menu_vm);
      sKeys.put("layout/vm_item_install_record_0", R.layout.vm_item_install_record);
      sKeys.put("layout/vm_item_linking_player_0", R.layout.vm_item_linking_player);
      sKeys.put("layout/vm_item_menu_action_0", R.layout.vm_item_menu_action);
      sKeys.put("layout-land/vm_item_menu_action_0", R.layout.vm_item_menu_action);
      sKeys.put("layout-land/vm_item_menu_setting_0", R.layout.vm_item_menu_setting);
      sKeys.put("layout/vm_item_menu_setting_0", R.layout.vm_item_menu_setting);
      sKeys.put("layout/vm_item_pay_type_0", R.layout.vm_item_pay_type);
      sKeys.put("layout/vm_item_preset_0", R.layout.vm_item_preset);
      sKeys.put("layout/vm_item_sign_card_get_0", R.layout.vm_item_sign_card_get);
      sKeys.put("layout/vm_item_sign_in_0", R.layout.vm_item_sign_in);
      sKeys.put("layout/vm_item_tab_0", R.layout.vm_item_tab);
      sKeys.put("layout/vm_item_tab_use_demo_0", R.layout.vm_item_tab_use_demo);
      sKeys.put("layout/vm_layout_cloud_upload_pop_0", R.layout.vm_layout_cloud_upload_pop);
      sKeys.put("layout/vm_layout_cp_auth_bottom_info_0", R.layout.vm_layout_cp_auth_bottom_info);
      sKeys.put("layout/vm_layout_cp_auth_safe_info_0", R.layout.vm_layout_cp_auth_safe_info);
      sKeys.put("layout/vm_layout_exchange_layout_0", R.layout.vm_layout_exchange_layout);
      sKeys.put("layout/vm_layout_float_ball_0", R.layout.vm_layout_float_ball);
      sKeys.put("layout/vm_layout_float_window_0", R.layout.vm_layout_float_window);
      sKeys.put("layout/vm_layout_guide_pop_0", R.layout.vm_layout_guide_pop);
      sKeys.put("layout/vm_layout_menu_slide_tips_0", R.layout.vm_layout_menu_slide_tips);
      sKeys.put("layout/vm_layout_overlay_permission_0", R.layout.vm_layout_overlay_permission);
      sKeys.put("layout/vm_layout_rtt_0", R.layout.vm_layout_rtt);
      sKeys.put("layout-land/vm_layout_screen_size_0", R.layout.vm_layout_screen_size);
      sKeys.put("layout/vm_layout_screen_size_0", R.layout.vm_layout_screen_size);
      sKeys.put("layout/vm_layout_sign_0", R.layout.vm_layout_sign);
      sKeys.put("layout/vm_layout_time_switch_0", R.layout.vm_layout_time_switch);
      sKeys.put("layout/vm_layout_upgrade_cp_0", R.layout.vm_layout_upgrade_cp);
      sKeys.put("layout/vm_layout_vm_app_menu_0", R.layout.vm_layout_vm_app_menu);
      sKeys.put("layout/vm_layout_vm_float_guide_0", R.layout.vm_layout_vm_float_guide);
      sKeys.put("layout/vm_layout_vm_loading_0", R.layout.vm_layout_vm_loading);
      sKeys.put("layout/vm_layout_vm_menu_0", R.layout.vm_layout_vm_menu);
      sKeys.put("layout/vm_layout_vm_menu_item_0", R.layout.vm_layout_vm_menu_item);
      sKeys.put("layout/vm_layout_vm_remote_control_0", R.layout.vm_layout_vm_remote_control);
      sKeys.put("layout-land/vm_layout_vm_remote_control2_0", R.layout.vm_layout_vm_remote_control2);
      sKeys.put("layout/vm_layout_vm_remote_control2_0", R.layout.vm_layout_vm_remote_control2);
      sKeys.put("layout/vm_menu_append_fragment_0", R.layout.vm_menu_append_fragment);
      sKeys.put("layout-land/vm_menu_append_fragment_0", R.layout.vm_menu_append_fragment);
      sKeys.put("layout-land/vm_menu_fragment_0", R.layout.vm_menu_fragment);
      sKeys.put("layout/vm_menu_fragment_0", R.layout.vm_menu_fragment);
      sKeys.put("layout-land/vm_menu_question_fragment_0", R.layout.vm_menu_question_fragment);
      sKeys.put("layout/vm_menu_question_fragment_0", R.layout.vm_menu_question_fragment);
      sKeys.put("layout-land/vm_menu_setting_fragment_0", R.layout.vm_menu_setting_fragment);
      sKeys.put("layout/vm_menu_setting_fragment_0", R.layout.vm_menu_setting_fragment);
      sKeys.put("layout/vm_menu_share_fragment_0", R.layout.vm_menu_share_fragment);
      sKeys.put("layout-land/vm_menu_share_fragment_0", R.layout.vm_menu_share_fragment);
      sKeys.put("layout-land/vm_menu_window_fragment_0", R.layout.vm_menu_window_fragment);
      sKeys.put("layout/vm_menu_window_fragment_0", R.layout.vm_menu_window_fragment);
    }

    /**
     * Private so that the class serves only as a holder of its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
