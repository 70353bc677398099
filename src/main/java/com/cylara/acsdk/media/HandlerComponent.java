/*
 * Base for chain components that do their work on a dedicated HandlerThread. start creates the
 * thread once and runs initialize on it before its loop begins; messages then go to this object's
 * handleMessage, and when the loop ends the same thread calls release. send, sendDelayed and post
 * queue work but drop the message when there is no live thread. stop tears the thread down and
 * waits for it.
 */
package com.cylara.acsdk.media;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.cylara.acsdk.core.AcsStatistic;
import com.cylara.acsdk.core.Clock;
import com.cylara.utils.LogUtil;

/**
 * 收发音视频流，拦截，编解码，编码。等功能的基础类，抽象为一小段数据链或任务链
 * 这些基础类内建立声明了一个HandlerThread用于异步调用，该类在内部封装对此线程的进行
 * 操作，亦提供必要的属性及方法等以供客户类设计操作。
 */
public abstract class HandlerComponent extends AbstractMediaTrack implements Handler.Callback {

	private Handler handler;
	private HandlerThread handlerThread;

	public HandlerComponent(String componentName, int mediaType, CodecOwner upstream) {
		super(componentName, mediaType, upstream);
	}

	/**
	 * Handler关联所在线程仍在的状态下直接中断数据传递等操作
	 * @return 无
	 */
	@Override
	public void interrupt() {
		super.interrupt();
		if (null != handlerThread) {
			LogUtil.log(componentName, instanceId + "[HandlerThread] interrupt.");
			handlerThread.interrupt();
		}
	}

	/**
	 * HandlerThread消息处理器
	 * @return Handler消息处理器实例
	 */
	public final Handler getHandler() {
		return handler;
	}

	/**
	 * 在HandlerThread消息队列中查找指定的消息值
	 * @param what 消息值
	 * @return boolean 找到此消息值返回true，否则返回false
	 */
	public final boolean hasMessage(int what) {
		return (null != handler && handler.hasMessages(what));
	}

	/**
	 * 通过取消HandlerThread线程关联的消息执行队列及HandlerThread线程工作三步骤即安全退出线程并停止线程
	 * @return 无
	 */
	@Override
	public void stop() {
		if (null != handlerThread) {
			try {
				ended = true;
				long tick = Clock.now();
				LogUtil.log(componentName, instanceId + "[HandlerThread] quit.");
				handler.removeCallbacksAndMessages(null);
				handlerThread.quit();
				handlerThread.interrupt();
				// join blocks the caller until the looper has quit and release has run on the
				// worker thread.
				handlerThread.join();
				handler.removeCallbacksAndMessages(null);
				LogUtil.log(componentName, instanceId + "[HandlerThread] exit. t=" + (Clock.now() - tick));
			} catch (Exception ignored) {
			} finally {
				// The fields are cleared in finally, so a later start builds a new thread even if
				// join threw.
				handlerThread = null;
				handler = null;
			}
		}
	}

	/**
	 * HandlerThread的Looper准备完成后调用，由子类实现
	 */
	public abstract void initialize();

	/**
	 * HandlerThread的消息循环结束后调用，由子类实现
	 */
	public abstract void release();

	public final void post(Message msg) {
		post(msg, 0);
	}

	/**
	 * 向HandlerThread添加队列消息，如果HandlerThread已销毁或未被初始化方法调用无任何反馈
	 * @param what 消息值
	 * @return 无
	 */
	public final void send(int what) {
		post(Message.obtain(null, what), 0);
	}

	/**
	 * 向HandlerThread添加队列消息并约定消息的执行时间
	 * @param what 消息值
	 * @param delayMs 距离当前时间的延迟时间，单位ms
	 * @return 无
	 */
	public final void sendDelayed(int what, long delayMs) {
		post(Message.obtain(null, what), delayMs);
	}

	/**
	 * 向HandlerThread添加队列消息
	 * @param msg 将添加的消息
	 * @param delayMs 距离当前时间的延迟时间，单位ms
	 * @return 无
	 */
	public final void post(Message msg, long delayMs) {
		Handler h = handler;
		HandlerThread t = handlerThread;
		// Handler and thread are read into locals once, so a concurrent stop clearing the fields
		// cannot break the check-then-send.
		if (null != h && null != t && t.isAlive()) {
			// Any queued message with the same what is removed first, so at most one is pending
			// per what: calling send(3) twice before the first runs leaves one message, timed by
			// the second call.
			h.removeMessages(msg.what);
			h.sendMessageDelayed(msg, delayMs);
		}
	}

	/**
	 * 启动HandlerThread线程，在其他线程向HandlerThread添加消息并执行
	 * @param info 启动线程时的配置信息
	 * @return 无
	 */
	@Override
	public void start(Bundle info) {
		super.start(info);
		// Repeated start calls reuse the existing thread, so initialize runs once per thread.
		if (null == handlerThread) {
			handlerThread = new HandlerThread(componentName) {
				@Override
				public void onLooperPrepared() {
					initialize();
				}

				@Override
				public void run() {
					AcsStatistic.nativeThreadCheckerUpdate(componentName + "-" + instanceId, 1);
					LogUtil.log(componentName, instanceId + "[HandlerThread] run.");
					super.run();
					release();
					AcsStatistic.nativeThreadCheckerUpdate(componentName + "-" + instanceId, 2);
				}
			};
			handlerThread.start();
			// getLooper blocks until the new thread has prepared its looper, so handler is set
			// before start returns.
			handler = new Handler(handlerThread.getLooper(), this);
		}
	}
}
