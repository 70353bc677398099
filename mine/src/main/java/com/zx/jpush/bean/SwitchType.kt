package com.zx.jpush.bean

/**
 * 推送开关状态; the number is what gets sent as switchType.
 * */
enum class SwitchType(val value: Int) {
    Open(1),//开启
    Close(0)//关闭
}
