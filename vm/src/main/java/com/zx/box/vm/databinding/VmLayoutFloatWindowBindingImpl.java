/*
 * Keeps the floating window's views in step with five ObservableBoolean inputs (mute, first-time
 * option tip, first-time tip, landscape, zoom) and a click listener. Setters and observable change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, works out which branch of each mute, landscape and zoom choice
 * applies, and passes drawables and isShow flags to the common binding adapters. The click
 * callbacks built in the constructor carry ids 1 to 5 and all route into _internalCallbackOnClick,
 * which forwards to whatever listener is set when the click happens.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Serves as the target of its own OnClickListener callbacks: each callback calls back into
 * _internalCallbackOnClick with the id it was built with.
 */
public class VmLayoutFloatWindowBindingImpl extends VmLayoutFloatWindowBinding implements com.zx.box.vm.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings creates no child bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to indices 15 to 23 of the bindings
        // array; for example, the constructor reads the surface view from index 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 15);
        sViewsWithIds.put(R.id.float_surface_view, 16);
        sViewsWithIds.put(R.id.iv_tip, 17);
        sViewsWithIds.put(R.id.iv_tip_bg, 18);
        sViewsWithIds.put(R.id.tv_tip_text, 19);
        sViewsWithIds.put(R.id.tipKnow, 20);
        sViewsWithIds.put(R.id.iv_tip_bg_h, 21);
        sViewsWithIds.put(R.id.tv_tip_text_h, 22);
        sViewsWithIds.put(R.id.tipKnowH, 23);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Gets !isLandscape as its isShow flag, like mboundView1, while mboundView6 and mboundView7
     * get isLandscape, so the two pairs always receive opposite flags.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Its isShow flag is isZoom, the same flag dragView gets.
     */
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView mboundView11;
    /**
     * Its isShow flag is true only when isZoom and isFirstTimeOptionTip are both true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * Its isShow flag is isFirstTimeTip in landscape and false in portrait; mboundView14 gets the
     * reverse.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * Receives the same float window icon resource as mboundView1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Attached to ivClose with id 5, which calls onDismiss.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Maps the inflated root into a 24-slot array: the 15 views with binding expressions at
     * indices 0 to 14, plus the 9 id-only views from sViewsWithIds.
     */
    public VmLayoutFloatWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private VmLayoutFloatWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots that updateRegistration uses, 0 to 4, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zx.box.common.widget.DragView) bindings[10]
            , (com.galtator.sdk.view.VMOSSurfaceView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags that mapBindings used to find each bound view; setRootTag then marks the
        // root with this binding.
        this.container.setTag(null);
        this.dragView.setTag(null);
        this.ivClose.setTag(null);
        this.ivMax.setTag(null);
        this.ivMin.setTag(null);
        this.ivMute.setTag(null);
        this.ivZoom.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zx.box.common.widget.shape.ShapeView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.zx.box.vm.generated.callback.OnClickListener(this, 4);
        // These ids are the sourceId values that _internalCallbackOnClick switches on: 4 mute, 5
        // close, 2 min, 1 max, 3 zoom. If one side is renumbered without the other, clicks reach
        // the wrong listener method.
        mCallback12 = new com.zx.box.vm.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.zx.box.vm.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.zx.box.vm.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.zx.box.vm.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit. The first
        // executeBindings then applies every expression, including the click listeners, which are
        // only attached under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view-applying mask in executeBindings contains 0x40, so this single bit
                // makes every branch run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including the listener bit 0x20.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id. An id not listed returns false and changes nothing, and a
        // value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isMute == variableId) {
            setIsMute((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.zx.box.vm.local.ui.widget.FloatWindowLayout.FloatWindowClickListener) variable);
        }
        else if (BR.isFirstTimeOptionTip == variableId) {
            setIsFirstTimeOptionTip((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isFirstTimeTip == variableId) {
            setIsFirstTimeTip((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isLandscape == variableId) {
            setIsLandscape((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isZoom == variableId) {
            setIsZoom((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMute(@Nullable androidx.databinding.ObservableBoolean IsMute) {
        // Registers the observable in local slot 0, so its changes reach case 0 of onFieldChange;
        // passing a new object moves the registration to that object.
        updateRegistration(0, IsMute);
        this.mIsMute = IsMute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMute);
        super.requestRebind();
    }
    @Override
    public void setIsFirstTimeOptionTip(@Nullable androidx.databinding.ObservableBoolean IsFirstTimeOptionTip) {
        // Slot 1 and dirty bit 0x2, following the same steps as setIsMute.
        updateRegistration(1, IsFirstTimeOptionTip);
        this.mIsFirstTimeOptionTip = IsFirstTimeOptionTip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFirstTimeOptionTip);
        super.requestRebind();
    }
    @Override
    public void setIsFirstTimeTip(@Nullable androidx.databinding.ObservableBoolean IsFirstTimeTip) {
        // Slot 2 and dirty bit 0x4.
        updateRegistration(2, IsFirstTimeTip);
        this.mIsFirstTimeTip = IsFirstTimeTip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFirstTimeTip);
        super.requestRebind();
    }
    @Override
    public void setIsLandscape(@Nullable androidx.databinding.ObservableBoolean IsLandscape) {
        // Slot 3 and dirty bit 0x8.
        updateRegistration(3, IsLandscape);
        this.mIsLandscape = IsLandscape;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLandscape);
        super.requestRebind();
    }
    @Override
    public void setIsZoom(@Nullable androidx.databinding.ObservableBoolean IsZoom) {
        // Slot 4 and dirty bit 0x10.
        updateRegistration(4, IsZoom);
        this.mIsZoom = IsZoom;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isZoom);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.zx.box.vm.local.ui.widget.FloatWindowLayout.FloatWindowClickListener Listener) {

        // No updateRegistration here, because the listener is not observable. The click callbacks
        // read mListener when a click happens, so a new listener takes effect on the next click
        // even before a rebind.
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings contains 0x20, so this bit only makes hasPendingBindings
            // true until the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 to 4); any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsMute((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsFirstTimeOptionTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsFirstTimeTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsLandscape((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIsZoom((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsMute(androidx.databinding.ObservableBoolean IsMute, int fieldId) {
        // Only a change reported with BR._all marks the field dirty. Returning true lets the base
        // class schedule a rebind; any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsFirstTimeOptionTip(androidx.databinding.ObservableBoolean IsFirstTimeOptionTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsFirstTimeTip(androidx.databinding.ObservableBoolean IsFirstTimeTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLandscape(androidx.databinding.ObservableBoolean IsLandscape, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsZoom(androidx.databinding.ObservableBoolean IsZoom, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each working value starts at false, 0 or null and is applied only under a mask that also
        // gated its computation.
        boolean isZoomJavaLangBooleanFalseIntegerVmIcFloatWindowZoomPreVmIcFloatWindowZoomDefDragViewIntegerVisibleGoneDoubleJavaLangBooleanFalse = false;
        android.graphics.drawable.Drawable ivZoomAndroidDrawableVmIcFloatWindowZoomPreAndroidDrawableVmIcFloatWindowZoomDef = null;
        boolean isLandscapeJavaLangBooleanFalseMboundView14IntegerVisibleGoneDoubleJavaLangBooleanFalse = false;
        boolean isZoomJavaLangBooleanFalseMboundView12IntegerVisibleGoneDoubleJavaLangBooleanFalse = false;
        androidx.databinding.ObservableBoolean isMute = mIsMute;
        androidx.databinding.ObservableBoolean isFirstTimeOptionTip = mIsFirstTimeOptionTip;
        androidx.databinding.ObservableBoolean isFirstTimeTip = mIsFirstTimeTip;
        androidx.databinding.ObservableBoolean isLandscape = mIsLandscape;
        androidx.databinding.ObservableBoolean isZoom = mIsZoom;
        boolean isMuteBoolean = false;
        int ivMuteAndroidDrawableVmIcFloatWindowMuteEnableIvMuteAndroidDrawableVmIcFloatWindowMuteDisable = 0;
        boolean isFirstTimeTipJavaLangBooleanFalseMboundView14IntegerVisibleGoneDoubleJavaLangBooleanFalse = false;
        int mboundView6AndroidDrawableVmIcFloatWindowIconMboundView1AndroidDrawableVmIcFloatWindowIconMboundView6AndroidDrawableVmIcFloatWindowIconMboundView1AndroidDrawableVmIcFloatWindowIcon = 0;
        boolean isFirstTimeOptionTipJavaLangBooleanFalseMboundView13IntegerVisibleGoneDoubleJavaLangBooleanFalse = false;
        boolean isLandscapeBooleanFalseMboundView1MboundView2IntegerVisibleGoneDoubleBooleanFalse = false;
        boolean isLandscapeJavaLangBooleanFalseMboundView13IntegerVisibleGoneDoubleJavaLangBooleanFalse = false;

        // Runs when isMute changed or on a full rebind; a null isMute counts as false. Example:
        // isMute true picks vm_ic_float_window_mute_disable and sets bit 0x400, and false picks
        // mute_enable and sets bit 0x200.
        if ((dirtyFlags & 0x41L) != 0) {

                // read isMute
            isMuteBoolean = isMute != null ? isMute.get() : false;
            if(isMuteBoolean) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }

                // read isMute ? @drawable/vm_ic_float_window_mute_disable : @drawable/vm_ic_float_window_mute_enable
                ivMuteAndroidDrawableVmIcFloatWindowMuteEnableIvMuteAndroidDrawableVmIcFloatWindowMuteDisable = isMuteBoolean ? R.drawable.vm_ic_float_window_mute_disable : R.drawable.vm_ic_float_window_mute_enable;
        }
        // The icon resource never changes, so it is only applied on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

                // read @drawable/vm_ic_float_window_icon
                mboundView6AndroidDrawableVmIcFloatWindowIconMboundView1AndroidDrawableVmIcFloatWindowIconMboundView6AndroidDrawableVmIcFloatWindowIconMboundView1AndroidDrawableVmIcFloatWindowIcon = R.drawable.vm_ic_float_window_icon;
        }
        // The 0x4c mask includes the isFirstTimeTip bit because both tip panels depend on the
        // landscape and tip pair, so isLandscape is read again even when only the tip changed.
        if ((dirtyFlags & 0x4cL) != 0) {

                // read isLandscape
            isLandscapeJavaLangBooleanFalseMboundView14IntegerVisibleGoneDoubleJavaLangBooleanFalse = isLandscape != null ? isLandscape.get() : false;
            if(isLandscapeJavaLangBooleanFalseMboundView14IntegerVisibleGoneDoubleJavaLangBooleanFalse) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // read !isLandscape
            isLandscapeBooleanFalseMboundView1MboundView2IntegerVisibleGoneDoubleBooleanFalse = !isLandscapeJavaLangBooleanFalseMboundView14IntegerVisibleGoneDoubleJavaLangBooleanFalse;
            if(isLandscapeBooleanFalseMboundView1MboundView2IntegerVisibleGoneDoubleBooleanFalse) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // The 0x52 mask includes isFirstTimeOptionTip because mboundView12 needs isZoom as well;
        // 0x50 narrows this to isZoom alone for the drawable, dragView and mboundView11.
        if ((dirtyFlags & 0x52L) != 0) {

                // read isZoom
            isZoomJavaLangBooleanFalseIntegerVmIcFloatWindowZoomPreVmIcFloatWindowZoomDefDragViewIntegerVisibleGoneDoubleJavaLangBooleanFalse = isZoom != null ? isZoom.get() : false;
        if((dirtyFlags & 0x50L) != 0) {
            if(isZoomJavaLangBooleanFalseIntegerVmIcFloatWindowZoomPreVmIcFloatWindowZoomDefDragViewIntegerVisibleGoneDoubleJavaLangBooleanFalse) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // Bit 0x10000 means isZoom is true. It gates the read of isFirstTimeOptionTip further
        // down, so that observable is only read while zoomed.
        if((dirtyFlags & 0x52L) != 0) {
            if(isZoomJavaLangBooleanFalseIntegerVmIcFloatWindowZoomPreVmIcFloatWindowZoomDefDragViewIntegerVisibleGoneDoubleJavaLangBooleanFalse) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x50L) != 0) {

                // read isZoom ? @drawable/vm_ic_float_window_zoom_pre : @drawable/vm_ic_float_window_zoom_def
                ivZoomAndroidDrawableVmIcFloatWindowZoomPreAndroidDrawableVmIcFloatWindowZoomDef = AppCompatResources.getDrawable(this.ivZoom.getContext(), isZoomJavaLangBooleanFalseIntegerVmIcFloatWindowZoomPreVmIcFloatWindowZoomDefDragViewIntegerVisibleGoneDoubleJavaLangBooleanFalse ? R.drawable.vm_ic_float_window_zoom_pre : R.drawable.vm_ic_float_window_zoom_def);
        }
        }

        if ((dirtyFlags & 0x10000L) != 0 && isFirstTimeOptionTip != null) {

                // read isFirstTimeOptionTip
            isFirstTimeOptionTipJavaLangBooleanFalseMboundView13IntegerVisibleGoneDoubleJavaLangBooleanFalse = isFirstTimeOptionTip.get();
        }
        // When the 0x4c block ran, either 0x4000 (landscape) or 0x100 (portrait) is set, so
        // isFirstTimeTip is read on every such pass unless it is null, in which case the value
        // stays false.
        if ((dirtyFlags & 0x4100L) != 0 && isFirstTimeTip != null) {

                // read isFirstTimeTip
            isLandscapeJavaLangBooleanFalseMboundView13IntegerVisibleGoneDoubleJavaLangBooleanFalse = isFirstTimeTip.get();
        }
        if ((dirtyFlags & 0x4cL) != 0) {

                // read !isLandscape ? isFirstTimeTip : false
                isFirstTimeTipJavaLangBooleanFalseMboundView14IntegerVisibleGoneDoubleJavaLangBooleanFalse = isLandscapeBooleanFalseMboundView1MboundView2IntegerVisibleGoneDoubleBooleanFalse ? isLandscapeJavaLangBooleanFalseMboundView13IntegerVisibleGoneDoubleJavaLangBooleanFalse : false;
                // read isLandscape ? isFirstTimeTip : false
                isLandscapeJavaLangBooleanFalseMboundView13IntegerVisibleGoneDoubleJavaLangBooleanFalse = isLandscapeJavaLangBooleanFalseMboundView14IntegerVisibleGoneDoubleJavaLangBooleanFalse ? isLandscapeJavaLangBooleanFalseMboundView13IntegerVisibleGoneDoubleJavaLangBooleanFalse : false;
        }
        else {
                // This value is not applied, because the mboundView13 update is gated by the same
                // 0x4c mask.
                isLandscapeJavaLangBooleanFalseMboundView13IntegerVisibleGoneDoubleJavaLangBooleanFalse = false;
        }
        // read isZoom ? isFirstTimeOptionTip : false
        isZoomJavaLangBooleanFalseMboundView12IntegerVisibleGoneDoubleJavaLangBooleanFalse = (dirtyFlags & 0x52L) != 0 && isZoomJavaLangBooleanFalseIntegerVmIcFloatWindowZoomPreVmIcFloatWindowZoomDefDragViewIntegerVisibleGoneDoubleJavaLangBooleanFalse ? isFirstTimeOptionTipJavaLangBooleanFalseMboundView13IntegerVisibleGoneDoubleJavaLangBooleanFalse : false;

        if ((dirtyFlags & 0x50L) != 0) {

            // dragView and mboundView11 receive the same isZoom flag through
            // CommonBindingAdapter.isShow.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.dragView, isZoomJavaLangBooleanFalseIntegerVmIcFloatWindowZoomPreVmIcFloatWindowZoomDefDragViewIntegerVisibleGoneDoubleJavaLangBooleanFalse);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivZoom, ivZoomAndroidDrawableVmIcFloatWindowZoomPreAndroidDrawableVmIcFloatWindowZoomDef);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView11, isZoomJavaLangBooleanFalseIntegerVmIcFloatWindowZoomPreVmIcFloatWindowZoomDefDragViewIntegerVisibleGoneDoubleJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full rebind. They do not need attaching again when
            // mListener changes, because the callbacks look it up on each click.
            this.ivClose.setOnClickListener(mCallback12);
            this.ivMax.setOnClickListener(mCallback8);
            this.ivMin.setOnClickListener(mCallback9);
            this.ivMute.setOnClickListener(mCallback11);
            this.ivZoom.setOnClickListener(mCallback10);
            // Both icon views get the same resource id boxed as an Integer, with Boolean.TRUE in
            // the one non-null option slot and null in the others.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.mboundView1, Integer.valueOf(mboundView6AndroidDrawableVmIcFloatWindowIconMboundView1AndroidDrawableVmIcFloatWindowIconMboundView6AndroidDrawableVmIcFloatWindowIconMboundView1AndroidDrawableVmIcFloatWindowIcon), null, null, null, null, null, null, Boolean.TRUE, null, null, null);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.mboundView6, Integer.valueOf(mboundView6AndroidDrawableVmIcFloatWindowIconMboundView1AndroidDrawableVmIcFloatWindowIconMboundView6AndroidDrawableVmIcFloatWindowIconMboundView1AndroidDrawableVmIcFloatWindowIcon), null, null, null, null, null, null, Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The mute image uses the same setImageUrl adapter as the icons, but with every option
            // slot null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivMute, Integer.valueOf(ivMuteAndroidDrawableVmIcFloatWindowMuteEnableIvMuteAndroidDrawableVmIcFloatWindowMuteDisable), null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Gated by 0x48 rather than 0x4c, because these four views depend only on isLandscape
            // and not on the tip.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView1, isLandscapeBooleanFalseMboundView1MboundView2IntegerVisibleGoneDoubleBooleanFalse);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, isLandscapeBooleanFalseMboundView1MboundView2IntegerVisibleGoneDoubleBooleanFalse);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView6, isLandscapeJavaLangBooleanFalseMboundView14IntegerVisibleGoneDoubleJavaLangBooleanFalse);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView7, isLandscapeJavaLangBooleanFalseMboundView14IntegerVisibleGoneDoubleJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Gated by 0x52, so a change to isFirstTimeOptionTip alone also refreshes
            // mboundView12.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView12, isZoomJavaLangBooleanFalseMboundView12IntegerVisibleGoneDoubleJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Gated by 0x4c, so a change to either isLandscape or isFirstTimeTip refreshes both
            // tip panels together.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView13, isLandscapeJavaLangBooleanFalseMboundView13IntegerVisibleGoneDoubleJavaLangBooleanFalse);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView14, isFirstTimeTipJavaLangBooleanFalseMboundView14IntegerVisibleGoneDoubleJavaLangBooleanFalse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with. mListener is copied to a local
        // once and skipped if null, so clicks before setListener do nothing; an unknown id has no
        // effect.
        switch(sourceId) {
            case 1: {
                com.zx.box.vm.local.ui.widget.FloatWindowLayout.FloatWindowClickListener listener = mListener;
                if (listener != null) {
                    listener.onMax();
                }
                break;
            }
            case 2: {
                com.zx.box.vm.local.ui.widget.FloatWindowLayout.FloatWindowClickListener listener = mListener;
                if (listener != null) {
                    listener.onMin();
                }
                break;
            }
            case 3: {
                com.zx.box.vm.local.ui.widget.FloatWindowLayout.FloatWindowClickListener listener = mListener;
                if (listener != null) {
                    listener.onZoom();
                }
                break;
            }
            case 4: {
                com.zx.box.vm.local.ui.widget.FloatWindowLayout.FloatWindowClickListener listener = mListener;
                if (listener != null) {
                    listener.onMute();
                }
                break;
            }
            case 5: {
                com.zx.box.vm.local.ui.widget.FloatWindowLayout.FloatWindowClickListener listener = mListener;
                if (listener != null) {
                    listener.onDismiss();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-4 observed fields, bit 5 listener, bit 6 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
