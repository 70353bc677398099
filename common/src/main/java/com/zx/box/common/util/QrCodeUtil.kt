package com.zx.box.common.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * QR codes for the share images: the text drawn black on white at the size asked for.
 */
object QrCodeUtil {

    /**
     * @param margin the quiet zone around the code in modules, as zxing takes it ("1" is a thin
     * border); null keeps zxing's default
     * @return null for empty text or a size of 0 or less
     */
    @JvmOverloads
    fun createQrCode(text: String?, width: Int, height: Int, margin: String? = null): Bitmap? {
        if (text.isNullOrEmpty() || width <= 0 || height <= 0) {
            return null
        }
        val hints = hashMapOf<EncodeHintType, Any>(EncodeHintType.CHARACTER_SET to "UTF-8")
        margin?.let { hints[EncodeHintType.MARGIN] = it }
        return try {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
