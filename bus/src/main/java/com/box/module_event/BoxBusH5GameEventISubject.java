package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;

/**
 * Channels of the H5 game events (keys in com.zx.box.common.h5.H5GameEvent).
 */
public interface BoxBusH5GameEventISubject {

  /**
   * 按进程id结束h5游戏进程
   */
  public Observable<Integer> PROCESS_DETACH_BY_PROCESS_ID_EVENT();

}
