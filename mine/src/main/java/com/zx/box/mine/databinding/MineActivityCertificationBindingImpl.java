/*
 * Two-way binds a real-name form to a CertificationViewModel. The ID-number LiveData feeds
 * nameEditText, the real-name LiveData feeds codeEditText, and each field's text watcher writes
 * edits back into the same LiveData. executeBindings also works out whether submit is allowed,
 * which needs a real name longer than one character and an ID number of exactly 18 characters, and
 * passes the result to EnabledBindingAdapter and temp.isEnable. Dirty bits: 0x1 real name, 0x2 ID
 * number, 0x4 view model, 0x8 full invalidation. Bits 0x10 and 0x20 exist only inside one
 * executeBindings call, to record which name branch was taken.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.widget.ClearEditText;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.login.temp;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.CertificationViewModel;

import com.zx.box.common.util.binding.EnabledBindingAdapter;
import com.zx.box.mine.BR;

public class MineActivityCertificationBindingImpl extends MineActivityCertificationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 through 10 are views found by id. Slots 1, 2 and 3 are the two edit texts and
        // the submit button found by binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.tb_nav, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.tv_name_tag, 7);
        sViewsWithIds.put(R.id.view_name, 8);
        sViewsWithIds.put(R.id.tv_code_tag, 9);
        sViewsWithIds.put(R.id.view_code, 10);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout containerLayout;

    public MineActivityCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MineActivityCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives observable slot 0 to the real-name LiveData and slot 1 to the
        // ID-number LiveData, matching the updateLiveDataRegistration calls below.
        super(bindingComponent, root, 2
            ,(RelativeLayout) bindings[5]
            ,(ClearEditText) bindings[2]
            ,(ClearEditText) bindings[1]
            ,(ConstraintLayout) bindings[6]
            ,(TitleBar) bindings[4]
            ,(AppCompatTextView) bindings[9]
            ,(AppCompatTextView) bindings[7]
            ,(CommonButtonView) bindings[3]
            ,(ShapeView) bindings[10]
            ,(ShapeView) bindings[8]
            );
        this.nameEditText.setTag(null);
        this.codeEditText.setTag(null);
        // The parent's rootLayout is the inner ConstraintLayout at slot 6; the root view at slot 0
        // is kept separately as containerLayout.
        this.containerLayout = ((ConstraintLayout) bindings[0]);
        this.containerLayout.setTag(null);
        this.submitButton.setTag(null);
            setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the highest source bit is set, but every mask below includes 0x8, so a full
                // invalidation refreshes every binding and installs the text watchers.
                mDirtyFlags = 0x8L;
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
                setViewModel((CertificationViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CertificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model affects both text fields and the submit state; 0x4 is in masks 0xd, 0xe
            // and 0xf.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the real-name LiveData, so its change sets bit 0x1 through
        // onCodeDataChanged. Slot 1 carries the ID number and sets 0x2 through onNameDataChanged.
        switch (localFieldId) {
            case 0 :
                return onCodeDataChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onNameDataChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNameDataChanged(MutableLiveData<String> NameData, int fieldId) {
        // The LiveData listener reports changes as BR._all; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCodeDataChanged(MutableLiveData<String> CodeData, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertificationViewModel viewModel = mViewModel;
        boolean idNumberValid = true;
        boolean submitEnabled = false;
        String realNameValue;
        boolean realNameValid;
        MutableLiveData<String> idNumberData;
        String idNumberValue;
        // Mask 0xf: any source change re-reads the real name and re-registers its observer, since
        // the name decides both validity and the submit state.
        if ((dirtyFlags & 0xfL) != 0) {
            MutableLiveData<String> realNameData;
            if (viewModel != null) {
                realNameData = viewModel.getRealName();
            } else {
                realNameData = null;
            }
            updateLiveDataRegistration(0, realNameData);
            if (realNameData != null) {
                realNameValue = realNameData.getValue();
            } else {
                realNameValue = null;
            }
            // Null counts as length 0. Example: "A" gives 1 > 1, false; "Li" gives 2 > 1, true.
            realNameValid = (realNameValue != null ? realNameValue.length() : 0) > 1;
            // 0x20: the name is long enough, so the ID number length is checked as well
            if (realNameValid) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // Mask 0xe: the ID number is fetched here only when it, the model, or everything
            // changed; a lone real-name change falls to the else branch.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    idNumberData = viewModel.getIdNumber();
                } else {
                    idNumberData = null;
                }
                updateLiveDataRegistration(1, idNumberData);
                if (idNumberData != null) {
                    idNumberValue = idNumberData.getValue();
                } else {
                    idNumberValue = null;
                }
            } else {
                idNumberData = null;
                idNumberValue = null;
            }
        } else {
            idNumberData = null;
            realNameValue = null;
            idNumberValue = null;
            realNameValid = false;
        }
        // Runs only when the name was valid, and re-reads the ID number even if the 0xe branch
        // skipped it, so a fresh value is checked even after a lone name change. Example: 17
        // characters or null makes idNumberValid false, while exactly 18 keeps it true.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                idNumberData = viewModel.getIdNumber();
            }
            updateLiveDataRegistration(1, idNumberData);
            if (idNumberData != null) {
                idNumberValue = idNumberData.getValue();
            }
            if ((idNumberValue != null ? idNumberValue.length() : 0) != 18) {
                idNumberValid = false;
            }
        } else {
            // With a short name the ID number is not checked at all and counts as invalid.
            idNumberValid = false;
        }
        // Submit is enabled only if both checks passed. For example, a two-character name with an
        // 18-character ID number enables it, while a failure in either leaves it false.
        long submitFlags = dirtyFlags & 0xfL;
        if (submitFlags != 0 && realNameValid) {
            submitEnabled = idNumberValid;
        }
        // nameEditText receives the ID-number value, so it is refreshed on the same bits that
        // fetch that value.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, idNumberValue);
        }
        // Watchers are attached only on a full invalidation, which the constructor triggers; other
        // rebinds leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.nameChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, this.codeChangeListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // codeEditText shows the real-name value and updates on real-name, model or full
            // changes.
            TextViewBindingAdapter.setText(this.codeEditText, realNameValue);
        }
        if (submitFlags != 0) {
            EnabledBindingAdapter.setEnabled(this.submitButton, submitEnabled);
            temp.isEnable(this.submitButton, submitEnabled);
        }
    }
    /**
     * Runs after the user edits nameEditText and stores its text in the model's ID-number
     * LiveData. With a null model or null LiveData the edit is dropped.
     */
    public InverseBindingListener nameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameEditTextGetTextString = TextViewBindingAdapter.getTextString(nameEditText);
            CertificationViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelNameData = null;
            boolean viewModelNameDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNameData = viewModel.getIdNumber();

                viewModelNameDataJavaLangObjectNull = (viewModelNameData) != (null);
                if (viewModelNameDataJavaLangObjectNull) {
                    viewModelNameData.setValue(nameEditTextGetTextString);
                }
            }
        }
    };
    /**
     * Mirror of nameChangeListener for codeEditText. It writes into the model's real-name
     * LiveData, whose observer then sets bit 0x1 and re-validates submit.
     */
    public InverseBindingListener codeChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeEditTextGetTextString = TextViewBindingAdapter.getTextString(codeEditText);
            CertificationViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelCodeData = null;
            boolean viewModelCodeDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCodeData = viewModel.getRealName();

                viewModelCodeDataJavaLangObjectNull = (viewModelCodeData) != (null);
                if (viewModelCodeDataJavaLangObjectNull) {
                    viewModelCodeData.setValue(codeEditTextGetTextString);
                }
            }
        }
    };
}
