package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.CPControlActivity2
import com.zx.box.vm.cloud.vm.CPIMViewModel

/**
 * The control menu's window panel (MenuTab.WINDOW): shows the phone full screen or in the
 * 720×1280 window, through CPIMViewModel.setRemoteFullScreen; the choice is kept per phone.
 */
class VmMenuWinFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val phoneId = (activity as? CPControlActivity2)?.phoneId ?: ""
        val imViewModel = ViewModelProvider(requireActivity())[CPIMViewModel::class.java]
        return SwitchCompat(requireContext()).apply {
            setText(R.string.vm_full_screen)
            isChecked = VMMMKVUtil.instance.isFullScreen(phoneId)
            setOnCheckedChangeListener { _, checked ->
                imViewModel.setRemoteFullScreen(checked, phoneId)
            }
        }
    }
}
