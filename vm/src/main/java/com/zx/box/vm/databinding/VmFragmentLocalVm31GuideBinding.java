/*
 * Holds typed references to the views of the guide layout and to the VM31GuideViewModel variable
 * that the layout binds. The subclass constructor hands in every view once, and each is kept in a
 * final field. The view model is set later through setViewModel, which
 * VmFragmentLocalVm31GuideBindingImpl implements by storing the model in mViewModel and scheduling
 * a rebind. After construction the Impl toggles shapeBackground, shapeOpen, shapeWifi, shapeNotify
 * and openText, and sets the enabled state of tvNotifyOpen and tvWifiOpen. The other fields are
 * plain view handles.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.WrapViewPager;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.local.ui.widget.VMGuideStepView;
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel;

public abstract class VmFragmentLocalVm31GuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final ImageView guidePlayImage;

  @NonNull
  public final ShapeView shapeBackground;

  @NonNull
  public final ImageView phoneTypeImage;

  @NonNull
  public final ImageView preparePhoneTypeImage;

  @NonNull
  public final AppCompatImageView warnImage;

  @NonNull
  public final ShapeView shapeOpen;

  @NonNull
  public final ShapeConstraintLayout shapeWifi;

  @NonNull
  public final ConstraintLayout notifyLayout;

  @NonNull
  public final ShapeConstraintLayout layoutPhoneSelect;

  @NonNull
  public final ConstraintLayout layoutPhoneSelectPrepare;

  @NonNull
  public final ShapeConstraintLayout shapeNotify;

  @NonNull
  public final ShapeConstraintLayout topTipLayout;

  @NonNull
  public final ConstraintLayout wifiLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayoutCompat playContainer;

  @NonNull
  public final VMGuideStepView guideStepView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ShapeTextView openText;

  @NonNull
  public final CommonButtonView tvNotifyOpen;

  @NonNull
  public final TextView notifyTitle;

  @NonNull
  public final CommonButtonView tvOpen;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvPhoneTypePrepare;

  @NonNull
  public final TextView prepareTitle;

  @NonNull
  public final CommonButtonView tvWifiOpen;

  @NonNull
  public final TextView wifiTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WrapViewPager viewPager;

  /**
   * Holds the last value passed to setViewModel and is null until then. While it is null, the
   * Impl's bindings treat all three LiveData states as false and isHonorRom as false.
   */
  @Bindable
  public VM31GuideViewModel mViewModel;

  /**
   * Passes the binding component, the root view and the count of observed LiveData slots to
   * ViewDataBinding; the Impl passes 3. It then takes one view per field in declaration order. The
   * subclass casts each view from its bindings array, so the parameter order must match that cast
   * list exactly.
   */
  public VmFragmentLocalVm31GuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView contentImage, ImageView guidePlayImage, ShapeView shapeBackground,
      ImageView phoneTypeImage, ImageView preparePhoneTypeImage, AppCompatImageView warnImage,
      ShapeView shapeOpen, ShapeConstraintLayout shapeWifi, ConstraintLayout notifyLayout,
      ShapeConstraintLayout layoutPhoneSelect, ConstraintLayout layoutPhoneSelectPrepare,
      ShapeConstraintLayout shapeNotify, ShapeConstraintLayout topTipLayout,
      ConstraintLayout wifiLayout, View dividerLine, LinearLayoutCompat playContainer,
      VMGuideStepView guideStepView, TextView contentText, TextView guideText, ShapeTextView openText,
      CommonButtonView tvNotifyOpen, TextView notifyTitle, CommonButtonView tvOpen,
      TextView tvPhoneType, TextView tvPhoneTypePrepare, TextView prepareTitle,
      CommonButtonView tvWifiOpen, TextView wifiTitle, View viewLine, WrapViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.guidePlayImage = guidePlayImage;
    this.shapeBackground = shapeBackground;
    this.phoneTypeImage = phoneTypeImage;
    this.preparePhoneTypeImage = preparePhoneTypeImage;
    this.warnImage = warnImage;
    this.shapeOpen = shapeOpen;
    this.shapeWifi = shapeWifi;
    this.notifyLayout = notifyLayout;
    this.layoutPhoneSelect = layoutPhoneSelect;
    this.layoutPhoneSelectPrepare = layoutPhoneSelectPrepare;
    this.shapeNotify = shapeNotify;
    this.topTipLayout = topTipLayout;
    this.wifiLayout = wifiLayout;
    this.dividerLine = dividerLine;
    this.playContainer = playContainer;
    this.guideStepView = guideStepView;
    this.contentText = contentText;
    this.guideText = guideText;
    this.openText = openText;
    this.tvNotifyOpen = tvNotifyOpen;
    this.notifyTitle = notifyTitle;
    this.tvOpen = tvOpen;
    this.tvPhoneType = tvPhoneType;
    this.tvPhoneTypePrepare = tvPhoneTypePrepare;
    this.prepareTitle = prepareTitle;
    this.tvWifiOpen = tvWifiOpen;
    this.wifiTitle = wifiTitle;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  /**
   * The Impl implements this by storing the value, setting the view-model bit and requesting a
   * rebind. A null argument is allowed and makes the next pass bind every state as false.
   */
  public abstract void setViewModel(@Nullable VM31GuideViewModel viewModel);

  /**
   * Returns the field directly, so it shows the most recent setViewModel value even before the
   * rebind that call scheduled has run.
   */
  @Nullable
  public VM31GuideViewModel getViewModel() {
    return mViewModel;
  }
}
