package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.TagFlowBindingAdapter;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildLabelVo;
import com.zx.box.mine.model.GuildMemberVo;
import com.zx.box.mine.vm.GuildManageViewModel;

import java.util.List;

/**
 * Binds the view model's guild labels to flowLabel and its members to rvMember. The title bar and
 * the transfer-leader entry are looked up by id only.
 */
public class MineActivityGuildManageBindingImpl extends MineActivityGuildManageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 are the bound views, found through their tags; slot 0 is the root.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_transfer_master, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.guildLabels
        flag 1 (0x2L): viewModel.guildMembers
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public MineActivityGuildManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MineActivityGuildManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 the labels, slot 1 the members.
        super(bindingComponent, root, 2
            , (TagFlowLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (TitleBar) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flowLabel.setTag(null);
        this.rvMember.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GuildManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuildManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGuildLabels((MutableLiveData<List<GuildLabelVo>>) object, fieldId);
            case 1 :
                return onChangeViewModelGuildMembers((MutableLiveData<List<GuildMemberVo>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelGuildLabels(MutableLiveData<List<GuildLabelVo>> ViewModelGuildLabels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGuildMembers(MutableLiveData<List<GuildMemberVo>> ViewModelGuildMembers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuildManageViewModel viewModel = mViewModel;
        List<GuildLabelVo> guildLabelsValue = null;
        List<GuildMemberVo> guildMembersValue = null;

        if ((dirtyFlags & 0xdL) != 0) {
                LiveData<? extends List<GuildLabelVo>> guildLabels = null;
                if (viewModel != null) {
                    guildLabels = viewModel.getGuildLabels();
                }
                updateLiveDataRegistration(0, guildLabels);
                if (guildLabels != null) {
                    guildLabelsValue = guildLabels.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                LiveData<? extends List<GuildMemberVo>> guildMembers = null;
                if (viewModel != null) {
                    guildMembers = viewModel.getGuildMembers();
                }
                updateLiveDataRegistration(1, guildMembers);
                if (guildMembers != null) {
                    guildMembersValue = guildMembers.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TagFlowBindingAdapter.setTags(this.flowLabel, guildLabelsValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            RecyclerViewBindingAdapter.setItems(this.rvMember, guildMembersValue);
        }
    }
}
