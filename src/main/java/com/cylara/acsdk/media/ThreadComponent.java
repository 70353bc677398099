/*
 * Base for chain components that loop on their own Thread. start launches the thread once, and run
 * calls initialize, repeats process until the component is ended or the thread is interrupted,
 * then calls release on that thread. stop sets ended, interrupts and joins, so it returns only
 * after release has finished.
 */
package com.cylara.acsdk.media;

import android.os.Bundle;

import com.cylara.acsdk.core.AcsStatistic;
import com.cylara.acsdk.core.Clock;
import com.cylara.utils.LogUtil;

/**
 * 收发音视频流，拦截，编解码，编码。等功能的基础类，抽象为一小段数据链或任务链
 * 这些基础类内建立声明了一个Thread用于异步调用，该类在内部封装对此线程的进行
 * 操作，亦提供必要的属性及方法等以供客户类设计操作。
 */
public abstract class ThreadComponent extends AbstractMediaTrack implements Runnable {

	private Thread workerThread;

	public ThreadComponent(String componentName, int mediaType, CodecOwner upstream) {
		super(componentName, mediaType, upstream);
	}

	@Override
	public boolean handle(Object stuff) {
		// With this node at the head of a chain, FilterManager.tryHandle reports false.
		return false;
	}

	/**
	 * 中断线程，不等待线程退出
	 * @return 无
	 */
	@Override
	public void interrupt() {
		super.interrupt();
		if (null != workerThread) {
			LogUtil.log(componentName, instanceId + "[Thread] interrupt.");
			workerThread.interrupt();
		}
	}

	/**
	 * 线程主要执行步骤
	 * @return 无
	 */
	@Override
	public void run() {
		AcsStatistic.nativeThreadCheckerUpdate(componentName + "-" + instanceId, 1);
		initialize();
		while (!ended && !Thread.currentThread().isInterrupted()) {
			try {
				// An exception from process is discarded and the loop calls it again, so a failing
				// process repeats until stop or interrupt.
				process();
			} catch (Exception ignored) {

			}
		}
		release();
		AcsStatistic.nativeThreadCheckerUpdate(componentName + "-" + instanceId, 2);
	}

	/**
	 * Thread数据处理过程，由子类实现
	 * @return 无
	 */
	public abstract void process();

	/**
	 * 线程循环开始前调用，由子类实现
	 */
	public abstract void initialize();

	/**
	 * 线程循环结束后调用，由子类实现
	 */
	public abstract void release();

	/**
	 * 标记线程停止状态,中断后等待线程安全退出
	 * @return 无
	 */
	@Override
	public void stop() {
		if (null != workerThread) {
			try {
				ended = true;
				long tick = Clock.now();
				LogUtil.log(componentName, instanceId + "[Thread] quit.");
				workerThread.interrupt();
				workerThread.join();
				LogUtil.log(componentName, instanceId + "[Thread] exit. t=" + (Clock.now() - tick));
			} catch (Exception ignored) {
			} finally {
				// Cleared in finally so a later start can create a new thread.
				workerThread = null;
			}
		}
	}

	/**
	 * 启动线程，并循环循环执行数据读取过程
	 * @param info 启动线程时的配置信息
	 * @return 无
	 */
	@Override
	public void start(Bundle info) {
		super.start(info);
		if (null == workerThread) {
			workerThread = new Thread(this, componentName);
			workerThread.start();
		}
	}
}
