/*
 * Converts, resizes, crops, rotates, rounds and saves Android bitmaps, and loads images into views
 * and files through Glide. Most helpers are standalone and take a bitmap, drawable, view or path
 * and return a new bitmap, bytes or file. The save and share helpers write into directories from
 * LocalPathUtil: the gallery savers do their work in scopeIo and report through a callback inside
 * scope, while the two share-file writers lock on this class because each one empties the shared
 * temp directory first. displayImage and displayRoundImage run the same decision path: simple
 * sources are set on the view directly, and everything else becomes a Glide request with priority,
 * caching, size and corner or circle transforms. GalleryTarget and RoundImageTarget are the Glide
 * targets those loaders hand results to.
 */
package com.zx.box.common.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.Px
import androidx.annotation.RequiresApi
import com.zx.box.common.imageloader.core.ImageCallback
import com.zx.box.common.imageloader.glide.RoundCornerTransformation
import com.zx.box.log.BLog
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.widget.RoundImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.sqrt

/**
 * 图片处理工具类
 */
object BitmapUtil {

    /**
     * Screen capture in Android 7.0 above
     * @param surfaceView SurfaceView
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun surfaceViewToBitmap(surfaceView: SurfaceView, success: (Bitmap) -> Unit = {}) {
        // The copy is asynchronous: this method returns at once and success runs later from
        // onPixelCopyFinished. A zero-sized view, an invalid surface or a thrown exception ends
        // the call with no callback at all, so callers must not wait on success unconditionally.
        try {
            // 一定要等写入了图像数据之后在进行截屏
            val width = surfaceView.width
            val height = surfaceView.height
            if (width <= 0 || height <= 0) {
                return
            }
            // RGB_565 uses two bytes per pixel and has no alpha channel, which is enough for a
            // surface frame and half the memory of ARGB_8888.
            val createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val onPixelCopyFinishedListener =
                PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                    onPixelCopyFinished(success, createBitmap, copyResult)
                }
            // PixelCopy needs a live surface; if it is not valid the request is skipped silently
            // and success is never invoked.
            if (surfaceView.holder.surface.isValid) {
                PixelCopy.request(surfaceView, createBitmap, onPixelCopyFinishedListener, surfaceView.handler)
            }
        } catch (e: Exception) {
            BLog.e("失败》" + e.message)
        }
    }

    /**
     * Runs on the handler passed to PixelCopy.request. Only PixelCopy.SUCCESS hands the filled
     * bitmap to the caller; any other result code is only logged, and success is never called for
     * it.
     */
    private fun onPixelCopyFinished(
        success: (Bitmap) -> Unit,
        createBitmap: Bitmap,
        copyResult: Int,
    ) {
        if (copyResult == PixelCopy.SUCCESS) {
            BLog.d("截图成功")
            success.invoke(createBitmap)
        } else {
            BLog.e("截图失败")
        }
    }

    /**
     * bitmap转base64
     * @param bitmap 要转换的bitmap
     * @return base64
     */
    fun bitmapToBase64(bitmap: Bitmap?): String {
        // A null bitmap and a failed compression both give an empty string, so callers cannot tell
        // them apart by the return value.
        if (bitmap != null) {
            var output: ByteArrayOutputStream? = null
            try {
                output = ByteArrayOutputStream()
                // PNG is lossless, so Android ignores the quality value here; the 60 has no effect
                // on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 60, output)
                output.toByteArray().also {
                    return Base64.encodeToString(it, Base64.DEFAULT)
                }
            } catch (e: Exception) {
                BLog.e(e.message)
                return ""
            }
        }
        return ""
    }

    /**
     * Unlike bitmapToBytes, this neither checks isRecycled nor recycles the bitmap; the 100
     * quality is ignored for PNG.
     */
    fun bitmapToPngBytes(bm: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }

    /**
     * 裁剪 拉伸的话会背景像素，图片出现周围有边界
     */
    fun cropToAspect9x16(bitmap: Bitmap?): Bitmap? {
        // Returns the same instance, not a copy, when the ratio already matches or when cropping
        // throws, so callers must not recycle the input assuming a new bitmap came back.
        if (bitmap == null) {
            return null
        }
        return try {
            var originalWidth = bitmap.width
            var originalHeight = bitmap.height

            // Exact float comparison: only sizes whose ratio rounds to the same float as 9/16,
            // such as 1080x1920 or 720x1280, take the early return.
            val currentRatio = originalWidth.toFloat() / originalHeight.toFloat()
            if (currentRatio == 9f / 16f) {
                BLog.d("比例一样，直接返回")
                return bitmap
            }

            // Square bitmaps fail this test and go to the wider-than-tall branch.
            if (bitmap.width < bitmap.height) {
                // 竖屏
                // 9 / 16f 16:9 去掉以前的高,留宽
                originalHeight = (originalWidth / (9 / 16f)).toInt()
            } else {
                // 横屏
                // 16 / 9f 16:9 去掉以前的宽,留高，
                originalWidth = (originalHeight / (9 / 16f)).toInt()
            }
            // Keeps the top-left region. For a 900x2000 input the tall branch sets the height to
            // 900 / 0.5625 = 1600, giving a 900x1600 bitmap. If the computed size is larger than
            // the source, createBitmap throws and the catch below returns the input unchanged.
            Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight)
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.e("裁剪异常：${e.message}")
            return bitmap
        }
    }

    /**
     *  图像的旋转
     *  @param bm         需要旋转的图像
     *  @param degrees    旋转的角度
     *  @return Bitmap    返回旋转后的图像
     */
    fun rotateBitmap(bm: Bitmap, degrees: Int): Bitmap {
        // The output canvas is always height x width, so only quarter turns fill it. After
        // rotating about the centre, the translation is reset so the source origin lands at
        // (height, 0) for 90 degrees, at (0, width) for 270 and at (height, width) for any other
        // angle. For example, a 100x200 bitmap at 90 puts its origin at (200, 0), the top-right of
        // a 200x100 canvas.
        val m = Matrix()
        // The rotation is about the bitmap centre, which leaves part of the image at negative
        // coordinates; the translation below moves it onto the swapped-size canvas.
        m.setRotate(degrees.toFloat(), bm.width / 2f, bm.height / 2f)
        val x = if (degrees == 270) 0 else bm.height
        val y = if (degrees == 90) 0 else bm.width
        // Entries 2 and 5 of the 3x3 matrix are its x and y translation, so subtracting them
        // replaces the centre-rotation offset with x and y.
        val values = FloatArray(9)
        m.getValues(values)
        m.postTranslate(x - values[2], y - values[5])
        // Always ARGB_8888 whatever the source config, and the source bitmap is not recycled.
        val rotated = Bitmap.createBitmap(bm.height, bm.width, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        val canvas = Canvas(rotated)
        canvas.drawBitmap(bm, m, paint)
        return rotated
    }

    /**
     * base转bitmap
     * @param encodedImage base64字符串
     * @param type mode
     * @return bitmap图片
     */
    fun base64ToBitmap(encodedImage: String?, type: Int = 0): Bitmap? {
        // Null input, malformed Base64 (which throws and is caught) and bytes that BitmapFactory
        // cannot decode (which return null) all end in null.
        if (encodedImage != null) {
            try {
                // type is passed straight through as the Base64 flags, so the default 0 is
                // Base64.DEFAULT.
                val decode = Base64.decode(encodedImage, type)
                return BitmapFactory.decodeByteArray(decode, 0, decode.size)
            } catch (e: Exception) {
                BLog.e(e.message)
                return null
            }
        }
        return null
    }

    /**
     * 把图片转换成byte数组
     * @param bitmap bitmap bitmap
     * @param needRecycle needRecycle 是否需要释放bitmap
     * @return byte数组
     */
    fun bitmapToBytes(bitmap: Bitmap?, needRecycle: Boolean): ByteArray? {
        // Null and already recycled bitmaps both give null; compressing a recycled bitmap would
        // throw.
        if (bitmap == null) {
            return null
        }
        if (bitmap.isRecycled){
            return null
        }
        val output = ByteArrayOutputStream()
        // Compression finishes before the optional recycle, so the returned bytes stay valid after
        // the bitmap is freed.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bitmap.recycle()
        }
        return output.toByteArray().also {
            try {
                output.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 压缩bitmap
     */
    fun compressBitmap(bmp:Bitmap,recycle:Boolean,format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): ByteArray {
        // The format defaults to JPEG at quality 100; PNG ignores quality, and JPEG drops any
        // alpha channel.
        val baos = ByteArrayOutputStream()
        bmp.compress(format, 100, baos)
        // Recycling happens after compress, so the bytes are complete; callers passing true must
        // not use bmp afterwards.
        if (recycle){
            bmp.recycle()
        }
        return baos.toByteArray().also {
            try {
                baos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 重启loading动画
     * @param imageView ImageView
     */
    fun restartAnimation(imageView: ImageView) {
        val drawable = imageView.drawable
        // Only AnimationDrawable is handled; any other drawable, or no drawable, leaves the view
        // untouched.
        if (drawable != null && drawable is AnimationDrawable) {
            // 停止动画
            if (drawable.isRunning) {
                // AnimationDrawable.start() does nothing while the animation is already running,
                // so it is stopped first to make start() replay from the first frame.
                drawable.stop()
            }
            // 再启动动画
            drawable.start()
        }
    }


    /**
     * 将一个View转换为Bitmap格式的图片
     * @param view 要转换的view
     * @return bitmap图片数据
     */
    fun viewToBitmap(view: View?, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? {
        // A view that has not been laid out has zero size, so this returns null until after
        // layout.
        if (view == null || view.width <= 0 || view.height <= 0) {
            return null
        }
        // The bitmap takes the view's current width and height, and draw renders the view tree as
        // it looks right now into it.
        val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, config)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Drawable 转 Bitmap
     * @param drawable Drawable
     * @param width bitmap宽度
     * @param height bitmap高度
     * @return bitmap图片数据
     */
    fun drawableToBitmap(drawable: Drawable, width: Int = 0, height: Int = 0): Bitmap {
        // Zero means use the drawable's intrinsic size. Drawables without one report -1, which
        // makes createBitmap throw, so callers must pass explicit sizes for them.
        val width = if (width == 0) drawable.intrinsicWidth else width
        val height = if (height == 0) drawable.intrinsicHeight else height
        // Opaque drawables get RGB_565 at half the memory; anything with transparency gets
        // ARGB_8888 so alpha is kept.
        val bitmap = Bitmap.createBitmap(
            width, height, if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888
            else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        // The bounds must be set before draw, otherwise the drawable paints into its old bounds,
        // possibly empty, instead of the full bitmap.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 从文件中读取bitmap图片
     * @param strFilePath 路径
     * @return bitmap图片数据
     */
    fun decodeFile(strFilePath: String?): Bitmap? {
        var bitmap: Bitmap? = null
        // Null or empty paths and missing files return null before any stream is opened.
        if (strFilePath == null || strFilePath.isEmpty()) {
            return null
        }
        if (!File(strFilePath).exists()) {
            return null
        }
        var fileInputStream: FileInputStream? = null
        try {
            fileInputStream = FileInputStream(strFilePath)
            fileInputStream.available()
            // decodeStream returns null for data it cannot decode, and IO exceptions are caught
            // and printed, so both give a null result; the stream is closed in finally either way.
            bitmap = BitmapFactory.decodeStream(fileInputStream)
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return bitmap
    }

    /**
     * 图片解码
     * @param path 图片路径
     */
    fun decodeImageBounds(path: String?): BitmapFactory.Options {
        // Reads only the header: with inJustDecodeBounds no pixel memory is allocated and
        // decodeFile returns null, while outWidth, outHeight and outMimeType are filled in. If
        // decoding fails, outWidth is left at -1.
        val options: BitmapFactory.Options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return options
    }

    /**
     * Used only by applyRoundedCorners in this file; displayImage and displayRoundImage take the
     * imageloader model's CornerType instead.
     */
    enum class CornerType {
        ALL,
        //TOP_LEFT 如果没有填充，周围像素就是透明的了
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,

        //TOP, BOTTOM 如果没有填充，会有部分左下和右下角会看到透明部分
        TOP, BOTTOM, LEFT, RIGHT,

        //OTHER_TOP_LEFT = 除了左上角
        OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,

        //DIAGONAL_FROM_TOP_LEFT = 从左上角到右下角的对角线
        DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }

    /**
     * 把原图留出内边距，然后变成圆角
     * @param source 原始图片
     * @param radius 圆角半径
     * @param margin 相对于原始图片，要裁剪的内边距
     * @param cornerType 要裁剪的角部位 [CornerType]，为空时按 [CornerType.ALL] 处理
     * @return 裁剪后的图片
     */
    fun applyRoundedCorners(
        source: Bitmap, radius: Int, margin: Int, cornerType: CornerType?
    ): Bitmap {
        // Each corner is drawn as a rounded rectangle of side diameter, so a rounded corner only
        // reaches radius pixels into the image.
        val diameter = radius * 2
        val width = source.width
        val height = source.height
        // The new ARGB_8888 bitmap starts fully transparent, so anything outside the shapes drawn
        // below, including the margin band, stays transparent.
        val ret = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(ret)
        val paint = Paint()
        paint.isAntiAlias = true
        // The shader paints the source's own pixel at each canvas coordinate, so every shape below
        // reveals the matching part of the source. CLAMP only matters where a shape reaches past
        // the source edges.
        paint.setShader(BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP))

        // Each case draws one or two small rounded rectangles at the chosen corners, plus plain
        // rectangles over the rest of the inset area, so only those corners end up curved.
        when (cornerType) {
            CornerType.ALL, null -> canvas.drawRoundRect(
                RectF(
                    margin.toFloat(),
                    margin.toFloat(),
                    (width - margin).toFloat(),
                    (height - margin).toFloat()
                ), radius.toFloat(), radius.toFloat(), paint
            )

            // For a 100x80 source, radius 10 and margin 0, this draws a rounded 20x20 square at
            // (0,0), a strip from (0,10) to (10,80) and a block from (10,0) to (100,80). Together
            // they cover everything except the area outside the top-left quarter circle.
            CornerType.TOP_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(),
                        margin.toFloat(),
                        (margin + diameter).toFloat(),
                        (margin + diameter).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        margin.toFloat(),
                        (margin + radius).toFloat(),
                        (margin + radius).toFloat(),
                        (height - margin).toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (margin + radius).toFloat(),
                        margin.toFloat(),
                        (width - margin).toFloat(),
                        (height - margin).toFloat()
                    ), paint
                )
            }

            // Mirror of TOP_LEFT: a rounded square at the top-right, the full-height area left of
            // it, and a strip below it down to the bottom margin.
            CornerType.TOP_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        (width - margin - diameter).toFloat(),
                        margin.toFloat(),
                        (width - margin).toFloat(),
                        (margin + diameter).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        margin.toFloat(),
                        margin.toFloat(),
                        (width - margin - radius).toFloat(),
                        (height - margin).toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (width - margin - radius).toFloat(),
                        (margin + radius).toFloat(),
                        (width - margin).toFloat(),
                        (height - margin).toFloat()
                    ), paint
                )
            }

            // A rounded square at the bottom-left corner, a column above it and a block to its
            // right cover the inset area except the outside of that one corner.
            CornerType.BOTTOM_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(),
                        (height - margin - diameter).toFloat(),
                        (margin + diameter).toFloat(),
                        (height - margin).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        margin.toFloat(),
                        margin.toFloat(),
                        (margin + diameter).toFloat(),
                        (height - margin - radius).toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (margin + radius).toFloat(),
                        margin.toFloat(),
                        (width - margin).toFloat(),
                        (height - margin).toFloat()
                    ), paint
                )
            }

            // A rounded square in the bottom-right corner, a full-height block to its left and a
            // strip above it leave only that corner curved.
            CornerType.BOTTOM_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        (width - margin - diameter).toFloat(),
                        (height - margin - diameter).toFloat(),
                        (width - margin).toFloat(),
                        (height - margin).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        margin.toFloat(), (margin).toFloat(),
                        (width - margin - radius).toFloat(), (height - margin).toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (width - margin - radius).toFloat(),
                        margin.toFloat(),
                        (width - margin).toFloat(),
                        (height - margin - radius).toFloat()
                    ), paint
                )
            }

            // A rounded band of height diameter along the top, with a plain rectangle from radius
            // down, squares off the band's bottom corners, so only the two top corners stay round.
            CornerType.TOP -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(),
                        margin.toFloat(),
                        (width - margin).toFloat(),
                        (margin + diameter).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        margin.toFloat(), (margin + radius).toFloat(),
                        (width - margin).toFloat(), (height - margin).toFloat()
                    ), paint
                )
            }

            // A rounded band along the bottom, with a plain rectangle above it reaching down to
            // radius from the bottom, leaves only the two bottom corners curved.
            CornerType.BOTTOM -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(),
                        (height - margin - diameter).toFloat(),
                        (width - margin).toFloat(),
                        (height - margin).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        margin.toFloat(), margin.toFloat(),
                        (width - margin).toFloat(), (height - margin - radius).toFloat()
                    ), paint
                )
            }

            // A rounded band of width diameter on the left; the rectangle starting radius in
            // squares off its right side, so only the two left corners stay round.
            CornerType.LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(), margin.toFloat(),
                        (margin + diameter).toFloat(), (height - margin).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        (margin + radius).toFloat(), margin.toFloat(),
                        (width - margin).toFloat(), (height - margin).toFloat()
                    ), paint
                )
            }

            // A rounded band on the right, with the area left of it filled square, leaves only the
            // right-hand corners curved.
            CornerType.RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        (width - margin - diameter).toFloat(), margin.toFloat(),
                        (width - margin).toFloat(), (height - margin).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        margin.toFloat(), margin.toFloat(),
                        (width - margin - radius).toFloat(), (height - margin).toFloat()
                    ), paint
                )
            }

            // The bottom band rounds both bottom corners and the right band rounds both right
            // corners. The plain top-left block squares that corner, so three corners end up
            // round.
            CornerType.OTHER_TOP_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(),
                        (height - margin - diameter).toFloat(),
                        (width - margin).toFloat(),
                        (height - margin).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRoundRect(
                    RectF(
                        (width - margin - diameter).toFloat(),
                        margin.toFloat(),
                        (width - margin).toFloat(),
                        (height - margin).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        margin.toFloat(), margin.toFloat(),
                        (width - margin - radius).toFloat(), (height - margin - radius).toFloat()
                    ), paint
                )
            }

            // The left band and the bottom band round three corners, and the plain block from
            // radius in on the left to radius above the bottom squares the top-right corner.
            CornerType.OTHER_TOP_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(), margin.toFloat(),
                        (margin + diameter).toFloat(), (height - margin).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(),
                        (height - margin - diameter).toFloat(),
                        (width - margin).toFloat(),
                        (height - margin).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        (margin + radius).toFloat(), margin.toFloat(),
                        (width - margin).toFloat(), (height - margin - radius).toFloat()
                    ), paint
                )
            }

            // The top band and the right band round three corners; the block below radius and left
            // of radius fills the rest and squares the bottom-left corner.
            CornerType.OTHER_BOTTOM_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(), margin.toFloat(),
                        (width - margin).toFloat(), (margin + diameter).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRoundRect(
                    RectF(
                        (width - margin - diameter).toFloat(),
                        margin.toFloat(),
                        (width - margin).toFloat(),
                        (height - margin).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        margin.toFloat(), (margin + radius).toFloat(),
                        (width - margin - radius).toFloat(), (height - margin).toFloat()
                    ), paint
                )
            }

            // The top band and the left band round three corners, and the block starting radius in
            // on both axes squares the bottom-right corner.
            CornerType.OTHER_BOTTOM_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(), margin.toFloat(),
                        (width - margin).toFloat(), (margin + diameter).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(), margin.toFloat(),
                        (margin + diameter).toFloat(), (height - margin).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        (margin + radius).toFloat(), (margin + radius).toFloat(),
                        (width - margin).toFloat(), (height - margin).toFloat()
                    ), paint
                )
            }

            // Rounded squares only at top-left and bottom-right; the two rectangles fill the area
            // between and beside them, leaving the other two corners square.
            CornerType.DIAGONAL_FROM_TOP_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(), margin.toFloat(),
                        (margin + diameter).toFloat(), (margin + diameter).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRoundRect(
                    RectF(
                        (width - margin - diameter).toFloat(),
                        (height - margin - diameter).toFloat(),
                        (width - margin).toFloat(),
                        (height - margin).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        margin.toFloat(), (margin + radius).toFloat(),
                        (width - margin - diameter).toFloat(), (height - margin).toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (margin + diameter).toFloat(), margin.toFloat(),
                        (width - margin).toFloat(), (height - margin - radius).toFloat()
                    ), paint
                )
            }

            // Rounded squares only at top-right and bottom-left; the two rectangles cover the
            // rest, so top-left and bottom-right stay square.
            CornerType.DIAGONAL_FROM_TOP_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        (width - margin - diameter).toFloat(), margin.toFloat(),
                        (width - margin).toFloat(), (margin + diameter).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(),
                        (height - margin - diameter).toFloat(),
                        (margin + diameter).toFloat(),
                        (height - margin).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        margin.toFloat(), margin.toFloat(),
                        (width - margin - radius).toFloat(), (height - margin - radius).toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (margin + radius).toFloat(), (margin + radius).toFloat(),
                        (width - margin).toFloat(), (height - margin).toFloat()
                    ), paint
                )
            }
        }
        // The source is not recycled; the caller owns both bitmaps.
        return ret
    }

    /**
     * bitmap等比例压缩
     * @param bitmap 要压缩大小的bitmap
     * @param size 压缩大小(单位为kb)
     */
    fun compressToSize(bitmap: Bitmap?, size: Double): Bitmap? {
        // Null and recycled inputs return null; a size measurement that throws returns the input
        // unchanged.
        if (bitmap == null) {
            return null
        }
        if (bitmap.isRecycled){
            return null
        }
        // bit is replaced by each scaled copy, and the intermediate copies are not recycled here.
        var bit: Bitmap = bitmap
        var sizeKb = 0.0
        try {
            // Size is measured as PNG bytes divided by 1024 in integer arithmetic before the
            // conversion to Double, so anything under 1024 bytes measures 0 KB.
            sizeKb = (bitmapToBytes(bit, false)!!.size / 1024).toDouble()
        } catch (e: Exception) {
            BLog.e(e.message)
            return bit
        }
        // 换算文件长度的倍数
        while (sizeKb > size) {
            // Pixel count, and roughly the encoded size, scales with the square of the side
            // length, so each side is divided by the square root of the ratio. For 800 KB against
            // a 200 KB limit the rate is sqrt(4) = 2, and a 1000x800 bitmap becomes 500x400.
            try {
                // The loop repeats until the measured size is at or below size. Any exception,
                // such as a side shrinking to 0, which createScaledBitmap rejects, stops it with
                // the last good bitmap.
                val rate = sqrt(sizeKb / size)
                val w = (bit.width / rate).toInt()
                val h = (bit.height / rate).toInt()
                bit = Bitmap.createScaledBitmap(bit, w, h, true)
                sizeKb = (bitmapToBytes(bit, false)!!.size / 1024).toDouble()
            } catch (e: Exception) {
                BLog.e(e.message)
                break
            }
        }
        return bit
    }

    /**
     *  经过模式矩阵运算 处理bitmap
     * @param bitmap 需要放大（缩小）的bitmap
     * @param wTim 目标宽度
     * @param hTim 目标高度
     * @return 放大（缩小）后的bitmap
     */
    fun scaleBitmap(bitmap: Bitmap?, wTim: Double, hTim: Double): Bitmap? {
        // Null, recycled, or a non-positive target width or height all give null.
        if (bitmap == null) {
            return null
        }
        if (bitmap.isRecycled) {
            return null
        }
        // wTim and hTim are target sizes in pixels, not factors. The scale factors are target
        // divided by source, so a 200x100 bitmap with targets 400 and 50 gets factors 2 and 0.5.
        if (wTim <= 0 || hTim <= 0) {
            return null
        }
        // 得到图片的宽，高
        val w = bitmap.width.toFloat()
        val h = bitmap.height.toFloat()
        val bmp = Matrix()
        bmp.postScale(wTim.toFloat() / w, hTim.toFloat() / h)
        // The matrix scales the full-source crop, so for that example the result is about 400x50.
        // The final true turns on bilinear filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, w.toInt(), h.toInt(), bmp, true)
    }

    /**
     * 从文件保存到相册
     * @param imgFile 图片文件
     * @param block 是否保存成功
     */
    fun saveFileToGallery(imgFile: File, block: (Boolean) -> Unit) {
        // The copy runs inside scopeIo, and the broadcast and callback run inside the nested scope
        // block. block always receives exactly one call from this method.
        scopeIo {
            val isSuccess: Boolean
            // LocalPathUtil supplies the destination; null means there is nowhere to save, which
            // reports false without attempting a copy.
            val imgFileForSave = LocalPathUtil.getSaveGalleryFile()
            if (imgFileForSave != null) {
                isSuccess = try {
                    FileUtils.copyFile(imgFile.absolutePath, imgFileForSave.absolutePath)
                    true
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    false
                } catch (e: IOException) {
                    e.printStackTrace()
                    false
                }
            } else {
                isSuccess = false
            }
            scope {
                // The scan broadcast is sent whenever a destination file was obtained, even if the
                // copy failed; ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index that
                // file.
                if (imgFileForSave != null) {
                    val uri = Uri.fromFile(imgFileForSave)
                    AppCore.application().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                }
                block.invoke(isSuccess)
            }
        }
    }

    /**
     * 从bitmap保存到相册
     * @param bmp bitmap bitmap
     * @param block 是否保存成功
     */
    fun saveImageToGallery(bmp: Bitmap, block: (Boolean) -> Unit) {
        // Same flow as saveFileToGallery, but the bitmap is encoded as JPEG straight into the
        // destination file, so any transparency is lost.
        scopeIo {
            val isSuccess: Boolean
            val imgFile = LocalPathUtil.getSaveGalleryFile()
            if (imgFile != null) {
                isSuccess = try {
                    // use closes the stream whether or not compress succeeds; an open or write
                    // error is caught below and reported as false.
                    FileOutputStream(imgFile).use { fos ->
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                    }
                    true
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    false
                } catch (e: IOException) {
                    e.printStackTrace()
                    false
                }
            } else {
                isSuccess = false
            }
            scope {
                if (imgFile != null) {
                    val uri = Uri.fromFile(imgFile)
                    AppCore.application().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                }
                block.invoke(isSuccess)
            }
        }
    }

    /**
     * 复制图片到分享的文件夹
     * @param oldFile 要复制的图片
     * @return file文件
     */
    fun copyToShareFile(oldFile: File?): File? {
        // Locking on the class object makes this method and saveBitmapToShareFile run one at a
        // time, because both empty the same temp share directory.
        synchronized(BitmapUtil::class.java) {
            if (oldFile != null) {
                try {
                    // 文件存储
                    val newFile: File
                    // The whole share directory is deleted first, so any file returned by an
                    // earlier call to either share method is gone after this one.
                    val imagePath = LocalPathUtil.getTempShareDir()
                    // 删除之前的
                    FileUtils.deletePath(imagePath)
                    // 重新创建
                    val fileDir = File(imagePath)
                    // The directory is recreated after the delete, and mkdirs also builds any
                    // missing parent directories.
                    if (!fileDir.exists()) {
                        fileDir.mkdirs()
                    }
                    // The millisecond timestamp keeps names distinct between calls; since the
                    // directory was just emptied, nothing can clash with it anyway.
                    val fileName = "twsj_share_file" + System.currentTimeMillis() + ".png"
                    newFile = File(fileDir, fileName)
                    newFile.createNewFile()
                    // Any exception from the delete, create or copy steps is printed and leads to
                    // the null return below.
                    FileUtils.copyFile(oldFile.absolutePath, newFile.absolutePath)
                    return newFile
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }
    }

    /**
     * 把bitmap保存到分享的文件夹
     * @param context context
     * @param bitmap bitmap
     * @return file
     */
    fun saveBitmapToShareFile(context: Context, bitmap: Bitmap?): File? {
        // Shares the class lock with copyToShareFile since both clear and refill the same
        // directory.
        synchronized(BitmapUtil::class.java) {
            if (bitmap != null) {
                try {
                    // Clearing the directory means only the newest share file exists at a time.
                    val imagePath = LocalPathUtil.getTempShareDir()
                    // 删除之前的
                    FileUtils.deletePath(imagePath)
                    // 重新创建
                    val fileDir = File(imagePath)
                    if (!fileDir.exists()) {
                        fileDir.mkdirs()
                    }
                    val fileName = "twsj_share" + System.currentTimeMillis() + ".png"
                    val newFile = File(fileDir, fileName)
                    // deleteOnExit only marks the file for removal when the JVM exits normally, so
                    // it exists for the share that follows.
                    newFile.deleteOnExit()
                    var fos: FileOutputStream? = null
                    try {
                        fos = FileOutputStream(newFile)
                        // The stream is closed only on the success path; open and write errors
                        // return null straight from the inner catch blocks.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                        fos.close()
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        return null
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return null
                    }
                    // Write errors are printed and give null.
                    return newFile
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }
    }

    /**
     * 下载图片
     * @param imgUrl 图片链接
     * @param block 是否保存成功
     */
    fun downloadImageToFile(imgUrl: String?, block: (Boolean) -> Unit) {
        // A null or empty url returns without ever calling block.
        if (imgUrl == null || imgUrl.isEmpty()) {
            return
        }
        // Using the application context ties the request to the app lifecycle rather than to a
        // screen, so leaving a screen does not cancel it.
        val glide = Glide.with(AppCore.application())
        // asFile gives the cached source file; DiskCacheStrategy.ALL lets a repeat download reuse
        // it, and GalleryTarget then copies it into the gallery.
        glide.asFile().load(imgUrl).skipMemoryCache(false)
            .format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform()
            .into(GalleryTarget(block))
    }

    /**
     * Loads the picture at [url] as a bitmap and hands it to [callback] with the url; null when it
     * fails to load or no url is given.
     */
    fun getWebBitmap(url: String?, callback: (bitmap: Bitmap?, url: String) -> Unit) {
        // Null or empty urls are reported as null with an empty string as the url argument.
        if (url.isNullOrEmpty()) {
            callback.invoke(null, "")
            return
        }
        // Uses the application context, so the load is not cancelled with any screen, and the
        // callback gets the url back to match results to requests.
        Glide.with(AppCore.application()).asBitmap().load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback.invoke(resource, url)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback.invoke(null, url)
                }

                // Nothing is kept by the target, so there is no reference to drop when Glide
                // clears the load.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * 显示圆角图片
     * @param view imageview
     * @param source 图片参数：drawableId, url,data
     * @param placeholderId 默认背景占位图
     * @param errorId 加载失败占位图
     * @param fallback 图片为空是展示的图片
     * @param width 图片宽
     * @param height 图片高
     * @param caching 是否缓存
     * @param isCircle 是否是圆形头像
     * @param radius 圆角弧长
     * @param cornerType 要圆角的部位
     * @param isGif 是否是gif图
     * @param requestListener 请求图片监听器
     * @param target [target]
     * @param imageCallback 图片展示[imageCallback]
     */
    fun displayRoundImage(
        view: RoundImageView,
        source: Any? = null,
        placeholderId: Int? = null,
        errorId: Int? = null,
        fallback: Int? = null,
        width: Int? = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int? = ViewGroup.LayoutParams.MATCH_PARENT,
        caching: Boolean? = true,
        isCircle: Boolean? = false,
        @Px radius: Int? = 0,
        cornerType: com.zx.box.common.imageloader.core.model.CornerType? = null,
        isGif: Boolean? = false,
        requestListener: RequestListener<Any>? = null,
        target: Target<*>? = null,
        imageCallback: ImageCallback<in Drawable>? = null,
    ) {
        // The view's corner radius is always set to 8 dp first, whatever radius, isCircle or
        // target is passed, and even on the early-return paths.
        view.setCornerRadius(DensityUtil.dp2pxInt(view.context, 8f))
        // The direct paths need isCircle exactly false and radius exactly 0, so passing null for
        // either sends even a plain resource id through Glide.
        if (source is Int && isCircle == false && radius == 0) {
            view.setImageResource(source)
            restartAnimation(view)
            return
        }
        // An AnimationDrawable is always set directly, with circle and radius ignored, because
        // Glide would not keep its frames animating.
        if (source is AnimationDrawable) {
            view.setImageDrawable(source)
            restartAnimation(view)
            return
        }

        // Drawables and bitmaps that need no rounding skip Glide entirely.
        if (source is Drawable && isCircle == false && radius == 0) {
            view.setImageDrawable(source)
            return
        }

        if (source is Bitmap && isCircle == false && radius == 0) {
            view.setImageBitmap(source)
            return
        }
        // Values of 0 or less, including the MATCH_PARENT default of -1, fall back to the view's
        // measured size, which is 0 before layout.
        val w = if ((width ?: 0) > 0) width else view.width
        val h = if ((height ?: 0) > 0) height else view.height
        // Only an explicit false turns disk caching off; null and true both cache everything.
        val disCache =
            if (caching == false) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL
        var transform: BitmapTransformation? = null
        // Circle wins over radius: with isCircle true, radius and cornerType are ignored.
        if (isCircle == true) {
            transform = CircleCrop()
        } else if (radius != null && radius != 0) {
            // A null cornerType is treated as rounding all corners.
            transform = RoundCornerTransformation(
                radius, 0, cornerType ?: com.zx.box.common.imageloader.core.model.CornerType.ALL
            )
        }
        // 没有设置错误姿态图，就取默认的姿态图
        val errorRes = if (errorId == null) placeholderId else errorId
        // 加载图片前清空之前的
        Glide.with(view).clear(view)
        // Elvis binds tighter than ||, so this is (isGif ?: false) or a String ending in .gif; a
        // url like a.gif loads as an animated GIF even when isGif is false.
        val isAnimateGif = isGif ?: false || source is String && source.endsWith(".gif")
        // The casts let the GIF and drawable builders share one variable so the rest of the chain
        // is written once.
        var builder: RequestBuilder<Any> = if (isAnimateGif) {
            Glide.with(view).asGif() as RequestBuilder<Any>
        } else {
            Glide.with(view).asDrawable() as RequestBuilder<Any>
        }
        // 请求优先级
        var pri = Priority.IMMEDIATE
        // Non-String sources such as resource ids, files or bitmaps stay IMMEDIATE. Strings
        // starting with http, which covers https, get NORMAL, or LOW for GIFs, and other strings
        // such as local paths get HIGH.
        if (source is String) {
            pri = if (source.startsWith("http")) {
                if (isAnimateGif) {
                    Priority.LOW
                } else {
                    Priority.NORMAL
                }
            } else {
                Priority.HIGH
            }
        }
        // Clearing the view before building the request cancels any earlier request still
        // targeting it, so a late result cannot overwrite this one.
        builder = builder
            .load(source).priority(pri)
        if (placeholderId != null) {
            builder = builder.placeholder(placeholderId)
        }
        // errorRes falls back to placeholderId, so an error image is shown whenever either one was
        // given.
        if (errorRes != null) {
            builder = builder.error(errorRes)
        }
        if (fallback != null) {
            builder = builder.fallback(fallback)
        }
        // w is never null here, since a null width falls back to view.width. override is applied
        // only when both sides are positive, so an unmeasured view loads at Glide's own size.
        if (w!! > 0 && h!! > 0) {
            builder = builder.override(w, h)
        }
        //跳过内存缓存 true为跳过内存缓存，false为开启内存缓存
        builder = builder.skipMemoryCache(false)
        //    PREFER_ARGB_8888是默认格式。       适用于关注图形效果的程序
        //    PREFER_RGB_565的效果比PREFER_ARGB_8888差。适用于对图像效果要求不高的程序
        builder = builder.format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(disCache)
            .dontTransform() // 不使用默认变换
        // 非GIF不使用过渡动画
        if (!isAnimateGif) {
            // dontTransform has already dropped earlier transformations and stops into(ImageView)
            // from adding one from the scale type, so without the block below no crop or fit is
            // applied at all.
            builder = builder.dontAnimate()
        }
        // The same listener is attached whether or not the request is a GIF.
        if (requestListener != null) {
            if (isAnimateGif) {
                builder = builder.listener(requestListener)
            } else {
                builder = builder.listener(requestListener)
            }
        }
        // Each of the three handled scale types picks its own transform, which is passed to MultiTransformation
        // first with the corner transform second. Any other scale type applies the corner
        // transform alone.
        if (transform != null) {
            // glide圆角
            val t: BitmapTransformation? = when (view.scaleType) {
                ImageView.ScaleType.CENTER_CROP -> {
                    CenterCrop()
                }

                ImageView.ScaleType.CENTER_INSIDE -> {
                    CenterInside()
                }

                ImageView.ScaleType.FIT_CENTER -> {
                    FitCenter()
                }

                else -> {
                    null
                }
            }
            // MultiTransformation applies its transforms in order, so the image is first cropped
            // or fitted to the target size and then rounded. Rounding first would give corners
            // that the crop then cuts away.
            if (t != null) {
                builder = builder.transform(MultiTransformation(t, transform))
            } else {
                builder = builder.transform(transform)
            }
        }
        // A caller-supplied target takes precedence over imageCallback. In either case Glide loads
        // into that target, and the view is only touched if the target does so.
        if (target != null) {
            if (isAnimateGif) {
                builder.into(target as Target<Any>)
            } else {
                builder.into(target as Target<Any>)
            }

        } else if (imageCallback != null) {
            (builder as RequestBuilder<Drawable>).into(RoundImageTarget(view, imageCallback))
        } else {
            // With no target or callback, Glide loads straight into the view, including
            // placeholder and error images.
            builder.into(view)
        }
    }

    /**
     * 显示图片
     * @param view imageview
     * @param source 图片参数：drawableId, url,data
     * @param placeholderId 默认背景占位图
     * @param errorId 加载失败占位图
     * @param fallback 图片为空是展示的图片
     * @param width 图片宽
     * @param height 图片高
     * @param caching 是否缓存
     * @param isCircle 是否是圆形头像
     * @param radius 圆角弧长
     * @param cornerType 要圆角的部位
     * @param isGif 是否是gif图
     * @param requestListener 请求图片监听器
     * @param target [target]
     */
    fun displayImage(
        view: ImageView,
        source: Any? = null,
        placeholderId: Int? = null,
        errorId: Int? = null,
        fallback: Int? = null,
        width: Int? = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int? = ViewGroup.LayoutParams.MATCH_PARENT,
        caching: Boolean? = true,
        isCircle: Boolean? = false,
        @Px radius: Int? = 0,
        cornerType: com.zx.box.common.imageloader.core.model.CornerType? = null,
        isGif: Boolean? = false,
        requestListener: RequestListener<Any>? = null,
        target: Target<*>? = null,
    ) {
        // Same flow as displayRoundImage without the fixed 8 dp corner radius or an imageCallback:
        // plain sources are set directly only when isCircle is false and radius is 0.
        if (source is Int && isCircle == false && radius == 0) {
            view.setImageResource(source)
            restartAnimation(view)
            return
        }
        // Animation drawables bypass Glide regardless of the circle or radius flags.
        if (source is AnimationDrawable) {
            view.setImageDrawable(source)
            restartAnimation(view)
            return
        }

        if (source is Drawable && isCircle == false && radius == 0) {
            view.setImageDrawable(source)
            return
        }

        if (source is Bitmap && isCircle == false && radius == 0) {
            view.setImageBitmap(source)
            return
        }
        // Non-positive or null sizes fall back to the view's current size; 0 before layout means
        // no override.
        val w = if ((width ?: 0) > 0) width else view.width
        val h = if ((height ?: 0) > 0) height else view.height
        val disCache = if (caching == false) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL
        var transform: BitmapTransformation? = null
        if (isCircle == true) {
            transform = CircleCrop()
        } else if (radius != null && radius != 0) {
            transform = RoundCornerTransformation(
                radius, 0, cornerType ?: com.zx.box.common.imageloader.core.model.CornerType.ALL
            )
        }
        // 没有设置错误姿态图，就取默认的姿态图
        val errorRes = if (errorId == null) placeholderId else errorId
        // 加载图片前清空之前的
        Glide.with(view).clear(view)
        // As in displayRoundImage, a String ending in .gif forces the GIF builder even when isGif
        // is false.
        val isAnimateGif = isGif ?: false || source is String && source.endsWith(".gif")
        var builder: RequestBuilder<Any> = if (isAnimateGif) {
            Glide.with(view).asGif() as RequestBuilder<Any>
        } else {
            Glide.with(view).asDrawable() as RequestBuilder<Any>
        }
        // 请求优先级
        var pri = Priority.IMMEDIATE
        // http and https strings get NORMAL, or LOW for GIFs; other strings get HIGH, and
        // non-String sources stay IMMEDIATE.
        if (source is String) {
            pri = if (source.startsWith("http")) {
                if (isAnimateGif) {
                    Priority.LOW
                } else {
                    Priority.NORMAL
                }
            } else {
                Priority.HIGH
            }
        }
        builder = builder
            .load(source).priority(pri)
        if (placeholderId != null) {
            builder = builder.placeholder(placeholderId)
        }
        if (errorRes != null) {
            builder = builder.error(errorRes)
        }
        if (fallback != null) {
            builder = builder.fallback(fallback)
        }
        // w cannot be null here because a null width falls back to view.width.
        if (w!! > 0 && h!! > 0) {
            builder = builder.override(w, h)
        }
        //跳过内存缓存 true为跳过内存缓存，false为开启内存缓存
        builder = builder.skipMemoryCache(false)
        //    PREFER_ARGB_8888是默认格式。       适用于关注图形效果的程序
        //    PREFER_RGB_565的效果比PREFER_ARGB_8888差。适用于对图像效果要求不高的程序
        builder = builder.format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(disCache)
            .dontTransform() // 不使用默认变换
        // 非GIF不使用过渡动画
        if (!isAnimateGif) {
            // Transition animations are kept only for GIF requests.
            builder = builder.dontAnimate()
        }
        if (requestListener != null) {
            if (isAnimateGif) {
                builder = builder.listener(requestListener)
            } else {
                builder = builder.listener(requestListener)
            }
        }
        // The scale-type transform must be added by hand here because dontTransform above stops
        // Glide from deriving one from view.scaleType. Scale types other than the three matched
        // get only the corner or circle transform.
        if (transform != null) {
            // glide圆角
            val t: BitmapTransformation? = when (view.scaleType) {
                ImageView.ScaleType.CENTER_CROP -> {
                    CenterCrop()
                }

                ImageView.ScaleType.CENTER_INSIDE -> {
                    CenterInside()
                }

                ImageView.ScaleType.FIT_CENTER -> {
                    FitCenter()
                }

                else -> {
                    null
                }
            }
            if (t != null) {
                builder = builder.transform(MultiTransformation(t, transform))
            } else {
                builder = builder.transform(transform)
            }
        }
        // A given target receives the result instead of the view; otherwise Glide loads straight
        // into the ImageView.
        if (target != null) {
            if (isAnimateGif) {
                builder.into(target as Target<Any>)
            } else {
                builder.into(target as Target<Any>)
            }
        } else {
            builder.into(view)
        }
    }

    /**
     * glide下载图片文件->保存到本地相册
     */
    class GalleryTarget(private val block: (Boolean) -> Unit) : SimpleTarget<File>() {

        /**
         * SimpleTarget asks for the original size, and Glide hands over its cached file, which
         * saveFileToGallery copies; block is then called from that method's callback.
         */
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            saveFileToGallery(resource, block)
        }

        /**
         * Besides the save result, block is also invoked with false from onDestroy, onLoadCleared,
         * onLoadFailed and onStop, so one download can report more than once.
         */
        override fun onDestroy() {
            super.onDestroy()
            block.invoke(false)
        }

        /**
         * Glide calls this when the request is cleared; there is no resource to release, so it
         * only reports false.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            super.onLoadCleared(placeholder)
            block.invoke(false)
        }

        /**
         * A failed download never reaches saveFileToGallery, so false is reported here directly.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            block.invoke(false)
        }

        /**
         * Called when the request manager's lifecycle stops; this also reports false, even if the
         * save later reports success.
         */
        override fun onStop() {
            super.onStop()
            block.invoke(false)
        }
    }

    /**
     * Bridges a Glide load into a RoundImageView while forwarding start, failure and ready events
     * to an ImageCallback.
     */
    class RoundImageTarget(
        private val imageView: RoundImageView,
        private val callback: ImageCallback<in Drawable>,
    ) : ImageViewTarget<Drawable>(imageView) {
        /**
         * ImageViewTarget routes placeholders, error drawables and the loaded drawable through
         * here, so each one is set on the view.
         */
        override fun setResource(resource: Drawable?) {
            imageView.setImageDrawable(resource)
        }

        /**
         * The super call puts the error drawable on the view before the callback runs.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            callback.onLoadFailed(errorDrawable)
        }

        /**
         * The super call shows the placeholder before the callback is told the load has begun.
         */
        override fun onLoadStarted(placeholder: Drawable?) {
            super.onLoadStarted(placeholder)
            callback.onLoadStarted(placeholder)
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?,
        ) {
            // The super call sets the resource through setResource and starts it if it is
            // animatable, such as a GIF, before the callback receives it.
            super.onResourceReady(resource, transition)
            callback.onResourceReady(resource)
        }
    }

}
