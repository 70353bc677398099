/*
 * Binds the guild search screen to a GuildSearchViewModel. Three LiveData values are observed as
 * local fields 0 to 2. The first is a Boolean read from getLoading, which switches between the
 * content and no-search layouts. The other two are the search history, shown in a flow layout, and
 * the keyword, shown in the search box. Each change sets a bit in mDirtyFlags, and executeBindings
 * redraws only the views behind set bits. Text typed into the box flows back into the keyword
 * through an inverse listener, and a click on the cancel icon goes through mCallback8 to
 * _internalCallbackOnClick.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildSearchHistory;
import com.zx.box.mine.vm.GuildSearchViewModel;

import com.zx.box.common.util.binding.FlowLayoutBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.generated.callback.OnClickListener;

import java.util.List;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineActivityGuildSearchBindingImpl extends MineActivityGuildSearchBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_guild, 7);
        sViewsWithIds.put(R.id.view_guild_divide, 8);
        sViewsWithIds.put(R.id.sl_guild, 9);
        sViewsWithIds.put(R.id.iv_search, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.vp_guild_search_result, 12);
        sViewsWithIds.put(R.id.tv_guild_search_history, 13);
    }
    // Writes the edited search text back into the view model's keyword
    public InverseBindingListener metSearchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read as typed. With no view model, or a null keyword LiveData, the edit
            // is not stored.
            String mMetSearchGetTextString = TextViewBindingAdapter.getTextString(etSearch);
            GuildSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelKeyword = viewModel.getKeyword();
                if (viewModelKeyword != null) {
                    viewModelKeyword.setValue(mMetSearchGetTextString);
                }
            }
        }
    };
    // 0x1 empty, 0x2 history, 0x4 keyword, 0x8 viewModel, 0x10 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback8;

    public MineActivityGuildSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MineActivityGuildSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields and matches the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ShapeLinearLayout) bindings[9]
            , (TabLayout) bindings[11]
            , (TitleBar) bindings[7]
            , (TagFlowLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (View) bindings[8]
            , (ViewPager2) bindings[12]
            );
        this.mContentLayout.setTag(null);
        this.mNoSearchLayout.setTag(null);
        this.etSearch.setTag(null);
        this.mivCancelSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.historyLayout.setTag(null);
        this.emptyHintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask in executeBindings, so the first pass reads all
                // three LiveData and attaches the text watcher and the click listener.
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
        // Any other variable id returns false without changing anything.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.GuildSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.GuildSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks of all three LiveData, so they are re-fetched and their
            // observers moved to the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateLiveDataRegistration calls: 0 is getLoading, 1 the
        // search history and 2 the keyword.
        switch (localFieldId) {
            case 0 :
                return onEmptyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onHistoryChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildSearchHistory>>) object, fieldId);
            case 2 :
                return onKeywordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Empty, int fieldId) {
        // Only BR._all marks a field dirty. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHistoryChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildSearchHistory>> History, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeywordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Keyword, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock keeps any change that arrives during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        GuildSearchViewModel viewModel = mViewModel;
        boolean emptyValue = false;
        boolean notEmptyValue = false;
        List<GuildSearchHistory> historyValue = null;
        boolean historyNotEmpty = false;
        String keywordValue = null;
        boolean keywordNotEmpty = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> empty = null;
                if (viewModel != null) {
                    empty = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, empty);
                // safeUnbox turns a null LiveData or null value into false. So with no view model
                // the content layout is shown and the no-search layout is hidden.
                emptyValue = ViewDataBinding.safeUnbox(empty != null ? empty.getValue() : null);
                notEmptyValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!emptyValue));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<List<GuildSearchHistory>> history = null;
                if (viewModel != null) {
                    history = viewModel.getSearchHistory();
                }
                updateLiveDataRegistration(1, history);
                if (history != null) {
                    historyValue = history.getValue();
                }
                // A null history list counts as size 0, so historyNotEmpty is false.
                historyNotEmpty = (historyValue != null ? historyValue.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> keyword = null;
                if (viewModel != null) {
                    keyword = viewModel.getKeyword();
                }
                updateLiveDataRegistration(2, keyword);
                if (keyword != null) {
                    keywordValue = keyword.getValue();
                }
                // A null keyword counts as not empty: null gives true, "" gives false and "abc"
                // gives true. The cancel icon's visibility follows this value.
                keywordNotEmpty = !(keywordValue != null ? keywordValue.isEmpty() : false);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CommonBindingAdapter.isShow(this.mContentLayout, notEmptyValue);
            CommonBindingAdapter.isShow(this.mNoSearchLayout, emptyValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText returns early when the text already matches. So a
            // keyword the watcher has just written back does not reset the box or loop.
            TextViewBindingAdapter.setText(this.etSearch, keywordValue);
            CommonBindingAdapter.isShow(this.mivCancelSearch, keywordNotEmpty);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the after-change slot is filled, so the inverse listener runs after each edit.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, metSearchTextAttrChanged);
            this.mivCancelSearch.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            FlowLayoutBindingAdapter.setItems(this.historyLayout, historyValue);
            // The emptyHintText view is shown only when the history has at least one entry.
            CommonBindingAdapter.isShow(this.emptyHintText, historyNotEmpty);
        }
    }

    // Clears the search keyword when the cancel icon is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no view model the click does nothing.
        GuildSearchViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // The text of the string resource R.string.empty, looked up through the icon's
            // resources, is passed to setKeyword.
            viewModel.setKeyword(mivCancelSearch.getResources().getString(R.string.empty));
        }
    }
}
