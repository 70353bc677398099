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
 * Binding for a post pop-up menu entry. rootLayout is exposed so the whole entry can be reached.
 */
public abstract class BbsItemPopPostMoreBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextDrawable labelDrawable;

    @Bindable
    public PostMoreVo mPostMore;

    /**
     * The view order is root, icon, label. Callers pass positionally.
     */
    public BbsItemPopPostMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView iconImage, TextDrawable labelDrawable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelDrawable = labelDrawable;
    }

    /**
     * May be given null, so expressions must tolerate no menu entry.
     */
    public abstract void setPostMore(@Nullable PostMoreVo postMore);
}
