/*
 * Chooses which binding class to construct for a view inflated from one of this module's layouts,
 * and converts between the ids and tag strings that data binding uses at run time. getDataBinder
 * first turns an R.layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * compares the root view's tag with the expected "layout/NAME_0" or "layout-land/NAME_0" strings
 * to pick the portrait or landscape class. getLayoutId runs the other way through
 * InnerLayoutIdLookup, mapping a tag back to its layout id, and convertBrIdToString reads variable
 * names from InnerBrLookup. All three tables are static, filled once in static initializers and
 * shared by every instance; ids and tags this mapper does not know give null or 0, and
 * collectDependencies supplies the mappers that cover them.
 */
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
import com.zx.box.vm.databinding.AdapterSystemSelectSwitchBindingImpl;
import com.zx.box.vm.databinding.AdapterSystemServerRouteBindingImpl;
import com.zx.box.vm.databinding.AdapterTelriBexExchangeOtherBindingImpl;
import com.zx.box.vm.databinding.AdapterTelriBexSortItemBindingImpl;
import com.zx.box.vm.databinding.CpFragmentBindingImpl;
import com.zx.box.vm.databinding.DialogEnterGroupNameBindingImpl;
import com.zx.box.vm.databinding.DialogSystemSelectBindingImpl;
import com.zx.box.vm.databinding.DialogSystemSelectBindingLandImpl;
import com.zx.box.vm.databinding.DialogTelriBexMenuBindingImpl;
import com.zx.box.vm.databinding.ItemCloudDeviceGroupListBindingImpl;
import com.zx.box.vm.databinding.LayoutAddTelriBexGridBindingImpl;
import com.zx.box.vm.databinding.LayoutCpGridViewFootBindingImpl;
import com.zx.box.vm.databinding.VmActivityBaseBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudBuy2BindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudChooseAppBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudDesktop2BindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudDesktop2BindingLandImpl;
import com.zx.box.vm.databinding.VmActivityCloudListBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudUpload2BindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudUploadBindingImpl;
import com.zx.box.vm.databinding.VmActivityCpAuthBindingImpl;
import com.zx.box.vm.databinding.VmActivityMainBindingImpl;
import com.zx.box.vm.databinding.VmActivityPayBindingImpl;
import com.zx.box.vm.databinding.VmActivityPayFailBindingImpl;
import com.zx.box.vm.databinding.VmActivityPaySuccessBindingImpl;
import com.zx.box.vm.databinding.VmActivityTelriBexSortBindingImpl;
import com.zx.box.vm.databinding.VmActivityTelriBexSwitchBindingImpl;
import com.zx.box.vm.databinding.VmActivityVersionSwitchBindingImpl;
import com.zx.box.vm.databinding.VmActivityWxnotifyBindingImpl;
import com.zx.box.vm.databinding.VmAdapterAuthRecordBindingImpl;
import com.zx.box.vm.databinding.VmCloudBottomBarBindingImpl;
import com.zx.box.vm.databinding.VmCloudBottomBarLandBindingImpl;
import com.zx.box.vm.databinding.VmCloudControlBottomBarBindingImpl;
import com.zx.box.vm.databinding.VmCloudDeviceGridLayoutBindingImpl;
import com.zx.box.vm.databinding.VmCloudLayoutAddBindingImpl;
import com.zx.box.vm.databinding.VmCloudLayoutExperienceBindingImpl;
import com.zx.box.vm.databinding.VmCloudLoadingBindingImpl;
import com.zx.box.vm.databinding.VmDialogAppRenameBindingImpl;
import com.zx.box.vm.databinding.VmDialogChooseAppBindingImpl;
import com.zx.box.vm.databinding.VmDialogChooseAppBindingLandImpl;
import com.zx.box.vm.databinding.VmDialogCloudPreviewTipBindingImpl;
import com.zx.box.vm.databinding.VmDialogOnHookTipBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmFloatGuideBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmFloatGuideBindingLandImpl;
import com.zx.box.vm.databinding.VmDialogVmGuideBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmLoadingBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmPrivilegeApplyBindingImpl;
import com.zx.box.vm.databinding.VmFragment2BindingImpl;
import com.zx.box.vm.databinding.VmFragmentBindingImpl;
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
import com.zx.box.vm.databinding.VmItemCouponItemBindingImpl;
import com.zx.box.vm.databinding.VmItemCpAuthTimeBindingImpl;
import com.zx.box.vm.databinding.VmItemCpNetworkConfigBindingImpl;
import com.zx.box.vm.databinding.VmItemDialogCloudDeviceBindingImpl;
import com.zx.box.vm.databinding.VmItemDialogTelriBexBindingImpl;
import com.zx.box.vm.databinding.VmItemFloatMenuVmBindingImpl;
import com.zx.box.vm.databinding.VmItemInstallRecordBindingImpl;
import com.zx.box.vm.databinding.VmItemPayTypeBindingImpl;
import com.zx.box.vm.databinding.VmItemPresetBindingImpl;
import com.zx.box.vm.databinding.VmItemTabBindingImpl;
import com.zx.box.vm.databinding.VmItemTabUseDemoBindingImpl;
import com.zx.box.vm.databinding.VmLayoutCloudUploadPopBindingImpl;
import com.zx.box.vm.databinding.VmLayoutCpAuthBottomInfoBindingImpl;
import com.zx.box.vm.databinding.VmLayoutCpAuthSafeInfoBindingImpl;
import com.zx.box.vm.databinding.VmLayoutFloatBallBindingImpl;
import com.zx.box.vm.databinding.VmLayoutFloatWindowBindingImpl;
import com.zx.box.vm.databinding.VmLayoutMenuSlideTipsBindingImpl;
import com.zx.box.vm.databinding.VmLayoutOverlayPermissionBindingImpl;
import com.zx.box.vm.databinding.VmLayoutRttBindingImpl;
import com.zx.box.vm.databinding.VmLayoutScreenSizeBindingImpl;
import com.zx.box.vm.databinding.VmLayoutScreenSizeBindingLandImpl;
import com.zx.box.vm.databinding.VmLayoutVmAppMenuBindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmFloatGuideBindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmMenuBindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmMenuItemBindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmRemoteControl2BindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmRemoteControl2BindingLandImpl;
import com.zx.box.vm.databinding.VmLayoutVmRemoteControlBindingImpl;
import com.zx.box.vm.databinding.VmMenuFragmentBindingImpl;
import com.zx.box.vm.databinding.VmMenuQuestionFragmentBindingImpl;
import com.zx.box.vm.databinding.VmMenuSettingFragmentBindingImpl;
import com.zx.box.vm.databinding.VmMenuSettingFragmentBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and root-view tags to binding classes: every layout of the vm
 * module whose binding class is present. Layouts from other modules are resolved through the
 * mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a local number for one layout. It serves as a switch label in
   * getDataBinder and as the value stored under that layout's R.layout id. The numbers must be
   * positive and distinct: the lookup answers 0 for "not ours", and two layouts sharing a number
   * would both land in one case. Here R.layout.activity_cp_auth_record is stored with value 1, so
   * its lookup reaches the first case of the switch.
   */
  private static final int LAYOUT_ACTIVITYCPAUTHRECORD = 1;

  private static final int LAYOUT_ADAPTERCLOUDEMPTYSORTITEM = 2;

  private static final int LAYOUT_ADAPTERCLOUDGROUPSORTITEM = 3;

  /**
   * This number leads to the case that builds AdapterTelriBexExchangeOtherBindingImpl. The
   * constant and the tag follow the layout name adapter_cloud_phone_exchange_other, while the
   * class name does not, so to find the class for a layout, follow the case rather than the name.
   */
  private static final int LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER = 4;

  private static final int LAYOUT_ADAPTERCLOUDPHONESORTITEM = 5;

  private static final int LAYOUT_ADAPTERSYSTEMSELECTSWITCH = 6;

  private static final int LAYOUT_ADAPTERSYSTEMSERVERROUTE = 7;

  private static final int LAYOUT_CPFRAGMENT = 8;

  private static final int LAYOUT_DIALOGCLOUDPHONEMENU = 9;

  private static final int LAYOUT_DIALOGENTERGROUPNAME = 10;

  /**
   * One number can stand for more than one binding class. dialog_system_select has a portrait file
   * and a layout-land file sharing one R.layout id, so the case under this number picks between
   * two classes by the view's tag.
   */
  private static final int LAYOUT_DIALOGSYSTEMSELECT = 11;

  private static final int LAYOUT_ITEMCLOUDDEVICEGROUPLIST = 12;


  /**
   * The sequence skips 13 here, and later 17, 20 and 25. No put stores those values, so no lookup
   * can produce them. A switch needs only distinct labels, so the numbers need not be contiguous,
   * and a new layout may take any positive value not yet in use.
   */
  private static final int LAYOUT_LAYOUTADDCLOUDPHONEGRID = 14;

  private static final int LAYOUT_LAYOUTCPGRIDVIEWFOOT = 15;

  private static final int LAYOUT_VMACTIVITYBASE = 16;


  private static final int LAYOUT_VMACTIVITYCLOUDBUY2 = 18;

  private static final int LAYOUT_VMACTIVITYCLOUDCHOOSEAPP = 19;


  private static final int LAYOUT_VMACTIVITYCLOUDDESKTOP2 = 21;

  private static final int LAYOUT_VMACTIVITYCLOUDLIST = 22;

  /**
   * Like local values 4, 5, 9, 14, 24 and 84, this number leads to a class with TelriBex in its
   * name although the layout file says cloud_phone. Only the tag string has to match the file
   * name; the class name plays no part in the lookup.
   */
  private static final int LAYOUT_VMACTIVITYCLOUDPHONESORT = 23;

  private static final int LAYOUT_VMACTIVITYCLOUDPHONESWITCH = 24;


  private static final int LAYOUT_VMACTIVITYCLOUDUPLOAD = 26;

  private static final int LAYOUT_VMACTIVITYCLOUDUPLOAD2 = 27;

  private static final int LAYOUT_VMACTIVITYCPAUTH = 28;

  private static final int LAYOUT_VMACTIVITYMAIN = 29;

  private static final int LAYOUT_VMACTIVITYPAY = 30;

  private static final int LAYOUT_VMACTIVITYPAYFAIL = 31;

  private static final int LAYOUT_VMACTIVITYPAYSUCCESS = 32;

  private static final int LAYOUT_VMACTIVITYVERSIONSWITCH = 33;

  private static final int LAYOUT_VMACTIVITYWXNOTIFY = 34;

  private static final int LAYOUT_VMADAPTERAUTHRECORD = 35;

  private static final int LAYOUT_VMCLOUDBOTTOMBAR = 36;

  /**
   * vm_cloud_bottom_bar_land is a separate layout with its own R.layout id and a plain "layout/"
   * tag, not the layout-land variant of vm_cloud_bottom_bar. That is why it gets its own number,
   * 37, instead of a second branch in the case for 36.
   */
  private static final int LAYOUT_VMCLOUDBOTTOMBARLAND = 37;

  private static final int LAYOUT_VMCLOUDCONTROLBOTTOMBAR = 38;

  private static final int LAYOUT_VMCLOUDDEVICEGRIDLAYOUT = 39;

  private static final int LAYOUT_VMCLOUDLAYOUTADD = 40;

  private static final int LAYOUT_VMCLOUDLAYOUTEXPERIENCE = 41;

  private static final int LAYOUT_VMCLOUDLOADING = 42;

  private static final int LAYOUT_VMDIALOGAPPRENAME = 43;

  /**
   * vm_dialog_choose_app, like vm_dialog_vm_float_guide at 47, has both a portrait and a
   * layout-land file. This one number covers both files, and the tag decides the class.
   */
  private static final int LAYOUT_VMDIALOGCHOOSEAPP = 44;

  private static final int LAYOUT_VMDIALOGCLOUDPREVIEWTIP = 45;

  private static final int LAYOUT_VMDIALOGONHOOKTIP = 46;

  private static final int LAYOUT_VMDIALOGVMFLOATGUIDE = 47;

  private static final int LAYOUT_VMDIALOGVMGUIDE = 48;

  private static final int LAYOUT_VMDIALOGVMLOADING = 49;

  private static final int LAYOUT_VMDIALOGVMPRIVILEGEAPPLY = 50;

  /**
   * vm_fragment (51) and vm_fragment2 (52) are distinct layouts with distinct ids, cases and
   * classes; the trailing 2 is part of the name, not a variant marker.
   */
  private static final int LAYOUT_VMFRAGMENT = 51;

  private static final int LAYOUT_VMFRAGMENT2 = 52;

  /**
   * vm_fragment_buy_list, _bd and _hd are three distinct layouts with three ids. None of the
   * suffixes is a resource folder qualifier, and each of them accepts only a portrait tag.
   */
  private static final int LAYOUT_VMFRAGMENTBUYLIST = 53;

  private static final int LAYOUT_VMFRAGMENTBUYLISTBD = 54;

  private static final int LAYOUT_VMFRAGMENTBUYLISTHD = 55;

  private static final int LAYOUT_VMFRAGMENTCHOOSEAPPINSTALL = 56;

  private static final int LAYOUT_VMFRAGMENTCHOOSEAPPUNINSTALL = 57;

  private static final int LAYOUT_VMFRAGMENTCLOUD = 58;

  private static final int LAYOUT_VMFRAGMENTCLOUDCHOOSEAPP = 59;

  private static final int LAYOUT_VMFRAGMENTCLOUDDEVICE = 60;

  private static final int LAYOUT_VMFRAGMENTLOCALVM = 61;

  /**
   * The local_vm_31_guide and local_vm_31_or_lower_guide layouts are separate resources, each with
   * one number, one tag and one class.
   */
  private static final int LAYOUT_VMFRAGMENTLOCALVM31GUIDE = 62;

  private static final int LAYOUT_VMFRAGMENTLOCALVM31ORLOWERGUIDE = 63;

  private static final int LAYOUT_VMFRAGMENTVM31GUIDE1 = 64;

  private static final int LAYOUT_VMFRAGMENTVM31GUIDE2 = 65;

  private static final int LAYOUT_VMFRAGMENTVM31GUIDE3 = 66;

  private static final int LAYOUT_VMFRAGMENTVM31GUIDE4 = 67;

  private static final int LAYOUT_VMFRAGMENTVM31GUIDE5 = 68;

  private static final int LAYOUT_VMFRAGMENTVMGUIDE1 = 69;

  private static final int LAYOUT_VMFRAGMENTVMGUIDE2 = 70;

  private static final int LAYOUT_VMFRAGMENTVMGUIDE3 = 71;

  private static final int LAYOUT_VMFRAGMENTVMGUIDE4 = 72;

  private static final int LAYOUT_VMITEMAPP = 73;

  private static final int LAYOUT_VMITEMAUTHSAFEINFO = 74;

  /**
   * Local values 75 and 76 both belong to item layouts that have a landscape file. A caller
   * binding views from either layout may therefore receive the portrait class or the LandImpl
   * class for the same layout id.
   */
  private static final int LAYOUT_VMITEMCHOOSEAPP = 75;

  private static final int LAYOUT_VMITEMCHOOSEAPPUNINSTALL = 76;

  private static final int LAYOUT_VMITEMCLOUDBUY = 77;

  private static final int LAYOUT_VMITEMCLOUDLIST = 78;

  private static final int LAYOUT_VMITEMCLOUDLISTSTOP = 79;

  private static final int LAYOUT_VMITEMCOUPONITEM = 80;

  private static final int LAYOUT_VMITEMCPAUTHTIME = 81;

  private static final int LAYOUT_VMITEMCPNETWORKCONFIG = 82;

  private static final int LAYOUT_VMITEMDIALOGCLOUDDEVICE = 83;

  private static final int LAYOUT_VMITEMDIALOGCLOUDPHONE = 84;

  private static final int LAYOUT_VMITEMFLOATMENUVM = 85;

  private static final int LAYOUT_VMITEMINSTALLRECORD = 86;

  private static final int LAYOUT_VMITEMPAYTYPE = 87;

  private static final int LAYOUT_VMITEMPRESET = 88;

  private static final int LAYOUT_VMITEMTAB = 89;

  private static final int LAYOUT_VMITEMTABUSEDEMO = 90;

  private static final int LAYOUT_VMLAYOUTCLOUDUPLOADPOP = 91;

  private static final int LAYOUT_VMLAYOUTCPAUTHBOTTOMINFO = 92;

  private static final int LAYOUT_VMLAYOUTCPAUTHSAFEINFO = 93;

  private static final int LAYOUT_VMLAYOUTFLOATBALL = 94;

  private static final int LAYOUT_VMLAYOUTFLOATWINDOW = 95;

  private static final int LAYOUT_VMLAYOUTMENUSLIDETIPS = 96;

  private static final int LAYOUT_VMLAYOUTOVERLAYPERMISSION = 97;

  private static final int LAYOUT_VMLAYOUTRTT = 98;

  /**
   * vm_layout_screen_size also has a landscape file, so local value 99 leads to a case with two
   * accepted tags.
   */
  private static final int LAYOUT_VMLAYOUTSCREENSIZE = 99;

  private static final int LAYOUT_VMLAYOUTVMAPPMENU = 100;

  private static final int LAYOUT_VMLAYOUTVMFLOATGUIDE = 101;

  private static final int LAYOUT_VMLAYOUTVMMENU = 102;

  private static final int LAYOUT_VMLAYOUTVMMENUITEM = 103;

  private static final int LAYOUT_VMLAYOUTVMREMOTECONTROL = 104;

  /**
   * Only the second remote-control layout has a landscape file. vm_layout_vm_remote_control at 104
   * accepts only the portrait tag.
   */
  private static final int LAYOUT_VMLAYOUTVMREMOTECONTROL2 = 105;

  private static final int LAYOUT_VMMENUFRAGMENT = 106;

  private static final int LAYOUT_VMMENUQUESTIONFRAGMENT = 107;

  /**
   * 108 is the highest value, and the SparseIntArray below is given it as initial capacity. Only
   * 104 layout ids are stored because four numbers are skipped.
   */
  private static final int LAYOUT_VMMENUSETTINGFRAGMENT = 108;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 108. SparseIntArray.get returns 0
   * for a missing key, so 0 must never be used as a local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // The static block runs once, when the class is first initialized, before any method can read
    // the table. SparseIntArray keeps its keys sorted and finds them by binary search, so the
    // order of these puts does not matter. A second put for the same key would silently replace
    // the first value, so each layout id must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cp_auth_record, LAYOUT_ACTIVITYCPAUTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cloud_empty_sort_item, LAYOUT_ADAPTERCLOUDEMPTYSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cloud_group_sort_item, LAYOUT_ADAPTERCLOUDGROUPSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cloud_phone_exchange_other, LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cloud_phone_sort_item, LAYOUT_ADAPTERCLOUDPHONESORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_system_select_switch, LAYOUT_ADAPTERSYSTEMSELECTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_system_server_route, LAYOUT_ADAPTERSYSTEMSERVERROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_fragment, LAYOUT_CPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_phone_menu, LAYOUT_DIALOGCLOUDPHONEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_group_name, LAYOUT_DIALOGENTERGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_system_select, LAYOUT_DIALOGSYSTEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_device_group_list, LAYOUT_ITEMCLOUDDEVICEGROUPLIST);
    // Here the stored value is 14, not 13. The key is the id of layout_add_cloud_phone_grid, and
    // the value must equal the constant that labels the matching case, or the lookup would lead
    // into the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_cloud_phone_grid, LAYOUT_LAYOUTADDCLOUDPHONEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cp_grid_view_foot, LAYOUT_LAYOUTCPGRIDVIEWFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_base, LAYOUT_VMACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_buy2, LAYOUT_VMACTIVITYCLOUDBUY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_choose_app, LAYOUT_VMACTIVITYCLOUDCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_desktop2, LAYOUT_VMACTIVITYCLOUDDESKTOP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_list, LAYOUT_VMACTIVITYCLOUDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_phone_sort, LAYOUT_VMACTIVITYCLOUDPHONESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_phone_switch, LAYOUT_VMACTIVITYCLOUDPHONESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_upload, LAYOUT_VMACTIVITYCLOUDUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_upload2, LAYOUT_VMACTIVITYCLOUDUPLOAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cp_auth, LAYOUT_VMACTIVITYCPAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_main, LAYOUT_VMACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_pay, LAYOUT_VMACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_pay_fail, LAYOUT_VMACTIVITYPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_pay_success, LAYOUT_VMACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_version_switch, LAYOUT_VMACTIVITYVERSIONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_wxnotify, LAYOUT_VMACTIVITYWXNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_adapter_auth_record, LAYOUT_VMADAPTERAUTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_bottom_bar, LAYOUT_VMCLOUDBOTTOMBAR);
    // The _land in this resource name is part of the name. It is stored under its own id with
    // value 37 and has nothing to do with the layout-land folder handled by tag prefixes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_bottom_bar_land, LAYOUT_VMCLOUDBOTTOMBARLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_control_bottom_bar, LAYOUT_VMCLOUDCONTROLBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_device_grid_layout, LAYOUT_VMCLOUDDEVICEGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_layout_add, LAYOUT_VMCLOUDLAYOUTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_layout_experience, LAYOUT_VMCLOUDLAYOUTEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_loading, LAYOUT_VMCLOUDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_app_rename, LAYOUT_VMDIALOGAPPRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_choose_app, LAYOUT_VMDIALOGCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_cloud_preview_tip, LAYOUT_VMDIALOGCLOUDPREVIEWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_on_hook_tip, LAYOUT_VMDIALOGONHOOKTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_float_guide, LAYOUT_VMDIALOGVMFLOATGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_guide, LAYOUT_VMDIALOGVMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_loading, LAYOUT_VMDIALOGVMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_privilege_apply, LAYOUT_VMDIALOGVMPRIVILEGEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment, LAYOUT_VMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment2, LAYOUT_VMFRAGMENT2);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_coupon_item, LAYOUT_VMITEMCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cp_auth_time, LAYOUT_VMITEMCPAUTHTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cp_network_config, LAYOUT_VMITEMCPNETWORKCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_dialog_cloud_device, LAYOUT_VMITEMDIALOGCLOUDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_dialog_cloud_phone, LAYOUT_VMITEMDIALOGCLOUDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_float_menu_vm, LAYOUT_VMITEMFLOATMENUVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_install_record, LAYOUT_VMITEMINSTALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_pay_type, LAYOUT_VMITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_preset, LAYOUT_VMITEMPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_tab, LAYOUT_VMITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_tab_use_demo, LAYOUT_VMITEMTABUSEDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_cloud_upload_pop, LAYOUT_VMLAYOUTCLOUDUPLOADPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_cp_auth_bottom_info, LAYOUT_VMLAYOUTCPAUTHBOTTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_cp_auth_safe_info, LAYOUT_VMLAYOUTCPAUTHSAFEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_float_ball, LAYOUT_VMLAYOUTFLOATBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_float_window, LAYOUT_VMLAYOUTFLOATWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_menu_slide_tips, LAYOUT_VMLAYOUTMENUSLIDETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_overlay_permission, LAYOUT_VMLAYOUTOVERLAYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_rtt, LAYOUT_VMLAYOUTRTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_screen_size, LAYOUT_VMLAYOUTSCREENSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_app_menu, LAYOUT_VMLAYOUTVMAPPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_float_guide, LAYOUT_VMLAYOUTVMFLOATGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_menu, LAYOUT_VMLAYOUTVMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_menu_item, LAYOUT_VMLAYOUTVMMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_remote_control, LAYOUT_VMLAYOUTVMREMOTECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_remote_control2, LAYOUT_VMLAYOUTVMREMOTECONTROL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_menu_fragment, LAYOUT_VMMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_menu_question_fragment, LAYOUT_VMMENUQUESTIONFRAGMENT);
    // The last put. A layout added to this module needs four matching edits: a constant, a put
    // here, a case in getDataBinder and its tag or tags in InnerLayoutIdLookup. Without the put,
    // getDataBinder returns null for that layout even when its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_menu_setting_fragment, LAYOUT_VMMENUSETTINGFRAGMENT);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The layout id is first
   * narrowed to a local number, and ids from other modules give 0 and end at the final return of
   * null. For an id this module owns, the root view's tag must equal one of the strings written in
   * that layout's case, and the matching class is constructed from the component and the view. Any
   * other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. An id from another module, for example
    // a layout of com.zx.box.common, therefore yields 0 here and skips the whole tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 108, so only an id found in the table passes this
    // test.
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and layout, such as "layout-land/NAME_0". It chooses
      // between the portrait and landscape classes of the same layout id.
      final Object tag = view.getTag();
      // A missing tag on a layout this module owns is thrown as an error rather than answered with
      // null. The caller gets an exception instead of a silent absence of a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal with the tag as argument. A tag that is not a
      // String therefore never matches and falls through to that case's IllegalArgumentException.
      // Only the exact strings written in a case are accepted.
      switch(localizedLayoutId) {
        // Worked trace: layoutId R.layout.activity_cp_auth_record gives local value 1, so this
        // case runs. A view tagged "layout/activity_cp_auth_record_0" yields a new
        // ActivityCpAuthRecordBindingImpl. A view tagged "layout/vm_item_tab_0" would reach the
        // throw below.
        case  LAYOUT_ACTIVITYCPAUTHRECORD: {
          if("layout/activity_cp_auth_record_0".equals(tag)) {
            // component and view pass straight to the binding class's constructor. This class
            // never reads component itself, and view is the root whose tag was just checked.
            return new ActivityCpAuthRecordBindingImpl(component, view);
          }
          // Reaching this throw means the layout id and the view's tag disagree, for example when
          // a view from a different layout is passed with this id. The message carries the
          // received tag to show which layout the view came from.
          throw new IllegalArgumentException("The tag for activity_cp_auth_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLOUDEMPTYSORTITEM: {
          if("layout/adapter_cloud_empty_sort_item_0".equals(tag)) {
            return new AdapterCloudEmptySortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cloud_empty_sort_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLOUDGROUPSORTITEM: {
          if("layout/adapter_cloud_group_sort_item_0".equals(tag)) {
            return new AdapterCloudGroupSortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cloud_group_sort_item is invalid. Received: " + tag);
        }
        // As with local values 5, 9, 14, 23, 24 and 84, the tag here names a cloud_phone layout
        // while the class built below is named TelriBex. Renaming either side means keeping the
        // tag string equal to the layout file name.
        case  LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER: {
          if("layout/adapter_cloud_phone_exchange_other_0".equals(tag)) {
            return new AdapterTelriBexExchangeOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cloud_phone_exchange_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLOUDPHONESORTITEM: {
          if("layout/adapter_cloud_phone_sort_item_0".equals(tag)) {
            return new AdapterTelriBexSortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cloud_phone_sort_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSYSTEMSELECTSWITCH: {
          if("layout/adapter_system_select_switch_0".equals(tag)) {
            return new AdapterSystemSelectSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_system_select_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSYSTEMSERVERROUTE: {
          if("layout/adapter_system_server_route_0".equals(tag)) {
            return new AdapterSystemServerRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_system_server_route is invalid. Received: " + tag);
        }
        case  LAYOUT_CPFRAGMENT: {
          if("layout/cp_fragment_0".equals(tag)) {
            return new CpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOUDPHONEMENU: {
          if("layout/dialog_cloud_phone_menu_0".equals(tag)) {
            return new DialogTelriBexMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cloud_phone_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERGROUPNAME: {
          if("layout/dialog_enter_group_name_0".equals(tag)) {
            return new DialogEnterGroupNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_group_name is invalid. Received: " + tag);
        }
        // dialog_system_select is one of nine layouts with two accepted tags. The portrait tag is
        // tested first, then the "layout-land/" tag. Any other folder qualifier, such as a
        // width-based folder, matches neither and throws, so adding such a file needs a new branch
        // here and a new tag entry.
        case  LAYOUT_DIALOGSYSTEMSELECT: {
          if("layout/dialog_system_select_0".equals(tag)) {
            return new DialogSystemSelectBindingImpl(component, view);
          }
          // The landscape branch builds a separate class for the same layout id. Both classes take
          // the same component and view arguments, and which one is built depends only on the tag
          // the inflated root carries.
          if("layout-land/dialog_system_select_0".equals(tag)) {
            return new DialogSystemSelectBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUDDEVICEGROUPLIST: {
          if("layout/item_cloud_device_group_list_0".equals(tag)) {
            return new ItemCloudDeviceGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_device_group_list is invalid. Received: " + tag);
        }
        // Local value 14, not 13, labels this case. The class built here is
        // LayoutAddTelriBexGridBindingImpl, and the tag it checks is the one for
        // layout_add_cloud_phone_grid.
        case  LAYOUT_LAYOUTADDCLOUDPHONEGRID: {
          if("layout/layout_add_cloud_phone_grid_0".equals(tag)) {
            return new LayoutAddTelriBexGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_cloud_phone_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCPGRIDVIEWFOOT: {
          if("layout/layout_cp_grid_view_foot_0".equals(tag)) {
            return new LayoutCpGridViewFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cp_grid_view_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYBASE: {
          if("layout/vm_activity_base_0".equals(tag)) {
            return new VmActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDBUY2: {
          if("layout/vm_activity_cloud_buy2_0".equals(tag)) {
            return new VmActivityCloudBuy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_buy2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDCHOOSEAPP: {
          if("layout/vm_activity_cloud_choose_app_0".equals(tag)) {
            return new VmActivityCloudChooseAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_choose_app is invalid. Received: " + tag);
        }
        // vm_activity_cloud_desktop2 has a landscape file too. When a configuration change
        // inflates the layout again, Android may choose the other resource folder, so the root can
        // carry the other tag and the binding class can differ from one inflation to the next.
        case  LAYOUT_VMACTIVITYCLOUDDESKTOP2: {
          if("layout/vm_activity_cloud_desktop2_0".equals(tag)) {
            return new VmActivityCloudDesktop2BindingImpl(component, view);
          }
          if("layout-land/vm_activity_cloud_desktop2_0".equals(tag)) {
            return new VmActivityCloudDesktop2BindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_desktop2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDLIST: {
          if("layout/vm_activity_cloud_list_0".equals(tag)) {
            return new VmActivityCloudListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDPHONESORT: {
          if("layout/vm_activity_cloud_phone_sort_0".equals(tag)) {
            return new VmActivityTelriBexSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_phone_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDPHONESWITCH: {
          if("layout/vm_activity_cloud_phone_switch_0".equals(tag)) {
            return new VmActivityTelriBexSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_phone_switch is invalid. Received: " + tag);
        }
        // vm_activity_cloud_upload (26) and vm_activity_cloud_upload2 (27) are separate layouts,
        // each with one tag and its own class.
        case  LAYOUT_VMACTIVITYCLOUDUPLOAD: {
          if("layout/vm_activity_cloud_upload_0".equals(tag)) {
            return new VmActivityCloudUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDUPLOAD2: {
          if("layout/vm_activity_cloud_upload2_0".equals(tag)) {
            return new VmActivityCloudUpload2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_upload2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCPAUTH: {
          if("layout/vm_activity_cp_auth_0".equals(tag)) {
            return new VmActivityCpAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cp_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYMAIN: {
          if("layout/vm_activity_main_0".equals(tag)) {
            return new VmActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYPAY: {
          if("layout/vm_activity_pay_0".equals(tag)) {
            return new VmActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYPAYFAIL: {
          if("layout/vm_activity_pay_fail_0".equals(tag)) {
            return new VmActivityPayFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_pay_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYPAYSUCCESS: {
          if("layout/vm_activity_pay_success_0".equals(tag)) {
            return new VmActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYVERSIONSWITCH: {
          if("layout/vm_activity_version_switch_0".equals(tag)) {
            return new VmActivityVersionSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_version_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYWXNOTIFY: {
          if("layout/vm_activity_wxnotify_0".equals(tag)) {
            return new VmActivityWxnotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_wxnotify is invalid. Received: " + tag);
        }
        case  LAYOUT_VMADAPTERAUTHRECORD: {
          if("layout/vm_adapter_auth_record_0".equals(tag)) {
            return new VmAdapterAuthRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_adapter_auth_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDBOTTOMBAR: {
          if("layout/vm_cloud_bottom_bar_0".equals(tag)) {
            return new VmCloudBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_bottom_bar is invalid. Received: " + tag);
        }
        // The tag for vm_cloud_bottom_bar_land begins with "layout/" because the file lives in the
        // plain layout folder. A "layout-land/" tag would not match here and would throw.
        case  LAYOUT_VMCLOUDBOTTOMBARLAND: {
          if("layout/vm_cloud_bottom_bar_land_0".equals(tag)) {
            return new VmCloudBottomBarLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_bottom_bar_land is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDCONTROLBOTTOMBAR: {
          if("layout/vm_cloud_control_bottom_bar_0".equals(tag)) {
            return new VmCloudControlBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_control_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDDEVICEGRIDLAYOUT: {
          if("layout/vm_cloud_device_grid_layout_0".equals(tag)) {
            return new VmCloudDeviceGridLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_device_grid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDLAYOUTADD: {
          if("layout/vm_cloud_layout_add_0".equals(tag)) {
            return new VmCloudLayoutAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_layout_add is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDLAYOUTEXPERIENCE: {
          if("layout/vm_cloud_layout_experience_0".equals(tag)) {
            return new VmCloudLayoutExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_layout_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDLOADING: {
          if("layout/vm_cloud_loading_0".equals(tag)) {
            return new VmCloudLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGAPPRENAME: {
          if("layout/vm_dialog_app_rename_0".equals(tag)) {
            return new VmDialogAppRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_app_rename is invalid. Received: " + tag);
        }
        // The portrait and layout-land files of vm_dialog_choose_app share local value 44 and are
        // told apart only by the tag prefix.
        case  LAYOUT_VMDIALOGCHOOSEAPP: {
          if("layout/vm_dialog_choose_app_0".equals(tag)) {
            return new VmDialogChooseAppBindingImpl(component, view);
          }
          if("layout-land/vm_dialog_choose_app_0".equals(tag)) {
            return new VmDialogChooseAppBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_choose_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGCLOUDPREVIEWTIP: {
          if("layout/vm_dialog_cloud_preview_tip_0".equals(tag)) {
            return new VmDialogCloudPreviewTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_cloud_preview_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGONHOOKTIP: {
          if("layout/vm_dialog_on_hook_tip_0".equals(tag)) {
            return new VmDialogOnHookTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_on_hook_tip is invalid. Received: " + tag);
        }
        // Same two-branch pattern as local value 44. vm_layout_vm_float_guide at 101 is a
        // different layout and accepts only a portrait tag.
        case  LAYOUT_VMDIALOGVMFLOATGUIDE: {
          if("layout/vm_dialog_vm_float_guide_0".equals(tag)) {
            return new VmDialogVmFloatGuideBindingImpl(component, view);
          }
          if("layout-land/vm_dialog_vm_float_guide_0".equals(tag)) {
            return new VmDialogVmFloatGuideBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_vm_float_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGVMGUIDE: {
          if("layout/vm_dialog_vm_guide_0".equals(tag)) {
            return new VmDialogVmGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_vm_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGVMLOADING: {
          if("layout/vm_dialog_vm_loading_0".equals(tag)) {
            return new VmDialogVmLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_vm_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGVMPRIVILEGEAPPLY: {
          if("layout/vm_dialog_vm_privilege_apply_0".equals(tag)) {
            return new VmDialogVmPrivilegeApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_vm_privilege_apply is invalid. Received: " + tag);
        }
        // Cases 51 and 52 look alike but check different tag strings. A view from vm_fragment2
        // passed with vm_fragment's id reaches this case and throws.
        case  LAYOUT_VMFRAGMENT: {
          if("layout/vm_fragment_0".equals(tag)) {
            return new VmFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENT2: {
          if("layout/vm_fragment2_0".equals(tag)) {
            return new VmFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTBUYLIST: {
          if("layout/vm_fragment_buy_list_0".equals(tag)) {
            return new VmFragmentBuyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_buy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTBUYLISTBD: {
          if("layout/vm_fragment_buy_list_bd_0".equals(tag)) {
            return new VmFragmentBuyListBdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_buy_list_bd is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTBUYLISTHD: {
          if("layout/vm_fragment_buy_list_hd_0".equals(tag)) {
            return new VmFragmentBuyListHdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_buy_list_hd is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTCHOOSEAPPINSTALL: {
          if("layout/vm_fragment_choose_app_install_0".equals(tag)) {
            return new VmFragmentChooseAppInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_choose_app_install is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTCHOOSEAPPUNINSTALL: {
          if("layout/vm_fragment_choose_app_un_install_0".equals(tag)) {
            return new VmFragmentChooseAppUnInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_choose_app_un_install is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTCLOUD: {
          if("layout/vm_fragment_cloud_0".equals(tag)) {
            return new VmFragmentCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTCLOUDCHOOSEAPP: {
          if("layout/vm_fragment_cloud_choose_app_0".equals(tag)) {
            return new VmFragmentCloudChooseAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_cloud_choose_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTCLOUDDEVICE: {
          if("layout/vm_fragment_cloud_device_0".equals(tag)) {
            return new VmFragmentCloudDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_cloud_device is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTLOCALVM: {
          if("layout/vm_fragment_local_vm_0".equals(tag)) {
            return new VmFragmentLocalVmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_local_vm is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTLOCALVM31GUIDE: {
          if("layout/vm_fragment_local_vm_31_guide_0".equals(tag)) {
            return new VmFragmentLocalVm31GuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_local_vm_31_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTLOCALVM31ORLOWERGUIDE: {
          if("layout/vm_fragment_local_vm_31_or_lower_guide_0".equals(tag)) {
            return new VmFragmentLocalVm31OrLowerGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_local_vm_31_or_lower_guide is invalid. Received: " + tag);
        }
        // Guide layouts 64 to 72 each accept one tag. The vm_31 series runs to five pages and the
        // other series to four, and each page is its own layout id, case and class.
        case  LAYOUT_VMFRAGMENTVM31GUIDE1: {
          if("layout/vm_fragment_vm_31_guide1_0".equals(tag)) {
            return new VmFragmentVm31Guide1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_31_guide1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVM31GUIDE2: {
          if("layout/vm_fragment_vm_31_guide2_0".equals(tag)) {
            return new VmFragmentVm31Guide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_31_guide2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVM31GUIDE3: {
          if("layout/vm_fragment_vm_31_guide3_0".equals(tag)) {
            return new VmFragmentVm31Guide3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_31_guide3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVM31GUIDE4: {
          if("layout/vm_fragment_vm_31_guide4_0".equals(tag)) {
            return new VmFragmentVm31Guide4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_31_guide4 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVM31GUIDE5: {
          if("layout/vm_fragment_vm_31_guide5_0".equals(tag)) {
            return new VmFragmentVm31Guide5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_31_guide5 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVMGUIDE1: {
          if("layout/vm_fragment_vm_guide1_0".equals(tag)) {
            return new VmFragmentVmGuide1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_guide1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVMGUIDE2: {
          if("layout/vm_fragment_vm_guide2_0".equals(tag)) {
            return new VmFragmentVmGuide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_guide2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVMGUIDE3: {
          if("layout/vm_fragment_vm_guide3_0".equals(tag)) {
            return new VmFragmentVmGuide3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_guide3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVMGUIDE4: {
          if("layout/vm_fragment_vm_guide4_0".equals(tag)) {
            return new VmFragmentVmGuide4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_guide4 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMAPP: {
          if("layout/vm_item_app_0".equals(tag)) {
            return new VmItemAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMAUTHSAFEINFO: {
          if("layout/vm_item_auth_safe_info_0".equals(tag)) {
            return new VmItemAuthSafeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_auth_safe_info is invalid. Received: " + tag);
        }
        // The tag decides between VmItemChooseAppBindingImpl and its LandImpl counterpart. Both
        // come from the same layout id, so code handling this layout's bindings has to work with
        // either class.
        case  LAYOUT_VMITEMCHOOSEAPP: {
          if("layout/vm_item_choose_app_0".equals(tag)) {
            return new VmItemChooseAppBindingImpl(component, view);
          }
          if("layout-land/vm_item_choose_app_0".equals(tag)) {
            return new VmItemChooseAppBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_choose_app is invalid. Received: " + tag);
        }
        // Second item layout with a landscape file; it follows the same order as local value 75,
        // portrait tag first, then the layout-land tag.
        case  LAYOUT_VMITEMCHOOSEAPPUNINSTALL: {
          if("layout/vm_item_choose_app_un_install_0".equals(tag)) {
            return new VmItemChooseAppUnInstallBindingImpl(component, view);
          }
          if("layout-land/vm_item_choose_app_un_install_0".equals(tag)) {
            return new VmItemChooseAppUnInstallBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_choose_app_un_install is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCLOUDBUY: {
          if("layout/vm_item_cloud_buy_0".equals(tag)) {
            return new VmItemCloudBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_cloud_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCLOUDLIST: {
          if("layout/vm_item_cloud_list_0".equals(tag)) {
            return new VmItemCloudListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_cloud_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCLOUDLISTSTOP: {
          if("layout/vm_item_cloud_list_stop_0".equals(tag)) {
            return new VmItemCloudListStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_cloud_list_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCOUPONITEM: {
          if("layout/vm_item_coupon_item_0".equals(tag)) {
            return new VmItemCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCPAUTHTIME: {
          if("layout/vm_item_cp_auth_time_0".equals(tag)) {
            return new VmItemCpAuthTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_cp_auth_time is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCPNETWORKCONFIG: {
          if("layout/vm_item_cp_network_config_0".equals(tag)) {
            return new VmItemCpNetworkConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_cp_network_config is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMDIALOGCLOUDDEVICE: {
          if("layout/vm_item_dialog_cloud_device_0".equals(tag)) {
            return new VmItemDialogCloudDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_dialog_cloud_device is invalid. Received: " + tag);
        }
        // Local value 84 builds VmItemDialogTelriBexBindingImpl for the layout
        // vm_item_dialog_cloud_phone. The neighbouring vm_item_dialog_cloud_device at 83 is a
        // separate layout with its own class.
        case  LAYOUT_VMITEMDIALOGCLOUDPHONE: {
          if("layout/vm_item_dialog_cloud_phone_0".equals(tag)) {
            return new VmItemDialogTelriBexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_dialog_cloud_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMFLOATMENUVM: {
          if("layout/vm_item_float_menu_vm_0".equals(tag)) {
            return new VmItemFloatMenuVmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_float_menu_vm is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMINSTALLRECORD: {
          if("layout/vm_item_install_record_0".equals(tag)) {
            return new VmItemInstallRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_install_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMPAYTYPE: {
          if("layout/vm_item_pay_type_0".equals(tag)) {
            return new VmItemPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMPRESET: {
          if("layout/vm_item_preset_0".equals(tag)) {
            return new VmItemPresetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_preset is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMTAB: {
          if("layout/vm_item_tab_0".equals(tag)) {
            return new VmItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMTABUSEDEMO: {
          if("layout/vm_item_tab_use_demo_0".equals(tag)) {
            return new VmItemTabUseDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_tab_use_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTCLOUDUPLOADPOP: {
          if("layout/vm_layout_cloud_upload_pop_0".equals(tag)) {
            return new VmLayoutCloudUploadPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_cloud_upload_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTCPAUTHBOTTOMINFO: {
          if("layout/vm_layout_cp_auth_bottom_info_0".equals(tag)) {
            return new VmLayoutCpAuthBottomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_cp_auth_bottom_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTCPAUTHSAFEINFO: {
          if("layout/vm_layout_cp_auth_safe_info_0".equals(tag)) {
            return new VmLayoutCpAuthSafeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_cp_auth_safe_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTFLOATBALL: {
          if("layout/vm_layout_float_ball_0".equals(tag)) {
            return new VmLayoutFloatBallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_float_ball is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTFLOATWINDOW: {
          if("layout/vm_layout_float_window_0".equals(tag)) {
            return new VmLayoutFloatWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_float_window is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTMENUSLIDETIPS: {
          if("layout/vm_layout_menu_slide_tips_0".equals(tag)) {
            return new VmLayoutMenuSlideTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_menu_slide_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTOVERLAYPERMISSION: {
          if("layout/vm_layout_overlay_permission_0".equals(tag)) {
            return new VmLayoutOverlayPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_overlay_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTRTT: {
          if("layout/vm_layout_rtt_0".equals(tag)) {
            return new VmLayoutRttBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_rtt is invalid. Received: " + tag);
        }
        // vm_layout_screen_size accepts both folder tags. Each branch builds a different class
        // from the same arguments.
        case  LAYOUT_VMLAYOUTSCREENSIZE: {
          if("layout/vm_layout_screen_size_0".equals(tag)) {
            return new VmLayoutScreenSizeBindingImpl(component, view);
          }
          if("layout-land/vm_layout_screen_size_0".equals(tag)) {
            return new VmLayoutScreenSizeBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_screen_size is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTVMAPPMENU: {
          if("layout/vm_layout_vm_app_menu_0".equals(tag)) {
            return new VmLayoutVmAppMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_vm_app_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTVMFLOATGUIDE: {
          if("layout/vm_layout_vm_float_guide_0".equals(tag)) {
            return new VmLayoutVmFloatGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_vm_float_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTVMMENU: {
          if("layout/vm_layout_vm_menu_0".equals(tag)) {
            return new VmLayoutVmMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_vm_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTVMMENUITEM: {
          if("layout/vm_layout_vm_menu_item_0".equals(tag)) {
            return new VmLayoutVmMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_vm_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTVMREMOTECONTROL: {
          if("layout/vm_layout_vm_remote_control_0".equals(tag)) {
            return new VmLayoutVmRemoteControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_vm_remote_control is invalid. Received: " + tag);
        }
        // Only this remote-control layout accepts a landscape tag. A
        // "layout-land/vm_layout_vm_remote_control_0" tag sent to local value 104 would throw.
        case  LAYOUT_VMLAYOUTVMREMOTECONTROL2: {
          if("layout/vm_layout_vm_remote_control2_0".equals(tag)) {
            return new VmLayoutVmRemoteControl2BindingImpl(component, view);
          }
          if("layout-land/vm_layout_vm_remote_control2_0".equals(tag)) {
            return new VmLayoutVmRemoteControl2BindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_vm_remote_control2 is invalid. Received: " + tag);
        }
        // Cases 106 to 108 cover the menu fragments. Only the settings fragment, case 108, has a
        // landscape file.
        case  LAYOUT_VMMENUFRAGMENT: {
          if("layout/vm_menu_fragment_0".equals(tag)) {
            return new VmMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VMMENUQUESTIONFRAGMENT: {
          if("layout/vm_menu_question_fragment_0".equals(tag)) {
            return new VmMenuQuestionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_menu_question_fragment is invalid. Received: " + tag);
        }
        // The last case, and the last of the nine two-tag cases. Its portrait branch is tested
        // before the landscape branch, as in every two-tag case.
        case  LAYOUT_VMMENUSETTINGFRAGMENT: {
          if("layout/vm_menu_setting_fragment_0".equals(tag)) {
            return new VmMenuSettingFragmentBindingImpl(component, view);
          }
          if("layout-land/vm_menu_setting_fragment_0".equals(tag)) {
            return new VmMenuSettingFragmentBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_menu_setting_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case either returns or throws. The null
    // tells the caller that this mapper does not own layoutId.
    return null;
  }

  /**
   * Overload for layouts whose root is made of several views. Null or empty arrays give null at
   * once. For an id this module owns, only the tag of views[0] is checked, and a null tag throws.
   * When a tag is present, the method still returns null, as it does for any id it does not own.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a merge root, so a view array binds nothing here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as in the single-view overload; 0 means the id belongs to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected; the other entries of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets here ends in null, so this overload never constructs a binding.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: turns a root tag such as
   * "layout-land/vm_item_choose_app_0" into R.layout.vm_item_choose_app. A null or unknown tag
   * gives 0, which the caller reads as "not a layout of this module".
   */
  @Override
  public int getLayoutId(String tag) {
    // The table holds no null key, so a lookup with null would also give 0. The check returns
    // early without touching the map.
    if (tag == null) {
      return 0;
    }
    // The portrait and landscape tags of a layout map to the same id, so the result cannot tell
    // which of the two files was inflated.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null test; unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a BR id. SparseArray.get returns null for an absent key, so ids
   * 82 to 96, negative ids and ids above 103 give null, while 0 gives "_all" and 49 gives
   * "mViewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No fallback is applied; a missing name is returned to the caller as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of new mapper instances on each call. Each mapper covers the layouts of its
   * own module or library, so layouts not found in this class's tables can be resolved by one of
   * them. The list has exactly five entries, matching its initial capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Mapper of the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mappers of the common, login and util modules of the same app follow. Each is a class named
    // DataBinderMapperImpl in its own package, so the full package name is needed to tell them
    // apart from this class.
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.login.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR ids to variable names, the same ids as com.zx.box.vm.BR. Id 0, "_all", is the BR._all value
   * that the change handlers in the binding classes compare against.
   */
  public static class InnerBrLookup {
    /**
     * The capacity 89 equals the number of puts below: 82 ids from 0 to 81 and seven from 97 to
     * 103. Being public and static, the array is shared by every caller of convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(89);

    static {
      sKeys.put(0, "_all");
      // From 1 to 81 the ids rise with the names in alphabetical order. A name's neighbours
      // therefore show where it falls, and a lookup that returns a different name from the one
      // expected points to an id from another table.
      sKeys.put(1, "action");
      sKeys.put(2, "activeText");
      sKeys.put(3, "allNum");
      sKeys.put(4, "app");
      sKeys.put(5, "appointOs");
      sKeys.put(6, "background");
      sKeys.put(7, "benefit");
      sKeys.put(8, "checkType");
      sKeys.put(9, "column");
      sKeys.put(10, "config");
      sKeys.put(11, "connectMaxError");
      sKeys.put(12, "content");
      sKeys.put(13, "controlViewModel");
      sKeys.put(14, "cpCommonConfigViewModel");
      sKeys.put(15, "cumulativeReward");
      sKeys.put(16, "currentSystemOsName");
      sKeys.put(17, "data");
      sKeys.put(18, "dataBean");
      sKeys.put(19, "delClick");
      sKeys.put(20, "enable");
      sKeys.put(21, "gainTime");
      sKeys.put(22, "game");
      sKeys.put(23, "gameVo");
      sKeys.put(24, "guide");
      sKeys.put(25, "hint");
      sKeys.put(26, "isAndroid14");
      sKeys.put(27, "isBannerEnter");
      sKeys.put(28, "isCloudGame");
      sKeys.put(29, "isDisableStatus");
      sKeys.put(30, "isFirstTimeOptionTip");
      sKeys.put(31, "isFirstTimeTip");
      sKeys.put(32, "isFull");
      sKeys.put(33, "isLandscape");
      sKeys.put(34, "isLoading");
      sKeys.put(35, "isMute");
      sKeys.put(36, "isRenew");
      sKeys.put(37, "isRenewTab");
      sKeys.put(38, "isSelect");
      sKeys.put(39, "isShow");
      sKeys.put(40, "isShowBitmap");
      sKeys.put(41, "isShowRenewTips");
      sKeys.put(42, "isZoom");
      sKeys.put(43, "item");
      sKeys.put(44, "layoutType");
      sKeys.put(45, "level");
      sKeys.put(46, "listener");
      sKeys.put(47, "loadingText");
      // The ordering is by character code, so names with an upper-case second letter,
      // mCloudDeviceViewModel and mViewModel, come before model and myLike.
      sKeys.put(48, "mCloudDeviceViewModel");
      sKeys.put(49, "mViewModel");
      sKeys.put(50, "model");
      sKeys.put(51, "myLike");
      sKeys.put(52, "name");
      sKeys.put(53, "normalText");
      sKeys.put(54, "os");
      sKeys.put(55, "player");
      sKeys.put(56, "progress");
      sKeys.put(57, "qrUrl");
      sKeys.put(58, "remainTime");
      sKeys.put(59, "rtcBitmap");
      sKeys.put(60, "select1");
      sKeys.put(61, "select2");
      sKeys.put(62, "select3");
      sKeys.put(63, "setting");
      sKeys.put(64, "showAndroid10");
      sKeys.put(65, "showAndroid7");
      sKeys.put(66, "showAndroid8");
      sKeys.put(67, "showBuyAgreement");
      sKeys.put(68, "showDefaultBG");
      sKeys.put(69, "showExpiringSoonTips");
      sKeys.put(70, "signViewModel");
      sKeys.put(71, "smsCode");
      sKeys.put(72, "status");
      sKeys.put(73, "systemName");
      sKeys.put(74, "task");
      sKeys.put(75, "tips");
      sKeys.put(76, "type");
      sKeys.put(77, "url");
      sKeys.put(78, "viewModel");
      sKeys.put(79, "visible");
      sKeys.put(80, "vmViewModel");
      sKeys.put(81, "weekDayText");
      // The ids jump from 81 to 97, and a second alphabetical run starts from appVo and ends at
      // titleField. Nothing is stored for 82 to 96, so convertBrIdToString returns null for those
      // ids.
      sKeys.put(97, "appVo");
      sKeys.put(98, "itemState");
      sKeys.put(99, "menu");
      sKeys.put(100, "packageInfo");
      sKeys.put(101, "presetItem");
      sKeys.put(102, "textField");
      sKeys.put(103, "titleField");
    }

    /**
     * Private constructor: the class is used only through its static sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its 117 entries are exactly the tags that
   * getDataBinder accepts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 113 entries: one tag for each of the 104 layouts, plus a second "layout-land/" tag for
     * the nine layouts that also have a landscape file. The capacity given to the constructor is
     * only an initial size, and the map grows as entries are put.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(117);

    static {
      // Each key has the form folder/NAME_0 and must equal, character for character, the string
      // tested in the matching case of getDataBinder. A tag added here but not there makes
      // getLayoutId succeed while getDataBinder throws for the same view.
      sKeys.put("layout/activity_cp_auth_record_0", R.layout.activity_cp_auth_record);
      sKeys.put("layout/adapter_cloud_empty_sort_item_0", R.layout.adapter_cloud_empty_sort_item);
      sKeys.put("layout/adapter_cloud_group_sort_item_0", R.layout.adapter_cloud_group_sort_item);
      sKeys.put("layout/adapter_cloud_phone_exchange_other_0", R.layout.adapter_cloud_phone_exchange_other);
      sKeys.put("layout/adapter_cloud_phone_sort_item_0", R.layout.adapter_cloud_phone_sort_item);
      sKeys.put("layout/adapter_system_select_switch_0", R.layout.adapter_system_select_switch);
      sKeys.put("layout/adapter_system_server_route_0", R.layout.adapter_system_server_route);
      sKeys.put("layout/cp_fragment_0", R.layout.cp_fragment);
      sKeys.put("layout/dialog_cloud_phone_menu_0", R.layout.dialog_cloud_phone_menu);
      sKeys.put("layout/dialog_enter_group_name_0", R.layout.dialog_enter_group_name);
      sKeys.put("layout/dialog_system_select_0", R.layout.dialog_system_select);
      // A second key for the same layout id, so getLayoutId gives the same number for the portrait
      // and the landscape tag.
      sKeys.put("layout-land/dialog_system_select_0", R.layout.dialog_system_select);
      sKeys.put("layout/item_cloud_device_group_list_0", R.layout.item_cloud_device_group_list);
      sKeys.put("layout/layout_add_cloud_phone_grid_0", R.layout.layout_add_cloud_phone_grid);
      sKeys.put("layout/layout_cp_grid_view_foot_0", R.layout.layout_cp_grid_view_foot);
      sKeys.put("layout/vm_activity_base_0", R.layout.vm_activity_base);
      sKeys.put("layout/vm_activity_cloud_buy2_0", R.layout.vm_activity_cloud_buy2);
      sKeys.put("layout/vm_activity_cloud_choose_app_0", R.layout.vm_activity_cloud_choose_app);
      sKeys.put("layout/vm_activity_cloud_desktop2_0", R.layout.vm_activity_cloud_desktop2);
      sKeys.put("layout-land/vm_activity_cloud_desktop2_0", R.layout.vm_activity_cloud_desktop2);
      sKeys.put("layout/vm_activity_cloud_list_0", R.layout.vm_activity_cloud_list);
      sKeys.put("layout/vm_activity_cloud_phone_sort_0", R.layout.vm_activity_cloud_phone_sort);
      sKeys.put("layout/vm_activity_cloud_phone_switch_0", R.layout.vm_activity_cloud_phone_switch);
      sKeys.put("layout/vm_activity_cloud_upload_0", R.layout.vm_activity_cloud_upload);
      sKeys.put("layout/vm_activity_cloud_upload2_0", R.layout.vm_activity_cloud_upload2);
      sKeys.put("layout/vm_activity_cp_auth_0", R.layout.vm_activity_cp_auth);
      sKeys.put("layout/vm_activity_main_0", R.layout.vm_activity_main);
      sKeys.put("layout/vm_activity_pay_0", R.layout.vm_activity_pay);
      sKeys.put("layout/vm_activity_pay_fail_0", R.layout.vm_activity_pay_fail);
      sKeys.put("layout/vm_activity_pay_success_0", R.layout.vm_activity_pay_success);
      sKeys.put("layout/vm_activity_version_switch_0", R.layout.vm_activity_version_switch);
      sKeys.put("layout/vm_activity_wxnotify_0", R.layout.vm_activity_wxnotify);
      sKeys.put("layout/vm_adapter_auth_record_0", R.layout.vm_adapter_auth_record);
      sKeys.put("layout/vm_cloud_bottom_bar_0", R.layout.vm_cloud_bottom_bar);
      // A plain "layout/" tag: the _land here is part of the layout name, so this key has no
      // layout-land counterpart.
      sKeys.put("layout/vm_cloud_bottom_bar_land_0", R.layout.vm_cloud_bottom_bar_land);
      sKeys.put("layout/vm_cloud_control_bottom_bar_0", R.layout.vm_cloud_control_bottom_bar);
      sKeys.put("layout/vm_cloud_device_grid_layout_0", R.layout.vm_cloud_device_grid_layout);
      sKeys.put("layout/vm_cloud_layout_add_0", R.layout.vm_cloud_layout_add);
      sKeys.put("layout/vm_cloud_layout_experience_0", R.layout.vm_cloud_layout_experience);
      sKeys.put("layout/vm_cloud_loading_0", R.layout.vm_cloud_loading);
      sKeys.put("layout/vm_dialog_app_rename_0", R.layout.vm_dialog_app_rename);
      sKeys.put("layout/vm_dialog_choose_app_0", R.layout.vm_dialog_choose_app);
      sKeys.put("layout-land/vm_dialog_choose_app_0", R.layout.vm_dialog_choose_app);
      sKeys.put("layout/vm_dialog_cloud_preview_tip_0", R.layout.vm_dialog_cloud_preview_tip);
      sKeys.put("layout/vm_dialog_on_hook_tip_0", R.layout.vm_dialog_on_hook_tip);
      sKeys.put("layout/vm_dialog_vm_float_guide_0", R.layout.vm_dialog_vm_float_guide);
      sKeys.put("layout-land/vm_dialog_vm_float_guide_0", R.layout.vm_dialog_vm_float_guide);
      sKeys.put("layout/vm_dialog_vm_guide_0", R.layout.vm_dialog_vm_guide);
      sKeys.put("layout/vm_dialog_vm_loading_0", R.layout.vm_dialog_vm_loading);
      sKeys.put("layout/vm_dialog_vm_privilege_apply_0", R.layout.vm_dialog_vm_privilege_apply);
      sKeys.put("layout/vm_fragment_0", R.layout.vm_fragment);
      sKeys.put("layout/vm_fragment2_0", R.layout.vm_fragment2);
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
      sKeys.put("layout/vm_item_coupon_item_0", R.layout.vm_item_coupon_item);
      sKeys.put("layout/vm_item_cp_auth_time_0", R.layout.vm_item_cp_auth_time);
      sKeys.put("layout/vm_item_cp_network_config_0", R.layout.vm_item_cp_network_config);
      sKeys.put("layout/vm_item_dialog_cloud_device_0", R.layout.vm_item_dialog_cloud_device);
      sKeys.put("layout/vm_item_dialog_cloud_phone_0", R.layout.vm_item_dialog_cloud_phone);
      sKeys.put("layout/vm_item_float_menu_vm_0", R.layout.vm_item_float_menu_vm);
      sKeys.put("layout/vm_item_install_record_0", R.layout.vm_item_install_record);
      sKeys.put("layout/vm_item_pay_type_0", R.layout.vm_item_pay_type);
      sKeys.put("layout/vm_item_preset_0", R.layout.vm_item_preset);
      sKeys.put("layout/vm_item_tab_0", R.layout.vm_item_tab);
      sKeys.put("layout/vm_item_tab_use_demo_0", R.layout.vm_item_tab_use_demo);
      sKeys.put("layout/vm_layout_cloud_upload_pop_0", R.layout.vm_layout_cloud_upload_pop);
      sKeys.put("layout/vm_layout_cp_auth_bottom_info_0", R.layout.vm_layout_cp_auth_bottom_info);
      sKeys.put("layout/vm_layout_cp_auth_safe_info_0", R.layout.vm_layout_cp_auth_safe_info);
      sKeys.put("layout/vm_layout_float_ball_0", R.layout.vm_layout_float_ball);
      sKeys.put("layout/vm_layout_float_window_0", R.layout.vm_layout_float_window);
      sKeys.put("layout/vm_layout_menu_slide_tips_0", R.layout.vm_layout_menu_slide_tips);
      sKeys.put("layout/vm_layout_overlay_permission_0", R.layout.vm_layout_overlay_permission);
      sKeys.put("layout/vm_layout_rtt_0", R.layout.vm_layout_rtt);
      sKeys.put("layout/vm_layout_screen_size_0", R.layout.vm_layout_screen_size);
      sKeys.put("layout-land/vm_layout_screen_size_0", R.layout.vm_layout_screen_size);
      sKeys.put("layout/vm_layout_vm_app_menu_0", R.layout.vm_layout_vm_app_menu);
      sKeys.put("layout/vm_layout_vm_float_guide_0", R.layout.vm_layout_vm_float_guide);
      sKeys.put("layout/vm_layout_vm_menu_0", R.layout.vm_layout_vm_menu);
      sKeys.put("layout/vm_layout_vm_menu_item_0", R.layout.vm_layout_vm_menu_item);
      sKeys.put("layout/vm_layout_vm_remote_control_0", R.layout.vm_layout_vm_remote_control);
      sKeys.put("layout/vm_layout_vm_remote_control2_0", R.layout.vm_layout_vm_remote_control2);
      sKeys.put("layout-land/vm_layout_vm_remote_control2_0", R.layout.vm_layout_vm_remote_control2);
      sKeys.put("layout/vm_menu_fragment_0", R.layout.vm_menu_fragment);
      sKeys.put("layout/vm_menu_question_fragment_0", R.layout.vm_menu_question_fragment);
      sKeys.put("layout/vm_menu_setting_fragment_0", R.layout.vm_menu_setting_fragment);
      // The last of the landscape keys. The nine such keys belong to local values 11, 21, 44, 47,
      // 75, 76, 99, 105 and 108, the same cases that carry two branches in getDataBinder.
      sKeys.put("layout-land/vm_menu_setting_fragment_0", R.layout.vm_menu_setting_fragment);
    }

    /**
     * Private constructor: like InnerBrLookup, the class is reached only through its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
