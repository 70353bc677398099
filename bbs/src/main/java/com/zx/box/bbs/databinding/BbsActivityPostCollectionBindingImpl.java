/*
 * Binds a PostCollectionViewModel to a post-list screen made up of a title, a release icon, a
 * refresh layout and a top recycler view. Five LiveData properties (isHideRelease, pageTool, list,
 * loadState, name) each own one observer slot and one dirty bit. Setting data or a full invalidate
 * sets a bit that rereads all five. executeBindings snapshots and clears the bits, rereads only
 * the affected LiveData, re-registers observers and pushes the values through the common binding
 * adapters. Load state runs both ways: an inverse listener attached to srlPost copies the view's
 * state back into data.loadState.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.PostCollectionViewModel;

public class BbsActivityPostCollectionBindingImpl extends BbsActivityPostCollectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // The nav bar and the back button have ids only; they take indices 5 and 6 and are not
        // bound to any data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_nav, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsActivityPostCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 4 come from binding tags, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BbsActivityPostCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots, one for each LiveData read in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.common.widget.RecyclerViewTop) bindings[3]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag mapBindings used to locate each data-bound view.
        this.ivCommunityRelease.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvTop.setTag(null);
        this.srlPost.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask tested in executeBindings, so it forces every read and
                // also the setup that runs only on a full invalidate: animations, layout
                // transition and the inverse listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work means only a nonzero mask.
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
            setData((PostCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PostCollectionViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is in each per-property mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
            // model rereads all five properties but does not repeat the setup that needs 0x40
            // alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 isHideRelease, 1 pageTool, 2
        // list, 3 loadState, 4 name.
        switch (localFieldId) {
            case 0 :
                return onChangeIsHideRelease((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return markPageToolDirty((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 2 :
                return onChangeList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>>) object, fieldId);
            case 3 :
                return onChangeLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 4 :
                return onChangeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsHideRelease(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsHideRelease, int fieldId) {
        // Any field id other than BR._all is reported as no change and leaves the mask alone; the
        // four handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for pageTool, setting bit 0x2.
     */
    private boolean markPageToolDirty(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> PageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>> List, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> LoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.lifecycle.MutableLiveData<java.lang.String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing mDirtyFlags under the lock means changes arriving during this pass
        // set bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so every read below uses one view model even if setData runs
        // meanwhile.
        com.zx.box.bbs.vm.PostCollectionViewModel data = mData;
        java.lang.String datum = null;
        boolean dataIsHideReleaseGetValueBooleanValue = false;
        com.zx.box.common.model.PageTool dataPageToolGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsHideRelease = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> dataPageTool = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>> dataList = null;
        java.lang.Boolean dataIsHideReleaseGetValue = null;
        java.util.List<com.zx.box.bbs.model.PostInfoVo> dataListGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        com.zx.box.common.model.LoadState dataLoadStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataName = null;
        boolean dataIsHideReleaseGetValueBooleanValueBoolean = false;
        // The animation ids stay 0 unless this is a full invalidate, the only case in which they
        // are applied.
        int bbsAnimViewBbsReleaseInAndroidSupportV7ViewAnimation = 0;
        int bbsAnimViewBbsReleaseOutAndroidSupportV7ViewAnimation = 0;

        if ((dirtyFlags & 0x40L) != 0) {
            bbsAnimViewBbsReleaseInAndroidSupportV7ViewAnimation = com.zx.box.bbs.R.anim.anim_view_bbs_release_in;
            bbsAnimViewBbsReleaseOutAndroidSupportV7ViewAnimation = com.zx.box.bbs.R.anim.anim_view_bbs_release_out;
        }

        // 0x7f covers all seven bits; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 matches a full invalidate, a new view model or an isHideRelease change.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (data != null) {
                            // read data.isHideRelease
                            dataIsHideRelease = data.isHideRelease();
                        }
                        // Registration follows the current LiveData, including null when data is
                        // null, so later setValue calls reach onFieldChange slot 0.
                        updateLiveDataRegistration(0, dataIsHideRelease);


                        if (dataIsHideRelease != null) {
                            // read data.isHideRelease.getValue()
                            dataIsHideReleaseGetValue = dataIsHideRelease.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.isHideRelease.getValue())
                        dataIsHideReleaseGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsHideReleaseGetValue);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(data.isHideRelease.getValue())
                        dataIsHideReleaseGetValueBooleanValueBoolean = !dataIsHideReleaseGetValueBooleanValue;
                }


                if ((dirtyFlags & 0x62L) != 0) {

                        if (data != null) {
                            // read data.pageTool
                            dataPageTool = data.getPageTool();
                        }
                        updateLiveDataRegistration(1, dataPageTool);


                        if (dataPageTool != null) {
                            // read data.pageTool.getValue()
                            dataPageToolGetValue = dataPageTool.getValue();
                        }
                }
                // Example: a list update alone gives dirtyFlags 0x4; only 0x64 matches, so the
                // list is reread and sent to rcvTop while the title, page tool, load state and
                // release icon are left alone.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (data != null) {
                            // read data.list
                            dataList = data.getList();
                        }
                        updateLiveDataRegistration(2, dataList);


                        if (dataList != null) {
                            // read data.list.getValue()
                            dataListGetValue = dataList.getValue();
                        }
                }
                // This is the LiveData the inverse listener writes to, so a change made by the
                // view can come back through this branch.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (data != null) {
                            // read data.loadState
                            dataLoadState = data.getLoadState();
                        }
                        updateLiveDataRegistration(3, dataLoadState);


                        if (dataLoadState != null) {
                            // read data.loadState.getValue()
                            dataLoadStateGetValue = dataLoadState.getValue();
                        }
                }
                // The title ends up in datum and stays null when data, name or its value is null.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (data != null) {
                            // read data.name
                            dataName = data.getName();
                        }
                        updateLiveDataRegistration(4, dataName);


                        if (dataName != null) {
                            // read data.name.getValue()
                            datum = dataName.getValue();
                        }
                }
        }


        // Example: an isHideRelease value of null unboxes to false, so isShow receives true; a
        // value of true makes it receive false.
        if ((dirtyFlags & 0x61L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCommunityRelease, dataIsHideReleaseGetValueBooleanValueBoolean);
        }
        // Runs only on a full invalidate, since the animation ids and the listener object are the
        // same on every pass.
        if ((dirtyFlags & 0x40L) != 0) {

            // Hands both animation resource ids to the root layout's transition setup.
            com.zx.box.common.util.binding.CommonBindingAdapter.setLayoutTransition(this.mboundView0, bbsAnimViewBbsReleaseInAndroidSupportV7ViewAnimation, bbsAnimViewBbsReleaseOutAndroidSupportV7ViewAnimation);
            // Attaches loadStateAttrChanged, through which srlPost reports its own state changes
            // back.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srlPost, loadStateAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null list is passed on as is when data or its LiveData is null.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvTop, dataListGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Load state and page tool both target srlPost, and each is pushed only when its own
            // bit, data or a full invalidate is set.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srlPost, dataLoadStateGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srlPost, dataPageToolGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, datum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isHideRelease
        flag 1 (0x2L): data.pageTool
        flag 2 (0x4L): data.list
        flag 3 (0x8L): data.loadState
        flag 4 (0x10L): data.name
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
    private InverseBindingListener loadStateAttrChanged = new InverseBindingListener() {
        // Called when srlPost reports a load state change; it reads the state back from the view
        // and writes it into data.loadState.
        @Override
        public void onChange() {
            // Inverse of data.loadState
            //         is data.loadState.setValue((com.zx.box.common.model.LoadState) callbackArg_0)
            com.zx.box.common.model.LoadState callbackArg_0 = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srlPost);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
            // data.loadState != null
            boolean dataLoadStateJavaLangObjectNull = false;
            // data
            com.zx.box.common.base.RefreshLoadMoreViewModel data = mData;



            // With data null, the view's state is dropped and nothing is updated.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // getLoadState comes from RefreshLoadMoreViewModel, the type mData is read as
                // here.
                dataLoadState = data.getLoadState();

                dataLoadStateJavaLangObjectNull = (dataLoadState) != (null);
                // A null LiveData also drops the value.
                if (dataLoadStateJavaLangObjectNull) {




                    // setValue notifies observers, so this write can return through
                    // onChangeLoadState as bit 0x8 and push the same state back into srlPost.
                    dataLoadState.setValue(((com.zx.box.common.model.LoadState) callbackArg_0));
                }
            }
        }
    };
}
