package com.eltator.gamesdk.login;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltator.gamesdk.TwLoginControl;
import com.eltator.gamesdk.dialog.TwLoginDialog_tencent;
import com.eltator.gamesdk.net.http.CallBackAdapter;
import com.eltator.gamesdk.net.http.TwHttpUtils;
import com.eltator.gamesdk.net.model.LoginInfo;
import com.eltator.gamesdk.net.model.LoginReturn;
import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.gamesdk.statistics.util.ToastUtils;
import com.eltator.gamesdk.utils.TwUtils;
import com.eltator.logreport.LogReportUtils;

import java.util.List;

/**
 * 账号登录: filled with the first known account; "register" switches the dialog to quick register.
 */
public class TwLoginByAccountView_tencent extends FrameLayout implements View.OnClickListener {

    private final Activity mActivity;
    private final TwLoginDialog_tencent mLoginDialog;
    private View mView;
    private EditText mEtAccount;
    private EditText mEtPassword;
    private Button mBtnLogin;
    private TextView mTvRegister;

    public TwLoginByAccountView_tencent(Activity context, TwLoginDialog_tencent dialog, List<LoginInfo> loginInfoList) {
        super(context);
        mActivity = context;
        mLoginDialog = dialog;
        mView = FrameLayout.inflate(context, TwUtils.addRInfo("layout", "eltator_login_account_tencent"), this);
        mEtAccount = (EditText) mView.findViewById(TwUtils.addRInfo("id", "eltator_account_login_account"));
        mEtPassword = (EditText) mView.findViewById(TwUtils.addRInfo("id", "eltator_account_login_password"));
        mBtnLogin = (Button) mView.findViewById(TwUtils.addRInfo("id", "eltator_account_login_btn"));
        mTvRegister = (TextView) mView.findViewById(TwUtils.addRInfo("id", "eltator_tv_registeraccount"));
        mBtnLogin.setOnClickListener(this);
        mTvRegister.setOnClickListener(this);
        if (loginInfoList != null && !loginInfoList.isEmpty()) {
            mEtAccount.setText(loginInfoList.get(0).getU());
            mEtPassword.setText(loginInfoList.get(0).getP());
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mTvRegister) {
            mLoginDialog.showRegisterQuickView();
        } else if (view == mBtnLogin) {
            login();
        }
    }

    private void login() {
        final String uname = mEtAccount.getText().toString().trim();
        final String pwd = mEtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(uname) || TextUtils.isEmpty(pwd)) {
            ToastUtils.toastShow(mActivity, "请输入账号和密码");
            return;
        }
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("login")
                .addParams("uname", uname)
                .addParams("pwd", pwd)
                .addParams("type", pwd.length() == 32 ? "2" : "1")
                .isShowprogressDia(true, mActivity)
                .build()
                .execute(new CallBackAdapter<LoginReturn>(LoginReturn.class) {
                    @Override
                    public void onError(int code, String des) {
                        ToastUtils.toastShow(mActivity, des);
                    }

                    @Override
                    public void onErrorData(int code, String des, String rule, String unbantime) {
                        LogReportUtils.getDefault().onLoginErrorReport(0, code, des, rule, unbantime);
                    }

                    @Override
                    public void onNext(LoginReturn lr) {
                        TwBaseInfo.gSessionObj = lr;
                        TwLoginControl.getInstance().startFloatViewService(mActivity, lr.getUname(), lr.getPwd(), true,
                                TwBaseInfo.gChannelId, lr.getCancel_reset_login(), lr.getCancel_reset_msg());
                        mLoginDialog.dismissAllowingStateLoss();
                    }
                });
    }
}
