/*
 * Hands out typed LiveEventBus Observable channels for VM and cloud events, each requested from
 * the BoxBusManager singleton under the group "mirror_event" and a per-event key string. Every
 * accessor resolves its payload class by name with Class.forName, passes it with the two strings
 * to BoxBusManager.get, and casts the result to the declared Observable type. The class keeps no
 * fields, so accessors can be called in any order and as often as needed; any sharing between
 * calls happens inside BoxBusManager. When an accessor hits an exception it prints the stack trace
 * and returns null, so callers have to handle a null channel.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.bus.api.BoxBusManager;
import com.zx.box.vm.cloud.model.CpAuthVo;
import com.zx.box.vm.cloud.model.KickOffVo;
import com.zx.box.vm.local.model.RotateVo;
import com.zx.box.vm.local.model.VMShutDownVo;
import com.zx.box.vm.local.model.VmAppVo;

import kotlin.Unit;

/**
 * Only the group string, the key string and the payload class reach BoxBusManager; the accessor's
 * own name is not passed, so renaming a method leaves its request unchanged, while editing a key
 * string changes which channel is asked for.
 */
public class  BoxBusVmEventRealSubject implements BoxBusVmEventISubject{
    @Override
    public Observable<CpAuthVo> COULD_VM_CP_AUTH() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // Class.forName loads and initializes CpAuthVo through this class's loader; if the
            // class cannot be found, the ClassNotFoundException lands in the catch below and the
            // method returns null.
            Class<?> clz = Class.forName("com.zx.box.vm.cloud.model.CpAuthVo");
            // The generic cast is unchecked: after erasure it only verifies that get returned an
            // Observable or null, not that the payload type is CpAuthVo, so a mismatch would only
            // show up where values are received.
            return (Observable<CpAuthVo>) BoxBusManager.getInstance().get("mirror_event", "cloud_vm_cp_auth", clz);
        } catch (Exception e) {
            // Exceptions from the class lookup, the bus call or the cast are all caught here and
            // only printed, so the caller learns of a failure only through the null returned
            // below.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<KickOffVo> COULD_VM_CP_AUTH_KICK_OFF() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("com.zx.box.vm.cloud.model.KickOffVo");
            // The COULD_ accessors all pass keys spelled "cloud_vm_…", for example
            // "cloud_vm_cp_auth_kick_off" here; the key string, not the method name, is what get
            // receives.
            return (Observable<KickOffVo>) BoxBusManager.getInstance().get("mirror_event", "cloud_vm_cp_auth_kick_off", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Unit> COULD_VM_CP_AUTH_SAFE() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // kotlin.Unit has a single instance and no data, so this channel can only signal that
            // the event occurred; the lookup needs the Kotlin standard library on the class path,
            // otherwise Class.forName throws and the method returns null.
            Class<?> clz = Class.forName("kotlin.Unit");
            return (Observable<Unit>) BoxBusManager.getInstance().get("mirror_event", "cloud_vm_cp_auth_safe", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> COULD_VM_SINGLE_REFER_SCREENSHOT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // The Class found from "java.lang.Boolean" is the same object as Boolean.class, so the
            // name lookup passes exactly what a class literal would.
            Class<?> clz = Class.forName("java.lang.Boolean");
            return (Observable<Boolean>) BoxBusManager.getInstance().get("mirror_event", "cloud_vm_single_refer_screenshot", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<VmAppVo> MAX_SCREEN_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("com.zx.box.vm.local.model.VmAppVo");
            // VmAppVo comes from the local model package, unlike the cloud model types used by the
            // first two accessors; its lookup fails the same way if that class is absent.
            return (Observable<VmAppVo>) BoxBusManager.getInstance().get("mirror_event", "max_screen_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> VM_ACTIVATION_RESULT_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.Boolean");
            // This key and "cloud_vm_single_refer_screenshot" both carry Boolean, so the payload
            // type alone does not tell the channels apart; only the key argument differs.
            return (Observable<Boolean>) BoxBusManager.getInstance().get("mirror_event", "vm_activation_result_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_ACTIVITY_RESUME_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.Integer");
            // VM_ACTIVITY_RESUME_EVENT and the other Integer accessors below pass the same payload
            // class, so their calls to get differ only in the key string.
            return (Observable<Integer>) BoxBusManager.getInstance().get("mirror_event", "vm_activity_resume_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_BOOT_FAIL_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.Integer");
            // Same pattern as the accessor above: Integer payload, key "vm_boot_fail_event", and
            // null back if any step throws.
            return (Observable<Integer>) BoxBusManager.getInstance().get("mirror_event", "vm_boot_fail_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_DELETE_APP_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.Integer");
            return (Observable<Integer>) BoxBusManager.getInstance().get("mirror_event", "vm_delete_app_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_FLOAT_MENU_SHARE_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.Integer");
            // The share, navigation bar and import app accessors that follow all use Integer with
            // distinct keys; what the integer values mean is decided by whoever posts and reads
            // them.
            return (Observable<Integer>) BoxBusManager.getInstance().get("mirror_event", "vm_float_menu_share_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_HIDE_NAVIGATION_BAR_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.Integer");
            return (Observable<Integer>) BoxBusManager.getInstance().get("mirror_event", "vm_hide_navigation_bar_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_IMPORT_APP_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.Integer");
            return (Observable<Integer>) BoxBusManager.getInstance().get("mirror_event", "vm_import_app_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> VM_MODE_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.Boolean");
            // Boolean payload under "vm_mode_event"; a null return here means the lookup or cast
            // failed, not that the mode is false.
            return (Observable<Boolean>) BoxBusManager.getInstance().get("mirror_event", "vm_mode_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<String> VM_PAIR_CODE_INPUT_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.String");
            // String payload carrying the pair code input; the channel may be null, so callers
            // must check before observing or posting.
            return (Observable<String>) BoxBusManager.getInstance().get("mirror_event", "vm_pair_code_input_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<String> VM_FULL_SCREEN_TO_CLOUD_EVENT() {
        // Unlike its neighbours this accessor reads no stack trace and returns null from inside
        // the catch, which gives the same result to callers as returning after it.
        try {
            Class<?> clz = Class.forName("java.lang.String");
            return (Observable<String>) BoxBusManager.getInstance().get("mirror_event", "vm_full_screen_to_cloud_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Observable<Boolean> VM_PAIR_SUCCESS_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.Boolean");
            // Boolean payload under "vm_pair_success_event", paired with the String pair code
            // channel above only by the caller's use, not by anything in this class.
            return (Observable<Boolean>) BoxBusManager.getInstance().get("mirror_event", "vm_pair_success_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> VM_PHANTOM_PROCESS_KILL_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.Boolean");
            // Boolean payload under "vm_phantom_process_kill_event"; the lookup and failure
            // handling match every other accessor here.
            return (Observable<Boolean>) BoxBusManager.getInstance().get("mirror_event", "vm_phantom_process_kill_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_PROGRESS_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.Integer");
            // Integer payload under "vm_progress_event"; this class sets no range on the values,
            // which is up to the posting side.
            return (Observable<Integer>) BoxBusManager.getInstance().get("mirror_event", "vm_progress_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<RotateVo> VM_ROTATE_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // RotateVo is loaded by name from the local model package; if it is missing, this
            // accessor returns null while the others keep working, since each loads its class
            // separately.
            Class<?> clz = Class.forName("com.zx.box.vm.local.model.RotateVo");
            return (Observable<RotateVo>) BoxBusManager.getInstance().get("mirror_event", "vm_rotate_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> VM_SHOW_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.Boolean");
            // Boolean payload under "vm_show_event".
            return (Observable<Boolean>) BoxBusManager.getInstance().get("mirror_event", "vm_show_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_SHOW_IMPORT_APP_DIALOG_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.Integer");
            // Integer payload under "vm_show_import_app_dialog_event", a key distinct from
            // "vm_import_app_event" above, so the two requests never overlap.
            return (Observable<Integer>) BoxBusManager.getInstance().get("mirror_event", "vm_show_import_app_dialog_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<VMShutDownVo> VM_SHUT_DOWN_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("com.zx.box.vm.local.model.VMShutDownVo");
            // VMShutDownVo is resolved by name just like RotateVo and VmAppVo; a failure here
            // affects only this accessor.
            return (Observable<VMShutDownVo>) BoxBusManager.getInstance().get("mirror_event", "vm_shut_down_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_START_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.Integer");
            // Integer payload under "vm_start_event"; "vm_start_window_mode_event" below is a
            // separate key even though its payload type is the same.
            return (Observable<Integer>) BoxBusManager.getInstance().get("mirror_event", "vm_start_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_START_WINDOW_MODE_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.Integer");
            // Integer payload under "vm_start_window_mode_event", fetched the same way as every
            // other accessor.
            return (Observable<Integer>) BoxBusManager.getInstance().get("mirror_event", "vm_start_window_mode_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<String> VM_TIPS_EVENT() {
        String method = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class<?> clz = Class.forName("java.lang.String");
            // String payload under "vm_tips_event", the last accessor; like the rest it returns
            // null rather than throwing when any step fails.
            return (Observable<String>) BoxBusManager.getInstance().get("mirror_event", "vm_tips_event", clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
