/*
 * Captures microphone PCM with AudioRecord and feeds it to an audio encoder built on CodecBase.
 * resetState fills the audio MediaInfo from the mic profile, configures the codec, creates the
 * AudioRecord and attaches echo cancelling and noise suppression to its session. In sync mode,
 * readAudio reads and feeds one buffer per message 109; in async mode, onInputAvailable reads
 * straight into each free codec input buffer and first hands a copy of the PCM to the registered
 * record listener. releaseSource stops and frees the recorder and effects.
 */
package com.cylara.acsdk.media.recorder;

import android.annotation.TargetApi;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Message;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.RecordAdapter;
import com.cylara.acsdk.core.Clock;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.media.Callback2;
import com.cylara.acsdk.media.CodecMediaTrack;
import com.cylara.acsdk.media.CodecOwner;
import com.cylara.acsdk.media.codec.CodecBase;
import com.cylara.utils.LogUtil;
import sdk.device.profile.DeviceProfiles;
import sdk.device.profile.perf.MicProfile;
import tech.galvonor.tech.player.PlayerStateListener;

import java.nio.ByteBuffer;

@TargetApi(21)
public final class MicrophoneRecorder extends CodecBase {
    private final FrameSample frameSample = new FrameSample();
    private final AudioEffects audioEffects = new AudioEffects();
    private int bufferSize;
    /**
     * Holds one read of PCM; its length sets both the AudioRecord read size and the frameSample
     * copy buffer.
     */
    private byte[] pcmBuffer;
    private AudioRecord audioRecord;
    private PlayerStateListener recordCallback;

    public MicrophoneRecorder(CodecOwner listener) {
        super("MicrophoneRecorder", 1, listener);
        registerCallbacks();
    }

    private void readAudio() {
        // Only the sync path pulls audio here; async mode reads in onInputAvailable.
        if (ended || !syncMode) {
            return;
        }

        try {
            int ret = audioRecord.read(pcmBuffer, 0, pcmBuffer.length);
            feedSync(pcmBuffer, ret);
            // Message 109 is posted again only while the track is disabled and not ended.
            if (!enabled && !ended) {
                postEvent(109);
            }
        } catch (Exception e) {
            LogUtil.warn(tag, e.toString());
            e.printStackTrace();
        }
    }

    private void registerCallbacks() {

        handlers.put("setRecordCallback", new Callback2() {
            @Override
            public void call(Object args) {
                // Unlike the camera recorder, any non-listener argument, null included, clears the
                // listener.
                if (args instanceof PlayerStateListener) recordCallback = (PlayerStateListener) args;
                else recordCallback = null;
            }
        });
    }

    private void applyAudioConfig(MediaInfo info) {
        final MicProfile
                m = DeviceProfiles.getInstance().getMicPerf();
        // Profile values replace the config only when positive; bitrate then defaults to 16 if
        // still unset.
        if (m.sampleRate > 0) info.sampleRate = m.sampleRate;
        if (m.channels > 0) info.channels = m.channels;
        if (m.bitrate > 0) info.bitrate = m.bitrate;
        if (info.bitrate <= 0) info.bitrate = 16;
        info.codec = 61;
        LogUtil.debug(tag, "sampleRate=" + m.sampleRate + "," + info.sampleRate + " channels=" + m.channels + "," + info.channels +
                " bitrate=" + m.bitrate + "," + info.bitrate);
    }

    // overridden methods

    @Override
    public void startCodec() {
        if (started) {
            return;
        }
        super.startCodec();
        CodecMediaTrack.startRecording(tag, audioRecord);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 109) {
            readAudio();
        }
        return super.handleMessage(msg);
    }

    @Override
    public boolean resetState() {
        final MediaInfo info = new MediaInfo().readFrom(trackId, config);
        applyAudioConfig(info);
        if (!configureAudio(info)) {
            return false;
        }

        // One channel records mono; any other count records stereo.
        final int channelCfg = info.channels == 1 ?
                AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        final int minBufferSize = AudioRecord.getMinBufferSize(info.sampleRate, channelCfg, AudioFormat.ENCODING_PCM_16BIT);
        // 1024 samples per channel at 2 bytes each for 16-bit PCM: mono gives 2048 bytes, stereo
        // 4096.
        bufferSize = (info.channels * 1024);

        bufferSize = bufferSize << 1;
        pcmBuffer = new byte[bufferSize];
        frameSample.data = ByteBuffer.allocateDirect(bufferSize);

        // The platform minimum goes to AudioRecord as its internal buffer size, separate from the
        // per-read size above.
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                info.sampleRate, channelCfg, AudioFormat.ENCODING_PCM_16BIT, minBufferSize);
        // A recorder that failed to initialize is freed and reported as false before any effect is
        // attached to it.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            CodecMediaTrack.releaseAudioRecord(tag, audioRecord);
            audioRecord = null;
            LogUtil.warn(tag, "AudioRecord.getState() != AudioRecord.STATE_INITIALIZED");
            return false;
        }

        // audio enhance
        audioEffects.setEchoCancelerEnabled(true);
        audioEffects.setNoiseSuppressorEnabled(true);
        audioEffects.attach(audioRecord.getAudioSessionId());

        RecordAdapter.getInstance().onAudioConfigured(info);
        return super.resetState();
    }

    @Override
    public void releaseSource() {
        super.releaseSource();
        audioEffects.release();
        CodecMediaTrack.stopRecording(tag, audioRecord);
        CodecMediaTrack.releaseAudioRecord(tag, audioRecord);
    }

    @Override
    public void onRecreate() {

    }

    @Override
    public void init(Bundle args) {
        super.init(args);
        AcsConfigEx.nativeSetRecordType(trackId, tag);
    }

    @Override
    public void onInputAvailable(MediaCodec mediaCodec, int index) {
        final ByteBuffer buf = mediaCodec.getInputBuffer(index);
        // Negative read results are clamped to 0, so an empty buffer is queued rather than an
        // error size.
        final int size = Math.max(0, audioRecord.read(pcmBuffer, 0, pcmBuffer.length));
        if (recordCallback != null) {
            // Buffer positions are taken before the callback so they can be compared in the log if
            // the callback throws.
            final int b1 = buf.position();
            final int b2 = buf.limit();
            final int b3 = buf.capacity();
            final int d1 = frameSample.data.position();
            final int d2 = frameSample.data.limit();
            final int d3 = frameSample.data.capacity();
            try {
                // callback
                frameSample.copyFrom(ByteBuffer.wrap(pcmBuffer, 0, size));
                recordCallback.onAudioFrame(trackId, frameSample);
            } catch (Exception e) {
                LogUtil.warn(tag, e.toString());
                e.printStackTrace();
                final int b4 = buf.position();
                final int b5 = buf.limit();
                final int b6 = buf.capacity();
                final int d4 = frameSample.data.position();
                final int d5 = frameSample.data.limit();
                final int d6 = frameSample.data.capacity();
                LogUtil.warnFormat(tag, "buffer=(%d,%d,%d), (%d,%d,%d)", b1, b2, b3, b4, b5, b6);
                LogUtil.warnFormat(tag, "data=(%d,%d,%d), (%d,%d,%d)", d1, d2, d3, d4, d5, d6);
            }
        }
        // The codec buffer is always queued, whether or not the listener threw.
        queueInput(index, buf, pcmBuffer, size);
    }

    @Override
    public void queueInput(int index, ByteBuffer dest, byte[] data, int size) {
        // Unlike the camera path, PCM needs no conversion and is copied straight into the codec
        // buffer; the timestamp is in microseconds.
        dest.clear();
        dest.put(data, 0, size);
        dest.flip();
        HandlerComponent.tick();
        codec.queueInputBuffer(index, 0, dest.limit(), Clock.nowMillis() * 1000L, 0);
    }
}
