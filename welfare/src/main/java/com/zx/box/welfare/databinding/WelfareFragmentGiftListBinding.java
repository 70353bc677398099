package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.welfare.vm.GiftListViewModel;

/**
 * Binding for the gift list of one game: the total, the list of gifts and the empty view, read
 * from viewModel.gameGiftListItem.
 */
public abstract class WelfareFragmentGiftListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView giftRcv;

  @NonNull
  public final HtmlTagTextView tvTotal;

  @Bindable
  public GiftListViewModel mViewModel;

  public WelfareFragmentGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, RecyclerView giftRcv, HtmlTagTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.giftRcv = giftRcv;
    this.tvTotal = tvTotal;
  }

  @Nullable
  public GiftListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GiftListViewModel viewModel);
}
