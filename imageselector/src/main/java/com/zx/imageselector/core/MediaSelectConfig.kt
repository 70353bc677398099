package com.zx.imageselector.core

import android.os.Parcel
import android.os.Parcelable

/**
 * What the picker offers: the media type (101 images, 100 videos), how many may be picked, the grid
 * columns, whether a camera tile shows, the paths picked before (shown selected again), single or
 * multiple choice (selectMode 0 or 1), the theme and placeholder pictures.
 */
class MediaSelectConfig() : Parcelable {
    var mediaType: Int = 101
    var maxCount: Int = 9
    var imageSpanCount: Int = 4
    var isShowCamera: Boolean = false
    var openCameraOnly: Boolean = false
    var selectMode: Int = 1
    var originData: ArrayList<String> = ArrayList()
    var theme: Int? = null
    var placeholderResId: Int? = null
    var errorResId: Int? = null

    constructor(parcel: Parcel) : this() {
        mediaType = parcel.readInt()
        maxCount = parcel.readInt()
        imageSpanCount = parcel.readInt()
        isShowCamera = parcel.readInt() == 1
        openCameraOnly = parcel.readInt() == 1
        selectMode = parcel.readInt()
        originData = parcel.createStringArrayList() ?: ArrayList()
        theme = parcel.readValue(Int::class.java.classLoader) as Int?
        placeholderResId = parcel.readValue(Int::class.java.classLoader) as Int?
        errorResId = parcel.readValue(Int::class.java.classLoader) as Int?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mediaType)
        parcel.writeInt(maxCount)
        parcel.writeInt(imageSpanCount)
        parcel.writeInt(if (isShowCamera) 1 else 0)
        parcel.writeInt(if (openCameraOnly) 1 else 0)
        parcel.writeInt(selectMode)
        parcel.writeStringList(originData)
        parcel.writeValue(theme)
        parcel.writeValue(placeholderResId)
        parcel.writeValue(errorResId)
    }

    override fun describeContents(): Int = 0

    class Builder {
        private val config = MediaSelectConfig()

        fun setMediaType(mediaType: Int) = apply { config.mediaType = mediaType }
        fun setOriginData(originData: ArrayList<String>) = apply { config.originData = originData }
        fun setShowCamera(showCamera: Boolean) = apply { config.isShowCamera = showCamera }
        fun setMaxCount(maxCount: Int) = apply { config.maxCount = maxCount }
        fun setImageSpanCount(spanCount: Int) = apply { config.imageSpanCount = spanCount }
        fun setSelectMode(selectMode: Int) = apply { config.selectMode = selectMode }
        fun build(): MediaSelectConfig = config
    }

    companion object CREATOR : Parcelable.Creator<MediaSelectConfig> {
        override fun createFromParcel(parcel: Parcel) = MediaSelectConfig(parcel)
        override fun newArray(size: Int): Array<MediaSelectConfig?> = arrayOfNulls(size)
    }
}
