/*
 * Tracks whether any of a fixed set of audio streams is muted and reports each change of that
 * combined state to one listener. startListeningMuteChange registers a receiver for volume-changed
 * and stream-mute-changed broadcasts. On each broadcast the receiver re-reads the state from
 * AudioManager and calls the listener only when the state differs from the last value it stored.
 * stopListeningMuteChange unregisters that receiver and drops the listener. The receiver reads the
 * observer's listener field at every broadcast, so a listener set after starting still gets
 * callbacks.
 */
package com.galtator.exsocket.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.galtator.exsocket.ExConstants;

public class VolumeObserver {
    private Context mContext;
    private static final String ACTION_VOLUME_CHANGED = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    private static final String STREAM_MUTE_CHANGED_ACTION = "android.media.STREAM_MUTE_CHANGED_ACTION";
    private AudioManager mAudioManager;
    /**
     * Read by the receiver on every broadcast; while it is null, broadcasts are ignored entirely.
     */
    private OnVolumeMuteListener mOnVolumeMuteListener;

    private VolumeReceiver mVolumeReceiver;

    public VolumeObserver(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    private int getStreamVolume(int streamType) {
        return mAudioManager.getStreamVolume(streamType);
    }

    private boolean isStreamMute(int streamType) {
        return mAudioManager.isStreamMute(streamType);
    }

    /**
     * The tracked mute state: true if any one of the listed streams is muted.
     */
    private boolean isAnyStreamMute() {
        return isStreamMute(1)
                || isStreamMute(2)
                || isStreamMute(3)
                || isStreamMute(5)
                || isStreamMute(7)
                || isStreamMute(8)
                || isStreamMute(9)
                ;
    }

    public void setOnVolumeMuteListener(OnVolumeMuteListener onVolumeMuteListener) {
        this.mOnVolumeMuteListener = onVolumeMuteListener;
    }

    /**
     * Each call builds a new receiver whose baseline is the mute state at this moment. The field
     * keeps only the newest receiver, and only that one is unregistered by
     * stopListeningMuteChange.
     */
    public void startListeningMuteChange() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_VOLUME_CHANGED);
        filter.addAction(STREAM_MUTE_CHANGED_ACTION);
        mVolumeReceiver = new VolumeReceiver(this);
        mContext.registerReceiver(mVolumeReceiver, filter);
    }

    public void stopListeningMuteChange() {
        if (mVolumeReceiver != null) {
            mContext.unregisterReceiver(mVolumeReceiver);
            mVolumeReceiver = null;
        }
        // Cleared even when no receiver was registered, so after a restart setOnVolumeMuteListener
        // must be called again before any change is reported.
        mOnVolumeMuteListener = null;
    }

    public static class VolumeReceiver extends BroadcastReceiver {
        private boolean mLastMute = false;
        private VolumeObserver mVolumeObserver;

        public VolumeReceiver(VolumeObserver volumeObserver) {
            mVolumeObserver = volumeObserver;
            // The baseline and every later update read the same state over all the listed
            // streams, whichever stream a broadcast names.
            mLastMute = mVolumeObserver.isAnyStreamMute();
        }

        private boolean isReceiveVolumeChange(Intent intent, int streamType) {
            return intent.getAction() != null && intent.getAction().equals(ACTION_VOLUME_CHANGED) && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == streamType;
        }

        private boolean isReceiveVolumeMute(Intent intent, int streamType) {
            return intent.getAction() != null && intent.getAction().equals(STREAM_MUTE_CHANGED_ACTION) && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == streamType;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // With no listener the stored baseline is not updated. A change made in the meantime
            // is reported on the first broadcast after a listener is set, if the state still
            // differs then.
            if (mVolumeObserver != null && mVolumeObserver.mOnVolumeMuteListener != null) {
                boolean currentMute = mVolumeObserver.isAnyStreamMute();
                // Broadcasts that leave the combined state unchanged, such as a volume step on an
                // unmuted stream, produce no callback.
                if (mLastMute != currentMute) {
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "mLastMute " + mLastMute + " compared with currentMute " + currentMute);
                    }
                    mLastMute = currentMute;
                    mVolumeObserver.mOnVolumeMuteListener.onMuteChange(mLastMute);
                }
            }
        }
    }

    public interface OnVolumeMuteListener {
        void onMuteChange(boolean isMute);
    }
}
