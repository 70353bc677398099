package com.eltator.mobile.eventbus;

/**
 * 登录界面事件: 1 登录完成(关闭登录框), 2 手机验证失败.
 */
public class LoginEvent {
    private final int code;

    public LoginEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
