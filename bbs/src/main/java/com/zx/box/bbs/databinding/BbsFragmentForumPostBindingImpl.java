/*
 * Binds the forum post list screen to a ForumPostViewModel. The post list feeds a
 * RecyclerViewTop2, and a SmartRefreshStateLayout both shows and reports the load state. Setters
 * and LiveData callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears them and updates only the affected views. Load state runs in both directions: values from
 * the model are pushed into the refresh layout, and changes the layout reports flow back through
 * loadStateListener into the model's loadState LiveData. The layout transition animations and that
 * listener are installed only on a full refresh.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsFragmentForumPostBindingImpl extends com.zx.box.bbs.databinding.BbsFragmentForumPostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loadStateListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the refresh layout reports a new load state. It reads the state from the view
        // and writes it into data.loadState, and does nothing if data or its loadState is null.
        // With observer id 0 active, that setValue marks bit 0x1 through onChangeDataLoadState.
        @Override
        public void onChange() {
            // Inverse of data.loadState
            com.zx.box.common.model.LoadState loadState = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srl);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.loadState != null
            boolean dataLoadStateJavaLangObjectNull = false;
            // data.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
            // data
            com.zx.box.bbs.vm.ForumPostViewModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataLoadState = data.getLoadState();

                dataLoadStateJavaLangObjectNull = (dataLoadState) != (null);
                if (dataLoadStateJavaLangObjectNull) {

                    dataLoadState.setValue(((com.zx.box.common.model.LoadState) (loadState)));
                }
            }
        }
    };
    static {
        // There are no included layouts. Only the release button is found by id, at slot 3 of the
        // 4-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_community_release, 3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // 0x10 is the full-refresh bit, and it is the only bit that installs the
                // transition and the inverse listener.
                mDirtyFlags = 0x10L;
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
        // data is the only variable; any other id returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ForumPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.ForumPostViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 marks a new data object, and each of the three LiveData masks includes it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the ids given to updateLiveDataRegistration: 0 load state, 1 page tool,
        // 2 list.
        switch (localFieldId) {
            case 0 :
                return onChangeDataLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 1 :
                return onChangeDataPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 2 :
                return onChangeDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> DataLoadState, int fieldId) {
        // Only a whole-object change (BR._all) is tracked, here and in the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> DataPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>> DataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock makes any change during the pass set
            // new bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>> dataList = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> dataPageTool = null;
        int animViewBbsReleaseIn = 0;
        int animViewBbsReleaseOut = 0;
        java.util.List dataListGetValue = null;
        com.zx.box.common.model.PageTool dataPageToolGetValue = null;
        com.zx.box.bbs.vm.ForumPostViewModel data = mData;
        com.zx.box.common.model.LoadState dataLoadStateGetValue = null;

        // 0x19 means a full refresh, new data, or a loadState change. A null data or LiveData
        // passes a null load state to the adapter.
        if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.loadState
                    dataLoadState = data.getLoadState();
                }
                // Observer id 0 follows the current loadState LiveData, so a later change returns
                // as onFieldChange(0).
                updateLiveDataRegistration(0, dataLoadState);


                if (dataLoadState != null) {
                    // read data.loadState.getValue()
                    dataLoadStateGetValue = dataLoadState.getValue();
                }
        }
        // 0x1a and 0x1c repeat this pattern for the page tool (bit 0x2, id 1) and the post list
        // (bit 0x4, id 2).
        if ((dirtyFlags & 0x1aL) != 0) {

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
        if ((dirtyFlags & 0x1cL) != 0) {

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
        // The animation ids are constants, so they are read only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

                // read @anim/anim_view_bbs_release_in
                animViewBbsReleaseIn = R.anim.anim_view_bbs_release_in;
                // read @anim/anim_view_bbs_release_out
                animViewBbsReleaseOut = R.anim.anim_view_bbs_release_out;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.setLayoutTransition(this.rootLayout, animViewBbsReleaseIn, animViewBbsReleaseOut);
            // Installed once per full refresh; it carries load state changes from the view back
            // into the model.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srl, loadStateListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvTop, dataListGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // In a full refresh this comes after the listener is attached in the block above.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srl, dataLoadStateGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The page tool goes to the same refresh layout, independently of the load state.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srl, dataPageToolGetValue);
        }
    }

    public BbsFragmentForumPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: 0 root, 1 refresh layout, 2 post list, 3 release button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BbsFragmentForumPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (com.zx.box.common.widget.RecyclerViewTop2) bindings[2]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcvTop.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        // Forces a full first pass, which also installs the transition and the listener.
        invalidateAll();
    }
}
