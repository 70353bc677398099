/*
 * Concrete binding for the system select dialog that turns the type, OS and appointed OS inputs
 * into texts, colours, backgrounds and visibility. Each setter sets one bit in mDirtyFlags and
 * requests a rebind, and a change inside the registered ObservableInt sets the same bit through
 * onFieldChange. executeBindings then takes and clears the flags under the lock and updates only
 * the views whose inputs changed. Setters may therefore be called in any order before the pending
 * rebind.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class DialogSystemSelectBindingImpl extends DialogSystemSelectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These views have ids but no expressions and are found by id at slots 8 to 10; slots 0 to 7
    // are tagged views whose tags are cleared after lookup.
    sViewsWithIds.put(R.id.tv_system_select, 8);
    sViewsWithIds.put(R.id.rcv, 9);
    sViewsWithIds.put(R.id.cl_bottom, 10);
  }
  @NonNull
  private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;

  /**
   * Bits are 0x1 appointOs, 0x2 os, 0x4 type and 0x8 full refresh; executeBindings adds higher
   * bits only to its local copy to record which branch of a type test applies.
   */
  private long mDirtyFlags = -1L;

  public DialogSystemSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogSystemSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved: the appointOs observable, registered at index 0 in
    // setAppointOs.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    this.btnCancel.setTag(null);
    this.btnConfirm.setTag(null);
    this.clUpgradeTelriBex.setTag(null);
    this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.syncRcv.setTag(null);
    this.tvImproveThePerformanceOfTelriBex.setTag(null);
    this.tvSyncData.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-refresh bit is set, yet every mask tested in executeBindings includes 0x8
      // except 0x80, which follows from it when type is 2, so all views are rebound; the underline
      // is applied only on this path.
      mDirtyFlags = 8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.appointOs == variableId) {
      setAppointOs((ObservableInt) variable);
    }
    else if (BR.os == variableId) {
      setOs((Integer) variable);
    }
    else if (BR.type == variableId) {
      setType((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppointOs(@Nullable ObservableInt AppointOs) {
    // Moves the change listener from the old observable to the new one, so later set calls on it
    // reach onFieldChange with local field 0.
    updateRegistration(0, AppointOs);
    this.mAppointOs = AppointOs;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.appointOs);
    super.requestRebind();
  }
  @Override
  public void setOs(@Nullable Integer Os) {
    this.mOs = Os;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.os);
    super.requestRebind();
  }
  @Override
  public void setType(@Nullable Integer Type) {
    this.mType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.type);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppointOs((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppointOs(ObservableInt AppointOs, int fieldId) {
    // Only whole-object notifications mark the appointed OS dirty; any other field id is ignored
    // and reports no change.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt appointOs = mAppointOs;
    Integer os = mOs;
    Integer type = mType;
    boolean typeInt2 = false;
    boolean typeInt1 = false;
    boolean osEqualsAppointOs = false;
    boolean showSyncData = false;
    String btnConfirmText = null;
    String tvTitleText = null;
    Drawable btnConfirmBackground = null;
    Drawable btnCancelBackground = null;
    int btnConfirmTextColor = 0;
    int btnCancelTextColor = 0;
    if ((dirtyFlags & 0xfL) != 0) {
      // A null type unboxes to 0, which is neither 1 nor 2.
      int safeUnboxType = ViewDataBinding.safeUnbox(type);
      typeInt2 = (safeUnboxType) == (2);
      if (typeInt2) {
        dirtyFlags |= 0x80L;
      }
      else {
        dirtyFlags |= 0x40L;
      }
      // Texts, colours and backgrounds depend only on type, so they are resolved only when type
      // changed or a full refresh is pending, not when only the OS values changed.
      if ((dirtyFlags & 0xcL) != 0) {
        typeInt1 = (safeUnboxType) == (1);
        if (typeInt1) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
          dirtyFlags |= 0x2000L;
          dirtyFlags |= 0x8000L;
          dirtyFlags |= 0x20000L;
        }
        else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
          dirtyFlags |= 0x1000L;
          dirtyFlags |= 0x4000L;
          dirtyFlags |= 0x10000L;
        }
        // Example: type 1 gives the positive text colour, the upgrade background and the
        // delete-tip text; type 2 or 0 falls to the second resource of each choice.
        btnConfirmTextColor = ViewDataBinding.getColorFromResource(btnConfirm, typeInt1 ? R.color.cl_positive_text_color : R.color.cl_white);
        btnConfirmBackground = AppCompatResources.getDrawable(btnConfirm.getContext(), typeInt1 ? R.drawable.vm_bg_btn_upgrade : R.drawable.vm_bg_cp_common_btn_upgrade);
        btnConfirmText = btnConfirm.getResources().getString(typeInt1 ? R.string.vm_cloud_upload_record_delete_tip_positive : R.string.vm_cloud_change_machine_sure);
        tvTitleText = tvTitle.getResources().getString(typeInt1 ? R.string.vm_cloud_change_system_select : R.string.vm_switch_new);
        btnCancelTextColor = typeInt1 ? ViewDataBinding.getColorFromResource(btnCancel, R.color.cl_main_color) : ViewDataBinding.getColorFromResource(btnCancel, R.color.cl_FF6611);
        btnCancelBackground = AppCompatResources.getDrawable(btnCancel.getContext(), typeInt1 ? R.drawable.vm_bg_btn_cancel : R.drawable.vm_bg_cp_common_btn_cancel);
      }
    }
    // the appointed OS is only compared when type is 2
    if ((dirtyFlags & 0x80L) != 0) {
      // A null observable counts as 0, matching how a null os unboxes.
      int appointOsGet = appointOs != null ? appointOs.get() : 0;
      osEqualsAppointOs = (ViewDataBinding.safeUnbox(os)) == (appointOsGet);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // Example: type 2 with os 3 and appointed OS 3 shows the sync views; type 2 with os 4, or
      // any other type, hides them.
      showSyncData = ((typeInt2) ? (osEqualsAppointOs) : (false));
    }
      if ((dirtyFlags & 0xcL) != 0) {
          ViewBindingAdapter.setBackground(this.btnCancel, btnCancelBackground);
          this.btnCancel.setTextColor(btnCancelTextColor);
          TextViewBindingAdapter.setText(this.btnConfirm, btnConfirmText);
          this.btnConfirm.setTextColor(btnConfirmTextColor);
          // The upgrade section follows typeInt2 but is only refreshed with the type-driven views,
          // which is enough because typeInt2 changes only with type.
          CommonBindingAdapter.isShow(this.clUpgradeTelriBex, typeInt2);
          ViewBindingAdapter.setBackground(this.btnConfirm, btnConfirmBackground);
          TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
      }
      if ((dirtyFlags & 0xfL) != 0) {
          CommonBindingAdapter.isShow(this.syncRcv, showSyncData);
          CommonBindingAdapter.isShow(this.tvSyncData, showSyncData);
      }
      if ((dirtyFlags & 0x8L) != 0) {
          CommonBindingAdapter.underline(this.tvImproveThePerformanceOfTelriBex, true);
      }
  }
}
