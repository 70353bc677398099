package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;

/**
 * Binding for a played-game row built from AppCompat views.
 */
public abstract class BbsItemHavePlayedGameBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView timeText;

    @Bindable
    public GameVo mGame;

    /**
     * titleText and timeText share a type, so swapping them compiles silently. Keep this order.
     */
    public BbsItemHavePlayedGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    /**
     * Accepts null, so expressions on the game must tolerate it.
     */
    public abstract void setGame(@Nullable GameVo game);
}
