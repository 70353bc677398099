package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.welfare.vm.WelfareViewModel3;

/**
 * Binding for the dialog that switches the game of the welfare page: a title bar with its close
 * button and the grid of games, which viewModel.gameList fills.
 */
public abstract class WelfareDialogGameListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public WelfareViewModel3 mViewModel;

  public WelfareDialogGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, RecyclerView recyclerView, RelativeLayout rlTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public WelfareViewModel3 getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable WelfareViewModel3 viewModel);
}
