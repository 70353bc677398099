/*
 * Binds a VM31GuideViewModel to the guide screen's views. It observes three
 * MutableLiveData<Boolean> values from the model (getGuideSkipped, getGuideDone and getGuideShown)
 * through LiveData slots 0–2. A change in any of them, a new model, or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and re-reads
 * and re-applies only the groups whose bits are set. Each Boolean drives a pair of views in
 * opposite directions, and two of them also drive a button's enabled state. isHonorRom drives
 * openText, whose click calls openHonorHelp.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.R;

import com.zx.box.common.util.binding.EnabledBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.generated.callback.OnClickListener;

public class VmFragmentLocalVm31GuideBindingImpl extends VmFragmentLocalVm31GuideBinding implements OnClickListener.Listener {

  /**
   * The layout has no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to fixed slots 10–32 of the bindings array that mapBindings fills. Slots 0–9
   * hold the root and the nine views whose tags the constructor clears.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_top_tip, 10);
    sViewsWithIds.put(R.id.iv_warn, 11);
    sViewsWithIds.put(R.id.play_container, 12);
    sViewsWithIds.put(R.id.iv_guide_play, 13);
    sViewsWithIds.put(R.id.tv_guide, 14);
    sViewsWithIds.put(R.id.line, 15);
    sViewsWithIds.put(R.id.tv_prepare_title, 16);
    sViewsWithIds.put(R.id.layout_phone_select_prepare, 17);
    sViewsWithIds.put(R.id.iv_phone_type_prepare, 18);
    sViewsWithIds.put(R.id.tv_phone_type_prepare, 19);
    sViewsWithIds.put(R.id.layout_wifi, 20);
    sViewsWithIds.put(R.id.tv_wifi_title, 21);
    sViewsWithIds.put(R.id.layout_notify, 22);
    sViewsWithIds.put(R.id.tv_notify_title, 23);
    sViewsWithIds.put(R.id.tv_content, 24);
    sViewsWithIds.put(R.id.iv_content, 25);
    sViewsWithIds.put(R.id.layout_phone_select, 26);
    sViewsWithIds.put(R.id.iv_phone_type, 27);
    sViewsWithIds.put(R.id.tv_phone_type, 28);
    sViewsWithIds.put(R.id.step_view, 29);
    sViewsWithIds.put(R.id.tv_open, 30);
    sViewsWithIds.put(R.id.view_line, 31);
    sViewsWithIds.put(R.id.viewPager, 32);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * mboundView3 receives the unboxed getGuideSkipped value and mboundView6 the unboxed
   * getGuideShown value. Each is the opposite of what shapeOpen and shapeBackground receive.
   */
  @NonNull
  public final android.widget.ImageView mboundView3;
  @NonNull
  public final android.widget.ImageView mboundView6;
  /**
   * This is the only click listener, with source id 1. It is attached to openText only when the
   * 0x10 bit is set, and it forwards clicks to _internalCallbackOnClick.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  /**
   * 33 is one past the highest slot used (32), so every index that the other constructor casts
   * exists.
   */
  public VmFragmentLocalVm31GuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 3 to the base class as the local field count, one per observed LiveData slot. Each view
   * is cast from a fixed slot, so a view that moves to another slot must be matched here.
   */
  public VmFragmentLocalVm31GuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (android.widget.ImageView) bindings[13]
        , (com.zx.box.common.widget.shape.ShapeView) bindings[5]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (com.zx.box.common.widget.shape.ShapeView) bindings[2]
        , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[1]
        , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.view.View) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (com.zx.box.vm.local.ui.widget.VMGuideStepView) bindings[29]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[14]
        , (com.zx.box.common.widget.shape.ShapeTextView) bindings[9]
        , (com.zx.box.common.widget.CommonButtonView) bindings[7]
        , (android.widget.TextView) bindings[23]
        , (com.zx.box.common.widget.CommonButtonView) bindings[30]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (com.zx.box.common.widget.CommonButtonView) bindings[4]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[31]
        , (com.zx.box.common.widget.WrapViewPager) bindings[32]
        );
    // Slots 0–9 are exactly the views this class writes to. Their tags are cleared once
    // mapBindings has located them.
    this.shapeBackground.setTag(null);
    this.shapeOpen.setTag(null);
    this.shapeWifi.setTag(null);
    this.shapeNotify.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.openText.setTag(null);
    this.tvNotifyOpen.setTag(null);
    this.tvWifiOpen.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // The flags field starts as all ones, and invalidateAll replaces it with 0x10. The first pass
    // therefore reads every state and attaches the click listener. With no model set yet, all
    // three states unbox to false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
      if (BR.viewModel == variableId) {
          setViewModel((com.zx.box.vm.local.viewmodel.VM31GuideViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.VM31GuideViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelNotifyState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelWifiState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelPrepareState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * A change reported as BR._all sets bit 0x1. Any other field id is ignored and returns false.
   */
  public final boolean onChangeViewModelNotifyState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNotifyState, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
  /**
   * Same as above for slot 1 and bit 0x2.
   */
  public final boolean onChangeViewModelWifiState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWifiState, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }
  /**
   * Same as above for slot 2 and bit 0x4.
   */
  public final boolean onChangeViewModelPrepareState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPrepareState, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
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
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNotifyState = null;
    java.lang.Boolean viewModelNotifyStateGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotifyState = false;
    java.lang.Boolean viewModelWifiStateGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotifyStateEquals0 = false;
    com.zx.box.vm.local.viewmodel.VM31GuideViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelPrepareStateAndroidxDatabindingViewDataBindingSafeUnboxViewModelPrepareState = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWifiState = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareState = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareStateEquals0 = false;
    boolean viewModelWifiStateGetValueEquals0 = false;
    boolean viewModelShowHelpUrl = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWifiState = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPrepareState = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // Runs on bits 0x1, 0x8 or 0x10: the getGuideSkipped LiveData changed, the model was
        // replaced, or everything was invalidated.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notifyState
                    viewModelNotifyState = viewModel.getGuideSkipped();
                }
                // Moves observation slot 0 to the current LiveData, or drops it when the model or
                // its LiveData is null. A replaced model therefore stops driving these views.
                updateLiveDataRegistration(0, viewModelNotifyState);


                // A null LiveData or a null value leaves the Boolean null. safeUnbox turns that
                // into false, and its negation into true.
                if (viewModelNotifyState != null) {
                    // read viewModel.notifyState.getValue()
                    viewModelNotifyStateGetValue = viewModelNotifyState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notifyState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotifyState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotifyStateGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notifyState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotifyStateEquals0 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelNotifyState);
        }
        // Same pattern for getGuideDone on slot 1, triggered by bits 0x2, 0x8 or 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.wifiState
                    viewModelWifiState = viewModel.getGuideDone();
                }
                updateLiveDataRegistration(1, viewModelWifiState);


                if (viewModelWifiState != null) {
                    // read viewModel.wifiState.getValue()
                    viewModelWifiStateGetValue = viewModelWifiState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wifiState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelWifiState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWifiStateGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wifiState.getValue())
                viewModelWifiStateGetValueEquals0 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelWifiState);
        }
        // Same pattern for getGuideShown on slot 2, triggered by bits 0x4, 0x8 or 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.prepareState
                    viewModelPrepareState = viewModel.getGuideShown();
                }
                updateLiveDataRegistration(2, viewModelPrepareState);


                if (viewModelPrepareState != null) {
                    // read viewModel.prepareState.getValue()
                    viewModelPrepareStateAndroidxDatabindingViewDataBindingSafeUnboxViewModelPrepareState = viewModelPrepareState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prepareState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrepareStateAndroidxDatabindingViewDataBindingSafeUnboxViewModelPrepareState);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prepareState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareStateEquals0 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareState);
        }
        // isHonorRom is a plain getter and is not observed. It is re-read only when the model is
        // set or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showHelpUrl
                    viewModelShowHelpUrl = viewModel.isHonorRom();
                }
        }
    }
    // When getGuideShown is true, shapeBackground receives false, mboundView6 receives true and
    // tvNotifyOpen is disabled. When it is false or null, each gets the reverse.
    if ((dirtyFlags & 0x1cL) != 0) {

        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.shapeBackground, androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareStateEquals0);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareState);
        // The enabled flag goes through EnabledBindingAdapter.bindEnabled and is then also set
        // directly on the view.
        EnabledBindingAdapter.bindEnabled(this.tvNotifyOpen, androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareStateEquals0);
        this.tvNotifyOpen.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareStateEquals0);
    }
    // Mirrors the block above for getGuideSkipped, driving shapeOpen, mboundView3 and tvWifiOpen.
    if ((dirtyFlags & 0x19L) != 0) {

        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.shapeOpen, androidxDatabindingViewDataBindingSafeUnboxViewModelNotifyStateEquals0);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelNotifyState);
        EnabledBindingAdapter.bindEnabled(this.tvWifiOpen, androidxDatabindingViewDataBindingSafeUnboxViewModelNotifyStateEquals0);
        this.tvWifiOpen.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelNotifyStateEquals0);
    }
    // When getGuideDone is true, shapeWifi receives true and shapeNotify false. No button state
    // depends on this value.
    if ((dirtyFlags & 0x1aL) != 0) {

        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.shapeWifi, androidxDatabindingViewDataBindingSafeUnboxViewModelWifiState);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.shapeNotify, viewModelWifiStateGetValueEquals0);
    }
    // openText's show flag follows isHonorRom, which stays false when there is no model.
    if ((dirtyFlags & 0x18L) != 0) {

        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.openText, viewModelShowHelpUrl);
    }
    // Only a full invalidation re-attaches the listener. The listener need not change with the
    // model, because the click handler reads mViewModel when it fires.
    if ((dirtyFlags & 0x10L) != 0) {

        this.openText.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.zx.box.vm.local.viewmodel.VM31GuideViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.openHonorHelp();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.notifyState
      flag 1 (0x2L): viewModel.wifiState
      flag 2 (0x4L): viewModel.prepareState
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
