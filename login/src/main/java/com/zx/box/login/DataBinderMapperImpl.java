/*
 * Connects the data-binding library to this module's twelve layouts: a layout resource id is
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, and getDataBinder switches on
 * that number to build the matching binding class once the root view's tag confirms the layout.
 * getLayoutId works the other way, from a root tag string to a layout resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a BR id into a variable name through
 * InnerBrLookup. All three tables are filled in static initializers when the class loads, and the
 * methods here only read them. Unlisted layouts, tags and ids yield null or 0.
 */
package com.zx.box.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.login.databinding.LoginActivityAccountLoginBindingImpl;
import com.zx.box.login.databinding.LoginActivityAccountNotBindPhoneBindingImpl;
import com.zx.box.login.databinding.LoginActivityAccountRegisterBindingImpl;
import com.zx.box.login.databinding.LoginActivityForgetPwdAccountBindingImpl;
import com.zx.box.login.databinding.LoginActivityForgetPwdCheckBindingImpl;
import com.zx.box.login.databinding.LoginActivityForgetPwdHelpBindingImpl;
import com.zx.box.login.databinding.LoginActivityForgetPwdResetBindingImpl;
import com.zx.box.login.databinding.LoginActivityLoginBindingImpl;
import com.zx.box.login.databinding.LoginActivityWelcomeBindingImpl;
import com.zx.box.login.databinding.LoginFragmentWelcomeBindingImpl;
import com.zx.box.login.databinding.LoginItemAccountListBindingImpl;
import com.zx.box.login.databinding.LoginLayoutPhoneNumLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Its instance methods keep no per-instance state, and every answer comes from the static tables,
 * so every instance gives the same results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of this module's layouts" in getDataBinder's localizedLayoutId > 0 test.
   */
  private static final int LAYOUT_LOGINACTIVITYACCOUNTLOGIN = 1;

  private static final int LAYOUT_LOGINACTIVITYACCOUNTNOTBINDPHONE = 2;

  private static final int LAYOUT_LOGINACTIVITYACCOUNTREGISTER = 3;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWDACCOUNT = 4;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWDCHECK = 5;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWDHELP = 6;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWDRESET = 7;

  private static final int LAYOUT_LOGINACTIVITYLOGIN = 8;

  private static final int LAYOUT_LOGINACTIVITYWELCOME = 9;

  private static final int LAYOUT_LOGINFRAGMENTWELCOME = 10;

  private static final int LAYOUT_LOGINITEMACCOUNTLIST = 11;

  private static final int LAYOUT_LOGINLAYOUTPHONENUMLOGIN = 12;

  /**
   * Capacity 12 equals the number of layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are R.layout resource ids and values are the local numbers above, and each layout
    // appears once, so the twelve puts give twelve entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_account_login, LAYOUT_LOGINACTIVITYACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_account_not_bind_phone, LAYOUT_LOGINACTIVITYACCOUNTNOTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_account_register, LAYOUT_LOGINACTIVITYACCOUNTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_forget_pwd_account, LAYOUT_LOGINACTIVITYFORGETPWDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_forget_pwd_check, LAYOUT_LOGINACTIVITYFORGETPWDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_forget_pwd_help, LAYOUT_LOGINACTIVITYFORGETPWDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_forget_pwd_reset, LAYOUT_LOGINACTIVITYFORGETPWDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_welcome, LAYOUT_LOGINACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_fragment_welcome, LAYOUT_LOGINFRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_item_account_list, LAYOUT_LOGINITEMACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_layout_phone_num_login, LAYOUT_LOGINLAYOUTPHONENUMLOGIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is built fresh on each call, and the four mappers are returned for the caller to
    // consult; this class never calls them itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, which skips the whole switch and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this module owns, and a null tag there is an error rather
      // than a null result, because the layout matched but the view cannot be confirmed.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYACCOUNTLOGIN: {
          // The tag must equal the exact string, including the trailing _0. equals is called on
          // the literal, so a tag that is not a String simply fails the match instead of throwing.
          if ("layout/login_activity_account_login_0".equals(tag)) {
            return new LoginActivityAccountLoginBindingImpl(component, view);
          }
          // A tag naming any other layout is rejected with IllegalArgumentException rather than a
          // null return, so a mismatched view never receives this binding class.
          throw new IllegalArgumentException("The tag for login_activity_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYACCOUNTNOTBINDPHONE: {
          if ("layout/login_activity_account_not_bind_phone_0".equals(tag)) {
            return new LoginActivityAccountNotBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_account_not_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYACCOUNTREGISTER: {
          if ("layout/login_activity_account_register_0".equals(tag)) {
            return new LoginActivityAccountRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_account_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWDACCOUNT: {
          if ("layout/login_activity_forget_pwd_account_0".equals(tag)) {
            return new LoginActivityForgetPwdAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWDCHECK: {
          if ("layout/login_activity_forget_pwd_check_0".equals(tag)) {
            return new LoginActivityForgetPwdCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWDHELP: {
          if ("layout/login_activity_forget_pwd_help_0".equals(tag)) {
            return new LoginActivityForgetPwdHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd_help is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWDRESET: {
          if ("layout/login_activity_forget_pwd_reset_0".equals(tag)) {
            return new LoginActivityForgetPwdResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          // Example: getDataBinder(c, v, R.layout.login_activity_login) looks up 8 and lands here.
          // If v's tag is "layout/login_activity_login_0" it returns a new
          // LoginActivityLoginBindingImpl, while the tag "layout/login_activity_welcome_0" throws
          // instead.
          if ("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYWELCOME: {
          if ("layout/login_activity_welcome_0".equals(tag)) {
            return new LoginActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTWELCOME: {
          if ("layout/login_fragment_welcome_0".equals(tag)) {
            return new LoginFragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMACCOUNTLIST: {
          if ("layout/login_item_account_list_0".equals(tag)) {
            return new LoginItemAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLAYOUTPHONENUMLOGIN: {
          if ("layout/login_layout_phone_num_login_0".equals(tag)) {
            return new LoginLayoutPhoneNumLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_layout_phone_num_login is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every
    // matched case either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gives, so callers need to test only for
    // 0.
    if (tag == null) {
      return 0;
    }
    // Keys are the same strings the getDataBinder cases compare against, so
    // "layout/login_fragment_welcome_0" yields R.layout.login_fragment_welcome, and passing that
    // to getDataBinder selects case 10.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, because unboxing a missing key would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, so only the 22 listed ids resolve: 78
    // gives "viewModel", while 1 (BR.action) gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for owned layouts. A null tag throws, and
    // otherwise every path through this method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Each key is the BR constant of its name, so convertBrIdToString maps a BR id back to the name.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 22 equals the number of ids put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // The keys are not consecutive: of the 82 BR ids only these 22 resolve, for example 2 to
      // "activeText" and 6 to "background".
      sKeys.put(0, "_all");
      sKeys.put(2, "activeText");
      sKeys.put(6, "background");
      sKeys.put(12, "content");
      sKeys.put(17, "data");
      sKeys.put(19, "delClick");
      sKeys.put(23, "gameVo");
      sKeys.put(24, "guide");
      sKeys.put(25, "hint");
      sKeys.put(27, "isBannerEnter");
      sKeys.put(28, "isCloudGame");
      sKeys.put(29, "isDisableStatus");
      sKeys.put(32, "isFull");
      sKeys.put(39, "isShow");
      sKeys.put(43, "item");
      sKeys.put(53, "normalText");
      sKeys.put(56, "progress");
      sKeys.put(57, "qrUrl");
      sKeys.put(71, "smsCode");
      sKeys.put(72, "status");
      sKeys.put(77, "url");
      sKeys.put(78, "viewModel");
    }

    /**
     * The private constructor leaves the class as a holder for its static table only.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each root tag string to its layout resource id, the reverse of the tag checks in
   * getDataBinder, and it backs getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 12 matches the twelve tags put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag
      // resolved here always leads to a matching case in getDataBinder.
      sKeys.put("layout/login_activity_account_login_0", com.zx.box.login.R.layout.login_activity_account_login);
      sKeys.put("layout/login_activity_account_not_bind_phone_0", com.zx.box.login.R.layout.login_activity_account_not_bind_phone);
      sKeys.put("layout/login_activity_account_register_0", com.zx.box.login.R.layout.login_activity_account_register);
      sKeys.put("layout/login_activity_forget_pwd_account_0", com.zx.box.login.R.layout.login_activity_forget_pwd_account);
      sKeys.put("layout/login_activity_forget_pwd_check_0", com.zx.box.login.R.layout.login_activity_forget_pwd_check);
      sKeys.put("layout/login_activity_forget_pwd_help_0", com.zx.box.login.R.layout.login_activity_forget_pwd_help);
      sKeys.put("layout/login_activity_forget_pwd_reset_0", com.zx.box.login.R.layout.login_activity_forget_pwd_reset);
      sKeys.put("layout/login_activity_login_0", com.zx.box.login.R.layout.login_activity_login);
      sKeys.put("layout/login_activity_welcome_0", com.zx.box.login.R.layout.login_activity_welcome);
      sKeys.put("layout/login_fragment_welcome_0", com.zx.box.login.R.layout.login_fragment_welcome);
      sKeys.put("layout/login_item_account_list_0", com.zx.box.login.R.layout.login_item_account_list);
      sKeys.put("layout/login_layout_phone_num_login_0", com.zx.box.login.R.layout.login_layout_phone_num_login);
    }

    private InnerLayoutIdLookup() {}
  }
}
