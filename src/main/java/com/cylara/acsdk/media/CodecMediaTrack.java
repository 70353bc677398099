/*
 * Abstract codec-backed track plus static helpers. An instance holds a MediaCodec, a running flag,
 * an output index, a 4 KiB direct buffer and a FrameRateStats sink named after the track. The
 * static wrappers around MediaCodec, Camera and AudioRecord calls log each call with its duration
 * and report failure as false instead of throwing, while the factories return null. Other helpers
 * probe decoder capabilities into JSON and turn MediaFormat keys and buffer flags into FrameSample
 * fields and numeric codes.
 */
package com.cylara.acsdk.media;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Range;
import android.view.Surface;

import com.cylara.acsdk.core.AcsCore;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.utils.Logger;

import java.nio.ByteBuffer;

import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class CodecMediaTrack extends HandlerComponent {
    public final FrameRateStats sampleSink;
    public MediaCodec codec;
    public boolean running;
    /**
     * Fixed at 4096 bytes, allocated once per track and not resized here.
     */
    public final ByteBuffer buffer = ByteBuffer.allocateDirect(4 * 1024);
    public int outputIndex;

    public CodecMediaTrack(String trackName, int mediaTrackType, CodecOwner trackListener) {
        super(trackName, mediaTrackType, trackListener);
        // Audio (type 1) gets prefix a and every other type v, followed by the name: track cam of
        // type 2 gives vcam.
        sampleSink = new FrameRateStats((mediaTrackType == 1 ? "a" : "v") + name, mediaTrackType);
    }

    /**
     * Like every wrapper down to releaseRecord, any exception is logged and printed, then turned
     * into false, and callers must check that result. This includes IllegalStateException from a
     * codec in the wrong state and NullPointerException from a null codec.
     */
    public static boolean startCodec(String tag, MediaCodec codec) {
        try {
            long t = SystemClock.elapsedRealtime();
            Logger.debug(tag, "codec.start()");
            codec.start();
            // t is the elapsedRealtime milliseconds spent inside start.
            Logger.debug(tag, "codec.start(), t=" + (SystemClock.elapsedRealtime() - t));
            return true;
        } catch (Exception e) {
            Logger.info(tag, e.toString());
            e.printStackTrace();
        }
        return false;
    }

    public static boolean stopCodec(String tag, MediaCodec codec) {
        try {
            long t = SystemClock.elapsedRealtime();
            Logger.debug(tag, "codec.stop()");
            codec.stop();
            Logger.debug(tag, "codec.stop(), t=" + (SystemClock.elapsedRealtime() - t));
            return true;
        } catch (Exception e) {
            Logger.info(tag, e.toString());
            e.printStackTrace();
        }
        return false;
    }

    public static boolean resetCodec(String tag, MediaCodec codec) {
        // MediaCodec.reset exists only from API 21, so older devices get false without touching
        // the codec.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                long t = SystemClock.elapsedRealtime();
                Logger.debug(tag, "codec.reset()");
                codec.reset();
                Logger.debug(tag, "codec.reset(), t=" + (SystemClock.elapsedRealtime() - t));
                return true;
            } catch (Exception e) {
                Logger.info(tag, e.toString());
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean releaseCodec(String tag, MediaCodec codec) {
        try {
            long t = SystemClock.elapsedRealtime();
            Logger.debug(tag, "codec.release()");
            codec.release();
            Logger.debug(tag, "codec.release(), t=" + (SystemClock.elapsedRealtime() - t));
            return true;
        } catch (Exception e) {
            Logger.info(tag, e.toString());
            e.printStackTrace();
        }
        return false;
    }

    public static boolean releaseSurface(String tag, Surface surface) {
        try {
            // A null or already invalid surface counts as success: true is returned without
            // calling release.
            if (surface != null && surface.isValid()) {
                Logger.debug(tag, "surface.release()");
                surface.release();
            }
            return true;
        } catch (Exception e) {
            Logger.info(tag, e.toString());
            e.printStackTrace();
        }
        return false;
    }

    public static boolean releaseCamera(String tag, Camera camera) {
        try {
            long t = SystemClock.elapsedRealtime();
            Logger.debug(tag, "camera.release()");
            camera.release();
            Logger.debug(tag, "camera.release(), t=" + (SystemClock.elapsedRealtime() - t));
            return true;
        } catch (Exception e) {
            Logger.info(tag, e.toString());
            e.printStackTrace();
        }
        return false;
    }

    public static boolean stopCameraPreview(String tag, Camera camera) {
        try {
            long t = SystemClock.elapsedRealtime();
            Logger.debug(tag, "camera.stopPreview()");
            camera.stopPreview();
            Logger.debug(tag, "camera.stopPreview(), t=" + (SystemClock.elapsedRealtime() - t));
            return true;
        } catch (Exception e) {
            Logger.info(tag, e.toString());
            e.printStackTrace();
        }
        return false;
    }

    public static boolean startCameraPreview(String tag, Camera camera) {
        try {
            long t = SystemClock.elapsedRealtime();
            Logger.debug(tag, "camera.startPreview()");
            camera.startPreview();
            Logger.debug(tag, "camera.startPreview(), t=" + (SystemClock.elapsedRealtime() - t));
            return true;
        } catch (Exception e) {
            Logger.info(tag, e.toString());
            e.printStackTrace();
        }
        return false;
    }

    public static boolean stopRecording(String tag, AudioRecord audioRecord) {
        try {
            long t = SystemClock.elapsedRealtime();
            Logger.debug(tag, "audioRecord.stop()");
            audioRecord.stop();
            Logger.debug(tag, "audioRecord.stop(), t=" + (SystemClock.elapsedRealtime() - t));
            return true;
        } catch (Exception e) {
            Logger.info(tag, e.toString());
            e.printStackTrace();
        }
        return false;
    }

    public static boolean startRecording(String tag, AudioRecord audioRecord) {
        try {
            long t = SystemClock.elapsedRealtime();
            Logger.debug(tag, "audioRecord.startRecording()");
            audioRecord.startRecording();
            Logger.debug(tag, "audioRecord.startRecording(), t=" + (SystemClock.elapsedRealtime() - t));
            return true;
        } catch (Exception e) {
            Logger.info(tag, e.toString());
            e.printStackTrace();
        }
        return false;
    }

    public static boolean releaseRecord(String tag, AudioRecord audioRecord) {
        try {
            long t = SystemClock.elapsedRealtime();
            Logger.debug(tag, "audioRecord.release()");
            audioRecord.release();
            Logger.debug(tag, "audioRecord.release(), t=" + (SystemClock.elapsedRealtime() - t));
            return true;
        } catch (Exception e) {
            Logger.info(tag, e.toString());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A type no encoder handles throws IOException, and invalid input throws too. Every such case
     * yields null, logged under the fixed tag MCFilter whatever the caller.
     */
    public static MediaCodec createEncoder(String mimeType) {
        try {
            MediaCodec codec = MediaCodec.createEncoderByType(mimeType);
            Logger.debug("MCFilter", "createEncoderByType("
                    + (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 ? "" : codec.getName())
                    + ", " + mimeType + ") = " + codec);
            return codec;
        } catch (Exception e) {
            Logger.info("MCFilter", e.toString());
            e.printStackTrace();
        }
        return null;
    }

    public static MediaCodec createDecoder(String mimeType) {
        try {
            MediaCodec codec = MediaCodec.createDecoderByType(mimeType);
            Logger.debug("MCFilter", "createDecoderByType("
                    + (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 ? "" : codec.getName())
                    + ", " + mimeType + ") = " + codec);
            return codec;
        } catch (Exception e) {
            Logger.info("MCFilter", e.toString());
            e.printStackTrace();
        }
        return null;
    }

    public static boolean setCodecParameters(String tag, MediaCodec codec, Bundle bundle) {
        try {
            // The bundle is logged before being applied, so rejected parameters still show in the
            // log.
            Logger.debug(tag, "codec.setParameters() " + bundle);
            codec.setParameters(bundle);
            return true;
        } catch (Exception e) {
            Logger.info(tag, e.toString());
            e.printStackTrace();
        }
        return false;
    }

    public static boolean setCodecCallback(String tag, MediaCodec codec, MediaCodec.Callback callback) {
        try {
            Logger.debug(tag, "codec.setCallback()");
            codec.setCallback(callback);
            return true;
        } catch (Exception e) {
            Logger.info(tag, e.toString());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Probes decoders only, for codes 61 and 62, which codecMimeType maps to AAC and Opus, and 31
     * and 32, mapped to AVC and HEVC. A type with no decoder gets no key. Failures are printed,
     * never thrown, so the result may be partial or empty.
     */
    public static JSONObject buildCodecCapabilitiesJson() {
        JSONObject json = new JSONObject();
        try {
            int[] AUDIO_CODECS = new int[]{61, 62};
            for (int i = 0; i < AUDIO_CODECS.length; ++i) {
                int codec = AUDIO_CODECS[i];
                String mimeType = codecMimeType(codec);
                MediaCodecInfo.CodecCapabilities caps = findCodecCapabilities(mimeType, false);
                if (caps != null) {
                    JSONObject j = new JSONObject();
                    // The entry is inserted before it is filled, so if a capability read throws,
                    // an empty or partly filled object still appears under this key.
                    json.put(AcsCore.nativeCodecString(codec), j);
                    try {
                        MediaCodecInfo.AudioCapabilities c = caps.getAudioCapabilities();
                        j.put("max-channel-count", c.getMaxInputChannelCount());
                        // Rates are comma-joined, so 44100 and 48000 give 44100,48000. If the
                        // platform returns null because it reports only continuous ranges,
                        // a.length throws and the entry keeps just max-channel-count.
                        int[] a = c.getSupportedSampleRates();
                        StringBuilder sb = new StringBuilder();
                        for (int k = 0; k < a.length; ++k) {
                            sb.append(a[k]);
                            if (k < a.length - 1) {
                                sb.append(",");
                            }
                        }
                        j.put("sample-rate-ranges", sb.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            int[] VIDEO_CODECS = new int[]{31, 32};
            for (int i = 0; i < VIDEO_CODECS.length; ++i) {
                int codec = VIDEO_CODECS[i];
                String mimeType = codecMimeType(codec);
                MediaCodecInfo.CodecCapabilities caps = findCodecCapabilities(mimeType, false);
                if (caps != null) {
                    JSONObject j = new JSONObject();
                    json.put(AcsCore.nativeCodecString(codec), j);
                    try {
                        MediaCodecInfo.VideoCapabilities c = caps.getVideoCapabilities();
                        Range<Integer> xRange = c.getSupportedWidths();
                        // Height is read for the widest supported width, giving that width by its
                        // tallest height, e.g. 4096x2160.
                        Range<Integer> yRange = c.getSupportedHeightsFor(xRange.getUpper());
                        j.put("max-size", xRange.getUpper() + "x" + yRange.getUpper());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Find device supported codec
     * @param mimeType codec mime type
     * @param isEncoder whether to look for an encoder
     * @return capabilities of the first matching codec, or null
     */
    public static MediaCodecInfo.CodecCapabilities findCodecCapabilities(String mimeType, boolean isEncoder) {
        // Both branches return the first codec in list order whose encoder flag matches and whose
        // type list contains mimeType by exact, case-sensitive equals. A null mimeType never
        // matches and yields null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            for (int i = 0, n = MediaCodecList.getCodecCount(); i < n; ++i) {
                MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
                if (info.isEncoder() == isEncoder) {
                    for (String supportedType : info.getSupportedTypes()) {
                        if (supportedType.equals(mimeType)) {
                            return info.getCapabilitiesForType(mimeType);
                        }
                    }
                }
            }
        } else {
            // REGULAR_CODECS leaves out codecs that appear only in the ALL_CODECS list.
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (info.isEncoder() == isEncoder) {
                    for (String supportedType : info.getSupportedTypes()) {
                        if (supportedType.equals(mimeType)) {
                            return info.getCapabilitiesForType(mimeType);
                        }
                    }
                }
            }
        }
        return null;
    }

    public static void fillSampleFromAudioFormat(MediaFormat fmt, FrameSample sample) {
        // A format lacking sample rate or channel count leaves that field 0.
        sample.trackId = 1;
        sample.type = 101;
        sample.sampleRate = getIntOrZero(fmt, MediaFormat.KEY_SAMPLE_RATE);
        sample.channels = getIntOrZero(fmt, MediaFormat.KEY_CHANNEL_COUNT);
    }

    public static void fillSampleFromOutputFormat(MediaFormat fmt, FrameSample sample) {
        int colorFormat = getIntOrZero(fmt, MediaFormat.KEY_COLOR_FORMAT);
        int cropLeft = getIntOrZero(fmt, "crop-left");
        int cropTop = getIntOrZero(fmt, "crop-top");
        int cropRight = getIntOrZero(fmt, "crop-right");
        int cropBottom = getIntOrZero(fmt, "crop-bottom");
        int width = getIntOrZero(fmt, MediaFormat.KEY_WIDTH);
        int height = getIntOrZero(fmt, MediaFormat.KEY_HEIGHT);
        int stride = getIntOrZero(fmt, "stride");
        int sliceHeight = getIntOrZero(fmt, "slice-height");
        // Crop edges are inclusive, capped by KEY_WIDTH and KEY_HEIGHT: a 1920x1088 output cropped
        // to 0..1919 by 0..1079 yields 1920x1080. A crop with right not above left, such as absent
        // keys read as 0, keeps the full size.
        if (cropRight > cropLeft) {
            width = Math.min(cropRight - cropLeft + 1, width);
        }
        if (cropBottom > cropTop) {
            height = Math.min(cropBottom - cropTop + 1, height);
        }
        sample.trackId = 2;
        sample.width = width;
        sample.height = height;

        // Planes cover stride and slice padding; an absent stride or slice-height (0) falls back
        // to the visible size, so planes are never smaller than the picture, e.g. 1920x1088 above.
        sample.planeWidth = Math.max(width, stride);
        sample.planeHeight = Math.max(height, sliceHeight);

        // Only YUV420 planar and semi-planar get their own codes; every other format, including a
        // missing key read as 0, maps to 109.
        switch (colorFormat) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                sample.type = 106;
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                sample.type = 107;
                break;
            default:
                sample.type = 109;
                break;
        }
    }

    /**
     * MediaFormat.getInteger fails on an absent key, so missing keys read as 0 instead.
     */
    private static int getIntOrZero(MediaFormat fmt, String key) {
        return fmt.containsKey(key) ? fmt.getInteger(key) : 0;
    }

    /**
     * Bit 2 (BUFFER_FLAG_CODEC_CONFIG) gives 3 and bit 1 (BUFFER_FLAG_KEY_FRAME) gives 1. Config
     * wins when both are set, so flags 3 return 3, while flags 0 or 4 return 0.
     */
    public static int sampleFlagsToType(int bufferFlags) {
        return (bufferFlags & 2) == 2
                ? 3 : (bufferFlags & 1) == 1
                ? 1 : 0;
    }

    /**
     * Any code other than 61, 62, 31 and 32 returns null.
     */
    public static String codecMimeType(int codec) {
        switch (codec) {
            case 61:
                return MediaFormat.MIMETYPE_AUDIO_AAC;
            case 62:
                return MediaFormat.MIMETYPE_AUDIO_OPUS;
            case 31:
                return MediaFormat.MIMETYPE_VIDEO_AVC;
            case 32:
                return MediaFormat.MIMETYPE_VIDEO_HEVC;
        }
        return null;
    }

    /**
     * Type 3 maps to 2, type 1 to 1, and every other type, including 2, to 0.
     */
    public static int toSampleType(int trackType) {
        return trackType == 3 ? 2 : trackType == 1 ? 1 : 0;
    }

    /**
     * Returns a MIME type, not a component name. config must be non-null here or this throws
     * NullPointerException, and a config without codec reads 0 and gives null.
     */
    public String getCodecName() {
        return codecMimeType(config.getInt("codec"));
    }

}
