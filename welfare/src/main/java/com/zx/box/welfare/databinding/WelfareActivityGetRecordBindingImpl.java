/*
 * Binds a GetRecordViewModel to a record screen made of a SmartRefreshStateLayout srl, a
 * RecyclerView rcv of record groups and an included empty-state layout. Each source owns one bit
 * of mDirtyFlags: the five local fields (loadState, pageTool, the included binding, list,
 * recordGroupList), the data variable and a full-refresh bit. executeBindings reads only the
 * sources whose bits are set, pushes them to the matching views, then runs the included binding.
 * loadState is two-way, since srl changes flow back into data.loadState through
 * srlLoadStateListener. The included binding is also kept in step with this one for invalidation,
 * pending checks and lifecycle owner.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.LoadState;
import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareActivityGetRecordBindingImpl extends WelfareActivityGetRecordBinding  {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            // Eight binding slots are used. The container at index 2 includes
            // welfare_layout_get_record_empty, whose binding is stored at index 4.
            sIncludes = new ViewDataBinding.IncludedLayouts(8);
            sIncludes.setIncludes(2
                , new String[] {"welfare_layout_get_record_empty"}
                , new int[] {4}
                , new int[] {com.zx.box.welfare.R.layout.welfare_layout_get_record_empty});
            // Ids 5 to 7 name views found by id only, with no bound expression.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.tb, 5);
        sViewsWithIds.put(R.id.view_tb_divide, 6);
        sViewsWithIds.put(R.id.sv_body, 7);
        }
        // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        @NonNull
        private final android.widget.RelativeLayout rlContainer;
        // Inverse Binding Event Handlers
        private InverseBindingListener srlLoadStateListener = new InverseBindingListener() {
            // Runs when srl reports a load-state change. It reads srl's current LoadState through
            // getLoadState and writes it into data.loadState with setValue. mData is read at call
            // time, so the write goes to whichever view model is set now. Nothing happens if data
            // or its loadState is null.
            @Override
            public void onChange() {
                // Inverse of data.loadState
                LoadState dataLoadStateGetValue = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srl);
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.zx.box.common.base.RefreshLoadMoreViewModel data = mData;
                // data.loadState
                androidx.lifecycle.MutableLiveData<LoadState> dataLoadState = null;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {





                    dataLoadState = data.getLoadState();

                    // Writing the value back can fire the observer on slot 0, which sets bit 0x1.
                    // The next pass then calls setLoadState on srl with that value.
                    if (dataLoadState != null) {
                        // data.loadState.set(dataLoadStateGetValue)
                        dataLoadState.setValue(dataLoadStateGetValue);
                    }
                }
            }
        };

        public WelfareActivityGetRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings sizes its array to 8, covering indices 0 to 7, the highest index read in
            // the private constructor.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }
        private WelfareActivityGetRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 5 passed to super is the count of local fields, one for each case 0 through 4 in
            // onFieldChange.
            super(bindingComponent, root, 5
                , (com.zx.box.welfare.databinding.WelfareLayoutGetRecordEmptyBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (com.zx.box.common.widget.TitleBar) bindings[5]
                , (android.view.View) bindings[6]
                );
            // setContainedBinding ties the included binding to this parent, so its rebind requests
            // are handled through this binding.
            setContainedBinding(this.layoutGetRecordEmpty);
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.rlContainer = (android.widget.RelativeLayout) bindings[2];
            this.rlContainer.setTag(null);
            this.rcv.setTag(null);
            this.srl.setTag(null);
            // This links root to the binding, and invalidateAll then schedules the first full
            // pass.
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 0x40 is the full-refresh bit. It lies inside every mask tested in
                    // executeBindings, and it is the only bit that attaches srlLoadStateListener.
                    mDirtyFlags = 0x40L;
            }
            // The included binding is invalidated as well, so its own views also rebind on the
            // next pass.
            layoutGetRecordEmpty.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            // Pending work in the included binding counts as pending here too.
            if (layoutGetRecordEmpty.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // Only BR.data is accepted, and other ids return false. A value that is not a
                // GetRecordViewModel fails the cast with ClassCastException.
                if (BR.data == variableId) {
                    setData((com.zx.box.welfare.vm.GetRecordViewModel) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        public void setData(@Nullable com.zx.box.welfare.vm.GetRecordViewModel Data) {
            this.mData = Data;
            synchronized(this) {
                // Bit 0x20 is in all four read masks, so replacing the view model re-fetches and
                // re-registers loadState, pageTool, list and recordGroupList. It does not
                // re-attach the listener, which needs 0x40.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
        }

        @Override
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // Forwarding the owner lets the included binding observe its own LiveData under the
            // same lifecycle.
            layoutGetRecordEmpty.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0
            // loadState, 1 pageTool, 3 list, 4 recordGroupList. Slot 2 is the included binding.
            switch (localFieldId) {
                case 0 :
                    return onChangeDataLoadState((androidx.lifecycle.MutableLiveData<LoadState>) object, fieldId);
                case 1 :
                    return onChangeDataPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
                case 2 :
                    return onChangeLayoutGetRecordEmpty((com.zx.box.welfare.databinding.WelfareLayoutGetRecordEmptyBinding) object, fieldId);
                case 3 :
                    return onChangeDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.GiftReceiveRecord>>) object, fieldId);
                case 4 :
                    return onChangeDataRecordGroupList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.GiftReceiveRecordGroup>>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeDataLoadState(androidx.lifecycle.MutableLiveData<LoadState> Data, int fieldId) {
            // Each onChange handler reacts only to BR._all and sets the one bit owned by its slot:
            // 0x1, 0x2, 0x4, 0x8 or 0x10.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeDataPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> Data, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeLayoutGetRecordEmpty(com.zx.box.welfare.databinding.WelfareLayoutGetRecordEmptyBinding LayoutGetRecordEmpty, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.GiftReceiveRecord>> Data, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeDataRecordGroupList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.GiftReceiveRecordGroup>> Data, int fieldId) {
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
            long dirtyFlags = 0;
            synchronized(this) {
                // The flags are copied and cleared under the lock, so a change during this pass
                // sets fresh bits for a later rebind.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            androidx.lifecycle.MutableLiveData<LoadState> dataLoadState = null;
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> dataPageTool = null;
            com.zx.box.welfare.vm.GetRecordViewModel data = mData;
            com.zx.box.common.model.LoadState dataLoadStateGetValue = null;
            java.util.List<com.zx.box.welfare.model.GiftReceiveRecord> dataListGetValue = null;
            com.zx.box.common.model.PageTool dataPageToolGetValue = null;
            androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.GiftReceiveRecordGroup>> dataRecordGroupList = null;
            java.util.List<com.zx.box.welfare.model.GiftReceiveRecordGroup> dataRecordGroupListGetValue = null;
            androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.GiftReceiveRecord>> dataList = null;
            boolean dataListGetValueSize0 = false;
            boolean dataRecordGroupListGetValueSize0 = false;

            // 0x7b is every bit except 0x4. Each inner block then tests its own source bit
            // together with 0x20 and 0x40. For example, a list change sets only 0x8, so only the
            // 0x68 block runs, and loadState, pageTool and recordGroupList are not re-read.
            if ((dirtyFlags & 0x7bL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (data != null) {
                            // read data.loadState
                            dataLoadState = data.getLoadState();
                        }
                        // Registration comes before getValue so later loadState updates reach
                        // onFieldChange slot 0. The call is still made when data is null.
                        updateLiveDataRegistration(0, dataLoadState);


                        if (dataLoadState != null) {
                            // read data.loadState.getValue()
                            dataLoadStateGetValue = dataLoadState.getValue();
                        }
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
                // For example, a list of 2 records gives 2 <= 0, which is false, while an empty
                // list gives 0 <= 0, which is true.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (data != null) {
                            // read data.list
                            dataList = data.getList();
                        }
                        updateLiveDataRegistration(3, dataList);


                        if (dataList != null) {
                            // read data.list.getValue()
                            dataListGetValue = dataList.getValue();
                        }


                        // read data.list.getValue().size() <= 0, a missing list counts as empty
                        dataListGetValueSize0 = ((dataListGetValue != null) ? dataListGetValue.size() : 0) <= (0);
                }
                // This value is true only for a non-empty group list: null or zero groups give
                // false, and 3 groups give true.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (data != null) {
                            // read data.recordGroupList
                            dataRecordGroupList = data.getRecordGroupList();
                        }
                        updateLiveDataRegistration(4, dataRecordGroupList);


                        if (dataRecordGroupList != null) {
                            // read data.recordGroupList.getValue()
                            dataRecordGroupListGetValue = dataRecordGroupList.getValue();
                        }


                        // read data.recordGroupList.getValue().size() > 0
                        dataRecordGroupListGetValueSize0 = ((dataRecordGroupListGetValue != null) ? dataRecordGroupListGetValue.size() : 0) > (0);
                }
            }

            // The empty layout's root follows list, while rcv follows recordGroupList. The two
            // views answer to different LiveData, so both isShow arguments can be true at the same
            // time, or false.
            if ((dirtyFlags & 0x68L) != 0) {

                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutGetRecordEmpty.getRoot(), (dataListGetValueSize0));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                // The adapter receives the group list even when it is null or empty, before the
                // visibility argument is applied.
                com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataRecordGroupListGetValue);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rcv, (dataRecordGroupListGetValueSize0));
            }
            // loadState and pageTool are pushed to srl in separate blocks. Each runs only when its
            // own bit, the data bit or the full-refresh bit is set.
            if ((dirtyFlags & 0x61L) != 0) {

                com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srl, dataLoadStateGetValue);
            }
            // The listener is attached only on a full refresh, which the constructor's
            // invalidateAll sets for the first pass. onChange reads mData each time it fires, so
            // it follows a newly set view model as well.
            if ((dirtyFlags & 0x40L) != 0) {

                com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srl, srlLoadStateListener);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srl, dataPageToolGetValue);
            }
            // The included binding's pending bindings run last on every pass, after this binding's
            // own views are updated.
            executeBindingsOn(layoutGetRecordEmpty);
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
