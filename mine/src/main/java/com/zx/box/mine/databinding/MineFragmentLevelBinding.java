/*
 * Declares the binding contract for a layout with a level icon and two observable inputs, a
 * LevelVo holder and a show flag, which the concrete subclass reads in its bind pass. Callers set
 * the inputs through the abstract setters, and each getter returns the last holder set, possibly
 * null.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.model.LevelVo;

public abstract class MineFragmentLevelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView levelIcon;
    @Bindable
    public ObservableField<LevelVo> mLevel;
    @Bindable
    public ObservableBoolean mIsShow;

    public MineFragmentLevelBinding(Object obj, View view, int localFieldCount, AppCompatImageView appCompatImageView) {
        super(obj, view, localFieldCount);
        this.levelIcon = appCompatImageView;
    }

    /**
     * Implementations register the holder so that later changes inside it schedule a rebind.
     */
    public abstract void setIsShow(@Nullable ObservableBoolean observableBoolean);

    public abstract void setLevel(@Nullable ObservableField<LevelVo> observableField);

    @Nullable
    public ObservableBoolean getIsShow() {
        return mIsShow;
    }

    @Nullable
    public ObservableField<LevelVo> getLevel() {
        return mLevel;
    }
}
