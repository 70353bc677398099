package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.welfare.model.GiftReceiveRecordGroup;

/**
 * Binding for one day of the claim record: its date and the list of that day's records.
 */
public abstract class WelfareItemGiftRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvDate;

  @Bindable
  public GiftReceiveRecordGroup mData;

  public WelfareItemGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.tvDate = tvDate;
  }

  @Nullable
  public GiftReceiveRecordGroup getData() {
    return mData;
  }

  public abstract void setData(@Nullable GiftReceiveRecordGroup data);
}
