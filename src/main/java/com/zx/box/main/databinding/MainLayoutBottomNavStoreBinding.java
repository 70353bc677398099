/*
 * Abstract binding that holds eight view references and a bindable MainViewModel.
 * MainLayoutBottomNavStoreBindingImpl finds the views, passes them to the constructor, and
 * implements setViewModel to store the model, mark it dirty and request a rebind.
 */
package com.zx.box.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.main.vm.MainViewModel;

public abstract class MainLayoutBottomNavStoreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cloudLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cloudTab;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView localLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout localTab;
    @NonNull
    public final android.widget.ImageView meIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView meLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout meTab;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Written through setViewModel, which also sets a dirty bit; assigning this public field
     * directly triggers no rebind.
     */
    @Bindable
    public MainViewModel mViewModel;

    /**
     * Arguments arrive in a different order from the field declarations; the subclass fills them
     * from mapBindings slots 0, 8, 6, 1, 9, 5, 3 and 7.
     */
    public MainLayoutBottomNavStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           android.widget.LinearLayout rootLayout,
                                           androidx.constraintlayout.widget.ConstraintLayout cloudTab,
                                           android.widget.ImageView meIcon,
                                           androidx.constraintlayout.widget.ConstraintLayout localTab,
                                           androidx.constraintlayout.widget.ConstraintLayout meTab,
                                           androidx.appcompat.widget.AppCompatTextView cloudLabel,
                                           androidx.appcompat.widget.AppCompatTextView localLabel,
                                           androidx.appcompat.widget.AppCompatTextView meLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cloudTab = cloudTab;
        this.meIcon = meIcon;
        this.localTab = localTab;
        this.meTab = meTab;
        this.cloudLabel = cloudLabel;
        this.localLabel = localLabel;
        this.meLabel = meLabel;
    }

    /**
     * The subclass implementation sets dirty bit 0x4, notifies property listeners and schedules a
     * pass.
     */
    public abstract void setViewModel(@Nullable MainViewModel ViewModel);
}
