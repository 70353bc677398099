/*
 * Counts frames and bytes for one stream, detects gaps in both arrival time and frame timestamps,
 * and logs frame rate and bitrate once per report window. onFrame does all the accounting. The
 * submitted and decoded counters are bumped separately and appear in the log only when both are
 * non-zero, together with their difference.
 */
package com.cylara.acsdk.media;

import com.cylara.acsdk.core.Clock;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.utils.LogUtil;

public final class FrameRateStats {

	private final String tag;
	private final int freezeThresholdMs;

	private long sampleCount;
	private long totalBytes;
	private long lastFrameTimeMs;
	private long lastTicks;
	private long windowFrames;
	private long windowBytes;
	private long windowStartMs;
	private long freezeCount;
	private long freezeCountWindow;
	private long longFreezeCount;
	private long longFreezeWindow;

	public long submittedFrames;
	public long decodedFrames;
	public boolean logEnabled = true;
	public int reportIntervalMs = 30_000;

	public FrameRateStats(String tag, int mediaType) {
		this.tag = tag;
		// A gap counts as a freeze at 200 ms for media type 1 and at 500 ms for any other type.
		freezeThresholdMs = (mediaType == 1) ? 200 : 500;
	}

	public void reset() {
		lastFrameTimeMs = lastTicks = sampleCount = totalBytes = 0;
		windowFrames = windowBytes = windowStartMs = 0;
		freezeCount = freezeCountWindow = 0;
		longFreezeCount = longFreezeWindow = 0;
		submittedFrames = decodedFrames = 0;
	}

	public void onFrameSubmitted() {
		submittedFrames++;
	}

	public void onFrameDecoded() {
		decodedFrames++;
	}

	public long pendingFrames() {
		return submittedFrames - decodedFrames;
	}

	/**
	 * 帧数据统计
	 *
	 * @param ticks 帧数据时间戳，单位为ms
	 * @param length 帧数据长度,单位是byte
	 * */
	public void onFrame(long ticks, long length) {
		long now = Clock.now();
		// Zero means unset, so the first frame seeds these and is never counted as a freeze
		// itself; a first frame with ticks 0 leaves lastTicks unset until a non-zero value
		// arrives.
		if (lastFrameTimeMs <= 0) lastFrameTimeMs = now;
		if (lastTicks <= 0) lastTicks = ticks;
		if (windowStartMs <= 0) windowStartMs = now;

		sampleCount++;
		totalBytes += length;
		windowFrames++;
		windowBytes += length;

		if (now - lastFrameTimeMs >= freezeThresholdMs) {
			freezeCount++;
			freezeCountWindow++;
		}
		// Timestamp gaps are measured separately from arrival gaps; a timestamp going backwards
		// gives a negative difference and never counts.
		if (ticks - lastTicks >= freezeThresholdMs) {
			longFreezeCount++;
			longFreezeWindow++;
		}
		lastFrameTimeMs = now;
		lastTicks = ticks;

		long dt = now - windowStartMs;
		// Example: 900 frames and 3,750,000 bytes over dt 30,001 ms give frmRate 29 and brKbps
		// 999, since bits divided by milliseconds is kilobits per second.
		if (dt > reportIntervalMs) {
			long frmRate = windowFrames * 1000 / dt;
			long brKbps = (windowBytes << 3) / dt;

			if (logEnabled) {
				if (submittedFrames > 0 && decodedFrames > 0) {
					LogUtil.logFormat(tag, "frmRate=%d,brKbps=%d,freeze=(%d,%d),(%d,%d),frmCount=(%d,%d,%d)",
							frmRate, brKbps, freezeCount, freezeCountWindow, longFreezeCount, longFreezeWindow,
							submittedFrames, decodedFrames, pendingFrames());
				} else {
					LogUtil.logFormat(tag, "frmRate=%d,brKbps=%d,freeze=(%d,%d),(%d,%d)",
							frmRate, brKbps, freezeCount, freezeCountWindow, longFreezeCount, longFreezeWindow);
				}
			}
			// Only the window counters reset; freezeCount and longFreezeCount keep accumulating
			// until reset().
			windowStartMs = now;
			windowBytes = windowFrames = 0;
			longFreezeWindow = freezeCountWindow = 0;
		}
	}

	public void onSubmitted(String sn) {
		decodedFrames++;
		// Masking with 0x3FF is zero when the low ten bits are clear, so this logs on every 1024th
		// call.
		if (logEnabled && 0 == (decodedFrames & 0x3FF)) {
			LogUtil.logFormat(tag, "frmCount=(%d,%d,%d) %s", submittedFrames, decodedFrames, pendingFrames(), sn);
		}
	}

	/**
	 * 帧数据统计
	 *
	 * @param sample 帧数据信息
	 * */
	public void onFrame(StreamSample sample) {
		onFrame(sample.perf.ticks[2], sample.data.remaining());
	}

}
