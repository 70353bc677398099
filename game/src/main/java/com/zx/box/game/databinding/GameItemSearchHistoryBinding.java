package com.zx.box.game.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.SearchHistoryVo;
import com.zx.box.common.widget.GradientTextView;

/**
 * Binding for one search history tag: the label with its delete mark, or the fold and unfold
 * controls that end a folded row.
 */
public abstract class GameItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ImageView ivUnfold;

  @NonNull
  public final GradientTextView tvLabel;

  @NonNull
  public final ImageView tvLabelDelete;

  @Bindable
  public SearchHistoryVo mData;

  public GameItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFold, ImageView ivUnfold, GradientTextView tvLabel, ImageView tvLabelDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFold = ivFold;
    this.ivUnfold = ivUnfold;
    this.tvLabel = tvLabel;
    this.tvLabelDelete = tvLabelDelete;
  }

  @Nullable
  public SearchHistoryVo getData() {
    return mData;
  }

  public abstract void setData(@Nullable SearchHistoryVo data);
}
