package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.PunishInfoVo;

/**
 * Binding for a punishment record row in the management screens.
 */
public abstract class BbsItemManagePunishBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView timeText;

    @Bindable
    public PunishInfoVo mPunishInfo;

    /**
     * Four TextView arguments (name, reason, duration, time) and two ImageView arguments are
     * positional. Reordering them compiles but mislabels the record.
     */
    public BbsItemManagePunishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView avatarImage, ImageView statusImage, TextView nameText,
        TextView reasonText, TextView durationText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.nameText = nameText;
        this.reasonText = reasonText;
        this.durationText = durationText;
        this.timeText = timeText;
    }

    /**
     * Accepts null, so every expression on the record must tolerate missing data.
     */
    public abstract void setPunishInfo(@Nullable PunishInfoVo punishInfo);
}
