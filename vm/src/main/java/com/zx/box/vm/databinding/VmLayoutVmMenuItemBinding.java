/*
 * Declares the view references and two bindable variables, a visibility flag and an app model, for
 * one row of the vm_layout_vm_menu_item layout. The setters are abstract:
 * VmLayoutVmMenuItemBindingImpl stores each value, marks it dirty and schedules a rebind that
 * pushes it into the views, while the getters here only read the stored fields. Static inflate
 * methods build the binding from the layout.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.local.model.VmAppVo;
import com.zx.box.vm.R;
import com.zx.box.vm.local.ui.widget.FloatMenuSurfaceView;

public abstract class VmLayoutVmMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final FloatMenuSurfaceView floatSurfaceView;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Last value passed to setIsShow; when it is null the views are bound as if it held false.
   */
  @Bindable
  public ObservableBoolean mIsShow;

  /**
   * Last model passed to setAppVo; null leaves the icon bitmap and both name strings null when
   * bound.
   */
  @Bindable
  public VmAppVo mAppVo;

  public VmLayoutVmMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatMenuSurfaceView floatSurfaceView, AppCompatImageView leftImage,
      AppCompatImageView iconImage, AppCompatImageView rightImage, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatSurfaceView = floatSurfaceView;
    this.leftImage = leftImage;
    this.iconImage = iconImage;
    this.rightImage = rightImage;
    this.nameText = nameText;
  }

  public abstract void setIsShow(@Nullable ObservableBoolean isShow);

  @Nullable
  public ObservableBoolean getIsShow() {
    return mIsShow;
  }

  public abstract void setAppVo(@Nullable VmAppVo appVo);

  @Nullable
  public VmAppVo getAppVo() {
    return mAppVo;
  }

  @NonNull
  public static VmLayoutVmMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutVmMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutVmMenuItemBinding>inflateInternal(inflater, R.layout.vm_layout_vm_menu_item, root, attachToRoot, component);
  }
}
