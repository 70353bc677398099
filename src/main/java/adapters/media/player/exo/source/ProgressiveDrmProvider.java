/*
 * Gives ExoPlayer's progressive media source one fixed DRM session manager through the
 * DrmSessionManagerProvider interface, whichever media item is asked about.
 */
package adapters.media.player.exo.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

public final class ProgressiveDrmProvider implements DrmSessionManagerProvider {
    /**
     * Set once by the constructor and handed back by every get call; a null given here is stored
     * and returned as is.
     */
    public final DrmSessionManager drmSessionManager;

    public ProgressiveDrmProvider(DrmSessionManager drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    @Override
    public final DrmSessionManager get(MediaItem item) {
        // Any value this call produces is ignored; the result below depends only on the stored
        // field, never on the item.
        ProgressiveMediaSource.Factory._lambda$setDrmSessionManager$2(drmSessionManager, item);
        return drmSessionManager;
    }
}
