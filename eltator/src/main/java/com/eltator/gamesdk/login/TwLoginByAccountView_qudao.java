package com.eltator.gamesdk.login;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.eltator.gamesdk.TwLoginControl;
import com.eltator.gamesdk.net.http.CallBackAdapter;
import com.eltator.gamesdk.net.http.TwHttpUtils;
import com.eltator.gamesdk.net.model.LoginReturn;
import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.gamesdk.statistics.util.ToastUtils;
import com.eltator.gamesdk.utils.TwUtils;
import com.eltator.logreport.LogReportUtils;
import com.eltator.mobile.eventbus.LoginEvent;

import de.greenrobot.event.EventBus;

/**
 * 账号登录(渠道): filled with the saved account; a login closes the dialog through LoginEvent 1.
 */
public class TwLoginByAccountView_qudao extends FrameLayout {

    private final Activity mActivity;
    private EditText mEtAccount;
    private EditText mEtPassword;

    public TwLoginByAccountView_qudao(Activity context) {
        super(context);
        mActivity = context;
        View view = FrameLayout.inflate(context, TwUtils.addRInfo("layout", "eltator_login_account_qudao"), this);
        mEtAccount = (EditText) view.findViewById(TwUtils.addRInfo("id", "eltator_account_login_account"));
        mEtPassword = (EditText) view.findViewById(TwUtils.addRInfo("id", "eltator_account_login_password"));
        Button btnLogin = (Button) view.findViewById(TwUtils.addRInfo("id", "eltator_account_login_btn"));
        mEtAccount.setText(TwUtils.getSharePreferences(context, "eltator_account"));
        mEtPassword.setText(TwUtils.getSharePreferences(context, "eltator_password"));
        btnLogin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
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
                        EventBus.getDefault().post(new LoginEvent(1));
                    }
                });
    }
}
