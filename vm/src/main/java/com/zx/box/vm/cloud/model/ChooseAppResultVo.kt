/*
 * Parcelable carrier for a chosen set of cloud devices, an app package and two int type codes, so
 * the whole choice can be written into a Parcel and rebuilt. CREATOR rebuilds each instance
 * through the Parcel constructor.
 */
package com.zx.box.vm.cloud.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.local.model.PackageInfoVo

@Keep
class ChooseAppResultVo(var devices: List<CloudDeviceVo>? = null, var packageInfoVo: PackageInfoVo? = null,var appType:Int = 0, var enterType: Int = 0):Parcelable{
    /**
     * Reads in the same order writeToParcel writes: device list, packageInfoVo, appType, then
     * enterType. Changing one order without the other breaks reading.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(CloudDeviceVo.CREATOR),
        parcel.readParcelable(PackageInfoVo::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList writes a null list as length -1, which createTypedArrayList reads back as
        // null, so a null devices value survives the round trip.
        parcel.writeTypedList(devices)
        parcel.writeParcelable(packageInfoVo, flags)
        parcel.writeInt(appType)
        parcel.writeInt(enterType)
    }

    override fun describeContents(): Int {
        // 0 means the contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChooseAppResultVo> {
        override fun createFromParcel(parcel: Parcel): ChooseAppResultVo {
            return ChooseAppResultVo(parcel)
        }

        override fun newArray(size: Int): Array<ChooseAppResultVo?> {
            return arrayOfNulls(size)
        }
    }
}
