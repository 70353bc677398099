/*
 * Declares the abstract binding for the post manage form. It holds the action radio buttons, the
 * ban-day radio buttons, a reward and a penalty input (each an EditText with a delete icon inside
 * a ShapeLinearLayout), a TitleBar and a confirm button. The constructor forwards three arguments
 * to ViewDataBinding and stores twenty-three views. The PostManageViewModel sits in mData for
 * getData.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.PostManageViewModel;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

public abstract class BbsActivityPostManageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBan;

    @NonNull
    public final ConstraintLayout clPostManage;

    /**
     * etPenalty and etReward are plain EditText fields. The binding attaches no watcher or input
     * filter, so reading or limiting their text happens elsewhere.
     */
    @NonNull
    public final EditText etPenalty;

    @NonNull
    public final EditText etReward;

    /**
     * ivPenaltyDelete and ivRewardDelete are kept as separate references, and no click handling is
     * set here.
     */
    @NonNull
    public final ImageView ivPenaltyDelete;

    @NonNull
    public final ImageView ivRewardDelete;

    /**
     * The ban-day buttons are held one by one. Nothing in this class links them, so whether
     * checking one clears the others depends on the layout or other code.
     */
    @NonNull
    public final RadioButton rbBanDay1;

    @NonNull
    public final RadioButton rbBanDay3;

    @NonNull
    public final RadioButton rbBanDay7;

    /**
     * The three rbPostManage* buttons are likewise separate fields with no grouping in this class.
     */
    @NonNull
    public final RadioButton rbPostManageClose;

    @NonNull
    public final RadioButton rbPostManageDel;

    @NonNull
    public final RadioButton rbPostManageMove;

    @NonNull
    public final ShapeLinearLayout slPenalty;

    @NonNull
    public final ShapeLinearLayout slReward;

    /**
     * tbPostManage is the project's TitleBar widget, stored as given.
     */
    @NonNull
    public final TitleBar tbPostManage;

    /**
     * tvOk is a CommonButtonView. The three *Title fields below it are TextDrawable, and tvPlate
     * is a plain TextView.
     */
    @NonNull
    public final CommonButtonView tvOk;

    @NonNull
    public final TextDrawable tvPenaltyTitle;

    @NonNull
    public final TextView tvPlate;

    @NonNull
    public final TextDrawable tvPostManageTitle;

    @NonNull
    public final TextDrawable tvRewardTitle;

    /**
     * The three view*Divide fields are plain View.
     */
    @NonNull
    public final View viewRbDivide;

    @NonNull
    public final View viewRewardDivide;

    @NonNull
    public final View viewTitleDivide;

    /**
     * Public and non-final, so outside code can write it directly, bypassing setData. It is null
     * until assigned.
     */
    @Bindable
    public PostManageViewModel mData;

    /**
     * Six RadioButton arguments sit in a row, so passing rbBanDay3 where rbBanDay1 belongs
     * compiles but wires the wrong option. The same holds for the two EditText, two ImageView and
     * two ShapeLinearLayout pairs.
     */
    public BbsActivityPostManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBan, ConstraintLayout clPostManage, EditText etPenalty,
        EditText etReward, ImageView ivPenaltyDelete, ImageView ivRewardDelete,
        RadioButton rbBanDay1, RadioButton rbBanDay3, RadioButton rbBanDay7,
        RadioButton rbPostManageClose, RadioButton rbPostManageDel, RadioButton rbPostManageMove,
        ShapeLinearLayout slPenalty, ShapeLinearLayout slReward, TitleBar tbPostManage,
        CommonButtonView tvOk, TextDrawable tvPenaltyTitle, TextView tvPlate,
        TextDrawable tvPostManageTitle, TextDrawable tvRewardTitle, View viewRbDivide,
        View viewRewardDivide, View viewTitleDivide) {
        // ViewDataBinding gets the component, root and field count before any field is set, as
        // Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBan = clBan;
        this.clPostManage = clPostManage;
        this.etPenalty = etPenalty;
        this.etReward = etReward;
        this.ivPenaltyDelete = ivPenaltyDelete;
        this.ivRewardDelete = ivRewardDelete;
        this.rbBanDay1 = rbBanDay1;
        this.rbBanDay3 = rbBanDay3;
        this.rbBanDay7 = rbBanDay7;
        this.rbPostManageClose = rbPostManageClose;
        this.rbPostManageDel = rbPostManageDel;
        this.rbPostManageMove = rbPostManageMove;
        this.slPenalty = slPenalty;
        this.slReward = slReward;
        this.tbPostManage = tbPostManage;
        this.tvOk = tvOk;
        this.tvPenaltyTitle = tvPenaltyTitle;
        this.tvPlate = tvPlate;
        this.tvPostManageTitle = tvPostManageTitle;
        this.tvRewardTitle = tvRewardTitle;
        this.viewRbDivide = viewRbDivide;
        this.viewRewardDivide = viewRewardDivide;
        this.viewTitleDivide = viewTitleDivide;
    }

    /**
     * Abstract; a concrete subclass decides how the model is stored and applied. Null is allowed
     * by the annotation.
     */
    public abstract void setData(@Nullable PostManageViewModel data);

    /**
     * Returns mData unchanged, or null before any assignment.
     */
    @Nullable
    public PostManageViewModel getData() {
        return mData;
    }
}
