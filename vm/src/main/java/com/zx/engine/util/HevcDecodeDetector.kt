package com.zx.engine.util

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import com.zx.box.log.BLog

/**
 * Whether this device can decode H.265 (HEVC) video, and at which sizes: the engines ask for an
 * HEVC stream only when a hardware-or-software HEVC decoder supports the picture size. The
 * decoders are looked up once (detect) and kept.
 */
object HevcDecodeDetector {

    @Volatile
    private var decoders: List<MediaCodecInfo.VideoCapabilities>? = null

    /** Looks up the HEVC decoders; later calls use what the first one found. */
    fun detect(): Boolean {
        val found = decoders ?: try {
            MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
                .filter { !it.isEncoder && it.supportedTypes.any { type -> type.equals(MediaFormat.MIMETYPE_VIDEO_HEVC, true) } }
                .mapNotNull { it.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_HEVC).videoCapabilities }
        } catch (e: Exception) {
            BLog.e("hevc detect failed: ${e.message}")
            emptyList()
        }
        decoders = found
        return found.isNotEmpty()
    }

    /** True when some HEVC decoder takes a [width] × [height] picture (either orientation). */
    fun checkIsSupportWithSize(width: Int, height: Int): Boolean {
        val list = decoders ?: run { detect(); decoders } ?: return false
        return list.any {
            it.isSizeSupported(width, height) || it.isSizeSupported(height, width)
        }
    }
}
