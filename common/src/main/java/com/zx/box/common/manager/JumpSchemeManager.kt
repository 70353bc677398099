package com.zx.box.common.manager

import android.net.Uri

/**
 * The link (scheme URI) an app start came with, handed on to the page that handles it.
 */
class JumpSchemeManager private constructor() {

    /** The link as text, "" when the start came without one. */
    fun dealUriToString(uri: Uri?): String = uri?.toString() ?: ""

    companion object {
        private val instance = JumpSchemeManager()

        @JvmStatic
        fun getInstance(): JumpSchemeManager = instance
    }
}
