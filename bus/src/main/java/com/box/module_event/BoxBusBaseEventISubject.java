/*
 * Declares one accessor per base event channel. Each returns a LiveEventBus Observable whose type
 * argument fixes the payload that is posted and observed. BoxBusBaseEventRealSubject supplies the
 * lookups.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.base.event.DownloadFinish;
import com.zx.box.base.event.ThirdPartyLogin;
import com.zx.box.base.vo.InstallType;

public interface BoxBusBaseEventISubject {

  public Observable<Long> DOWNLOAD_RETRY();


  public Observable<DownloadFinish> DOWNLOAD_FINISH_EVENT();


  public Observable<Boolean> INIT_API_EVENT();


  public Observable<String> TOKEN_ERROR_EVENT();


  public Observable<InstallType> UPDATE_INSTALL_PACKAGE_UI();


  public Observable<Integer> START_DOWNLOAD_EVENT();


  public Observable<Boolean> COMMON_DEBUG_MODE_EVENT();


  public Observable<ThirdPartyLogin> THIRD_PARTY_LOGIN_EVENT();


  public Observable<String> REQUEST_LIMIT_EVENT();

}
