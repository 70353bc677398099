/*
 * Wraps an MP4 track step as a Guava Function: apply casts its input to Track, passes it to
 * Mp4Extractor._lambda$processMoovAtom$1 and returns that same track object.
 */
package adapters.media.player.exo.extractor.mp4;

import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;

public final class TrackMapper implements Function {
    /**
     * The class has no fields, so this one shared instance can serve every caller.
     */
    public static final TrackMapper INSTANCE = new TrackMapper();

    @Override
    public final Object apply(Object input) {
        // An input that is not a Track fails here with ClassCastException.
        Track track = (Track) input;
        Mp4Extractor._lambda$processMoovAtom$1(track);
        return track;
    }
}
