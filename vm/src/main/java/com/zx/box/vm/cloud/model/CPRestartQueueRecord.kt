package com.zx.box.vm.cloud.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The restart requests made from the control screen, saved in MMKV
 * ("cloud_phone_restart_queue_record") so that the device screen can look up the queue of each
 * phone once.
 */
@Keep
class CPRestartQueueRecord(var queue: MutableList<CPRestartRecord> = arrayListOf()) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(CPRestartRecord.CREATOR) ?: arrayListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(queue)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CPRestartQueueRecord> {
        override fun createFromParcel(parcel: Parcel): CPRestartQueueRecord = CPRestartQueueRecord(parcel)
        override fun newArray(size: Int): Array<CPRestartQueueRecord?> = arrayOfNulls(size)
    }
}

/**
 * One phone's restart request; [status] 1 means it still waits in the restart queue.
 */
@Keep
class CPRestartRecord() : Parcelable {
    var phoneId: String = ""
    var status: Int = 0

    constructor(parcel: Parcel) : this() {
        phoneId = parcel.readString() ?: ""
        status = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneId)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CPRestartRecord> {
        override fun createFromParcel(parcel: Parcel): CPRestartRecord = CPRestartRecord(parcel)
        override fun newArray(size: Int): Array<CPRestartRecord?> = arrayOfNulls(size)
    }
}
