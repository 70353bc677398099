/*
 * Keeps the settings menu in step with a CloudGameViewModel: the currResolution LiveData picks
 * which of two definition options is highlighted and which label tvResolution shows, and the
 * menuDefinitionShow LiveData toggles the definition submenu and its fold icon. Changes only set
 * bits in mDirtyFlags and request a rebind; executeBindings later snapshots and clears the bits
 * and updates only the affected views. Bit 0x1 is currResolution, 0x2 menuDefinitionShow, 0x4 the
 * view model and 0x8 a full refresh; mask 0xd selects the resolution group and 0xe the submenu
 * group. Access to mDirtyFlags is synchronized on the instance.
 */
package com.zx.cloudgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.cloudgame.BR;
import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public class GameFragmentMenuSettingBindingImpl extends GameFragmentMenuSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * The views listed here have no binding expressions and are found by id at slots 6 to 10; slots
   * 0 to 5 are found by binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 6);
    sViewsWithIds.put(R.id.tv_user_name, 7);
    sViewsWithIds.put(R.id.tv_picture_quality, 8);
    sViewsWithIds.put(R.id.current_net_state, 9);
    sViewsWithIds.put(R.id.sw_cloud_device_net_state, 10);
  }

  /**
   * -1L sets every bit, but the constructor's invalidateAll replaces it with 0x8 before the first
   * pass.
   */
  private long mDirtyFlags = -1L;

  public GameFragmentMenuSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: 0 llMenuSetting (the root), 1 ivMenuUnfold, 2 tvResolution, 3 llMenuDefinition, 4
    // tvHighDefinition, 5 tvStandardDefinition, then the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private GameFragmentMenuSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 LiveData slots: slot 0 watches currResolution and slot 1 watches menuDefinitionShow.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[0], (android.widget.Switch) bindings[10]
        , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]);
    // Only the six tag-mapped views have their binding tags cleared.
    this.ivMenuUnfold.setTag(null);
    this.llMenuDefinition.setTag(null);
    this.llMenuSetting.setTag(null);
    this.tvHighDefinition.setTag(null);
    this.tvResolution.setTag(null);
    this.tvStandardDefinition.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both masks, so both groups are recomputed.
        mDirtyFlags = 0x8L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration; any other slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeCurrResolution((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeMenuDefinitionShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCurrResolution(androidx.lifecycle.MutableLiveData<java.lang.Integer> CurrResolution, int fieldId) {
    // Only a whole-value change counts; returning true tells the base class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMenuDefinitionShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MenuDefinitionShow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable CloudGameViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in both masks, so a new view model makes both LiveData fields be re-read and the
      // observers move to them.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((CloudGameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Snapshots and clears the flags under the lock, so a change during this pass sets fresh bits
    // and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelCurrResolutionGetValue = null;
    boolean viewModelMenuDefinitionShowGetValueBooleanTrueViewModelMenuDefinitionShowGetValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrResolution = null;
    java.lang.Boolean viewModelMenuDefinitionShowGetValue = null;
    java.lang.String tvResolutionAndroidStringMenuStandardDefinitionTvResolutionAndroidStringMenuHighDefinitionGetResourcesGetString = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMenuDefinitionShow = null;
    android.graphics.drawable.Drawable viewModelMenuDefinitionShowGetValueBooleanTrueViewModelMenuDefinitionShow = null;
    boolean viewModelCurrResolutionGetValueInt0 = false;
    com.zx.cloudgame.ui.CloudGameViewModel viewModel = mViewModel;
    boolean viewModelCurrResolutionGetValueInt1 = false;
    int standardDefbackgroundColorSelectedColor1AFF6611PickColor = 0;
    int highDefTextColorSelectedColorCl_FF6611PickColor = 0;
    int standardDefTextColorSelectedColorCl_FF6611SelectedColorWhitePickColor = 0;
    int highDefbackgroundColorSelectedColor1AFF6611PickColor = 0;

    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currResolution
                    viewModelCurrResolution = viewModel.getCurrResolution();
                }
            // Points slot 0 at the current view model's LiveData, also when that is null.
            updateLiveDataRegistration(0, viewModelCurrResolution);


            if (viewModelCurrResolution != null) {
                // read viewModel.currResolution.getValue()
                viewModelCurrResolutionGetValue = viewModelCurrResolution.getValue();
            }


            // safeUnbox turns a null Integer into 0, so a missing value selects the standard
            // option.
            viewModelCurrResolutionGetValueInt0 = ViewDataBinding.safeUnbox(viewModelCurrResolutionGetValue) == 0;
            viewModelCurrResolutionGetValueInt1 = ViewDataBinding.safeUnbox(viewModelCurrResolutionGetValue) == 1;
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelCurrResolutionGetValueInt0) {
                        // These higher bits record which branch each conditional took; they are
                        // set only on the local copy and never reach mDirtyFlags.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelCurrResolutionGetValueInt1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // Worked case: value 1 gives Int0 false and Int1 true, so standard gets white text on
            // transparent and high gets cl_FF6611 text on cl_1AFF6611; value 2 leaves both white
            // on transparent.
            standardDefTextColorSelectedColorCl_FF6611SelectedColorWhitePickColor = ViewDataBinding.getColorFromResource(tvStandardDefinition,
                viewModelCurrResolutionGetValueInt0 ? R.color.cl_FF6611 : R.color.white);
            standardDefbackgroundColorSelectedColor1AFF6611PickColor = ViewDataBinding.getColorFromResource(tvStandardDefinition,
                viewModelCurrResolutionGetValueInt0 ? R.color.cl_1AFF6611 : R.color.transparent);
            // Any value other than 0 picks menu_high_definition, so value 2 shows the
            // high-definition label while neither option is highlighted.
            tvResolutionAndroidStringMenuStandardDefinitionTvResolutionAndroidStringMenuHighDefinitionGetResourcesGetString = tvResolution.getResources()
                .getString(viewModelCurrResolutionGetValueInt0 ? R.string.menu_standard_definition : R.string.menu_high_definition);
            highDefTextColorSelectedColorCl_FF6611PickColor = viewModelCurrResolutionGetValueInt1 ?
                ViewDataBinding.getColorFromResource(tvHighDefinition, R.color.cl_FF6611) :
                ViewDataBinding.getColorFromResource(tvHighDefinition, R.color.white);
            highDefbackgroundColorSelectedColor1AFF6611PickColor = ViewDataBinding.getColorFromResource(tvHighDefinition,
                viewModelCurrResolutionGetValueInt1 ? R.color.cl_1AFF6611 : R.color.transparent);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.menuDefinitionShow
                    viewModelMenuDefinitionShow = viewModel.isMenuDefinitionShow();
                }
            updateLiveDataRegistration(1, viewModelMenuDefinitionShow);


            if (viewModelMenuDefinitionShow != null) {
                // read viewModel.menuDefinitionShow.getValue()
                viewModelMenuDefinitionShowGetValue = viewModelMenuDefinitionShow.getValue();
            }


            // safeUnbox turns a null Boolean into false, so a missing value passes false to isShow
            // and selects icon_menu_unfold.
            viewModelMenuDefinitionShowGetValueBooleanTrueViewModelMenuDefinitionShowGetValue = ViewDataBinding.safeUnbox(viewModelMenuDefinitionShowGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelMenuDefinitionShowGetValueBooleanTrueViewModelMenuDefinitionShowGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // true picks iv_menu_fold and false picks icon_menu_unfold.
            viewModelMenuDefinitionShowGetValueBooleanTrueViewModelMenuDefinitionShow = AppCompatResources.getDrawable(ivMenuUnfold.getContext(), viewModelMenuDefinitionShowGetValueBooleanTrueViewModelMenuDefinitionShowGetValue ? R.drawable.iv_menu_fold : R.drawable.icon_menu_unfold);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // convertColorToDrawable wraps each picked color in a drawable so it can serve as the
        // background.
        ViewBindingAdapter.setBackground(this.tvHighDefinition, Converters.convertColorToDrawable(highDefbackgroundColorSelectedColor1AFF6611PickColor));
        this.tvHighDefinition.setTextColor(highDefTextColorSelectedColorCl_FF6611PickColor);
        // The resolution label and both option styles are written together whenever any bit in 0xd
        // is set.
        TextViewBindingAdapter.setText(this.tvResolution, tvResolutionAndroidStringMenuStandardDefinitionTvResolutionAndroidStringMenuHighDefinitionGetResourcesGetString);
        ViewBindingAdapter.setBackground(this.tvStandardDefinition, Converters.convertColorToDrawable(standardDefbackgroundColorSelectedColor1AFF6611PickColor));
        this.tvStandardDefinition.setTextColor(standardDefTextColorSelectedColorCl_FF6611SelectedColorWhitePickColor);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The fold icon and the submenu flag both follow menuDefinitionShow, so they change
        // together.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMenuUnfold, viewModelMenuDefinitionShowGetValueBooleanTrueViewModelMenuDefinitionShow);
        CommonBindingAdapter.isShow(this.llMenuDefinition, viewModelMenuDefinitionShowGetValueBooleanTrueViewModelMenuDefinitionShowGetValue);
    }
  }
}
