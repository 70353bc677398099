/*
 * A singleton front end for an account SDK's user flows: verification codes, phone, carrier and
 * password login, registration, binding, password change and reset, logout, real-name checks and a
 * support web page. Nearly every public method follows one path: an optional double-tap guard, a
 * POST built by TwHttpUtils with an action name from addDo plus form fields, then a typed callback
 * that relays onError and onNext to the caller's listener. Successful logins write the LoginReturn
 * into the global TwBaseInfo.gSessionObj and into SharedPreferences through SPUtils, then pass a
 * JSON login string to TWSDK. initSDK must run first because it sets the Context that the
 * preference writes use, and a login must succeed before any method that reads the uid from
 * TwBaseInfo.gSessionObj.
 */
package com.eltator.appapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.eltator.appapi.callback.AccountUpCallBack;
import com.eltator.appapi.callback.AccountUpgradeCodeCallback;
import com.eltator.appapi.callback.BindPhoneCallBack;
import com.eltator.appapi.callback.ChangePsdCallBack;
import com.eltator.appapi.callback.CommomCallBack;
import com.eltator.appapi.callback.GetPhoneCodeCallback;
import com.eltator.appapi.callback.GetVerificationCodeCallBack;
import com.eltator.appapi.callback.InitSDKCallBack;
import com.eltator.appapi.callback.LoginCallback;
import com.eltator.appapi.callback.LogoutCallBack;
import com.eltator.appapi.callback.RealNameAuthenticationCallBack;
import com.eltator.appapi.callback.RegisterCallback;
import com.eltator.appapi.callback.StartCallCenterWebCallBack;
import com.eltator.game.sdk.TWSDK;
import com.eltator.game.sdk.TwSDKCallBack;
import com.eltator.game.sdk.connect.TwConnectSDK;
import com.eltator.game.sdk.verify.TwUser;
import com.eltator.gamesdk.activity.TwCommonWebActivity;
import com.eltator.gamesdk.base.CommonFunctionUtils;
import com.eltator.gamesdk.net.http.CallBackAdapter;
import com.eltator.gamesdk.net.http.Callback;
import com.eltator.gamesdk.net.http.TwHttpUtils;
import com.eltator.gamesdk.net.model.AuthenticationBean;
import com.eltator.gamesdk.net.model.BaseData;
import com.eltator.gamesdk.net.model.CommenHttpResult;
import com.eltator.gamesdk.net.model.ExtensionBean;
import com.eltator.gamesdk.net.model.FastRegResult;
import com.eltator.gamesdk.net.model.GetGameCssBean;
import com.eltator.gamesdk.net.model.LoginReturn;
import com.eltator.gamesdk.net.model.UpdaMobileCode;
import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.gamesdk.statistics.util.ToastUtils;
import com.eltator.gamesdk.statistics.util.Util;
import com.eltator.gamesdk.utils.JsonUtils;
import com.eltator.gamesdk.utils.LogUtil;
import com.eltator.gamesdk.utils.SPUtils;
import com.eltator.logreport.LogReportUtils;

import org.json.JSONObject;

/**
 * Holds no request state of its own: each call builds its own request, and results go either to
 * the caller's listener or to the shared TwBaseInfo session.
 */
public class TwAppManager {

    /**
     * Created lazily by getInstance on the first call; every later call returns this same object.
     */
    private static TwAppManager mInstance = null; ///单例
    /**
     * Set by initSDK through setCallBack and exposed by getCallBack; initSDK itself reports its
     * result through its parameter, not through this field.
     */
    private InitSDKCallBack callBack;  //初始化监听
    /**
     * Null until initSDK runs; initLoginInfo and initLogout use it as the SharedPreferences
     * context.
     */
    private Context mContext; //上下文

    private TwAppManager() {
    }

    /**
     * The null check and the assignment happen without locking, so the one-instance rule depends
     * on the first call not racing with another thread.
     */
    public static TwAppManager getInstance() {
        if (mInstance == null) {
            mInstance = new TwAppManager();
        }
        return mInstance;
    }

    /**
     * 登录参数
     *
     * @param openId
     * @param sessionid
     * @param uuid
     * @param agentId
     * @param siteId
     * @return
     */
    private String getEltatorLoginParam(String openId, String sessionid, String uuid, String agentId, String siteId) {
        // Builds the login string handed to TWSDK; with org.json, putting a null value removes the
        // key, so a null argument leaves that field out rather than writing null.
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put("openid", openId);
            dataObject.put("sessionid", sessionid);
            dataObject.put("uuid", uuid);
            dataObject.put("agent_id", agentId);
            dataObject.put("site_id", siteId);
            // Always the fixed string "1", whatever the arguments. For example, openId "u1" and
            // sessionid "s9" give {"openid":"u1","sessionid":"s9",...,"platflag":"1"}.
            dataObject.put("platflag", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The login callers pass the user name as openid, and the session id comes from the
        // freshly stored global session.
        return dataObject.toString();
    }

    /**
     * 储存登录信息
     *
     * @param lr
     */
    private void initLoginInfo(LoginReturn lr) {
        // Serialises the whole login result and overwrites the single SAVELOGININFO entry, so only
        // the latest login is kept.
        SPUtils.put(mContext, "SAVELOGININFO", JsonUtils.toJson(lr));
    }

    /**
     * 清空登录数据
     */
    private void initLogout() {
        // Removes the same key initLoginInfo writes; logout calls it only after the server
        // confirms.
        SPUtils.remove(mContext, "SAVELOGININFO");
    }


    /**
     * 豆豆账号注册上传
     *
     * @param uname
     * @param pwd
     * @param phpsessid
     * @param code
     */
    public void accountUp(String uname, String pwd, String phpsessid, String code, AccountUpCallBack accountUpCallBack) {
        //防止快速点击
        if (Util.isFastDoubleClick(300)) return;
        // Sends the fixed type "2" together with the uid of the current session, so a login must
        // have filled TwBaseInfo.gSessionObj first.
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("accountUp")
                .addParams("type", "2")
                .addParams("uname", uname)
                .addParams("pwd", pwd)
                .addParams("phpsessid", phpsessid)
                .addParams("code", code)
                .addParams("uid", TwBaseInfo.gSessionObj.getUid())
                .build()
                .execute(new Callback<BaseData>(BaseData.class) {
                    @Override
                    public void onError(int code, String errormsg) {
                        if (accountUpCallBack != null) {
                            // The listener takes the message before the code, the reverse of
                            // onError's own order; every relay in this class swaps them the same
                            // way except the CommomCallBack ones.
                            accountUpCallBack.accountUpError(errormsg, code);
                        }
                    }

                    @Override
                    public void onNext(BaseData baseData) {
                        if (accountUpCallBack != null) {
                            // The BaseData body is not passed on; success carries no data to the
                            // listener.
                            accountUpCallBack.accountUpSucceed();
                        }
                    }
                });

    }

    /**
     * 手机绑定
     *
     * @param uname
     * @param phpsessid
     * @param code
     */
    public void bindPhone(String uname, String phpsessid, String code, BindPhoneCallBack callBack) {
        //防止快速点击
        if (Util.isFastDoubleClick(300)) return;
        // Binds the phone using a code and phpsessid from an earlier code request; the phone
        // number itself is not sent here.
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("bind_phone")
                .addParams("uname", uname)
                .addParams("code", code)
                .addParams("phpsessid", phpsessid)
                .build()
                .execute(new Callback<BaseData>(BaseData.class) {
                    @Override
                    public void onError(int code, String errormsg) {
                        if (callBack != null) {
                            // Relayed as (message, code) to match BindPhoneCallBack.
                            callBack.bindPhoneError(errormsg, code);
                        }
                    }

                    @Override
                    public void onNext(BaseData baseData) {
                        if (callBack != null) {
                            callBack.bindPhoneSucceed();
                        }
                    }
                });

    }

    /**
     * 修改密码
     *
     * @param uname
     */
    public void changePsd(String uname, String pwd, String newpwd, String phpsessid, ChangePsdCallBack changePsdCallBack) {
        //防止快速点击
        if (Util.isFastDoubleClick(300)) return;
        // Sends the current and the new password together with phpsessid; the server checks the
        // old one, and nothing is validated locally.
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("password")
                .addParams("uname", uname)
                .addParams("pwd", pwd)
                .addParams("newpwd", newpwd)
                .addParams("phpsessid", phpsessid)
                .build()
                .execute(new Callback<BaseData>(BaseData.class) {
                    @Override
                    public void onError(int code, String errormsg) {
                        if (changePsdCallBack != null) {
                            // The stored login info is left as it is after a password change,
                            // whether the change succeeds or fails.
                            changePsdCallBack.changePsdError(errormsg, code);
                        }
                    }

                    @Override
                    public void onNext(BaseData baseData) {
                        if (changePsdCallBack != null) {
                            changePsdCallBack.changePsdSucceed();
                        }
                    }
                });

    }

    /**
     * 获取账号升级验证码
     *
     * @param phpsessid
     */
    public void doAccountUpgradeCode(String uname, String pwd, String phpsessid, AccountUpgradeCodeCallback callback) {
        //防止快速点击
        if (Util.isFastDoubleClick(300)) return;
        // Asks for an upgrade code with the fixed log value "14", the uid of the current session
        // and the account's credentials.
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("getup_mobile_code")
                .addParams("log", "14")
                .addParams("phpsessid", phpsessid)
                .addParams("uid", TwBaseInfo.gSessionObj.getUid())
                .addParams("uname", uname)
                .addParams("pwd", pwd)
                .build()
                .execute(new Callback<UpdaMobileCode>(UpdaMobileCode.class) {
                    @Override
                    public void onError(int code, String errormsg) {
                        if (callback != null) {
                            callback.getPhoneCodeError(errormsg, code);
                        }
                    }

                    @Override
                    public void onNext(UpdaMobileCode updaMobileCode) {
                        if (callback != null) {
                            // Unlike most success paths, this one passes the parsed UpdaMobileCode
                            // body through to the caller.
                            callback.getPhoneCodeSucceed(updaMobileCode);
                        }
                    }
                });

    }

    /**
     * 手机号登录
     *
     * @param phpsessid
     * @param code
     */
    public void doPhoneLogin(String phpsessid, String code, LoginCallback callBack) {
        //防止快速点击
        if (Util.isFastDoubleClick(300)) return;
        // Completes a phone-code login; phpsessid and code come from the caller, and on success
        // the session becomes the global login.
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("check_login_phone_code")
                .addParams("phpsessid", phpsessid)
                .addParams("code", code)
                .build()
                .execute(new CallBackAdapter<LoginReturn>(LoginReturn.class) {
                    @Override
                    public void onError(int code, String errormsg) {
                        if (callBack != null) {
                            // On failure the global session and the stored login info are left
                            // untouched.
                            callBack.loginError(errormsg, code);
                        }
                    }

                    @Override
                    public void onNext(LoginReturn gSessionObj) {
                        // Stores the login on disk before the global is set; the stored copy is
                        // the same object that becomes the global.
                        initLoginInfo(gSessionObj);
                        // Must stay ahead of getEltatorLoginParam below, which reads the session id
                        // from this global rather than from the parameter.
                        TwBaseInfo.gSessionObj = gSessionObj;

                        // The device and channel values are read through TwConnectSDK's context,
                        // not through mContext.
                        String uuid = Util.getDeviceParams(TwConnectSDK.getInstance().getContext());
                        String agentId = CommonFunctionUtils.getAgentId(TwConnectSDK.getInstance().getContext());
                        String siteId = CommonFunctionUtils.getSiteId(TwConnectSDK.getInstance().getContext());
                        String resultStr = getEltatorLoginParam(gSessionObj.getUname(),
                                TwBaseInfo.gSessionObj.getSessionid(), uuid, agentId, siteId);
                        // The caller's LoginCallback is not called here; it goes to TWSDK together
                        // with the login string and the global channel id, so TWSDK reports the
                        // final login outcome.
                        TWSDK.getInstance().onLoginResult(resultStr, TwBaseInfo.gChannelId, callBack);
                    }
                });
    }

    /**
     * 校验忘记密码验证码
     *
     * @param uname
     * @param phone
     */
    public void forgetPwdCheckCode(String uname, String phone, String code, String phpsessid, CommomCallBack callBack) {
        // Reports interval event "120" before the request is sent; this method has no double-tap
        // guard, so each call sends a request.
        LogReportUtils.getDefault().onIntervalReport("120");
        // Checks the forgot-password code for an account and phone pair, using the phpsessid from
        // getForgetPsdCode.
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("getpwd_mobile_check")
                .addParams("uname", uname)
                .addParams("code", code)
                .addParams("phone", phone)
                .addParams("phpsessid", phpsessid)
                .build()
                .execute(new Callback<BaseData>(BaseData.class) {
                    @Override
                    public void onError(int code, String errormsg) {
                        if (callBack != null) {
                            // CommomCallBack keeps the (code, message) order, unlike the other
                            // listener types here.
                            callBack.onError(code, errormsg);
                        }
                    }

                    @Override
                    public void onNext(BaseData baseData) {
                        if (callBack != null) {
                            callBack.onSucceed();
                        }
                    }
                });
    }

    /**
     * 忘记密码验证码发送
     *
     * @param uname
     */
    public void getForgetPsdCode(String uname, String rePhone, GetVerificationCodeCallBack getVerificationCodeCallBack) {
        // Requests a forgot-password code for the account and phone pair; it has no double-tap
        // guard.
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("getpwd_mobile_code")
                .addParams("uname", uname)
                .addParams("phone", rePhone)
                .build()
                .execute(new Callback<CommenHttpResult>(CommenHttpResult.class) {
                    @Override
                    public void onError(int code, String errormsg) {
                        if (getVerificationCodeCallBack != null) {
                            getVerificationCodeCallBack.getPhoneCodeError(errormsg, code);
                        }

                    }

                    @Override
                    public void onNext(CommenHttpResult baseData) {
                        if (getVerificationCodeCallBack != null) {
                            // Only the session id from the response reaches the caller, who needs
                            // it for forgetPwdCheckCode and resetPsd.
                            getVerificationCodeCallBack.getPhoneCodeSucceed(baseData.getSessionid());
                        }
                    }
                });
    }

    /**
     * 忘记密码修改密码
     *
     * @param uname
     * @param newpwd
     * @param phpsessid
     */
    public void resetPsd(String uname, String newpwd, String phpsessid, CommomCallBack callBack) {
        // Last step of the forgot-password flow: sets the new password under the phpsessid from
        // the earlier code steps.
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("getpwd_mobile_reset")
                .addParams("uname", uname)
                .addParams("newpwd", newpwd)
                .addParams("phpsessid", phpsessid)
                .build()
                .execute(new Callback<BaseData>(BaseData.class) {
                    @Override
                    public void onError(int code, String errormsg) {

                        if (callBack != null) {
                            callBack.onError(code, errormsg);
                        }

                    }

                    @Override
                    public void onNext(BaseData data) {
                        if (callBack != null) {
                            // Success changes no local login state; the caller has to log in again
                            // to get a session.
                            callBack.onSucceed();
                        }
                    }
                });
    }

    /**
     * 获取初始化回调
     *
     * @return
     */
    public InitSDKCallBack getCallBack() {
        return callBack;
    }

    /**
     * 设置初始化回调
     *
     * @param callBack
     */
    public void setCallBack(InitSDKCallBack callBack) {
        // Also called from initSDK, so a later initSDK call replaces any listener set here.
        this.callBack = callBack;
    }

    /**
     * 获取上下文
     *
     * @return
     */
    public Context getmContext() {
        // Returns null until initSDK has run.
        return mContext;
    }

    /**
     * 发送验证码
     *
     * @param phone                          手机号
     * @param getVerificationCodeCallBack 验证码回调接口
     */
    public void getVerificationCode(String phone, GetVerificationCodeCallBack getVerificationCodeCallBack) {
        //防止快速点击
        if (Util.isFastDoubleClick(300)) return;
        // Requests a login code for a phone number; it uses CallBackAdapter rather than Callback,
        // like the login and logout requests.
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("get_login_phone_code")
                .addParams("phone", phone)
                .build()
                .execute(new CallBackAdapter<CommenHttpResult>(CommenHttpResult.class) {
                    @Override
                    public void onError(int code, String errormsg) {
                        if (getVerificationCodeCallBack != null) {
                            getVerificationCodeCallBack.getPhoneCodeError(errormsg, code);
                        }

                    }

                    @Override
                    public void onNext(CommenHttpResult mResult) {
                        if (getVerificationCodeCallBack != null) {
                            // Passes on only the session id from the response; doPhoneLogin takes
                            // a phpsessid along with the code.
                            getVerificationCodeCallBack.getPhoneCodeSucceed(mResult.getSessionid());
                        }
                    }
                });
    }

    /**
     * 手机绑定获取验证码
     *
     * @param phone                          手机号
     * @param uname                          账号
     * @param phpsessid                      验证码id
     * @param getPhoneCodeCallback 手机绑定验证码回调接口
     */
    public void getPhoneCode(String phone, String uname, String phpsessid, GetPhoneCodeCallback getPhoneCodeCallback) {
        //防止快速点击
        if (Util.isFastDoubleClick(300)) return;
        // Requests a code to bind a phone to an account; bindPhone later sends the code that
        // arrives.
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("bind_phone_code")
                .addParams("uname", uname)
                .addParams("phone", phone)
                .addParams("phpsessid", phpsessid)
                .build()
                .execute(new Callback<BaseData>(BaseData.class) {
                    @Override
                    public void onError(int code, String errormsg) {
                        if (getPhoneCodeCallback != null) {
                            getPhoneCodeCallback.getPhoneCodeError(errormsg, code);
                        }

                    }

                    @Override
                    public void onNext(BaseData baseData) {
                        if (getPhoneCodeCallback != null) {
                            // Success gives the listener no data; the response body is dropped.
                            getPhoneCodeCallback.getPhoneCodeSucceed();
                        }
                    }
                });
    }

    /**
     * 初始化SDk
     *
     * @param context 上下文
     * @param bundle  初始化数据
     */
    public void initSDK(Context context, Bundle bundle, final InitSDKCallBack callBack) {
        // Must be set before any login or logout runs, because the SharedPreferences helpers use
        // this context.
        mContext = context;
        // Replaces any listener stored by an earlier setCallBack or initSDK call.
        setCallBack(callBack);
        // Hands the real setup to TwConnectSDK; of the listener methods below, only onInitResult
        // is forwarded, and the rest do nothing here.
        TwConnectSDK.getInstance().initSDK(context, bundle, new TwSDKCallBack() {
            @Override
            public void onInitResult(int retCode) {

                if (callBack != null) {
                    // Passes retCode through unchanged; this class attaches no meaning to its
                    // values.
                    callBack.onInitResult(retCode);
                }
            }

            @Override
            public void onLoginResult(TwUser mTwUser) {

            }

            @Override
            public void onLogoutResult(int retCode) {

            }

            @Override
            public void onPayResult(int retCode) {

            }

            @Override
            public void onExitResult(boolean toExit) {
            }

            @Override
            public void onDeleteAccountResult(boolean result) {
            }

            @Override
            public void onExtension(ExtensionBean extensionInfo) {

            }
        });
    }

    /**
     * 注销
     *
     * @param logoutCallBack 注销接口回调
     */
    public void logout(LogoutCallBack logoutCallBack) {
        //防止快速点击
        if (Util.isFastDoubleClick(300)) return;
        // Ends the session on the server; the request carries no parameters of its own.
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("unlogin")
                .build()
                .execute(new CallBackAdapter<LoginReturn>(LoginReturn.class) {
                    @Override
                    public void onError(int code, String errormsg) {
                        // The adapter's default error handling runs before the caller's listener.
                        super.onError(code, errormsg);
                        if (logoutCallBack != null) {
                            logoutCallBack.logoutError(errormsg, code);
                        }
                    }

                    @Override
                    public void onNext(LoginReturn lr) {
                        if (logoutCallBack != null) {
                            // The listener runs before the stored login info is cleared, so it can
                            // still read SAVELOGININFO; TwBaseInfo.gSessionObj is not reset by
                            // this method.
                            logoutCallBack.logoutSucceed(lr);
                        }

                        /*
                         * 清除登录信息
                         */
                        initLogout();
                    }
                });

    }

    /**
     * 一键登录
     *
     * @param processId     电信give您的processId
     * @param token         电信give您的运营商token
     * @param authcode      电信返回的authcode
     * @param loginCallback 登录回调
     */
    public void oneKeyLogin(String processId, String token, String authcode, LoginCallback loginCallback) {
        // Carrier one-tap login: forwards the process id, token and authcode as they are, with no
        // double-tap guard.
        TwHttpUtils.getInstance(

        )
                .postBASE_URL()
                .addDo("once_login")
                .addParams("process_id", processId)
                .addParams("token", token)
                .addParams("authcode", authcode)
                .build()
                .execute(new CallBackAdapter<LoginReturn>(LoginReturn.class) {
                    @Override
                    public void onError(int code, String errormsg) {

                        if (loginCallback != null) {
                            // A failed one-tap login leaves the global session and the stored
                            // login unchanged.
                            loginCallback.loginError(errormsg, code);
                        }
                    }

                    @Override
                    public void onNext(LoginReturn gSessionObj) {
                        // Logs the uid, user name, bound phone and verification flag from the
                        // response before using it.
                        LogUtil.e("uid = " + gSessionObj.getUid());
                        LogUtil.e("uname = " + gSessionObj.getUname());
                        LogUtil.e("bindPhone = " + gSessionObj.getBindPhone());
                        LogUtil.e("is_verify = " + gSessionObj.getIs_verify());
                        // Set before getEltatorLoginParam runs, which reads the session id back
                        // from this global.
                        TwBaseInfo.gSessionObj = gSessionObj;
                        initLoginInfo(gSessionObj);
                        String uuid = Util.getDeviceParams(TwConnectSDK.getInstance().getContext());
                        String agentId = CommonFunctionUtils.getAgentId(TwConnectSDK.getInstance().getContext());
                        String siteId = CommonFunctionUtils.getSiteId(TwConnectSDK.getInstance().getContext());
                        String resultStr = getEltatorLoginParam(gSessionObj.getUname(),
                                TwBaseInfo.gSessionObj.getSessionid(), uuid, agentId, siteId);
                        // As with the other logins, TWSDK receives loginCallback and reports the
                        // final result to it.
                        TWSDK.getInstance().onLoginResult(resultStr, TwBaseInfo.gChannelId, loginCallback);
                    }
                });
    }


    /**
     * 账号密码登录
     *
     * @param loginCallback 登录回调
     */
    public void startLogin(String userName, String password, LoginCallback loginCallback) {
        //防止快速点击
        if (Util.isFastDoubleClick(300)) return;
        // 32位密码视为已加密密码
        int type = 1;
        // Precondition: password must not be null, since length() is called on it. A 32-character
        // value gives type 2, and any other length, for example 8 characters, gives type 1.
        if (password.length() == 32) {
            type = 2;
        }
        // The password is sent as given for both types; the type field only tells the server which
        // form it is.
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("login")
                .addParams("uname", userName)
                .addParams("pwd", password)
                .addParams("type", "" + type)
                .build()
                .execute(new CallBackAdapter<LoginReturn>(LoginReturn.class) {
                    @Override
                    public void onError(int code, String errormsg) {

                        if (loginCallback != null) {
                            // On failure nothing is written to the global session or to
                            // preferences.
                            loginCallback.loginError(errormsg, code);
                        }
                    }

                    @Override
                    public void onNext(LoginReturn gSessionObj) {
                        // Same order as the other logins: the global must hold this result before
                        // getEltatorLoginParam reads its session id.
                        TwBaseInfo.gSessionObj = gSessionObj;
                        initLoginInfo(gSessionObj);
                        String uuid = Util.getDeviceParams(TwConnectSDK.getInstance().getContext());
                        String agentId = CommonFunctionUtils.getAgentId(TwConnectSDK.getInstance().getContext());
                        String siteId = CommonFunctionUtils.getSiteId(TwConnectSDK.getInstance().getContext());
                        String resultStr = getEltatorLoginParam(gSessionObj.getUname(),
                                TwBaseInfo.gSessionObj.getSessionid(), uuid, agentId, siteId);
                        // TWSDK, not this method, calls back the caller's loginCallback.
                        TWSDK.getInstance().onLoginResult(resultStr, TwBaseInfo.gChannelId, loginCallback);
                    }
                });

    }

    /**
     * 账号注册
     *
     * @param registerCallback 注册回调
     */
    public void startRegister(String userName, String password, RegisterCallback registerCallback) {
        //防止快速点击
        if (Util.isFastDoubleClick(300)) return;
        // Registers with fixed extra fields: cplaceid and adid empty, server_id "1" and reg_type
        // "1".
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("reg")
                .addParams("uname", userName)
                .addParams("pwd", password)
                .addParams("cplaceid", "")
                .addParams("adid", "")
                .addParams("server_id", "1")
                .addParams("reg_type", "1")
                .build()
                .execute(new CallBackAdapter<FastRegResult>(FastRegResult.class) {
                    @Override
                    public void onError(int code, String errormsg) {

                        if (registerCallback != null) {
                            registerCallback.registerError(errormsg, code);
                        }
                    }

                    @Override
                    public void onNext(FastRegResult fastRegResult) {
                        if (registerCallback != null) {
                            // Registration does not log the user in; the global session and
                            // preferences are not touched, and the FastRegResult goes to the
                            // caller.
                            registerCallback.registerSucceed(fastRegResult);
                        }
                    }
                });

    }

    /**
     * 实名认证
     *
     * @param uname           账号
     * @param phpsessid
     * @param idcard          身份证号
     * @param truename        真实姓名
     * @param callBack        回调
     */
    public void realNameAuthentication(String uname, String phpsessid, String idcard, String truename, RealNameAuthenticationCallBack callBack) {
        // The same 300 ms double-tap guard as the other account calls; a rejected tap returns with
        // no callback at all.
        if (Util.isFastDoubleClick(300)) return;
        // Sends the ID number and real name with the account and phpsessid; nothing is checked
        // locally.
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("setFcm")
                .addParams("uname", uname)
                .addParams("phpsessid", phpsessid)
                .addParams("idcard", idcard)
                .addParams("truename", truename)
                .build()
                .execute(new Callback<AuthenticationBean>(AuthenticationBean.class) {
                    @Override
                    public void onError(int code, String errormsg) {
                        if (callBack != null) {
                            callBack.realNameAuthenticationError(errormsg, code);
                        }
                    }

                    @Override
                    public void onNext(AuthenticationBean authenticationBean) {
                        if (callBack != null) {
                            // The parsed AuthenticationBean reaches the caller; no local state is
                            // updated from it.
                            callBack.realNameAuthenticationSucceed(authenticationBean);
                        }
                    }
                });
    }

    /**
     * 打开VIP客服中心
     *
     * @param activity                        上下文
     * @param phpid                           会话id
     * @param startCallCenterWebCallBack VIP客服中心回调接口
     */
    public void startCallCenterWebActvity(final Activity activity, String phpid, StartCallCenterWebCallBack startCallCenterWebCallBack) {
        //防止快速点击
        if (Util.isFastDoubleClick(300)) return;
        // Fetches support-page settings with the uid of the current session, so a login must come
        // first.
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("getGameCss")
                .addParams("phpsessid", phpid)
                .addParams("uid", TwBaseInfo.gSessionObj.getUid())
                .build()
                .execute(new Callback<GetGameCssBean>(GetGameCssBean.class) {
                    @Override
                    public void onError(int code, String errormsg) {
                        if (startCallCenterWebCallBack != null) {
                            startCallCenterWebCallBack.getCallCenterDataError(errormsg, code);
                        }
                    }

                    @Override
                    public void onNext(GetGameCssBean mBean) {
                        // Treated as success only when the bean, its data and a non-empty onkf URL
                        // are all present; any other response counts as an error.
                        if (mBean != null && mBean.getData() != null && !TextUtils.isEmpty(mBean.getData().getOnkf())) {
                            if (startCallCenterWebCallBack != null) {
                                // The listener hears of success before the web activity starts.
                                startCallCenterWebCallBack.getCallCenterDataSucceed(mBean);
                            }
                            // Opens the onkf URL in TwCommonWebActivity with the fixed action
                            // "620", using the Activity passed in as the launch context.
                            activity.startActivity(new Intent(activity, TwCommonWebActivity.class)
                                    .putExtra("url", mBean.getData().getOnkf())
                                    .putExtra("action", "620"));
                        } else {
                            // An incomplete response shows a toast and also reaches the listener
                            // through the same error method used for request failures.
                            ToastUtils.toastShow(activity, "数据异常");
                            if (startCallCenterWebCallBack != null) {
                                // The fixed code 5588 and the same message as the toast go to the
                                // caller for this local data failure.
                                startCallCenterWebCallBack.getCallCenterDataError("数据异常", 5588);
                            }
                        }
                    }
                });
    }

}
