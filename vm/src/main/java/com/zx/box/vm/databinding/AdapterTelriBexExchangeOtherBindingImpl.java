package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Binding of adapter_cloud_phone_exchange_other, one play type offered when a cloud phone switches
 * version: its name, and a mark while it is the selected one.
 */
public class AdapterTelriBexExchangeOtherBindingImpl extends AdapterTelriBexExchangeOtherBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;

  /** Bit i is set by the setter of variable i (in declaration order); bit 2 marks the first bind. */
  private long mDirtyFlags = -1L;

  public AdapterTelriBexExchangeOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterTelriBexExchangeOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.tvPlayTypeName.setTag(null);
    this.ivSelected.setTag(null);
    this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig) variable);
    }
    else if (BR.type == variableId) {
      setType((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  public void setType(@Nullable java.lang.Integer Type) {
    this.mType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.type);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 observes data.isSelected, which the adapter's resetSelected flips.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig data = mData;
    androidx.databinding.ObservableBoolean dataIsSelected = null;
    boolean selected = false;
    java.lang.String playTypeText = null;
    // 0x1 data, 0x4 first bind, 0x8 data.isSelected changed.
    if ((dirtyFlags & 0xdL) != 0) {
      if (data != null) {
        dataIsSelected = data.isSelected();
      }
      updateRegistration(0, dataIsSelected);
      selected = dataIsSelected != null && dataIsSelected.get();
      mboundView0.setSelected(selected);
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivSelected, selected);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      if (data != null) {
        playTypeText = com.zx.box.common.model.PlayType.INSTANCE.getPlayTypeText(data.getPlayType());
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTypeName, playTypeText);
    }
  }
}
