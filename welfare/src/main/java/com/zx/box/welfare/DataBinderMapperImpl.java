/*
 * Turns Android layout resource ids into data-binding objects for the 31 welfare layouts, and maps
 * binding-variable ids and layout tags back to names and ids. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 31. getDataBinder then checks the view's
 * tag against that layout's "layout/<name>_0" string and builds the matching binding class.
 * InnerLayoutIdLookup runs the other way, from tag string to layout resource id, and InnerBrLookup
 * turns variable ids into property names. All three tables are filled in static initialisers when
 * their class loads, and the methods here only read them. Ids or tags this mapper does not know
 * give null or 0, and collectDependencies returns four other mappers.
 */
package com.zx.box.welfare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.databinding.WelfareActivityBoxGiftDetailBindingImpl;
import com.zx.box.welfare.databinding.WelfareActivityGetRecordBindingImpl;
import com.zx.box.welfare.databinding.WelfareActivityGiftDetailBindingImpl;
import com.zx.box.welfare.databinding.WelfareActivityGoodsDetailBindingImpl;
import com.zx.box.welfare.databinding.WelfareActivityInfoListBindingImpl;
import com.zx.box.welfare.databinding.WelfareActivityIntegralMallBindingImpl;
import com.zx.box.welfare.databinding.WelfareActivityMainBindingImpl;
import com.zx.box.welfare.databinding.WelfareAdapterGameItemBindingImpl;
import com.zx.box.welfare.databinding.WelfareDialogGameListBindingImpl;
import com.zx.box.welfare.databinding.WelfareDialogGiftCodeBindingImpl;
import com.zx.box.welfare.databinding.WelfareDialogGiftExchangeBindingImpl;
import com.zx.box.welfare.databinding.WelfareFragmentGiftListBindingImpl;
import com.zx.box.welfare.databinding.WelfareFragmentMallAllBindingImpl;
import com.zx.box.welfare.databinding.WelfareFragmentMallGiftBindingImpl;
import com.zx.box.welfare.databinding.WelfareFragmentMallHonorBindingImpl;
import com.zx.box.welfare.databinding.WelfareFragmentWelfare2BindingImpl;
import com.zx.box.welfare.databinding.WelfareFragmentWelfare3BindingImpl;
import com.zx.box.welfare.databinding.WelfareFragmentWelfareBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemGetRecordBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemGiftBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemGiftInfoBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemGiftPackBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemGiftPageBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemGiftRecordBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemGiftRecordItemBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemIntegralMallBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemIntegralMallListBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemLimitWelfareContentBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemSelectGameBindingImpl;
import com.zx.box.welfare.databinding.WelfareLayoutGetRecordEmptyBindingImpl;
import com.zx.box.welfare.databinding.WelfareLayoutPopChangeGameTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the welfare module's layouts, built on androidx DataBinderMapper; it only creates
 * bindings for the 31 layouts registered in the static block below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run without gaps from 1 to 31 and none is 0, because SparseIntArray.get returns
   * 0 for a missing key, so getDataBinder can treat 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYBOXGIFTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYGETRECORD = 2;

  private static final int LAYOUT_ACTIVITYGIFTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 4;

  private static final int LAYOUT_ACTIVITYINFOLIST = 5;

  private static final int LAYOUT_ACTIVITYINTEGRALMALL = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ADAPTERGAMEITEM = 8;

  private static final int LAYOUT_DIALOGGAMELIST = 9;

  private static final int LAYOUT_DIALOGGIFTCODE = 10;

  private static final int LAYOUT_DIALOGGIFTEXCHANGE = 11;

  private static final int LAYOUT_FRAGMENTGIFTLIST = 12;

  private static final int LAYOUT_FRAGMENTMALLALL = 13;

  private static final int LAYOUT_FRAGMENTMALLGIFT = 14;

  private static final int LAYOUT_FRAGMENTMALLHONOR = 15;

  private static final int LAYOUT_FRAGMENTWELFARE = 16;

  private static final int LAYOUT_FRAGMENTWELFARE2 = 17;

  private static final int LAYOUT_FRAGMENTWELFARE3 = 18;

  private static final int LAYOUT_ITEMGETRECORD = 19;

  private static final int LAYOUT_ITEMGIFT = 20;

  private static final int LAYOUT_ITEMGIFTINFO = 21;

  private static final int LAYOUT_ITEMGIFTPACK = 22;

  private static final int LAYOUT_ITEMGIFTPAGE = 23;

  private static final int LAYOUT_ITEMGIFTRECORD = 24;

  private static final int LAYOUT_ITEMGIFTRECORDITEM = 25;

  private static final int LAYOUT_ITEMINTEGRALMALL = 26;

  private static final int LAYOUT_ITEMINTEGRALMALLLIST = 27;

  private static final int LAYOUT_ITEMLIMITWELFARECONTENT = 28;

  private static final int LAYOUT_ITEMSELECTGAME = 29;

  private static final int LAYOUT_LAYOUTGETRECORDEMPTY = 30;

  private static final int LAYOUT_LAYOUTPOPCHANGEGAMETIP = 31;

  /**
   * Keys are R.layout resource ids and values are the local indices above; the initial capacity of
   * 31 equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Adding a layout takes four matching edits: a LAYOUT_ constant, an entry here, a case in
    // getDataBinder's switch and a tag entry in InnerLayoutIdLookup. Without the entry here the
    // switch is never reached and the layout gets null; without the case the lookup succeeds but
    // the switch falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_activity_box_gift_detail, LAYOUT_ACTIVITYBOXGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_activity_get_record, LAYOUT_ACTIVITYGETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_activity_gift_detail, LAYOUT_ACTIVITYGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_activity_info_list, LAYOUT_ACTIVITYINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_activity_integral_mall, LAYOUT_ACTIVITYINTEGRALMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_adapter_game_item, LAYOUT_ADAPTERGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_dialog_game_list, LAYOUT_DIALOGGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_dialog_gift_code, LAYOUT_DIALOGGIFTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_dialog_gift_exchange, LAYOUT_DIALOGGIFTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_fragment_gift_list, LAYOUT_FRAGMENTGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_fragment_mall_all, LAYOUT_FRAGMENTMALLALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_fragment_mall_gift, LAYOUT_FRAGMENTMALLGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_fragment_mall_honor, LAYOUT_FRAGMENTMALLHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_fragment_welfare2, LAYOUT_FRAGMENTWELFARE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_fragment_welfare3, LAYOUT_FRAGMENTWELFARE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_get_record, LAYOUT_ITEMGETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_gift_info, LAYOUT_ITEMGIFTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_gift_pack, LAYOUT_ITEMGIFTPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_gift_page, LAYOUT_ITEMGIFTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_gift_record, LAYOUT_ITEMGIFTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_gift_record_item, LAYOUT_ITEMGIFTRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_integral_mall, LAYOUT_ITEMINTEGRALMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_integral_mall_list, LAYOUT_ITEMINTEGRALMALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_limit_welfare_content, LAYOUT_ITEMLIMITWELFARECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_select_game, LAYOUT_ITEMSELECTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_layout_get_record_empty, LAYOUT_LAYOUTGETRECORDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_layout_pop_change_game_tip, LAYOUT_LAYOUTPOPCHANGEGAMETIP);
  }

  /**
   * Returns a new list on each call holding one instance of each of four other modules' mappers,
   * in a fixed order; nothing here caches them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup.sKeys, so 13 gives "item" and 0 gives "_all"; any id outside
   * 0 to 20 is absent from the SparseArray and yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Creates the binding for a single root view whose layout is one of this module's; the view's
   * tag must be the exact string registered for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table, for example a layout from another module, comes back as 0,
    // so the whole block is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on one of this module's layouts is an error and throws, unlike an unknown
      // layout id, which only returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: R.layout.welfare_item_gift maps to local index 20, the tag must equal
      // "layout/welfare_item_gift_0" and a WelfareItemGiftBindingImpl is returned. Any other tag,
      // such as "layout/welfare_item_gift_1" or a non-String object, fails equals and throws
      // IllegalArgumentException with the tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOXGIFTDETAIL: {
          // The comparison is literal.equals(tag), which tests the tag's own value against the
          // expected string; it cannot throw on the tag because the null case was rejected above.
          if ("layout/welfare_activity_box_gift_detail_0".equals(tag)) {
            return new WelfareActivityBoxGiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity_box_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETRECORD: {
          if ("layout/welfare_activity_get_record_0".equals(tag)) {
            return new WelfareActivityGetRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity_get_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTDETAIL: {
          if ("layout/welfare_activity_gift_detail_0".equals(tag)) {
            return new WelfareActivityGiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/welfare_activity_goods_detail_0".equals(tag)) {
            return new WelfareActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOLIST: {
          if ("layout/welfare_activity_info_list_0".equals(tag)) {
            return new WelfareActivityInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALMALL: {
          if ("layout/welfare_activity_integral_mall_0".equals(tag)) {
            return new WelfareActivityIntegralMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity_integral_mall is invalid. Received: " + tag);
        }
        // The main activity layout follows the same check as every case: one expected tag string
        // and no fallback to other tag variants.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/welfare_activity_main_0".equals(tag)) {
            return new WelfareActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGAMEITEM: {
          if ("layout/welfare_adapter_game_item_0".equals(tag)) {
            return new WelfareAdapterGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_adapter_game_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMELIST: {
          if ("layout/welfare_dialog_game_list_0".equals(tag)) {
            return new WelfareDialogGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTCODE: {
          if ("layout/welfare_dialog_gift_code_0".equals(tag)) {
            return new WelfareDialogGiftCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_gift_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTEXCHANGE: {
          if ("layout/welfare_dialog_gift_exchange_0".equals(tag)) {
            return new WelfareDialogGiftExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_gift_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTLIST: {
          if ("layout/welfare_fragment_gift_list_0".equals(tag)) {
            return new WelfareFragmentGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_gift_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLALL: {
          if ("layout/welfare_fragment_mall_all_0".equals(tag)) {
            return new WelfareFragmentMallAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_mall_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLGIFT: {
          if ("layout/welfare_fragment_mall_gift_0".equals(tag)) {
            return new WelfareFragmentMallGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_mall_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLHONOR: {
          if ("layout/welfare_fragment_mall_honor_0".equals(tag)) {
            return new WelfareFragmentMallHonorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_mall_honor is invalid. Received: " + tag);
        }
        // welfare_fragment_welfare, welfare2 and welfare3 each have their own local index and tag,
        // and the tags differ only in the digit before "_0". A view inflated from one of them but
        // looked up with another's layout id therefore throws instead of binding.
        case  LAYOUT_FRAGMENTWELFARE: {
          if ("layout/welfare_fragment_welfare_0".equals(tag)) {
            return new WelfareFragmentWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFARE2: {
          if ("layout/welfare_fragment_welfare2_0".equals(tag)) {
            return new WelfareFragmentWelfare2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_welfare2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFARE3: {
          if ("layout/welfare_fragment_welfare3_0".equals(tag)) {
            return new WelfareFragmentWelfare3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_welfare3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGETRECORD: {
          if ("layout/welfare_item_get_record_0".equals(tag)) {
            return new WelfareItemGetRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_get_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFT: {
          if ("layout/welfare_item_gift_0".equals(tag)) {
            return new WelfareItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTINFO: {
          if ("layout/welfare_item_gift_info_0".equals(tag)) {
            return new WelfareItemGiftInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_gift_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTPACK: {
          if ("layout/welfare_item_gift_pack_0".equals(tag)) {
            return new WelfareItemGiftPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_gift_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTPAGE: {
          if ("layout/welfare_item_gift_page_0".equals(tag)) {
            return new WelfareItemGiftPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_gift_page is invalid. Received: " + tag);
        }
        // The gift record and gift record item layouts are separate entries whose tags share a
        // prefix; equals needs the full string, so a record-item view cannot be bound as a record.
        case  LAYOUT_ITEMGIFTRECORD: {
          if ("layout/welfare_item_gift_record_0".equals(tag)) {
            return new WelfareItemGiftRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_gift_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTRECORDITEM: {
          if ("layout/welfare_item_gift_record_item_0".equals(tag)) {
            return new WelfareItemGiftRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_gift_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALMALL: {
          if ("layout/welfare_item_integral_mall_0".equals(tag)) {
            return new WelfareItemIntegralMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_integral_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALMALLLIST: {
          if ("layout/welfare_item_integral_mall_list_0".equals(tag)) {
            return new WelfareItemIntegralMallListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_integral_mall_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIMITWELFARECONTENT: {
          if ("layout/welfare_item_limit_welfare_content_0".equals(tag)) {
            return new WelfareItemLimitWelfareContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_limit_welfare_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTGAME: {
          if ("layout/welfare_item_select_game_0".equals(tag)) {
            return new WelfareItemSelectGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_select_game is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGETRECORDEMPTY: {
          if ("layout/welfare_layout_get_record_empty_0".equals(tag)) {
            return new WelfareLayoutGetRecordEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_layout_get_record_empty is invalid. Received: " + tag);
        }
        // This is the last of the 31 cases and there is no default branch. Every index stored in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case, and each case returns or throws, so execution only
        // leaves the switch for an index that has no case.
        case  LAYOUT_LAYOUTPOPCHANGEGAMETIP: {
          if ("layout/welfare_layout_pop_change_game_tip_0".equals(tag)) {
            return new WelfareLayoutPopChangeGameTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_layout_pop_change_game_tip is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is unknown to this mapper, which is how callers can tell that
    // this mapper did not handle the layout.
    return null;
  }

  /**
   * Maps a tag string such as "layout/welfare_item_gift_0" back to R.layout.welfare_item_gift; 0
   * is the "not found" answer, matching the 0 used by the SparseIntArray above.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once and is never looked up in the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer from the map; the ternary returns 0 before auto-unboxing
    // could throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant that takes several root views. Only views[0] is inspected, and for known layouts that
   * view's tag must not be null. No layout here has a case in this method, so every path that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The guard comes before views[0] is read, so a null or empty array returns null instead of
    // throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view method; an unknown id gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Same rule as the single-view method: a registered layout whose first view has no tag
      // throws, even though this method never builds a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here with null, whether the layout is known or not.
    return null;
  }

  /**
   * Holds the names of binding variables, indexed by their numeric ids. convertBrIdToString reads
   * it directly, and the ids run without gaps from 0 to 20.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 21 matches the 21 puts in the static block, for keys 0 through 20.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is "_all", and ids 1 to 20 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeText");
      sKeys.put(2, "background");
      sKeys.put(3, "content");
      sKeys.put(4, "data");
      sKeys.put(5, "delClick");
      sKeys.put(6, "gameVo");
      sKeys.put(7, "hint");
      sKeys.put(8, "isCloudGame");
      sKeys.put(9, "isDisableStatus");
      sKeys.put(10, "isFull");
      sKeys.put(11, "isShowLine");
      sKeys.put(12, "isShowTip");
      sKeys.put(13, "item");
      sKeys.put(14, "normalText");
      sKeys.put(15, "progress");
      sKeys.put(16, "qrUrl");
      sKeys.put(17, "smsCode");
      sKeys.put(18, "status");
      sKeys.put(19, "url");
      // "viewModel" at 20 is the highest id; any larger id is missing from the array and
      // convertBrIdToString returns null for it.
      sKeys.put(20, "viewModel");
    }

    /**
     * The private constructor leaves the class with static members only and prevents instances.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse table for getLayoutId, from tag string to layout resource id. It holds the same 31
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP but is keyed by tag instead of by resource id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings; a null key is never looked up because
     * getLayoutId returns 0 for a null tag first.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key must equal, character for character, the tag that getDataBinder expects for the
      // same layout. Round trip: getLayoutId("layout/welfare_activity_main_0") gives
      // R.layout.welfare_activity_main, and passing that id with a view carrying the same tag to
      // getDataBinder returns WelfareActivityMainBindingImpl.
      sKeys.put("layout/welfare_activity_box_gift_detail_0", R.layout.welfare_activity_box_gift_detail);
      sKeys.put("layout/welfare_activity_get_record_0", R.layout.welfare_activity_get_record);
      sKeys.put("layout/welfare_activity_gift_detail_0", R.layout.welfare_activity_gift_detail);
      sKeys.put("layout/welfare_activity_goods_detail_0", R.layout.welfare_activity_goods_detail);
      sKeys.put("layout/welfare_activity_info_list_0", R.layout.welfare_activity_info_list);
      sKeys.put("layout/welfare_activity_integral_mall_0", R.layout.welfare_activity_integral_mall);
      sKeys.put("layout/welfare_activity_main_0", R.layout.welfare_activity_main);
      sKeys.put("layout/welfare_adapter_game_item_0", R.layout.welfare_adapter_game_item);
      sKeys.put("layout/welfare_dialog_game_list_0", R.layout.welfare_dialog_game_list);
      sKeys.put("layout/welfare_dialog_gift_code_0", R.layout.welfare_dialog_gift_code);
      sKeys.put("layout/welfare_dialog_gift_exchange_0", R.layout.welfare_dialog_gift_exchange);
      sKeys.put("layout/welfare_fragment_gift_list_0", R.layout.welfare_fragment_gift_list);
      sKeys.put("layout/welfare_fragment_mall_all_0", R.layout.welfare_fragment_mall_all);
      sKeys.put("layout/welfare_fragment_mall_gift_0", R.layout.welfare_fragment_mall_gift);
      sKeys.put("layout/welfare_fragment_mall_honor_0", R.layout.welfare_fragment_mall_honor);
      // The three welfare fragment tags are separate keys; a tag with a different digit or suffix
      // is not in the map and gives 0.
      sKeys.put("layout/welfare_fragment_welfare_0", R.layout.welfare_fragment_welfare);
      sKeys.put("layout/welfare_fragment_welfare2_0", R.layout.welfare_fragment_welfare2);
      sKeys.put("layout/welfare_fragment_welfare3_0", R.layout.welfare_fragment_welfare3);
      sKeys.put("layout/welfare_item_get_record_0", R.layout.welfare_item_get_record);
      sKeys.put("layout/welfare_item_gift_0", R.layout.welfare_item_gift);
      sKeys.put("layout/welfare_item_gift_info_0", R.layout.welfare_item_gift_info);
      sKeys.put("layout/welfare_item_gift_pack_0", R.layout.welfare_item_gift_pack);
      sKeys.put("layout/welfare_item_gift_page_0", R.layout.welfare_item_gift_page);
      sKeys.put("layout/welfare_item_gift_record_0", R.layout.welfare_item_gift_record);
      sKeys.put("layout/welfare_item_gift_record_item_0", R.layout.welfare_item_gift_record_item);
      sKeys.put("layout/welfare_item_integral_mall_0", R.layout.welfare_item_integral_mall);
      sKeys.put("layout/welfare_item_integral_mall_list_0", R.layout.welfare_item_integral_mall_list);
      sKeys.put("layout/welfare_item_limit_welfare_content_0", R.layout.welfare_item_limit_welfare_content);
      sKeys.put("layout/welfare_item_select_game_0", R.layout.welfare_item_select_game);
      sKeys.put("layout/welfare_layout_get_record_empty_0", R.layout.welfare_layout_get_record_empty);
      // This is the 31st and last entry, matching the 31 local indices; a layout added to the
      // other table but not here would bind from a known id yet return 0 from getLayoutId.
      sKeys.put("layout/welfare_layout_pop_change_game_tip_0", R.layout.welfare_layout_pop_change_game_tip);
    }

    /**
     * The private constructor means the table is reached only through the static sKeys field.
     */
    private InnerLayoutIdLookup() {}
  }
}
