package com.eltator.gamesdk.dialog;

import android.view.View;
import android.widget.LinearLayout;

import com.eltator.gamesdk.login.TwLoginByPhoneNunView_tencent;
import com.eltator.gamesdk.utils.TwUtils;

/**
 * 手机号登录框: holds the phone login view.
 */
public class TwLoginMobileBaseDialog extends BaseDialogFragment {

    @Override
    public String getLayoutId() {
        return "eltator_login_mobile_base";
    }

    @Override
    public void initView(View v) {
        setCancelable(false);
        LinearLayout container = (LinearLayout) v.findViewById(TwUtils.addRInfo("id", "eltator_linearlayout_logincontrol"));
        container.addView(new TwLoginByPhoneNunView_tencent(mContext, this),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
