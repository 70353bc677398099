package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.model.WelfareGameData;

/**
 * Item binding with one image view and a nullable game data variable.
 */
public abstract class WelfareAdapterGameItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @Bindable
    public WelfareGameData mGameData;

    public WelfareAdapterGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Accepts null. Each concrete binding decides how a missing game is shown.
     */
    public abstract void setGameData(@Nullable WelfareGameData gameData);
}
