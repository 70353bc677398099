/*
 * Callbacks from a recorder to its host: lifecycle and state changes, messages and errors, samples
 * for each track, and permission requests answered through a supplied listener.
 */
package tech.galvonor.tech.player;

import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.widget.PermissionListener;

public interface RecorderCallback {
    void onReady();

    void onTerminated();

    void onConfigChanged(PlayerConfig featureFlags);

    void onMessage(int messageId, String messageText);

    void onError(int errorCode);

    void onStarted();

    void onStopped();

    void onMuted(boolean muted);

    void onSample(int trackId, StreamSample audioSample);

    void requestPermissions(PermissionListener permissionListener, String... permissions);

}
