package com.zx.box.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.databinding.Game2HorItemListBindingImpl;
import com.zx.box.game.databinding.Game2HorVideoItemListBindingImpl;
import com.zx.box.game.databinding.GameActivityAllGameBindingImpl;
import com.zx.box.game.databinding.GameActivityDownloadListBindingImpl;
import com.zx.box.game.databinding.GameActivityGameDetailBindingImpl;
import com.zx.box.game.databinding.GameActivityGameMoreBindingImpl;
import com.zx.box.game.databinding.GameActivityGameSearchBindingImpl;
import com.zx.box.game.databinding.GameActivityMainBindingImpl;
import com.zx.box.game.databinding.GameAdapterGameSortBindingImpl;
import com.zx.box.game.databinding.GameFragmentBannerBindingImpl;
import com.zx.box.game.databinding.GameFragmentGame2BindingImpl;
import com.zx.box.game.databinding.GameFragmentGame3BindingImpl;
import com.zx.box.game.databinding.GameFragmentGameBbsBindingImpl;
import com.zx.box.game.databinding.GameFragmentGameBindingImpl;
import com.zx.box.game.databinding.GameFragmentGameDetailBindingImpl;
import com.zx.box.game.databinding.GameFragmentGameGiftBindingImpl;
import com.zx.box.game.databinding.GameFragmentGameListBindingImpl;
import com.zx.box.game.databinding.GameFragmentGameSortBindingImpl;
import com.zx.box.game.databinding.GameItemBannerBindingImpl;
import com.zx.box.game.databinding.GameItemBannerListBindingImpl;
import com.zx.box.game.databinding.GameItemDetailAlbumImageBindingImpl;
import com.zx.box.game.databinding.GameItemDownloadListBindingImpl;
import com.zx.box.game.databinding.GameItemGame2RecentlyBindingImpl;
import com.zx.box.game.databinding.GameItemGame2RecommendBindingImpl;
import com.zx.box.game.databinding.GameItemGameDetailGiftBindingImpl;
import com.zx.box.game.databinding.GameItemHotBindingImpl;
import com.zx.box.game.databinding.GameItemLikeGameBindingImpl;
import com.zx.box.game.databinding.GameItemListBindingImpl;
import com.zx.box.game.databinding.GameItemNewBannerBindingImpl;
import com.zx.box.game.databinding.GameItemSearchHistoryBindingImpl;
import com.zx.box.game.databinding.GameItemSearchHotBindingImpl;
import com.zx.box.game.databinding.GameLayoutBannerBindingImpl;
import com.zx.box.game.databinding.GameLayoutDetailAlbumBindingImpl;
import com.zx.box.game.databinding.GameLayoutDetailBannerBindingImpl;
import com.zx.box.game.databinding.GameLayoutDetailDownloadBindingImpl;
import com.zx.box.game.databinding.GameLayoutDetailIntroductionBindingImpl;
import com.zx.box.game.databinding.GameLayoutDetailLikeBindingImpl;
import com.zx.box.game.databinding.GameLayoutDownloadListLikeBindingImpl;
import com.zx.box.game.databinding.GameLayoutFindGameBindingImpl;
import com.zx.box.game.databinding.GameLayoutGameAdBindingImpl;
import com.zx.box.game.databinding.GameLayoutGameListBindingImpl;
import com.zx.box.game.databinding.GameLayoutGameRecentlyListBindingImpl;
import com.zx.box.game.databinding.GameLayoutGameRecomendListBindingImpl;
import com.zx.box.game.databinding.GameLayoutHotGameBindingImpl;
import com.zx.box.game.databinding.GameMoreItemListBindingImpl;
import com.zx.box.game.databinding.GameSortItemListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes, keyed both by resource id and by
 * the tag string on the layout's root view. Every layout listed here appears in four places that
 * must stay in step: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * getDataBinder, and a tag entry in InnerLayoutIdLookup. If one is left out, that layout is either
 * not recognised (null binding) or rejected with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent
   * key. So 0 has to mean "not a layout of this module". The numbers run from 1 to 46 with no gaps
   * and only need to be unique within this class.
   */
  private static final int LAYOUT_GAME2HORITEMLIST = 1;

  private static final int LAYOUT_GAME2HORVIDEOITEMLIST = 2;

  private static final int LAYOUT_GAMEACTIVITYALLGAME = 3;

  private static final int LAYOUT_GAMEACTIVITYDOWNLOADLIST = 4;

  private static final int LAYOUT_GAMEACTIVITYGAMEDETAIL = 5;

  private static final int LAYOUT_GAMEACTIVITYGAMEMORE = 6;

  private static final int LAYOUT_GAMEACTIVITYGAMESEARCH = 7;

  private static final int LAYOUT_GAMEACTIVITYMAIN = 8;

  private static final int LAYOUT_GAMEADAPTERGAMESORT = 9;

  private static final int LAYOUT_GAMEFRAGMENTBANNER = 10;

  private static final int LAYOUT_GAMEFRAGMENTGAME = 11;

  private static final int LAYOUT_GAMEFRAGMENTGAME2 = 12;

  private static final int LAYOUT_GAMEFRAGMENTGAME3 = 13;

  private static final int LAYOUT_GAMEFRAGMENTGAMEBBS = 14;

  private static final int LAYOUT_GAMEFRAGMENTGAMEDETAIL = 15;

  private static final int LAYOUT_GAMEFRAGMENTGAMEGIFT = 16;

  private static final int LAYOUT_GAMEFRAGMENTGAMELIST = 17;

  private static final int LAYOUT_GAMEFRAGMENTGAMESORT = 18;

  private static final int LAYOUT_GAMEITEMBANNER = 19;

  private static final int LAYOUT_GAMEITEMBANNERLIST = 20;

  private static final int LAYOUT_GAMEITEMDETAILALBUMIMAGE = 21;

  private static final int LAYOUT_GAMEITEMDOWNLOADLIST = 22;

  private static final int LAYOUT_GAMEITEMGAME2RECENTLY = 23;

  private static final int LAYOUT_GAMEITEMGAME2RECOMMEND = 24;

  private static final int LAYOUT_GAMEITEMGAMEDETAILGIFT = 25;

  private static final int LAYOUT_GAMEITEMHOT = 26;

  private static final int LAYOUT_GAMEITEMLIKEGAME = 27;

  private static final int LAYOUT_GAMEITEMLIST = 28;

  private static final int LAYOUT_GAMEITEMNEWBANNER = 29;

  private static final int LAYOUT_GAMEITEMSEARCHHISTORY = 30;

  private static final int LAYOUT_GAMEITEMSEARCHHOT = 31;

  private static final int LAYOUT_GAMELAYOUTBANNER = 32;

  private static final int LAYOUT_GAMELAYOUTDETAILALBUM = 33;

  private static final int LAYOUT_GAMELAYOUTDETAILBANNER = 34;

  private static final int LAYOUT_GAMELAYOUTDETAILDOWNLOAD = 35;

  private static final int LAYOUT_GAMELAYOUTDETAILINTRODUCTION = 36;

  private static final int LAYOUT_GAMELAYOUTDETAILLIKE = 37;

  private static final int LAYOUT_GAMELAYOUTDOWNLOADLISTLIKE = 38;

  private static final int LAYOUT_GAMELAYOUTFINDGAME = 39;

  private static final int LAYOUT_GAMELAYOUTGAMEAD = 40;

  private static final int LAYOUT_GAMELAYOUTGAMELIST = 41;

  private static final int LAYOUT_GAMELAYOUTGAMERECENTLYLIST = 42;

  private static final int LAYOUT_GAMELAYOUTGAMERECOMENDLIST = 43;

  private static final int LAYOUT_GAMELAYOUTHOTGAME = 44;

  private static final int LAYOUT_GAMEMOREITEMLIST = 45;

  private static final int LAYOUT_GAMESORTITEMLIST = 46;

  /**
   * Initial capacity 46 equals the number of entries put below, so the array holds them all
   * without growing. Keys are resource ids from com.zx.box.game.R.layout; values are the LAYOUT_
   * constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // A resource id put twice keeps only the last constant, which would leave the earlier
    // constant's case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_2_hor_item_list, LAYOUT_GAME2HORITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_2_hor_video_item_list, LAYOUT_GAME2HORVIDEOITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_activity_all_game, LAYOUT_GAMEACTIVITYALLGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_activity_download_list, LAYOUT_GAMEACTIVITYDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_activity_game_detail, LAYOUT_GAMEACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_activity_game_more, LAYOUT_GAMEACTIVITYGAMEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_activity_game_search, LAYOUT_GAMEACTIVITYGAMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_activity_main, LAYOUT_GAMEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_adapter_game_sort, LAYOUT_GAMEADAPTERGAMESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_fragment_banner, LAYOUT_GAMEFRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_fragment_game, LAYOUT_GAMEFRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_fragment_game_2, LAYOUT_GAMEFRAGMENTGAME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_fragment_game_3, LAYOUT_GAMEFRAGMENTGAME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_fragment_game_bbs, LAYOUT_GAMEFRAGMENTGAMEBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_fragment_game_detail, LAYOUT_GAMEFRAGMENTGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_fragment_game_gift, LAYOUT_GAMEFRAGMENTGAMEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_fragment_game_list, LAYOUT_GAMEFRAGMENTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_fragment_game_sort, LAYOUT_GAMEFRAGMENTGAMESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_item_banner, LAYOUT_GAMEITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_item_banner_list, LAYOUT_GAMEITEMBANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_item_detail_album_image, LAYOUT_GAMEITEMDETAILALBUMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_item_download_list, LAYOUT_GAMEITEMDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_item_game2_recently, LAYOUT_GAMEITEMGAME2RECENTLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_item_game2_recommend, LAYOUT_GAMEITEMGAME2RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_item_game_detail_gift, LAYOUT_GAMEITEMGAMEDETAILGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_item_hot, LAYOUT_GAMEITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_item_like_game, LAYOUT_GAMEITEMLIKEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_item_list, LAYOUT_GAMEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_item_new_banner, LAYOUT_GAMEITEMNEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_item_search_history, LAYOUT_GAMEITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_item_search_hot, LAYOUT_GAMEITEMSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_layout_banner, LAYOUT_GAMELAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_layout_detail_album, LAYOUT_GAMELAYOUTDETAILALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_layout_detail_banner, LAYOUT_GAMELAYOUTDETAILBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_layout_detail_download, LAYOUT_GAMELAYOUTDETAILDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_layout_detail_introduction, LAYOUT_GAMELAYOUTDETAILINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_layout_detail_like, LAYOUT_GAMELAYOUTDETAILLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_layout_download_list_like, LAYOUT_GAMELAYOUTDOWNLOADLISTLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_layout_find_game, LAYOUT_GAMELAYOUTFINDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_layout_game_ad, LAYOUT_GAMELAYOUTGAMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_layout_game_list, LAYOUT_GAMELAYOUTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_layout_game_recently_list, LAYOUT_GAMELAYOUTGAMERECENTLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_layout_game_recomend_list, LAYOUT_GAMELAYOUTGAMERECOMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_layout_hot_game, LAYOUT_GAMELAYOUTHOTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_more_item_list, LAYOUT_GAMEMOREITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.game.R.layout.game_sort_item_list, LAYOUT_GAMESORTITEMLIST);
  }

  /**
   * Returns the binding for a layout with a single root view that was inflated from one of this
   * module's layouts. Returns null when layoutId is not one of them, so another mapper can be
   * asked instead. For a known layout the view must carry the matching layout tag, or this throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 from SparseIntArray, and the check below turns that into a null
    // result rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view from another module's layout never needs
      // one here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding. This fails
      // loudly instead of returning null, which callers would read as "not a layout of this
      // module".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case
      // here, so the switch always returns or throws for a known layout.
      switch(localizedLayoutId) {
        case  LAYOUT_GAME2HORITEMLIST: {
          // The tag must equal "layout/" + the resource name + "_0" exactly. For example,
          // game_item_list expects "layout/game_item_list_0". A tag that is not a String never
          // matches, because String.equals returns false for it. The same strings are the keys of
          // InnerLayoutIdLookup, so renaming a layout means changing both places.
          if("layout/game_2_hor_item_list_0".equals(tag)) {
            return new Game2HorItemListBindingImpl(component, view);
          }
          // Reached when the resource id is known but the view carries a different tag, for
          // example a view tagged "layout/game_item_banner_0" passed with the id of
          // game_item_list. The message includes the received tag so the mismatch is visible.
          throw new IllegalArgumentException("The tag for game_2_hor_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAME2HORVIDEOITEMLIST: {
          if("layout/game_2_hor_video_item_list_0".equals(tag)) {
            return new Game2HorVideoItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_2_hor_video_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYALLGAME: {
          if("layout/game_activity_all_game_0".equals(tag)) {
            return new GameActivityAllGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_all_game is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYDOWNLOADLIST: {
          if("layout/game_activity_download_list_0".equals(tag)) {
            return new GameActivityDownloadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_download_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYGAMEDETAIL: {
          if("layout/game_activity_game_detail_0".equals(tag)) {
            return new GameActivityGameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYGAMEMORE: {
          if("layout/game_activity_game_more_0".equals(tag)) {
            return new GameActivityGameMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_game_more is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYGAMESEARCH: {
          if("layout/game_activity_game_search_0".equals(tag)) {
            return new GameActivityGameSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_game_search is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYMAIN: {
          if("layout/game_activity_main_0".equals(tag)) {
            return new GameActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEADAPTERGAMESORT: {
          if("layout/game_adapter_game_sort_0".equals(tag)) {
            return new GameAdapterGameSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_adapter_game_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTBANNER: {
          if("layout/game_fragment_banner_0".equals(tag)) {
            return new GameFragmentBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTGAME: {
          if("layout/game_fragment_game_0".equals(tag)) {
            return new GameFragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTGAME2: {
          if("layout/game_fragment_game_2_0".equals(tag)) {
            return new GameFragmentGame2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_game_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTGAME3: {
          if("layout/game_fragment_game_3_0".equals(tag)) {
            return new GameFragmentGame3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_game_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTGAMEBBS: {
          if("layout/game_fragment_game_bbs_0".equals(tag)) {
            return new GameFragmentGameBbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_game_bbs is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTGAMEDETAIL: {
          if("layout/game_fragment_game_detail_0".equals(tag)) {
            return new GameFragmentGameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTGAMEGIFT: {
          if("layout/game_fragment_game_gift_0".equals(tag)) {
            return new GameFragmentGameGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_game_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTGAMELIST: {
          if("layout/game_fragment_game_list_0".equals(tag)) {
            return new GameFragmentGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTGAMESORT: {
          if("layout/game_fragment_game_sort_0".equals(tag)) {
            return new GameFragmentGameSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_game_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMBANNER: {
          if("layout/game_item_banner_0".equals(tag)) {
            return new GameItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMBANNERLIST: {
          if("layout/game_item_banner_list_0".equals(tag)) {
            return new GameItemBannerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_banner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMDETAILALBUMIMAGE: {
          if("layout/game_item_detail_album_image_0".equals(tag)) {
            return new GameItemDetailAlbumImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_detail_album_image is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMDOWNLOADLIST: {
          if("layout/game_item_download_list_0".equals(tag)) {
            return new GameItemDownloadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_download_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMGAME2RECENTLY: {
          if("layout/game_item_game2_recently_0".equals(tag)) {
            return new GameItemGame2RecentlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_game2_recently is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMGAME2RECOMMEND: {
          if("layout/game_item_game2_recommend_0".equals(tag)) {
            return new GameItemGame2RecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_game2_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMGAMEDETAILGIFT: {
          if("layout/game_item_game_detail_gift_0".equals(tag)) {
            return new GameItemGameDetailGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_game_detail_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMHOT: {
          if("layout/game_item_hot_0".equals(tag)) {
            return new GameItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMLIKEGAME: {
          if("layout/game_item_like_game_0".equals(tag)) {
            return new GameItemLikeGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_like_game is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMLIST: {
          if("layout/game_item_list_0".equals(tag)) {
            return new GameItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMNEWBANNER: {
          if("layout/game_item_new_banner_0".equals(tag)) {
            return new GameItemNewBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_new_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMSEARCHHISTORY: {
          if("layout/game_item_search_history_0".equals(tag)) {
            return new GameItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMSEARCHHOT: {
          if("layout/game_item_search_hot_0".equals(tag)) {
            return new GameItemSearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_search_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTBANNER: {
          if("layout/game_layout_banner_0".equals(tag)) {
            return new GameLayoutBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTDETAILALBUM: {
          if("layout/game_layout_detail_album_0".equals(tag)) {
            return new GameLayoutDetailAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_detail_album is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTDETAILBANNER: {
          if("layout/game_layout_detail_banner_0".equals(tag)) {
            return new GameLayoutDetailBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_detail_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTDETAILDOWNLOAD: {
          if("layout/game_layout_detail_download_0".equals(tag)) {
            return new GameLayoutDetailDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_detail_download is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTDETAILINTRODUCTION: {
          if("layout/game_layout_detail_introduction_0".equals(tag)) {
            return new GameLayoutDetailIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_detail_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTDETAILLIKE: {
          if("layout/game_layout_detail_like_0".equals(tag)) {
            return new GameLayoutDetailLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_detail_like is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTDOWNLOADLISTLIKE: {
          if("layout/game_layout_download_list_like_0".equals(tag)) {
            return new GameLayoutDownloadListLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_download_list_like is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTFINDGAME: {
          if("layout/game_layout_find_game_0".equals(tag)) {
            return new GameLayoutFindGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_find_game is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTGAMEAD: {
          if("layout/game_layout_game_ad_0".equals(tag)) {
            return new GameLayoutGameAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_game_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTGAMELIST: {
          if("layout/game_layout_game_list_0".equals(tag)) {
            return new GameLayoutGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTGAMERECENTLYLIST: {
          if("layout/game_layout_game_recently_list_0".equals(tag)) {
            return new GameLayoutGameRecentlyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_game_recently_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTGAMERECOMENDLIST: {
          if("layout/game_layout_game_recomend_list_0".equals(tag)) {
            return new GameLayoutGameRecomendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_game_recomend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTHOTGAME: {
          if("layout/game_layout_hot_game_0".equals(tag)) {
            return new GameLayoutHotGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_hot_game is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEMOREITEMLIST: {
          if("layout/game_more_item_list_0".equals(tag)) {
            return new GameMoreItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_more_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMESORTITEMLIST: {
          if("layout/game_sort_item_list_0".equals(tag)) {
            return new GameSortItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_sort_item_list is invalid. Received: " + tag);
        }
      }
    }
    // Null means "not handled here": the id is not one of this module's layouts.
    return null;
  }

  /**
   * Array form, for layouts whose root is several views. Only the first view's tag is used to
   * identify the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view form, an id from another module yields 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags on views after the first are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. Once the tag check passes, every layout of this module gets null
      // from this overload; the only way to throw is a known layout whose first view has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag such as "layout/game_item_list_0" into the resource id
   * R.layout.game_item_list. Returns 0 for a null or unknown tag, the same "not found" value the
   * SparseIntArray lookups use.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would reach the map lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. Returning that directly as int would unbox null
    // and throw NullPointerException, hence the conditional.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 16 gives "item" and 27 gives
   * "viewModel". Returns null for any id outside 0..27, because SparseArray.get yields null for
   * absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules whose layouts and variables this module also
   * relies on, so lookups this class cannot answer can be passed on to them. Each call creates new
   * mapper instances rather than reusing shared ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    result.add(new com.zx.cloudgame.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, read by convertBrIdToString. Ids run from 0
   * to 27 with no gaps, in alphabetical order of the names, and capacity 28 matches that count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0, "_all", stands for every variable of a binding at once rather than one named
      // variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "activeText");
      sKeys.put(3, "background");
      sKeys.put(4, "content");
      sKeys.put(5, "data");
      sKeys.put(6, "delClick");
      sKeys.put(7, "game");
      sKeys.put(8, "gameVo");
      sKeys.put(9, "gift");
      sKeys.put(10, "hint");
      sKeys.put(11, "isCloudGame");
      sKeys.put(12, "isDisableStatus");
      sKeys.put(13, "isFull");
      sKeys.put(14, "isVideoPause");
      sKeys.put(15, "isWifi");
      sKeys.put(16, "item");
      sKeys.put(17, "normalText");
      sKeys.put(18, "pointType");
      sKeys.put(19, "progress");
      sKeys.put(20, "qrUrl");
      sKeys.put(21, "searchGameViewModel");
      sKeys.put(22, "smsCode");
      sKeys.put(23, "status");
      sKeys.put(24, "title");
      sKeys.put(25, "url");
      sKeys.put(26, "videoPause");
      sKeys.put(27, "viewModel");
    }

    /**
     * Holder for the static table only; the private constructor keeps it from being instantiated
     * outside this class.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from tag string to resource id, read by getLayoutId. It holds the same 46 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Keys follow the "layout/<name>_0" form. A key that differs from the string in the matching
      // getDataBinder case makes getLayoutId accept a tag that getDataBinder rejects, or the other
      // way round.
      sKeys.put("layout/game_2_hor_item_list_0", com.zx.box.game.R.layout.game_2_hor_item_list);
      sKeys.put("layout/game_2_hor_video_item_list_0", com.zx.box.game.R.layout.game_2_hor_video_item_list);
      sKeys.put("layout/game_activity_all_game_0", com.zx.box.game.R.layout.game_activity_all_game);
      sKeys.put("layout/game_activity_download_list_0", com.zx.box.game.R.layout.game_activity_download_list);
      sKeys.put("layout/game_activity_game_detail_0", com.zx.box.game.R.layout.game_activity_game_detail);
      sKeys.put("layout/game_activity_game_more_0", com.zx.box.game.R.layout.game_activity_game_more);
      sKeys.put("layout/game_activity_game_search_0", com.zx.box.game.R.layout.game_activity_game_search);
      sKeys.put("layout/game_activity_main_0", com.zx.box.game.R.layout.game_activity_main);
      sKeys.put("layout/game_adapter_game_sort_0", com.zx.box.game.R.layout.game_adapter_game_sort);
      sKeys.put("layout/game_fragment_banner_0", com.zx.box.game.R.layout.game_fragment_banner);
      sKeys.put("layout/game_fragment_game_0", com.zx.box.game.R.layout.game_fragment_game);
      sKeys.put("layout/game_fragment_game_2_0", com.zx.box.game.R.layout.game_fragment_game_2);
      sKeys.put("layout/game_fragment_game_3_0", com.zx.box.game.R.layout.game_fragment_game_3);
      sKeys.put("layout/game_fragment_game_bbs_0", com.zx.box.game.R.layout.game_fragment_game_bbs);
      sKeys.put("layout/game_fragment_game_detail_0", com.zx.box.game.R.layout.game_fragment_game_detail);
      sKeys.put("layout/game_fragment_game_gift_0", com.zx.box.game.R.layout.game_fragment_game_gift);
      sKeys.put("layout/game_fragment_game_list_0", com.zx.box.game.R.layout.game_fragment_game_list);
      sKeys.put("layout/game_fragment_game_sort_0", com.zx.box.game.R.layout.game_fragment_game_sort);
      sKeys.put("layout/game_item_banner_0", com.zx.box.game.R.layout.game_item_banner);
      sKeys.put("layout/game_item_banner_list_0", com.zx.box.game.R.layout.game_item_banner_list);
      sKeys.put("layout/game_item_detail_album_image_0", com.zx.box.game.R.layout.game_item_detail_album_image);
      sKeys.put("layout/game_item_download_list_0", com.zx.box.game.R.layout.game_item_download_list);
      sKeys.put("layout/game_item_game2_recently_0", com.zx.box.game.R.layout.game_item_game2_recently);
      sKeys.put("layout/game_item_game2_recommend_0", com.zx.box.game.R.layout.game_item_game2_recommend);
      sKeys.put("layout/game_item_game_detail_gift_0", com.zx.box.game.R.layout.game_item_game_detail_gift);
      sKeys.put("layout/game_item_hot_0", com.zx.box.game.R.layout.game_item_hot);
      sKeys.put("layout/game_item_like_game_0", com.zx.box.game.R.layout.game_item_like_game);
      sKeys.put("layout/game_item_list_0", com.zx.box.game.R.layout.game_item_list);
      sKeys.put("layout/game_item_new_banner_0", com.zx.box.game.R.layout.game_item_new_banner);
      sKeys.put("layout/game_item_search_history_0", com.zx.box.game.R.layout.game_item_search_history);
      sKeys.put("layout/game_item_search_hot_0", com.zx.box.game.R.layout.game_item_search_hot);
      sKeys.put("layout/game_layout_banner_0", com.zx.box.game.R.layout.game_layout_banner);
      sKeys.put("layout/game_layout_detail_album_0", com.zx.box.game.R.layout.game_layout_detail_album);
      sKeys.put("layout/game_layout_detail_banner_0", com.zx.box.game.R.layout.game_layout_detail_banner);
      sKeys.put("layout/game_layout_detail_download_0", com.zx.box.game.R.layout.game_layout_detail_download);
      sKeys.put("layout/game_layout_detail_introduction_0", com.zx.box.game.R.layout.game_layout_detail_introduction);
      sKeys.put("layout/game_layout_detail_like_0", com.zx.box.game.R.layout.game_layout_detail_like);
      sKeys.put("layout/game_layout_download_list_like_0", com.zx.box.game.R.layout.game_layout_download_list_like);
      sKeys.put("layout/game_layout_find_game_0", com.zx.box.game.R.layout.game_layout_find_game);
      sKeys.put("layout/game_layout_game_ad_0", com.zx.box.game.R.layout.game_layout_game_ad);
      sKeys.put("layout/game_layout_game_list_0", com.zx.box.game.R.layout.game_layout_game_list);
      sKeys.put("layout/game_layout_game_recently_list_0", com.zx.box.game.R.layout.game_layout_game_recently_list);
      sKeys.put("layout/game_layout_game_recomend_list_0", com.zx.box.game.R.layout.game_layout_game_recomend_list);
      sKeys.put("layout/game_layout_hot_game_0", com.zx.box.game.R.layout.game_layout_hot_game);
      sKeys.put("layout/game_more_item_list_0", com.zx.box.game.R.layout.game_more_item_list);
      sKeys.put("layout/game_sort_item_list_0", com.zx.box.game.R.layout.game_sort_item_list);
    }

    /**
     * Holder for the static table only; the private constructor keeps it from being instantiated
     * outside this class.
     */
    private InnerLayoutIdLookup() {}
  }
}
