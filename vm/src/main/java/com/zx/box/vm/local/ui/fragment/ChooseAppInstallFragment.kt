package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentChooseAppInstallBinding
import com.zx.box.vm.local.adapter.ChooseAppAdapter
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel

/**
 * The installed apps (not system apps, not this app) in pinyin order, filtered by the search
 * text; tapping one selects it in the shared ChooseAppViewModel.
 */
class ChooseAppInstallFragment : BaseFragment<VmFragmentChooseAppInstallBinding>() {

    private val viewModel by lazy { ViewModelProvider(requireActivity())[ChooseAppViewModel::class.java] }

    private val adapter = ChooseAppAdapter()

    private var apps: List<PackageInfoVo> = emptyList()

    override fun setLayout(): Int = R.layout.vm_fragment_choose_app_install

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            selectApp(viewModel, adapter.getItem(position))
        }
    }

    override fun observeLiveData() {
        viewModel.searchAppName.observe(this) { showApps() }
    }

    override fun loadData() {
        viewModel.showLoading.value = true
        scope {
            apps = async {
                if (PackageUtil.packageInfoList.isEmpty()) PackageUtil.loadPackInfoList()
                PackageUtil.packageInfoList.map { PackageInfoVo.newInstance(it) }.sorted()
            }
            viewModel.showLoading.value = false
            showApps()
        }
    }

    private fun showApps() {
        val key = viewModel.searchAppName.value
        adapter.setList(if (key.isNullOrEmpty()) apps else apps.filter { it.name.contains(key, true) })
    }
}

/** Selects [item] in the chooser, unmarking the app selected before. */
internal fun selectApp(viewModel: ChooseAppViewModel, item: PackageInfoVo) {
    viewModel.selectedInfoVo.value?.selected?.set(false)
    item.selected.set(true)
    viewModel.selectedInfoVo.value = item
}
