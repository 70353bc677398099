/*
 * Binds a level layout: an icon, a name text, an experience text and a third text view whose
 * visibility follows a show flag along with the other two. Each setter records a dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock and updates
 * only the views whose bits are set. The two observables sit in registration slots 0 and 1, so
 * their own change notifications arrive through onFieldChange, which marks the same bits without
 * replacing the holders.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.mine.R;
import com.zx.box.mine.model.LevelVo;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineFragmentLevelBindingImpl extends MineFragmentLevelBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits guarded by this object's lock: 1 for isShow, 2 for level and 4 for a full
     * invalidation. Any nonzero value means a bind is pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final AppCompatTextView mboundView3;
    @NonNull
    public final AppCompatTextView mboundView4;

    public MineFragmentLevelBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings gathers five views into the array: index 0 is the root layout, 1 is the
        // icon, and 2 to 4 are the three text views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public MineFragmentLevelBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 2, (AppCompatImageView) boundViews[1]);
        this.mDirtyFlags = -1L;
        this.levelIcon.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) boundViews[0];
        this.mboundView0 = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) boundViews[2];
        this.mboundView2 = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) boundViews[3];
        this.mboundView3 = appCompatTextView2;
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) boundViews[4];
        this.mboundView4 = appCompatTextView3;
        appCompatTextView3.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 start value with bit 4, so the first bind touches every
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks used by executeBindings (5 and 6), so a full invalidation
            // refreshes visibility and level content together.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // An unknown variable id returns false, which tells the caller the variable does not
        // belong to this layout.
        if (BR.isShow == variableId) {
            setIsShow((ObservableBoolean) obj);
        } else if (BR.level != variableId) {
            return false;
        } else {
            setLevel((ObservableField) obj);
        }
        return true;
    }

    @Override // com.zx.box.mine.databinding.MineFragmentLevelBinding
    public void setIsShow(@Nullable ObservableBoolean observableBoolean) {
        // Registering in slot 0 makes later changes inside the ObservableBoolean come back through
        // onFieldChange with local id 0.
        updateRegistration(0, observableBoolean);
        this.mIsShow = observableBoolean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }

    @Override // com.zx.box.mine.databinding.MineFragmentLevelBinding
    public void setLevel(@Nullable ObservableField<LevelVo> observableField) {
        updateRegistration(1, observableField);
        this.mLevel = observableField;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean isShow = this.mIsShow;
        ObservableField<LevelVo> level = this.mLevel;
        // bit 1: isShow, bit 2: level, bit 4: invalidate all
        long isShowDirty = dirtyFlags & 5L;
        boolean show;
        // With a null holder, show stays false, and that false still reaches the adapter when bit
        // 1 or bit 4 is set. When both bits are clear, the value is not used.
        if (isShowDirty != 0L && isShow != null) {
            show = isShow.get();
        } else {
            show = false;
        }
        String levelName = null;
        String levelIconUrl = null;
        String experienceText = null;
        long levelDirty = dirtyFlags & 6L;
        if (levelDirty != 0L) {
            // A null holder or an empty one gives no LevelVo. The icon URL and name then stay null
            // and experience stays 0, so the text is still formatted, with 0.
            LevelVo levelVo = level != null ? level.get() : null;
            int experience = 0;
            if (levelVo != null) {
                levelIconUrl = levelVo.getLevelBigIcon();
                levelName = levelVo.getLevelName();
                experience = levelVo.getExperience();
            }
            // Example: with an experience of 120, the mine_level_ex format receives 120 as its
            // only argument. The resources come from mboundView3's context.
            experienceText = this.mboundView3.getResources().getString(R.string.mine_level_ex, Integer.valueOf(experience));
        }
        if (levelDirty != 0L) {
            // Only the URL is passed. Every other option of the adapter is left null.
            ImageBindingAdapter.setImageUrl(this.levelIcon, levelIconUrl, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, levelName);
            TextViewBindingAdapter.setText(this.mboundView3, experienceText);
        }
        // Example: after setLevel alone the flags are 2, and 2 & 5 is 0, so visibility is left as
        // it was while the icon and texts update.
        if (isShowDirty != 0L) {
            CommonBindingAdapter.isShow(this.mboundView2, show);
            CommonBindingAdapter.isShow(this.mboundView3, show);
            CommonBindingAdapter.isShow(this.mboundView4, show);
        }
    }

    public final boolean onChangeIsShow(ObservableBoolean observableBoolean, int fieldId) {
        // Only BR._all marks isShow dirty. Any other field id returns false, so no rebind is
        // requested.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as onChangeIsShow, but it sets bit 2.
     */
    public final boolean onLevelChanged(ObservableField<LevelVo> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onLevelChanged((ObservableField) obj, fieldId);
        }
        return onChangeIsShow((ObservableBoolean) obj, fieldId);
    }
}
