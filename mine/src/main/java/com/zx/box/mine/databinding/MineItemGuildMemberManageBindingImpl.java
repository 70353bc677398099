/*
 * Binds a GuildMemberVo to a member management row. It loads the avatar, frame and level images,
 * shows or hides the frame image, picks the spinner arrow from settingPost, and sets the nickname
 * and position type. setVariable forwards only BR.item to setMember, which stores the member, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes the pending bits, reads the member,
 * derives the frame-icon visibility and the arrow resource, and then calls the adapters in one
 * block. mDirtyFlags is the shared state, and each access to it is synchronized on this.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineItemGuildMemberManageBindingImpl extends MineItemGuildMemberManageBinding
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_post has no layout tag and is found by id into slot 7. That slot becomes postLayout,
        // which is why it gets no setTag(null) below.
        sViewsWithIds.put(R.id.ll_post, 7);
    }


    public MineItemGuildMemberManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                @NonNull View root)
    {
        // 8 is the array size, one slot for each index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public MineItemGuildMemberManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The casts follow the superclass parameter order, so the indices are not sequential. For
        // example, levelIconView takes bindings[4] and nickNameView takes bindings[3].
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (com.zx.box.common.widget.TextDrawable) bindings[6]
        );
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.postIconView.setTag(null);
        this.levelIconView.setTag(null);
        this.spinnerView.setTag(null);
        this.nickNameView.setTag(null);
        this.positionDrawable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0x2 passes the 0x3 mask, so the first pass binds the defaults even before
            // setMember is called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and leaves the member unchanged.
        if (BR.item == variableId)
        {
            setMember((com.zx.box.mine.model.GuildMemberVo) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMember(@Nullable com.zx.box.mine.model.GuildMemberVo Member)
    {
        this.mMember = Member;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setMember that arrives during
            // this pass schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String memberFrameIcon = null;
        int memberPositionType = 0;
        boolean memberSettingPost = false;
        java.lang.String memberLevelIcon = null;
        java.lang.String memberIcon = null;
        int postIconViewMCommonIcDefault = 0;
        int avatarViewMCommonIcDefaultAvatar = 0;
        com.zx.box.mine.model.GuildMemberVo member = this.mMember;
        java.lang.String memberNikeName = null;

        if ((dirtyFlags & 0x3L) != 0)
        {

            // common_ic_default is used at the levelIconView call, not for postIconView as the
            // variable name says.
            postIconViewMCommonIcDefault = R.drawable.common_ic_default;
            avatarViewMCommonIcDefaultAvatar = R.drawable.common_ic_default_avatar;
            // A null member leaves every icon null, the name null, positionType 0 and settingPost
            // false. So the spinner shows the up arrow and the post icon is hidden.
            if (member != null)
            {
                // read member.frameIcon
                memberFrameIcon = member.getFrameIcon();
                // read member.settingPost
                memberSettingPost = member.isSettingPost();
                // read member.nikeName
                memberNikeName = member.getNikeName();
                // read member.positionType
                memberPositionType = member.getPositionType();
                // read member.levelIcon
                memberLevelIcon = member.getLevelIcon();
                // read member.icon
                memberIcon = member.getIcon();
            }
            if ((dirtyFlags & 0x3L) != 0)
            {
                if (memberSettingPost)
                {
                    dirtyFlags |= 0x8L;
                } else
                {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        // frameIcon is null both when the member is null and when the member has no frame.
        boolean javaLangStringMemberFrameIconNull = (memberFrameIcon) != (null);
        if ((dirtyFlags & 0x3L) != 0)
        {
            if (javaLangStringMemberFrameIconNull)
            {
                dirtyFlags |= 0x20L;
            } else
            {
                dirtyFlags |= 0x10L;
            }
        }

        int memberFrameIconLength = 0;
        // length() is read only when frameIcon is non-null, so a null icon keeps the length at 0
        // without a null dereference.
        if (javaLangStringMemberFrameIconNull)
        {
            // read member.frameIcon.length()
            memberFrameIconLength = memberFrameIcon.length();
        }

        // Worked cases: a null frameIcon and an empty string both give length 0 and hide
        // postIconView, while a one-character string gives 1 and shows it.
        boolean javaLangStringMemberFrameIconLength0 = (memberFrameIconLength) > (0);
        int memberSettingPostMMipmapIcSpinnerDownMMipmapIcSpinnerUp = 0;
        if ((dirtyFlags & 0x3L) != 0)
        {
            // settingPost true (its position menu is open) shows the down arrow, false shows the up arrow.
            memberSettingPostMMipmapIcSpinnerDownMMipmapIcSpinnerUp = memberSettingPost ? R.mipmap.ic_spinner_down : R.mipmap.ic_spinner_up;
        }
        if ((dirtyFlags & 0x3L) != 0)
        {

            // The avatar gets the default avatar drawable with its URL, so a null member or icon
            // still passes that drawable.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.avatarView, memberIcon, avatarViewMCommonIcDefaultAvatar, null, null, null, null, null, true, null, null, null);
            CommonBindingAdapter.isShow(this.postIconView, javaLangStringMemberFrameIconLength0);
            // The frame URL is loaded with no default drawable. When it is null or empty, the
            // isShow call just before has already hidden the view.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.postIconView, memberFrameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.levelIconView, memberLevelIcon, postIconViewMCommonIcDefault, null, null, null, null, null, null, null, null, null);
            // Here setImageUrl receives a mipmap resource id instead of a URL string.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.spinnerView, memberSettingPostMMipmapIcSpinnerDownMMipmapIcSpinnerUp, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, memberNikeName);
            // A null member passes positionType 0 to setPositionType.
            com.zx.box.mine.util.binding.ResourceBindingAdapter.setPositionType(this.positionDrawable, memberPositionType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
