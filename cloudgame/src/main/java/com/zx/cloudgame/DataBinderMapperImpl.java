/*
 * Turns this module's layout resource ids into binding objects. A layout id is first mapped to a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then uses the root view's
 * tag to pick the portrait or landscape class of that layout, and throws when the tag is missing
 * or matches neither. getLayoutId and convertBrIdToString answer the reverse questions, tag to
 * layout id and BR id to variable name, from the two nested tables that static initializers fill
 * once at class load. collectDependencies hands back the mappers of other modules so their layouts
 * can be resolved beside these.
 */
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 8 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * to mean that a layout id does not belong to this module.
   */
  private static final int LAYOUT_GAMEACTIVITYHMCG = 1;

  private static final int LAYOUT_GAMEDIALOGTIPSQUEUING = 2;

  private static final int LAYOUT_GAMEFRAGMENTMENUGIFTLIST = 3;

  private static final int LAYOUT_GAMEFRAGMENTMENUSETTING = 4;

  private static final int LAYOUT_GAMEITEMMENUACTION = 5;

  private static final int LAYOUT_GAMEITEMMENUGIFTGAIN = 6;

  private static final int LAYOUT_GAMELAYOUTRTT = 7;

  private static final int LAYOUT_GAMEMENUFRAGMENT = 8;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants above; the capacity of 8 matches the
   * eight entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_hmcg, LAYOUT_GAMEACTIVITYHMCG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_tips_queuing, LAYOUT_GAMEDIALOGTIPSQUEUING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_menu_gift_list, LAYOUT_GAMEFRAGMENTMENUGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_menu_setting, LAYOUT_GAMEFRAGMENTMENUSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_menu_action, LAYOUT_GAMEITEMMENUACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_menu_gift_gain, LAYOUT_GAMEITEMMENUGIFTGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_rtt, LAYOUT_GAMELAYOUTRTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_menu_fragment, LAYOUT_GAMEMENUFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.game_menu_fragment gives 8 and enters the switch, while a layout id
    // from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and layout, such as "layout-land/NAME_0". It chooses
      // between the portrait and landscape classes of the same layout id.
      final Object tag = view.getTag();
      // Without a tag the portrait and landscape classes cannot be told apart, so this fails with
      // an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only game_activity_hmcg, game_dialog_tips_queuing and game_menu_fragment test a
      // layout-land tag; the other five layouts accept their layout tag alone. For instance the
      // tag "layout-land/game_menu_fragment_0" yields GameMenuFragmentBindingLandImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_GAMEACTIVITYHMCG: {
          if("layout/game_activity_hmcg_0".equals(tag)) {
            return new GameActivityHmcgBindingImpl(component, view);
          }
          if("layout-land/game_activity_hmcg_0".equals(tag)) {
            return new GameActivityHmcgBindingLandImpl(component, view);
          }
          // Reached when the tag names neither folder, for example when a view from a different
          // layout is passed with this layout's id.
          throw new IllegalArgumentException("The tag for game_activity_hmcg is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGTIPSQUEUING: {
          if("layout/game_dialog_tips_queuing_0".equals(tag)) {
            return new GameDialogTipsQueuingBindingImpl(component, view);
          }
          if("layout-land/game_dialog_tips_queuing_0".equals(tag)) {
            return new GameDialogTipsQueuingBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_tips_queuing is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTMENUGIFTLIST: {
          if("layout/game_fragment_menu_gift_list_0".equals(tag)) {
            return new GameFragmentMenuGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_menu_gift_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTMENUSETTING: {
          if("layout/game_fragment_menu_setting_0".equals(tag)) {
            return new GameFragmentMenuSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_menu_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMMENUACTION: {
          if("layout/game_item_menu_action_0".equals(tag)) {
            return new GameItemMenuActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_menu_action is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMMENUGIFTGAIN: {
          if("layout/game_item_menu_gift_gain_0".equals(tag)) {
            return new GameItemMenuGiftGainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_menu_gift_gain is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTRTT: {
          if("layout/game_layout_rtt_0".equals(tag)) {
            return new GameLayoutRttBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_rtt is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEMENUFRAGMENT: {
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
    // Null tells the caller that this mapper has no binding class for the given id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a merge root, so a view array binds nothing here.
    if(views == null || views.length == 0) {
      return null;
    }
    // The tag check still runs, so a known layout id with an untagged first view throws, while a
    // tagged one still gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag that has no entry in the table.
    if (tag == null) {
      return 0;
    }
    // Both folder variants lead to one id: "layout/game_activity_hmcg_0" and
    // "layout-land/game_activity_hmcg_0" each return R.layout.game_activity_hmcg.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids 82 to 96, which have no entry, give
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; the capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR ids to variable names, the same ids as com.zx.cloudgame.BR. Id 0, "_all", is the BR._all value
   * that the change handlers in the binding classes compare against.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 89 equals the entries put below: ids 0 to 81 make 82, and ids 97 to 103 make 7
     * more.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(89);

    static {
      sKeys.put(0, "_all");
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
      sKeys.put(97, "appVo");
      sKeys.put(98, "itemState");
      sKeys.put(99, "menu");
      sKeys.put(100, "packageInfo");
      sKeys.put(101, "presetItem");
      sKeys.put(102, "textField");
      sKeys.put(103, "titleField");
    }

    /**
     * The private constructor leaves the static table as the only use of this class.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse of the tag strings that getDataBinder compares: 11 entries, one per layout plus one
   * extra for each of the three layouts with a landscape variant.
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
