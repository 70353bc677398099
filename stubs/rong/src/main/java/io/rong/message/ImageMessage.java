// Stand-in for the RongCloud SDK's io.rong.message.ImageMessage.
package io.rong.message;

import android.net.Uri;

import java.nio.charset.StandardCharsets;

public class ImageMessage extends MediaMessageContent {
    private boolean full;

    /** @param isFull 发送原图 */
    public static ImageMessage obtain(Uri localUri, boolean isFull) {
        ImageMessage m = new ImageMessage();
        m.setLocalPath(localUri);
        m.full = isFull;
        return m;
    }

    public boolean isFull() {
        return full;
    }

    @Override
    public byte[] encode() {
        Uri uri = getMediaUrl() != null ? getMediaUrl() : getLocalPath();
        return String.valueOf(uri).getBytes(StandardCharsets.UTF_8);
    }
}
