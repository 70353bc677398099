/*
 * Drives a login dialog that decides which saved accounts belong to the current game, then shows
 * either an account login child or a quick registration child in one container.
 * filterCurrentPackageAccount sends locally stored usernames to the server and keeps those it
 * returns. It then adds accounts saved for this package, removes duplicates and picks the child.
 * Buttons also open a separate SMS-code dialog or start QQ or WeChat login. The dialog closes on a
 * successful TWSDK token callback or a LoginEvent with code 1.
 */
package com.eltator.gamesdk.dialog;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.game.sdk.TWSDK;
import com.eltator.game.sdk.connect.TwConnectSDK;
import com.eltator.gamesdk.login.TwLoginByAccountView_tencent;
import com.eltator.gamesdk.login.TwRegisterQuickView_tencent;
import com.eltator.gamesdk.net.http.CommomCallBack;
import com.eltator.gamesdk.net.http.TwHttpRequest;
import com.eltator.gamesdk.net.http.TwHttpUtils;
import com.eltator.gamesdk.net.model.LoginInfo;
import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.gamesdk.utils.LoginInfoUtils;
import com.eltator.gamesdk.utils.TwUtils;
import com.eltator.gamesdk.widget.TwLoadingDialog;
import com.eltator.mobile.eventbus.LoginEvent;
import de.greenrobot.event.EventBus;

import com.eltator.gamesdk.thirdlogin.TwThirdLogin;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TwLoginDialog_tencent extends BaseDialogFragment implements View.OnClickListener {

    private LinearLayout mBaseChildView;
    private ImageView mOneKeyEnter;
    private ImageView mSendVerificationCode;
    private ImageView mQuickRegister;
    private ImageView eltator_iv_title;
    private ImageView mBtnQQLogin;
    private ImageView mBtnWXLogin;
    private TextView eltator_tv_versioncode;
    private TwLoginMobileBaseDialog mLoginMobileBaseDialog;
    /**
     * Accounts offered to the user. filterCurrentPackageAccount fills it asynchronously and it is
     * handed to the account login child, so it stays empty until the request finishes.
     */
    private List<LoginInfo> mCurrentGameLoginInfoList = new ArrayList<>(); //当前游戏账号

    @Override
    public String getLayoutId() {
        return "eltator_login_child_tencent";
    }


    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Registers with EventBus before the account check starts, so a LoginEvent posted by a child
     * is not missed. The token callback is set on the TWSDK singleton, so it replaces any callback
     * set earlier. It closes the dialog with dismissAllowingStateLoss, which does not throw if the
     * state was already saved.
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
        mOneKeyEnter = (ImageView) v.findViewById(TwUtils.addRInfo("id", "eltator_img_onekeyenter"));
        mSendVerificationCode = (ImageView) v.findViewById(TwUtils.addRInfo("id", "eltator_img_verificationcode"));
        mBtnQQLogin = (ImageView) v.findViewById(TwUtils.addRInfo("id", "eltator_img_qqlogin"));
        mBtnWXLogin = (ImageView) v.findViewById(TwUtils.addRInfo("id", "eltator_img_wxlogin"));
        eltator_iv_title = (ImageView) v.findViewById(TwUtils.addRInfo("id", "eltator_iv_title"));
        // The title image shows only when TwConnectSDK.isEltator() is true.
        if(TwConnectSDK.isEltator()){
            eltator_iv_title.setVisibility(View.VISIBLE);
        }else{
            eltator_iv_title.setVisibility(View.GONE);
        }
        mOneKeyEnter.setOnClickListener(this);
        mSendVerificationCode.setOnClickListener(this);
        mBtnQQLogin.setOnClickListener(this);
        mBtnWXLogin.setOnClickListener(this);
        // Starts the asynchronous account check; the container stays empty until a callback calls
        // showLoginView.
        filterCurrentPackageAccount();
        TWSDK.getInstance().setGetToketResultCallBack(new TWSDK.GetToketResultCallBack() {
            @Override
            public void getTokenResult(boolean success) {
                if(success){
                    TwLoginDialog_tencent.this.dismissAllowingStateLoss();
                }else{
                    Log.e("eltator", "get token fail");
                }
            }
        });



    }

    /**
     * The SMS-code branch shows a new TwLoginMobileBaseDialog under tag 2 before dismissing this
     * one, so the user moves to that dialog rather than to a child view. QQ and WeChat login need
     * TwBaseInfo.gContext to be an Activity; otherwise the cast throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        if (view == mOneKeyEnter) {
            showAccountLoginView();
        } else if (view == mSendVerificationCode) {
            mLoginMobileBaseDialog = new TwLoginMobileBaseDialog();
            mLoginMobileBaseDialog.show(getFragmentManager(), "2");
            this.dismissAllowingStateLoss();
        } else if (view == mQuickRegister) {
            showRegisterQuickView();
        } else if (view == mBtnQQLogin) {
            Log.i("eltator","qq login");
            TwThirdLogin.getInstance().loginByQQ((Activity) TwBaseInfo.gContext);
        } else if (view == mBtnWXLogin) {
            Log.i("eltator","wx login");
            TwThirdLogin.getInstance().loginByWX((Activity) TwBaseInfo.gContext);
        }
    }

    private LinearLayout.LayoutParams getChildViewParams() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Only usernames go to the server. Every pwd field is sent as an empty string, and passwords
     * are matched back from the local list once the response arrives.
     */
    private void filterCurrentPackageAccount(){
        final List<LoginInfo> loginInfoList = LoginInfoUtils.getLoginInfoFormSDCard();
        try {
            JSONArray array = new JSONArray();
            for (int i = 0;i<loginInfoList.size();i++){
                JSONObject object = new JSONObject();
                object.put("uname", loginInfoList.get(i).getU());
                object.put("pwd", "");
                array.put(object);
            }

            String datalist = array.toString();
            String message = "检查账号...";
            // The loading dialog opens before the request, and each callback cancels it as its
            // first step.
            TwLoadingDialog.showDialogForLoading(getActivity(), message, true);
            TwHttpUtils.getInstance()
                    .postBASE_URL()
                    .addDo("searchUserByGame")
                    .addParams("userList", datalist)
                    .build().execute(new CommomCallBack() {
                @Override
                public void onFailure(int errorCode, String msg) {
                    TwLoadingDialog.cancelDialogForLoading();
                    List<LoginInfo> packageLoginInfoList = LoginInfoUtils.getPackageLoginInfoFormSDCard();
                    mCurrentGameLoginInfoList.addAll(packageLoginInfoList);
                    mCurrentGameLoginInfoList = LoginInfoUtils.removeRepartLoginInfoNew(mCurrentGameLoginInfoList);
                    showLoginView();
                }

                @Override
                public void onSucceed(String result, String msg, TwHttpRequest request) {
                    try {
                        TwLoadingDialog.cancelDialogForLoading();
                        JSONObject obj = new JSONObject(result);
                        if (obj.optInt("ret") == 1){
                            JSONArray temlist = obj.optJSONArray("data");
                            if (temlist != null && temlist.length() > 0){
                                List<LoginInfo> gameLoginInfoList = new ArrayList<>();
                                for (int i = 0;i<temlist.length();i++){
                                    LoginInfo loginInfo = new LoginInfo();
                                    loginInfo.setU(temlist.getJSONObject(i).optString("uname"));
                                    //找本地储存的账号里面找账号对应的密码
                                    for (int x = 0;x<loginInfoList.size();x++){
                                        if (loginInfo.getU().equals(loginInfoList.get(x).getU())){
                                            loginInfo.setP(loginInfoList.get(x).getP());
                                            break;
                                        }
                                    }
                                    gameLoginInfoList.add(loginInfo);
                                }
                                mCurrentGameLoginInfoList = gameLoginInfoList;
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // Runs after the try/catch whatever the response was, so package-saved
                    // accounts are merged in and duplicates are removed before the view is chosen.
                    List<LoginInfo> packageLoginInfoList = LoginInfoUtils.getPackageLoginInfoFormSDCard();
                    mCurrentGameLoginInfoList.addAll(packageLoginInfoList);
                    mCurrentGameLoginInfoList = LoginInfoUtils.removeRepartLoginInfoNew(mCurrentGameLoginInfoList);
                    showLoginView();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Called only from the request callbacks. An empty list after merging sends a new user to
     * registration instead of an account view with nothing to pick.
     */
    private void showLoginView() {
        Log.i("eltator","login showview oncreat");
        //展示账号登录
        if (mCurrentGameLoginInfoList != null && mCurrentGameLoginInfoList.size() > 0){
            showAccountLoginView();
        }else{
            //展示注册
            showRegisterQuickView();
        }
    }


    /**
     * Public, and this dialog is passed into the child. Each call clears the container and builds
     * a new child from the list as it is at call time.
     */
    public void showAccountLoginView() {
        mBaseChildView.removeAllViews();
        TwLoginByAccountView_tencent accountJudgeView = new TwLoginByAccountView_tencent(mContext,this, mCurrentGameLoginInfoList);
        mBaseChildView.addView(accountJudgeView, getChildViewParams());
    }


    public void showRegisterQuickView() {
        mBaseChildView.removeAllViews();
        TwRegisterQuickView_tencent cnRegisterQuickView = new TwRegisterQuickView_tencent(mContext,this);
        mBaseChildView.addView(cnRegisterQuickView, getChildViewParams());
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);


    }

    /**
     * Only code 1 is handled here, closing the dialog; other codes are ignored.
     */
    public void onEventMainThread(LoginEvent loginEvent){
        if(loginEvent.getCode() == 1){
            dismiss();
        }

    }


    /**
     * Same dp-to-pixel rounding: 48 dp at density 1.5 gives 72.0 + 0.5, cast to 72.
     */
    public int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


}
