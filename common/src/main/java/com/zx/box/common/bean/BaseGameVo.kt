package com.zx.box.common.bean

import android.os.Parcelable

/**
 * 游戏数据的基类 (如 H5GameVo), 可经 Parcel 跨进程传递
 */
abstract class BaseGameVo : Parcelable
