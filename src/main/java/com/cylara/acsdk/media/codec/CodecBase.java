/*
 * Wraps an Android MediaCodec as a track that runs in one of two modes, chosen by the
 * "mediaCodecForceSyncMode" config flag. In async mode, applyConfig installs a
 * MediaCodec.Callback. Its input callback hands free buffer indices to the subclass, and its
 * output callback passes each buffer to handleOutput. In sync mode, startCodec reads the buffer
 * arrays and posts message 110, so drainOutput polls the codec and reposts itself until the track
 * is stopped. Lifecycle steps are posted as numbered messages and dispatched by handleMessage.
 * handleOutput keeps a copy of the codec-config frame, sends it to the listener before anything
 * else, and then forwards later frames with perf timestamps through one reused sample object.
 */
package com.cylara.acsdk.media.codec;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.PerfReporter;
import com.cylara.acsdk.core.AcsStatistic;
import com.cylara.acsdk.core.Clock;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.media.CodecConfigurator;
import com.cylara.acsdk.media.CodecMediaTrack;
import com.cylara.acsdk.media.CodecOwner;
import com.cylara.utils.FileDumper;
import com.cylara.utils.LogUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class CodecBase extends CodecMediaTrack {
    /**
     * Single sample object reused by handleOutput and sendConfig; it is cleared and refilled for
     * every frame sent, so receivers see new contents on the next output.
     */
    public final StreamSample sample = new StreamSample();
    /**
     * When enabled, it receives the valid bytes of each output buffer in handleOutput; release
     * resets it.
     */
    public final FileDumper eventDispatcher = new FileDumper();
    /**
     * Input indices reported free on the async path; feedInput takes them one at a time, and reset
     * and stop clear them because indices from an earlier codec session no longer apply.
     */
    public final BlockingQueue<Integer> freeInputIndices = new LinkedBlockingQueue<>();
    /**
     * Used only in sync mode: set in startCodec, refreshed on INFO_OUTPUT_BUFFERS_CHANGED and
     * nulled by stopInternal, which also turns feedInputNow into a no-op.
     */
    public ByteBuffer[] inputBuffers;
    public ByteBuffer[] outputBuffers;
    public boolean syncMode;
    /**
     * Holds the listener's result from sendConfig; while false, every non-config output triggers
     * another config send instead of being forwarded.
     */
    public boolean configSent;
    /**
     * Created fresh on each start; fillTimestamps uses it to turn presentation times into ticks.
     */
    public Clock clock;
    /**
     * One BufferInfo reused for every dequeue in drainOutput.
     */
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public CodecBase(String tag, int subtype, CodecOwner obj) {
        super(tag, subtype, obj);
        // Copies the track id set by the superclass constructor into the reused sample.
        sample.trackId = trackId;
    }

    @Override
    public void initialize() {
        codec = CodecMediaTrack.createCodec(getCodecName());
    }

    /**
     * State and clock are reset before launchCodec. In sync mode the buffer arrays are read only
     * after the codec has started, which MediaCodec requires, and before message 110 begins the
     * drain loop.
     */
    public void startCodec() {
        running = true;
        sampleSink.reset();
        clock = Clock.create();
        CodecMediaTrack.launchCodec(tag, codec);

        if (syncMode) {
            inputBuffers = codec.getInputBuffers();
            outputBuffers = codec.getOutputBuffers();
            sendMessage(109);
            sendMessage(110);
        }
    }

    /**
     * Steps posted as messages: 100 runs resetState, 101 stopInternal, 102 startCodec, 103
     * onRecreate and 110 one drainOutput pass. Exceptions are logged and the message still counts
     * as handled; unknown codes return false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                try {
                    resetState();
                } catch (Exception e) {
                    LogUtil.error(tag, e.toString());
                    e.printStackTrace();
                }
                break;
            case 101:
                try {
                    stopInternal();
                } catch (Exception e) {
                    LogUtil.error(tag, e.toString());
                    e.printStackTrace();
                }
                break;
            case 102:
                try {
                    startCodec();
                } catch (Exception e) {
                    LogUtil.error(tag, e.toString());
                    e.printStackTrace();
                }
                break;
            case 103:
                try {
                    onRecreate();
                } catch (Exception e) {
                    LogUtil.error(tag, e.toString());
                    e.printStackTrace();
                }
                break;
            case 110:
                try {
                    drainOutput(codec);
                } catch (Exception e) {
                    LogUtil.error(tag, e.toString());
                    e.printStackTrace();
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Clears pending indices and flags, so the next session starts with the config frame unsent
     * and output forwarding allowed; subclasses override this to configure the codec first.
     */
    public boolean resetState() {
        freeInputIndices.clear();
        enabled = false;
        ended = false;
        configSent = false;
        return true;
    }

    public abstract void onRecreate();

    /**
     * Stops first so callbacks and the drain loop see ended set before the codec is released.
     */
    @Override
    public void release() {
        stopInternal();
        CodecMediaTrack.releaseCodec(tag, codec);
        eventDispatcher.reset();
        codec = null;
    }

    /**
     * Called from the async callback for each free input buffer, only while the track has not
     * ended.
     */
    public abstract void onInputBuffer(MediaCodec codec, int index);

    /**
     * Used only in async mode. Both buffer callbacks do nothing once ended is set, and exceptions
     * from subclass code are logged inside the callback.
     */
    public final MediaCodec.Callback createCallback() {
        return new MediaCodec.Callback() {
            @Override
            public void onError(MediaCodec codec, MediaCodec.CodecException e) {
                LogUtil.error(tag, e.toString());
            }

            @Override
            public void onInputBufferAvailable(MediaCodec codec, int index) {
                try {
                    if (!ended) {
                        CodecBase.this.onInputBuffer(codec, index);
                    }
                } catch (Exception e) {
                    LogUtil.error(tag, e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
                try {
                    if (!ended) {
                        ByteBuffer outBuffer = codec.getOutputBuffer(index);
                        CodecBase.this.handleOutput(info, outBuffer);
                        // Released only after handleOutput returns, because the sample and the
                        // dump read the codec-owned buffer directly.
                        codec.releaseOutputBuffer(index, false);
                    }
                } catch (Exception e) {
                    LogUtil.error(tag, e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
                LogUtil.info(tag, "onOutputFormatChanged() " + format);
                listener.onEvent("onOutputFormatChanged", format);
            }
        };
    }

    /**
     * Setting enabled and ended stops handleOutput forwarding, makes the callbacks ignore buffers
     * and ends the drain loop. Zeroing position and limit empties the stored config frame.
     */
    public void stopInternal() {
        running = false;
        enabled = true;
        ended = true;
        ((Buffer) buffer)
                .position(0)
                .limit(0);
        freeInputIndices.clear();
        CodecMediaTrack.stopCodec(tag, codec);
        outputBuffers = null;
        inputBuffers = null;
    }

    /**
     * Asks a running encoder to produce a key frame soon; MediaCodec expects the value 0 for this
     * key.
     */
    public void requestSyncFrame() {
        Bundle params = new Bundle();
        params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
        CodecMediaTrack.setCodecParameters(tag, codec, params);
    }

    /**
     * Sync-mode feeding: it waits up to 2,000,000 µs (2 s) for an input buffer and drops the data
     * if none frees up or the index falls outside the cached array.
     */
    public final void feedInputNow(byte[] data, int length) {
        if (inputBuffers != null && data.length > 0) {
            int inIndex = codec.dequeueInputBuffer(2000000L);
            if (inIndex >= 0 && inIndex < inputBuffers.length) {
                ByteBuffer dstBuf = inputBuffers[inIndex];
                queueInput(inIndex, dstBuf, data, length);
            }
        }
    }

    @Override
    public final void start() {
        sendMessage(102);
    }

    /**
     * Reads the mode flag after the superclass has stored the bundle in config, then queues
     * resetState through message 100. It reports the mode name, for example "MediaCodec-async".
     */
    @Override
    public void configure(Bundle config) {
        super.configure(config);
        syncMode = this.config.getBoolean("mediaCodecForceSyncMode");
        sendMessage(100);
        AcsConfigEx.nativeSetEncodeType(trackId, MediaCodec.class.getSimpleName() + (syncMode ? "-sync" : "-async"));
    }

    /**
     * Returns the first YUV420 semi-planar or planar format in the codec's own order; for example,
     * a list [Flexible, Planar, SemiPlanar] yields Planar. With no capabilities or no match it
     * falls back to semi-planar.
     */
    public int selectColorFormat(String mime) {
        final MediaCodecInfo.CodecCapabilities capabilities = CodecMediaTrack.getCapabilities(mime, true);
        if (capabilities != null) {
            StringBuilder sb = new StringBuilder("colorFormats = ");
            for (int i = 0; i < capabilities.colorFormats.length; ++i) {
                sb.append(capabilities.colorFormats[i]).append(", ");
            }
            // Drops the trailing ", " after the last format.
            sb.setLength(sb.length() - 2);

            LogUtil.info(tag, sb.toString());
            for (int i = 0; i < capabilities.colorFormats.length; ++i) {
                if (capabilities.colorFormats[i] == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar || capabilities.colorFormats[i] == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
                    return capabilities.colorFormats[i];
                }
            }
        }
        return MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
    }

    /**
     * The flags are set before super.stop, so the callbacks and the drain loop stop acting on
     * buffers at once.
     */
    @Override
    public final void stop() {
        enabled = true;
        ended = true;
        super.stop();
    }

    /**
     * Async-mode feeding: it takes one index reported by the callback and drops the data when none
     * is free or length is zero or less. The null check covers the queue being emptied between
     * isEmpty and poll.
     */
    public final void feedInput(byte[] data, int length) {
        if (freeInputIndices.isEmpty() || length <= 0) {
            return;
        }
        Integer inIndex = freeInputIndices.poll();
        if (inIndex == null) {
            return;
        }
        ByteBuffer dstBuf = codec.getInputBuffer(inIndex);
        queueInput(inIndex, dstBuf, data, length);
    }

    /**
     * The subclass writes length bytes of data into dstBuf and queues it at inIndex; both
     * feedInput and feedInputNow call it.
     */
    public abstract void queueInput(int inIndex, ByteBuffer dstBuf, byte[] data, int length);

    /**
     * One polling pass for sync mode, waiting up to 100,000 µs (100 ms) per dequeue. A format
     * change is reported to the listener the same way the async callback does it.
     */
    public final void drainOutput(MediaCodec codec) {
        int outIndex;
        {
            final MediaCodec.BufferInfo info = bufferInfo;
            outIndex = codec.dequeueOutputBuffer(info, 100000);
            switch (outIndex) {
                case MediaCodec.INFO_TRY_AGAIN_LATER:
                    break;
                case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED: {
                    MediaFormat oformat = this.codec.getOutputFormat();
                    LogUtil.info(tag, logPrefix + "INFO_OUTPUT_FORMAT_CHANGED: " + oformat);
                    listener.onEvent("onOutputFormatChanged", oformat);
                    break;
                }
                // Refreshing the cached array keeps later output indices pointing at the right
                // buffers.
                case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                    outputBuffers = codec.getOutputBuffers();
                    break;
                default:
                    if (outIndex >= 0) {
                        ByteBuffer outBuffer = outputBuffers[outIndex];
                        handleOutput(info, outBuffer);
                        codec.releaseOutputBuffer(outIndex, false);
                    }
                    break;
            }
        }
        // keep polling the output queue until the codec is stopped
        if (!enabled && !ended) {
            sendMessage(110);
        }
    }

    /**
     * Narrows the buffer to its valid bytes before dumping or sending; for example, offset 0 and
     * size 1200 give position 0 and limit 1200.
     */
    public final void handleOutput(MediaCodec.BufferInfo info, ByteBuffer outBuffer) {
        ((Buffer) outBuffer)
                .position(info.offset)
                .limit(info.offset + info.size);
        if (eventDispatcher.isEnabled()) {
            eventDispatcher.fwrite(outBuffer);
        }
        // Subtype 3 is treated as the config frame and 1 as a key frame.
        int subtype = CodecMediaTrack.getSampleType(info.flags);
        if (subtype == 3) {
            // The config frame is copied into the track's own buffer so it can be resent after the
            // codec buffer is released; mark and reset restore outBuffer's position after the put
            // advances it.
            LogUtil.info(tag, "CONFIG_FRAME=" + outBuffer.remaining());
            ((Buffer) buffer).clear();
            ((Buffer) outBuffer).mark();
            ((Buffer) buffer.put(outBuffer)).flip();
            ((Buffer) outBuffer).reset();
            sendConfig(info);
        } else {
            if (subtype == 1) {
                LogUtil.info(tag, "KEY_FRAME=" + outBuffer.remaining());
            }
            // Until the listener accepts the config frame, each output resends the stored copy and
            // the current frame is not forwarded.
            if (!configSent) {
                sendConfig(info);
            } else if (!enabled) {
                // sampleSink gets the frame only when it holds data, while the listener is always
                // called.
                StreamSample more = sample;
                more.clear();
                more.data = outBuffer;
                more.subtype = subtype;
                fillTimestamps(more.perf, info);
                if (!more.isEmpty()) {
                    sampleSink.end();
                    sampleSink.send(more);
                }
                listener.sendSample(more);
            }
        }
    }

    /**
     * Sends the stored copy as subtype 3 and keeps the listener's result in configSent, so a
     * failed send makes the next output try again.
     */
    public final void sendConfig(MediaCodec.BufferInfo info) {
        StreamSample more = sample;
        more.clear();
        more.data = buffer;
        more.subtype = 3;
        if (info.presentationTimeUs > 0) {
            fillTimestamps(more.perf, info);
        } else {
            more.perf.ticks[0] = Clock.now();
            PerfReporter.getInstance().report(more.perf, 1);
            PerfReporter.getInstance().report(more.perf, 2);
        }
        configSent = listener.sendSample(more);
        if (!configSent) {
            LogUtil.error(tag, "AcsPlayer.send(CONFIG_FRAME) failed");
        }
    }

    /**
     * Converts microseconds to milliseconds before mapping to clock ticks; for example, 33,366 µs
     * becomes 33 ms. With a zero or negative time, only the current time is stamped and reports 1
     * and 2 are both made.
     */
    public final void fillTimestamps(AcsStatistic.AcsPerf perf, MediaCodec.BufferInfo info) {
        if (info.presentationTimeUs > 0) {
            final long pts = info.presentationTimeUs / 1000L;
            perf.ticks[0] = Clock.now();
            perf.ticks[1] = clock.ptsToTicks(pts);
            PerfReporter.getInstance().report(perf, 2);
        } else {
            perf.ticks[0] = Clock.now();
            PerfReporter.getInstance().report(perf, 1);
            PerfReporter.getInstance().report(perf, 2);
        }
    }

    /**
     * In async mode the callback is installed before configuration, as MediaCodec requires for
     * callback operation. Sync mode leaves it unset, so dequeue calls stay usable.
     */
    public final boolean applyConfig(MediaInfo mi) {
        if (!syncMode) {
            CodecMediaTrack.setCodecCallback(tag, codec, createCallback());
        }
        return CodecConfigurator.configure(codec, mi);
    }

    public final boolean applyConfig(MediaInfo mi, Bundle extra) {
        if (!syncMode) {
            CodecMediaTrack.setCodecCallback(tag, codec, createCallback());
        }
        return CodecConfigurator.configure(codec, mi, extra);
    }

    /**
     * The base track ignores pushed data; VideoEncoder overrides this to feed input.
     */
    @Override
    public boolean handleData(Object data) {
        return false;
    }
}
