/*
 * Carries one preview image's address, optional on-screen bounds and optional animated-image
 * address, handing them to the preview library through IThumbViewInfo and between components as a
 * Parcelable. CREATOR rebuilds instances with the parcel constructor, which reads the fields in
 * the order writeToParcel writes them: address, bounds, then animated address.
 */
package com.zx.box.common.model

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

import com.previewlibrary.enitity.IThumbViewInfo

/**
 *
 * 类描述 :  图片预览
 */
class ImagePreviewInfo : IThumbViewInfo {

    var imgUrl: String? = null   //真实图片地址
    var mBounds: Rect? = null
    var mVideoUrl: String? = null    //真实动图地址

    companion object CREATOR : Parcelable.Creator<ImagePreviewInfo> {
        override fun createFromParcel(parcel: Parcel): ImagePreviewInfo {
            return ImagePreviewInfo(parcel)
        }

        override fun newArray(size: Int): Array<ImagePreviewInfo?> {
            return arrayOfNulls(size)
        }
    }

    constructor()

    constructor(imgUrl: String?, mBounds: Rect?, mVideoUrl: String?) {
        this.imgUrl = imgUrl
        this.mBounds = mBounds
        this.mVideoUrl = mVideoUrl
    }

    /**
     * Only a non-null address longer than 5120 characters is cut, keeping the first 5119; for
     * example 6000 characters become 5119, while exactly 5120 are kept whole.
     */
    constructor(imgUrl: String?) {
        //过长的地址截断
        if (imgUrl != null && imgUrl.length > 5120) {
            this.imgUrl = imgUrl.substring(0, 5119)
        } else {
            this.imgUrl = imgUrl
        }
    }

    constructor(parcel: Parcel) : this() {
        imgUrl = parcel.readString()
        mBounds = parcel.readParcelable(Rect::class.java.classLoader)
        mVideoUrl = parcel.readString()
    }

    /**
     * A null bounds yields a new empty Rect and a null address yields an empty string.
     */
    override fun getBounds(): Rect {
        return mBounds ?: Rect()
    }

    override fun getUrl(): String {
        return imgUrl ?: ""
    }

    override fun getVideoUrl(): String? {
        return mVideoUrl
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        parcel.writeParcelable(mBounds, flags)
        parcel.writeString(mVideoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }


}
