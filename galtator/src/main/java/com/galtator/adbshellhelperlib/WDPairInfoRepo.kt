/*
 * Holds the pairing data the ADB helpers need: the key that authenticates the loopback ADB
 * connection and the ADB port persisted in the "wd_info" preferences. The key is rebuilt on each
 * request from the "adb_key" shared preferences, while port reads and writes are serialized on the
 * object's monitor.
 */
package com.galtator.adbshellhelperlib

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import lib.util.core.sp.SpHelper
import adb.client.core.session.SharedPrefsKeyStore
import moe.shizuku.manager.adb.AdbKey
import org.bouncycastle.operator.OperatorCreationException
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.ShortBufferException

@RequiresApi(Build.VERSION_CODES.M)
object WDPairInfoRepo {
    private const val WD_INFO_SP_NAME = "wd_info"
    private const val ADB_PORT_KEY = "adb_port"

    /**
     * Declares the checked failures that building the key can raise so Java callers must handle
     * them; AdbShellCmdTool.send catches them with runCatching and reports a failed callback.
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        ShortBufferException::class,
        OperatorCreationException::class
    )
    fun getAdbKey(context: Context): AdbKey {
        val keySp = context.getSharedPreferences("adb_key", Context.MODE_PRIVATE)
        // A new AdbKey is built on every call over the same preference file, so no key object is
        // cached here.
        return AdbKey(SharedPrefsKeyStore(keySp), "vmos")
    }

    fun getAdbPort(): Int {
        synchronized(this) {
            // Returns -1 when no port has been saved yet.
            return SpHelper.getInstance(WD_INFO_SP_NAME).getInt(ADB_PORT_KEY, -1)
        }
    }

    fun saveAdbPort(port: Int) {
        synchronized(this) {
            SpHelper.getInstance(WD_INFO_SP_NAME).put(ADB_PORT_KEY, port)
        }
    }
}
