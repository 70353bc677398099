/*
 * Full-screen pager that previews the media list from MediaSelections.previewMedias(). It lets the
 * user toggle selection of the current page against a maximum count. onCreate reads the start
 * position and limit from the intent. Then it builds a PhotoPagerAdapter, and onPageSelected keeps
 * currentPosition and the checkbox in step with the visible page. Checkbox clicks change both the
 * item's isSelect flag and the list from MediaSelections.selectedMedias(), then refresh the
 * "selected/max" label. Every exit path goes through onBackPressed, which sets RESULT_OK.
 */
package com.zx.imageselector.core.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.chrisbanes.photoview.PhotoView
import com.zx.imageselector.R
import com.zx.imageselector.view.HackyViewPager
import com.zx.imageselector.core.ImageRequest
import com.zx.imageselector.core.MediaItem
import com.zx.imageselector.ImageSelector
import com.zx.imageselector.core.MediaSelections

class ImageDetailActivity : ImageBaseActivity(), ViewPager.OnPageChangeListener {

    private var currentPosition = 0
    private var medias: List<MediaItem>? = null
    private var maxSelectCount = 0

    private lateinit var mCheckBox: AppCompatCheckBox
    private lateinit var mTvToolbarOk: TextView
    private lateinit var mTvImageSelectCount: TextView
    private lateinit var mViewPager: HackyViewPager

    /**
     * By the time the listener runs, the checkbox has already toggled, so isChecked is the
     * requested state. With max 9 and 9 already selected, a check is reverted and a toast shown.
     * Unchecking is always allowed.
     */
    private fun onCheckBoxClick(v: View) {
        val isChecked = mCheckBox.isChecked
        val selections = MediaSelections.selectedMedias()
        if (maxSelectCount <= selections.size && isChecked) {
            mCheckBox.isChecked = false
            Toast.makeText(this, R.string.sl_msg_amount_limit, Toast.LENGTH_SHORT).show()
            return
        }
        // The contains checks keep the selection list free of duplicates and make removal a no-op
        // for items not in it.
        medias?.get(currentPosition)?.let {
            it.isSelect = isChecked
            if (isChecked) {
                if (!selections.contains(it)) {
                    selections.add(it)
                }
            } else {
                if (selections.contains(it)) {
                    selections.remove(it)
                }
            }
        }

        updateSelectCount()
    }

    private fun onOkClick(v:View) {
        onBackPressed()
    }

    override fun onHomeClicked() {
        this.onBackPressed()
    }

    fun updateCheckBox(position: Int) {
        // Guards against an out-of-range position or a missing list before reading isSelect.
        if (medias != null && !medias!!.isEmpty() && position >= 0 && position < medias!!.size) {
            mCheckBox.isChecked = medias!![position].isSelect
        }
    }

    fun setResultOk() {
        setResult(Activity.RESULT_OK)
    }

    fun updateSelectCount() {
        val selectList = MediaSelections.selectedMedias()
        mTvImageSelectCount.text = getString(R.string.sl_select_image_count, selectList.size, maxSelectCount)
    }

    /**
     * The OK button and the toolbar home button both route here, so the caller always receives
     * RESULT_OK.
     */
    override fun onBackPressed() {
        setResultOk()
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate inflates the layout from setLayout, so the findViewById calls below must
        // come after it.
        super.onCreate(savedInstanceState)
        setStatusBarColor()
        mCheckBox = findViewById<AppCompatCheckBox>(R.id.sl_check_image)!!
        mTvToolbarOk = findViewById<TextView>(R.id.sl_tv_detail_ok)!!
        mTvImageSelectCount = findViewById<TextView>(R.id.sl_tv_select_image_count)!!
        mViewPager = findViewById<HackyViewPager>(R.id.sl_view_pager)!!

        currentPosition = intent.getIntExtra("current_position", 0)
        // When the caller sends no limit, 9 is the default, matching the default in MediaAdapter.
        maxSelectCount = intent.getIntExtra("max_select_count", 9)
        medias = MediaSelections.previewMedias()

        // Nothing to preview closes the screen before any view is wired.
        if (medias == null || medias!!.isEmpty()) {
            finish()
            return
        }

        updateSelectCount()
        mCheckBox.setOnClickListener { onCheckBoxClick(it) }
        mTvToolbarOk.setOnClickListener { onOkClick(it) }

        mViewPager.adapter = PhotoPagerAdapter(this, medias!!)
        // Setting currentItem before adding the listener means no onPageSelected for the start
        // page. updateCheckBox is called directly for it instead.
        mViewPager.currentItem = currentPosition
        mViewPager.addOnPageChangeListener(this)
        updateCheckBox(currentPosition)
    }

    override fun setLayout(): Int {
        return R.layout.activity_sl_image_detail
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
        updateCheckBox(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Creates one PhotoView per page and loads it through the library's configured image loader
     * with the item's path. instantiateItem returns the view itself as the page key, which is why
     * isViewFromObject compares by identity and destroyItem casts the key back to a View.
     */
    class PhotoPagerAdapter(
        private val mContext: Context,
        private val mMedias: List<MediaItem>
    ) : PagerAdapter() {
        override fun getCount(): Int {
            return mMedias.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(mContext)
            val media = mMedias[position]
            val request = ImageRequest(media.path)
            ImageSelector.imageLoader().load(photoView, request)
            container.addView(photoView)
            return photoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
