package com.zx.box.common.imageloader

import android.widget.ImageView
import com.zx.box.common.imageloader.core.ImageConfig
import com.zx.box.common.imageloader.core.ImageEngine
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.log.BLog

/**
 * Loads images into views through the engine given to [init], with the global config's defaults
 * changed by each call's own config.
 */
object ImageLoader {
    private var engine: ImageEngine? = null

    var globalImageConfig: ImageConfig = ImageConfig.Builder().build()
        private set

    private var isPrintUrl = false

    fun init(engine: ImageEngine): ImageLoader {
        this.engine = engine
        return this
    }

    fun setGlobalImageConfig(config: ImageConfig): ImageLoader {
        globalImageConfig = config
        return this
    }

    fun setIsPrintUrl(isPrintUrl: Boolean): ImageLoader {
        this.isPrintUrl = isPrintUrl
        return this
    }

    /** [config] changes the global defaults for this load only. */
    fun load(
        imageView: ImageView,
        url: ImageUrl,
        config: ImageConfig.Builder.() -> Unit = {}
    ) {
        if (isPrintUrl) {
            BLog.d("load image ${url.source}")
        }
        val engine = engine ?: throw IllegalStateException("ImageLoader.init(engine) first")
        engine.load(imageView, url, globalImageConfig.newBuilder().apply(config).build())
    }
}
