package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.util.binding.TagFlowBindingAdapter;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildLabelVo;
import com.zx.box.mine.vm.GuildCreateViewModel;

import java.util.List;

/**
 * Binds the guild create screen: etInput and guildName both ways, the labels to tagFlowLayout, and
 * the submit button's style to the view model's can-submit flag (loading). The other views are
 * looked up by id only.
 */
public class MineActivityGuildCreateBindingImpl extends MineActivityGuildCreateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 are the bound views, found through their tags; slot 0 is the root.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.layout_container, 6);
        sViewsWithIds.put(R.id.tv_label, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.tv_counter, 9);
        sViewsWithIds.put(R.id.tv_notice, 10);
        sViewsWithIds.put(R.id.view_divider, 11);
    }

    /**
     * Writes what the user types into guildCreateViewModel.guildName; does nothing while the view
     * model or its LiveData is null.
     */
    public InverseBindingListener etInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etInput);
            GuildCreateViewModel viewModel = mGuildCreateViewModel;
            if (viewModel != null) {
                MutableLiveData<String> guildName = viewModel.getGuildName();
                if (guildName != null) {
                    guildName.setValue(text);
                }
            }
        }
    };

    // views
    @NonNull
    public final LinearLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guildCreateViewModel.guildName
        flag 1 (0x2L): guildCreateViewModel.guildLabels
        flag 2 (0x4L): guildCreateViewModel.loading
        flag 3 (0x8L): guildCreateViewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public MineActivityGuildCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MineActivityGuildCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: slot 0 guildName, slot 1 guildLabels, slot 2 loading.
        super(bindingComponent, root, 3
            , (EditText) bindings[1]
            , (ImageView) bindings[5]
            , (ShapeLinearLayout) bindings[6]
            , (TitleBar) bindings[4]
            , (TagFlowLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (CommonButtonView) bindings[3]
            , (View) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etInput.setTag(null);
        this.tagFlowLayout.setTag(null);
        this.btnSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.guildCreateViewModel == variableId) {
            setGuildCreateViewModel((GuildCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuildCreateViewModel(@Nullable GuildCreateViewModel GuildCreateViewModel) {
        this.mGuildCreateViewModel = GuildCreateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.guildCreateViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeField(long flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuildCreateViewModel viewModel = mGuildCreateViewModel;
        String guildNameValue = null;
        List<GuildLabelVo> guildLabelsValue = null;
        boolean canSubmit = false;

        if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> guildName = null;
                if (viewModel != null) {
                    guildName = viewModel.getGuildName();
                }
                updateLiveDataRegistration(0, guildName);
                if (guildName != null) {
                    guildNameValue = guildName.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<List<GuildLabelVo>> guildLabels = null;
                if (viewModel != null) {
                    guildLabels = viewModel.getGuildLabels();
                }
                updateLiveDataRegistration(1, guildLabels);
                if (guildLabels != null) {
                    guildLabelsValue = guildLabels.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> loading = null;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, loading);
                canSubmit = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etInput, guildNameValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TagFlowBindingAdapter.setTags(this.tagFlowLayout, guildLabelsValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ButtonBindingAdapter.isPositiveButton(this.btnSubmit, canSubmit);
        }
    }
}
