/*
 * Loads the destroy-account agreement into a web view from the view model's URL LiveData.
 * setViewModel, a change to that LiveData and invalidateAll each set one bit and request a rebind.
 * Because all three bits share mask 0x7, executeBindings treats any of them the same way. It
 * re-reads getUrl(), re-registers the observer on slot 0 and passes the current value to
 * WebViewUtils.loadContent. The load runs on every pass that has a set bit, even when the URL has
 * not changed.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.util.WebViewUtils;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.DestroyAccountProtocolViewModel;

/**
 * Flag bits: 0x1 viewModel.getUrl(), 0x2 viewModel replaced, 0x4 full invalidation. All three share
 * mask 0x7, so any one reloads the web content.
 */
public class MineActivityDestroyAccountProtocolBindingImpl extends MineActivityDestroyAccountProtocolBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;

        // Slots 2 to 4 are found by id; slot 1, the web view, is read from the array and has its
        // tag cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 2);
        sViewsWithIds.put(R.id.tv_protocol_title, 3);
        sViewsWithIds.put(R.id.tv_agree, 4);
    }
    // dirty bits of the bindings still to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MineActivityDestroyAccountProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MineActivityDestroyAccountProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, holds viewModel.getUrl().
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.TitleBar) bindings[2]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the tag after the view has been collected leaves the web view's tag free for
        // other uses.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial -1 is replaced by the single
                // full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DestroyAccountProtocolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DestroyAccountProtocolViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Setting 0x2 makes the next pass read the new model's getUrl() and move the observer
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The field is assigned before the rebind is requested, so executeBindings sees the new
        // model.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed value, registered in executeBindings with getUrl().
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        // Only whole-value changes (BR._all) set bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a change that arrives
        // mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValueValue = null;
        com.zx.box.mine.vm.DestroyAccountProtocolViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelC = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // With no view model, viewModelC stays null and the LiveData registration below
                // leaves slot 0 with nothing to observe.
                if (viewModel != null) {
                    // read viewModel.getUrl()
                    viewModelC = viewModel.getUrl();
                }
                updateLiveDataRegistration(0, viewModelC);


                if (viewModelC != null) {
                    // read viewModel.getUrl().getValue()
                    viewModelValueValue = viewModelC.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Also called when the URL is null, whether the view model or the value is missing, so
            // loadContent receives a null argument in that case.
            WebViewUtils.loadContent(this.webView, viewModelValueValue);
        }
    }

}
