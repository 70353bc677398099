/*
 * Callback that returns the UpdaMobileCode result on success, or an error message and code.
 */
package com.eltator.appapi.callback;

import com.eltator.gamesdk.net.model.UpdaMobileCode;

public interface AccountUpgradeCodeCallback {
    void getPhoneCodeSucceed(UpdaMobileCode updaMobileCode);

    void getPhoneCodeError(String msg, int code);

}
