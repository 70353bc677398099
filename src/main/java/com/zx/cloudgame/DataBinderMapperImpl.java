package com.zx.cloudgame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.cloudgame.databinding.GameActivityHmcgBindingImpl;
import com.zx.cloudgame.databinding.GameActivityHmcgBindingLandImpl;
import com.zx.cloudgame.databinding.GameDialogTipsQueuingBindingImpl;
import com.zx.cloudgame.databinding.GameDialogTipsQueuingBindingLandImpl;
import com.zx.cloudgame.databinding.GameFragmentMenuGiftListBindingImpl;
import com.zx.cloudgame.databinding.GameFragmentMenuSettingBindingImpl;
import com.zx.cloudgame.databinding.GameItemMenuActionBindingImpl;
import com.zx.cloudgame.databinding.GameItemMenuGiftGainBindingImpl;
import com.zx.cloudgame.databinding.GameLayoutRttBindingImpl;
import com.zx.cloudgame.databinding.GameMenuFragmentBindingImpl;
import com.zx.cloudgame.databinding.GameMenuFragmentBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and root-view tags to binding classes. Layouts from other modules
 * are resolved through the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHMCG = 1;

  private static final int LAYOUT_DIALOGTIPSQUEUING = 2;

  private static final int LAYOUT_FRAGMENTMENUGIFTLIST = 3;

  private static final int LAYOUT_FRAGMENTMENUSETTING = 4;

  private static final int LAYOUT_ITEMMENUACTION = 5;

  private static final int LAYOUT_ITEMMENUGIFTGAIN = 6;

  private static final int LAYOUT_LAYOUTRTT = 7;

  private static final int LAYOUT_MENUFRAGMENT = 8;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 8. SparseIntArray.get returns 0
   * for a missing key, so 0 must never be used as a local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_hmcg, LAYOUT_ACTIVITYHMCG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_tips_queuing, LAYOUT_DIALOGTIPSQUEUING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_menu_gift_list, LAYOUT_FRAGMENTMENUGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_menu_setting, LAYOUT_FRAGMENTMENUSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_menu_action, LAYOUT_ITEMMENUACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_menu_gift_gain, LAYOUT_ITEMMENUGIFTGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_rtt, LAYOUT_LAYOUTRTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_menu_fragment, LAYOUT_MENUFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and layout, such as "layout-land/game_menu_fragment_0".
      // It chooses between the portrait and landscape classes for the same layout id.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHMCG: {
          if("layout/game_activity_hmcg_0".equals(tag)) {
            return new GameActivityHmcgBindingImpl(component, view);
          }
          if("layout-land/game_activity_hmcg_0".equals(tag)) {
            return new GameActivityHmcgBindingLandImpl(component, view);
          }
          // A known layout whose tag matches neither folder variant throws instead of returning
          // null.
          throw new IllegalArgumentException("The tag for game_activity_hmcg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSQUEUING: {
          if("layout/game_dialog_tips_queuing_0".equals(tag)) {
            return new GameDialogTipsQueuingBindingImpl(component, view);
          }
          if("layout-land/game_dialog_tips_queuing_0".equals(tag)) {
            return new GameDialogTipsQueuingBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_tips_queuing is invalid. Received: " + tag);
        }
        // This layout has only a "layout/" variant, so a "layout-land/" tag for it is rejected.
        case  LAYOUT_FRAGMENTMENUGIFTLIST: {
          if("layout/game_fragment_menu_gift_list_0".equals(tag)) {
            return new GameFragmentMenuGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_menu_gift_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUSETTING: {
          if("layout/game_fragment_menu_setting_0".equals(tag)) {
            return new GameFragmentMenuSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_menu_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUACTION: {
          if("layout/game_item_menu_action_0".equals(tag)) {
            return new GameItemMenuActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_menu_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUGIFTGAIN: {
          if("layout/game_item_menu_gift_gain_0".equals(tag)) {
            return new GameItemMenuGiftGainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_menu_gift_gain is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRTT: {
          if("layout/game_layout_rtt_0".equals(tag)) {
            return new GameLayoutRttBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_rtt is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUFRAGMENT: {
          if("layout/game_menu_fragment_0".equals(tag)) {
            return new GameMenuFragmentBindingImpl(component, view);
          }
          if("layout-land/game_menu_fragment_0".equals(tag)) {
            return new GameMenuFragmentBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_menu_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws; otherwise
      // the method still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The portrait and landscape tags of one layout both map to the same R.layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR ids to variable names. Id 0, "_all", is the BR._all value that the change handlers in
   * the binding classes compare against.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "activeText");
      sKeys.put(3, "background");
      sKeys.put(4, "content");
      sKeys.put(5, "data");
      sKeys.put(6, "delClick");
      sKeys.put(7, "gameVo");
      sKeys.put(8, "hint");
      sKeys.put(9, "isCloudGame");
      sKeys.put(10, "isDisableStatus");
      sKeys.put(11, "isFull");
      sKeys.put(12, "item");
      sKeys.put(13, "normalText");
      sKeys.put(14, "progress");
      sKeys.put(15, "qrUrl");
      sKeys.put(16, "smsCode");
      sKeys.put(17, "status");
      sKeys.put(18, "url");
      sKeys.put(19, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its 11 entries are exactly the tags that
   * getDataBinder accepts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/game_activity_hmcg_0", R.layout.game_activity_hmcg);
      sKeys.put("layout-land/game_activity_hmcg_0", R.layout.game_activity_hmcg);
      sKeys.put("layout/game_dialog_tips_queuing_0", R.layout.game_dialog_tips_queuing);
      sKeys.put("layout-land/game_dialog_tips_queuing_0", R.layout.game_dialog_tips_queuing);
      sKeys.put("layout/game_fragment_menu_gift_list_0", R.layout.game_fragment_menu_gift_list);
      sKeys.put("layout/game_fragment_menu_setting_0", R.layout.game_fragment_menu_setting);
      sKeys.put("layout/game_item_menu_action_0", R.layout.game_item_menu_action);
      sKeys.put("layout/game_item_menu_gift_gain_0", R.layout.game_item_menu_gift_gain);
      sKeys.put("layout/game_layout_rtt_0", R.layout.game_layout_rtt);
      sKeys.put("layout/game_menu_fragment_0", R.layout.game_menu_fragment);
      sKeys.put("layout-land/game_menu_fragment_0", R.layout.game_menu_fragment);
    }

    private InnerLayoutIdLookup() {}
  }
}
