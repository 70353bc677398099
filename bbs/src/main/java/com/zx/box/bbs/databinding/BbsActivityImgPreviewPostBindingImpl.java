/*
 * Binds the image-preview post toolbar to an ImgPreviewPostViewModel, whose three LiveData values
 * drive the toolbar: a show flag, a PostInfoVo and the post id. They control which buttons are
 * visible, the like icon and colour, and the comment and like counts. Setters and observer
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings takes and clears
 * the bits under the lock and recomputes only the affected expressions. Slot numbers (0 show flag,
 * 1 info, 2 post id) tie updateLiveDataRegistration to the cases in onFieldChange.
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

public class BbsActivityImgPreviewPostBindingImpl extends BbsActivityImgPreviewPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view pager alone is found by id and sits at index 5; mapBindings fills the other
        // five array slots from the layout's binding tags.
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView buttonBackground;

    public BbsActivityImgPreviewPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array that the private constructor then unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BbsActivityImgPreviewPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, which must cover slots 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.zx.box.common.widget.TextDrawable) bindings[3]
            , (com.zx.box.common.widget.TextDrawable) bindings[4]
            , (com.zx.box.common.widget.TextDrawable) bindings[2]
            , (com.previewlibrary.wight.PhotoViewPager) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the binding tags are cleared from the views, and the root is tagged with
        // this binding.
        this.rootLayout.setTag(null);
        this.buttonBackground = (com.zx.box.common.widget.shape.ShapeView) bindings[1];
        this.buttonBackground.setTag(null);
        this.tvComment.setTag(null);
        this.tvLike.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // The first pass runs with every expression marked dirty; with no view model yet, all
        // buttons are hidden and both counts are 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits, including the initial -1, with 0x10. That bit is in every
                // tested mask (0x1f, 0x1d, 0x1a, 0x19), so the next pass recomputes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 keeps this true until the first executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id is handled; any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ImgPreviewPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.ImgPreviewPostViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 belongs to every dependent mask, so setting a new view model re-reads all
            // three LiveData values and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots passed to updateLiveDataRegistration, ordered differently
        // from the comment toolbar binding; a slot without a case is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsShowBt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataInfo((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.PostInfoVo>) object, fieldId);
            case 2 :
                return onChangeDataPostId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsShowBt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowBt, int fieldId) {
        // LiveData reports its changes as BR._all. Returning true makes the base class schedule a
        // rebind, while other field ids leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInfo(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.PostInfoVo> DataInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPostId(androidx.lifecycle.MutableLiveData<java.lang.Long> DataPostId, int fieldId) {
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
        // Clearing the flags inside the lock lets updates that arrive during binding set new bits
        // for a later pass instead of being overwritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With defaults of null, 0 and false, a missing view model or an empty LiveData ends in
        // hidden buttons, zero counts and the white like style.
        java.lang.Long dataPostIdGetValue = null;
        int dataInfoLiked = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowBt = null;
        int dataInfoLikesNumCount = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Long> dataPostId = null;
        com.zx.box.bbs.vm.ImgPreviewPostViewModel data = mData;
        int dataInfoCommentCount = 0;
        com.zx.box.bbs.model.PostInfoVo dataInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.PostInfoVo> dataInfo = null;
        boolean dataPostIdGetValueLong0 = false;
        java.lang.Boolean dataIsShowBtGetValue = null;
        boolean javaLangBooleanDataIsShowBtGet = false;
        boolean javaLangBooleanDataIsShowBtGetJavaLangLongDataPostIdGetValueLong0 = false;
        boolean dataInfoLikedInt1 = false;
        Drawable dataInfoLikedIconDrawable = null;
        int dataInfoLikedTextColor = 0;

        // The view model is read only if one of the five input bits is set: show flag, info, post
        // id, data or full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d adds the post id bit to the show flag, since the comment and like buttons
            // need both; a post id change alone re-reads the flag.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (data != null) {
                        // read data.isShowBt
                        dataIsShowBt = data.isShowBt();
                    }
                    // Each pass points slot 0's observer at the LiveData the current view model
                    // returns, or releases it when that is null.
                    updateLiveDataRegistration(0, dataIsShowBt);


                    if (dataIsShowBt != null) {
                        // read data.isShowBt.getValue()
                        dataIsShowBtGetValue = dataIsShowBt.getValue();
                    }


                    // read safeUnbox(data.isShowBt.getValue())
                    javaLangBooleanDataIsShowBtGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowBtGetValue);
                // Bit 0x40 marks a true flag, the only case in which the post id is read; 0x20
                // marks the false case.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(javaLangBooleanDataIsShowBtGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            // Mask 0x1a covers info, data and full refresh, so only those rebuild the like style
            // and the counts.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (data != null) {
                        // read data.info
                        dataInfo = data.getInfo();
                    }
                    updateLiveDataRegistration(1, dataInfo);


                    if (dataInfo != null) {
                        // read data.info.getValue()
                        dataInfoGetValue = dataInfo.getValue();
                    }


                    // A null PostInfoVo leaves liked, the likes count and the comment count at 0.
                    if (dataInfoGetValue != null) {
                        // read data.info.getValue().liked
                        dataInfoLiked = dataInfoGetValue.isLiked();
                        // read data.info.getValue().likesNumCount
                        dataInfoLikesNumCount = dataInfoGetValue.getLikesNumCount();
                        // read data.info.getValue().commentCount
                        dataInfoCommentCount = dataInfoGetValue.getCommentCount();
                    }


                    // read (data.info.getValue().liked) == (1)
                    dataInfoLikedInt1 = (dataInfoLiked) == ((1));
                // Only liked == 1 selects ic_like_red and cl_EF5F5D; any other value, such as 0 or
                // 2, selects ic_like_white and cl_white. The bits record which branch was chosen.
                if((dirtyFlags & 0x1aL) != 0) {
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

        // The post id and its observer are touched only when the show flag is true; with the flag
        // false, this pass neither reads nor re-registers it.
        if ((dirtyFlags & 0x40L) != 0) {

                if (data != null) {
                    // read data.postId
                    dataPostId = data.getPostId();
                }
                updateLiveDataRegistration(2, dataPostId);


                if (dataPostId != null) {
                    // read data.postId.getValue()
                    dataPostIdGetValue = dataPostId.getValue();
                }


                // read safeUnbox(data.postId.getValue())
                long dataPostIdGetValueLong = androidx.databinding.ViewDataBinding.safeUnbox(dataPostIdGetValue);


                // read (safeUnbox(data.postId.getValue())) != (0)
                dataPostIdGetValueLong0 = (dataPostIdGetValueLong) != ((0));
        }

        // The comment and like buttons show only for a true flag with a non-zero id. For example,
        // a true flag with id 7 shows them, while id 0, a null id, or a false or null flag hides
        // them.
        if (((dirtyFlags & 0x1dL) != 0)) {
                // read data.isShowBt ? data.postId != 0 : false
                javaLangBooleanDataIsShowBtGetJavaLangLongDataPostIdGetValueLong0 = javaLangBooleanDataIsShowBtGet ? dataPostIdGetValueLong0 : false;
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The background and save button depend only on the show flag (mask 0x19: show flag,
            // data, full refresh), so info or post id changes skip them.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.buttonBackground, javaLangBooleanDataIsShowBtGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvSave, javaLangBooleanDataIsShowBtGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // A post id change reaches these two buttons through mask 0x1d without touching the
            // background or the save button.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvComment, javaLangBooleanDataIsShowBtGetJavaLangLongDataPostIdGetValueLong0);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvLike, javaLangBooleanDataIsShowBtGetJavaLangLongDataPostIdGetValueLong0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The post's comment count goes to the comment button and its likes count to the like
            // button, each passed to setTextDigit with null as the second argument.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvComment, null, dataInfoCommentCount);
            // Text colour and left drawable come from one liked test in the same pass, so the like
            // button's text and icon match.
            this.tvLike.setTextColor(dataInfoLikedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, dataInfoLikedIconDrawable);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvLike, null, dataInfoLikesNumCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): data.isShowBt
        flag 1 (0x2L): data.info
        flag 2 (0x4L): data.postId
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): data.isShowBt ? data.postId != 0 : false
        flag 6 (0x40L): data.isShowBt ? data.postId != 0 : false
        flag 7 (0x80L): data.info.liked == 1 ? @drawable/ic_like_red : @drawable/ic_like_white
        flag 8 (0x100L): data.info.liked == 1 ? @drawable/ic_like_red : @drawable/ic_like_white
        flag 9 (0x200L): data.info.liked == 1 ? @color/cl_EF5F5D : @color/cl_white
        flag 10 (0x400L): data.info.liked == 1 ? @color/cl_EF5F5D : @color/cl_white
    flag mapping end*/
}
