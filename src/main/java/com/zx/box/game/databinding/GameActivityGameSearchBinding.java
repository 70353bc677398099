package com.zx.box.game.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.game.vm.GameSearchViewModel;

/**
 * Binding for the search screen, with separate lists for history and results. All view references
 * are final and set once in the constructor.
 */
public abstract class GameActivityGameSearchBinding extends ViewDataBinding {
  /**
   * 输入框
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ShapeTextView searchButton;

  @Bindable
  public GameSearchViewModel mViewModel;

  public GameActivityGameSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, ImageView clearButton, ImageView backButton,
      RecyclerView historyList, RecyclerView resultList, StatusView statusView, TextView cancelText,
      ShapeTextView searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.historyList = historyList;
    this.resultList = resultList;
    this.statusView = statusView;
    this.cancelText = cancelText;
    this.searchButton = searchButton;
  }

  public abstract void setViewModel(@Nullable GameSearchViewModel viewModel);
}
