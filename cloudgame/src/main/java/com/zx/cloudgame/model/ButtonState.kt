/*
 * Enum pairing each button state with an integer code and a Chinese label.
 */
package com.zx.cloudgame.model

import androidx.annotation.Keep

@Keep
enum class ButtonState(val code:Int,val msg:String){
    RECEIVE(0,"领取"),
    VIEW(1,"查看"),
    DOWNLOAD(2,"下载")
}
