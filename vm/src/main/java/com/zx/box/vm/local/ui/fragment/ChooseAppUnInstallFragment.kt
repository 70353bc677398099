package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentChooseAppUnInstallBinding
import com.zx.box.vm.local.adapter.ChooseAppUnInstallAdapter
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel
import com.zx.box.vm.util.ApkScanUtil

/**
 * The apk files found on the storage (ApkScanUtil), listed as they are found; tapping one selects
 * it in the shared ChooseAppViewModel.
 */
class ChooseAppUnInstallFragment : BaseFragment<VmFragmentChooseAppUnInstallBinding>() {

    private val viewModel by lazy { ViewModelProvider(requireActivity())[ChooseAppViewModel::class.java] }

    private val adapter = ChooseAppUnInstallAdapter()

    override fun setLayout(): Int = R.layout.vm_fragment_choose_app_un_install

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            selectApp(viewModel, adapter.getItem(position))
        }
    }

    override fun observeLiveData() {
        ApkScanUtil.currentApk.observe(this) { apk ->
            if (apk != null && adapter.data.none { it.apkPath == apk.apkPath }) {
                adapter.addData(adapter.data.size, apk)
            }
        }
        ApkScanUtil.scanningState.observe(this) { done ->
            viewModel.showLoading.value = !done
        }
    }

    override fun loadData() {
        ApkScanUtil.startScan()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ApkScanUtil.stopScan()
    }
}
