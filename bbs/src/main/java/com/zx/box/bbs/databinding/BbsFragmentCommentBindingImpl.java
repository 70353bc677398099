/*
 * Binds a CommentViewModel in mData to the SmartRefreshStateLayout root srlPost, which holds the
 * reply list rcvReply. Three LiveData sources are observed: the list feeds rcvReply and pageTool
 * feeds srlPost. loadState works both ways: executeBindings pushes it into srlPost, and
 * srlPostLoadStateAttrChanged writes it back into data.loadState when the layout reports a change.
 * Model or LiveData changes set bits in mDirtyFlags; executeBindings takes and clears them and
 * updates only the views whose masks match.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.common.util.binding.SmartRefreshBindingAdapter;

public class BbsFragmentCommentBindingImpl extends BbsFragmentCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because both views, srlPost at slot 0 and rcvReply at slot 1, carry binding
        // expressions.
        sViewsWithIds = null;
    }
    /**
     * Inverse listener for loadState. It reads the layout's state through
     * SmartRefreshBindingAdapter.getLoadState and stores it into data.loadState. It reads mData
     * each time it fires, so it follows whatever model setData last stored. With no model or no
     * loadState LiveData, the state is dropped.
     */
    private androidx.databinding.InverseBindingListener srlPostLoadStateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.loadState.getValue()
            //         is data.loadState.setValue((com.zx.box.common.model.LoadState) callbackArg_0)
            com.zx.box.common.model.LoadState dataLoadStateGetValue1 = null;
            // data.loadState != null
            boolean dataLoadStateJavaLangObjectNull = false;
            // data.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
            // callbackArg_0
            com.zx.box.common.model.LoadState callbackArg0 = SmartRefreshBindingAdapter.getLoadState(srlPost);
            // data
            com.zx.box.common.base.RefreshLoadMoreViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            dataLoadStateGetValue1 = callbackArg0;
            // dataJavaLangObjectNull here holds data != null, and dataLoadStateJavaLangObjectNull
            // holds dataLoadState != null.
            if (dataJavaLangObjectNull) {


                dataLoadState = data.getLoadState();

                dataLoadStateJavaLangObjectNull = (dataLoadState) != (null);
                if (dataLoadStateJavaLangObjectNull) {

                    // setValue must be called on the main thread, as MutableLiveData requires. The
                    // change then reaches onChangeDataLoadState, whose flag 1 makes the next pass
                    // call setLoadState with this same value.
                    dataLoadState.setValue(dataLoadStateGetValue1);
                }
            }
        }
    };

    public BbsFragmentCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: mapBindings fills the root and rcvReply.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BbsFragmentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: local id 0 list, 1 loadState, 2 pageTool. bindings[1] is cast to
        // rcvReply and bindings[0], the root, to srlPost.
        super(bindingComponent, root, 3
            , (com.zx.box.common.widget.RecyclerViewTop) bindings[1]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[0]
            );
        this.rcvReply.setTag(null);
        this.srlPost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is in every mask and is the only bit that installs the inverse
                // listener on srlPost.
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
        // Only BR.data is accepted; other ids return false, and a wrong type fails the cast.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.CommentViewModel Data) {
        // Flag 3 (0x8) re-reads all three LiveData sources of the new model. It does not re-attach
        // the inverse listener, which reads mData itself.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.CommentInfoVo>>) object, fieldId);
            case 1 :
                return onChangeDataLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 2 :
                return onChangeDataPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.CommentInfoVo>> DataList, int fieldId) {
        // Only a BR._all change sets flag 0 and asks for a rebind; the loadState and pageTool
        // handlers below do the same with flags 1 and 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> DataLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> DataPageTool, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zx.box.bbs.model.CommentInfoVo> dataListGetValue = null;
        com.zx.box.bbs.vm.CommentViewModel data = mData;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.bbs.model.CommentInfoVo>> dataList = null;
        com.zx.box.common.model.LoadState dataLoadStateGetValue = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> dataPageTool = null;
        com.zx.box.common.model.PageTool dataPageToolGetValue = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        boolean dataJavaLangObjectNull = false;

        if ((dirtyFlags & 0x1fL) != 0) {

                // read data == null
                dataJavaLangObjectNull = (data) == (null);

            if ((dirtyFlags & 0x19L) != 0) {

                    if (!dataJavaLangObjectNull) {
                        // read data.list
                        dataList = data.getList();
                    }
                    // Registers observer id 0, or clears it when the list LiveData is null.
                    updateLiveDataRegistration(0, dataList);


                    if (dataList != null) {
                        // read data.list.getValue()
                        dataListGetValue = dataList.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read data.loadState
                    if (!dataJavaLangObjectNull) {
                        dataLoadState = data.getLoadState();
                    }
                    updateLiveDataRegistration(1, dataLoadState);


                    if (dataLoadState != null) {
                        // read data.loadState.getValue()
                        dataLoadStateGetValue = dataLoadState.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read data.pageTool
                    if (!dataJavaLangObjectNull) {
                        dataPageTool = data.getPageTool();
                    }
                    updateLiveDataRegistration(2, dataPageTool);


                    if (dataPageTool != null) {
                        // read data.pageTool.getValue()
                        dataPageToolGetValue = dataPageTool.getValue();
                    }
            }
        }
        // A null model or value passes a null list to the adapter.
        if ((dirtyFlags & 0x19L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvReply, dataListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Pushes the model's load state into the layout; a null model or value passes null.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srlPost, dataLoadStateGetValue);
        }
        // Runs only on a full invalidation, which the constructor triggers, so the listener is
        // attached once at setup.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srlPost, srlPostLoadStateAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srlPost, dataPageToolGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.list
        flag 1 (0x2L): data.loadState
        flag 2 (0x4L): data.pageTool
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
