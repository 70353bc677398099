package com.zx.engine.bean

/** The cloud phone whose screenshot an engine refreshes: its supplier, id and stream type (vencType). */
class PhoneDetail(val phoneSupplier: Int, val phoneId: String, val vencType: Int)
