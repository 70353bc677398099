/*
 * Maps an integer play type, one of five constants from 0 to 4, to the backgrounds, colors and
 * strings used to display it, and resolves every resource through ResourceUtils. Each method
 * switches on the same constants, but each picks its own fallback for unmatched values, so an
 * unknown type can get a different result from each method. Several methods have no QHD branch, so
 * QHD falls into their default case along with out-of-range values.
 */
package com.zx.box.common.model

import android.graphics.drawable.Drawable

import androidx.annotation.Keep

import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils

@Keep
object PlayType {
    const val BD = 0
    const val HD = 1
    const val FHD = 2
    const val QHD = 3
    const val UHD = 4
    /**
     * Unknown values fall back to the QHD drawable, so QHD and any out-of-range type share one
     * background.
     */
    fun getPlayTypeBg(playType: Int): Drawable {
        return when (playType) {
            BD -> ResourceUtils.getDrawable(R.drawable.bg_activity_buy_top_bd)
            HD -> ResourceUtils.getDrawable(R.drawable.bg_activity_buy_top_hd)
            FHD -> ResourceUtils.getDrawable(R.drawable.bg_activity_buy_top_fhd)
            QHD -> ResourceUtils.getDrawable(R.drawable.bg_activity_buy_top_qhd)
            UHD -> ResourceUtils.getDrawable(R.drawable.bg_activity_buy_top_uhd)
            else -> ResourceUtils.getDrawable(R.drawable.bg_activity_buy_top_qhd)
        }
    }

    /**
     * Every branch returns the same color, so the result does not depend on playType.
     */
    fun getPlayTypeBgColor(playType: Int): Int {
        return when (playType) {
            BD, HD, FHD, QHD, UHD -> ResourceUtils.getColor(R.color.cl_FF6611)
            else -> ResourceUtils.getColor(R.color.cl_FF6611)
        }
    }

    /**
     * QHD has no branch here, so QHD and any unknown value get the fallback color.
     */
    fun getPlayTypeNewBgColor(playType: Int): Int {
        return when (playType) {
            BD -> ResourceUtils.getColor(R.color.cl_FF516B82)
            HD -> ResourceUtils.getColor(R.color.cl_FF6611)
            FHD -> ResourceUtils.getColor(R.color.cl_FF976D00)
            UHD -> ResourceUtils.getColor(R.color.cl_5E2EFF)
            else -> ResourceUtils.getColor(R.color.cl_FFFFB300)
        }
    }

    /**
     * Matches getPlayTypeNewBgColor branch for branch except for the fallback color, which QHD and
     * unknown values receive.
     */
    fun getCloudPayColor(playType: Int): Int {
        return when (playType) {
            BD -> ResourceUtils.getColor(R.color.cl_FF516B82)
            HD -> ResourceUtils.getColor(R.color.cl_FF6611)
            FHD -> ResourceUtils.getColor(R.color.cl_FF976D00)
            UHD -> ResourceUtils.getColor(R.color.cl_5E2EFF)
            else -> ResourceUtils.getColor(R.color.cl_323238)
        }
    }

    /**
     * BD, HD, FHD and UHD get black; QHD and every other value get white.
     */
    fun getCloudTvColor(playType: Int): Int {
        return if (playType == BD || playType == HD || playType == FHD || playType == UHD)
            ResourceUtils.getColor(R.color.cl_black)
        else
            ResourceUtils.getColor(R.color.cl_white)
    }

    /**
     * QHD falls into the else branch and shares the drawable used for unknown values.
     */
    fun getProTopBg(playType: Int): Drawable {
        return when (playType) {
            BD -> ResourceUtils.getDrawable(R.drawable.iv_bg_por_standard_float_top_devices)
            HD -> ResourceUtils.getDrawable(R.drawable.iv_bg_por_high_definition_float_top_devices)
            FHD -> ResourceUtils.getDrawable(R.drawable.iv_bg_por_fhd_float_top_devices)
            UHD -> ResourceUtils.getDrawable(R.drawable.iv_bg_por_uhd_float_top_devices)
            else -> ResourceUtils.getDrawable(R.drawable.iv_bg_por_luxury_float_top_devices)
        }
    }

    /**
     * Only BD, HD and FHD have their own drawable; QHD, UHD and unknown values share the fallback.
     */
    fun getHorTopBg(playType: Int): Drawable {
        return when (playType) {
            BD -> ResourceUtils.getDrawable(R.drawable.iv_bg_hor_standard_float_top_devices)
            HD -> ResourceUtils.getDrawable(R.drawable.iv_bg_hor_high_definition_float_top_devices)
            FHD -> ResourceUtils.getDrawable(R.drawable.iv_bg_hor_ultra_float_top_devices)
            else -> ResourceUtils.getDrawable(R.drawable.iv_bg_hor_luxury_float_top_devices)
        }
    }

    /**
     * Only BD and HD have a title; every other value yields an empty string.
     */
    fun getPlayTypeTitle(playType: Int): String {
        return when (playType) {
            BD -> ResourceUtils.getString(R.string.cloud_title_bd)
            HD -> ResourceUtils.getString(R.string.cloud_title_hd)
            else -> ""
        }
    }

    /**
     * Values outside 0 to 4 yield an empty string.
     */
    fun getPlayTypeText(playType: Int): String {
        return when (playType) {
            BD -> ResourceUtils.getString(R.string.cloud_bd)
            HD -> ResourceUtils.getString(R.string.cloud_hd)
            FHD -> ResourceUtils.getString(R.string.cloud_fhd)
            QHD -> ResourceUtils.getString(R.string.cloud_qhd)
            UHD -> ResourceUtils.getString(R.string.cloud_uhd)
            else -> ""
        }
    }

    /**
     * Works like getPlayTypeText, but an unknown type returns the caller's playTypeName, or an
     * empty string when that is null. For example, playType 7 with the name "X" gives "X".
     */
    fun getPlayTypeText1(playType: Int, playTypeName: String?): String {
        return when (playType) {
            BD -> ResourceUtils.getString(R.string.cloud_bd)
            HD -> ResourceUtils.getString(R.string.cloud_hd)
            FHD -> ResourceUtils.getString(R.string.cloud_fhd)
            QHD -> ResourceUtils.getString(R.string.cloud_qhd)
            UHD -> ResourceUtils.getString(R.string.cloud_uhd)
            else -> playTypeName ?: ""
        }
    }
}
