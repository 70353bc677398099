/*
 * Carries audio between the virtual machine's native layer and Android's audio APIs. Playback
 * flows from native code through AudioWriteData into a single lazily created 44.1 kHz stereo
 * 16-bit AudioTrack, which GetAudioConnect must create first. Capture alternates between two
 * threads: a HandlerThread that feeds silent 1280-byte frames to recordingWrite while audioEnabled
 * is false, and a RecordAudio task that reads the microphone at 8 kHz mono once audio is enabled
 * and hands control back when it is disabled. initNativeAudioManager must run before recording
 * starts, since it sets the context and the handler both paths use.
 */
package com.galtator.core.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galtator.core.VMOSEngine;

public class NativeAudioManagerUtil {
    public static String tag = "NativeAudioManagerUtil";
    public Context context;
    public static VMOSEngine.VMOSEventListener eventListener = null;
    /**
     * Volatile because the handler thread and the recording task read it while recorder_stop
     * clears it from another thread; false ends both loops.
     */
    public volatile boolean recording = true;
    public RecordAudio recordTask = null;
    public byte[] recordBuffer = null;
    public int sampleRate = 8000;
    public static AudioTrack audioTrack = null;
    public static int buffsize = 0;
    public boolean audioEnabled = false;
    public static boolean mute = false;
    /**
     * Zero-filled; written in place of the real data while mute is set, so the track keeps
     * receiving data but plays silence.
     */
    public static byte[] planbuff = new byte[4096];

    public native int requestSockrecordfd(String audioServePath);

    public native int recordingWriteVarSocketfd(int sockrecordfd, byte[] writeData, int size);

    public native int recordingWrite(byte[] writeData, int size);

    public static native boolean startAudioPlayer(String audioServePath);

    /**
     * The listener always sees the real samples, even when muted. Returns AudioTrack.write's
     * result, which under mute counts the 4096 silent bytes rather than sizeInBytes, and throws if
     * GetAudioConnect has not yet created audioTrack.
     */
    public static int AudioWriteData(byte[] writeData, int offsetInBytes, int sizeInBytes) {
        if (eventListener != null) {
            eventListener.onOutputVmAudioStream(writeData, offsetInBytes, sizeInBytes);
        }
        if (mute) {
            return audioTrack.write(planbuff, 0, planbuff.length);
        } else {
            return audioTrack.write(writeData, offsetInBytes, sizeInBytes);
        }
    }

    /**
     * Only the first call creates and starts the track; later calls return the minimum buffer size
     * cached in buffsize.
     */
    public static int GetAudioConnect() {
        if (audioTrack == null) {
            buffsize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_CONFIGURATION_STEREO, AudioFormat.ENCODING_PCM_16BIT);
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_CONFIGURATION_STEREO, AudioFormat.ENCODING_PCM_16BIT, buffsize, AudioTrack.MODE_STREAM);
            audioTrack.play();
        }
        return buffsize;
    }

    private boolean isAudioEnabled() {
        return audioEnabled;
    }

    public static final int RECORD_WHAT = 1;
    /**
     * 1280 bytes of 16-bit mono at 8000 Hz are 640 samples, or 80 ms of audio, so one frame every
     * 79 ms keeps the silent stream at or just ahead of real time.
     */
    public static final int RECORD_DELAY_MS = 79;
    public Handler handler;

    // Feeds silent frames to the VM while real recording is disabled.
    public class EmulatedRecordHandler extends Handler {
        public byte[] zeroBuffer = new byte[1280];
        public int zeroBufferSize = zeroBuffer.length;

        public EmulatedRecordHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Once audio is enabled the loop stops rescheduling and calls recorder_Audio, which
            // starts the microphone task; with recording false it simply ends.
            if (msg.what == RECORD_WHAT) {
                if (!isAudioEnabled()) {
                    if (recording) {
                        recordingWrite(zeroBuffer, zeroBufferSize);
                        sendEmptyMessageDelayed(RECORD_WHAT, RECORD_DELAY_MS);
                    }
                } else {
                    recorder_Audio();
                }
            }
        }
    }

    private void startRecordThread() {
        HandlerThread handlerThread = new HandlerThread("emulateRecord");
        handlerThread.start();
        handler = new EmulatedRecordHandler(handlerThread.getLooper());
    }

    private void stopRecordThread() {
        if (handler != null) {
            handler.getLooper().quit();
        }
    }

    public static class SingletonClassInstance {
        public static final NativeAudioManagerUtil instance = new NativeAudioManagerUtil();
    }

    public static NativeAudioManagerUtil getInstance() {
        return SingletonClassInstance.instance;
    }


    public void initNativeAudioManager(Context context, VMOSEngine.VMOSEventListener eventListener) {
        this.context = context;
        NativeAudioManagerUtil.eventListener = eventListener;
        startRecordThread();
    }

    /**
     * Missing RECORD_AUDIO permission switches audioEnabled off until setAudioEnable turns it on
     * again, and capture falls back to silent frames.
     */
    public int recorder_Audio() {
        boolean isAudioEnabled = isAudioEnabled();
        boolean checkPermition = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        if (!checkPermition) {
            setAudioEnable(false, "no record permission");
            isAudioEnabled = false;
        }
        if (!isAudioEnabled) {
            // Set before posting so the handled message keeps rescheduling even after an earlier
            // recorder_stop cleared the flag.
            recording = true;
            handler.sendEmptyMessage(RECORD_WHAT);
            return 0;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Log.e(tag, "recorder_Audio checkSelfPermission error");
        } else {
            recordTask = new RecordAudio();
            recordTask.execute();
        }
        return 0;
    }

    public int recorder_stop() {
        // A message already being handled then sees recording false and does not post again.
        handler.removeMessages(RECORD_WHAT);
        recording = false;
        if (recordTask != null) {
            recordTask.cancel(true);
        }
        return 0;
    }

    public class RecordAudio extends AsyncTask<Void, Integer, Void> {
        @Override
        public Void doInBackground(Void... params) {
            recording = true;
            AudioRecord audioRecord = null;
            try {
                int minBufferSize = AudioRecord.getMinBufferSize(sampleRate,
                        AudioFormat.CHANNEL_CONFIGURATION_MONO,
                        AudioFormat.ENCODING_PCM_16BIT);
                // Same length as zeroBuffer, so real and silent frames are both 1280 bytes; the
                // AudioRecord itself gets the larger of this and the device minimum.
                int bufferSize = 1280;

                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                        sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(minBufferSize, bufferSize));
                if (recordBuffer == null) {
                    recordBuffer = new byte[bufferSize];
                }
                audioRecord.startRecording();
                int i = 0;
                while (recording) {
                    // Returns control to the silent loop, which restarts this task through
                    // recorder_Audio when audio is enabled again.
                    if (!isAudioEnabled()) {
                        handler.sendEmptyMessage(RECORD_WHAT);
                        break;
                    }
                    int bufferReadResult = audioRecord.read(recordBuffer, 0, bufferSize);
                    // Short reads are logged but still forwarded with the count actually returned.
                    if (bufferReadResult != bufferSize) {
                        Log.e(tag, "bufferReadResult err AudioRecord." + bufferReadResult);
                    }
                    recordingWrite(recordBuffer, bufferReadResult);
                    publishProgress(i);
                    i++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (audioRecord != null) {
                    // release runs whether or not the loop ended by exception, so the AudioRecord
                    // is freed in every case.
                    if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                        audioRecord.stop();
                    }
                    audioRecord.release();
                }
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... integers) {
            super.onProgressUpdate(integers);
        }
    }

    public void setAudioEnable(boolean enabled, String reason) {
        this.audioEnabled = enabled;
    }

    public void vmAudioTrackMuteCtr(boolean muteCtr) {
        mute = muteCtr;
    }
}
