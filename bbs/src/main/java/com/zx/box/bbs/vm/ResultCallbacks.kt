package com.zx.box.bbs.vm

import com.zx.box.bbs.model.PostsTopVo
import com.zx.box.bbs.model.ReportContentInfoVo

/**
 * Result callbacks handed to adapterUiFromResponseSingle2 by the view models named in them.
 */
class PostsTopSuccess(private val vm: PostCollectionViewModel) : (PostsTopVo?) -> Unit {
    // The collection's title names the page.
    override fun invoke(top: PostsTopVo?) {
        top?.let { vm.name.value = it.title }
    }
}

class PostsTopFailure(private val vm: PostCollectionViewModel) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        vm.setError(code, msg)
    }
}

class ReportContentInfoSuccess(private val vm: ReportContentViewModel) : (ReportContentInfoVo?) -> Unit {
    override fun invoke(info: ReportContentInfoVo?) {
        info?.let { vm.setInfo(it) }
    }
}

class ReportContentInfoFailure(private val vm: ReportContentViewModel) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        vm.setError(code, msg)
    }
}
