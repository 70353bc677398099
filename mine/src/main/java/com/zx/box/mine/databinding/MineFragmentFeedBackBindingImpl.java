/*
 * Keeps a feedback form's views in step with a FeedBackViewModel and writes the user's edits back
 * into it. Setting the model, or a change in one of its four observed LiveData fields, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock, re-reads only the fields whose bits are set, re-registers their observers and updates
 * the matching views. Text typed into the two EditTexts flows back into the model's content and
 * contact LiveData through inverse listeners, and a click on the image view calls setContact on
 * the model. The 0x20 bit, set by invalidateAll, drives the one-time setup of watchers, the input
 * filter and the click listener.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

/**
 * Implements the click Listener interface so that the callback object built with source id 1
 * routes clicks back into _internalCallbackOnClick.
 */
public class MineFragmentFeedBackBindingImpl extends MineFragmentFeedBackBinding implements com.zx.box.mine.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lets mapBindings place these four views into slots 7 to 10 of the 11-slot bindings array
        // by their ids; slots 0 to 6 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_et_bg, 7);
        sViewsWithIds.put(R.id.tv_image_tag, 8);
        sViewsWithIds.put(R.id.tv_call_tag, 9);
        sViewsWithIds.put(R.id.sl_qq, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its click clears the contact through the model, and its visibility follows whether the
     * contact text is non-empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array, which the private
     * constructor then casts into typed view fields.
     */
    public MineFragmentFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineFragmentFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one per LiveData, matching local field ids 0 to
        // 3 in onFieldChange; the casts must follow the superclass parameter order, not slot
        // order.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[7]
            );
        // Each view found through its tag has that tag cleared once the view is held in a field.
        this.etBack.setTag(null);
        this.etQq.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvImage.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTextNum.setTag(null);
        // Links this binding to the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zx.box.mine.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and mCallback1 are assigned, so the first pass has all
        // views and the listener ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x20 lies inside
                // every mask in executeBindings (e.g. 0x20 & 0x31 = 0x20), so the next pass runs
                // every block, including the one-time setup.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it at once, so several changes can share
        // one pass.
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
            setData((com.zx.box.mine.vm.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.FeedBackViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 is part of the 0x31, 0x32, 0x34 and 0x38 masks, so all four fields are
            // re-read from the new model, while the 0x20-only setup is not repeated.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataQq((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataPhotoList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.SelectImageVo>>) object, fieldId);
            case 2 :
                return onChangeDataContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataIsActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataQq(androidx.lifecycle.MutableLiveData<java.lang.String> DataQq, int fieldId) {
        // A LiveData change reaches here with field id BR._all; only then is the bit set and true
        // returned, which makes the caller request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhotoList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.SelectImageVo>> DataPhotoList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks only the photo list, so the next pass refreshes rvImage and nothing
                    // else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContent(androidx.lifecycle.MutableLiveData<java.lang.String> DataContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks the content, which refreshes both the EditText text and the counter
                    // text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks the submit state, which refreshes only tvSubmit.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock, so a change arriving during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a LiveData is null: text null, length 0, submit
        // state false.
        int dataGetMAX_CONTENT_LENGTH = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataQq = null;
        java.lang.String tvTextNumJavaLangStringDataGetMAX_CONTENT_LENGTHForTvTextNum = null;
        java.lang.String dataQqGetValue = null;
        boolean dataQqGetValueIsEmpty = false;
        boolean dataQqGetValueNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsActive = null;
        java.lang.String dataContentGetValue = null;
        boolean dataIsActiveGetValue = false;
        java.lang.String dataGetMAX_CONTENT_LENGTHJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.SelectImageVo>> dataPhotoList = null;
        java.util.List<com.zx.box.mine.model.SelectImageVo> dataPhotoListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataContent = null;
        com.zx.box.mine.vm.FeedBackViewModel data = mData;
        int dataContentGetValueLength = 0;
        java.lang.String dataContentGetValueLengthJavaLangString = null;
        java.lang.String dataGetMAX_CONTENT_LENGTHForTvTextNum = null;

        // 0x3f covers all six bits, so any dirty bit at all enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the contact bit plus the model bit plus the setup bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.qq
                        dataQq = data.getContact();
                    }
                    // Moves the observer in slot 0 onto the current LiveData, so a replaced
                    // model's old LiveData no longer reaches this binding.
                    updateLiveDataRegistration(0, dataQq);


                    if (dataQq != null) {
                        // read data.qq.getValue()
                        dataQqGetValue = dataQq.getValue();
                    }
                    // A null value leaves dataQqGetValueIsEmpty false, which makes
                    // dataQqGetValueNotEmpty true.
                    if (dataQqGetValue != null) {
                        // read data.qq.getValue().isEmpty()
                        dataQqGetValueIsEmpty = dataQqGetValue.isEmpty();
                    }
                    // read !data.qq.getValue().isEmpty()
                    dataQqGetValueNotEmpty = !dataQqGetValueIsEmpty;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.photoList
                        dataPhotoList = data.getSelectedImages();
                    }
                    updateLiveDataRegistration(1, dataPhotoList);


                    if (dataPhotoList != null) {
                        // read data.photoList.getValue()
                        dataPhotoListGetValue = dataPhotoList.getValue();
                    }
            }
            // Builds the counter as length + "/" + max; for content "hello" and a max of 200 the
            // text is "5/200", and with no model it is "0/0".
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.content
                        dataContent = data.getContent();
                        // read data.MAX_CONTENT_LENGTH
                        dataGetMAX_CONTENT_LENGTH = data.getMaxLength();
                    }
                    updateLiveDataRegistration(2, dataContent);


                    if (dataContent != null) {
                        // read data.content.getValue()
                        dataContentGetValue = dataContent.getValue();
                    }
                    // read String.valueOf(data.MAX_CONTENT_LENGTH)
                    dataGetMAX_CONTENT_LENGTHJavaLangString = java.lang.String.valueOf(dataGetMAX_CONTENT_LENGTH);
                    // A null content value keeps the length at 0.
                    if (dataContentGetValue != null) {
                        // read data.content.getValue().length()
                        dataContentGetValueLength = dataContentGetValue.length();
                    }
                    // read String.valueOf(data.content.getValue().length())
                    dataContentGetValueLengthJavaLangString = java.lang.String.valueOf(dataContentGetValueLength);


                    // read (String.valueOf(data.content.getValue().length())) + ("/")
                    tvTextNumJavaLangStringDataGetMAX_CONTENT_LENGTHForTvTextNum = (dataContentGetValueLengthJavaLangString) + ("/");


                    // read ((String.valueOf(data.content.getValue().length())) + ("/")) + (data.MAX_CONTENT_LENGTH)
                    dataGetMAX_CONTENT_LENGTHForTvTextNum = (tvTextNumJavaLangStringDataGetMAX_CONTENT_LENGTHForTvTextNum) + (dataGetMAX_CONTENT_LENGTHJavaLangString);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.getSubmitEnabled()
                        dataIsActive = data.getSubmitEnabled();
                    }
                    // safeUnbox maps a missing model, LiveData or value to false.
                    updateLiveDataRegistration(3, dataIsActive);


                    // read data.getSubmitEnabled().getValue()
                    dataIsActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsActive != null ? dataIsActive.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs before the watchers are attached at 269 in the same first pass, so setting the
            // initial text does not fire the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBack, dataContentGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextNum, dataGetMAX_CONTENT_LENGTHForTvTextNum);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Setup below runs only when bit 0x20 is set, normally once after construction.
            com.zx.box.common.util.binding.TextBindingAdapter.isNestedScroll(this.etBack, true);
            // The inverse listener is passed as the last argument, so each text change in etBack
            // is pushed into the model's content.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBack, null, null, null, etBackandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQq, null, null, null, etQqandroidTextAttrChanged);
            // Applies an input rule to etQq from a string resource, passing 0 as the last
            // argument.
            com.zx.box.common.util.binding.TextBindingAdapter.setEditTextRegex(this.etQq, this.etQq.getResources().getString(R.string.mine_guild_name_regex), 0);
            // The listener is attached once; later rebinds leave it in place.
            this.mboundView5.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The EditText text and the image view's visibility come from the same contact read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQq, dataQqGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView5, dataQqGetValueNotEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Hands the current list value, which may be null, to rvImage.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.setItems(this.rvImage, dataPhotoListGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvSubmit, dataIsActiveGetValue);
        }
    }
    /**
     * Reads etBack's text and stores it in the model's content LiveData; that setValue sets bit
     * 0x4 through onFieldChange, and the resulting rebind writes the same text back. Nothing is
     * stored when the model or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener etBackandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.content
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBack);
            // localize variables for thread safety
            // Data != null
            boolean dataJavaLangObjectNull = false;
            // Data
            com.zx.box.mine.vm.FeedBackViewModel data = mData;
            // Data.content
            androidx.lifecycle.MutableLiveData<java.lang.String> dataContent = null;
            // Data.content != null
            boolean dataContentJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataContent = data.getContent();

                dataContentJavaLangObjectNull = (dataContent) != (null);
                if (dataContentJavaLangObjectNull) {

                    dataContent.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as etBack but into the contact LiveData, so typing also refreshes
     * mboundView5's visibility through bit 0x1.
     */
    private androidx.databinding.InverseBindingListener etQqandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.qq
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQq);
            // localize variables for thread safety
            // Data != null
            boolean dataJavaLangObjectNull = false;
            // Data
            com.zx.box.mine.vm.FeedBackViewModel data = mData;
            // Data.qq
            androidx.lifecycle.MutableLiveData<java.lang.String> dataQq = null;
            // Data.qq != null
            boolean dataQqJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataQq = data.getContact();

                dataQqJavaLangObjectNull = (dataQq) != (null);
                if (dataQqJavaLangObjectNull) {

                    dataQq.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * A single listener object, built with source id 1, that forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zx.box.mine.vm.FeedBackViewModel viewModel = mData;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // clear the qq input
            viewModel.setContact(mboundView5.getResources().getString(R.string.empty));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.qq
        flag 1 (0x2L): data.photoList
        flag 2 (0x4L): data.content
        flag 3 (0x8L): data.getSubmitEnabled()
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
