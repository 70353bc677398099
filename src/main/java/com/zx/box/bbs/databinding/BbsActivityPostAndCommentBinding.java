package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.PostAndCommentViewModel;
import com.zx.box.common.widget.CommonButtonView;

/**
 * Holds two nested bindings, commentInfo and postInfo, for included layouts. Their views are
 * reached through those objects, not through fields here.
 */
public abstract class BbsActivityPostAndCommentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final BbsLayoutCommentInfoBinding commentInfo;

  @NonNull
  public final BbsLayoutPostInfoBinding postInfo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final CommonButtonView buttonAction;

  @Bindable
  public PostAndCommentViewModel viewModel;

  /**
   * Nested bindings arrive already built; this constructor only stores them. commentInfo and
   * postInfo have different types, so passing them swapped fails to compile.
   */
  public BbsActivityPostAndCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, ImageView imageBack,
      BbsLayoutCommentInfoBinding commentInfo, BbsLayoutPostInfoBinding postInfo,
      TextView textTitle, CommonButtonView buttonAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.imageBack = imageBack;
    this.commentInfo = commentInfo;
    this.postInfo = postInfo;
    this.textTitle = textTitle;
    this.buttonAction = buttonAction;
  }

  /**
   * Accepts only PostAndCommentViewModel. Null is permitted.
   */
  public abstract void setViewModel(@Nullable PostAndCommentViewModel viewModel);
}
