/*
 * Holds the views and the bindable GiftListItem for the game_item_menu_gift_gain layout: the state
 * button text, the root ConstraintLayout and the gift image are final fields, and mData is read
 * back by getData. Instances come from the inflate overloads, all ending in
 * ViewDataBinding.inflateInternal with R.layout.game_item_menu_gift_gain, or from bind on an
 * inflated view. The overloads without a component use DataBindingUtil's default. setData is
 * abstract, so the subclass stores the item and maps its fields and receive status onto the views.
 */
package com.zx.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.cloudgame.R;
import com.zx.cloudgame.model.GiftListItem;

public abstract class GameItemMenuGiftGainBinding extends ViewDataBinding {
  /**
   * A TextView despite the btn prefix; the subclass sets its text, color and background from the
   * receive status.
   */
  @NonNull
  public final TextView btnGiftState;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivMenuGift;

  /**
   * Null until setData is called; the subclass reads it on every binding pass.
   */
  @Bindable
  public GiftListItem mData;

  public GameItemMenuGiftGainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGiftState, ConstraintLayout clRoot,
      ImageView ivMenuGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGiftState = btnGiftState;
    this.clRoot = clRoot;
    this.ivMenuGift = ivMenuGift;
  }

  public abstract void setData(@Nullable GiftListItem data);

  @Nullable
  public GiftListItem getData() {
    return mData;
  }

  @NonNull
  public static GameItemMenuGiftGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameItemMenuGiftGainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemMenuGiftGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root gets no parent layout params.
    return ViewDataBinding.<GameItemMenuGiftGainBinding>inflateInternal(inflater, R.layout.game_item_menu_gift_gain, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GameItemMenuGiftGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemMenuGiftGainBinding>inflateInternal(inflater, R.layout.game_item_menu_gift_gain, root, attachToRoot, component);
  }

  public static GameItemMenuGiftGainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameItemMenuGiftGainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind lookup's result for this layout id to this type.
    return (GameItemMenuGiftGainBinding)bind(component, view, R.layout.game_item_menu_gift_gain);
  }
}
