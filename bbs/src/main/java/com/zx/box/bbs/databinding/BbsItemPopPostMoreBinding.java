/*
 * Binds a PostMoreVo to a post pop-up entry's three views through androidx data binding. The views
 * stay fixed for the binding's life, and the entry's data is replaced only through the abstract
 * setPostMore or the public field.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.PostMoreVo;
import com.zx.box.common.widget.TextDrawable;

/**
 * Binding for a post pop-up menu entry. clRoot is exposed so the whole entry can be reached.
 */
public abstract class BbsItemPopPostMoreBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextDrawable tvContent;

    /**
     * Public and not final, so a direct write skips setPostMore; getPostMore returns whatever is
     * here, null at first.
     */
    @Bindable
    public PostMoreVo mPostMore;

    public BbsItemPopPostMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, ImageView ivIcon, TextDrawable tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }

    public abstract void setPostMore(@Nullable PostMoreVo postMore);

    @Nullable
    public PostMoreVo getPostMore() {
        return mPostMore;
    }
}
