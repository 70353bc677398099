/*
 * Lets the user pan and zoom an image under a crop overlay and saves the chosen area as a JPEG,
 * returning its path to the caller. The input path, dimmed-layer shape and aspect ratio come from
 * a bundle extra. initData configures the overlay and gesture views that initView has bound, then
 * gives the crop view the source Uri and a fresh destination Uri. The caller gets result 601 with
 * the file path on a successful crop, or 400 when loading or cropping fails.
 */
package com.zx.box.common.other

import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.AccelerateInterpolator
import com.zx.box.common.R
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.databinding.ActivityCropBinding
import com.zx.box.common.util.FileUtils
import com.zx.box.common.widget.crop.BitmapCropCallback
import com.zx.box.common.widget.crop.GestureCropImageView
import com.zx.box.common.widget.crop.OverlayView
import com.zx.box.common.widget.crop.TransformImageView
import com.zx.box.log.BLog
import java.io.File

class CropActivity : BaseActivity<ActivityCropBinding>(),
    TransformImageView.TransformImageListener {
    
    /**
     * Path of the image to crop, read from the "data" key; a null or empty value makes initData
     * finish at once.
     */
    private var mInputPath: String? = null
    
    /**
     * Passed to the overlay to choose a circular dimmed layer; defaults to true when the key is
     * absent.
     */
    private var isCircleDimmedLayer = true
    
    private lateinit var mGestureCropImageView: GestureCropImageView
    
    private lateinit var mOverlayView: OverlayView
    
    //裁剪宽高比例
    private var aspectRatioX = 0f
    /**
     * Read from keys "x" and "y", each defaulting to 500, so a bundle without them gives 500 / 500
     * = 1, a square crop.
     */
    private var aspectRatioY = 0f
    
    override fun setLayout(): Int {
        return R.layout.activity_crop
    }
    
    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
    
    /**
     * Uses mOverlayView and mGestureCropImageView, which are lateinit and assigned only in
     * initView, so this must run after initView or it throws UninitializedPropertyAccessException.
     */
    override fun initData() {
        super.initData()
        intent.getBundleExtra("activity_bundle_data")?.let {
            mInputPath = it.getString("data")
            isCircleDimmedLayer = it.getBoolean("is_circle_dimmed_layer", true)
            aspectRatioX = it.getFloat("x", 500f)
            aspectRatioY = it.getFloat("y", 500f)
        }
        
        if (TextUtils.isEmpty(mInputPath)) {
            finish()
            return
        }
        FileUtils.deleteDirectory(File(FileUtils.getCacheDirectory(), "temp").absolutePath)
        // The timestamp gives each crop its own file name, for example crop_<millis>.jpg.
        val destinationUri = Uri.fromFile(File(FileUtils.getTempDir(), "crop_${System.currentTimeMillis()}.jpg"))
        val sourceUri = FileUtils.getFileUri(mInputPath)
        // If FileUtils yields no Uri for the input path, the screen closes without setting a
        // result.
        if (sourceUri == null) {
            finish()
            return
        }
        mOverlayView.apply {
            setShowCropFrame(false)
            setShowCropGrid(false)
            setCircleDimmedLayer(isCircleDimmedLayer)
            setFreestyleCropMode(0)
        }
        mGestureCropImageView.apply {
            setMaxScaleMultiplier(5f)
            setRotateEnabled(false)
            maxBitmapSize = 1080
            // Both sides must be positive; for example x = 16 and y = 9 give about 1.78, while a
            // zero or negative side sets 0F instead.
            if (aspectRatioX > 0 && aspectRatioY > 0) {
                targetAspectRatio = aspectRatioX / aspectRatioY
            } else {
                targetAspectRatio = 0F
            }
            // destinationUri is stored here as the target file for the later cropAndSaveImage
            // call.
            setImageUri(sourceUri, destinationUri)
        }
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }
        // Tapping the right toolbar image crops the current view at JPEG quality 90 and reports
        // through mBitmapCropCallback.
        mBinding.tbNav.setRightImageClickListener {
            mGestureCropImageView.cropAndSaveImage(
                Bitmap.CompressFormat.JPEG,
                90,
                mBitmapCropCallback
            )
        }
        // These assignments must happen before initData touches the views.
        mGestureCropImageView = mBinding.cropView.cropImageView
        mOverlayView = mBinding.cropView.overlayView
        mGestureCropImageView.setTransformImageListener(this)
    }
    
    /**
     * Required by TransformImageListener; rotation and scale updates are ignored here.
     */
    override fun onRotate(currentAngle: Float) {
    
    }
    
    override fun onScale(currentScale: Float) {
    
    }
    
    /**
     * Fades the crop view in over 300 ms once the image has loaded.
     */
    override fun onLoadComplete() {
        mBinding.cropView.animate().alpha(1f).setDuration(300)
            .setInterpolator(AccelerateInterpolator())
    }
    
    override fun onLoadFailure(e: Exception) {
        setResultError(e)
        finish()
    }
    
    /**
     * Result code 400 tells the caller that loading or cropping failed.
     */
    private fun setResultError(throwable: Throwable?) {
        throwable?.printStackTrace()
        setResult(400)
    }
    
    override fun onStop() {
        super.onStop()
        // Stops any crop-view animations still running when the screen stops.
        mGestureCropImageView.cancelAllAnimations()
    }
    
    //裁切回调
    private val mBitmapCropCallback = object : BitmapCropCallback {
        // On success the caller gets result 601 with the saved file path under "crop_data"; the
        // offsets are not used.
        override fun onBitmapCropped(
            resultUri: Uri,
            offsetX: Int,
            offsetY: Int,
            imageWidth: Int,
            imageHeight: Int,
        ) {
            val intent = Intent()
            intent.putExtra("crop_data", resultUri.path)
            setResult(601, intent)
            finish()
            BLog.e("裁剪成功：$resultUri, $imageWidth, $imageHeight")
        
        }
        
        // Sets result 400 but does not finish, so the screen stays open.
        override fun onCropFailure(t: Throwable) {
            setResultError(t)
        }
    
    }
}
