package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.PostCollectionViewModel;

/**
 * Shares its view model type with BbsActivityPostCollectionBinding and exposes only the avatar,
 * name and description views plus layoutRoot.
 */
public abstract class BbsActivityPostCollectionHeadBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textDesc;

  @Bindable
  public PostCollectionViewModel viewModel;

  /**
   * textName and textDesc are both TextView and positional. Passing them swapped compiles but
   * shows each text in the other view.
   */
  public BbsActivityPostCollectionHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, ImageView imageAvatar, TextView textName,
      TextView textDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.imageAvatar = imageAvatar;
    this.textName = textName;
    this.textDesc = textDesc;
  }

  /**
   * Null is permitted, as the annotation states.
   */
  public abstract void setViewModel(@Nullable PostCollectionViewModel viewModel);
}
