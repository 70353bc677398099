/*
 * Binds the image-preview comment toolbar to an ImgPreviewCommentViewModel, whose three LiveData
 * values drive the toolbar: a show flag, the comment id and a CommentInfoVo. Those values set
 * which buttons are visible, the like icon and colour, and the reply and like counts. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and recomputes only the expressions whose bits
 * are set. LiveData slots (0 comment id, 1 show flag, 2 info) must match the cases in
 * onFieldChange.
 */
package com.zx.box.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsActivityImgPreviewCommentBindingImpl extends BbsActivityImgPreviewCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view pager is looked up by id, and it lands at index 5 of the bindings array;
        // mapBindings fills the other five slots from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView buttonBackground;

    public BbsActivityImgPreviewCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 6 views into one array, which the private constructor then unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BbsActivityImgPreviewCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to the base class is the number of observable slots, the same three slots
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.zx.box.common.widget.TextDrawable) bindings[3]
            , (com.zx.box.common.widget.TextDrawable) bindings[4]
            , (com.zx.box.common.widget.TextDrawable) bindings[2]
            , (com.previewlibrary.wight.PhotoViewPager) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are mapped, their binding tags are cleared, and the root then receives
        // the binding's own tag.
        this.rootLayout.setTag(null);
        this.buttonBackground = (com.zx.box.common.widget.shape.ShapeView) bindings[1];
        this.buttonBackground.setTag(null);
        this.tvComment.setTag(null);
        this.tvLike.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass evaluates every expression even before a
        // view model is set; with data still null, all four buttons are hidden and the counts are
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit, which also replaces the initial -1. Bit
                // 0x10 lies in every mask executeBindings tests (0x1f, 0x1b, 0x1c, 0x1a), so this
                // one bit forces every expression to be recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the field starts at -1, so this is true from
            // construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id changes nothing and returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ImgPreviewCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.ImgPreviewCommentViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is in every dependent mask, so a new view model re-reads all three LiveData
            // values and moves their observers to the new instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCommentId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeDataIsShowBt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataInfo((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.CommentInfoVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCommentId(androidx.lifecycle.MutableLiveData<java.lang.Long> DataCommentId, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true tells the base class to schedule a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowBt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowBt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInfo(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.CommentInfoVo> DataInfo, int fieldId) {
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
        // Because the flags are copied and cleared under the lock, a change that arrives while the
        // views are being updated sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default (null, 0 or false), so a null view model or an empty
        // LiveData yields hidden buttons, zero counts and the white like style.
        java.lang.Long dataCommentIdGetValue = null;
        int dataInfoLiked = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowBt1 = null;
        int dataInfoLikesNumCount = 0;
        boolean javaLangBooleanDataIsShowBtGet = false;
        boolean javaLangBooleanDataIsShowBtGetJavaLangLongDataCommentIdGetValueLong0 = false;
        boolean dataInfoLikedInt1 = false;
        boolean dataCommentIdGetValueLong0 = false;
        Drawable dataInfoLikedIconDrawable = null;
        int dataInfoLikedTextColor = 0;
        com.zx.box.bbs.model.CommentInfoVo dataInfoGetValue = null;
        com.zx.box.bbs.vm.ImgPreviewCommentViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.Long> dataCommentId = null;
        int dataInfoReplyCount = 0;
        androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.CommentInfoVo> dataInfo = null;
        java.lang.Boolean dataIsShowBtGetValue = null;

        // Nothing is read from the view model unless one of the five input bits is set: comment
        // id, show flag, info, data or full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1b includes the comment id bit along with the show flag, because the comment
            // and like buttons depend on both; either change re-reads the flag.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (data != null) {
                        // read data.isShowBt
                        dataIsShowBt1 = data.isShowBt();
                    }
                    // Re-registering on every pass moves the observer to whatever LiveData the
                    // current view model returns, or drops it when that is null.
                    updateLiveDataRegistration(1, dataIsShowBt1);


                    if (dataIsShowBt1 != null) {
                        // read data.isShowBt.getValue()
                        dataIsShowBtGetValue = dataIsShowBt1.getValue();
                    }


                    // read safeUnbox(data.isShowBt.getValue())
                    javaLangBooleanDataIsShowBtGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowBtGetValue);
                // Bit 0x40 records a true show flag, the only case in which the comment id is read
                // below; 0x20 records the false case.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(javaLangBooleanDataIsShowBtGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            // Mask 0x1c means only an info change, a new view model or a full refresh rebuilds the
            // like style and the counts.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (data != null) {
                        // read data.info
                        dataInfo = data.getInfo();
                    }
                    updateLiveDataRegistration(2, dataInfo);


                    if (dataInfo != null) {
                        // read data.info.getValue()
                        dataInfoGetValue = dataInfo.getValue();
                    }


                    // A null CommentInfoVo leaves liked and both counts at 0.
                    if (dataInfoGetValue != null) {
                        // read data.info.getValue().liked
                        dataInfoLiked = dataInfoGetValue.isLiked();
                        // read data.info.getValue().likesNumCount
                        dataInfoLikesNumCount = dataInfoGetValue.getLikesNumCount();
                        // read data.info.getValue().replyCount
                        dataInfoReplyCount = dataInfoGetValue.getReplyCount();
                    }


                    // read (data.info.getValue().liked) == (1)
                    dataInfoLikedInt1 = (dataInfoLiked) == ((1));
                // Only liked == 1 counts as liked: 1 selects ic_like_red with cl_EF5F5D, while 0,
                // 2 or a missing info select ic_like_white with cl_white. The bits set here record
                // which branch was taken.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(dataInfoLikedInt1) {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                    }
                }


                    // read (data.info.getValue().liked) == (1) ? @drawable/ic_like_red : @drawable/ic_like_white
                    dataInfoLikedIconDrawable = AppCompatResources.getDrawable(this.tvLike.getContext(), dataInfoLikedInt1 ? R.drawable.ic_like_red : R.drawable.ic_like_white);
                    // read (data.info.getValue().liked) == (1) ? @color/cl_EF5F5D : @color/cl_white
                    dataInfoLikedTextColor = ViewDataBinding.getColorFromResource(this.tvLike, dataInfoLikedInt1 ? R.color.cl_EF5F5D : R.color.cl_white);
            }
        }

        // The comment id is looked up only while the show flag is true; when the flag is false,
        // its observer is neither registered nor refreshed in this pass.
        if ((dirtyFlags & 0x40L) != 0) {

                if (data != null) {
                    // read data.commentId
                    dataCommentId = data.getCommentId();
                }
                updateLiveDataRegistration(0, dataCommentId);


                if (dataCommentId != null) {
                    // read data.commentId.getValue()
                    dataCommentIdGetValue = dataCommentId.getValue();
                }


                // read safeUnbox(data.commentId.getValue())
                long dataCommentIdGetValueLong = androidx.databinding.ViewDataBinding.safeUnbox(dataCommentIdGetValue);


                // read (safeUnbox(data.commentId.getValue())) != (0)
                dataCommentIdGetValueLong0 = (dataCommentIdGetValueLong) != ((0));
        }

        // The comment and like buttons show only when the flag is true and the id is non-zero. A
        // true flag with id 42 shows them, while a true flag with a null or 0 id hides them. A
        // false or null flag hides them whatever the id.
        if (((dirtyFlags & 0x1bL) != 0)) {
                // read data.isShowBt ? data.commentId != 0 : false
                javaLangBooleanDataIsShowBtGetJavaLangLongDataCommentIdGetValueLong0 = javaLangBooleanDataIsShowBtGet ? dataCommentIdGetValueLong0 : false;
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The background and save button follow the show flag alone (mask 0x1a: show flag,
            // data, full refresh), so a comment id change by itself leaves them untouched.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.buttonBackground, javaLangBooleanDataIsShowBtGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvSave, javaLangBooleanDataIsShowBtGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // These use the combined result, so a comment id change (bit 0x1, which is in mask
            // 0x1b) can switch these two buttons without touching the others.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvComment, javaLangBooleanDataIsShowBtGetJavaLangLongDataCommentIdGetValueLong0);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvLike, javaLangBooleanDataIsShowBtGetJavaLangLongDataCommentIdGetValueLong0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The reply count feeds the comment button and the likes count feeds the like button,
            // each passed to setTextDigit with null as the second argument.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvComment, null, dataInfoReplyCount);
            // Colour and icon come from the same liked test in the same pass, so the like button's
            // text and drawable agree on the liked state.
            this.tvLike.setTextColor(dataInfoLikedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, dataInfoLikedIconDrawable);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvLike, null, dataInfoLikesNumCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): data.commentId
        flag 1 (0x2L): data.isShowBt
        flag 2 (0x4L): data.info
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): data.isShowBt ? data.commentId != 0 : false
        flag 6 (0x40L): data.isShowBt ? data.commentId != 0 : false
        flag 7 (0x80L): data.info.liked == 1 ? @drawable/ic_like_red : @drawable/ic_like_white
        flag 8 (0x100L): data.info.liked == 1 ? @drawable/ic_like_red : @drawable/ic_like_white
        flag 9 (0x200L): data.info.liked == 1 ? @color/cl_EF5F5D : @color/cl_white
        flag 10 (0x400L): data.info.liked == 1 ? @color/cl_EF5F5D : @color/cl_white
    flag mapping end*/
}
