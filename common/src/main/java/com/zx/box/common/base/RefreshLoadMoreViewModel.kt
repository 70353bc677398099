/*
 * Drives paged list screens. Setting loadState to 1 or 2 makes the forever observer call the
 * subclass's onRefresh or onLoadMore, which usually call loadRefreshOrMoreList or its ext variant.
 * That method takes a page number from pageInfo, runs the request through launchResult3, merges
 * the rows into the caller's list LiveData with setList, then posts page info and a result state.
 * The observer added in init has to be removed in onCleared, because observeForever is not bound
 * to any lifecycle.
 */
package com.zx.box.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zx.box.common.model.LoadState
import com.zx.box.common.model.PageTool
import com.zx.net.ErrorCodeUtils
import com.zx.net.PageResponseListVo
import com.zx.net.PageResponseListWithExtVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult3
import kotlinx.coroutines.CoroutineScope

abstract class RefreshLoadMoreViewModel : BaseDialogViewModel() {
    val loadState = MutableLiveData(LoadState())
    val pageInfo = MutableLiveData(PageTool())
    /** The same page state under the name the bindings and several view models read. */
    val pageTool: MutableLiveData<PageTool> get() = pageInfo

    // State 1 starts a refresh, state 2 starts a load-more
    private val loadStateObserver = Observer<LoadState> {
        when (it.state) {
            1 -> onRefresh()
            2 -> onLoadMore()
        }
    }

    init {
        loadState.observeForever(loadStateObserver)
    }

    public override fun onCleared() {
        loadState.removeObserver(loadStateObserver)

        super.onCleared()
    }

    abstract fun onRefresh()
    abstract fun onLoadMore()

    /**
     * Load-more asks PageTool for the next page, while refresh resets it first and then reads
     * pageNum. pageInfo must hold a value, or the !! throws.
     */
    fun getPageNum(isLoadMore: Boolean): Int {
        return if (isLoadMore) {
            pageInfo.value!!.nextPage()
        } else {
            pageInfo.value!!.reset()
            pageInfo.value!!.pageNum
        }
    }

    // Load states: 5/6 refresh/load-more succeeded, 7/8 refresh/load-more failed
    @Synchronized
    fun <T> loadRefreshOrMoreList(
        isLoadMore: Boolean = false,
        list: MutableLiveData<MutableList<T>>,
        scope: suspend CoroutineScope.() -> RequestLoadState<PageResponseListVo<T>>,
        block: () -> Any? = {},
        setListBlock: (MutableList<T>) -> Any? = { },
    ) {
        // The page number is captured before launching, so setPageInfo later records the page that
        // was actually requested.
        val pageNum = getPageNum(isLoadMore)

        // The first callback turns the error into a message and sets state 8 for load-more or 7
        // for refresh. The second callback unwraps the response into success data or a code and
        // hint.
        launchResult3(scope, {
            setError(ErrorCodeUtils.getErrorString(it) ?: "")
            setLoadState(if (isLoadMore) 8 else 7)
        }, {
            it.adapterUiFromResponseSingle2({
                if (it != null) {
                    this@RefreshLoadMoreViewModel.setList(list, it.list, isLoadMore, setListBlock)
                    setPageInfo(pageNum, it.pageSize, it.pages, it.total)
                } else {
                    this@RefreshLoadMoreViewModel.setList(list, mutableListOf(), isLoadMore, setListBlock)
                }

                setLoadState(if (isLoadMore) 6 else 5)
                block()
            }, { code, hint ->
                setLoadState(if (isLoadMore) 8 else 7, code, hint)
            })
        })
    }

    @Synchronized
    fun <T, K> loadRefreshOrMoreListWithExt(
        isLoadMore: Boolean = false,
        list: MutableLiveData<MutableList<T>>,
        ext: MutableLiveData<K?>,
        scope: suspend CoroutineScope.() -> RequestLoadState<PageResponseListWithExtVo<T, K>>,
        block: () -> Any? = {},
        setListBlock: (MutableList<T>) -> Any? = { },
    ) {
        val pageNum = getPageNum(isLoadMore)

        launchResult3(scope, {
            setError(ErrorCodeUtils.getErrorString(it) ?: "")
            setLoadState(if (isLoadMore) 8 else 7)
        }, {
            it.adapterUiFromResponseSingle2({
                if (it != null) {
                    // ext is assigned before the list, so list observers already see the matching
                    // ext value.
                    ext.value = it.ext
                    this@RefreshLoadMoreViewModel.setList(list, it.list, isLoadMore, setListBlock)
                    setPageInfo(pageNum, it.pageSize, it.pages, it.total)
                } else {
                    ext.value = null
                    this@RefreshLoadMoreViewModel.setList(list, mutableListOf(), isLoadMore, setListBlock)
                }

                setLoadState(if (isLoadMore) 6 else 5)
                block()
            }, { code, hint ->
                setLoadState(if (isLoadMore) 8 else 7, code, hint)
            })
        })
    }

    /**
     * Example: the list holds [a, b] and newList is [c]. Load-more appends into the same list
     * object, giving [a, b, c]. Refresh replaces it with [c], or with an empty list when newList
     * is null.
     */
    fun <T> setList(
        list: MutableLiveData<MutableList<T>>,
        newList: MutableList<T>?,
        isLoadMore: Boolean,
        block: (MutableList<T>) -> Any? = { },
    ) {
        var realList = list.value

        if (isLoadMore) {
            if (realList == null) {
                realList = mutableListOf()
            }

            realList.addAll(newList ?: mutableListOf())
        } else {
            realList = newList ?: mutableListOf()
        }

        // A block returning a mutable list replaces the merged list
        block(realList).apply {
            if (this is MutableList<*>) {
                @Suppress("UNCHECKED_CAST")
                list.value = this as MutableList<T>
            } else {
                list.value = realList
            }
        }
    }

    /**
     * The existing LoadState object is changed in place and reposted, so observers receive the
     * same instance. Posting 1 or 2 here would start onRefresh or onLoadMore again through the
     * observer.
     */
    fun setLoadState(loadState: Int, code: Int? = null, hint: String? = null) {
        if (this.loadState.value == null) {
            this.loadState.postValue(LoadState(loadState, code, hint))
        } else {
            this.loadState.value!!.apply {
                state = loadState
                this.code = code
                this.hint = hint
            }
            this.loadState.postValue(this.loadState.value)
        }
    }

    /**
     * Because fields are changed in place, a following getPageNum already sees them before the
     * posted value is delivered.
     */
    fun setPageInfo(pageNum: Int, pageSize: Int, pages: Int, total: Int) {
        if (pageInfo.value == null) {
            pageInfo.postValue(PageTool(pageNum, pageSize, pages, total))
        } else {
            pageInfo.value!!.apply {
                this.pageNum = pageNum
                this.pageSize = pageSize
                this.pages = pages
                this.total = total
            }
            pageInfo.postValue(pageInfo.value)
        }
    }
}
