/*
 * Keeps the CP auth screen's views in step with a CpAuthViewModel and writes user input back to
 * it. Each of five LiveData properties on the view model is observed under a local field id from 0
 * to 4. A change sets one bit in mDirtyFlags and requests a rebind, and executeBindings later
 * reads only the properties whose bits, or the view-model and full-refresh bits, are set before
 * pushing values into views. Button clicks reach toggleAuth through mCallback4, and edits in
 * edtTwId flow back into twid through an inverse-binding listener. Every access to mDirtyFlags is
 * synchronized on this binding.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Implements the click Listener interface so the shared OnClickListener stub can call
 * _internalCallbackOnClick with its source id.
 */
public class VmActivityCpAuthBindingImpl extends VmActivityCpAuthBinding implements com.zx.box.vm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no tag, each mapped to its slot in the bindings array
        // (14 to 18), so mapBindings can place them after the tagged views in slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 14);
        sViewsWithIds.put(R.id.main_container, 15);
        sViewsWithIds.put(R.id.v_avatar_bg, 16);
        sViewsWithIds.put(R.id.tv_state, 17);
        sViewsWithIds.put(R.id.tv_auth_time_title, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The bits work as follows. 0x1 to 0x10 follow LiveData ids 0 to 4, 0x20 marks a new view
     * model reference and 0x40 a full refresh. Bits 0x80 to 0x400 are set only on the local copy
     * in executeBindings to record which side of a condition was taken. The all-ones start value
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VmActivityCpAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots, one per tagged or id-bearing view, and fills them from the inflated
        // tree before the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VmActivityCpAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many LiveData fields this binding can observe, matching
        // the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.zx.box.common.widget.CommonButtonView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.zx.box.common.widget.TitleBar) bindings[14]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[17]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that mapBindings used to find these views, so each view's tag starts out
        // null for the app.
        this.btnAuth.setTag(null);
        this.edtTwId.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvSafeInfo.setTag(null);
        this.tvAuthTime.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvName.setTag(null);
        this.tvTips.setTag(null);
        this.tvTwId.setTag(null);
        // Links the root view to this binding so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new com.zx.box.vm.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass. The view model is still null here, so the views
        // start from null text, false flags and an empty list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40. Every update mask in executeBindings includes this bit, so one
                // pass refreshes all views and also attaches the click and text listeners, which
                // nothing but 0x40 triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit remains, including one set by a LiveData change
        // that has not been bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set the view model by its BR id. Any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CpAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CpAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every property mask, so a new or null view model makes the next
            // pass reread all five LiveData values and move the observers to the new objects.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own bindable viewModel property before scheduling
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called with the local field id of the observed LiveData that changed. Each handler marks
        // its bit and returns true so the base class schedules a rebind, and ids outside 0 to 4
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrAuthTime((androidx.lifecycle.MutableLiveData<com.zx.box.vm.cloud.vm.AuthTimeSelectItem>) object, fieldId);
            case 1 :
                return onChangeViewModelSafeItems((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.CpAuthSafeInfoVo>>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrAuthInfo((androidx.lifecycle.MutableLiveData<com.zx.box.vm.cloud.model.CpAuthInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelTwid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAuthing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrAuthTime(androidx.lifecycle.MutableLiveData<com.zx.box.vm.cloud.vm.AuthTimeSelectItem> ViewModelCurrAuthTime, int fieldId) {
        // LiveData changes arrive with field id BR._all, and only those count. The four handlers
        // below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSafeItems(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.CpAuthSafeInfoVo>> ViewModelSafeItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrAuthInfo(androidx.lifecycle.MutableLiveData<com.zx.box.vm.cloud.model.CpAuthInfo> ViewModelCurrAuthInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTwid(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTwid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAuthing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuthing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the dirty bits under the lock. A change that arrives while views are
        // being updated then sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs during it.
        com.zx.box.vm.cloud.vm.CpAuthViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.zx.box.vm.cloud.vm.AuthTimeSelectItem> viewModelCurrAuthTime = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.vm.cloud.model.CpAuthSafeInfoVo>> viewModelSafeItems = null;
        androidx.lifecycle.LiveData<com.zx.box.vm.cloud.model.CpAuthInfo> viewModelCurrAuthInfo = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTwid = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAuthing = null;
        java.lang.String viewModelCurrAuthTimeDesc = null;
        com.zx.box.vm.cloud.vm.AuthTimeSelectItem viewModelCurrAuthTimeGetValue = null;
        java.util.List<com.zx.box.vm.cloud.model.CpAuthSafeInfoVo> viewModelSafeItemsGetValue = null;
        com.zx.box.vm.cloud.model.CpAuthInfo viewModelCurrAuthInfoGetValue = null;
        java.lang.String viewModelCurrAuthInfoGetValueAuthEndTimeFormat = null;
        java.lang.String viewModelCurrAuthInfoGetValueAuthEndTimeFormatTvEndTimeAndroidStringVmCpEndTimeAuthEndTimeFormat = null;
        java.lang.String viewModelCurrAuthInfoGetValueEltatorId = null;
        java.lang.String viewModelCurrAuthInfoGetValueTwId = null;
        java.lang.String viewModelCurrAuthInfoGetValueAuthUserName = null;
        java.lang.String viewModelCurrAuthInfoGetValueAuthIcon = null;
        java.lang.String viewModelTwidGetValue = null;
        boolean viewModelTwidNotEmpty = false;
        java.lang.Boolean viewModelIsAuthingGetValue = null;
        boolean viewModelIsAuthingGetValueJavaLangBoolean = false;
        boolean viewModelIsAuthingGetValueJavaLangBooleanViewModelIsAuthingGetValue = false;
        java.lang.String viewModelIsAuthingGetValueBtnAuthAndroidStringVmCpAuthStartBtnAuthAndroidStringVmCpAuthStop = null;
        boolean btnAuthEnabled = false;

        // 0x7f covers the property, view-model and full-refresh bits. Values are read only when
        // one of them is set, and otherwise stay null or false.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1, so a full refresh, a new view model or a currAuthTime
            // change rereads the selected time and its description for tvAuthTime.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currAuthTime
                        viewModelCurrAuthTime = viewModel.getCurrAuthTime();
                    }
                    // Registers id 0 on the current LiveData, or drops the old registration when
                    // it is null, so later changes arrive through onFieldChange.
                    updateLiveDataRegistration(0, viewModelCurrAuthTime);


                    if (viewModelCurrAuthTime != null) {
                        // read viewModel.currAuthTime.getValue()
                        viewModelCurrAuthTimeGetValue = viewModelCurrAuthTime.getValue();
                    }

                    if (viewModelCurrAuthTimeGetValue != null) {
                        // read viewModel.currAuthTime.getValue().getDesc()
                        viewModelCurrAuthTimeDesc = viewModelCurrAuthTimeGetValue.getDesc();
                    }
            }
            // 0x62 rereads the safe info list for rvSafeInfo, and 0x64 below rereads currAuthInfo
            // for the avatar, name, end time and id views.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.safeItems
                        viewModelSafeItems = viewModel.getSafeItems();
                    }
                    updateLiveDataRegistration(1, viewModelSafeItems);


                    if (viewModelSafeItems != null) {
                        // read viewModel.safeItems.getValue()
                        viewModelSafeItemsGetValue = viewModelSafeItems.getValue();
                    }
            }
            // Without an auth info value, name, end time, EltatorId and icon stay null, but both
            // String.format calls below still run.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currAuthInfo
                        viewModelCurrAuthInfo = viewModel.getCurrAuthInfo();
                    }
                    updateLiveDataRegistration(2, viewModelCurrAuthInfo);


                    if (viewModelCurrAuthInfo != null) {
                        // read viewModel.currAuthInfo.getValue()
                        viewModelCurrAuthInfoGetValue = viewModelCurrAuthInfo.getValue();
                    }
                    if (viewModelCurrAuthInfoGetValue != null) {
                        // read viewModel.currAuthInfo.getValue().getAuthUserName()
                        viewModelCurrAuthInfoGetValueAuthUserName = viewModelCurrAuthInfoGetValue.getAuthUserName();
                        // read viewModel.currAuthInfo.getValue().authEndTimeFormat()
                        viewModelCurrAuthInfoGetValueAuthEndTimeFormat = viewModelCurrAuthInfoGetValue.authEndTimeFormat();
                        // read viewModel.currAuthInfo.getValue().getEltatorId()
                        viewModelCurrAuthInfoGetValueEltatorId = viewModelCurrAuthInfoGetValue.getEltatorId();
                        // read viewModel.currAuthInfo.getValue().getAuthIcon()
                        viewModelCurrAuthInfoGetValueAuthIcon = viewModelCurrAuthInfoGetValue.getAuthIcon();
                    }

                    // read @string/vm_cp_end_time
                    viewModelCurrAuthInfoGetValueAuthEndTimeFormatTvEndTimeAndroidStringVmCpEndTimeAuthEndTimeFormat = java.lang.String.format(tvEndTime.getResources().getString(com.zx.box.vm.R.string.vm_cp_end_time), viewModelCurrAuthInfoGetValueAuthEndTimeFormat);
                    // read @string/vm_cp_tw_id
                    viewModelCurrAuthInfoGetValueTwId = java.lang.String.format(tvTwId.getResources().getString(com.zx.box.vm.R.string.vm_cp_tw_id), viewModelCurrAuthInfoGetValueEltatorId);
            }
            // 0x78 includes the isAuthing bit 0x10 because the button's enabled state depends on
            // both twid and isAuthing.
            if ((dirtyFlags & 0x78L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.twid
                        viewModelTwid = viewModel.getTwid();
                    }
                    updateLiveDataRegistration(3, viewModelTwid);


                    if (viewModelTwid != null) {
                        // read viewModel.twid.getValue()
                        viewModelTwidGetValue = viewModelTwid.getValue();
                    }


                    // read viewModel.twid.getValue().length() > 0
                    viewModelTwidNotEmpty = ((viewModelTwidGetValue != null) ? viewModelTwidGetValue.length() : 0) > 0;
                // Records on the local copy which side of the enable condition applies: 0x100 when
                // text is present, 0x80 when isAuthing must decide.
                if((dirtyFlags & 0x78L) != 0) {
                    if(viewModelTwidNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // safeUnbox turns a null value into false, so a missing state shows the start label
            // and the views tied to the not-authing side.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAuthing
                        viewModelIsAuthing = viewModel.isAuthing();
                    }
                    updateLiveDataRegistration(4, viewModelIsAuthing);


                    if (viewModelIsAuthing != null) {
                        // read viewModel.isAuthing.getValue()
                        viewModelIsAuthingGetValue = viewModelIsAuthing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuthing.getValue())
                    viewModelIsAuthingGetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuthingGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsAuthingGetValueJavaLangBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.isAuthing.getValue() ? @string/vm_cp_auth_stop : @string/vm_cp_auth_start
                    viewModelIsAuthingGetValueBtnAuthAndroidStringVmCpAuthStartBtnAuthAndroidStringVmCpAuthStop = btnAuth.getResources().getString((viewModelIsAuthingGetValueJavaLangBoolean) ? (com.zx.box.vm.R.string.vm_cp_auth_stop) : (com.zx.box.vm.R.string.vm_cp_auth_start));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuthing.getValue()))
                    viewModelIsAuthingGetValueJavaLangBooleanViewModelIsAuthingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsAuthingGetValueJavaLangBoolean));
            }
        }

        // Runs when twid is empty. If only twid changed, the 0x70 block was skipped, so isAuthing
        // is read here. Example: clearing twid while isAuthing holds true sets 0x8 then 0x80, and
        // btnAuthEnabled ends up true.
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAuthing
                    viewModelIsAuthing = viewModel.isAuthing();
                }
                // Also keeps the id 4 registration on the current LiveData along this path.
                updateLiveDataRegistration(4, viewModelIsAuthing);


                if (viewModelIsAuthing != null) {
                    // read viewModel.isAuthing.getValue()
                    viewModelIsAuthingGetValue = viewModelIsAuthing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuthing.getValue())
                viewModelIsAuthingGetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuthingGetValue);
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelIsAuthingGetValueJavaLangBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Example: a twid of "abc" gives true whatever isAuthing is. An empty or null twid with
        // isAuthing null gives false.
        if ((dirtyFlags & 0x78L) != 0) {
            // enabled while a twid is entered or an auth is running
            btnAuthEnabled = ((viewModelTwidNotEmpty) ? (true) : (viewModelIsAuthingGetValueJavaLangBoolean));
        }

        if ((dirtyFlags & 0x78L) != 0) {
            this.btnAuth.setEnabled(btnAuthEnabled);
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.btnAuth, btnAuthEnabled);
        }
        // Listeners are attached only on a full refresh. invalidateAll sets 0x40 in the
        // constructor, and later view model swaps leave the attached listeners in place.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnAuth.setOnClickListener(mCallback4);
            // The final argument hooks edtTwIdandroidTextAttrChanged so each text change is
            // written back to twid.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTwId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTwIdandroidTextAttrChanged);
        }
        // edtTwId, ivBanner, mboundView10 and tvTips receive the negated flag, while mboundView5
        // and tvEndTime receive the flag itself. For any isAuthing value, the two groups therefore
        // get opposite booleans.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAuth, viewModelIsAuthingGetValueBtnAuthAndroidStringVmCpAuthStartBtnAuthAndroidStringVmCpAuthStop);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.edtTwId, viewModelIsAuthingGetValueJavaLangBooleanViewModelIsAuthingGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivBanner, viewModelIsAuthingGetValueJavaLangBooleanViewModelIsAuthingGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView10, viewModelIsAuthingGetValueJavaLangBooleanViewModelIsAuthingGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView5, viewModelIsAuthingGetValueJavaLangBoolean);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvEndTime, viewModelIsAuthingGetValueJavaLangBoolean);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvTips, viewModelIsAuthingGetValueJavaLangBooleanViewModelIsAuthingGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // When the value came from this same EditText, TextViewBindingAdapter.setText leaves
            // the view unchanged because the text already matches. This stops the two-way binding
            // from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTwId, viewModelTwidGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, viewModelTwidNotEmpty);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, viewModelCurrAuthInfoGetValueAuthIcon, null, null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelCurrAuthInfoGetValueAuthEndTimeFormatTvEndTimeAndroidStringVmCpEndTimeAuthEndTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelCurrAuthInfoGetValueAuthUserName);
            // The text here is the vm_cp_tw_id string formatted with getEltatorId(), as computed
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTwId, viewModelCurrAuthInfoGetValueTwId);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null list is passed straight through when safeItems has no value or there is no
            // view model.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rvSafeInfo, viewModelSafeItemsGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthTime, viewModelCurrAuthTimeDesc);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback4, with id 1, is the only callback. A click
        // with no view model does nothing.
        com.zx.box.vm.cloud.vm.CpAuthViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.toggleAuth();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtTwIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the EditText text back into viewModel.twid
            java.lang.String twid = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTwId);
            // Reads the view model at change time. With no view model, or no twid LiveData, the
            // typed text is not stored.
            com.zx.box.vm.cloud.vm.CpAuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwid = viewModel.getTwid();
                if (viewModelTwid != null) {
                    // setValue must run on the main thread, which is where EditText text changes
                    // are reported.
                    viewModelTwid.setValue(twid);
                }
            }
        }
    };
    // expand tags = [{0==viewModel.currAuthTime, 1==viewModel.safeItems, 2==viewModel.currAuthInfo, 3==viewModel.twid, 4==viewModel.isAuthing}]
    // 0: com.zx.box.vm.cloud.vm.CpAuthViewModel.currAuthTime
    // 1: com.zx.box.vm.cloud.vm.CpAuthViewModel.safeItems
    // 2: com.zx.box.vm.cloud.vm.CpAuthViewModel.currAuthInfo
    // 3: com.zx.box.vm.cloud.vm.CpAuthViewModel.twid
    // 4: com.zx.box.vm.cloud.vm.CpAuthViewModel.isAuthing

}
