package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.connectivity.NetworkStatus;

/**
 * Channels of the network state events: whether the network is reachable, and its type.
 */
public interface BoxBusNetworkConnectivityEventISubject {

  public Observable<NetworkStatus> ACCESSIBILITY_EVENT();


  public Observable<NetworkStatus> CONNECTIVITY_EVENT();

}
