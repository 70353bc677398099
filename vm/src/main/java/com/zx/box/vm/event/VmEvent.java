/*
 * Declares string constants that name events in the VM module. The class has no state or methods,
 * so code that keys on these events matches by string value. VM_START_EVENT and
 * VM_START_WINDOW_MODE_EVENT share the value "vm_start_window_mode_event", so a listener keyed on
 * one also receives events posted under the other.
 */
package com.zx.box.vm.event;

public class VmEvent {

    /**
     * Public static final String constants initialised with literals are compile-time constants,
     * so other classes copy the value in at compile time. Changing a value here takes effect only
     * where those classes are rebuilt.
     */
    public static final String VM_HIDE_NAVIGATION_BAR_EVENT = "vm_hide_navigation_bar_event";

    public static final String VM_TIPS_EVENT = "vm_tips_event";


    public static final String VM_PROGRESS_EVENT = "vm_progress_event";


    /**
     * Every key here is a distinct literal except the two start constants, so a new key should use
     * a value not already taken.
     */
    public static final String VM_SHUT_DOWN_EVENT = "vm_shut_down_event";


    /**
     * The constant names begin with COULD while their values begin with cloud; code that keys on
     * the string must use the value as written.
     */
    public static final String COULD_VM_CP_AUTH      = "cloud_vm_cp_auth";

    public static final String COULD_VM_CP_AUTH_SAFE = "cloud_vm_cp_auth_safe";

    /**
     * 被挤下线
     */
    public static final String COULD_VM_CP_AUTH_KICK_OFF = "cloud_vm_cp_auth_kick_off";
    /**
     * 启动一次拍照
     */
    public static final String COULD_VM_SINGLE_REFER_SCREENSHOT = "cloud_vm_single_refer_screenshot";


    /**
     * mode是否有变化
     */
    public static final String VM_MODE_EVENT       = "vm_mode_event";

    /**
     * 显示云机
     */
    public static final String VM_SHOW_EVENT       = "vm_show_event";

    /**
     * 启动应用
     */
    public static final String VM_START_EVENT = "vm_start_window_mode_event";

    /**
     * 启动应用/桌面模式变化
     */
    public static final String VM_START_WINDOW_MODE_EVENT = "vm_start_window_mode_event";


    /**
     * 旋转监听
     */
    public static final String VM_ROTATE_EVENT = "vm_rotate_event";


    /**
     * Posting the key carries no failure details by itself; any details travel separately with the
     * event.
     */
    public static final String VM_BOOT_FAIL_EVENT = "vm_boot_fail_event";

    /**
     * 激活码输入结果
     */
    public static final String VM_ACTIVATION_RESULT_EVENT = "vm_activation_result_event";

    public static final String VM_ACTIVITY_RESUME_EVENT = "vm_activity_resume_event";

    /**
     * 卸载应用
     */
    public static final String VM_DELETE_APP_EVENT = "vm_delete_app_event";

    /**
     * 应用分享
     */
    public static final String VM_FLOAT_MENU_SHARE_EVENT = "vm_float_menu_share_event";

    /**
     * 最大化窗口
     */
    public static final String MAX_SCREEN_EVENT = "max_screen_event";

    /**
     * 虚拟机配对成功
     */
    public static final String VM_PAIR_SUCCESS_EVENT = "vm_pair_success_event";

    /**
     * 导入应用
     */
    public static final String VM_IMPORT_APP_EVENT = "vm_import_app_event";

    /**
     * Its value differs from VM_IMPORT_APP_EVENT, so listeners for importing an app and for
     * showing the import dialog are kept apart.
     */
    public static final String VM_SHOW_IMPORT_APP_DIALOG_EVENT = "vm_show_import_app_dialog_event";



    //pair进度状态
    public static final String VM_PAIR_CODE_INPUT_EVENT = "vm_pair_code_input_event";
    /**
     * 云机进程杀死次数过多
     */
    public static final String VM_PHANTOM_PROCESS_KILL_EVENT = "vm_phantom_process_kill_event";
}
