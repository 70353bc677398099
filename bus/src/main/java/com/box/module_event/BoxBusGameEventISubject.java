/*
 * Declares the two game event channels, one with a String payload and one with an Integer payload.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;

public interface BoxBusGameEventISubject {

  public Observable<String> PREPARE_PLAY_EVENT();


  public Observable<Integer> STOP_SCROLL_EVENT();

}
