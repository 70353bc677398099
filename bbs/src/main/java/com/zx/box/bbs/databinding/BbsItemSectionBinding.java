/*
 * Binds a SectionVo to a row made of an icon and a name inside the clRoot container. The
 * constructor stores the three views in final fields, setSection is left to a subclass, and
 * getSection reads mSection.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.SectionVo;

/**
 * Row binding for one section: icon and name inside clRoot.
 */
public abstract class BbsItemSectionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @Bindable
    public SectionVo mSection;

    /**
     * clRoot, ivIcon and tvName are stored in the order given; clRoot is kept as its own field in
     * addition to the root view passed as _root.
     */
    public BbsItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    public abstract void setSection(@Nullable SectionVo section);

    @Nullable
    public SectionVo getSection() {
        // Returns the field as it stands, with no copy.
        return mSection;
    }
}
