/*
 * Holds the views of the game search screen for data binding, plus the GameSearchViewModel bound
 * to it. All seventeen view references are passed to the constructor in one fixed order and stored
 * once, and callers reach views through these fields instead of looking them up. setViewModel is
 * left to the concrete subclass, and getViewModel only reads mViewModel.
 */
package com.zx.box.game.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.game.vm.GameSearchViewModel;

/**
 * Binding for the search screen: the input, the history tags with their delete controls, the hot
 * list and the result list. All view references are final and set once in the constructor.
 */
public abstract class GameActivityGameSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgHotSearch;

  /**
   * Despite the cl prefix, this is a NestedScrollView, not a ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView clContent;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * 输入框
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rcyHot;

  @NonNull
  public final RecyclerView rcySearch;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TagFlowLayout tflGuildSearchHistory;

  @NonNull
  public final TextView tvHistory;

  /**
   * This is an ImageView, as is tvHot below, despite the tv prefix. Text calls such as setText are
   * not available on it.
   */
  @NonNull
  public final ImageView tvHistoryDelete;

  @NonNull
  public final ImageView tvHot;

  /**
   * A ShapeTextView from the common widget package, not a plain TextView.
   */
  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final TextView tvSearchHistoryDeleteAll;

  @NonNull
  public final TextView tvSearchHistoryFinish;

  @NonNull
  public final View viewSearch;

  @Bindable
  public GameSearchViewModel mViewModel;

  /**
   * The parameters follow the field order, which is alphabetical by view name. Mixing up two views
   * of the same type, such as the two RecyclerViews or the text views, would still compile but
   * would silently wire the wrong view.
   */
  public GameActivityGameSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgHotSearch, NestedScrollView clContent,
      ConstraintLayout clSearch, EditText edtSearch, ImageView ivBack, ImageView ivClear,
      RecyclerView rcyHot, RecyclerView rcySearch, StatusView statusView,
      TagFlowLayout tflGuildSearchHistory, TextView tvHistory, ImageView tvHistoryDelete,
      ImageView tvHot, ShapeTextView tvSearch, TextView tvSearchHistoryDeleteAll,
      TextView tvSearchHistoryFinish, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHotSearch = bgHotSearch;
    this.clContent = clContent;
    this.clSearch = clSearch;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rcyHot = rcyHot;
    this.rcySearch = rcySearch;
    this.statusView = statusView;
    this.tflGuildSearchHistory = tflGuildSearchHistory;
    this.tvHistory = tvHistory;
    this.tvHistoryDelete = tvHistoryDelete;
    this.tvHot = tvHot;
    this.tvSearch = tvSearch;
    this.tvSearchHistoryDeleteAll = tvSearchHistoryDeleteAll;
    this.tvSearchHistoryFinish = tvSearchHistoryFinish;
    this.viewSearch = viewSearch;
  }

  @Nullable
  public GameSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GameSearchViewModel viewModel);
}
