/*
 * Holds final references to thirty-two views of one inflated layout and one bindable
 * ReplyManageViewModel. The constructor first hands the binding component, root view and local
 * field count to ViewDataBinding, then stores each view argument in the field of the same name.
 * Because those fields are final, nothing can replace a view after construction. The model takes a
 * separate path: setData is abstract, so a concrete subclass decides how a model is stored and
 * applied, while getData only reads mData back.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.ReplyManageViewModel;
import com.zx.box.bbs.widget.ReplyDetailView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

/**
 * Abstract, so it cannot be instantiated as it stands. Any live instance is a concrete subclass
 * that supplies setData.
 */
public abstract class BbsActivityReplyManageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBan;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clReplyManage;

    /**
     * Both inputs are plain EditTexts. This class does no parsing or range checking of their text,
     * so any number read through getText() must be validated by the reader.
     */
    @NonNull
    public final EditText etPenalty;

    @NonNull
    public final EditText etReward;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ImageView ivHost;

    @NonNull
    public final ImageView ivModerator;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final ImageView ivPenaltyDelete;

    @NonNull
    public final ImageView ivRewardDelete;

    /**
     * The four RadioButtons are independent fields. Nothing in this class ties them together, so
     * checking one here does not uncheck the others.
     */
    @NonNull
    public final RadioButton rbBanDay1;

    @NonNull
    public final RadioButton rbBanDay3;

    @NonNull
    public final RadioButton rbBanDay7;

    @NonNull
    public final RadioButton rbReplyManageDel;

    @NonNull
    public final ReplyDetailView rdvContent;

    @NonNull
    public final ShapeLinearLayout slPenalty;

    @NonNull
    public final ShapeLinearLayout slReward;

    @NonNull
    public final NestedScrollView svContent;

    @NonNull
    public final TitleBar tbReplyManage;

    @NonNull
    public final TextView tvGuild;

    @NonNull
    public final TextView tvName;

    /**
     * Declared as CommonButtonView, not TextView, despite the tv prefix. Use the CommonButtonView
     * API for it.
     */
    @NonNull
    public final CommonButtonView tvOk;

    /**
     * tvPenaltyTitle, tvReplyManageTitle and tvRewardTitle are TextDrawable instances, while
     * tvGuild, tvName and tvPlate are plain TextViews. Do not assume one type for every tv field.
     */
    @NonNull
    public final TextDrawable tvPenaltyTitle;

    @NonNull
    public final TextView tvPlate;

    @NonNull
    public final TextDrawable tvReplyManageTitle;

    @NonNull
    public final TextDrawable tvRewardTitle;

    /**
     * The four divider fields are typed only as View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View viewContentDivide;

    @NonNull
    public final View viewRbDivide;

    @NonNull
    public final View viewRewardDivide;

    @NonNull
    public final View viewTitleDivide;

    /**
     * Public and not final. Writing it directly skips the subclass's setData and whatever that
     * method does beyond storing the model. It stays null until something assigns it.
     */
    @Bindable
    public ReplyManageViewModel mData;

    /**
     * Arguments are positional, and several neighbours share a type: seven ImageViews, four
     * RadioButtons and four Views. Swapping two of them still compiles but wires the wrong view to
     * a field.
     */
    public BbsActivityReplyManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBan, ConstraintLayout clContent, ConstraintLayout clReplyManage,
        EditText etPenalty, EditText etReward, ImageView ivAvatar, ImageView ivFrame,
        ImageView ivHost, ImageView ivModerator, ImageView ivOfficial, ImageView ivPenaltyDelete,
        ImageView ivRewardDelete, RadioButton rbBanDay1, RadioButton rbBanDay3,
        RadioButton rbBanDay7, RadioButton rbReplyManageDel, ReplyDetailView rdvContent,
        ShapeLinearLayout slPenalty, ShapeLinearLayout slReward, NestedScrollView svContent,
        TitleBar tbReplyManage, TextView tvGuild, TextView tvName, CommonButtonView tvOk,
        TextDrawable tvPenaltyTitle, TextView tvPlate, TextDrawable tvReplyManageTitle,
        TextDrawable tvRewardTitle, View viewContentDivide, View viewRbDivide,
        View viewRewardDivide, View viewTitleDivide) {
        // Java requires this call first. It passes the three leading arguments straight to
        // ViewDataBinding, and nothing in this class reads them again.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as given. The constructor does no null check, even though the fields
        // carry @NonNull.
        this.clBan = clBan;
        this.clContent = clContent;
        this.clReplyManage = clReplyManage;
        this.etPenalty = etPenalty;
        this.etReward = etReward;
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivHost = ivHost;
        this.ivModerator = ivModerator;
        this.ivOfficial = ivOfficial;
        this.ivPenaltyDelete = ivPenaltyDelete;
        this.ivRewardDelete = ivRewardDelete;
        this.rbBanDay1 = rbBanDay1;
        this.rbBanDay3 = rbBanDay3;
        this.rbBanDay7 = rbBanDay7;
        this.rbReplyManageDel = rbReplyManageDel;
        this.rdvContent = rdvContent;
        this.slPenalty = slPenalty;
        this.slReward = slReward;
        this.svContent = svContent;
        this.tbReplyManage = tbReplyManage;
        this.tvGuild = tvGuild;
        this.tvName = tvName;
        this.tvOk = tvOk;
        this.tvPenaltyTitle = tvPenaltyTitle;
        this.tvPlate = tvPlate;
        this.tvReplyManageTitle = tvReplyManageTitle;
        this.tvRewardTitle = tvRewardTitle;
        this.viewContentDivide = viewContentDivide;
        this.viewRbDivide = viewRbDivide;
        this.viewRewardDivide = viewRewardDivide;
        this.viewTitleDivide = viewTitleDivide;
    }

    /**
     * Abstract, so its body lives in the concrete subclass. The annotation allows null to be
     * passed.
     */
    public abstract void setData(@Nullable ReplyManageViewModel data);

    /**
     * Reads mData with no side effects. The result is null until a model has been stored there.
     */
    @Nullable
    public ReplyManageViewModel getData() {
        return mData;
    }
}
