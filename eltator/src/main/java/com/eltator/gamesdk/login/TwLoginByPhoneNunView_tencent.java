/*
 * Shows a phone-number login form that makes two server calls in order. The send-code button posts
 * the typed number, and on success it starts the button's countdown and keeps the response in
 * mResult. The login button is refused until mResult is set; it then posts that response's session
 * id together with the typed code. A successful login stores the returned session in TwBaseInfo,
 * starts the floating view service, reports new registrations and closes the owning dialog, while
 * the back controls close the dialog and restart the login flow through TwLoginControl.
 */
package com.eltator.gamesdk.login;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltator.gamesdk.TwLoginControl;
import com.eltator.gamesdk.dialog.TwLoginMobileBaseDialog;
import com.eltator.gamesdk.net.http.CallBackAdapter;
import com.eltator.gamesdk.net.http.TwHttpUtils;
import com.eltator.gamesdk.net.model.CommenHttpResult;
import com.eltator.gamesdk.net.model.LoginReturn;
import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.gamesdk.statistics.util.ToastUtils;
import com.eltator.gamesdk.utils.SPUtils;
import com.eltator.gamesdk.utils.TwUtils;
import com.eltator.gamesdk.widget.CountDownTimerButton;
import com.eltator.gamesdk.widget.TwLoadingDialog;
import com.eltator.logreport.LogReportUtils;

public class TwLoginByPhoneNunView_tencent extends FrameLayout implements View.OnClickListener{
    /**
     * Owning dialog, dismissed after a successful login and when the user goes back; only the
     * two-argument constructor sets it.
     */
    private TwLoginMobileBaseDialog mLoginDialog;
    private View mView;
    private EditText mET_PhoneNumInput;
    private EditText mET_VerificationCodeInput;
    private CountDownTimerButton mBtn_GetVerificationCode;
    private Button mBtn_LoginByPhoneNum;
    private TextView eltator_tv_sdkversion;
    /**
     * Response of the last successful code request, whose session id doPhoneLogin sends back. A
     * later code request replaces it, and nothing here clears it after login.
     */
    private CommenHttpResult mResult;
    private Activity mActivity;
    private TextView eltator_tv_backtologintype;
    private ImageView eltator_img_backtologintype;

    public TwLoginByPhoneNunView_tencent(Context context,TwLoginMobileBaseDialog dialog){
        super(context);
        mLoginDialog = dialog;
        // The cast needs the context to be an Activity; any other context throws
        // ClassCastException here.
        mActivity=(Activity)context;
        // Passing this as the root attaches the layout to this view, and inflate then returns that
        // root, so mView is this view itself.
        mView = FrameLayout.inflate(context, TwUtils.addRInfo("layout",
                "eltator_login_phonenum_tencent"), this);
        // initView has to run after inflation, because its lookups find nothing until the layout
        // is attached.
        initView();
    }
    public TwLoginByPhoneNunView_tencent(Context context, AttributeSet attrs) {
        super(context, attrs);
        mView = FrameLayout.inflate(context, TwUtils.addRInfo("layout", "eltator_login_phonenum_tencent"), null);
    }

    private void initView(){

        // Looked up on this rather than mView; both search the same tree because mView is this
        // view.
        eltator_img_backtologintype = (ImageView)findViewById(TwUtils.addRInfo("id","eltator_img_backtologintype"));
        eltator_tv_backtologintype = (TextView) mView.findViewById(TwUtils.addRInfo("id","eltator_tv_backtologintype"));
        eltator_tv_sdkversion = (TextView) mView.findViewById(TwUtils.addRInfo("id","eltator_tv_sdkversion"));
        eltator_tv_sdkversion.setText("v4.7.8.4");
        mET_PhoneNumInput = (EditText) mView.findViewById(TwUtils.addRInfo("id","eltator_phonenum_input"));
        mET_VerificationCodeInput = (EditText)mView.findViewById(TwUtils.addRInfo("id","eltator_verificationcode_input"));
        mBtn_GetVerificationCode = (CountDownTimerButton) mView.findViewById(TwUtils.addRInfo("id","eltator_btn_getverificationcode"));
        mBtn_LoginByPhoneNum = (Button)mView.findViewById(TwUtils.addRInfo("id","eltator_btn_login_phonenum"));
        // One listener, this view, serves all four clickable views, and onClick tells them apart
        // by identity.
        mBtn_GetVerificationCode.setOnClickListener(this);
        mBtn_LoginByPhoneNum.setOnClickListener(this);
        eltator_tv_backtologintype.setOnClickListener(this);
        eltator_img_backtologintype.setOnClickListener(this);
    }

    /**
     * The number is sent as typed, with no format or emptiness check here, so for bad input the
     * user sees the server's error message.
     */
    private void getVerificationCode(){
        TwLoadingDialog.showDialogForLoading(mActivity, "验证码发送中", true);
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("get_login_phone_code")
                .addParams("phone", mET_PhoneNumInput.getText().toString())
                .build()
                .execute(new CallBackAdapter<CommenHttpResult>(CommenHttpResult.class) {
                    @Override
                    public void onError(int code, String des) {
                        TwLoadingDialog.cancelDialogForLoading();
                        ToastUtils.toastShow(mActivity, des);
                    }

                    @Override
                    public void onNext(CommenHttpResult result) {
                        TwLoadingDialog.cancelDialogForLoading();
                        // The countdown starts only once the server has accepted the request, so a
                        // failed send leaves the button free for another try.
                        mBtn_GetVerificationCode.startTimer();
                        mResult=result;
                        ToastUtils.toastShow(mActivity, "发送验证码成功");
                    }
                });

    }
    private void doPhoneLogin(){
        // A null mResult means no code request has succeeded yet, so there is no session id to
        // check the code against.
        if(mResult!=null){
            TwLoadingDialog.showDialogForLoading(mActivity, "登陆中...", true);
            TwHttpUtils.getInstance()
                    .postBASE_URL()
                    .addDo("check_login_phone_code")
                    .addParams("phpsessid", mResult.getSessionid())
                    .addParams("code", mET_VerificationCodeInput.getText().toString())
                    .build()
                    .execute(new CallBackAdapter<LoginReturn>(LoginReturn.class) {
                        @Override
                        public void onError(int code, String des) {
                            TwLoadingDialog.cancelDialogForLoading();
                            ToastUtils.toastShow(mActivity, des);
                        }

                        @Override
                        public void onErrorData(int code, String des, String rule, String unbantime) {
                            // Keeps the adapter's default handling and adds a login error report
                            // whose first argument is 1.
                            super.onErrorData(code, des, rule, unbantime);
                            LogReportUtils.getDefault().onLoginErrorReport(1,code,des,rule,unbantime);
                        }

                        @Override
                        public void onNext(LoginReturn gSessionObj) {
                            // Stored in a static field so code outside this view can read the
                            // logged-in session.
                            TwBaseInfo.gSessionObj = gSessionObj;
                            // Uses the static TwBaseInfo.gContext cast to Activity, not mActivity,
                            // as the host for the service.
                            TwLoginControl.getInstance().startFloatViewService((Activity) TwBaseInfo.gContext,
                                    gSessionObj.getUname(), gSessionObj.getPwd(), true, "1",gSessionObj.getCancel_reset_login(),gSessionObj.getCancel_reset_msg());
                            // A reg value of 1 marks a login that also created the account, which
                            // gets an extra registration report.
                            if (gSessionObj.getReg() == 1){
                                LogReportUtils.getDefault().onRegisterReport(gSessionObj.getUname(),gSessionObj.getUid());
                            }
                            mLoginDialog.dismissAllowingStateLoss();
                        }
                    });
        }else{
            ToastUtils.toastShow(mActivity, "请先获取验证码");
        }


    }
    @Override
    public void onClick(View view) {
        if(view==mBtn_GetVerificationCode){
            getVerificationCode();
        }else if(view == mBtn_LoginByPhoneNum){
            doPhoneLogin();
        } else if (view == eltator_tv_backtologintype||view == eltator_img_backtologintype) {
            mLoginDialog.dismissAllowingStateLoss();
            // The stored auto-login flag is cleared before the login flow is re-entered through
            // twTencentLogin with "1".
            SPUtils.put(mActivity, "isautologin", false);
            TwLoginControl.getInstance().twTencentLogin(mActivity, "1");
        }
    }
}
