/*
 * Binds a user row in search results to a SearchUserVo. The row shows the avatar, an optional
 * frame, the level icon, nickname, age with a sex-specific icon and background color, an optional
 * guild name, and a follow button whose label and style depend on isFollow. setSearchUser, or
 * setVariable with BR.data, stores the model, sets dirty bit 0x1 and requests a rebind. The
 * constructor's invalidateAll sets bit 0x2 so the first pass runs. executeBindings works on a
 * local copy of the flags. It reads every model value, then adds branch bits for the female,
 * frame-present and follow-state choices. Of those bits, only the frame-present one (0x20) is
 * later tested, to decide whether to measure the frame icon string. After that it pushes values to
 * the eight views in one block.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemSearchUserBindingImpl extends BbsItemSearchUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers the root ConstraintLayout at index 0 and seven child views at
        // indices 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BbsItemSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zx.box.common.widget.CommonButtonView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (com.zx.box.common.widget.TextDrawable) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.btnFollow.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAge.setTag(null);
        this.tvGuildName.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            // The BR.data variable is stored as the search user. A value of another type throws
            // ClassCastException at the cast.
            setSearchUser((com.zx.box.bbs.model.SearchUserVo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSearchUser(@Nullable com.zx.box.bbs.model.SearchUserVo Data) {
        this.mSearchUser = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered with the superclass, so no model field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under one lock so a setSearchUser during binding triggers another pass rather
        // than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at a neutral default. A null model therefore binds age "0", the male
        // icon and color, the follow label and hidden frame and guild views, instead of leaving
        // the previous row's content.
        android.graphics.drawable.Drawable tvAgeSexDrawable = null;
        java.lang.String tvAgeJavaLangStringValueOfDataAge = null;
        java.lang.String guildName = null;
        java.lang.String frameIcon = null;
        int dataAge = 0;
        int tvAgeColor = 0;
        int dataIsFollow = 0;
        java.lang.String dataNickName = null;
        boolean dataIsFollow0 = false;
        java.lang.String dataIcon = null;
        boolean frameIconNotEmpty = false;
        boolean frameIconShown = false;
        java.lang.String levelIcon = null;
        boolean guildNamenull = false;
        com.zx.box.bbs.model.SearchUserVo data = mSearchUser;
        boolean dataFemale = false;
        int defaultDrawable = 0;
        boolean frameIconNotNull = false;
        java.lang.String followText = null;

        // Bits 0x1 and 0x2 are the only ones set outside this method, so this block runs whenever
        // the method has anything to do.
        if ((dirtyFlags & 0x3L) != 0) {

                // read @drawable/common_ic_default
                defaultDrawable = R.drawable.common_ic_default;

                // isFollow is read as an int, not a boolean, so the follow state is decided by
                // comparing it with 0 further down.
                if (data != null) {
                    // read data.frameIcon
                    frameIcon = data.getFrameIcon();
                    // read data.age
                    dataAge = data.getAge();
                    // read data.female
                    dataFemale = data.isFemale();
                    // read data.isFollow
                    dataIsFollow = data.isFollow();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.guildName
                    guildName = data.getGuildName();
                    // read data.levelIcon
                    levelIcon = data.getLevelIcon();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // These bits only record which branch of the female choice was taken in the local
                // flag copy. Nothing below tests 0x40 through 0x200, so they have no effect on
                // what is bound.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataFemale) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read (frameIcon) != (null)
                frameIconNotNull = (frameIcon) != (null);
                // read String.valueOf(data.age)
                tvAgeJavaLangStringValueOfDataAge = java.lang.String.valueOf(dataAge);
                // read data.female? @color/cl_FF83D6 : @color/cl_4DD6FF
                tvAgeColor = dataFemale ? getColorFromResource(tvAge, R.color.cl_FF83D6) : getColorFromResource(tvAge, R.color.cl_4DD6FF);
                // read data.female? @drawable/ic_sex_woman : @drawable/ic_sex_man
                tvAgeSexDrawable = dataFemale ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAge.getContext(), R.drawable.ic_sex_woman) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAge.getContext(), R.drawable.ic_sex_man);
                // read data.isFollow == 0
                dataIsFollow0 = (dataIsFollow) == (0);
                // read (guildName) != (null)
                guildNamenull = (guildName) != (null);
                // Bit 0x20 marks a non-null frame icon. It gates the length check below so the
                // string's length is only measured when it can exist.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (frameIconNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // As with the female bits, 0x4 and 0x8 record the follow branch but are never read
                // afterwards.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataIsFollow0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read data.isFollow == 0 ? @string/bbs_follow : @string/bbs_followed
                followText = btnFollow.getResources().getString(dataIsFollow0 ? R.string.bbs_follow : R.string.bbs_followed);
        }
        // An empty frame string passes the null test but fails this length check, so "" leaves
        // frameIconNotEmpty false.
        if ((dirtyFlags & 0x20L) != 0) {
            // read (frameIcon).length() > 0
            frameIconNotEmpty = (frameIcon != null ? frameIcon.length() : 0) > 0;
        }
        // Worked cases: null gives false without measuring, "" gives false, and any non-empty
        // string gives true.
        if ((dirtyFlags & 0x3L) != 0) {
            // the frame shows only for a non-empty frame icon
            frameIconShown = frameIconNotNull ? frameIconNotEmpty : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // isFollow 0 sets the bbs_follow label and passes true to the button-style adapter.
            // Any other value, such as 1 or -1, sets bbs_followed and passes false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, followText);
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveNegativeButton(this.btnFollow, dataIsFollow0);
            // The avatar goes through setImage with its third argument fixed to true, separate
            // from the URL adapter used for the frame and level icon.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImage(this.ivAvatar, dataIcon, true);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, frameIconShown);
            // The frame URL is loaded with no fallback image even when the previous line hides the
            // view. A null or empty URL is therefore handed to the adapter as is.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, frameIcon, null, null, null, null, null, null, null, null, null, null);
            // The level icon falls back to the common_ic_default drawable when its URL does not
            // load.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivLevelIcon, levelIcon, java.lang.Integer.valueOf(defaultDrawable), null, null, null, null, null, null, null, null, null);
            // The age is bound as text via String.valueOf, so an age of 23 shows "23" and a null
            // model shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, tvAgeJavaLangStringValueOfDataAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvAge, tvAgeSexDrawable);
            // The age label's background uses the dp_10 dimension converted to pixels and the
            // color chosen from the female flag.
            com.zx.box.common.util.binding.ShapeViewBindingAdapter.setBgNormal(this.tvAge, java.lang.Float.valueOf(this.tvAge.getResources().getDimension(R.dimen.dp_10)), java.lang.Integer.valueOf(tvAgeColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildName, guildName);
            // The guild label is shown for any non-null name, including an empty string, unlike
            // the frame, which also needs non-empty content.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvGuildName, guildNamenull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isFollow == 0 (false)
        flag 3 (0x8L): data.isFollow == 0 (true)
        flag 4 (0x10L): (frameIcon) != (null) (false)
        flag 5 (0x20L): (frameIcon) != (null) (true)
        flag 6 (0x40L): data.female (false)
        flag 7 (0x80L): data.female (true)
        flag 8 (0x100L): data.female (false)
        flag 9 (0x200L): data.female (true)
    flag mapping end*/
}
