/*
 * Encodes raw frames to AVC with MediaCodec. resetState picks a YUV420 color format, configures
 * the codec from config and sets up a converter from the source format and size to that format and
 * the target size. Free input indices from the callback are queued. handleData converts each
 * pushed frame, with the configured rotation, into the next free input buffer and queues it with
 * an uptime-based timestamp.
 */
package com.cylara.acsdk.media.codec;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import com.cylara.acsdk.core.Clock;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.libyuv.LibYUV;
import com.cylara.acsdk.libyuv.YUVHelper;
import com.cylara.acsdk.media.CodecMediaTrack;
import com.cylara.acsdk.media.CodecOwner;
import com.cylara.utils.LogUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class VideoEncoder extends CodecBase {
    private final YUVHelper yuvConverter = new YUVHelper();
    /**
     * Rotation passed to the converter, read from config on each reset.
     */
    private int rotation = 0;

    public VideoEncoder(CodecOwner obj) {
        super("MCVideoEncoder", 2, obj);
        sample.id = 1;
    }

    /**
     * Returns early when already running, so a second start does not relaunch the codec; unlike
     * the base version it neither reads buffer arrays nor starts the drain loop.
     */
    @Override
    public void startCodec() {
        if (running) {
            return;
        }
        running = true;
        sampleSink.reset();
        clock = Clock.create();
        CodecMediaTrack.launchCodec(tag, codec);
    }

    @Override
    public boolean resetState() {
        final int srcFormat = config.getInt("src_format");
        final int srcWidth = config.getInt("src_width");
        final int srcHeight = config.getInt("src_height");
        final int dstWidth = config.getInt("width");
        final int dstHeight = config.getInt("height");
        int dstFormat;
        {
            dstFormat = selectColorFormat(MediaFormat.MIMETYPE_VIDEO_AVC);
            config.putInt("colorFormat", dstFormat);

            final MediaInfo mi = new MediaInfo().fill(trackId, config);
            // If configuration fails, the base reset is skipped and false is returned, leaving the
            // earlier flags in place.
            if (!applyConfig(mi, config)) {
                return false;
            }
            rotation = config.getInt("rotation");
        }

        // The MediaCodec color format is mapped to the converter's own format code before use.
        dstFormat = YUVHelper.fromColorFormat(dstFormat);
        yuvConverter.setSource(srcFormat, srcWidth, srcHeight);
        yuvConverter.setTarget(dstFormat, dstWidth, dstHeight);
        LogUtil.error(tag, "YUVHelper: %s(%dx%d) -> %s(%dx%d)",
                LibYUV.formatName(srcFormat), srcWidth, srcHeight,
                LibYUV.formatName(dstFormat), dstWidth, dstHeight
        );

        return super.resetState();
    }

    /**
     * Drops frames while ended or when no input buffer is free; it always returns false.
     */
    @Override
    public boolean handleData(Object data) {
        try {
            if (!ended && !freeInputIndices.isEmpty()) {
                ByteBuffer bb = (ByteBuffer) data;
                feedInput(bb.array(), bb.remaining());
            }
        } catch (Exception e) {
            LogUtil.error(tag, e.toString());
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onInputBuffer(MediaCodec codec, int index) {
        freeInputIndices.add(index);
    }

    @Override
    public void onRecreate() {
    }

    /**
     * The queued size is dstBuf's limit after conversion, and the timestamp is uptime in
     * microseconds; for example, 5,000 ms gives 5,000,000 µs.
     */
    @Override
    public void queueInput(int inIndex, ByteBuffer dstBuf, byte[] data, int length) {
        ((Buffer) dstBuf).clear();
        yuvConverter.convert(ByteBuffer.wrap(data, 0, length), dstBuf, rotation);
        sampleSink.begin();
        codec.queueInputBuffer(inIndex, 0, dstBuf.limit(), Clock.uptimeMs() * 1000L, 0);
    }
}
