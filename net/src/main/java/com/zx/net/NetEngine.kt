package com.zx.net

import android.content.Context
import android.util.Log
import com.zx.net.converter.DecodeConverterFactory
import com.zx.net.interceptor.LoggerInterceptor
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Process-wide singleton. Call init, setBaseUrl and the setters before the first client is built,
 * because built clients are cached and never rebuilt on their own.
 */
class NetEngine private constructor() {
    companion object {
        /** System property that, when set, replaces the base URL given to setBaseUrl. */
        const val BASE_URL_PROPERTY = "box.baseUrl"

        @get:JvmName("instance")
        val instance: NetEngine by lazy { NetEngine() }

        @JvmStatic
        fun getInstance(): NetEngine = instance
    }

    private var baseUrl: String? = null
    private lateinit var mLogger: LoggerInterceptor
    /**
     * These run in the order added, ahead of the logger. Interceptors added after a client is
     * built only reach clients built later.
     */
    private val interceptors = ArrayList<Interceptor>()

    fun addInterceptor(interceptor: Interceptor): NetEngine {
        interceptors.add(interceptor)
        return this
    }

    private var sslSocketFactory: SslSocketFactory? = null
    private var hostnameVerifier: HostnameVerifier? = null

    @Throws(KeyManagementException::class, KeyStoreException::class, NoSuchAlgorithmException::class)
    fun setSslSocketFactory(bksFile: InputStream?, password: String?, vararg certificates: InputStream) {
        sslSocketFactory = SslSocketFactory(bksFile, password, *certificates)
    }

    fun setHostnameVerifier(hostnameVerifier: HostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier
    }

    private var mOkHttpClient: OkHttpClient? = null
    private val retrofitMap = ConcurrentHashMap<String, Retrofit>() //多个Retrofit集合

    private var mCache: Cache? = null
    private var mContext: Context? = null
    /**
     * Timeouts are in seconds, and setTimeOut only affects clients built after it.
     */
    private var connectTimeout: Long = 60 // 默认超时时间 60s
    private var writeTimeout: Long = 60
    private var readTimeout: Long = 60

    /**
     * 超时处理
     * @param connectTimeout Long 请求超时时间
     * @param writeTimeout Long 写超时时间
     * @param readTimeout Long 读超时时间
     */
    fun setTimeOut(connectTimeout: Long = 60, writeTimeout: Long = 60, readTimeout: Long = 60): NetEngine {
        this.connectTimeout = connectTimeout
        this.writeTimeout = writeTimeout
        this.readTimeout = readTimeout
        return this
    }

    /**
     * @param context Context
     * @param cache Cache 网络缓存
     * @param isDebug Boolean false 是否调试模式
     */
    fun init(context: Context, isDebug: Boolean = false, cache: Cache? = null): NetEngine {
        mContext = context
        this.mCache = cache
        this.mIsDebug = isDebug
        return this
    }

    private var mIsDebug: Boolean = false

    fun isDebug(): Boolean {
        return mIsDebug
    }

    /**
     * @param baseUrl NetEngine 让我们每个网络接口都基于一个RootUrl
     * The system property [BASE_URL_PROPERTY], when set, is used instead (e.g. a local server).
     */
    fun setBaseUrl(baseUrl: String): NetEngine {
        this.baseUrl = System.getProperty(BASE_URL_PROPERTY) ?: baseUrl
        return this
    }

    /**
     * 设置为true表示为debug，false为ROLE模式
     * @param isDebug false
     */
    fun setDebug(isDebug: Boolean) {
        mIsDebug = isDebug
        // mLogger is assigned only when a client is built, which reads the flag at that time.
        if (::mLogger.isInitialized) mLogger.setDebug(isDebug)
    }

    /**
     * 获取网络服务
     * @param service Class<T>
     * @return T
     */
    fun <T> create(service: Class<T>): T {
        if (baseUrl == null) {
            throw RuntimeException("You must setBaseUrl(url) first !")
        }
        return provideRetrofit(baseUrl!!).create(service)
    }

    /**
     * 根据Url获取Retrofit对象
     * @param baseUrl String 根路径
     * @return Retrofit 请求对象
     */
    fun provideRetrofit(baseUrl: String): Retrofit {
        // Keeps one Retrofit per base URL. All of them share the global client and
        // DecodeConverterFactory.
        return if (retrofitMap.containsKey(baseUrl)) {
            retrofitMap[baseUrl]
        } else {
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(provideOkHttpClient())
                .addConverterFactory(DecodeConverterFactory.create())
                .build()
            retrofitMap[baseUrl] = retrofit
            retrofit
        }!!
    }

    /**
     * 获取全局的OkHttpClient
     * @return OkHttpClient 请求客户对象
     */
    fun provideOkHttpClient(): OkHttpClient {
        // init must come first. The client is created once and reused until provideNewOkHttpClient
        // replaces it.
        if (mContext != null) {
            if (mOkHttpClient == null) {
                mOkHttpClient = provideNewOkHttpClient()
            }
            return mOkHttpClient!!
        } else {
            throw RuntimeException("Must call init(context, cache) first !")
        }
    }

    /**
     * 获取一个新的OkHttpClient
     * @return OkHttpClient 请求客户对象
     */
    fun provideNewOkHttpClient(): OkHttpClient {
        if (mContext == null) {
            throw RuntimeException("Must call init(context, cache) first !")
        }
        val builder = OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .protocols(listOf(Protocol.HTTP_1_1))
        // Application interceptors run before the logger, so the log shows requests after they
        // have changed them.
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        //设置log输出
        mLogger = LoggerInterceptor { message -> Log.i("netlog", message) }
        // Reads the debug flag as it stands now. Later changes reach only the latest logger,
        // through setDebug.
        mLogger.setDebug(isDebug())
        mLogger.setLevel(LoggerInterceptor.Level.BODY)
        builder.addInterceptor(mLogger)
        if (sslSocketFactory != null) {
            // Both the socket factory and its trust manager must be non-null here, or this throws.
            builder.sslSocketFactory(sslSocketFactory!!.sslSocketFactory!!, sslSocketFactory!!.trustManager!!)
        }
        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier!!)
        }

        // Replaces the shared client and logger. Retrofits already cached keep the old client.
        mOkHttpClient = builder.build()
        return mOkHttpClient!!
    }

    /**
     * 获取一个新的Retrofit
     * @param baseUrl String 根路径
     * @return Retrofit 请求对象
     */
    fun provideNewRetrofit(baseUrl: String): Retrofit {
        // Not cached, and uses plain Gson instead of DecodeConverterFactory.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(provideOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

}
