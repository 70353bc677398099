package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

/**
 * Binds a ModeratorViewModel: officialList fills rcvOfficial and moderatorList fills rcvModerator;
 * an empty list hides its title and list.
 */
public class BbsDialogModeratorBindingImpl extends BbsDialogModeratorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_official_title, 4);
        sViewsWithIds.put(R.id.tv_moderator_title, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsDialogModeratorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BbsDialogModeratorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvModerator.setTag(null);
        this.rcvOfficial.setTag(null);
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
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ModeratorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.ModeratorViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData has its own dirty bit, its local field id.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.vm.ModeratorViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.ModeratorInfoVo>> dataOfficialList = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.ModeratorInfoVo>> dataModeratorList = null;
        java.util.List<com.zx.box.bbs.model.ModeratorInfoVo> official = null;
        java.util.List<com.zx.box.bbs.model.ModeratorInfoVo> moderator = null;
        if (dirtyFlags == 0) {
            return;
        }
        if (data != null) {
            // read data.officialList, data.moderatorList
            dataOfficialList = data.getOfficialList();
            dataModeratorList = data.getModeratorList();
        }
        updateLiveDataRegistration(0, dataOfficialList);
        updateLiveDataRegistration(1, dataModeratorList);
        if (dataOfficialList != null) {
            official = dataOfficialList.getValue();
        }
        if (dataModeratorList != null) {
            moderator = dataModeratorList.getValue();
        }
        com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvOfficial, official);
        com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvModerator, moderator);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rcvOfficial, official != null && !official.isEmpty());
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvOfficialTitle, official != null && !official.isEmpty());
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rcvModerator, moderator != null && !moderator.isEmpty());
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvModeratorTitle, moderator != null && !moderator.isEmpty());
    }

    // dirty flags: 0x1 officialList, 0x2 moderatorList, 0x4 data, 0x8 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
