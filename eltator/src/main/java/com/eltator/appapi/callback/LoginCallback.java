/*
 * Login callback that delivers a TwUser on success, or an error message and code.
 */
package com.eltator.appapi.callback;

import com.eltator.game.sdk.verify.TwUser;

public interface LoginCallback {

    void loginSucceed(TwUser data);

    void loginError(String msg, int code);


}
