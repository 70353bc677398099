package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.welfare.vm.WelfareViewModel3;

/**
 * Binding for the gifts by game page: the row of games with the button to all games, and the
 * frame that holds the gift list of the chosen game.
 */
public abstract class WelfareFragmentWelfare3Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnMoreGame;

  @NonNull
  public final FrameLayout fragmentFrame;

  @NonNull
  public final RecyclerView gameRcv;

  @Bindable
  public WelfareViewModel3 mViewModel;

  public WelfareFragmentWelfare3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMoreGame, FrameLayout fragmentFrame, RecyclerView gameRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreGame = btnMoreGame;
    this.fragmentFrame = fragmentFrame;
    this.gameRcv = gameRcv;
  }

  @Nullable
  public WelfareViewModel3 getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable WelfareViewModel3 viewModel);
}
