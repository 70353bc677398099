package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.ModeratorViewModel;
import com.zx.box.common.widget.MaxNestedScrollView;
import com.zx.box.common.widget.shape.ShapeView;

/**
 * Binding for the moderator dialog, which holds two separate lists, moderatorList and applyList,
 * alongside a MaxNestedScrollView.
 */
public abstract class BbsDialogModeratorBinding extends ViewDataBinding {
@NonNull
 public final ImageView closeIcon;
@NonNull
 public final RecyclerView moderatorList;
@NonNull
 public final RecyclerView applyList;
@NonNull
 public final MaxNestedScrollView scrollView;
@NonNull
 public final ShapeView bgShape;
@NonNull
 public final TextView titleText;
@NonNull
 public final TextView confirmText;
@NonNull
 public final TextView cancelText;
 @Bindable
 public ModeratorViewModel mViewModel;

 /**
  * The two RecyclerViews and three TextViews are matched by position only. Swapping same-typed
  * arguments compiles silently.
  */
 public BbsDialogModeratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, RecyclerView moderatorList, RecyclerView applyList,
      MaxNestedScrollView scrollView, ShapeView bgShape, TextView titleText, TextView confirmText,
      TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.moderatorList = moderatorList;
    this.applyList = applyList;
    this.scrollView = scrollView;
    this.bgShape = bgShape;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  /**
   * Null clears the view model.
   */
  public abstract void setViewModel(@Nullable ModeratorViewModel viewModel);
}
