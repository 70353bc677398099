package com.zx.box.mine.model

import com.zx.box.common.base.BaseDialogViewModel

/**
 * The settings screen's own view model: SettingActivity shows and hides its loading dialog from
 * loadDialog (the version check has its own in UpGradeViewModel).
 */
class SettingViewModel : BaseDialogViewModel()
