/*
 * Declares the cloud VM event channels, each an Observable typed by its payload. Most carry a
 * String, the choose-app command carries an Integer, the chosen app arrives as ChooseAppResultVo,
 * and install and update carry LauncherAppStatusVo.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.vm.cloud.model.ChooseAppResultVo;
import com.zx.box.vm.cloud.model.LauncherAppStatusVo;

public interface BoxBusCloudEventISubject {

  public Observable<String> VM_CLOUD_CHANGE_EVENT();


  /**
   * 选择应用返回启动器
   */
  public Observable<ChooseAppResultVo> VM_CLOUD_CHOOSE_APP_EVENT();


  /**
   * 通知服务端选择应用
   */
  public Observable<Integer> VM_CLOUD_CHOOSE_APP_CMD_EVENT();


  public Observable<String> VM_CLOUD_RESTART_EVENT();


  /**
   * Shares LauncherAppStatusVo with the upload channel below; the two differ only by key.
   */
  public Observable<LauncherAppStatusVo> VM_CLOUD_APP_INSTALL_EVENT();


  /**
   * 应用更新
   */
  public Observable<LauncherAppStatusVo> VM_CLOUD_APP_UPLOAD_EVENT();


  /**
   * 全屏事件
   */
  public Observable<String> VM_CLOUD_TO_FULL_SCREEN_EVENT();


  public Observable<String> VM_CLOUD_QUICKLY_EXCHANGE_EVENT();


  /**
   * 离开房间
   */
  public Observable<String> VM_CLOUD_LEAVE_CHANNEL_EVENT();

}
