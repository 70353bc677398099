/*
 * Base activity for the image screens: it applies the configured theme, inflates the subclass
 * layout and wires an optional toolbar as the action bar. onCreate reads the MediaSelectConfig
 * extra first, because the theme must be set before super.onCreate and before the layout is
 * inflated. Subclasses provide the layout through setLayout. They may hook the home button through
 * onHomeClicked, which runs just before the activity finishes.
 */
package com.zx.imageselector.core.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zx.imageselector.R
import com.zx.imageselector.core.MediaSelectConfig
import com.zx.imageselector.core.util.DisplayUtils

/**
 *<pre>
 *    desc   : 图片选择Activity基类
 *</pre>
 */
abstract class ImageBaseActivity : AppCompatActivity() {

    var toolbar: Toolbar? = null
    var mediaConfig: MediaSelectConfig? = null

    abstract fun setLayout(): Int


    /**
     * Does nothing when the layout had no sl_toolbar. A shown navigation icon is re-tinted to the
     * theme's toolbar_title_color.
     */
    fun configureActionBar(showTitle: Boolean, isShowNavIcon: Boolean) {
        toolbar?: return
        supportActionBar?.setDisplayHomeAsUpEnabled(isShowNavIcon)
        supportActionBar?.setDisplayShowTitleEnabled(showTitle)
        if (isShowNavIcon) {
            tintNavigationIcon(toolbar?.navigationIcon)
        }
    }

    /**
     * Only applies on Lollipop and above. The navigation bar always gets sl_dark_primary, whatever
     * colour is passed for the status bar.
     */
    fun setStatusBarColor(@ColorRes color: Int = R.color.sl_dark_primary) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = DisplayUtils.getColor(this, color)
            window.navigationBarColor = DisplayUtils.getColor(this, R.color.sl_dark_primary)
        }
    }

    /**
     * The colour comes from the current theme's toolbar_title_color, falling back to transparent.
     * SRC_IN keeps the icon's shape and replaces its colour. The same drawable is mutated and
     * returned.
     */
    fun tintNavigationIcon(navDrawable: Drawable?): Drawable? {
        if (navDrawable == null) return null
        val ta = theme.obtainStyledAttributes(intArrayOf(R.attr.toolbar_title_color))
        val color = ta.getColor(0, Color.TRANSPARENT)
        ta.recycle()
        navDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        return navDrawable
    }

    open fun onHomeClicked() {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Read before setTheme so the config's theme can replace the default light theme.
        mediaConfig = intent.getParcelableExtra<MediaSelectConfig>("media_select_config")
        setTheme(mediaConfig?.theme ?: R.style.sl_theme_light)
        super.onCreate(savedInstanceState)
        setContentView(setLayout())
        toolbar = findViewById<Toolbar>(R.id.sl_toolbar)
        // Without a toolbar in the layout, no support action bar is set, and the supportActionBar
        // calls below are skipped by their null checks.
        toolbar ?: return
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The subclass hook runs before finish, so it can set a result first.
            onHomeClicked()
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
