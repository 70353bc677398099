package com.zx.box.bbs.ui.activity

import androidx.databinding.ViewDataBinding
import com.zx.box.common.base.BaseActivity

/**
 * Base of the forum's screens: the app's binding activity (layout, status bar, loading dialog).
 */
abstract class BaseBBSActivity<T : ViewDataBinding> : BaseActivity<T>()
