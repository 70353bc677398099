/*
 * Persists the three identifiers as one JSON object, written on a single line, in a hidden file on
 * external storage. Every read opens and parses the whole file again. Every save loads the current
 * object, changes one field and rewrites the file, so saving one identifier keeps the other two. A
 * failed read calls setHasFilePermission(false) and yields null; a failed write is printed and
 * dropped.
 */
package com.github.gzuliyujiang.oaid.cache

import android.content.Context
import android.os.Environment

import com.google.gson.Gson

import java.io.File

class FileCache(chain: ConfigCache? = null) : ConfigCache(chain) {

    /**
     * saveDeviceProperties creates this directory when it is missing.
     */
    val cachePath = Environment.getExternalStorageDirectory().toString() + "/.device/config/"

    val cacheFileName = ".device.properties"

    /**
     * Only the first line is read, which is the single-line JSON that Gson.toJson writes. A
     * missing file, or an exception while reading or parsing, gives null.
     */
    private fun getDeviceProperties(): DeviceProperties? {
        try {
            val file = File(cachePath, cacheFileName)
            if (!file.exists()) {
                return null
            }
            var properties: DeviceProperties? = null
            file.bufferedReader().use {
                val json = it.readLine()
                // This is reached only after the read succeeded, so a successful read records that
                // file access works.
                setHasFilePermission(true)
                val gson = Gson()
                properties = gson.fromJson(json, DeviceProperties::class.java)
            }
            return properties
        } catch (e: Exception) {
            setHasFilePermission(false)
            e.printStackTrace()
        }
        return null
    }

    override fun clientId(): String {
        // A missing file, or a null clientId field in it, gives "".
        return getDeviceProperties()?.clientId ?: ""
    }

    override fun androidId(context: Context): String {
        return getDeviceProperties()?.androidId ?: ""
    }

    override fun oaid(context: Context): String {
        return getDeviceProperties()?.oaid ?: ""
    }

    override fun saveClientId(clientId: String) {
        saveDeviceProperties { it.clientId = clientId }
    }

    override fun saveOAID(oaid: String) {
        saveDeviceProperties { it.oaid = oaid }
    }

    override fun saveAndroid(androidId: String) {
        saveDeviceProperties { it.androidId = androidId }
    }

    /**
     * The block edits the loaded object, or a fresh one with every field "" when nothing could be
     * read, and then the whole object is written. Example: if the file holds clientId "a" and
     * androidId "b", saveOAID("x") writes clientId "a", oaid "x" and androidId "b".
     */
    private fun saveDeviceProperties(block: (DeviceProperties) -> Unit = {}) {
        val origin = getDeviceProperties() ?: DeviceProperties()
        block.invoke(origin)
        try {
            val file = File(cachePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            val config = File(file, cacheFileName)
            if (config.exists()) {
                // The old file is deleted and created again rather than overwritten; any exception
                // in these steps is printed and the write is lost.
                config.delete()
            }
            config.createNewFile()
            val json = Gson().toJson(origin)
            config.bufferedWriter().run {
                write(json)
                close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The fields are nullable because an explicit null in the JSON stays null, while a key that is
     * absent keeps its "" default.
     */
    class DeviceProperties(
        var clientId: String? = "",
        var oaid: String? = "",
        var androidId: String? = ""
    )

}
