/*
 * Holds three string keys for H5 game processes: detach by process id, attach and detach.
 */
package com.zx.box.common.h5;

public class H5GameEvent {

    /**
     * 按进程id结束h5游戏进程
     */
    public static final String PROCESS_DETACH_BY_PROCESS_ID_EVENT = "process_by_id_detach_event";

    /**
     * h5游戏启动
     */
    public static final String PROCESS_ATTACH_EVENT = "process_attach_event";

    /**
     * h5游戏进程结束
     */
    public static final String PROCESS_DETACH_EVENT = "process_detach_event";
}
