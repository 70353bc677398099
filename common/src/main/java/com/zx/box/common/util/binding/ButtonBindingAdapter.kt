/*
 * Data-binding adapters for two custom button widgets. bindGame forwards optional game data to a
 * DownloadButton, then sets up its per-state codes and enable flags. Because requireAll is false,
 * any attribute missing from the layout arrives as its Kotlin default: null, an empty string or
 * false. The other adapters each turn one boolean attribute into one of two fixed btnType values
 * on a CommonButtonView.
 */
package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import com.zx.box.common.bean.GameVo
import com.zx.box.common.widget.CommonButtonView
import com.zx.box.common.widget.DownloadButton
import com.zx.box.downloader.GameBo

object ButtonBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        value = [
            "bindGameVo", "bindGameBo", "page",
            "code_download", "code_pause",
            "code_goOn", "code_update",
            "code_launch", "code_install",
            "enable_download", "enable_pause",
            "enable_goOn", "enable_update",
            "enable_launch", "enable_install",
            "need_upload_point"
        ],
        requireAll = false
    )
    fun bindGame(
        downloadButton: DownloadButton,
        gameVo: GameVo? = null,
        gameBo: GameBo? = null,
        page: String? = "",
        code_download: String? = "",
        code_pause: String? = "",
        code_goOn: String? = "",
        code_update: String? = "",
        code_launch: String? = "",
        code_install: String? = "",
        enable_download: Boolean = false,
        enable_pause: Boolean = false,
        enable_goOn: Boolean = false,
        enable_update: Boolean = false,
        enable_launch: Boolean = false,
        enable_install: Boolean = false,
        need_upload_point: Boolean = false
    ) {
        // Each game object is applied only when non-null, and when both are given, gameVo is bound
        // before gameBo.
        gameVo?.let { downloadButton.bindGameVo(it) }
        gameBo?.let { downloadButton.bindGameBo(it) }
        // Runs on every binding call, even when neither game object was supplied. Codes and flags
        // are passed in the same state order: download, pause, goOn, update, launch, install.
        downloadButton.setUpBuryPoint(
            page,
            code_download, code_pause, code_goOn, code_update, code_launch, code_install,
            enable_download, enable_pause, enable_goOn, enable_update, enable_launch, enable_install,
            need_upload_point
        )
    }

    /**
     * Each of these adapters assigns btnType outright, so when a view sets several of these
     * attributes, whichever adapter runs last decides the type.
     */
    @JvmStatic
    @BindingAdapter("isPositiveButton", requireAll = false)
    fun isPositiveButton(view: CommonButtonView, isPositive: Boolean) {
        // false does not leave btnType untouched; it still assigns 4.
        view.btnType = if (isPositive) 2 else 4
    }

    @JvmStatic
    @BindingAdapter("isNegativeButton", requireAll = false)
    fun isNegativeButton(view: CommonButtonView, isNegative: Boolean) {
        // true gives 3 and false gives 4.
        view.btnType = if (isNegative) 3 else 4
    }

    @JvmStatic
    @BindingAdapter("isPositiveNegativeButton", requireAll = false)
    fun isPositiveNegativeButton(view: CommonButtonView, isPositiveNegative: Boolean) {
        // Here false gives 3, the same value isNegativeButton assigns for true.
        view.btnType = if (isPositiveNegative) 2 else 3
    }

    @JvmStatic
    @BindingAdapter("isCommonButton", requireAll = false)
    fun isCommonButton(view: CommonButtonView, isPositive: Boolean) {
        // true gives 1 and false gives 4, matching the false case of isPositiveButton.
        view.btnType = if (isPositive) 1 else 4
    }

    @JvmStatic
    @BindingAdapter("isCommonNegativeButton", requireAll = false)
    fun isCommonNegativeButton(view: CommonButtonView, isPositive: Boolean) {
        // true gives 1 and false gives 3, the same value isNegativeButton assigns for true.
        view.btnType = if (isPositive) 1 else 3
    }
}
