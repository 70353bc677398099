/*
 * Gives typed access to the views of the game_fragment_menu_gift_list layout and holds the
 * CloudGameViewModel they display. Callers get an instance from inflate or bind, then pass a view
 * model to setData, which the concrete subclass implements to turn it into view updates. The four
 * view fields are set once in the constructor and never change, while mData changes on each
 * setData call.
 */
package com.zx.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public abstract class GameFragmentMenuGiftListBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivLabelFree;

  @NonNull
  public final TextView ivLabelShare;

  @NonNull
  public final RecyclerView rvGiftGainAtOnce;

  @NonNull
  public final RecyclerView rvGiftGainDownload;

  /**
   * Current view model, written by the subclass's setData and read back by getData; it stays null
   * until one is set.
   */
  @Bindable
  public CloudGameViewModel mData;

  /**
   * The subclass passes views it has already located, plus the number of observable slots it
   * tracks; this class only keeps the references.
   */
  public GameFragmentMenuGiftListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivLabelFree, TextView ivLabelShare, RecyclerView rvGiftGainAtOnce,
      RecyclerView rvGiftGainDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabelFree = ivLabelFree;
    this.ivLabelShare = ivLabelShare;
    this.rvGiftGainAtOnce = rvGiftGainAtOnce;
    this.rvGiftGainDownload = rvGiftGainDownload;
  }

  /**
   * The subclass stores the value in mData, marks its flags and schedules a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable CloudGameViewModel data);

  @Nullable
  public CloudGameViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the new view stays detached.
   */
  @NonNull
  public static GameFragmentMenuGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static GameFragmentMenuGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentMenuGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameFragmentMenuGiftListBinding>inflateInternal(inflater, R.layout.game_fragment_menu_gift_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameFragmentMenuGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameFragmentMenuGiftListBinding>inflateInternal(inflater, R.layout.game_fragment_menu_gift_list, null, false, component);
  }

  /**
   * Binds a view already inflated from game_fragment_menu_gift_list instead of inflating a new
   * one.
   */
  public static GameFragmentMenuGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentMenuGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameFragmentMenuGiftListBinding)bind(component, view, R.layout.game_fragment_menu_gift_list);
  }
}
