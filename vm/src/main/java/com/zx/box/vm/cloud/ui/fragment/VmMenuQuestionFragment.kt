/*
 * Shows a help page in the layout's web view and, when the contact row is tapped, marks the host
 * CPControlActivity2 and opens a service chat through WXApi.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.CPControlActivity2
import com.zx.box.vm.databinding.VmMenuQuestionFragmentBinding

class VmMenuQuestionFragment : BaseFragment<VmMenuQuestionFragmentBinding>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.x5WebView.settings?.javaScriptEnabled=true
        mBinding.x5WebView.settings?.domStorageEnabled=true
        mBinding.x5WebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // A color of 0 is fully transparent, so the layout behind the web view shows through
        // wherever the page does not paint.
        mBinding.x5WebView.setBackgroundColor(0)
        mBinding.x5WebView.isVerticalScrollBarEnabled=false
        mBinding.x5WebView.isHorizontalScrollBarEnabled=false
        mBinding.x5WebView.loadUrl("https://protocol.example/protocol/info/136")
        mBinding.llContactService.setOnClickListener {
            val activity = activity
            // The two flags are set only when the host is CPControlActivity2; under any other host
            // the chat still opens.
            if (activity is CPControlActivity2){
                activity.doNotLeaveWhenOnStop = true
                activity.isInner = true
            }
            WXApi.openWxServiceChat(requireActivity())
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_menu_question_fragment
    }
}
