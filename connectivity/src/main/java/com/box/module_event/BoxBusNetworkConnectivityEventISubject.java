package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.connectivity.NetworkStatus;

/**
 * Channels of the network state that com.zx.box.connectivity.ConnectivityManager posts.
 */
public interface BoxBusNetworkConnectivityEventISubject {

  /**
   * 网络是否可访问互联网发生变化
   */
  public Observable<NetworkStatus> ACCESSIBILITY_EVENT();

  /**
   * 网络连接或类型发生变化
   */
  public Observable<NetworkStatus> CONNECTIVITY_EVENT();

}
