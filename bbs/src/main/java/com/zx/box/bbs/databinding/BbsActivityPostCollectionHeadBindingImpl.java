/*
 * Binds a PostCollectionViewModel to a header row that shows the current post sort name and an up
 * or down arrow icon. Two LiveData properties, isShowPostSortMore and postSort, each have one
 * observer slot and one dirty bit; setData and invalidateAll set bits that reread both.
 * executeBindings snapshots and clears the bits, picks the arrow resource from the Boolean and
 * reads the sort name from the current PostSortVo. The sort text runs both ways: a text watcher on
 * tvSortType calls an inverse listener that writes the edited text into that PostSortVo's name.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.PostCollectionViewModel;

public class BbsActivityPostCollectionHeadBindingImpl extends BbsActivityPostCollectionHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_topic_label has an id only, sits at index 3 and is never bound to data, so its tag is
        // not cleared in the constructor.
        sViewsWithIds.put(R.id.tv_topic_label, 3);
    }

    public BbsActivityPostCollectionHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 2 come from binding tags and 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BbsActivityPostCollectionHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots, one per LiveData; bindings[0] is the root and is passed as clTopic.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clTopic.setTag(null);
        this.ivSortType.setTag(null);
        this.tvSortType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to both read masks, 0xd and 0xe, and is the only bit that
                // attaches the text watcher.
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
            // 0x4 is in both 0xd and 0xe, so a new view model rereads the arrow state and the sort
            // name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isShowPostSortMore and slot 1 is postSort, matching the
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeIsShowPostSortMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePostSort((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PostSortVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShowPostSortMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowPostSortMore, int fieldId) {
        // Only BR._all counts as a change; other field ids return false with the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostSort(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PostSortVo> PostSort, int fieldId) {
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
        // Holds the arrow drawable id, which stays 0 unless the isShowPostSortMore branch runs.
        int dataIsShowPostSortMoreGetValueBooleanValueViewRIdIvCommunityUpIvCommunityDownViewR = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the whole pass reads one view model.
        com.zx.box.bbs.vm.PostCollectionViewModel data = mData;
        java.lang.String dataPostSortGetValueName = null;
        boolean dataIsShowPostSortMoreGetValueBooleanValue = false;
        java.lang.Boolean dataIsShowPostSortMoreGetValue = null;
        com.zx.box.common.bean.PostSortVo dataPostSortGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowPostSortMore = null;
        int dataIsShowPostSortMoreGetValueBooleanValueViewRIdIvCommunityUpIvCommunityDownViewR1 = 0;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PostSortVo> dataPostSort = null;

        // 0xf covers the four input bits; 0x10 and 0x20 are set only inside this pass.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd matches a full invalidate, a new view model or an isShowPostSortMore change.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.isShowPostSortMore
                            dataIsShowPostSortMore = data.isShowPostSortMore();
                        }
                        // Registers slot 0 on the current LiveData, or on null when data is null.
                        updateLiveDataRegistration(0, dataIsShowPostSortMore);


                        // A null LiveData or value unboxes to false just below, which selects the
                        // down arrow.
                        if (dataIsShowPostSortMore != null) {
                            // read data.isShowPostSortMore.getValue()
                            dataIsShowPostSortMoreGetValue = dataIsShowPostSortMore.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowPostSortMore.getValue())
                        dataIsShowPostSortMoreGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowPostSortMoreGetValue);
                    // Records the branch of the icon choice, 0x20 for true and 0x10 for false, in
                    // the local copy only; mDirtyFlags is not touched.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(dataIsShowPostSortMoreGetValueBooleanValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowPostSortMore.getValue()) ? @mipmap/ic_community_up : @mipmap/ic_community_down
                        dataIsShowPostSortMoreGetValueBooleanValueViewRIdIvCommunityUpIvCommunityDownViewR = ((dataIsShowPostSortMoreGetValueBooleanValue) ? (com.zx.box.bbs.R.mipmap.ic_community_up) : (com.zx.box.bbs.R.mipmap.ic_community_down));

                }
                // 0xe matches a full invalidate, a new view model or a postSort change.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (data != null) {
                            // read data.postSort
                            dataPostSort = data.getPostSort();
                        }
                        updateLiveDataRegistration(1, dataPostSort);


                        if (dataPostSort != null) {
                            // read data.postSort.getValue()
                            dataPostSortGetValue = dataPostSort.getValue();
                        }


                        // The name stays null when data, postSort or its value is null, and that
                        // null is then set as the text.
                        if (dataPostSortGetValue != null) {
                            // read data.postSort.getValue().getName()
                            dataPostSortGetValueName = dataPostSortGetValue.getName();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The chosen id is boxed because setImageUrl takes an Integer; the adapter's other
            // arguments are all null.
            dataIsShowPostSortMoreGetValueBooleanValueViewRIdIvCommunityUpIvCommunityDownViewR1 = dataIsShowPostSortMoreGetValueBooleanValueViewRIdIvCommunityUpIvCommunityDownViewR;
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivSortType, java.lang.Integer.valueOf(dataIsShowPostSortMoreGetValueBooleanValueViewRIdIvCommunityUpIvCommunityDownViewR1), null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setText here and the watcher below both act on tvSortType; the watcher is attached
            // only on a full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSortType, dataPostSortGetValueName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The three text callbacks are null, so text changes reach only sortTypeAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSortType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sortTypeAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isShowPostSortMore
        flag 1 (0x2L): data.postSort
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(data.isShowPostSortMore.getValue()) ? @mipmap/ic_community_up : @mipmap/ic_community_down
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(data.isShowPostSortMore.getValue()) ? @mipmap/ic_community_up : @mipmap/ic_community_down
    flag mapping end*/
    private InverseBindingListener sortTypeAttrChanged = new InverseBindingListener() {
        // Called on a tvSortType text change; it reads the text back and stores it as the name of
        // the current PostSortVo.
        @Override
        public void onChange() {
            // Inverse of data.postSort.getValue().getName()
            //         is data.postSort.getValue().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSortType);
            // localize variables for thread safety
            // data
            com.zx.box.bbs.vm.PostCollectionViewModel data = mData;
            // data.postSort
            androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PostSortVo> dataPostSort = null;
            // data.postSort != null
            boolean dataPostSortJavaLangObjectNull = false;
            // data.postSort.getValue()
            com.zx.box.common.bean.PostSortVo dataPostSortGetValue = null;
            // data.postSort.getValue() != null
            boolean dataPostSortGetValueJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            // A null data, postSort or value at any step drops the text without updating anything.
            if (dataJavaLangObjectNull) {


                dataPostSort = data.getPostSort();

                dataPostSortJavaLangObjectNull = (dataPostSort) != (null);
                if (dataPostSortJavaLangObjectNull) {


                    dataPostSortGetValue = dataPostSort.getValue();

                    dataPostSortGetValueJavaLangObjectNull = (dataPostSortGetValue) != (null);
                    if (dataPostSortGetValueJavaLangObjectNull) {


                        // Changes the PostSortVo in place; no setValue is called on data.postSort
                        // here.
                        dataPostSortGetValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
}
