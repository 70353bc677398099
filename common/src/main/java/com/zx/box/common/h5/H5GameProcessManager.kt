/*
 * Routes H5 game launches onto a fixed set of activity router paths, each of which maps to a
 * separate process. It also tracks which of those processes are currently alive.
 * H5GameProcessManager keeps a ProcessPool of at most two live processes and a ProcessMapManager
 * that maps game h5Ids to private or shared router paths. The mappings are held in memory and
 * persisted through H5GameDbHelper. Processes report themselves with attach and detach, which add
 * them to or remove them from the pool, and removing one also clears its route mapping and fires
 * onStop. getRouterPath picks a route for a launch and fires onStart through the registered
 * callback.
 */
package com.zx.box.common.h5

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.UUIDUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.UserInfoUtils.getUserId
import com.zx.box.log.BLog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

object H5GameProcessManager {

    /**
     * Single callback slot, so a later setH5GameProcessCallback replaces the earlier one; while it
     * is null, the onStart and onStop notifications are silently skipped.
     */
    private var mH5GameProcessCallback: H5GameProcessCallback? = null

    private val mProcessPool = ProcessPool()
    /**
     * The map manager reads and rewrites the pool's queue directly, and the pool calls back into
     * it when a process is removed, so both must share this one pool instance.
     */
    private val mProcessMapManager = ProcessMapManager(mProcessPool)

    /**
     * Under the override strategy, attaching a third process pushes out the oldest queued one.
     */
    fun attach(process: H5GameProcess) {
        mProcessPool.offer(process)
    }

    /**
     * 移除进程
     */
    fun detach(process: H5GameProcess) {
        // Clears the route mapping and fires onStop only if this exact process is still queued.
        mProcessPool.remove(process)
    }

    /**
     * Also writes the chosen h5Id and route back into gameVo and persists it.
     */
    fun getRouterPath(gameVo : H5GameVo) = mProcessMapManager.getRouterPath(gameVo)

    /**
     * 是否有空闲进程
     */
    fun isIdle() = !mProcessPool.isFull()

    /**
     * 是否有当前进程
     */
    fun isProcessAlive(processName: String?): Boolean {
        // A null name is treated as not alive without scanning the pool.
        if (processName != null) {
            return mProcessPool.isProcessAlive(processName)
        }
        return false
    }

    fun setH5GameProcessCallback(callback: H5GameProcessCallback) {
        this.mH5GameProcessCallback = callback
    }

    /**
     * 按进程 id 结束并移除进程
     */
    fun detach(processId: Int) {
        // Kills the OS process before its queue entry and mappings are dropped.
        mProcessPool.remove(processId)
    }

    /**
     * Both methods are invoked through the coroutine helper scope, not on the caller's thread.
     */
    interface H5GameProcessCallback {
        fun onStart(h5ameVo: H5GameVo)

        fun onStop(h5ameVo: H5GameVo)
    }

    /**
     * FIFO of live H5 game processes; the head is always the earliest added and is the one chosen
     * for eviction or reuse.
     */
    class ProcessPool() {

        /**
         * Fixed at two, and the map manager also compares privateRouterMap.size against it.
         */
        val capacity = 2

        val fullStrategy = FullStrategy.STRATEGY_OVERRIDE

        @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        val processQueue = ConcurrentLinkedQueue<H5GameProcess>()

        /**
         * 当前存在的进程数
         */
        private fun currProcessSize(): Int = processQueue.size

        /**
         * Counts real entries regardless of strategy, unlike isFull.
         */
        fun isCurrProcessFull(): Boolean {
            return currProcessSize() >= capacity
        }

        /**
         * With STRATEGY_OVERRIDE this always returns false, so isIdle reports true even when two
         * processes are queued.
         */
        fun isFull(): Boolean {
            when (fullStrategy) {
                FullStrategy.STRATEGY_IGNORE -> {
                    return processQueue.size >= capacity
                }
                FullStrategy.STRATEGY_OVERRIDE -> {
                }
            }
            return false
        }

        /**
         * Matches on process name, not id, and returns at the first hit.
         */
        fun isProcessAlive(processName: String): Boolean {
            processQueue.forEach {
                if (it.name == processName) return true
            }
            return false
        }

        fun offer(process: H5GameProcess) {
            // Equality check keeps a re-attached process from taking a second slot.
            if (processQueue.contains(process)) return
            processQueue.run {
                // Inside run, size and offer refer to the queue itself.
                if (size < capacity) {
                    offer(process)
                    BLog.d("添加进程:$process size=${processQueue.size} processId:${android.os.Process.myPid()}")
                } else {
                    when (fullStrategy) {
                        FullStrategy.STRATEGY_OVERRIDE -> {
                            // Drops the head, e.g. queue [A, B] plus C becomes [B, C]; the dropped
                            // entry is only removed from the queue here, without touching route
                            // maps.
                            val poll = processQueue.poll()
                            BLog.d("容量已满，先移除进程：$poll 再添加进程:$process")
                            offer(process)
                        }
                        FullStrategy.STRATEGY_IGNORE -> {
                        }
                    }
                }
            }
        }

        /**
         * Route mapping is cleared before the queue entry, so removeProcessMap runs while the
         * process is still queued.
         */
        fun remove(process: H5GameProcess) {
            if (processQueue.contains(process)) {
                BLog.d("移除进程$process")
                mProcessMapManager.removeProcessMap(process.name)
                processQueue.remove(process)
            }
        }

        /**
         * Every process with a matching id gets its mapping cleared, but only the last match found
         * is removed from the queue.
         */
        fun remove(processId: Int) {
            // The kill happens even if no queued process has this id.
            android.os.Process.killProcess(processId)
            var p: H5GameProcess? = null
            for (process in processQueue) {
                if (process.id == processId) {
                    mProcessMapManager.removeProcessMap(process.name)
                    p = process
                }
            }

            if (p != null && processQueue.contains(p)) {
                BLog.d("移除进程：$processId")
                processQueue.remove(p)
            }
        }

        /**
         * 进程池已满策略
         */
        enum class FullStrategy {

            /**
             * 覆盖最早创建的进程
             */
            STRATEGY_OVERRIDE,

            /**
             * 忽略当前的进程
             */
            STRATEGY_IGNORE
        }

    }

    /**
     * 进程代码、路由、EventBus 映射管理器
     */
    class ProcessMapManager(val processPool: ProcessPool) {

        private val privateProcessKey = "h5_game_private_process_key"

        /**
         * Private routes, one per game per user; a game's position here comes from how many route
         * records the user already has.
         */
        private val privateProcessList: ArrayList<String> = arrayListOf(

            "/game_module/activity/h5_game_01",
            "/game_module/activity/h5_game_02",
            "/game_module/activity/h5_game_03",
            "/game_module/activity/h5_game_04",
            "/game_module/activity/h5_game_05",
            "/game_module/activity/h5_game_06",
            "/game_module/activity/h5_game_07",
            "/game_module/activity/h5_game_08",
            "/game_module/activity/h5_game_09",
            "/game_module/activity/h5_game_10",
            "/game_module/activity/h5_game_11",
            "/game_module/activity/h5_game_12",
            "/game_module/activity/h5_game_13",
            "/game_module/activity/h5_game_14",
            "/game_module/activity/h5_game_15",
            "/game_module/activity/h5_game_16",
            "/game_module/activity/h5_game_17",
            "/game_module/activity/h5_game_18",
            "/game_module/activity/h5_game_19",
            "/game_module/activity/h5_game_20",
        )

        /**
         * Shared routes, handed out to games that find no free private slot.
         */
        private val shareProcessList: ArrayList<String> = arrayListOf(

            "/game_module/activity/h5_game_21",
            "/game_module/activity/h5_game_22",
            "/game_module/activity/h5_game_23",
            "/game_module/activity/h5_game_24",
            "/game_module/activity/h5_game_25",
            "/game_module/activity/h5_game_26",
            "/game_module/activity/h5_game_27",
            "/game_module/activity/h5_game_28",
            "/game_module/activity/h5_game_29",
            "/game_module/activity/h5_game_30"
        )

        //是一个ConcurrentHashMap，用于存储独享进程的路由映射。
        private val privateRouterMap = ConcurrentHashMap<String, String?>()

        //是一个ConcurrentHashMap，用于存储共享进程的路由映射。
        private val shareRouterMap = ConcurrentHashMap<String, String?>()

        /**
         * By default only h5_game_01 to 10 and h5_game_21 to 25 are ever handed out.
         */
        private var privateDefaultSize = 10

        private var shareDefaultSize = 5

        private var privateCapacity = privateDefaultSize

        private var shareCapacity = shareDefaultSize

        private fun redistributePrivateRouterPath(h5Id: String): String? {
            val shareProcess = processPool.processQueue.poll()
            val processName = shareProcess?.name
            val routerPath = H5ProcessMap.getRouterPath(processName)
            var key = ""
            privateRouterMap.forEach {
                if (it.value == routerPath) key = it.key
            }
            privateRouterMap.remove(key)
            privateRouterMap[h5Id] = routerPath
            processPool.processQueue.offer(shareProcess!!)
            BLog.d("【覆盖策略】从独享进程中获取资源 process:$processName path:$routerPath")

            return routerPath
        }

        /**
         * Resolves a route in this order: reuse a route already held when the pool is full, reuse
         * the game's stored private route, take a new private route, take a free shared route,
         * otherwise return null.
         */
        fun getRouterPath(gameVo : H5GameVo): String? {
            // h5Id is resolved first from gameVo, then from the user's most recent router record
            // for gameId, and finally a new UUID is generated.
            var h5Id = gameVo.h5Id.orEmpty()
            var routerPath: String? = ""
            val gameId = gameVo.gameId

            BLog.d("获取路由 h5Id：$h5Id")

            // Touching both tables' update times marks this game as recently used before its
            // stored route is read.
            if (h5Id.isNotEmpty()) {
                H5GameDbHelper.H5Game.updateTime(h5Id)
                H5GameDbHelper.GameRouter.updateTime(h5Id)

                BLog.d("获取路由方式一： h5Id:$h5Id}")
                routerPath = H5GameDbHelper.GameRouter.getProcessRouterPathByH5Id(h5Id)

            } else {
                BLog.d("获取路由方式二： gameId:$gameId userId:${getUserId()}")
                val lastRouter = H5GameDbHelper.GameRouter.getRecentlyProcessRouter(gameId, getUserId())
                if (lastRouter != null){
                    h5Id = lastRouter.h5Id ?: h5Id
                    routerPath = lastRouter.routerPath
                }
            }

            // Reached both when gameVo had no h5Id and when no earlier router record existed for
            // the game.
            if (h5Id.isEmpty()) {
                h5Id = UUIDUtil.generateId()
                BLog.d("新游戏，创建新的H5Id:$h5Id")
            }

            // Written back so the caller and the saved record share this id.
            gameVo.h5Id = h5Id

            // 如果当前进程池已满
            if (processPool.isCurrProcessFull()) {

                //如果当前游戏已启动
                val existRouterPath = getRouterPathIfExist(h5Id)
                // A game that already holds a private or shared route keeps it, so relaunching
                // does not evict anything.
                if (!existRouterPath.isNullOrEmpty()){
                    BLog.i("进程池已满，但当前游戏已启动，直接返回：$existRouterPath")
                    callbackUIStart(gameVo, existRouterPath)
                    return existRouterPath
                }

                val fullStrategy = processPool.fullStrategy
                BLog.d("进程池已满，当前策略：$fullStrategy")

                when (fullStrategy) {
                    H5GameProcessManager.ProcessPool.FullStrategy.STRATEGY_IGNORE -> {
                        BLog.e("路由直接返回：null")
                        return null
                    }
                    H5GameProcessManager.ProcessPool.FullStrategy.STRATEGY_OVERRIDE -> {
                        //独享路由已占满时停止最早的进程，否则从共享进程中重新分配路由
                        if (privateRouterMap.size >= processPool.capacity) {

                            // The head of the queue is the earliest added process, and it is
                            // stopped to free a slot.
                            val stopProcess = processPool.processQueue.peek()

                            // Clears its mapping and fires onStop before the stop event is posted.
                            processPool.remove(stopProcess)

                            // The stop event carries the process id across processes; control then
                            // falls through to the normal allocation below.
                            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                                .COMMON_H5_GAME_PROCESS_STOP().postAcrossProcess(stopProcess.id)
                        } else {
                            // Takes over the oldest process's route instead of stopping it.
                            val routerPathCover = redistributeShareRouterPath(h5Id)
                            callbackUIStart(gameVo,routerPathCover)
                            return routerPathCover
                        }
                    }
                }
            }

            BLog.d("获取路由路径> gameId:$h5Id routerPath:$routerPath")

            //独享进程提供路由
            if (!routerPath.isNullOrEmpty()) {
                // A stored route is only accepted if it lies within the first privateCapacity
                // private entries; e.g. with capacity 10, h5_game_12 has index 11 and is rejected.
                if (isRouterPathValid(routerPath)) {
                    privateRouterMap[h5Id] = routerPath
                    BLog.i("routerPath:$routerPath 独享进程路由【有效】")
                    callbackUIStart(gameVo,routerPath)
                    return routerPath
                }
                BLog.e("routerPath:$routerPath 独享进程路由【无效】")
            }

            //尝试取获取独占进程新的路由
            if (isPrivateProcessIdle()) {
                BLog.i("独享进程：闲置")
                // The index is the user's record count, e.g. 3 stored routes gives h5_game_04; the
                // idle check keeps it below privateCapacity, which is at most 20, so it stays
                // inside the list.
                routerPath = privateProcessList[H5GameDbHelper.GameRouter.getSize(getUserId())]
                if (routerPath!=null){
                    privateRouterMap[h5Id] = routerPath
                    // Persisting the route lets a later launch with the same h5Id find it through
                    // getProcessRouterPathByH5Id.
                    H5GameDbHelper.GameRouter.setProcessRouterPath(getUserId(),gameId,h5Id,routerPath)
                    BLog.d("缓存【独享】进程路由:$routerPath")
                    callbackUIStart(gameVo, routerPath)
                    return routerPath
                }
            } else {
                BLog.e("独享进程：无闲置")
            }

            //独享进程无可用进程，则获取共享进程
            if (isShareProcessIdle()) {
                // Shared routes are held only in memory, so they are not restored from the
                // database on a later launch.
                BLog.d("共享进程：闲置")
                // The first shared route not held by another game is handed out, so with an empty
                // shared map it is h5_game_21.
                routerPath = shareProcessList.first { !shareRouterMap.containsValue(it) }
                shareRouterMap[h5Id] = routerPath
                BLog.d("缓存【共享】进程路由")
                callbackUIStart(gameVo, routerPath)
                return routerPath
            } else {
                BLog.i("共享进程：无闲置")
            }

            return null
        }

        /**
         * Only clears the in-memory shared mapping; the process and database record are left as
         * is.
         */
        fun removeShareProcess(h5Id: String) {
            if (shareRouterMap.containsKey(h5Id)) shareRouterMap.remove(h5Id)
        }

        /**
         * Reuses the oldest process: its route is taken from whichever game held it and given to
         * h5Id, and the process is requeued at the tail. For example, with queue [A on h5_game_21,
         * B], game X gets h5_game_21 and the queue becomes [B, A].
         */
        private fun redistributeShareRouterPath(h5Id: String): String? {
            val stopProcess = processPool.processQueue.poll()
            val processName = stopProcess?.name
            val routerPath = H5ProcessMap.getRouterPath(processName)
            var key = ""
            shareRouterMap.forEach {
                if (it.value == routerPath) key = it.key
            }
            shareRouterMap.remove(key)
            shareRouterMap[h5Id] = routerPath
            processPool.processQueue.offer(stopProcess!!)
            BLog.d("【覆盖策略】从共享进程中获取资源:process:$processName path:$routerPath")

            return routerPath
        }

        /**
         * Finds the h5Id whose route belongs to processName, checking private routes first and
         * shared routes only if no private owner was found.
         */
        fun removeProcessMap(processName: String?) {
            var h5Id = ""

            // 独享
            val privateRouterPath = H5ProcessMap.getRouterPath(processName)
            if (privateRouterPath != null) {
                privateRouterMap.forEach {
                    if (it.value == privateRouterPath) h5Id = it.key
                }
                privateRouterMap.remove(h5Id)
            }

            if (h5Id.isEmpty()) {
                // 共享
                val shareRouterPath = H5ProcessMap.getRouterPath(processName)
                if (shareRouterPath != null) {
                    shareRouterMap.forEach {
                        if (it.value == shareRouterPath) h5Id = it.key
                    }
                }
                shareRouterMap.remove(h5Id)
            }

            // The game record is looked up on the IO scope, and onStop is sent through scope only
            // if a record exists for the user.
            scopeIo {
                //寻找游戏，并退出
                val h5Game = H5GameDbHelper.H5Game.getGame(getUserId(),h5Id)
                h5Game?.let {
                    scope { mH5GameProcessCallback?.onStop(h5Game) }
                }
            }
        }

        /**
         * Empty strings count as absent, so only a real route is returned.
         */
        private fun getRouterPathIfExist(h5Id: String): String? {
            // 独享
            val existPrivate = privateRouterMap[h5Id]
            if (existPrivate != null && existPrivate.isNotEmpty()) {
                return existPrivate
            }

            //共享
            val existShare = shareRouterMap[h5Id]
            if (existShare != null && existShare.isNotEmpty()) {
                return existShare
            }

            return null
        }

        /**
         * Every successful route from getRouterPath passes through here, so the saved record and
         * onStart always carry the final route and a fresh update time.
         */
        private fun callbackUIStart(h5GameVo: H5GameVo, routerPath: String?) {

            h5GameVo.routerPath = routerPath
            h5GameVo.updateTime = System.currentTimeMillis()
            // Saved before onStart is dispatched.
            H5GameDbHelper.H5Game.saveOrUpdate(getUserId(), h5GameVo)
            scope {
                mH5GameProcessCallback?.onStart(h5GameVo)
            }
        }

        /**
         * 独享进程是否有空闲
         */
        private fun isPrivateProcessIdle() = H5GameDbHelper.GameRouter.getSize(getUserId()) < privateCapacity

        /**
         * 共享进程是否有空闲
         */
        private fun isShareProcessIdle() = shareRouterMap.size < shareCapacity

        /**
         * 校验是否有效
         */
        private fun isRouterPathValid(routerPath: String) : Boolean =  privateProcessList.indexOf(routerPath) in 0 until privateCapacity

        /**
         * Values above the limit are logged and ignored, and an omitted argument resets to its
         * default. For example, setProcessSize(25) leaves privateCapacity unchanged but sets
         * shareCapacity back to 5. Zero is accepted and leaves no free slots of that kind.
         */
        fun setProcessSize(
            privateSize: Int = privateDefaultSize,
            shareSize: Int = shareDefaultSize) {
            if (privateSize <= MAX_PRIVATE) {
                privateCapacity = privateSize
            } else {
                BLog.d("你设置的独享进程数：${privateSize}已超出上限:$MAX_PRIVATE")
            }
            if (shareSize <= MAX_SHARE) {
                shareCapacity = shareSize
            } else {
                BLog.d("你设置的共享进程数：${shareSize}已超出上限:$MAX_SHARE")
            }
        }

        /**
         * The limits equal the sizes of the two route lists, so a capacity can never reach past
         * either list.
         */
        companion object {
            /**
             * 设置进程数上限
             */
            private var MAX_PRIVATE = 20
            private var MAX_SHARE = 10
        }
    }
}
