package com.zx.box.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.binding.ImageBindingAdapter
import com.zx.box.common.widget.dialog.AreaPickerDialog
import com.zx.box.common.widget.dialog.DatePickerDialog
import com.zx.box.common.widget.dialog.SexPickerDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityPersonDataBinding
import com.zx.box.mine.vm.PersonDataViewModel
import com.zx.imageselector.ImageSelector
import com.zx.imageselector.core.MediaSelectConfig
import com.zx.net.RequestLoadState

@Route(path = "/mine_module/activity/person_data")
class PersonDataActivity : BaseActivity<MineActivityPersonDataBinding>() {

    val viewModel: PersonDataViewModel by lazy {
        ViewModelProvider(this)[PersonDataViewModel::class.java]
    }

    /** Puts the last edit into the cached user once the server has taken it. */
    private var onSaved: () -> Unit = {}

    override fun onStatusBarDarkFont(): Boolean = true

    override fun setLayout(): Int = R.layout.mine_activity_person_data

    private fun edit(cache: () -> Unit, request: () -> Unit) {
        onSaved = cache
        request()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.tbNav.setLeftImageClickListener { finish() }
        mBinding.viewNick.setOnClickListener { RouterHelper.Mine.jump2NickName() }
        mBinding.tvExchange.setOnClickListener {
            ImageSelector.startImageAction(this, 101, MediaSelectConfig.Builder().setSelectMode(0).setMaxCount(1).build())
        }
        mBinding.viewSex.setOnClickListener {
            SexPickerDialog.createDialog().setSex(UserInfoUtils.getUser()?.sex ?: 0).setListener(object : SexPickerDialog.SexPickerListener {
                override fun onSexSelected(sexText: String) {
                    // The picker lists private, man, woman: setSex's reverse of the user's 2, 1, 0.
                    val sex = 2 - listOf(R.string.sex_private, R.string.sex_man, R.string.sex_woman).map { getString(it) }.indexOf(sexText)
                    edit({ UserInfoUtils.updateSex(sex) }) { viewModel.editUserInfo(sex = sex) }
                }
            }).show(supportFragmentManager)
        }
        mBinding.viewBirthday.setOnClickListener {
            DatePickerDialog.create().setCurrDate(UserInfoUtils.getUser()?.birthday).setOnListener(object : DatePickerDialog.OnListener {
                override fun dialogDetermine(year: String, month: String, day: String) {
                    val birthday = "$year-$month-$day"
                    edit({ UserInfoUtils.updateBirthday(birthday) }) { viewModel.editUserInfo(birthday = birthday) }
                }
            }).show(supportFragmentManager)
        }
        mBinding.viewArea.setOnClickListener {
            val user = UserInfoUtils.getUser()
            AreaPickerDialog.create().setCurr(user?.province, user?.city).setOnListener(object : AreaPickerDialog.OnListener {
                override fun dialogDetermine(city: String, area: String) {
                    edit({ UserInfoUtils.updateProvince(city); UserInfoUtils.updateCity(area) }) {
                        viewModel.editUserInfo(province = city, city = area)
                    }
                }
            }).show(supportFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        showUser()
    }

    private fun showUser() {
        val user = UserInfoUtils.getUser() ?: return
        ImageBindingAdapter.setImageUrl(mBinding.ivPic, user.icon)
        mBinding.viewNick.setRightText(user.nikeName)
        mBinding.viewSex.setRightText(listOf(R.string.sex_woman, R.string.sex_man, R.string.sex_private).getOrNull(user.sex)?.let { getString(it) })
        mBinding.viewBirthday.setRightText(user.birthday)
        mBinding.viewArea.setRightText(listOfNotNull(user.province, user.city).joinToString(" "))
        viewModel.refreshFrameIcon()
    }

    override fun observeLiveData() {
        viewModel.imageUploadState.observe(this) { state ->
            if (state is RequestLoadState.Success) {
                edit({ UserInfoUtils.updateUserIcon(state.data) }) { viewModel.editUserInfo(icon = state.data) }
            }
        }
        viewModel.userInfoState.observe(this) { state ->
            if (state is RequestLoadState.Success) {
                onSaved()
                showUser()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val image = ImageSelector.getSelectResults(data)?.firstOrNull()
        if (requestCode == 101 && image != null) {
            viewModel.imageUpload(image)
        }
    }
}
