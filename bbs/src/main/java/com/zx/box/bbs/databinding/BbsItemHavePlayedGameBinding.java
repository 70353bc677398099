/*
 * Supplies data binding with the three views of a played-game row and the GameVo they belong to.
 * The views come in once through the constructor, and the game can change later through the
 * abstract setGame.
 */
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
 * Binding for a played-game row of the user centre: the game's icon, name and play tag.
 */
public abstract class BbsItemHavePlayedGameBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Stays null until a value is stored, and getGame returns it as is, so callers must handle a
     * row with no game.
     */
    @Bindable
    public GameVo mGame;

    public BbsItemHavePlayedGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconImage, AppCompatTextView timeText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public abstract void setGame(@Nullable GameVo game);

    @Nullable
    public GameVo getGame() {
        return mGame;
    }
}
