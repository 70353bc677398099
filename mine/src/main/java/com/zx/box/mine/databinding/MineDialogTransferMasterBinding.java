/*
 * Holds the views of a layout with a title, close icon, divider, refresh layout, member
 * RecyclerView and OK button as final fields, each assigned once in the constructor. It also keeps
 * the bound GuildTransferMasterViewModel in mViewModel. A subclass must implement setViewModel to
 * store the model and schedule a rebind. getViewModel returns whatever was last stored, or null
 * before any set.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.mine.vm.GuildTransferMasterViewModel;

public abstract class MineDialogTransferMasterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final CommonButtonView okButton;

  @NonNull
  public final View dividerView;

  @Bindable
    public GuildTransferMasterViewModel mViewModel;

  public MineDialogTransferMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, RecyclerView memberList, SmartRefreshStateLayout refreshLayout,
      TextView navTitle, CommonButtonView okButton, View dividerView) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete binding
    // passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.memberList = memberList;
    this.refreshLayout = refreshLayout;
    this.navTitle = navTitle;
    this.okButton = okButton;
    this.dividerView = dividerView;
  }

  /**
   * Abstract so that the concrete binding decides which dirty bit a new model raises.
   */
  public abstract void setViewModel(@Nullable GuildTransferMasterViewModel viewModel);

    @Nullable
    public GuildTransferMasterViewModel getViewModel() {
        return mViewModel;
    }
}
