/*
 * Hosts a login dialog whose lower part is one swappable child view: account login, phone login or
 * quick registration. Three tab text views pick the child. Each switch clears the LinearLayout
 * container before adding a newly built view, so only one child shows at a time. The dialog
 * subscribes to EventBus in initView and listens for LoginEvent, closing on code 1 or falling back
 * to phone login on code 2. It unsubscribes in both dismiss and onDestroy.
 */
package com.eltator.gamesdk.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.gamesdk.login.TwLoginByAccountView_qudao;
import com.eltator.gamesdk.login.TwLoginByPhoneNunView_qudao;
import com.eltator.gamesdk.login.TwRegisterQuickView_qudao;
import com.eltator.gamesdk.statistics.util.ToastUtils;
import com.eltator.gamesdk.utils.TwUtils;
import com.eltator.mobile.eventbus.LoginEvent;
import de.greenrobot.event.EventBus;

public class TwLoginDialog_qudao extends BaseDialogFragment implements View.OnClickListener {
    private TextView mAccountLogin;
    private TextView mQuickRegister;
    private TextView mPhoneLogin;
    private LinearLayout mBaseChildView;
    private ImageView eltator_iv_title;
    private TextView eltator_tv_versioncode;

    /**
     * Label reapplied to the phone-login tab whenever the account or phone child view is shown.
     */
    private final String CDEOLOGIN= "手机登录";

    @Override
    public String getLayoutId() {
        return "eltator_login_child_qudao";
    }


    /**
     * Converts dp to pixels, rounding half up: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, cast
     * to 28.
     */
    public int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Blocks closing by an outside touch and registers with EventBus before any child view exists
     * to post a result. Then it binds the three tab views and starts on the account login child.
     */
    @Override
    public void initView(View v) {
        if(getDialog() != null){
            try {
                getDialog().setCanceledOnTouchOutside(false);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        EventBus.getDefault().register(this);
        eltator_tv_versioncode = (TextView) v.findViewById(TwUtils.addRInfo("id", "eltator_tv_versioncode"));
        eltator_tv_versioncode.setText("v4.7.8.4");
        mBaseChildView = (LinearLayout) v.findViewById(TwUtils.addRInfo("id", "eltator_linearlayout_logincontrol"));
        mPhoneLogin = (TextView) v.findViewById(TwUtils.addRInfo("id", "eltator_tv_phonelogin"));
        mAccountLogin = (TextView) v.findViewById(TwUtils.addRInfo("id", "eltator_tv_alreadyaccount"));
        mQuickRegister = (TextView) v.findViewById(TwUtils.addRInfo("id", "eltator_tv_registeraccount"));
        mPhoneLogin.setOnClickListener(this);
        mAccountLogin.setOnClickListener(this);
        mQuickRegister.setOnClickListener(this);
        showAccountLoginView();

    }

    @Override
    public void onClick(View view) {
        // Clearing first keeps the container to one child. Every click builds a new child instead
        // of reusing the old one, so anything typed into the previous child is dropped.
        mBaseChildView.removeAllViews();
        if (view == mPhoneLogin) {
            setPhoneLoginType();
        } else if (view == mAccountLogin) {
            showAccountLoginView();
        } else if (view == mQuickRegister) {
            showRegisterQuickView();
        }

    }

    private void setPhoneLoginType() {
        mPhoneLogin.setText(CDEOLOGIN);
        TwLoginByPhoneNunView_qudao phoneNunView = new TwLoginByPhoneNunView_qudao(mContext);
        mBaseChildView.addView(phoneNunView, getChildViewParams());
    }

    private void showAccountLoginView() {
        mPhoneLogin.setText(CDEOLOGIN);
        TwLoginByAccountView_qudao accountJudgeView = new TwLoginByAccountView_qudao(mContext);
        mBaseChildView.addView(accountJudgeView, getChildViewParams());
    }

    private void showPhoneLoginView() {
        mPhoneLogin.setText(CDEOLOGIN);
        TwLoginByPhoneNunView_qudao phoneNunView = new TwLoginByPhoneNunView_qudao(mContext);
        mBaseChildView.addView(phoneNunView, getChildViewParams());
    }

    private void showRegisterQuickView() {
        TwRegisterQuickView_qudao cnRegisterQuickView = new TwRegisterQuickView_qudao(mContext);
        mBaseChildView.addView(cnRegisterQuickView, getChildViewParams());
    }

    private LinearLayout.LayoutParams getChildViewParams() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);


    }

    /**
     * Runs on the main thread because of EventBus's onEventMainThread naming. Code 1 closes the
     * dialog. Code 2 shows a toast asking the user to check the SIM card and SMS permission, then
     * replaces whatever child is showing with a new phone login view. Other codes are ignored.
     */
    public void onEventMainThread(LoginEvent loginEvent){
        if(loginEvent.getCode() == 1){
            dismiss();
        }else if(loginEvent.getCode() == 2){
            ToastUtils.toastShow(mContext, "请确认SIM卡能正常使用并且短信权限已经打开");
            mBaseChildView.removeAllViews();
            TwLoginByPhoneNunView_qudao phoneNunView = new TwLoginByPhoneNunView_qudao(mContext);
            mBaseChildView.addView(phoneNunView, getChildViewParams());
        }

    }


}
