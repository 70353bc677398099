package com.zx.net

import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateFactory
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS socket factory for NetEngine: the client key comes from a BKS key store (bksFile, password;
 * none when bksFile is null), and the server is trusted by the given certificates (the system's
 * trust store when none is given).
 */
class SslSocketFactory @Throws(KeyManagementException::class, KeyStoreException::class, NoSuchAlgorithmException::class)
constructor(bksFile: InputStream?, password: String?, vararg certificates: InputStream) {

    var sslSocketFactory: SSLSocketFactory? = null
        private set
    var trustManager: X509TrustManager? = null
        private set

    init {
        val keyManagers = bksFile?.use {
            val keyStore = KeyStore.getInstance("BKS")
            keyStore.load(it, password?.toCharArray())
            val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            kmf.init(keyStore, password?.toCharArray())
            kmf.keyManagers
        }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        if (certificates.isEmpty()) {
            tmf.init(null as KeyStore?)
        } else {
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            keyStore.load(null)
            val factory = CertificateFactory.getInstance("X.509")
            certificates.forEachIndexed { index, input ->
                input.use { keyStore.setCertificateEntry(index.toString(), factory.generateCertificate(it)) }
            }
            tmf.init(keyStore)
        }
        trustManager = tmf.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
        val context = SSLContext.getInstance("TLS")
        context.init(keyManagers, trustManager?.let { arrayOf(it) }, null)
        sslSocketFactory = context.socketFactory
    }
}
