package com.zx.jpush.bean

/**
 * One push switch as /api/jpushSetup/list returns it: the PushType number and the SwitchType number.
 * */
data class JPushSettingData(
    val jpushType: Int? = null,
    val switchType: Int? = null
)
