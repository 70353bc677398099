/*
 * Decodes a stream of compressed samples through an Android MediaCodec, in either synchronous or
 * asynchronous mode depending on the "mediaCodecForceSyncMode" config value. Work runs as numbered
 * actions through handleMessage: 100 sets the codec up, 103 calls onStart, 104 drains output in
 * sync mode, and 101 releases. queueSample feeds input. In async mode it takes buffer indexes that
 * the codec callback places on indexQueue; in sync mode it dequeues buffers directly. A stored
 * config frame is injected before the first sample, and one performance record per queued sample
 * waits in perfQueue until a decoded output takes it.
 */
package com.cylara.acsdk.media.codec;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import com.cylara.acsdk.adapter.AcsAdapter;
import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.core.AcsCore;
import com.cylara.acsdk.core.AcsStatistic;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.media.CodecConfigurator;
import com.cylara.acsdk.media.CodecMediaTrack;
import com.cylara.acsdk.media.CodecOwner;
import com.cylara.acsdk.media.PerfPool;
import com.cylara.utils.Logger;
import tech.galvonor.tech.player.RecorderCallback;
import tech.galvonor.tech.stech.TraceLog;

import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Base decoder track; subclasses supply onConfigure, which must configure codec (for example
 * through prepareWith), and onStart, which runs for each reset request.
 */
@TargetApi(21)
// Android API >= 21
public abstract class MediaCodecDecoder extends CodecMediaTrack {

    /**
     * Read from config in configure and fixed afterwards; it selects queueSync and the drainOutput
     * loop, or queueAsync with the MediaCodec callback.
     */
    public boolean syncMode;
    /**
     * FIFO of per-sample performance records, offered in trackPerf and taken by applyPerf, so each
     * decoded output is paired with the oldest record still waiting.
     */
    public final Queue<AcsStatistic.AcsPerf> perfQueue = new LinkedBlockingQueue<>();
    /**
     * Async-mode free input buffer indexes, added by onInputBufferAvailable and taken by
     * queueAsync; a negative entry is a stop marker.
     */
    private final BlockingQueue<Integer> indexQueue = new LinkedBlockingQueue<>();
    /**
     * Monitor that queueSync waits on until setupCodec has fetched the sync-mode input buffers.
     */
    private final Object lock = new Object();
    /**
     * Reused by every drainOutput call to receive offset, size and flags of the dequeued output.
     */
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * The same object is filled and passed to mListener for every output frame and format change.
     */
    public final FrameSample outputSample = new FrameSample();
    /**
     * Sync-mode buffer arrays from getInputBuffers and getOutputBuffers; null until setupCodec
     * succeeds and again after handleRelease.
     */
    private ByteBuffer[] inputBuffers;
    private ByteBuffer[] outputBuffers;
    /**
     * True only while a queueSync caller is inside lock.wait, so setupCodec and onStop notify only
     * when someone is waiting.
     */
    private boolean waitingForLock;
    public boolean pendingKeyFrame;
    /**
     * Uptime of the first key frame queued since the last setupCodec; zero means none yet.
     */
    public long firstFrameTimeMs;
    /**
     * Set when a reset action is pending; while true, queueAsync and queueSync refuse samples and
     * no first-render notification is sent.
     */
    public boolean resetting;
    /**
     * Set false in initialize and true after the first released video output, so
     * onFrameRendered(true) fires once per initialize.
     */
    public boolean renderNotified;
    public RecorderCallback listener2;

    public MediaCodecDecoder(String tag, int type, CodecOwner owner) {
        super(tag, type, owner);
    }

    /**
     * Empties buffer (position and limit 0) so that no config frame is injected until a real one
     * is stored, then posts action 100 so setup runs through handleMessage.
     */
    @Override
    public final void configure(Bundle args) {
        super.configure(args);
        buffer.position(0).limit(0);
        syncMode = config.getBoolean("mediaCodecForceSyncMode");
        sendAction(100);
        AcsConfigEx.nativeSetDecodeType(trackId, MediaCodec.class.getSimpleName() + (syncMode ? "-sync" : "-async"));
        AcsConfigEx.nativeSetRenderType(trackId, tag);
    }

    /**
     * Setting both enabled and ended makes both queue methods refuse samples and stops drainOutput
     * from rescheduling itself.
     */
    @Override
    public final void markEnded() {
        enabled = true;
        ended = true;
        super.markEnded();
    }

    @Override
    public final void onFlush() {
    }

    /**
     * In sync mode, wakes a queueSync blocked on lock so it can see the new state, then stops the
     * codec. In async mode, a marker is added only when the queue is empty, so a waiting
     * queueAsync returns at once instead of after its 2 second timeout.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (syncMode) {
            if (waitingForLock) {
                synchronized (lock) {
                    lock.notify();
                }
            }
            MediaCodec codec = this.codec;
            if (codec != null) {
                stopCodec(tag, codec);
            }
        } else if (indexQueue.isEmpty()) {
            indexQueue.add(-1); //解除indexQueue.poll()等待, queueAsync()检测到-1, 将不入队
        }
    }

    /**
     * When the sample is refused, every pending perf record is dropped as well, since their
     * pairing with future outputs would no longer hold.
     */
    @Override
    public boolean queueSample(Object sample0) {
        StreamSample sample = (StreamSample) sample0;
        boolean queued = syncMode ? queueSync(sample) : queueAsync(sample);
        if (!queued) {
            dropPerfQueue();
            AcsAdapter.getInstance().tracePerf(trackId, sample.perf, 5);
        }
        return queued;
    }

    public boolean isVideoTrack() {
        return AcsCore.isVideo(trackId);
    }

    /**
     * Traces each waiting record with code 5 and returns it to PerfPool, leaving perfQueue empty.
     */
    public final void dropPerfQueue() {
        Logger.warn(tag, "-- dropPerfQueue --" + enabled + "," + ended + "," + resetting);
        AcsStatistic.AcsPerf perf;
        while ((perf = perfQueue.poll()) != null) {
            AcsAdapter.getInstance().tracePerf(trackId, perf, 5);
            PerfPool.recycle(perf);
        }
    }

    /**
     * Bit 2 of frameFlags marks that a config frame has been queued to the codec; bit 1 marks that
     * a key frame has been queued.
     */
    public boolean hasConfigFlag() {
        return (frameFlags & 2) == 2;
    }

    public boolean hasKeyFrameFlag() {
        return (frameFlags & 1) == 1;
    }

    /**
     * Clears state left by any earlier codec session, including stale async buffer indexes, so
     * they are not reused with the new session. Because of short-circuit evaluation, startCodec
     * runs only when onConfigure returns true. On failure, handleMessage asks for a reset.
     */
    public boolean setupCodec() {
        Logger.info(tag, logPrefix + "[handleSetup] enter");
        indexQueue.clear();
        sampleSink.reset();
        boolean result;
        frameFlags = 0;
        firstFrameTimeMs = 0L;
        if (!(result = onConfigure(config) && startCodec(tag, codec))) {
            Logger.info(tag, logPrefix + "[handleSetup] leave, result=" + result);
            return false;
        }
        configured = true;
        // Closes the "initDecoder" statistic that initialize opened for video tracks.
        if (AcsCore.isVideo(trackId)) {
            AcsAdapter.getInstance().onDecoderReady();
            AcsStatistic.statsStreamingEnd("initDecoder");
        }
        // Sync mode has no callbacks, so the buffer arrays are fetched here and action 104 starts
        // the polling loop in drainOutput.
        if (syncMode) {
            inputBuffers = codec.getInputBuffers();
            outputBuffers = codec.getOutputBuffers();
            sendAction(104);
        }
        if (syncMode && waitingForLock) {
            synchronized (lock) {
                Logger.info(tag, "mLock.notify()");
                lock.notify();
            }
        }
        Logger.info(tag, logPrefix + "[handleSetup] leave, result=" + result);
        return result;
    }

    /**
     * Tries createCodec up to three times, running a garbage collection and sleeping one second
     * after each failure. The interrupt check comes before createCodec in the loop condition, so
     * an interrupted thread makes no further attempts. With no codec, the track is marked ended
     * and refuses all samples.
     */
    @Override
    public void initialize() {
        if (AcsCore.isVideo(trackId)) {
            AcsStatistic.statsStreamingBegin("initDecoder");
        }
        for (int i = 0; i < 3 && !Thread.currentThread().isInterrupted() && (codec = createCodec(getCodecName())) == null; i++) {
            try {
                Logger.info(tag, " -- System.gc() --");
                System.gc();
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (Exception e) {
            }
        }
        if (codec == null) {
            enabled = true;
            ended = true;
        } else if (AcsCore.isVideo(trackId) && listener2 != null) {
            renderNotified = false;
            listener2.onFrameRendered(false);
        }
    }

    /**
     * Does nothing once ended or without a codec. A second request while one is pending is ignored
     * unless force is set. Action 103 is posted 100 ms later, and resetting reflects whether that
     * action is actually queued.
     */
    public final void resetCodec(boolean force) {
        if (!ended && codec != null) {
            if (resetting && !force) {
                Logger.warn(tag, "--- already resetting ---");
            } else {
                Logger.info(tag, "--- ACTION_RESET_CODEC ---" + force);
                sendActionDelayed(103, 100L);
                resetting = hasAction(103);
            }
        }
    }

    public final void requestReset() {
        resetCodec(false);
    }

    /**
     * Tears down the current codec session but keeps the MediaCodec object, so setupCodec can
     * configure it again.
     */
    public void handleRelease() {
        Logger.info(tag, logPrefix + "[handleRelease] enter");
        indexQueue.clear();
        configured = false;
        frameFlags = 0;
        outputBuffers = null;
        inputBuffers = null;
        stopCodec(tag, codec);
        dropPerfQueue();
        Logger.info(tag, logPrefix + "[handleRelease] leave");
    }

    /**
     * Unlike handleRelease, also releases the MediaCodec and clears codec, so initialize must
     * create a new one before further use.
     */
    @Override
    public void release() {
        handleRelease();
        PerfPool.recycleAll(perfQueue);
        releaseCodec(tag, codec);
        codec = null;
    }

    public abstract void onStart();

    /**
     * Each action catches its own exceptions. Setup and drain failures request a reset. An
     * exception in onStart forces another reset even though one is already marked as pending.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                try {
                    if (!setupCodec()) {
                        requestReset();
                    }
                } catch (Exception e) {
                    Logger.error(tag, e.toString());
                    e.printStackTrace();
                    requestReset();
                }
                return true;
            case 101:
                try {
                    handleRelease();
                } catch (Exception e) {
                    Logger.error(tag, e.toString());
                    e.printStackTrace();
                }
                return true;
            case 103:
                try {
                    onStart();
                } catch (Exception e) {
                    Logger.error(tag, e.toString());
                    e.printStackTrace();
                    resetCodec(true);
                }
                return true;
            case 104:
                try {
                    drainOutput(codec);
                } catch (Exception e) {
                    Logger.error(tag, e.toString());
                    e.printStackTrace();
                    requestReset();
                }
                return true;
        }
        return false;
    }

    /**
     * Async-mode callbacks, which run on the codec's callback thread rather than the thread that
     * calls queueAsync.
     */
    public final MediaCodec.Callback createCallback() {
        return new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(MediaCodec codec, int id) {
                try {
                    if (!hasConfigFlag() && buffer.remaining() > 0) {
                        // Feed the stored config frame before any sample
                        ByteBuffer inputBuffer = MediaCodecDecoder.this.codec.getInputBuffer(id);
                        // After put, buffer's position equals its limit; flip sets the limit back
                        // to that end and the position to 0, so the same config bytes can be
                        // injected again after a reset clears frameFlags. The injected buffer
                        // index is not added to indexQueue because it has been used.
                        inputBuffer.clear();
                        inputBuffer.put(buffer);
                        buffer.flip();
                        int len = inputBuffer.position();
                        frameFlags |= 2;
                        Logger.info(tag, logPrefix + "injectConfigFrame " + len);
                        MediaCodecDecoder.this.codec.queueInputBuffer(id, 0, len, 0L, 2);
                    } else {
                        indexQueue.add(id);
                    }
                } catch (Exception e) {
                    Logger.error(tag, e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onOutputBufferAvailable(MediaCodec codec, int id, MediaCodec.BufferInfo info) {
                try {
                    // After the track has ended, outputs are returned to the codec without
                    // rendering or delivery.
                    if (!ended) {
                        ByteBuffer outputBuffer = codec.getOutputBuffer(id);
                        sampleSink.addOutput();
                        onOutputBuffer(outputBuffer, info);
                        // For video the output is rendered to the configured surface; for audio it
                        // is only returned.
                        codec.releaseOutputBuffer(id, isVideoTrack());
                        if (!renderNotified && !resetting && AcsCore.isVideo(trackId) && listener2 != null) {
                            renderNotified = true;
                            listener2.onFrameRendered(true);
                        }
                    } else {
                        codec.releaseOutputBuffer(id, false);
                    }
                } catch (Exception e) {
                    Logger.error(tag, e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(MediaCodec codec, MediaCodec.CodecException e) {
                Logger.info(tag, logPrefix + "onError: " + e.toString());
                requestReset();
            }

            @Override
            public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
                Logger.info(tag, logPrefix + "INFO_OUTPUT_FORMAT_CHANGED: " + format);
                onFormatChanged(format);
            }
        };
    }

    /**
     * In async mode the callback must be set before the codec is configured, so setCodecCallback
     * runs first.
     */
    public final boolean prepareWith(MediaInfo info) {
        if (!syncMode) {
            setCodecCallback(tag, codec, createCallback());
        }
        return CodecConfigurator.configure(codec, info);
    }

    public final boolean prepareWithSurface(Surface surface, MediaInfo info, Bundle args) {
        if (!syncMode) {
            setCodecCallback(tag, codec, createCallback());
        }
        return CodecConfigurator.configureSurface(codec, surface, info, args);
    }

    /**
     * Config frames are traced at once and get no queue entry, so they never take an output's perf
     * slot. Samples whose perf is disabled are not tracked at all.
     */
    public final void trackPerf(StreamSample sample) {
        if (sample.isConfigFrame()) {
            AcsAdapter.getInstance().tracePerf(trackId, sample.perf, 5);
        } else if (!sample.isPerfDisabled()) {
            AcsStatistic.AcsPerf perf = PerfPool.obtain();
            perf.copyFrom(sample.perf);
            // Only the first three samples by index, 0 to 2, are written to the trace log.
            if (perf.index < 3) {
                if (AcsCore.isAudio(perf.trackId)) {
                    TraceLog.getInstance().log("decode audio:%d, %d, %d", perf.index, perf.streamType, perf.datalen);
                } else if (AcsCore.isVideo(perf.trackId)) {
                    TraceLog.getInstance().log("decode video:%d, %d, %d", perf.index, perf.streamType, perf.datalen);
                }
            }
            AcsAdapter.getInstance().stampPerf(perf, 5);
            perfQueue.offer(perf);
        }
    }

    /**
     * A config frame is stored in buffer even when it is refused afterwards, so it can still be
     * injected after a later setup.
     */
    public final boolean queueAsync(StreamSample sample) {
        if (sample.isConfigFrame()) {
            sample.copyTo(buffer);
        }
        if (enabled || ended || resetting) {
            return false;
        }
        // Example: a video track whose first sample is a non-key frame, before any key frame has
        // been queued, is refused here with "asyncInputError-1:".
        if (!canAcceptSample(sample)) {
            reportError("asyncInputError-1:", sample);
            return false;
        }
        try {
            // Blocks up to 2 seconds for a free input buffer; on timeout the sample is dropped and
            // reported.
            Integer index = indexQueue.poll(2000, TimeUnit.MILLISECONDS);
            if (index == null) {
                reportError("asyncInputError-2:", sample);
                return false;
            }
            // Flags are checked again because stop, end or a reset may have happened during the
            // wait.
            if (enabled || ended || resetting || index < 0) {
                return false;
            }
            if (sample.isConfigFrame()) {
                frameFlags |= 2;
                Logger.info(tag, logPrefix + "CONFIG_FRAME=" + sample.data.remaining());
            } else if (sample.isKeyFrame()) {
                pendingKeyFrame = false;
                if (firstFrameTimeMs == 0L) {
                    firstFrameTimeMs = SystemClock.uptimeMillis();
                }
                frameFlags |= 1;
                Logger.info(tag, logPrefix + "KEY_FRAME=" + sample.data.remaining());
            }
            // Only key and reference frames are recorded in sampleSink; other frames still go to
            // the codec.
            if (sample.isKeyFrame() || sample.isRefFrame()) {
                sampleSink.addInput(sample);
                sampleSink.commitInput();
            }
            ByteBuffer inputBuffer = codec.getInputBuffer(index);
            sample.copyTo(inputBuffer);
            trackPerf(sample);
            int flags = toSampleType(sample.subtype);
            codec.queueInputBuffer(index, 0, inputBuffer.remaining(), 0L, flags);
        } catch (Exception e) {
            reportError("asyncInputError-3:", sample);
            return false;
        }
        return true;
    }

    /**
     * Same flow as queueAsync, except that the buffer comes from dequeueInputBuffer and the config
     * frame is injected here rather than in a callback.
     */
    public final boolean queueSync(StreamSample sample) {
        if (sample.isConfigFrame()) {
            sample.copyTo(buffer);
        }
        if (enabled || ended || resetting) {
            return false;
        }
        // Checked a second time under lock so that a notify sent between the first check and wait
        // is not missed; the wait is capped at 1 second.
        if (inputBuffers == null) {
            // Wait for setupCodec() to fetch the input buffers
            synchronized (lock) {
                if (inputBuffers == null) {
                    try {
                        waitingForLock = true;
                        Logger.info(tag, "mLock.wait()");
                        lock.wait(1000);
                    } catch (Exception e) {
                    } finally {
                        waitingForLock = false;
                    }
                }
            }
        }
        if (!canAcceptSample(sample) || inputBuffers == null) {
            reportError("syncInputError-1:", sample);
            return false;
        }
        try {
            // The timeout is in microseconds: 2,000,000 us, or 2 seconds.
            int index = codec.dequeueInputBuffer(2 * 1000 * 1000);
            if (index < 0) {
                reportError("syncInputError-2:", sample);
                return false;
            }
            if (enabled || ended || resetting) {
                return false;
            }
            if (sample.isConfigFrame()) {
                frameFlags |= 2;
                Logger.info(tag, logPrefix + "CONFIG_FRAME=" + sample.data.remaining());
            } else if (sample.isKeyFrame()) {
                pendingKeyFrame = false;
                if (firstFrameTimeMs == 0L) {
                    firstFrameTimeMs = SystemClock.uptimeMillis();
                }
                frameFlags |= 1;
                Logger.info(tag, logPrefix + "KEY_FRAME=" + sample.data.remaining());
            }
            if (sample.isKeyFrame() || sample.isRefFrame()) {
                sampleSink.addInput(sample);
                sampleSink.commitInput();
            }
            // The sync-mode array fetched in setupCodec, indexed by the dequeued slot.
            ByteBuffer inputBuffer = inputBuffers[index];
            // No config frame has been queued yet, so this buffer carries the stored config with
            // the codec-config flag (2). queueSync() then runs again and dequeues a fresh buffer
            // for the sample itself. The flag is set before that call, so the injection happens
            // only once.
            if (!hasConfigFlag() && !sample.isConfigFrame()) {
                // Feed the stored config frame first, then queue the sample again
                inputBuffer.clear();
                inputBuffer.put(buffer);
                buffer.flip();
                int len = inputBuffer.position();
                frameFlags |= 2;
                Logger.info(tag, logPrefix + "injectConfigFrame " + len);
                codec.queueInputBuffer(index, 0, len, 0L, 2);
                return queueSync(sample);
            }
            sample.copyTo(inputBuffer);
            trackPerf(sample);
            int flags = toSampleType(sample.subtype);
            codec.queueInputBuffer(index, 0, inputBuffer.remaining(), 0L, flags);
        } catch (Exception e) {
            reportError("syncInputError-3:", sample);
            return false;
        }
        return true;
    }

    /**
     * Polls for at most 100 ms (100,000 us) and then posts action 104 again while the track is
     * active, so output keeps draining on the handler thread.
     */
    public final void drainOutput(MediaCodec codec) {
        int outIndex = codec.dequeueOutputBuffer(bufferInfo, 100L * 1000L);
        switch (outIndex) {
            case MediaCodec.INFO_TRY_AGAIN_LATER:
                break;
            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                MediaFormat format = this.codec.getOutputFormat();
                Logger.info(tag, logPrefix + "INFO_OUTPUT_FORMAT_CHANGED: " + format);
                onFormatChanged(format);
                break;
            case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                // The old array no longer matches the codec's buffers, so it is fetched again
                // before any index is used with it.
                outputBuffers = codec.getOutputBuffers();
                break;
            default:
                if (outIndex >= 0) {
                    // An output that arrives before the arrays exist, or after the track has
                    // ended, is still released below so the codec does not run out of buffers.
                    if (!ended && outputBuffers != null) {
                        ByteBuffer outBuffer = outputBuffers[outIndex];
                        sampleSink.addOutput();
                        onOutputBuffer(outBuffer, bufferInfo);
                    }
                    codec.releaseOutputBuffer(outIndex, isVideoTrack());
                    if (!renderNotified && !resetting && AcsCore.isVideo(trackId) && listener2 != null) {
                        renderNotified = true;
                        listener2.onFrameRendered(true);
                    }
                }
        }
        if (!enabled && !ended) {
            sendAction(104);
        }
    }

    public abstract boolean onConfigure(Bundle args);

    /**
     * The perf record is taken even when buffer is null, so perfQueue stays in step with outputs.
     * Example: offset 16 and size 4096 give position 16 and limit 4112.
     */
    public void onOutputBuffer(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        applyPerf(outputSample);
        if (buffer != null) {
            buffer.position(info.offset).limit(info.offset + info.size);
            outputSample.data = buffer;
            mListener.onFrame(outputSample);
        }
    }

    /**
     * The assignment inside the condition sets outputSample.trackId before the audio or video
     * parser fills in the format fields.
     */
    public void onFormatChanged(MediaFormat format) {
        if (AcsCore.isAudio(outputSample.trackId = trackId)) {
            TraceLog.getInstance().log("audioFormat:" + format);
            CodecMediaTrack.parseAudioFormat(format, outputSample);
        } else if (AcsCore.isVideo(trackId)) {
            TraceLog.getInstance().log("videoFormat:" + format);
            CodecMediaTrack.parseVideoFormat(format, outputSample);
            codec.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        }
        mListener.onEvent("onOutputFormatChanged", format);
    }

    /**
     * The "play" trace lines stop once sampleSink reports three or more submitted frames. The
     * record's values are copied into sample before it goes back to the pool.
     */
    public final void applyPerf(FrameSample sample) {
        AcsStatistic.AcsPerf perf = perfQueue.poll();
        if (perf != null) {
            if (sampleSink.submittedFrames < 3L) {
                if (AcsCore.isAudio(trackId)) {
                    TraceLog.getInstance().log("play audio:%d, %d, %d", perf.index, perf.streamType, perf.datalen);
                } else if (AcsCore.isVideo(trackId)) {
                    TraceLog.getInstance().log("play video:%d, %d, %d", perf.index, perf.streamType, perf.datalen);
                }
            }
            AcsAdapter.getInstance().finishPerf(trackId, perf, 6);
            sample.perf.copyFrom(perf);
            PerfPool.recycle(perf);
        }
    }

    /**
     * Audio needs a queued config frame (or this one to be config). Video needs a key frame
     * already queued, or this one to be config or key. Other tracks accept everything.
     */
    public boolean canAcceptSample(StreamSample sample) {
        if (AcsCore.isAudio(trackId)) {
            return hasConfigFlag() || sample.isConfigFrame();
        } else if (AcsCore.isVideo(trackId)) {
            return hasKeyFrameFlag() || sample.isConfigFrame() || sample.isKeyFrame();
        }
        return true;
    }

    public void reportError(String s, StreamSample sample) {
        // Hook for subclasses
    }
}
