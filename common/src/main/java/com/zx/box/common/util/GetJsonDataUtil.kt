package com.zx.box.common.util

import android.content.Context

/**
 * Reads a JSON file from the app's assets (the area picker's province.json).
 */
class GetJsonDataUtil {

    /** The file's text, or "" when it can't be read. */
    fun getJson(context: Context, fileName: String): String {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
