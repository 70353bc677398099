/*
 * Shows one guide page from a GuideVo carried in the fragment arguments under the key "guide".
 * newFragment writes it there, and initView reads it back into guideVo, the observable field the
 * layout binds to. A fragment built without newFragment leaves that field null.
 */
package com.zx.box.login.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import com.zx.box.common.base.BaseFragment
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginFragmentWelcomeBinding
import com.zx.box.login.model.GuideVo

class WelcomeFragment : BaseFragment<LoginFragmentWelcomeBinding>() {

    val guideVo = ObservableField<GuideVo>()

    companion object {
        /***
         * 新建实例绑定bundle数据
         */
        fun newFragment(guideVo: GuideVo): WelcomeFragment {
            val fragment = WelcomeFragment()
            val bundle = Bundle()
            bundle.putParcelable("guide", guideVo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Binding the field before setting it lets the later set update the layout.
        mBinding.guide = guideVo
        val vo = arguments?.getParcelable<GuideVo>("guide")
        guideVo.set(vo)
    }

    override fun setLayout(): Int {
        return R.layout.login_fragment_welcome
    }
}
