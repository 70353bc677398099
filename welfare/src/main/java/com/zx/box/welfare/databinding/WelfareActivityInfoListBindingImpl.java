/*
 * Binds three LiveData values of a WelfareViewModel, the gift list, the game name and the game
 * icon, to a RecyclerView, a name TextView and an avatar ImageView. Each LiveData has its own
 * observer slot (0, 1, 2) and its own dirty bit (0x1, 0x2, 0x4), while setData adds 0x8 and
 * invalidateAll sets 0x10. executeBindings splits its work into three blocks, each gated by its
 * own bit plus the data and invalidate-all bits. A change to one LiveData therefore rereads and
 * rebinds only the view that depends on it.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareActivityInfoListBindingImpl extends WelfareActivityInfoListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions take slots 4 and 5 of the bindings array, after the
        // root and tagged views at 0–3.
        sViewsWithIds.put(R.id.cl_nav, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1, 0x2 and 0x4 mark the gift list, game name and game icon LiveData, 0x8 a new data
     * value and 0x10 invalidate-all; the constructor's invalidateAll replaces this all-ones start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WelfareActivityInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the bound views at 1–3 and the id-only views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WelfareActivityInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots that onFieldChange dispatches on.
        super(bindingComponent, root, 3, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[2]);
        this.ivBbsAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvBbsName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 remains, and it is part of every block mask, so all three views are
            // rebound.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.vm.WelfareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.vm.WelfareViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots passed to updateLiveDataRegistration in
        // executeBindings, so each case sets the bit of the view that reads that LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeDataGiftList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.WelfareGiftListItem>>) object, fieldId);
            case 1:
                return onChangeDataGameName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeDataGameIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataGiftList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.WelfareGiftListItem>> DataGiftList, int fieldId) {
        // Only BR._all, the id that LiveData changes report, counts; the true result makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataGameName(androidx.lifecycle.MutableLiveData<java.lang.String> DataGameName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataGameIcon(androidx.lifecycle.MutableLiveData<java.lang.String> DataGameIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String dataGameIconGetValue = null;
        int common_ic_default_app = 0;
        java.lang.String dataGameNameGetValue = null;
        java.util.List<com.zx.box.welfare.model.WelfareGiftListItem> dataGiftListGetValue = null;
        com.zx.box.welfare.vm.WelfareViewModel data = mData;

        // 0x1f is the union of all five external bits.
        if ((dirtyFlags & 0x1f) != 0) {

            // 0x19 is gift list 0x1 plus data 0x8 plus invalidate-all 0x10; a game-name change
            // alone gives 0x2, which fails this test, so the list is neither reread nor
            // re-registered.
            if ((dirtyFlags & 0x19) != 0) {

                // read data.getGiftList()
                androidx.lifecycle.LiveData dataGiftList = null;
                if (data != null) {
                    dataGiftList = data.getGiftList();
                }
                // Points slot 0 at the current list LiveData, dropping the observer when that
                // LiveData is null.
                updateLiveDataRegistration(0, dataGiftList);

                if (dataGiftList != null) {
                    // read data.getGiftList().getValue()
                    dataGiftListGetValue = (java.util.List<com.zx.box.welfare.model.WelfareGiftListItem>) dataGiftList.getValue();
                }
            }
            // 0x1a replaces the gift-list bit with the game-name bit 0x2.
            if ((dirtyFlags & 0x1a) != 0) {

                // read data.getGameName()
                androidx.lifecycle.LiveData dataGameName = null;
                if (data != null) {
                    dataGameName = data.getGameName();
                }
                updateLiveDataRegistration(1, dataGameName);

                if (dataGameName != null) {
                    // read data.getGameName().getValue()
                    dataGameNameGetValue = (java.lang.String) dataGameName.getValue();
                }
            }
            // 0x1c uses the game-icon bit 0x4; the default drawable is set only here because only
            // the avatar binding below reads it.
            if ((dirtyFlags & 0x1c) != 0) {
                common_ic_default_app = R.drawable.common_ic_default_app;

                // read data.getGameIcon()
                androidx.lifecycle.LiveData dataGameIcon = null;
                if (data != null) {
                    dataGameIcon = data.getGameIcon();
                }
                updateLiveDataRegistration(2, dataGameIcon);

                if (dataGameIcon != null) {
                    // read data.getGameIcon().getValue()
                    dataGameIconGetValue = (java.lang.String) dataGameIcon.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x1c) != 0) {
            // Passes the icon URL, the default drawable and dp_3 in pixels; the URL is null when
            // data, its LiveData or its value is null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivBbsAvatar, dataGameIconGetValue, common_ic_default_app, null, null, null, null, null, null, ivBbsAvatar.getResources().getDimension(R.dimen.dp_3), null, null);
        }
        if ((dirtyFlags & 0x19) != 0) {
            // A null list is passed on unchanged when data or its value is null.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, (java.util.List) dataGiftListGetValue);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            TextViewBindingAdapter.setText(this.tvBbsName, dataGameNameGetValue);
        }
    }
}
