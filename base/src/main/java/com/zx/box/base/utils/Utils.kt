package com.zx.box.base.utils

object Utils {


    interface Consumer<T> {
        fun accept(t: T)
    }

    abstract class Task<Result>(
        private val mConsumer: Consumer<Result>?
    ) : ThreadUtils.SimpleTask<Result>() {

        /**
         * Passes the result on only on success; a null consumer discards it.
         */
        override fun onSuccess(result: Result) {
            mConsumer?.accept(result)
        }
    }

    /**
     * 执行异步任务（小量IO操作）
     *
     * @param task 任务
     * @param <T>  线程返回类型
     * @return Task
     */
    fun <T> doAsync(task: Task<T>): Task<T> {
        // A null pool means the task never runs, yet it is still returned.
        ThreadUtils.getCachedPool()?.execute(task)
        return task
    }

    /**
     * 执行异步任务（大量IO操作）
     *
     * @param task 任务
     * @param <T>  线程返回类型
     * @return Task
     */
    fun <T> doAsyncIo(task: Task<T>): Task<T> {
        ThreadUtils.getIoPool()?.execute(task)
        return task
    }

    /**
     * @param task Task
     * @param <T>  线程返回类型
     * @return Task
     */
    fun <T> doAsyncSingle(task: Task<T>): Task<T> {
        ThreadUtils.getSinglePool()?.execute(task)
        return task
    }
}
