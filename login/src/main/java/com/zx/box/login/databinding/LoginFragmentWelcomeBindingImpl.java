package com.zx.box.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.login.BR;
import com.zx.box.login.model.GuideVo;

/**
 * Binds one guide page to guide.get(): its image, title and hint resources. Dirty bits: 0x1 guide
 * (a new field or a change of the observed one), 0x2 full invalidation.
 */
public class LoginFragmentWelcomeBindingImpl extends LoginFragmentWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LoginFragmentWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots: 0 the root, 1 to 3 the tagged image, title and hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoginFragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: local field 0 is guide.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.ivGuide.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHint.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.guide == variableId) {
            setGuide((androidx.databinding.ObservableField<com.zx.box.login.model.GuideVo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuide(@Nullable androidx.databinding.ObservableField<com.zx.box.login.model.GuideVo> Guide) {
        // Observes the new field in slot 0 and stops observing the old one.
        updateRegistration(0, Guide);
        this.mGuide = Guide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guide);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGuide((androidx.databinding.ObservableField<com.zx.box.login.model.GuideVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuide(androidx.databinding.ObservableField<com.zx.box.login.model.GuideVo> Guide, int fieldId) {
        // ObservableField.set notifies with BR._all.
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
        ObservableField<GuideVo> guide = mGuide;
        GuideVo guideGet = null;
        int guideImgResId = 0;
        String guideTitleText = null;
        String guideHintText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (guide != null) {
                    // read guide.get()
                    guideGet = guide.get();
                }
                // Until a guide is set the page shows no image and no text.
                if (guideGet != null) {
                    // read guide.get().imgResId
                    guideImgResId = guideGet.getImgResId();
                    // read guide.get().title, guide.get().hint
                    guideTitleText = mboundView0.getResources().getString(guideGet.getTitle());
                    guideHintText = mboundView0.getResources().getString(guideGet.getHint());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivGuide.setImageResource(guideImgResId);
            TextViewBindingAdapter.setText(this.tvHint, guideHintText);
            TextViewBindingAdapter.setText(this.tvTitle, guideTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guide
        flag 1 (0x2L): null
    flag mapping end*/
}
