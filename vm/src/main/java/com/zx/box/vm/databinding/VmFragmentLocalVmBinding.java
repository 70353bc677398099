/*
 * Holds references to six views of the local VM layout and a LocalVmViewModel variable. The views
 * are passed once to the constructor and kept in final fields. The model is set afterwards through
 * the abstract setViewModel and read back with getViewModel.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.vm.local.viewmodel.LocalVmViewModel;

public abstract class VmFragmentLocalVmBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnPrivilege;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  public LocalVmViewModel mViewModel;

  /**
   * The parameter order must match the order in which a subclass passes the views.
   */
  public VmFragmentLocalVmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnPrivilege, ConstraintLayout rootLayout, ImageView imageView,
      RoundedImageView avatarImage, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrivilege = btnPrivilege;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * Left to a subclass, which decides how the new model reaches the views.
   */
  public abstract void setViewModel(@Nullable LocalVmViewModel viewModel);

  @Nullable
  public LocalVmViewModel getViewModel() {
    return mViewModel;
  }
}
