/*
 * Holds the six views of a punishment record row and the PunishInfoVo shown in it, for androidx
 * data binding. View references are fixed by the constructor, and only the record can change,
 * through the abstract setPunishInfo.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.PunishInfoVo;

/**
 * Binding for a punishment record row of the management screens: the punished user's avatar and
 * frame and name, who punished, the points taken and the end of the punishment.
 */
public abstract class BbsItemManagePunishBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView timeText;

    @Bindable
    public PunishInfoVo mPunishInfo;

    /**
     * Four of the six parameters are TextView, so passing durationText, nameText, reasonText and
     * timeText out of order would still compile and put each text in the wrong view.
     */
    public BbsItemManagePunishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarImage, TextView durationText, TextView nameText, TextView reasonText,
        ImageView statusImage, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.durationText = durationText;
        this.nameText = nameText;
        this.reasonText = reasonText;
        this.statusImage = statusImage;
        this.timeText = timeText;
    }

    public abstract void setPunishInfo(@Nullable PunishInfoVo punishInfo);

    /**
     * Returns mPunishInfo unchanged, null until a record is stored.
     */
    @Nullable
    public PunishInfoVo getPunishInfo() {
        return mPunishInfo;
    }
}
