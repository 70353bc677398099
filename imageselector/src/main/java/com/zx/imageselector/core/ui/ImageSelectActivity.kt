package com.zx.imageselector.core.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import com.zx.imageselector.ImageSelector
import com.zx.imageselector.R
import com.zx.imageselector.core.MediaSelections

/**
 * The picker: asks for the media permission, shows the grid of pictures (ImageSelectFragment),
 * previews the picked ones, and hands their paths back (ImageSelector.EXTRA_RESULT) on "done".
 */
class ImageSelectActivity : ImagePermissionActivity() {

    private lateinit var doneView: TextView

    override fun setLayout(): Int = R.layout.activity_sl_image_select

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor()
        if (savedInstanceState == null) {
            MediaSelections.clear()
        }
        doneView = findViewById<TextView>(R.id.sl_tv_select_done)!!
        doneView.setOnClickListener { finishWithResult() }
        findViewById<TextView>(R.id.sl_tv_preview)!!.setOnClickListener { previewSelection() }
        updateSelectCount()
        requestPermissionsIfNeeded(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    override fun onPermissionsGranted() {
        if (supportFragmentManager.findFragmentById(R.id.sl_fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.sl_fragment_container, ImageSelectFragment.newInstance(mediaConfig))
                .commitAllowingStateLoss()
        }
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        Toast.makeText(this, R.string.sl_msg_permission_denied, Toast.LENGTH_SHORT).show()
        finish()
    }

    fun updateSelectCount() {
        val count = MediaSelections.selectedMedias().size
        doneView.text = getString(R.string.sl_select_done, count, mediaConfig?.maxCount ?: 9)
        doneView.isEnabled = count > 0
    }

    private fun previewSelection() {
        val selected = MediaSelections.selectedMedias()
        if (selected.isEmpty()) return
        MediaSelections.setPreviewMedias(ArrayList(selected))
        startActivityForResult(
            Intent(this, ImageDetailActivity::class.java)
                .putExtra("media_select_config", mediaConfig)
                .putExtra("current_position", 0)
                .putExtra("max_select_count", mediaConfig?.maxCount ?: 9),
            REQUEST_PREVIEW
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PREVIEW) {
            (supportFragmentManager.findFragmentById(R.id.sl_fragment_container) as? ImageSelectFragment)?.refresh()
            updateSelectCount()
        }
    }

    private fun finishWithResult() {
        val paths = ArrayList(MediaSelections.selectedMedias().mapNotNull { it.path })
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(ImageSelector.EXTRA_RESULT, paths))
        finish()
    }

    companion object {
        private const val REQUEST_PREVIEW = 1
    }
}
