/*
 * Holds the ViewPager2 of a layout that binds no variables; MineFragmentGradeShowBindingImpl
 * supplies the binding methods.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MineFragmentGradeShowBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 viewpager2;

    public MineFragmentGradeShowBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewpager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewpager2 = viewpager2;
    }
}
