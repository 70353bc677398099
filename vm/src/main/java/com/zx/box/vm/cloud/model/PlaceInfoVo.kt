package com.zx.box.vm.cloud.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * A machine room (region) a cloud phone can move to: its code and name, the systems it offers,
 * whether it is the phone's current room (flag 1); isSelect and rtt (its ping) are kept by the screen.
 */
class PlaceInfoVo(
    val phonePlaceCode: String = "",
    val name: String? = null,
    val currentPhonePlaceCodeFlag: Int = 0,
    val osList: List<Int> = emptyList(),
    var isSelect: ObservableBoolean? = null,
    var rtt: ObservableInt? = null,
)

/** The rooms of getPlaceList. */
class PlacesVo(val list: List<PlaceInfoVo>? = null)
