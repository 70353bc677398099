/*
 * Plays queued 16-bit PCM audio through an Android AudioTrack. enqueue copies each incoming
 * FrameSample or StreamSample into a pooled sample and buffer and queues it. process takes one
 * sample per call and writes it or discards it, based on the pacer, the mute and enabled flags and
 * a start-up frame countdown; either way the buffer and sample go back to SamplePool. initialize
 * builds and starts the track from the config bundle, and release stops it and recycles anything
 * still queued.
 */
package com.cylara.acsdk.media.view;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.media.Callback2;
import com.cylara.acsdk.media.SamplePool;
import com.cylara.acsdk.media.ThreadComponent;
import com.cylara.utils.LogUtils;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import tech.galvonor.tech.player.FrameDropper;

/**
 * A simple AudioPlayer.
 */
public final class AudioTrackPlayer extends ThreadComponent implements Runnable
{
    private AudioTrack audioTrack = null;
    /**
     * Staging array used only below Lollipop and sized to the track's minimum buffer, so a larger
     * sample is cut to this length there.
     */
    private byte[] pcmBuffer = null;
    private boolean muted = false;
    private final BlockingQueue<FrameSample> frameQueue
            = new LinkedBlockingQueue<FrameSample>();
    private final FrameDropper pacer = new FrameDropper();
    // starts at the sample rate and counts down the frames played so far
    private int sampleRate;
    /**
     * Bytes per PCM frame: two bytes per 16-bit sample times the channel count, e.g. 4 for stereo;
     * it turns a byte length into frames when a sample has no frame count.
     */
    private int bytesPerFrame;

    public AudioTrackPlayer()
    {
        super("AudioTrackPlayer", 1, null);
        registerCallbacks();
    }

// <editor-fold defaultstate="collapsed" desc="register callbacks">
    private void registerCallbacks()
    {
        callbacks.put("setMute", new Callback2()
        {
            @Override
            public void call(Object param)
            {
                if (param instanceof Boolean) {
                    muted = (Boolean) param;
                }
            }
        });
    }
// </editor-fold>

    @Override
    public boolean enqueue(Object obj)
    {
        FrameSample fs = SamplePool.obtainSample(playerId);
        if (obj instanceof FrameSample) {
            fs.copyFrom((FrameSample) obj);
        }
        else {
            // Any object that is not a FrameSample is cast to StreamSample, so another type fails
            // here with ClassCastException.
            StreamSample ss = (StreamSample) obj;
            fs.copyMeta(ss);
            fs.type = ss.type;
            fs.data = ss.data;
        }

        // The payload is copied into a pooled buffer; mark and reset restore the source position
        // that put consumed, so the caller's buffer ends where it started.
        ByteBuffer bb = SamplePool.obtainBuffer(fs.data.remaining());
        fs.data.mark();
        bb.put(fs.data).flip();
        fs.data.reset();
        fs.data = bb;

        return frameQueue.offer(fs);
    }

    private AudioTrack createAudioTrack(Bundle cfg)
    {
        int rate = cfg.getInt("sampleRate");
        final int channelCount = cfg.getInt("channels");
        // Any channel count other than 1 selects stereo output.
        int ch = channelCount == 1
                 ? AudioFormat.CHANNEL_OUT_MONO
                 : AudioFormat.CHANNEL_OUT_STEREO;
        final int min = AudioTrack
                .getMinBufferSize(rate, ch, AudioFormat.ENCODING_PCM_16BIT);
        pcmBuffer = new byte[min];

        sampleRate = rate;
        bytesPerFrame = channelCount << 1;
        LogUtils.logf(TAG, "createAudioTrack sampleRate:%d, channels:%d",
                rate, channelCount);

        return new AudioTrack(
                AudioManager.STREAM_MUSIC, rate, ch,
                AudioFormat.ENCODING_PCM_16BIT, min, AudioTrack.MODE_STREAM);
    }

// <editor-fold defaultstate="collapsed" desc="overrides for ThreadComponent">
    @Override
    public void initialize()
    {
        audioTrack = createAudioTrack(config);
        if (audioTrack != null) {
            audioTrack.play();
        }
    }

    @Override
    public void process()
    {
        FrameSample fs;
        try {
            // With the timeout, process returns within about 100 ms when nothing is queued instead
            // of waiting forever.
            fs = frameQueue.poll(100, TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException e) {
            // rethrow never returns; the throw keyword only satisfies the compiler.
            throw rethrow(e);
        }

        if (fs != null && audioTrack != null) {
            boolean enqueue = !enabled && !muted
                    && pacer.shouldRender(fs, frameQueue.size());
            // Start-up countdown: every sample, played or not, subtracts its frame count, and
            // samples are discarded until the count reaches zero. At 48000 Hz stereo, a 3840-byte
            // sample with samples 0 counts 3840 / 4 = 960 frames, so the 50th such sample reaches
            // 0 and is the first that may play. After that the count stays at or below zero and
            // this block is skipped.
            if (sampleRate > 0) {
                if (fs.samples > 0) {
                    sampleRate = sampleRate - fs.samples;
                }
                else {
                    sampleRate -= (fs.data.remaining() / bytesPerFrame);
                }
                enqueue = (sampleRate <= 0) ? enqueue : false;
            }

            if (enqueue) {
                writeSample(fs);
            }
            else {
                discardSample(fs);
            }
        }
    }

    @Override
    public void configure(Bundle cfg)
    {
        super.configure(cfg);
        AcsConfigEx.nativeSetRenderType(playerId,
                                        AudioTrack.class.getSimpleName());
    }

    @Override
    public void release()
    {
        if (audioTrack != null) {
            LogUtils.log(TAG, "mAudioTrack.stop()");
            audioTrack.stop();
            LogUtils.log(TAG, "mAudioTrack.release()");
            audioTrack.release();
            audioTrack = null;
        }

        if (!frameQueue.isEmpty()) {
            // discard residual samples
            int count = 0;

            FrameSample fs;
            while ((fs = frameQueue.poll()) != null) {
                ++count;

                if (fs.data != null) {
                    SamplePool.recycleBuffer(fs.data);
                    fs.data = null;
                }

                SamplePool.recycleSample(fs);
            }

            LogUtils.logf(TAG, "there are still %d entries in queue " +
                                    "that not presented.", count);
        }

        pcmBuffer = null;
    }
// </editor-fold>

    private void writeSample(FrameSample fs)
    {
        int length = fs.data.remaining();

        fs.data.mark();
        if (!enabled && !muted) {
            // From API 21 the ByteBuffer is written directly in blocking mode. Older versions copy
            // through pcmBuffer and write at most its length: with a 3000-byte minimum buffer,
            // only 3000 bytes of a 5000-byte sample are written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                audioTrack.write(fs.data, length, AudioTrack.WRITE_BLOCKING);
            }
            else {
                if (length > pcmBuffer.length) {
                    length = pcmBuffer.length;
                }
                fs.data.get(pcmBuffer, 0, length);
                audioTrack.write(pcmBuffer, 0, length);
            }
        }
        // Restores the position that write or get advanced before the buffer returns to the pool.
        fs.data.reset();

        SamplePool.recycleBuffer(fs.data);
        fs.data = null;

        SamplePool.recycleSample(fs);
    }

    private void discardSample(FrameSample fs)
    {
        SamplePool.recycleBuffer(fs.data);
        fs.data = null;
        SamplePool.recycleSample(fs);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at the call site, so the checked exception passes
        // through without a throws clause.
        throw (T) thrown;
    }
}
