/*
 * Binds the post-release screen's views to the PostReleaseViewModel held in mData: the section
 * name and icon, the typed length against a maximum, the emoji panel toggle and the tag name.
 * Setting the model, or a change in any of its four observed LiveData, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings copies and clears those bits under the lock, re-reads
 * only the groups whose masks match, re-registers their LiveData observers and then writes the
 * values into the views. The constructor must map every view before it calls invalidateAll, so the
 * first pass binds every group once.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;

public class BbsActivityPostReleaseBindingImpl extends BbsActivityPostReleaseBinding {

    /**
     * This layout has no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id fill slots 9 to 21 of the bindings array, after the nine
        // expression-bound views in slots 0 to 8, which is why mapBindings is asked for 22 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_nav, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.richEditText, 13);
        sViewsWithIds.put(R.id.cl_plate, 14);
        sViewsWithIds.put(R.id.ll_game, 15);
        sViewsWithIds.put(R.id.iv_next, 16);
        sViewsWithIds.put(R.id.cl_img, 17);
        sViewsWithIds.put(R.id.view_release_divide, 18);
        sViewsWithIds.put(R.id.iv_release_pic, 19);
        sViewsWithIds.put(R.id.iv_release_topic, 20);
        sViewsWithIds.put(R.id.tv_release, 21);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.ImageView ivSectionIcon;
    @NonNull
    private final android.widget.TextView tvName;

    public BbsActivityPostReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the view tree from root and fills one array slot per view; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private BbsActivityPostReleaseBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 4 is the number of observed local fields, which matches the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (com.zx.box.emoji.EmojiListView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[15]
                , (com.yuruiyin.richeditor.RichEditText) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.zx.box.common.widget.CommonButtonView) bindings[21]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[18]
        );
        // These calls clear the tags that mapBindings used to find the nine expression-bound views
        // in slots 0 to 8.
        this.emojiView.setTag(null);
        this.ivReleaseEmoji.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivSectionIcon = (android.widget.ImageView) bindings[1];
        this.ivSectionIcon.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvContentLen.setTag(null);
        this.tvContentLenMax.setTag(null);
        this.tvTag.setTag(null);
        this.viewEmojiDivide.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // This must come last, once every view field is assigned, because it schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 lies in every group mask used later (0x31, 0x32, 0x34, 0x38, 0x30), so the
            // next pass refreshes all views; plain assignment is enough because a full refresh
            // covers any bits already pending.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data belongs to this layout; any other id returns false so the caller knows the
        // variable was not taken.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.PostReleaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.PostReleaseViewModel Data) {
        // The model is stored before the flag is raised, so the rebind that follows reads the new
        // one.
        this.mData = Data;
        synchronized (this) {
            // Bit 0x10 is in every group mask, so a new model makes all four LiveData be read
            // again and their observers registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration in
        // executeBindings: 0 is section, 1 contentLength, 2 isShowEmoji and 3 bbsTag. A true
        // result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onSectionChanged((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.SectionVo>) object, fieldId);
            case 1:
                return onContentLengthChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onShowEmojiChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onBbsTagChanged((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.BBSTagVo>) object, fieldId);
        }
        return false;
    }

    private boolean onSectionChanged(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.SectionVo> Section, int fieldId) {
        // Only a whole-value change (BR._all) marks the group; for any other field id the flags
        // stay as they are and false is returned.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onContentLengthChanged(androidx.lifecycle.MutableLiveData<Integer> ContentLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowEmojiChanged(androidx.lifecycle.MutableLiveData<Boolean> IsShowEmoji, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onBbsTagChanged(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.BBSTagVo> BbsTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a copy and clearing the field under the lock means a change that arrives during
        // this pass sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataSectionName = null;
        androidx.lifecycle.LiveData<Integer> dataContentLength = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsShowEmojiGetValue = false;
        java.lang.String dataSectionIcon = null;
        com.zx.box.bbs.vm.PostReleaseViewModel data = mData;
        java.lang.String dataBbsTagName = null;
        int MAX_CONTENT_LENGTHInt32 = 0;
        java.lang.Boolean dataIsShowEmojiGetValue = null;
        java.lang.String tvContentLenJavaLangStringToString = null;
        boolean dataIsShowEmojiGetValueBoolean = false;
        androidx.lifecycle.LiveData<com.zx.box.bbs.model.SectionVo> dataSection = null;
        androidx.lifecycle.LiveData<Boolean> dataIsShowEmoji = null;
        androidx.lifecycle.LiveData<com.zx.box.common.bean.BBSTagVo> dataBbsTag = null;
        java.lang.Integer dataContentLengthGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataContentLengthGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTmpInt32Value = 0;
        com.zx.box.bbs.model.SectionVo dataSectionGetValue = null;
        java.lang.String safeUnboxInt32 = null;
        com.zx.box.common.bean.BBSTagVo dataBbsTagGetValue = null;
        int tvContentLenJavaLangObjectRefObject = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataIsShowEmojiGetValueInt16 = 0;

        // Mask 0x3f covers the four field bits, the model bit and the full-refresh bit; with none
        // of them set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is section, model and full refresh. For example, a new section value sets
            // only 0x1, so just this group and the two section views run.
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.section
                    dataSection = data.getSection();
                }
                // Registers the observer for field id 0 on the current LiveData; a null model
                // passes null, and the name and icon are then bound as null.
                updateLiveDataRegistration(0, dataSection);


                if (dataSection != null) {
                    // read data.section.getValue()
                    dataSectionGetValue = dataSection.getValue();
                }


                if (dataSectionGetValue != null) {
                    // read data.section.getValue().getName()
                    dataSectionName = dataSectionGetValue.getName();
                    // read data.section.getValue().getIcon()
                    dataSectionIcon = dataSectionGetValue.getIcon();
                }
            }
            // Mask 0x32: a contentLength change sets only 0x2, so the count text and its color
            // refresh while the "/max" text, guarded by 0x30, keeps its value.
            if ((dirtyFlags & 0x32L) != 0) {


                if (data != null) {
                    // read data.MAX_CONTENT_LENGTH
                    MAX_CONTENT_LENGTHInt32 = data.getMAX_CONTENT_LENGTH();
                    // read data.contentLength
                    dataContentLength = data.getContentLength();
                }
                updateLiveDataRegistration(1, dataContentLength);


                // The maximum text is rebuilt only for a new model or a full refresh; a
                // MAX_CONTENT_LENGTH of 500 gives "/500".
                if ((dirtyFlags & 0x30L) != 0) {


                    // read ("/") + (data.MAX_CONTENT_LENGTH)
                    tvContentLenJavaLangStringToString = "/" + java.lang.String.valueOf(MAX_CONTENT_LENGTHInt32);
                }


                if (dataContentLength != null) {
                    // read data.contentLength.getValue()
                    dataContentLengthGetValue = dataContentLength.getValue();
                }


                // read safeUnbox(data.contentLength.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataContentLengthGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataContentLengthGetValue);

                // read safeUnbox(data.contentLength.getValue()) > safeUnbox(data.MAX_CONTENT_LENGTH)
                androidxDatabindingViewDataBindingSafeUnboxTmpInt32Value = (androidxDatabindingViewDataBindingSafeUnboxDataContentLengthGetValue > MAX_CONTENT_LENGTHInt32) ? 1 : 0;


                // read String.valueOf(safeUnbox(data.contentLength.getValue()))
                safeUnboxInt32 = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxDataContentLengthGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTmpInt32Value != 0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.getColorFromResource(tvContentLen, safeUnbox(data.contentLength.getValue()) > safeUnbox(data.MAX_CONTENT_LENGTH) ? R.color.cl_EF5F5D : R.color.cl_6D6D72)
                tvContentLenJavaLangObjectRefObject = androidxDatabindingViewDataBindingSafeUnboxTmpInt32Value != 0 ? R.color.cl_EF5F5D : R.color.cl_6D6D72;
                // This turns the resource id into a color int through tvContentLen's resources, so
                // from here on the same variable holds a color, not an id.
                tvContentLenJavaLangObjectRefObject = androidx.databinding.ViewDataBinding.getColorFromResource(tvContentLen, tvContentLenJavaLangObjectRefObject);
            }
            // Mask 0x34 is isShowEmoji, model and full refresh.
            if ((dirtyFlags & 0x34L) != 0) {

                if (data != null) {
                    // read data.isShowEmoji
                    dataIsShowEmoji = data.isShowEmoji();
                }
                updateLiveDataRegistration(2, dataIsShowEmoji);


                if (dataIsShowEmoji != null) {
                    // read data.isShowEmoji.getValue()
                    dataIsShowEmojiGetValue = dataIsShowEmoji.getValue();
                }


                // read safeUnbox(data.isShowEmoji.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataIsShowEmojiGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowEmojiGetValue);
                // read safeUnbox(data.isShowEmoji.getValue()) ? R.drawable.ic_community_release_keyboard : R.drawable.ic_community_release_look
                androidxDatabindingViewDataBindingSafeUnboxDataIsShowEmojiGetValueInt16 = (androidxDatabindingViewDataBindingSafeUnboxDataIsShowEmojiGetValue) ? R.drawable.ic_community_release_keyboard : R.drawable.ic_community_release_look;
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowEmojiGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                dataIsShowEmojiGetValueBoolean = androidxDatabindingViewDataBindingSafeUnboxDataIsShowEmojiGetValue;
            }
            // Mask 0x38: if the model, the LiveData or its value is null, dataBbsTagName stays
            // null and tvTag gets null text.
            if ((dirtyFlags & 0x38L) != 0) {


                if (data != null) {
                    // read data.bbsTag
                    dataBbsTag = data.getBbsTag();
                }
                updateLiveDataRegistration(3, dataBbsTag);


                if (dataBbsTag != null) {
                    // read data.bbsTag.getValue()
                    dataBbsTagGetValue = dataBbsTag.getValue();
                }


                if (dataBbsTagGetValue != null) {
                    // read data.bbsTag.getValue().getName()
                    dataBbsTagName = dataBbsTagGetValue.getName();
                }
            }
        }
        // Views are written only after all reads are done, each under the same mask as its read,
        // so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x31L) != 0) {

            // Loads the section icon URL, passing R.drawable.common_ic_default_avatar and the dp_5
            // dimension as a pixel float; the adapter's other options are passed as null.
            ImageBindingAdapter.setImageUrl(this.ivSectionIcon, dataSectionIcon, java.lang.Integer.valueOf(R.drawable.common_ic_default_avatar), null, null, null, null, null, null, java.lang.Float.valueOf(this.ivSectionIcon.getResources().getDimension(R.dimen.dp_5)), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataSectionName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The emoji panel and its divider share one boolean, while the button's icon switches
            // between the keyboard and look drawables.
            CommonBindingAdapter.isShow(this.emojiView, dataIsShowEmojiGetValueBoolean);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.ivReleaseEmoji, androidxDatabindingViewDataBindingSafeUnboxDataIsShowEmojiGetValueInt16);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewEmojiDivide, dataIsShowEmojiGetValueBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentLen, safeUnboxInt32);
            // The color int was already worked out from the resource during the read step above.
            this.tvContentLen.setTextColor(tvContentLenJavaLangObjectRefObject);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentLenMax, tvContentLenJavaLangStringToString);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, dataBbsTagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.section
        flag 1 (0x2L): data.contentLength
        flag 2 (0x4L): data.isShowEmoji
        flag 3 (0x8L): data.bbsTag
        flag 4 (0x10L): data
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(data.isShowEmoji.getValue()) ? R.drawable.ic_community_release_keyboard : R.drawable.ic_community_release_look == false
        flag 7 (0x80L): safeUnbox(data.isShowEmoji.getValue()) ? R.drawable.ic_community_release_keyboard : R.drawable.ic_community_release_look == true
        flag 8 (0x100L): safeUnbox(data.contentLength.getValue()) > data.MAX_CONTENT_LENGTH ? R.color.cl_EF5F5D : R.color.cl_6D6D72 == false
        flag 9 (0x200L): safeUnbox(data.contentLength.getValue()) > data.MAX_CONTENT_LENGTH ? R.color.cl_EF5F5D : R.color.cl_6D6D72 == true
            flag mapping end*/
}
