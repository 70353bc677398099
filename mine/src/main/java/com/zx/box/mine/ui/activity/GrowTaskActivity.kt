/*
 * Shows two lists of growth tasks, daily and new-user, and turns a tap on an item's finish button
 * into either navigation to the page where the task is done or a reward claim. Each tap goes
 * through onTaskItemClick with a list type (1 for daily, 2 for new). It reports a tracking event,
 * then looks up a TaskCommand by the item's taskType in the matching command list. The command
 * lists are filled in initData and must exist before any tap arrives. The adapters are set up in
 * initView, and the view model reloads all three data sets on every onResume.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.adapter.TaskAdapter
import com.zx.box.mine.databinding.MineActivityGrowTaskBinding
import com.zx.box.mine.model.TaskVo
import com.zx.box.mine.vm.GrowthTaskViewModel

@Route(path = "/mine_module/activity/grow_task")
class GrowTaskActivity : BaseActivity<MineActivityGrowTaskBinding>() {
    /**
     * Created on first use and scoped to this activity, so the data binding, the LiveData observer
     * and the click handlers all share one instance.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(GrowthTaskViewModel::class.java) }
    private lateinit var newTaskAdapter: TaskAdapter
    private lateinit var dayTaskAdapter: TaskAdapter
    /**
     * Navigation commands for the new-task list, searched by taskType in runNewTaskCallback;
     * dayTasks plays the same role for the daily list.
     */
    private val newTasks = ArrayList<TaskCommand>()
    private val dayTasks = ArrayList<TaskCommand>()

    private fun onDayTaskChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The cast assumes TaskAdapter holds TaskVo items; the 1 passed on marks the daily list,
        // selecting its event codes and command list.
        val task = adapter.getItem(position) as TaskVo
        onTaskItemClick(1, task)
    }

    private fun onNewTaskChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The 2 passed on marks the new-task list, selecting the new-task event codes and
        // newTasks.
        val task = adapter.getItem(position) as TaskVo
        onTaskItemClick(2, task)
    }

    /**
     * Hides the new-task group once no task has status 0. Example: statuses [2, 1] leave allDone
     * true and set 8 (View.GONE); [0, 2] break at the first item and set 0 (View.VISIBLE). An
     * empty list also counts as all done and hides the group.
     */
    private fun updateCompletedVisibility(list: List<TaskVo>) {
        var allDone = true
        for (task in list) {
            if (task.status == 0) {
                allDone = false
                break
            }
        }
        mBinding.layoutNewTaskGroup.visibility = if (allDone) 8 else 0
    }

    private fun onBackClick(view: View) {
        finish()
    }

    // Action run when the task of the given type is started.
    private data class TaskCommand(
        val type: Int,
        val block: () -> Any,
    ) {
        override fun toString(): String {
            return "TaskCmd(taskType=$type, block=$block)"
        }
    }

    /**
     * Linear search that runs only the first command whose type matches. When nothing matches,
     * such as type 5, which the daily list lacks, no navigation happens.
     */
    private fun runDayTaskCallback(type: Int) {
        val iterator = dayTasks.iterator()
        while (true) {
            if (iterator.hasNext()) {
                val element = iterator.next()
                if (element.type == type) {
                    element.block.invoke()
                    break
                }
            } else {
                break
            }
        }
    }

    /**
     * Same first-match search over newTasks. Types 1 and 2 both open personal data, so either
     * match gives the same result.
     */
    private fun runNewTaskCallback(type: Int) {
        val iterator = newTasks.iterator()
        while (true) {
            if (iterator.hasNext()) {
                val element = iterator.next()
                if (element.type == type) {
                    element.block.invoke()
                    break
                }
            } else {
                break
            }
        }
    }

    private fun loadNewTasks() {
        newTasks.add(TaskCommand(1, { RouterHelper.Mine.jump2PersonData() }))
        newTasks.add(TaskCommand(2, { RouterHelper.Mine.jump2PersonData() }))
        newTasks.add(TaskCommand(3, { RouterHelper.Mine.jump2PhoneBind() }))
        newTasks.add(TaskCommand(4, { RouterHelper.Welfare.jump2IntegralMall() }))
        newTasks.add(TaskCommand(5, { RouterHelper.Mine.jump2Certification() }))
        newTasks.add(TaskCommand(6, { RouterHelper.Main.jump2Main(3) }))
        newTasks.add(TaskCommand(7, { RouterHelper.Mine.jump2MyFrame() }))
        newTasks.add(TaskCommand(8, { RouterHelper.Main.jump2Main(3) }))
        newTasks.add(TaskCommand(9, { RouterHelper.Main.jump2Main(3) }))
        newTasks.add(TaskCommand(10, { RouterHelper.Mine.jump2MyGuild() }))
        newTasks.add(TaskCommand(11, { RouterHelper.Main.jump2Main(3) }))
    }

    private fun loadDayTasks() {
        dayTasks.add(TaskCommand(1, { RouterHelper.Main.jump2Main(3) }))
        dayTasks.add(TaskCommand(2, { RouterHelper.Main.jump2Main(3) }))
        dayTasks.add(TaskCommand(3, { RouterHelper.Main.jump2Main(3) }))
        dayTasks.add(TaskCommand(4, { RouterHelper.Main.jump2Main(3) }))
        dayTasks.add(TaskCommand(6, { RouterHelper.Welfare.jump2IntegralMall() }))
        dayTasks.add(TaskCommand(7, { RouterHelper.Main.jump2Main(3) }))
        dayTasks.add(TaskCommand(8, { RouterHelper.Main.jump2Main(3) }))
        dayTasks.add(TaskCommand(9, { RouterHelper.Main.jump2Main(3) }))
        dayTasks.add(TaskCommand(10, { RouterHelper.Main.jump2Main(3) }))
        dayTasks.add(TaskCommand(11, { RouterHelper.Main.jump2Main(3) }))
        dayTasks.add(TaskCommand(12, { RouterHelper.Main.jump2Main(3) }))
        dayTasks.add(TaskCommand(13, { RouterHelper.Main.jump2Main(2) }))
        dayTasks.add(TaskCommand(14, { RouterHelper.Main.jump2Main(2) }))
    }

    /**
     * The loaders only append. Calling this twice would add duplicates, though the first-match
     * search would still run only the earliest entry for each type.
     */
    private fun loadTasks() {
        loadDayTasks()
        loadNewTasks()
    }

    /**
     * Reached for status 2. It logs a claim event (E1404 for daily, E1406 for new) and then asks
     * the view model to grant points for the list type and taskType.
     */
    private fun reportAndClaimReward(type: Int, task: TaskVo) {
        when (type) {
            1 -> {
                with(BuryPointUtils) {
                    reportExposure(
                        "E14",
                        "E1404",
                        expand = buildReportParams(
                            taskId = task.taskType.toLong(),
                            taskName = task.taskName,
                        )
                    )
                }
            }

            2 -> {
                with(BuryPointUtils) {
                    reportExposure(
                        "E14",
                        "E1406",
                        expand = buildReportParams(
                            taskId = task.taskType.toLong(),
                            taskName = task.taskName,
                        )
                    )
                }
            }
        }
        // Runs after the when block for any type, including one that matched neither branch and
        // logged nothing.
        viewModel.takeIntegral(type, task.taskType)
    }

    /**
     * Fills the command tables once. A tap handled before this would find no command and navigate
     * nowhere.
     */
    public override fun initData() {
        super.initData()
        loadTasks()
    }

    /**
     * Each RecyclerView gets its own adapter. The finish button (tv_finish) is the only registered
     * child click, and it goes to the handler for that list's type.
     */
    public override fun initView(savedInstanceState: Bundle?) {
        mBinding.growthTaskViewModel = viewModel
        val dayAdapter = TaskAdapter().apply {
            addChildClickViewIds(R.id.tv_finish)
            setOnItemChildClickListener(::onDayTaskChildClick)
        }
        dayTaskAdapter = dayAdapter
        // Turning off change animations stops items from cross-fading when reloads update them.
        // The cast relies on the default animator being a SimpleItemAnimator.
        mBinding.rvDayTask.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = dayTaskAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        val newAdapter = TaskAdapter().apply {
            addChildClickViewIds(R.id.tv_finish)
            setOnItemChildClickListener(::onNewTaskChildClick)
        }
        newTaskAdapter = newAdapter
        mBinding.rvNewTask.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = newTaskAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    public override fun observeLiveData() {
        // The visibility of the new-task group is driven by the new-task list.
        viewModel.taskNewList.observe(this) { list -> updateCompletedVisibility(list) }
    }

    /**
     * Reloads the detail, daily and new lists on every resume, so statuses refresh after the user
     * returns from a page that a command opened.
     */
    public override fun onResume() {
        super.onResume()
        viewModel.loadTaskDetail()
        viewModel.loadTaskDayList()
        viewModel.loadTaskNewList()
    }

    public override fun setEvent() {
        mBinding.titleBar.setLeftClickListener(::onBackClick)
    }

    public override fun setLayout(): Int {
        return R.layout.mine_activity_grow_task
    }

    /**
     * Status 0 starts the task and status 2 claims its reward; any other status, such as 1, is
     * ignored.
     */
    private fun onTaskItemClick(
        type: Int,
        task: TaskVo,
    ) {
        if (task.status == 0) {
            reportTaskClick(type, task)
        } else if (task.status == 2) {
            reportAndClaimReward(type, task)
        }
    }

    /**
     * Logs a start event (E1403 for daily, E1405 for new) before running the matching navigation
     * command. A type other than 1 or 2 does neither.
     */
    private fun reportTaskClick(
        type: Int,
        task: TaskVo,
    ) {
        when (type) {
            1 -> {
                with(BuryPointUtils) {
                    reportExposure(
                        "E14",
                        "E1403",
                        expand = buildReportParams(
                            taskId = task.taskType.toLong(),
                            taskName = task.taskName,
                        )
                    )
                }
                runDayTaskCallback(task.taskType)
            }

            2 -> {
                with(BuryPointUtils) {
                    reportExposure(
                        "E14",
                        "E1405",
                        expand = buildReportParams(
                            taskId = task.taskType.toLong(),
                            taskName = task.taskName,
                        )
                    )
                }
                runNewTaskCallback(task.taskType)
            }
        }
    }
}
