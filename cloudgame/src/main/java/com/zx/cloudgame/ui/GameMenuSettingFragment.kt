/*
 * Restores and saves two cloud game menu settings, the stream resolution and whether the network
 * state display is on, through MMKV keys. It also mirrors them into the activity-scoped
 * CloudGameViewModel, which other screens observe. initView wires the listeners first and restores
 * state second, so the restored switch value also passes through the change listener. Each
 * resolution choice goes both to storage and to CGClient.
 */
package com.zx.cloudgame.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.cloudgame.CGClient
import com.zx.cloudgame.R
import com.zx.cloudgame.ResolutionType
import com.zx.cloudgame.databinding.GameFragmentMenuSettingBinding

class GameMenuSettingFragment : BaseFragment<GameFragmentMenuSettingBinding>() {

    /**
     * Null when the fragment is not attached to an activity. Every use is null-safe, so updates
     * are silently dropped in that case.
     */
    private val cloudMenuViewModel: CloudGameViewModel? by lazy {
        activity?.let { ViewModelProvider(it)[CloudGameViewModel::class.java] }
    }

    private fun initState() {
        //恢复保存的网络状态显示设置
        val netState = MMKVUtils.getBool("cloud_game_net_state")
        mBinding.swCloudDeviceNetState.isChecked = netState
        cloudMenuViewModel?.isNetStateShow?.postValue(mBinding.swCloudDeviceNetState.isChecked)
    }

    private fun bindListeners() {
        // Falls back to STANDARD (0) when no resolution has been saved yet.
        val currResolution = MMKVUtils.getInt(
            "current_resolution", Resolution.STANDARD.value
        )

        mBinding.run {
            viewModel = cloudMenuViewModel
            cloudMenuViewModel?.currResolution?.postValue(currResolution)

            // Saves the choice, publishes it and closes the definition picker. The caller still
            // has to notify CGClient separately.
            fun Resolution.switchResolution() {
                MMKVUtils.setInt("current_resolution", this.value)
                cloudMenuViewModel?.currResolution?.postValue(this.value)
                cloudMenuViewModel?.isMenuDefinitionShow?.postValue(false)
            }

            ivMenuUnfold.setOnClickListener {
                cloudMenuViewModel?.isMenuDefinitionShow?.postValue(true)
            }

            tvHighDefinition.setOnClickListener {
                Resolution.HIGH.switchResolution()
                CGClient.onSwitchResolution(ResolutionType.HIGH.value)
            }

            tvStandardDefinition.setOnClickListener {
                Resolution.STANDARD.switchResolution()
                CGClient.onSwitchResolution(ResolutionType.STANDARD.value)
            }

            llMenuSetting.setOnClickListener {
                cloudMenuViewModel?.isMenuDefinitionShow?.postValue(false)
            }

            // Tapping the label behaves exactly like tapping the unfold arrow.
            tvResolution.setOnClickListener {
                ivMenuUnfold.performClick()
            }

            swCloudDeviceNetState.setOnCheckedChangeListener { _, isChecked ->
                cloudMenuViewModel?.isNetStateShow?.postValue(isChecked)
                MMKVUtils.setBool("cloud_game_net_state", isChecked)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bindListeners()
        initState()
    }

    override fun setLayout(): Int = R.layout.game_fragment_menu_setting
}
