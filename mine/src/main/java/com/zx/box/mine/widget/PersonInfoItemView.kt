/*
 * A settings-style row with a title, a right-side tag text, and an optional arrow image, picture
 * and divider line. The constructor inflates mine_view_person_info and finds its child views. It
 * then reads the SettingItem XML attributes once to set the initial texts, visibility and arrow
 * image. The public setters change the same child views later. getPic exposes the picture view so
 * that callers can load an image into it.
 */
package com.zx.box.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zx.box.mine.R

class PersonInfoItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr){
    private var tagView: AppCompatTextView? = null
    private var titleView: AppCompatTextView? = null
    private var rightImage: AppCompatImageView? = null
    private var picView: AppCompatImageView? = null
    private var lineView: View? = null

    init {
        val view = inflate(context, R.layout.mine_view_person_info, this)
        tagView = view.findViewById(R.id.tv_tag)
        titleView = view.findViewById(R.id.tv_title)
        rightImage = view.findViewById(R.id.iv_right)
        picView = view.findViewById(R.id.iv_pic)
        lineView = view.findViewById(R.id.view_line)

        // When an attribute is missing from the XML, the title and tag are null, every show flag
        // is false, and the arrow image is ic_mine_data_next.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItem)
        val title = typeArray.getString(R.styleable.SettingItem_title)
        val tag = typeArray.getString(R.styleable.SettingItem_tag)
        val showTag = typeArray.getBoolean(R.styleable.SettingItem_isShowTag, false)
        val showNext = typeArray.getBoolean(R.styleable.SettingItem_isShowNext, false)
        val showPic = typeArray.getBoolean(R.styleable.SettingItem_isShowPic, false)
        val showLine = typeArray.getBoolean(R.styleable.SettingItem_isShowLine, false)
        val next = typeArray.getResourceId(R.styleable.SettingItem_next, R.drawable.ic_mine_data_next)
        // All values are copied out before recycle, because a TypedArray must not be read after it
        // is returned to the pool.
        typeArray.recycle()
        if (showTag) {
            tagView?.visibility = View.VISIBLE
        } else {
            // The tag is set to INVISIBLE rather than GONE, so it keeps its space in the layout.
            // The arrow, picture and line use GONE instead.
            tagView?.visibility = View.INVISIBLE
        }
        if (showNext) {
            rightImage?.visibility = View.VISIBLE
        } else {
            rightImage?.visibility = View.GONE
        }
        if (showPic) {
            picView?.visibility = View.VISIBLE
        } else {
            picView?.visibility = View.GONE
        }
        if (showLine) {
            lineView?.visibility = View.VISIBLE
        } else {
            lineView?.visibility = View.GONE
        }
        titleView?.text = title
        tagView?.text = tag
        rightImage?.setImageResource(next)
    }

    fun setImageRightVisible(visible: Boolean) {
        rightImage?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setImageRight(image: Int) {
        rightImage?.setImageResource(image)
    }

    fun setRightText(text: String?) {
        tagView?.text = text
    }

    fun setTitleColor(color: Int) {
        titleView?.setTextColor(color)
    }

    fun setTagColor(color: Int) {
        tagView?.setTextColor(color)
    }

    fun getPic(): AppCompatImageView? {
        return picView
    }

    fun setTitle(title: String?) {
        titleView?.text = title
    }
}
