/*
 * Implements the network connectivity accessors declared by
 * BoxBusNetworkConnectivityEventISubject. Each fetches an Observable of NetworkStatus from the
 * BoxBusManager singleton under the "module_network_connectivity_event" group. Failures in class
 * resolution or lookup are caught and turned into a null result.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.connectivity.NetworkStatus;

import com.zx.box.bus.api.BoxBusManager;

public class BoxBusNetworkConnectivityEventRealSubject
    implements BoxBusNetworkConnectivityEventISubject {

     @Override
     public Observable<NetworkStatus> ACCESSIBILITY_EVENT(){
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("com.zx.box.connectivity.NetworkStatus");
            // Both accessors pass the same NetworkStatus class; only the key string tells the two
            // channels apart.
            return BoxBusManager.getInstance().get("module_network_connectivity_event","accessibility_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            // Callers get null rather than an exception here and must guard for it.
            return null;
        }
    }


     @Override
     public Observable<NetworkStatus> CONNECTIVITY_EVENT(){
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("com.zx.box.connectivity.NetworkStatus");
            return BoxBusManager.getInstance().get("module_network_connectivity_event","connectivity_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
