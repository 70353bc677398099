/*
 * Holds the views of a game page for data binding: a background image, a scroll view and three
 * included sections. The sections' views are reached through their own bindings. There are no
 * bound variables, so content goes onto the views or the nested bindings directly.
 */
package com.zx.box.game.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class GameFragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final GameLayoutBannerBinding layoutBanner;

  @NonNull
  public final GameLayoutFindGameBinding layoutFindGame;

  /**
   * Named hotGameLayout, unlike the layout prefix the other two sections use.
   */
  @NonNull
  public final GameLayoutHotGameBinding hotGameLayout;

  @NonNull
  public final NestedScrollView scrollView;

  public GameFragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, GameLayoutBannerBinding layoutBanner,
      GameLayoutFindGameBinding layoutFindGame, GameLayoutHotGameBinding hotGameLayout,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.layoutBanner = layoutBanner;
    this.layoutFindGame = layoutFindGame;
    this.hotGameLayout = hotGameLayout;
    this.scrollView = scrollView;
  }
}
