/*
 * Logout callback that delivers a LoginReturn on success, or an error message and code.
 */
package com.eltator.appapi.callback;

import com.eltator.gamesdk.net.model.LoginReturn;

public interface LogoutCallBack {
    void logoutSucceed(LoginReturn data);

    void logoutError(String msg, int code);

}
