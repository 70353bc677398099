package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.bus.api.BoxBusManager;

/**
 * Methods here pass "h5_game_event" as the group and return null when the lookup or call throws.
 */
public class BoxBusH5GameEventRealSubject implements BoxBusH5GameEventISubject {

     @Override
     public Observable<Integer> PROCESS_DETACH_BY_PROCESS_ID_EVENT(){
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("h5_game_event","process_by_id_detach_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
