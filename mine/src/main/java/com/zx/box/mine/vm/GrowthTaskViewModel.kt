/*
 * Loads growth-task data from MineRepository into LiveData for a dialog: the global task detail, a
 * daily task list and a novice task list. Each loader starts a request through launchResult2 and
 * writes the result on success. Claiming points triggers a refresh of all three. The isMarket flag
 * is set at construction and passed with every list request.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.util.ResourceUtils
import com.zx.box.base.utils.MarketUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.mine.R
import com.zx.box.mine.model.TaskDetail
import com.zx.box.mine.model.TaskVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class GrowthTaskViewModel : BaseDialogViewModel() {

    // 任务列表仓库
    private val mineRepository by lazy {
        MineRepository()
    }
    // 判断任务入口
    var isMarket = MutableLiveData(false)
    // 任务全局信息
    val taskDetail = MutableLiveData<TaskDetail>()
    // 每日任务列表
    val dayTaskList = MutableLiveData<List<TaskVo>>()
    // 新手任务列表
    val taskNewList = MutableLiveData<List<TaskVo>>()

    init {
        // Replaces the initial false with the entry check, so list requests read this value rather
        // than the default.
        isMarket.value = MarketUtils.isMarket()
    }

    //--------------------------------------api------------------------------------------
    /**
     * 加载每日任务
     */
    fun loadTaskDayList() {
        // Type 1 requests the daily list. The result is sorted by TaskVo's own ordering, and a
        // null body stores null.
        launchResult2(block = { mineRepository.getTaskList(1, isMarket.value!!) },
            onComplete = { data ->
                data.adapterUiFromResponseSingle2(success = { dayTaskList.value = it?.sorted() })
            })
    }

    /**
     * 加载全局信息
     */
    fun loadTaskDetail() {
        // Passes an empty error handler, while the list loaders leave error handling to the
        // adapter's default.
        launchResult2(block = { mineRepository.getTaskDetail() }, onComplete = { data ->
            data.adapterUiFromResponseSingle2(success = {
                taskDetail.value = it
            }, error = { _, _ -> })
        })
    }

    /**
     * 加载新手任务
     */
    fun loadTaskNewList() {
        // Same flow as the daily list, with type 2 for novice tasks.
        launchResult2(block = { mineRepository.getTaskList(2, isMarket.value!!) },
            onComplete = { data ->
                data.adapterUiFromResponseSingle2(success = { taskNewList.value = it?.sorted() })
            })
    }

    /**
     * 领取积分
     */
    fun takeIntegral(type: Int, taskType: Int) {
        // On success, the message is filled from the returned ex and score, and then the detail
        // and both lists are requested again so the claimed state shows.
        launchResult2(block = { mineRepository.takeIntegral(type, taskType) },
            onComplete = { data ->
                data.adapterUiFromResponseSingle2(success = {
                    setSuccess(ResourceUtils.getString(R.string.mine_task_take_integral, it?.ex, it?.score))
                    // 重新加载数据
                    loadTaskDetail()
                    loadTaskDayList()
                    loadTaskNewList()
                })
            })
    }
}
