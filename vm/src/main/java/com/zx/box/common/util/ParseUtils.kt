package com.zx.box.common.util

import com.google.gson.Gson

/** JSON to and from objects (Gson): the IM messages' payloads, the cloud phone's RTT config. */
object ParseUtils {
    private val gson = Gson()

    /** Parses [json] as [clazz]; throws on malformed JSON (callers catch it). */
    @JvmStatic
    fun <T> json2Obj(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    @JvmStatic
    fun obj2Json(obj: Any?): String = gson.toJson(obj)
}
