package com.zx.box.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.vm.GameMoreViewModel;

/**
 * Binding for the more games screen: back button, title and the list of the section's games.
 */
public abstract class GameActivityGameMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public GameMoreViewModel mViewModel;

  @Bindable
  public String mTitle;

  public GameActivityGameMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public GameMoreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GameMoreViewModel viewModel);
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);
}
