/*
 * Binds a BbsSearchViewModel to the search screen's views and keeps them in step with the model's
 * LiveData fields. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits, reads each dirty field and pushes the values to
 * views through the common binding adapters. Text typed into etSearch flows back into
 * data.searchKey through an inverse listener, and a click on ivDelete calls setSearchKey with the
 * R.string.empty resource. The constructor ends with invalidateAll, so the first pass sets every
 * view, listener and image.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.BbsSearchViewModel;

/**
 * Implements the click callback interface so that the one listener built in the constructor, with
 * source id 1, routes ivDelete clicks to _internalCallbackOnClick.
 */
public class BbsActivitySearchBindingImpl extends BbsActivitySearchBinding implements com.zx.box.bbs.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts; it is passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expressions to slots 11 through 22 of the bindings
        // array. Slots 0 to 10 hold the views this class binds, and their tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_view, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
        sViewsWithIds.put(R.id.sl_search, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.vp, 16);
        sViewsWithIds.put(R.id.cl_search_history, 17);
        sViewsWithIds.put(R.id.tv_search_history_hot, 18);
        sViewsWithIds.put(R.id.top_layout_container, 19);
        sViewsWithIds.put(R.id.sv_topic_hot, 20);
        sViewsWithIds.put(R.id.sv_topic_hot_bg, 21);
        sViewsWithIds.put(R.id.tv_topic_hot_more, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Gets the opposite visibility flag to clSearchResult, so exactly one of the two is passed
     * true in each pass that touches isShowResult.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mboundView2androidTextAttrChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each etSearch text change once the 0x40 pass has installed it as the text
        // watcher, and copies the current text into data.searchKey. Nothing is written while no
        // view model is set or its searchKey is null, so text typed before setData never reaches
        // the model.
        @Override
        public void onChange() {
            // Inverse of data.searchKey.getValue()
            String textString = TextViewBindingAdapter.getTextString(etSearch);
            // data
            BbsSearchViewModel data = mData;
            // data != null
            if (data != null) {
                // data.searchKey
                MutableLiveData<String> dataSearchKey = data.getSearchKey();
                // data.searchKey != null
                if (dataSearchKey != null) {
                    // This write fires the observer in slot 4, which sets flag 0x10. The next pass
                    // then re-reads the key and recomputes the delete icon's flag.
                    dataSearchKey.setValue(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills 23 slots, indexes 0 to 22, which the
     * private constructor casts into typed fields.
     */
    public BbsActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 handed to super is the number of LiveData observer slots, matching localFieldId 0 to 4
     * in onFieldChange and the registration calls in executeBindings.
     */
    private BbsActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[13]
            , (com.zx.box.common.widget.StatusView) bindings[11]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[20]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.zx.box.common.widget.flowlayout.TagFlowLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (com.zx.box.common.widget.TextDrawable) bindings[22]
            , (android.view.View) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Each bound view's tag is cleared once it has been mapped into a field.
        this.clSearchResult.setTag(null);
        this.etSearch.setTag(null);
        this.ivDelete.setTag(null);
        this.ivDeleteSearchHistory.setTag(null);
        this.ivTopicHotBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcvSearchHistory.setTag(null);
        this.rcvTopicHot.setTag(null);
        this.tflSearchRecommend.setTag(null);
        this.tvSearchHistory.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mboundView2androidTextAttrChanged = new com.zx.box.bbs.generated.callback.OnClickListener(this, 1);
        // Must come after the views and the click listener exist, because the first pass installs
        // that listener on ivDelete.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, yet every mask tested in executeBindings includes 0x40. For example,
     * 0x40 & 0x61 = 0x40, which is not zero. So this one bit makes the next pass re-read every
     * field and also rerun the listener and image setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings clears the flags; with the lock, a half-written
     * flag value is never read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted. Any other id returns false so the caller can tell the variable was
     * not set, and a non-BbsSearchViewModel object for BR.data fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.BbsSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 appears in all five field masks (0x61 to 0x70), so a new model makes every LiveData
     * be re-read and re-registered. The 0x40-only block with the watcher, click listener and image
     * is not repeated.
     */
    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.BbsSearchViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number used in updateLiveDataRegistration: 0 isShowResult, 1
     * history, 2 recommend, 3 hot topics, 4 search key. Returning true asks for a rebind, and
     * unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowResultChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSearchHistoryChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onSearchRecommendChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.SearchRecommendVo>>) object, fieldId);
            case 3 :
                return onTopicHotListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.TopicVo>>) object, fieldId);
            case 4 :
                return onSearchKeyChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-value change (BR._all). Any other field id leaves the flags
     * as they are and returns false.
     */
    private boolean onShowResultChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x2 for the search history list.
     */
    private boolean onSearchHistoryChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> DataSearchHistoryList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4 for the recommendation list.
     */
    private boolean onSearchRecommendChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.SearchRecommendVo>> DataSearchRecommendList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x8 for the hot topic list.
     */
    private boolean onTopicHotListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.TopicVo>> DataTopicHotList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x10 for the search key.
     */
    private boolean onSearchKeyChanged(androidx.lifecycle.MutableLiveData<java.lang.String> DataSearchKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads every dirty LiveData and derives the view values, then it
     * applies them to views block by block using the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock. A change arriving mid-pass sets fresh
        // bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.vm.BbsSearchViewModel data = mData;
        boolean dataIsShowResultSafeUnboxDataIsShowResult = false;
        boolean dataIsShowResultGetValue = false;
        int dataSearchHistoryListGetValueSize = 0;
        boolean dataSearchHistoryListGetValueSizeInt0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsShowResult = null;
        java.util.List<com.zx.box.bbs.model.SearchRecommendVo> dataSearchRecommendListGetValue = null;
        boolean safeUnboxDataIsShowResultGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String> > dataSearchHistoryList = null;
        boolean dataSearchKeyGetValueIsEmpty = false;
        boolean notDataSearchKeyGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> dataSearchKey = null;
        java.util.List<com.zx.box.bbs.model.TopicVo> dataTopicHotListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.bbs.model.SearchRecommendVo>> dataSearchRecommendList = null;
        java.lang.String dataSearchKeyGetValue1 = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.bbs.model.TopicVo>> dataTopicHotList = null;
        java.lang.Boolean dataIsShowResultGetValue1 = null;
        java.util.List<java.lang.String> dataSearchHistoryList1 = null;

        // 0x7f covers all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is isShowResult (0x1), data (0x20) and the initial bit (0x40); any of them
            // forces a re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.isShowResult
                        dataIsShowResult = data.isShowResult();
                    }
                    // Moves observer slot 0 onto the current LiveData. Passing null drops the old
                    // observer, so a cleared model stops driving these views.
                    updateLiveDataRegistration(0, dataIsShowResult);


                    // If the LiveData or its value is null, safeUnbox yields false. In that case
                    // clSearchResult gets false and mboundView4 gets true.
                    if (dataIsShowResult != null) {
                        // read data.isShowResult.getValue()
                        dataIsShowResultGetValue1 = dataIsShowResult.getValue();
                    }


                    // read data.isShowResult.getValue()
                    dataIsShowResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowResultGetValue1);
                // read !data.isShowResult.getValue()
                dataIsShowResultSafeUnboxDataIsShowResult = !dataIsShowResultGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!data.isShowResult.getValue())
                safeUnboxDataIsShowResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowResultSafeUnboxDataIsShowResult);
            }
            // 0x62 re-reads the history list when it, the model or the initial bit changes.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (data != null) {
                        // read data.searchHistoryList
                        dataSearchHistoryList = data.getSearchHistoryList();
                    }
                    updateLiveDataRegistration(1, dataSearchHistoryList);


                    if (dataSearchHistoryList != null) {
                        // read data.searchHistoryList.getValue()
                        dataSearchHistoryList1 = dataSearchHistoryList.getValue();
                    }
                    // The size stays 0 when the list is null, so null and empty lists both give
                    // false for the three history views. A list of 3 gives 3 > 0, which is true.
                    if (dataSearchHistoryList1 != null) {
                        // read data.searchHistoryList.getValue().size()
                        dataSearchHistoryListGetValueSize = dataSearchHistoryList1.size();
                    }


                    // read data.searchHistoryList.getValue().size() > 0
                    dataSearchHistoryListGetValueSizeInt0 = (dataSearchHistoryListGetValueSize) > (0);
            }
            // The recommendation list is passed on as it is, and may be null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (data != null) {
                        // read data.searchRecommendList
                        dataSearchRecommendList = data.getSearchRecommendList();
                    }
                    updateLiveDataRegistration(2, dataSearchRecommendList);


                    if (dataSearchRecommendList != null) {
                        // read data.searchRecommendList.getValue()
                        dataSearchRecommendListGetValue = dataSearchRecommendList.getValue();
                    }
            }
            // The hot topic list is passed on as it is, and may be null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (data != null) {
                        // read data.topicHotList
                        dataTopicHotList = data.getTopicHotList();
                    }
                    updateLiveDataRegistration(3, dataTopicHotList);


                    if (dataTopicHotList != null) {
                        // read data.topicHotList.getValue()
                        dataTopicHotListGetValue = dataTopicHotList.getValue();
                    }
            }
            // 0x70 re-reads the search key for the text field and the delete icon.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (data != null) {
                        // read data.searchKey
                        dataSearchKey = data.getSearchKey();
                    }
                    updateLiveDataRegistration(4, dataSearchKey);


                    // A null key counts as not empty, so the delete flag is true for null. Traced
                    // through the code: null gives true, an empty string gives false, "abc" gives
                    // true.
                    if (dataSearchKey != null) {
                        // read data.searchKey.getValue()
                        dataSearchKeyGetValue1 = dataSearchKey.getValue();
                    }


                    // read data.searchKey.getValue().isEmpty()
                    dataSearchKeyGetValueIsEmpty = (dataSearchKeyGetValue1) != null ? dataSearchKeyGetValue1.isEmpty() : false;
                // read !(data.searchKey.getValue()).isEmpty()
                notDataSearchKeyGetValueIsEmpty = !dataSearchKeyGetValueIsEmpty;
            }
        }
        // The apply phase starts here; each block uses the same mask as its read block, so it only
        // touches views whose inputs changed.
        if ((dirtyFlags & 0x61L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clSearchResult, dataIsShowResultGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView4, dataIsShowResultSafeUnboxDataIsShowResult);
        }
        // The text and the delete icon's flag both come from the same key read.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, dataSearchKeyGetValue1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivDelete, notDataSearchKeyGetValueIsEmpty);
        }
        // Runs only on the first pass or after invalidateAll. It installs the inverse text watcher
        // and the ivDelete click listener, and loads the fixed hot-topic background with the dp_8
        // dimension and CornerType.TOP_RIGHT.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivDelete.setOnClickListener(mboundView2androidTextAttrChanged);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivTopicHotBg, R.drawable.ic_bbs_topic_hot_more_bg, null, null, null, null, null, null, null, ivTopicHotBg.getResources().getDimension(R.dimen.dp_8), com.zx.box.common.imageloader.core.model.CornerType.TOP_RIGHT, null);
        }
        // The delete-history icon, the list and the history label share the one size > 0 flag;
        // rcvSearchHistory also gets the list itself.
        if ((dirtyFlags & 0x62L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivDeleteSearchHistory, dataSearchHistoryListGetValueSizeInt0);
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvSearchHistory, dataSearchHistoryList1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rcvSearchHistory, dataSearchHistoryListGetValueSizeInt0);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvSearchHistory, dataSearchHistoryListGetValueSizeInt0);
        }
        // Hands the topic list, possibly null, to the recycler adapter helper.
        if ((dirtyFlags & 0x68L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvTopicHot, dataTopicHotListGetValue);
        }
        // Hands the recommendation list, possibly null, to the tag flow layout helper.
        if ((dirtyFlags & 0x64L) != 0) {

            com.zx.box.common.util.binding.TagFlowViewBindingAdapter.data(this.tflSearchRecommend, dataSearchRecommendListGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // ivDelete.getResources().getString(R.string.empty)
        java.lang.String ivDeleteResourcesGetStringRStringEmpty = null;
        // data
        com.zx.box.bbs.vm.BbsSearchViewModel data = mData;
        // ivDelete.getResources()
        android.content.res.Resources ivDeleteResources = null;


        // data != null
        dataJavaLangObjectNull = (data) != (null);
        // data != null
        if (dataJavaLangObjectNull) {


            // read ivDelete.getResources()
            ivDeleteResources = ivDelete.getResources();
            // read ivDelete.getResources().getString(R.string.empty)
            ivDeleteResourcesGetStringRStringEmpty = ivDeleteResources.getString(R.string.empty);
            // read data.setSearchKey(ivDelete.getResources().getString(R.string.empty))
            data.setSearchKey(ivDeleteResourcesGetStringRStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isShowResult
        flag 1 (0x2L): data.searchHistoryList
        flag 2 (0x4L): data.searchRecommendList
        flag 3 (0x8L): data.topicHotList
        flag 4 (0x10L): data.searchKey
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
