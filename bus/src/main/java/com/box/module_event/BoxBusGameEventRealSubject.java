/*
 * Implements the game event accessors by looking each one up in the BoxBusManager singleton under
 * the "game_event" group. Each lookup passes the payload class resolved by name, and the method
 * returns null when that fails.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;

import com.zx.box.bus.api.BoxBusManager;

public class BoxBusGameEventRealSubject implements BoxBusGameEventISubject {

     @Override
     public Observable<String> PREPARE_PLAY_EVENT(){
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("game_event","prepare_play_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


     @Override
     public Observable<Integer> STOP_SCROLL_EVENT(){
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // Integer is resolved by name and passed raw, so it must be kept in step with the
            // declared Observable<Integer> by hand.
            Class clazz = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("game_event","stop_scroll_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
