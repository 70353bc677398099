package sdk.client.core.player;

import android.os.Handler;
import android.view.View;

import com.cylara.acsdk.core.MediaInfo;

/**
 * Stand-in for PlayerController of the vendor's cloud-phone client core: what a player view
 * (PlayerFragment) drives on the bound player.
 */
public interface PlayerController {
    boolean isPlaying();

    boolean isPaused();

    void setPaused(boolean paused);

    MediaInfo getMediaInfo();

    void setVideoView(View view);

    void setHandler(Handler handler);

    void close();

    void reportError(int code, int resId);

    String getStatusText();
}
