/*
 * Declares the view handles and the bindable service item for a service entry row: an icon, an
 * enabled-state marker, a title and a hint text. The concrete subclass implements setServiceVo and
 * fills the views. getServiceVo only returns the last value stored in mServiceVo.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.model.MineServiceVo;

public abstract class MineItemServiceDotBinding extends ViewDataBinding {
    /**
     * icon
     */
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * enable状态
     */
    @NonNull
    public final ImageView enableIcon;
    /**
     * 标题
     */
    @NonNull
    public final AppCompatTextView nameText;
    // variables
    @Bindable
    public MineServiceVo mServiceVo;

    /**
     * The views arrive already located and cast by the subclass. _localFieldCount is the number of
     * observable slots handed to the base, and MineItemServiceDotBindingImpl passes zero.
     */
    public MineItemServiceDotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconView, ImageView enableIcon, AppCompatTextView nameText,
        TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.enableIcon = enableIcon;
        this.nameText = nameText;
        this.hintText = hintText;
    }

    /**
     * hint
     */
    @NonNull
    public final TextView hintText;

    public abstract void setServiceVo(@Nullable MineServiceVo serviceVo);

    @Nullable
    public MineServiceVo getServiceVo() {
        return mServiceVo;
    }
}
