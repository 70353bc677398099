/*
 * Binds the login screen's root layout and owns two included child bindings, one for phone-number
 * login and one for third-party login. Its own views are updated only on a full invalidation (flag
 * 0x4). That pass reads ServerConfig.INSTANCE.getInitVo(), shows btnLineV, tvAccountLogin and
 * tvAccountRegister only when getTwAccountEnable() returns 1, and sets the agreement text.
 * Invalidation, pending-work checks, the lifecycle owner and execution are all passed on to both
 * children, so each call on this binding also reaches them.
 */
package com.zx.box.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.login.BR;
import com.zx.box.login.R;

public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the binding slot count. The two layouts included under the root (index
        // 0) are bound into slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"login_layout_phone_num_login", "third_party_login"},
            new int[] {5, 6},
            new int[] { R.layout.login_layout_phone_num_login,
                    com.zx.box.common.R.layout.third_party_login});
        // tb_nav and iv_logo have ids but no expressions, so they get slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;

    public LoginActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observable fields, which are the two included bindings, tracked under
        // local ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.zx.box.login.databinding.LoginLayoutPhoneNumLoginBinding) bindings[5]
            , (com.zx.box.common.databinding.ThirdPartyLoginBinding) bindings[6]
            , (com.zx.box.common.widget.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.htmltag.HtmlTagCheckedTextView) bindings[4]
            );
        this.btnLineV.setTag(null);
        // Registers this binding as the container of each included binding, linking the children's
        // changes to this parent.
        setContainedBinding(this.layoutPhoneLogin);
        setContainedBinding(this.layoutThirdPartyLogin);
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountLogin.setTag(null);
        this.tvAccountRegister.setTag(null);
        this.tvAgreement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-invalidate flag here and then invalidates both children, so a single call
     * refreshes the whole screen.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutPhoneLogin.invalidateAll();
        layoutThirdPartyLogin.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either child counts, so a caller checking this binding alone does not miss a
     * stale included layout.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPhoneLogin.hasPendingBindings()) {
            return true;
        }
        if (layoutThirdPartyLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The lifecycle owner is passed down so the children's LiveData observers follow the same
     * owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPhoneLogin.setLifecycleOwner(lifecycleOwner);
        layoutThirdPartyLogin.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Children report with BR._all and set flag 0x1 or 0x2. Neither bit matches the 0x4 mask in
     * executeBindings, so they cause a rebind but leave this layout's own views alone; the child's
     * updates run through executeBindingsOn.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPhoneLogin((com.zx.box.login.databinding.LoginLayoutPhoneNumLoginBinding) object, fieldId);
            case 1 :
                return onChangeLayoutThirdPartyLogin((com.zx.box.common.databinding.ThirdPartyLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPhoneLogin(com.zx.box.login.databinding.LoginLayoutPhoneNumLoginBinding LayoutPhoneLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutThirdPartyLogin(com.zx.box.common.databinding.ThirdPartyLoginBinding LayoutThirdPartyLogin, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo()
        com.zx.net.init.model.InitVo comZxNetInitUtilServerConfigINSTANCEGetInitVo = null;
        // com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo() != null
        boolean comZxNetInitUtilServerConfigINSTANCEGetInitVoJavaLangObjectNull = false;
        // com.zx.net.init.util.ServerConfig.INSTANCE
        com.zx.net.init.util.ServerConfig comZxNetInitUtilServerConfigINSTANCE = null;
        // com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo().getTwAccountEnable()
        int comZxNetInitUtilServerConfigINSTANCEGetInitVoGetTwAccountEnable = 0;
        // com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo().getTwAccountEnable() == 1
        boolean comZxNetInitUtilServerConfigINSTANCEGetInitVoGetTwAccountEnable1 = false;

        // ServerConfig is read only on full invalidation, so a later change to its InitVo reaches
        // these views only after invalidateAll. Example: a null InitVo yields 0 and hides the
        // three views, a value of 1 shows them, and 2 hides them.
        if ((dirtyFlags & 0x4L) != 0) {

                // read com.zx.net.init.util.ServerConfig.INSTANCE
                comZxNetInitUtilServerConfigINSTANCE = com.zx.net.init.util.ServerConfig.INSTANCE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo()
                comZxNetInitUtilServerConfigINSTANCEGetInitVo = comZxNetInitUtilServerConfigINSTANCE.getInitVo();


                // read com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo() != null
                comZxNetInitUtilServerConfigINSTANCEGetInitVoJavaLangObjectNull = (comZxNetInitUtilServerConfigINSTANCEGetInitVo) != (null);


                // read com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo() != null ? com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo().getTwAccountEnable() : 0
                comZxNetInitUtilServerConfigINSTANCEGetInitVoGetTwAccountEnable = ((comZxNetInitUtilServerConfigINSTANCEGetInitVoJavaLangObjectNull) ? (comZxNetInitUtilServerConfigINSTANCEGetInitVo.getTwAccountEnable()) : (0));

                // read (com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo() != null ? com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo().getTwAccountEnable() : 0) == 1
                comZxNetInitUtilServerConfigINSTANCEGetInitVoGetTwAccountEnable1 = (comZxNetInitUtilServerConfigINSTANCEGetInitVoGetTwAccountEnable) == (1);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnLineV, comZxNetInitUtilServerConfigINSTANCEGetInitVoGetTwAccountEnable1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAccountLogin, comZxNetInitUtilServerConfigINSTANCEGetInitVoGetTwAccountEnable1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAccountRegister, comZxNetInitUtilServerConfigINSTANCEGetInitVoGetTwAccountEnable1);
            // Formats login_agreement with two fixed link arguments, the same call the
            // registration screen makes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, this.tvAgreement.getResources().getString(R.string.login_agreement, "https://box.example/protocol/info/116", "https://box.example/protocol/info/150"));
        }
        // The children's pending bindings run after this layout's own views, within the same pass.
        executeBindingsOn(layoutPhoneLogin);
        executeBindingsOn(layoutThirdPartyLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPhoneLogin
        flag 1 (0x2L): layoutThirdPartyLogin
        flag 2 (0x4L): null
    flag mapping end*/
}
