/*
 * Binding for the floating window layout. It holds one final reference for each named view,
 * including the VMOS surface view, the top bar buttons, the drag view and the tip views. It also
 * declares six bindable variables: five ObservableBoolean flags and a click listener. The getters
 * return the stored fields, while the setters are abstract and left to a concrete subclass.
 * Callers get an instance through inflate or bind, which resolve the vm_layout_float_window
 * resource and cast the result. The overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.galtator.sdk.view.VMOSSurfaceView;
import com.zx.box.common.widget.DragView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.vm.R;
import com.zx.box.vm.local.ui.widget.FloatWindowLayout;

public abstract class VmLayoutFloatWindowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final VMOSSurfaceView floatSurfaceView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMax;

  @NonNull
  public final AppCompatImageView ivMin;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTipBg;

  @NonNull
  public final ImageView ivTipBgH;

  @NonNull
  public final AppCompatImageView ivZoom;

  @NonNull
  public final ImageView tipKnow;

  @NonNull
  public final ImageView tipKnowH;

  @NonNull
  public final ShapeLinearLayout topBar;

  @NonNull
  public final TextView tvTipText;

  @NonNull
  public final TextView tvTipTextH;

  /**
   * The bindable fields stay null until their setter runs, so each getter can return null before
   * the binding is set up.
   */
  @Bindable
  public ObservableBoolean mIsFirstTimeOptionTip;

  @Bindable
  public ObservableBoolean mIsFirstTimeTip;

  @Bindable
  public ObservableBoolean mIsLandscape;

  @Bindable
  public ObservableBoolean mIsMute;

  @Bindable
  public ObservableBoolean mIsZoom;

  @Bindable
  public FloatWindowLayout.FloatWindowClickListener mListener;

  /**
   * The subclass supplies the views in the order of these parameters, and each is stored once in a
   * final field.
   */
  public VmLayoutFloatWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, DragView dragView,
      VMOSSurfaceView floatSurfaceView, AppCompatImageView ivClose, AppCompatImageView ivMax,
      AppCompatImageView ivMin, AppCompatImageView ivMute, ImageView ivTip, ImageView ivTipBg,
      ImageView ivTipBgH, AppCompatImageView ivZoom, ImageView tipKnow, ImageView tipKnowH,
      ShapeLinearLayout topBar, TextView tvTipText, TextView tvTipTextH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dragView = dragView;
    this.floatSurfaceView = floatSurfaceView;
    this.ivClose = ivClose;
    this.ivMax = ivMax;
    this.ivMin = ivMin;
    this.ivMute = ivMute;
    this.ivTip = ivTip;
    this.ivTipBg = ivTipBg;
    this.ivTipBgH = ivTipBgH;
    this.ivZoom = ivZoom;
    this.tipKnow = tipKnow;
    this.tipKnowH = tipKnowH;
    this.topBar = topBar;
    this.tvTipText = tvTipText;
    this.tvTipTextH = tvTipTextH;
  }

  /**
   * Only the declaration lives here; how storing the value leads to a rebind is decided by the
   * concrete subclass.
   */
  public abstract void setIsFirstTimeOptionTip(@Nullable ObservableBoolean IsFirstTimeOptionTip);

  @Nullable
  public ObservableBoolean getIsFirstTimeOptionTip() {
    return mIsFirstTimeOptionTip;
  }

  public abstract void setIsFirstTimeTip(@Nullable ObservableBoolean IsFirstTimeTip);

  @Nullable
  public ObservableBoolean getIsFirstTimeTip() {
    return mIsFirstTimeTip;
  }

  public abstract void setIsLandscape(@Nullable ObservableBoolean IsLandscape);

  @Nullable
  public ObservableBoolean getIsLandscape() {
    return mIsLandscape;
  }

  public abstract void setIsMute(@Nullable ObservableBoolean IsMute);

  @Nullable
  public ObservableBoolean getIsMute() {
    return mIsMute;
  }

  public abstract void setIsZoom(@Nullable ObservableBoolean IsZoom);

  @Nullable
  public ObservableBoolean getIsZoom() {
    return mIsZoom;
  }

  /**
   * The listener is kept like the flags, and its getter returns whatever the subclass setter last
   * stored.
   */
  public abstract void setListener(@Nullable FloatWindowLayout.FloatWindowClickListener Listener);

  @Nullable
  public FloatWindowLayout.FloatWindowClickListener getListener() {
    return mListener;
  }

  /**
   * Delegates to the deprecated overload with the default component; attachToRoot decides whether
   * the inflated view is added to root.
   */
  @NonNull
  public static VmLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmLayoutFloatWindowBinding bind(@NonNull View view) {
    // The view must be the root of an inflated vm_layout_float_window layout for the cast to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, which is then cast to
    // this type.
    return (VmLayoutFloatWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vm_layout_float_window, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout parameters of the root view are not resolved
    // against a parent.
    return (VmLayoutFloatWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vm_layout_float_window, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmLayoutFloatWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view by its layout id; a view from another layout would not yield this
    // binding type.
    return (VmLayoutFloatWindowBinding)bind(component, view, R.layout.vm_layout_float_window);
  }
}
