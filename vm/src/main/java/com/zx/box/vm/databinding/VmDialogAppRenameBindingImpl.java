/*
 * Binds a rename dialog to two observable fields (a name string and an app record) and to a rename
 * listener, and pushes their values into an edit box, an avatar image and a confirm button.
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and updates only the views
 * whose bits are set. Text typed into the edit box flows back into the name field through an
 * inverse binding listener. Close and confirm clicks reach _internalCallbackOnClick, which reads
 * the listener, name and app at the moment of the click.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;

/**
 * Implements the OnClickListener.Listener callback so the two click wrappers made in the
 * constructor can route back into _internalCallbackOnClick with their source id.
 */
public class VmDialogAppRenameBindingImpl extends VmDialogAppRenameBinding implements com.zx.box.vm.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null: there are no included layouts and no views that have ids
     * without bound expressions, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;
    @NonNull
    private final com.zx.box.common.widget.CommonButtonView mboundView4;

    public VmDialogAppRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views into an array indexed 0 to 4. The casts below
        // show the mapping: 0 is the root ShapeConstraintLayout, 1 the close image, 2 the avatar,
        // 3 the edit box and 4 the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VmDialogAppRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots this binding can watch: slot 0 for
        // name and slot 1 for app, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The layout tags were needed only by mapBindings to locate each view, so they are reset
        // to null once the views are held in fields.
        this.edtRename.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.zx.box.common.widget.CommonButtonView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.zx.box.vm.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.zx.box.vm.generated.callback.OnClickListener(this, 1);
        // This runs after the callbacks exist because the first bind attaches them. It replaces
        // the all-ones initial mask with just the full-refresh bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means refresh everything: each mask tested in executeBindings (0x9, 0xa
                // and 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x4, which executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored. A value of the wrong type for a known id fails with a ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.app == variableId) {
            setApp((androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo>) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.zx.box.vm.local.ui.widget.AppRenameDialog.RenameListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable androidx.databinding.ObservableField<java.lang.String> Name) {
        // updateRegistration moves the watch in slot 0 from any previous field to this one, so
        // later set calls on the new field come back through onFieldChange.
        updateRegistration(0, Name);
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setApp(@Nullable androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> App) {
        updateRegistration(1, App);
        this.mApp = App;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.app);
        super.requestRebind();
    }
    public void setListener(@Nullable com.zx.box.vm.local.ui.widget.AppRenameDialog.RenameListener Listener) {
        // The listener is not registered because it is not observable and is read only when a
        // click arrives. Its bit 0x4 therefore triggers a rebind pass that changes no view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so 0 is name and 1 is app;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeApp((androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // Only whole-object notifications count. ObservableField.set reports BR._all, so each new
        // value marks bit 0x1 and returns true to ask for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp(androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> App, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> nameGet = mName;
        androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> appGet = mApp;

        boolean nameGetLength0 = false;
        java.lang.String nameGetGet = null;
        com.zx.box.vm.local.model.VmAppVo appGetGet = null;
        android.graphics.Bitmap appGetGetIcon = null;

        // Mask 0x9 is name's bit 0x1 or the full-refresh bit 0x8. A null field or null text counts
        // as length 0. For example, text "" gives false and "ab" gives true.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read name.get()
                    nameGetGet = (nameGet != null) ? nameGet.get() : null;


                    // read name.get().length()
                    nameGetLength0 = ((nameGetGet != null ? nameGetGet.length() : 0) > 0);
        }
        // Mask 0xa is app's bit 0x2 or the full-refresh bit. With a null field or a null app
        // record the icon stays null, and that null is passed on to the avatar adapter.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read app.get()
                    appGetGet = (appGet != null) ? appGet.get() : null;
            if ((appGetGet) != (null)) {
                    // read app.get().icon()
                    appGetGetIcon = appGetGet.getIcon();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRename, nameGetGet);
            // Both button adapters receive the same non-empty flag, so the button's enabled and
            // positive states both follow whether the name has any characters.
            com.zx.box.login.temp.isEnable(this.mboundView4, nameGetLength0);
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.mboundView4, nameGetLength0);
        }
        // This runs only on a full refresh, so the text watcher and click wrappers are attached
        // once per invalidateAll rather than on every name change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.zx.box.common.util.binding.TextBindingAdapter.setPostContentStr(this.edtRename, 14);
            // Only the after-change slot is filled, with the inverse listener, so each edit writes
            // the box's current text back into name.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRename, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRenameandroidTextAttrChanged);
            this.ivClose.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.zx.box.common.util.binding.ImageBindingAdapter.setImage(this.ivAvatar, appGetGetIcon);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // app
        androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> app = mApp;
        // listener
        com.zx.box.vm.local.ui.widget.AppRenameDialog.RenameListener listener = mListener;
        // name
        androidx.databinding.ObservableField<java.lang.String> name = mName;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        java.lang.String nameGet = null;
        // name != null
        boolean nameJavaLangObjectNull = false;
        // app != null
        boolean appJavaLangObjectNull = false;
        // app.get()
        com.zx.box.vm.local.model.VmAppVo appGet = null;
        // app.get() != null
        boolean appGetJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener wrapper: 1 is the close image and 2 the
        // confirm button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // With no listener set, the close click is dropped.
                    listener.onDismiss();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // name != null
                nameJavaLangObjectNull = (name) != (null);
                // Submit needs a listener, a name field, an app field and an app record; if any is
                // missing the click does nothing. A null text inside the name field is still
                // passed on as null.
                if ((listenerJavaLangObjectNull) && (nameJavaLangObjectNull)) {


                    // read name.get()
                    nameGet = name.get();


                    // app != null
                    appJavaLangObjectNull = (app) != (null);
                    if (appJavaLangObjectNull) {


                        // read app.get()
                        appGet = app.get();
                        // app.get() != null
                        appGetJavaLangObjectNull = (appGet) != (null);
                        if (appGetJavaLangObjectNull) {


                            // The app record is reduced to its app id, so the listener gets the
                            // edited text and that id.
                            listener.onSubmit(nameGet, appGet.getAppId());
                        }
                    }
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtRenameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of name.get(): name.set(text of edtRename)
            java.lang.String nameGet = null;
            // name
            androidx.databinding.ObservableField<java.lang.String> name = mName;
            // name != null
            boolean namejavaLangObjectNull = false;



            // read androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtRename)
            nameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtRename);
            // name != null
            namejavaLangObjectNull = (name) != (null);
            if (namejavaLangObjectNull) {




                // With no name field set, typed text is discarded. Otherwise set stores it, which
                // fires onChangeName, marks bit 0x1 and schedules a rebind that writes the same
                // text back into the box.
                name.set(((java.lang.String) (nameGet)));
            }
        }
    };
    /**
     * This starts with every bit set, but the constructor's invalidateAll replaces it with 0x8
     * before any binding runs. Setters, change callbacks and executeBindings share it and touch it
     * only while holding this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
}
