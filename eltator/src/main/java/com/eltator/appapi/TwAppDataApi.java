package com.eltator.appapi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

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
import com.eltator.gamesdk.TwControlCenter;
import com.eltator.gamesdk.net.service.BaseService;

/** 母版对外接口 */
public class TwAppDataApi {

  /** 竖屏 */
  public static final int SCREEN_ORIENTATION_PORTRAIT = 0;
  /** 横屏 */
  public static final int SCREEN_ORIENTATION_LANDSCAPE = 1;
  /** 跟随系统 */
  public static final int SCREEN_ORIENTATION_AUTO = 2;

  /**
   * Private, so the only instance is the one from getInstance.
   */
  private TwAppDataApi() {}

  private static TwAppDataApi mInstance;
  /**
   * Public static field; nothing in this class reads or writes it.
   */
  public static Activity mFirstActivity;
  /**
   * 单例
   */
  public static TwAppDataApi getInstance() {
    // Created on the first call; later calls return the same instance.
    if (mInstance == null) {
      mInstance = new TwAppDataApi();
    }
    return mInstance;
  }

  /**
   * 获取协议地址
   */
  public String getAgreement() {
    // Returns the agreement address constant held by BaseService.
    return BaseService.XIEYIHTML;
  }
  /**
   * 初始化接口
   */
  public void initSDK(Context mActivity, Bundle mbundle, InitSDKCallBack initSDKCallBack) {
    // A null context only logs and returns; the callback is never called, so the caller gets no
    // result.
    if (mActivity == null) {
      Log.e("eltator", "initSDK; activity is null");
      return;
    }
    // Like the other account methods, this forwards to TwAppManager unchanged and adds no checks
    // of its own.
    TwAppManager.getInstance().initSDK(mActivity, mbundle, initSDKCallBack);
  }

  /**
   * 注册接口
   *
   * @param account 用户名
   * @param password 密码
   */
  public void regiestForAccount(
      String account, String password, RegisterCallback registerCallback) {
    TwAppManager.getInstance().startRegister(account, password, registerCallback);
  }

  /**
   * 登录接口
   *
   * @param account 平台账户
   * @param password 密码
   */
  public void login(String account, String password, LoginCallback loginCallback) {
    TwAppManager.getInstance().startLogin(account, password, loginCallback);
  }

  /**
   * 获取用户ID
   */
  public String getUid() {
    // The user id comes from TwControlCenter, not TwAppManager, as does the session id below.
    return TwControlCenter.getInstance().getUserID();
  }
  /**
   * 退出登录
   *
   * @param logoutCallBack 退出登录的回调
   */
  public void logout(LogoutCallBack logoutCallBack) {
    TwAppManager.getInstance().logout(logoutCallBack);
  }

  /**
   * 一键登录
   *
   * @param openid 一键登录获取到openid
   * @param phone 一键登录获取到phone
   * @param token 一键登录获取到token
   * @param loginCallback 登录回调
   */
  public void oneKeyLogin(String openid, String phone, String token, LoginCallback loginCallback) {

    TwAppManager.getInstance().oneKeyLogin(openid, phone, token, loginCallback);
  }

  /**
   * 实名认证
   *
   * @param openid openid
   * @param phone 手机号
   * @param cardNo 身份证
   * @param verificationCode 验证码
   */
  public void realNameAuthentication(
      String openid,
      String phone,
      String cardNo,
      String verificationCode,
      RealNameAuthenticationCallBack realNameAuthenticationCallBack) {
    TwAppManager.getInstance()
        .realNameAuthentication(openid, phone, cardNo, verificationCode, realNameAuthenticationCallBack);
  }


  /**
   * 绑定手机号
   */
  public void bindPhone(String openid, String phone, String verificationSign, BindPhoneCallBack bindPhoneCallBack) {
    TwAppManager.getInstance()
        .bindPhone(openid, phone, verificationSign, bindPhoneCallBack);
  }

  /**
   * 获取手机验证码
   * @param openid 用户openid
   * @param phone 手机号码
   * @param type 类型
   * @param verificationBack 回调
   */
  public void getPhoneCode(String openid, String phone, String type, final GetPhoneCodeCallback verificationBack) {
    TwAppManager.getInstance().getPhoneCode(openid,phone,type, verificationBack);
  }

  /**
   修改登录密码
   * @param openid 用户openid
   * @param verificationCode 验证码
   * @param oldPsd 旧密码
   * @param newPsd 新密码
   */
  public void changePsd(String openid, String verificationCode, String oldPsd, String newPsd, ChangePsdCallBack changePsdCallBack) {
    // The argument order changes here. This method takes (openid, verificationCode, oldPsd,
    // newPsd) but passes (openid, oldPsd, newPsd, verificationCode). Keep this mapping when
    // editing either signature.
    TwAppManager.getInstance().changePsd(openid,oldPsd,newPsd,verificationCode,changePsdCallBack);
  }
  /**
   * 获取验证码
   *
   *
   * @param name name
   * @param verificationBack 验证码回调
   */
  public void getVerificationCode(
      String name, final GetVerificationCodeCallBack verificationBack) {
    TwAppManager.getInstance().getVerificationCode(name, verificationBack);
  }

  /**
   * 获取忘记密码验证码
   *
   *
   * @param name name
   * @param openId 用户openId
   * @param verificationBack 验证码回调
   */
  public void getForgetPsdCode(
      String name, String openId, final GetVerificationCodeCallBack verificationBack) {
    TwAppManager.getInstance().getForgetPsdCode(name, openId, verificationBack);
  }

  /**
   * 忘记密码
   *
   * @param verificationCode 验证码
   * @param openId 用户openId
   * @param newPassword 新密码
   * @param handleListener 忘记密码回调
   */
  public void forgetPwdCheckCode(
      String verificationCode,
      String openId,
      String newPassword,
      String sign,
      CommomCallBack handleListener) {
    // Unlike resetPsd, this path also passes sign.
    TwAppManager.getInstance()
        .forgetPwdCheckCode(verificationCode, openId, newPassword, sign, handleListener);
  }

  /** 重置密码 */
  public void resetPsd(
      String openId, String newPsd, String verificationCode, CommomCallBack commomCallBack) {
    TwAppManager.getInstance().resetPsd(openId, newPsd, verificationCode, commomCallBack);
  }

  /**
   * 启动客服中心
   *
   * @param activity activity
   * @param uid 用户id
   * @param startCallCenterWebCallBack 启动客服中心的回调
   */
  public void startCallCenterWebActvity(
      Activity activity, String uid, StartCallCenterWebCallBack startCallCenterWebCallBack) {
    TwAppManager.getInstance()
        .startCallCenterWebActvity(activity, uid, startCallCenterWebCallBack);
  }

  /**
   * 获取SESSION_ID
   *
   * @param context context
   */
  public String getSessionId(Context context) {

    return TwControlCenter.getInstance().getSessionId(context);
  }

  /**
   * 账户升级
   */
  public void accountUp(
      String openId, String newName, String newPasd, String code, AccountUpCallBack cb) {
    // The argument order changes here. The manager receives (newName, newPasd, openId, code), not
    // this method's order of (openId, newName, newPasd, code).
    TwAppManager.getInstance().accountUp(newName, newPasd, openId, code, cb);
  }

  /**
   * 获取账户升级验证码
   */
  public void getAccountUpgradeCode(
      String openId, String userName, String password, AccountUpgradeCodeCallback cb) {
    // Forwarded in the same order it is received.
    TwAppManager.getInstance().doAccountUpgradeCode(openId, userName, password, cb);
  }

  /**
   * 手机登录
   *
   * @param phone 手机号
   * @param verificationCode 验证码
   * @param loginCallback 登录回调
   */
  public void doPhoneLogin(
      String phone, String verificationCode, LoginCallback loginCallback) {
    TwAppManager.getInstance().doPhoneLogin(phone, verificationCode, loginCallback);
  }
}
