package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.vm.cloud.model.CpAuthVo;
import com.zx.box.vm.cloud.model.KickOffVo;
import com.zx.box.vm.local.model.RotateVo;
import com.zx.box.vm.local.model.VMShutDownVo;
import com.zx.box.vm.local.model.VmAppVo;
import kotlin.Unit;

/**
 * Channels of the VM events (keys in com.zx.box.vm.event.VmEvent). Each method's type argument
 * is the value type its channel carries, the same as its RealSubject names.
 */
public interface BoxBusVmEventISubject {

  public Observable<CpAuthVo> COULD_VM_CP_AUTH();


  public Observable<KickOffVo> COULD_VM_CP_AUTH_KICK_OFF();


  public Observable<Unit> COULD_VM_CP_AUTH_SAFE();


  public Observable<Boolean> COULD_VM_SINGLE_REFER_SCREENSHOT();


  public Observable<VmAppVo> MAX_SCREEN_EVENT();


  public Observable<Boolean> VM_ACTIVATION_RESULT_EVENT();


  public Observable<Integer> VM_ACTIVITY_RESUME_EVENT();


  public Observable<Integer> VM_BOOT_FAIL_EVENT();


  public Observable<Integer> VM_DELETE_APP_EVENT();


  public Observable<Integer> VM_FLOAT_MENU_SHARE_EVENT();


  public Observable<Integer> VM_HIDE_NAVIGATION_BAR_EVENT();


  public Observable<Integer> VM_IMPORT_APP_EVENT();


  public Observable<Boolean> VM_MODE_EVENT();


  public Observable<String> VM_PAIR_CODE_INPUT_EVENT();


  public Observable<Boolean> VM_PAIR_SUCCESS_EVENT();


  public Observable<String> VM_FULL_SCREEN_TO_CLOUD_EVENT();


  public Observable<Boolean> VM_PHANTOM_PROCESS_KILL_EVENT();


  public Observable<Integer> VM_PROGRESS_EVENT();


  public Observable<RotateVo> VM_ROTATE_EVENT();


  public Observable<Boolean> VM_SHOW_EVENT();


  public Observable<Integer> VM_SHOW_IMPORT_APP_DIALOG_EVENT();


  public Observable<VMShutDownVo> VM_SHUT_DOWN_EVENT();


  public Observable<Integer> VM_START_EVENT();


  public Observable<Integer> VM_START_WINDOW_MODE_EVENT();


  public Observable<String> VM_TIPS_EVENT();

}
