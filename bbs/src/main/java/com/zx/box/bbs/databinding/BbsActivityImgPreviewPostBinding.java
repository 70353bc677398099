/*
 * Has the same shape as the comment preview binding (three TextDrawable controls and a
 * PhotoViewPager), but its model is an ImgPreviewPostViewModel, so the two bindings cannot stand
 * in for each other. The constructor forwards three arguments to ViewDataBinding and stores the
 * views.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.previewlibrary.wight.PhotoViewPager;
import com.zx.box.bbs.vm.ImgPreviewPostViewModel;
import com.zx.box.common.widget.TextDrawable;

public abstract class BbsActivityImgPreviewPostBinding extends ViewDataBinding {
    @NonNull
    public final TextDrawable tvComment;

    @NonNull
    public final TextDrawable tvLike;

    @NonNull
    public final TextDrawable tvSave;

    @NonNull
    public final PhotoViewPager viewPager;

    @Bindable
    public ImgPreviewPostViewModel mData;

    /**
     * The three TextDrawable arguments share a type, so their order decides which field each one
     * lands in. A swap still compiles.
     */
    public BbsActivityImgPreviewPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextDrawable tvComment, TextDrawable tvLike, TextDrawable tvSave, PhotoViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvComment = tvComment;
        this.tvLike = tvLike;
        this.tvSave = tvSave;
        this.viewPager = viewPager;
    }

    public abstract void setData(@Nullable ImgPreviewPostViewModel data);

    /**
     * Returns mData as stored, or null before any assignment.
     */
    @Nullable
    public ImgPreviewPostViewModel getData() {
        return mData;
    }
}
