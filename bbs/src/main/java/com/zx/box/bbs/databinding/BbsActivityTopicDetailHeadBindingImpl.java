/*
 * Binds the topic detail header views to a TopicDetailViewModel held in mData, reading four
 * LiveData values from it: the leader list, the topic, the sort-menu toggle and the current post
 * sort. Setting the model, a LiveData change or invalidateAll each set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose inputs are marked. Each pass re-registers an observer on every LiveData it reads under a
 * fixed local id, and onFieldChange maps those ids back to bits. Text edited in tvSortType flows
 * the other way, into the current PostSortVo name.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsActivityTopicDetailHeadBindingImpl extends BbsActivityTopicDetailHeadBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three ids land in slots 7, 8 and 9 of the array the private constructor receives,
        // so the casts there must use the same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_topic_leader_label, 7);
        sViewsWithIds.put(R.id.cl_topic, 8);
        sViewsWithIds.put(R.id.tv_topic_label, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvSortTypeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Each step stops on null, so an edit made before the model, its postSort LiveData or its
        // value exists is dropped rather than stored.
        @Override
        public void onChange() {
            // writes the edited text back into data.postSort.getValue().name
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSortType);
            com.zx.box.bbs.vm.TopicDetailViewModel data = mData;
            if (data != null) {
                androidx.lifecycle.LiveData postSort = data.getPostSort();
                if (postSort != null) {
                    com.zx.box.common.bean.PostSortVo postSortValue = (com.zx.box.common.bean.PostSortVo) postSort.getValue();
                    if (postSortValue != null) {
                        postSortValue.setName(text);
                    }
                }
            }
        }
    };

    public BbsActivityTopicDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array and covers slots 0 to 9 read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BbsActivityTopicDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 used in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared once the views are mapped; the root instead gets the binding itself
        // through setRootTag.
        this.clTopicDesc.setTag(null);
        this.clTopicLeader.setTag(null);
        this.ivSortType.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcvLeader.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSortType.setTag(null);
        setRootTag(root);
        // Forces the first full pass, which also installs the text watcher on tvSortType.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is inside every mask tested in executeBindings, so
                // the next pass rebinds all views whatever was pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the data variable is accepted; other ids return false and the value is ignored.
            if (BR.data == variableId) {
                setData((com.zx.box.bbs.vm.TopicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.TopicDetailViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is in all four masks (0x31, 0x32, 0x34, 0x38), so a new model re-reads and
            // re-registers every LiveData it exposes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the index given to updateLiveDataRegistration, so 0 to 3 map to bits 0x1
        // to 0x8; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTopicLeaderList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.TopicLeaderRank>>) object, fieldId);
            case 1 :
                return onChangeDataTopic((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.TopicVo>) object, fieldId);
            case 2 :
                return onChangeDataIsShowPostSortMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataPostSort((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PostSortVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTopicLeaderList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.TopicLeaderRank>> DataTopicLeaderList, int fieldId) {
        // Only a whole-object change marks the bit; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTopic(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.TopicVo> DataTopic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowPostSortMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowPostSortMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPostSort(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PostSortVo> DataPostSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, so a change arriving while views update
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTopicDescribes = null;
        java.lang.String dataPostSortName = null;
        boolean dataIsShowPostSortMoreBoolean = false;
        java.util.List dataTopicLeaderList = null;
        boolean dataTopicLeaderListNotEmpty = false;
        boolean dataTopicNotNull = false;
        com.zx.box.bbs.vm.TopicDetailViewModel data = mData;

        // 0x3f is bits 0 to 5, the six input bits; the branch bits 0x40 and above are only set
        // inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x20, 0x10 and 0x1: full rebind, new model or a leader list change.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData dataTopicLeaderListLiveData = null;
                if (data != null) {
                    // read data.topicLeaderList
                    dataTopicLeaderListLiveData = data.getTopicLeaderList();
                }
                // Passing null when there is no model drops the observer left from the previous
                // model under id 0.
                updateLiveDataRegistration(0, dataTopicLeaderListLiveData);

                // A null list and an empty list both give dataTopicLeaderListNotEmpty false, which
                // hides the leader section.
                if (dataTopicLeaderListLiveData != null) {
                    // read data.topicLeaderList.getValue()
                    dataTopicLeaderList = (java.util.List) dataTopicLeaderListLiveData.getValue();
                }

                // read data.topicLeaderList.getValue().size() > 0
                dataTopicLeaderListNotEmpty = (dataTopicLeaderList != null ? dataTopicLeaderList.size() : 0) > 0;
            }
            // 0x32 is 0x20, 0x10 and 0x2, so only topic-related changes reach this block.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData dataTopic = null;
                if (data != null) {
                    // read data.topic
                    dataTopic = data.getTopic();
                }
                updateLiveDataRegistration(1, dataTopic);

                com.zx.box.bbs.model.TopicVo dataTopicValue = null;
                if (dataTopic != null) {
                    // read data.topic.getValue()
                    dataTopicValue = (com.zx.box.bbs.model.TopicVo) dataTopic.getValue();
                }

                // read data.topic.getValue() != null
                dataTopicNotNull = dataTopicValue != null;
                // Records whether the topic value exists; only 0x200 is read later, to gate the
                // describes-length check.
                if((dirtyFlags & 0x32L) != 0) {
                    if(dataTopicNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if (dataTopicValue != null) {
                    // read data.topic.getValue().getDescribes()
                    dataTopicDescribes = dataTopicValue.getDescribes();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData dataIsShowPostSortMore = null;
                if (data != null) {
                    // read data.isShowPostSortMore
                    dataIsShowPostSortMore = data.isShowPostSortMore();
                }
                // A null model or LiveData unboxes to false, so the down icon is chosen.
                updateLiveDataRegistration(2, dataIsShowPostSortMore);

                // read data.isShowPostSortMore.getValue()
                dataIsShowPostSortMoreBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowPostSortMore != null ? (java.lang.Boolean) dataIsShowPostSortMore.getValue() : null);
                // For example, a value of true sets 0x80 and later selects ic_community_up; false
                // or null sets 0x40 and ic_community_down.
                if((dirtyFlags & 0x34L) != 0) {
                    if(dataIsShowPostSortMoreBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData dataPostSort = null;
                if (data != null) {
                    // read data.postSort
                    dataPostSort = data.getPostSort();
                }
                // Registered under id 3 so that a new PostSortVo in this LiveData marks bit 0x8
                // and refreshes tvSortType.
                updateLiveDataRegistration(3, dataPostSort);

                com.zx.box.common.bean.PostSortVo dataPostSortValue = null;
                if (dataPostSort != null) {
                    // read data.postSort.getValue()
                    dataPostSortValue = (com.zx.box.common.bean.PostSortVo) dataPostSort.getValue();
                }

                // A null PostSortVo leaves the name null, which is what tvSortType then receives.
                if (dataPostSortValue != null) {
                    // read data.postSort.getValue().getName()
                    dataPostSortName = dataPostSortValue.getName();
                }
            }
        }

        // Each icon is resolved only if its branch bit was set this pass, otherwise 0.
        int sortIconUp = (dirtyFlags & 0x80L) != 0 ? R.mipmap.ic_community_up : 0;
        // For example, describes "abc" with a topic present gives length 3 and true; describes
        // null or "" gives 0 and false.
        boolean dataTopicDescribesNotEmpty = (dirtyFlags & 0x200L) != 0 && (dataTopicDescribes != null ? dataTopicDescribes.length() : 0) > 0;
        int sortIconDown = (dirtyFlags & 0x40L) != 0 ? R.mipmap.ic_community_down : 0;
        int sortIcon;
        // sortIcon stays 0 when 0x34 is clear, but it is then not applied because the image update
        // below uses the same mask.
        if ((dirtyFlags & 0x34L) != 0) {
            sortIcon = dataIsShowPostSortMoreBoolean ? sortIconUp : sortIconDown;
        } else {
            sortIcon = 0;
        }
        // The section shows only when the topic value exists and its describes text has at least
        // one character.
        boolean showTopicDesc = (dirtyFlags & 0x32L) != 0 && dataTopicNotNull && dataTopicDescribesNotEmpty;

        if ((dirtyFlags & 0x32L) != 0) {
            // tvDesc is set even when the section is hidden, so it holds null once the topic value
            // is gone.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clTopicDesc, showTopicDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataTopicDescribes);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clTopicLeader, dataTopicLeaderListNotEmpty);
            // The same list value both drives visibility and is handed to the adapter, so they
            // cannot disagree within one pass.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvLeader, dataTopicLeaderList);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The icon is passed as a boxed resource id; every other argument is null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivSortType, java.lang.Integer.valueOf(sortIcon), null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Setting this text can fire the watcher installed below, which copies the same name
            // back into the PostSortVo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSortType, dataPostSortName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Bit 0x20 is set only by invalidateAll, so the watcher is attached on full rebinds
            // and not on every data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSortType, null, null, null, tvSortTypeAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.topicLeaderList
        flag 1 (0x2L): data.topic
        flag 2 (0x4L): data.isShowPostSortMore
        flag 3 (0x8L): data.postSort
        flag 4 (0x10L): data
        flag 5 (0x20L): null
        flag 6 (0x40L): data.isShowPostSortMore ? ic_community_up : ic_community_down
        flag 7 (0x80L): data.isShowPostSortMore ? ic_community_up : ic_community_down
        flag 8 (0x100L): data.topic.getValue() != null ? describes not empty : false
        flag 9 (0x200L): data.topic.getValue() != null ? describes not empty : false
    flag mapping end*/
}
