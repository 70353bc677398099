package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.SectionViewModel;
import com.zx.box.common.widget.MaxRecyclerView;

/**
 * Binds SectionViewModel to a dialog holding a MaxRecyclerView, a title and a divider.
 */
public abstract class BbsDialogSectionBinding extends ViewDataBinding {
  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View dividerView;

  @Bindable
  public SectionViewModel mViewModel;

  public BbsDialogSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxRecyclerView recyclerView, TextView titleView, View dividerView) {
    // Registers the root and the observable field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable SectionViewModel viewModel);
}
