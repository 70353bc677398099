package com.eltator.gamesdk.login;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.eltator.gamesdk.TwLoginControl;
import com.eltator.gamesdk.net.http.CallBackAdapter;
import com.eltator.gamesdk.net.http.TwHttpUtils;
import com.eltator.gamesdk.net.model.CommenHttpResult;
import com.eltator.gamesdk.net.model.LoginReturn;
import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.gamesdk.statistics.util.ToastUtils;
import com.eltator.gamesdk.utils.TwUtils;
import com.eltator.gamesdk.widget.CountDownTimerButton;
import com.eltator.mobile.eventbus.LoginEvent;

import de.greenrobot.event.EventBus;

/**
 * 手机号登录(渠道): code by SMS, then login; a failed code request asks the dialog (LoginEvent 2) to
 * show the SIM hint, a login closes it (LoginEvent 1).
 */
public class TwLoginByPhoneNunView_qudao extends FrameLayout implements View.OnClickListener {

    private final Activity mActivity;
    private EditText mEtPhone;
    private EditText mEtCode;
    private CountDownTimerButton mBtnGetCode;
    private Button mBtnLogin;
    private CommenHttpResult mResult;

    public TwLoginByPhoneNunView_qudao(Activity context) {
        super(context);
        mActivity = context;
        View view = FrameLayout.inflate(context, TwUtils.addRInfo("layout", "eltator_login_phonenum_qudao"), this);
        mEtPhone = (EditText) view.findViewById(TwUtils.addRInfo("id", "eltator_phonenum_input"));
        mEtCode = (EditText) view.findViewById(TwUtils.addRInfo("id", "eltator_verificationcode_input"));
        mBtnGetCode = (CountDownTimerButton) view.findViewById(TwUtils.addRInfo("id", "eltator_btn_getverificationcode"));
        mBtnLogin = (Button) view.findViewById(TwUtils.addRInfo("id", "eltator_btn_login_phonenum"));
        mBtnGetCode.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == mBtnGetCode) {
            TwHttpUtils.getInstance()
                    .postBASE_URL()
                    .addDo("get_login_phone_code")
                    .addParams("phone", mEtPhone.getText().toString())
                    .build()
                    .execute(new CallBackAdapter<CommenHttpResult>(CommenHttpResult.class) {
                        @Override
                        public void onError(int code, String des) {
                            EventBus.getDefault().post(new LoginEvent(2));
                        }

                        @Override
                        public void onNext(CommenHttpResult result) {
                            mBtnGetCode.startTimer();
                            mResult = result;
                            ToastUtils.toastShow(mActivity, "发送验证码成功");
                        }
                    });
        } else if (view == mBtnLogin) {
            if (mResult == null) {
                ToastUtils.toastShow(mActivity, "请先获取验证码");
                return;
            }
            TwHttpUtils.getInstance()
                    .postBASE_URL()
                    .addDo("check_login_phone_code")
                    .addParams("phpsessid", mResult.getSessionid())
                    .addParams("code", mEtCode.getText().toString())
                    .isShowprogressDia(true, mActivity)
                    .build()
                    .execute(new CallBackAdapter<LoginReturn>(LoginReturn.class) {
                        @Override
                        public void onError(int code, String des) {
                            ToastUtils.toastShow(mActivity, des);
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
}
