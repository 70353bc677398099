/*
 * Static, unbounded pools of FrameSample, AcsPerf and direct ByteBuffer objects, shared by every
 * caller. The obtain methods reuse a pooled object when one is available and allocate a new one
 * otherwise. The recycle methods put objects back unchanged, and frames and perf objects are reset
 * only when they are taken out again.
 */
package com.cylara.acsdk.media;

import com.cylara.acsdk.core.AcsStatistic;
import com.cylara.acsdk.core.AcsStatistic.AcsPerf;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.utils.LogUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 内存池，提供FrameSample等类型数据对象的获取和回收能力
 * */
public final class MemoryPool {

	private static final Queue<FrameSample> frameQueue;
	private static final Queue<AcsPerf> perfQueue;
	private static final Queue<ByteBuffer> bufferQueue;

	static {
		frameQueue = new LinkedBlockingQueue<>();
		perfQueue = new ConcurrentLinkedQueue<>();
		bufferQueue = new ConcurrentLinkedQueue<>();
	}

	/**
	 * 从内存池获取音视频帧对象
	 * @param trackId 设置帧的音视频通道
	 * @return 音视频帧对象
	 * */
	public static FrameSample obtainFrame(int trackId) {
		FrameSample ss = frameQueue.poll();
		if (null != ss) {
			ss.reset();
		} else {
			ss = new FrameSample();
		}
		ss.trackId = trackId;
		return ss;
	}

	/**
	 * 从内存池获取 {@link ByteBuffer}
	 * @param capacity 所需 {@link ByteBuffer} 的最小容量
	 * @see ByteBuffer
	 * */
	public static ByteBuffer obtainBuffer(int capacity) {
		ByteBuffer buffer = bufferQueue.poll();
		// Only the head buffer is checked: if it is too small, it goes back to the tail and a new
		// buffer is allocated, so a request for 4096 with a 2048 head creates a fresh 4096-byte
		// buffer.
		if (null != buffer && buffer.capacity() < capacity) {
			bufferQueue.offer(buffer);
			buffer = null;
		}
		// New buffers are at least 2048 bytes, so a request for 100 gets 2048; clear sets position
		// to 0 and limit to capacity, and calling it through Buffer returns a Buffer, hence the
		// cast back.
		return (ByteBuffer) ((Buffer) (null != buffer ? buffer : ByteBuffer.allocateDirect(Math.max(capacity, 2048)))).clear();
	}

	/**
	 * 从内存池获取性能测量对象
	 * @see AcsPerf
	 * */
	public static AcsPerf obtainPerf() {
		AcsStatistic.AcsPerf perf = perfQueue.poll();
		if (null != perf) {
			perf.reset();
		} else {
			perf = new AcsStatistic.AcsPerf();
		}
		return perf;
	}

	/**
	 * 音视频帧对象回收
	 * @param frame 待回收的帧对象
	 * */
	public static void recycleFrame(FrameSample frame) {
		frameQueue.offer(frame);
	}

	/**
	 * 性能测量对象回收
	 * @param perf 待回收的性能测量对象
	 * */
	public static void recyclePerf(AcsPerf perf) {
		perfQueue.offer(perf);
	}

	/**
	 * {@link ByteBuffer} 回收
	 * @param buffer 待回收的 {@link ByteBuffer}
	 * */
	public static void recycleBuffer(ByteBuffer buffer) {
		bufferQueue.offer(buffer);
	}

	/**
	 * 回收一个队列的对象到内存池
	 * @param queue 待回收的对象队列
	 * */
	public static void recycleAll(Queue queue) {
		// Drains the queue completely; elements of other types are removed but not pooled.
		Object o = queue.poll();
		while (null != o) {
			if (o instanceof FrameSample) {
				recycleFrame((FrameSample) o);
			} else if (o instanceof AcsPerf) {
				recyclePerf((AcsPerf) o);
			} else if (o instanceof ByteBuffer) {
				recycleBuffer((ByteBuffer) o);
			}
			o = queue.poll();
		}
	}

	/**
	 * 打印对象池剩余数量
	 * */
	public static void logPoolSizes() {
		LogUtil.log("Mempool", "mFrameQueue.size() = " + frameQueue.size());
		LogUtil.log("Mempool", "mPerfQueue.size() = " + perfQueue.size());
		LogUtil.log("Mempool", "mBufferQueue.size() = " + bufferQueue.size());
	}

}
