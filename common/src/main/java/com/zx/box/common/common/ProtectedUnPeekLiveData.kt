/*
 * Lets each observer receive a value at most once per setValue, and not the value already held
 * when it subscribes. Every observe call stores a wrapper under the observer's identity hash, and
 * all wrappers of one observer share one flag in observerFlags. setValue clears every flag, and
 * the first wrapper to run sets it back, so the others skip.
 */
package com.zx.box.common.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 等同于UnPeekLiveData,处理了重复订阅问题
 */
class ProtectedUnPeekLiveData<T> : MutableLiveData<T>() {
    //保存观察者-flag map
    @JvmField
    val observerFlags: HashMap<Int, Boolean> = HashMap()

    //保存观察者-包装观察者 map
    private val observerWrappers: HashMap<Int, MutableList<Observer<in T>>> = HashMap()

    /**
     * 分发消息
     */
    private fun deliverOnce(
        liveData: ProtectedUnPeekLiveData<T>,
        storeId: Int,
        observer: Observer<in T>,
        t: T
    ) {
        //不为空 且为false才让分发
        if (liveData.observerFlags[storeId] == false) {
            //改变通知状态
            liveData.observerFlags.put(storeId, true)
            //分发消息
            observer.onChanged(t)
        }
    }

    fun observeInternal(
        owner: LifecycleOwner?,
        storeId: Int,
        observer: Observer<in T>
    ) {
        //设置观察者的通知状态
        if (observerFlags[storeId] == null) {
            // A new key starts true, so the value LiveData replays to a fresh observer is
            // swallowed.
            observerFlags[storeId] = true
        }
        val newObserver = Observer { t: T -> deliverOnce(this, storeId, observer, t) }
        observerWrappers.getOrPut(storeId) { mutableListOf() }.add(newObserver)
        when (owner) {
            null -> {
                super.observeForever(newObserver)
            }
            else -> {
                super.observe(owner, newObserver)
            }
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val storeId = System.identityHashCode(observer)
        observeInternal(owner, storeId, observer)
    }

    override fun observeForever(observer: Observer<in T>) {
        val storeId = System.identityHashCode(observer)
        observeInternal(null, storeId, observer)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrappers = observerWrappers.remove(System.identityHashCode(observer))
        // A key miss means the argument may be a wrapper itself, as LiveData passes one when its
        // lifecycle ends, so it is pulled from every list.
        if (wrappers == null) {
            observerWrappers.values.forEach { it.remove(observer) }
            super.removeObserver(observer)
            return
        }
        wrappers.forEach { super.removeObserver(it) }
    }

    override fun setValue(t: T) {
        //设置所有的观察者状态为false
        for (entry in observerFlags.entries) {
            // Example: observer A added twice has two wrappers but one flag, so setValue("x")
            // calls A once.
            entry.setValue(false)
        }
        super.setValue(t)
    }
}
