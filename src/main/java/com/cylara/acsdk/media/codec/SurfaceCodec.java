/*
 * A decoder track that renders to a view's surface and reacts to named events in its handlers map:
 * play callback, orientation, view binding, codec id, buffering and drawability. Orientation or
 * codec-id changes rewrite config and call requestReset. onStart then flushes, releases and
 * recreates the codec by name, counting consecutive failed setups. prepare configures the codec
 * with the current surface only when it is valid. The first output after that pauses the perf
 * reporter that the first sample started. isVideoTrack reports the track as drawable only while
 * running, after a successful setup and with drawing allowed.
 */
package com.cylara.acsdk.media.codec;

import android.content.res.Configuration;
import android.graphics.Point;
import android.media.MediaCodec;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;

import com.cylara.acsdk.adapter.PerfReporter;
import com.cylara.acsdk.core.AcsStatistic;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.media.Callback2;
import com.cylara.acsdk.media.CodecConfigurator;
import com.cylara.acsdk.media.CodecMediaTrack;
import com.cylara.acsdk.media.CodecOwner;
import com.cylara.acsdk.widget.PlayerFragment;
import com.cylara.utils.LogUtil;
import tech.galvonor.tech.player.RecorderCallback;

import java.nio.ByteBuffer;

public abstract class SurfaceCodec extends MediaCodecDecoder {
    /**
     * Packed orientation value; -1 until initialize reads it from config.
     */
    public int orientation = -1;
    /**
     * Holds the result of the last setupCodec. changeOrientation clears it when the display value
     * is not positive or the activity rotates itself.
     */
    public boolean drawable;
    public boolean drawableSet;
    public boolean surfaceValid;
    /**
     * Makes sure the perf reporter is paused only on the first output after a valid surface.
     */
    public boolean keyframeShown;
    /**
     * Counts consecutive recreations in onStart; it returns to 0 after a successful setup.
     */
    public int resetCount = 0;

    public SurfaceCodec(String tag, CodecOwner obj) {
        super(tag, 2, obj);
        registerCallbacks();
    }

    private void registerCallbacks() {
        handlers.put("setPlayCallback", new Callback2() {
            @Override
            public void onEvent(Object obj) {
                if (obj instanceof RecorderCallback) {
                    listener2 = (RecorderCallback) obj;
                } else {
                    listener2 = null;
                }
            }
        });
        // Expects a Point with x as the display value and y as the packed orientation. It acts
        // only on a positive, changed value while config exists.
        handlers.put("changeOrientation", new Callback2() {
            @Override
            public void onEvent(Object obj) {
                if (obj instanceof Point) {
                    Point p = (Point) obj;
                    int display = p.x;
                    int device = p.y;
                    if (device > 0 && orientation != device && config != null) {
                        orientation = device;
                        drawable = display > 0 && !PlayerFragment.activityAutoRotate();
                        // From here device holds only the low byte. That byte is stored in config
                        // and compared with the Configuration constants.
                        device = getDeviceOrientation();
                        final int camera = getCameraOrientation();
                        LogUtil.info(tag, CodecConfigurator.describeOrientation(display, device, camera) + ", mDrawable = " + drawable);
                        config.putInt("orientation", device);

                        final int frameWidth = config.getInt("width");
                        final int frameHeight = config.getInt("height");
                        // Reorders width and height to match: a 1280x720 config stays 1280x720 for
                        // landscape and becomes 720x1280 for portrait; other values leave it
                        // unchanged.
                        if (device == Configuration.ORIENTATION_LANDSCAPE) {
                            config.putInt("width", Math.max(frameWidth, frameHeight));
                            config.putInt("height", Math.min(frameWidth, frameHeight));
                        } else if (device == Configuration.ORIENTATION_PORTRAIT) {
                            config.putInt("width", Math.min(frameWidth, frameHeight));
                            config.putInt("height", Math.max(frameWidth, frameHeight));
                        }
                        requestReset();
                    }
                }
            }
        });
        // Any argument that is not a View unbinds the view.
        handlers.put("bindVideoView", new Callback2() {
            @Override
            public void onEvent(Object obj) {
                if (obj instanceof View) {
                    bindView((View) obj);
                } else {
                    bindView((View) null);
                }
            }
        });
        // Stores a new codec id and requests a reset only when it differs from the configured one.
        handlers.put("changeCodecId", new Callback2() {
            @Override
            public void onEvent(Object obj) {
                if (config != null && obj instanceof Integer) {
                    int codecId = config.getInt("codec");
                    if (codecId != (int) obj) {
                        config.putInt("codec", (int) obj);
                        requestReset();
                    }
                }
            }
        });
        // Acts only when a play callback is set: it clears renderNotified and tells the callback
        // recording is off.
        handlers.put("buffering", new Callback2() {
            @Override
            public void onEvent(Object obj) {
                if (listener2 != null) {
                    renderNotified = false;
                    listener2.setRecording(false);
                }
            }
        });
        // The argument must be a Boolean; the cast unboxes it.
        handlers.put("setDrawable", new Callback2() {
            @Override
            public void onEvent(Object obj) {
                drawableSet = (boolean) obj;
                LogUtil.info(tag, "setDrawable = " + drawableSet);
            }
        });
    }

    @Override
    public boolean isVideoTrack() {
        return running && drawable && drawableSet;
    }

    @Override
    public boolean setupCodec() {
        // A failed setup also clears drawable, so isVideoTrack turns false.
        return drawable = super.setupCodec();
    }

    /**
     * isResetting is raised for the whole rebuild. The old codec is flushed and released before a
     * new one is created by name. A failed setup goes to reportFailure(true) while resetCount
     * keeps growing.
     */
    @Override
    public void onStart() {
        LogUtil.info(tag, "[handleResetCodec] enter. times=" + (++resetCount));
        isResetting = true;

        if (listener2 != null) {
            renderNotified = false;
            listener2.setRecording(false);
        }

        flushCodec();
        {
            LogUtil.info(tag, "re-create MediaCodec");
            CodecMediaTrack.releaseCodec(tag, codec);
            codec = CodecMediaTrack.createCodecByName(getCodecName());

            if (setupCodec()) {
                resetCount = 0;
            } else {
                reportFailure(true);
            }
        }
        isResetting = false;
        LogUtil.info(tag, "[handleResetCodec] leave.");
    }

    // orientation packs the camera orientation in bits 8-15 and the device orientation in bits 0-7
    public int getCameraOrientation() {
        return (orientation >> 8) & 0xFF;
    }

    public int getDeviceOrientation() {
        return orientation & 0xFF;
    }

    /**
     * Resets per-session flags and takes the packed orientation from config after the superclass
     * has initialized.
     */
    @Override
    public void initialize() {
        super.initialize();
        drawableSet = true;
        keyframeShown = false;
        surfaceValid = false;
        orientation = config.getInt("orientation");
        config.getInt("frameOrientation");
    }

    /**
     * An invalid surface is passed on as null, and the key-frame timing statistic starts only for
     * a valid surface.
     */
    @Override
    public boolean prepare(Bundle extra) {
        final Surface surface = getSurface2();
        surfaceValid = surface != null && surface.isValid();
        if (surfaceValid) {
            AcsStatistic.statsStreamingBegin("showKeyframe");
        }

        if (surface == null) {
            LogUtil.info(tag, "Surface="+surface+", view="+getViewInfo());
        } else {
            LogUtil.info(tag, "Surface="+surface+", isValid()="+surfaceValid+", view="+getViewInfo());
        }
        LogUtil.info(tag, extra.toString());
        return configure(surfaceValid ? surface : null, new MediaInfo().fill(trackId, extra), extra);
    }

    /**
     * When the track is disabled and the codec has started, message 104 is posted.
     */
    @Override
    public void onEnabledChanged(boolean enabled) {
        super.onEnabledChanged(enabled);
        if (!enabled) {
            renderNotified = false;
            if (codecStarted) {
                sendMessage(104);
            }
        }
    }

    /**
     * The first sample starts the perf reporter; pendingKeyFrame stops later samples from starting
     * it again.
     */
    @Override
    public void onSample(String name, StreamSample sample) {
        LogUtil.debug(tag, name + sample);

        if (!pendingKeyFrame) {
            pendingKeyFrame = true;
            PerfReporter.getInstance().start();
        }
    }

    /**
     * Pauses the reporter once, on the first output after a valid surface was configured, pairing
     * with the start in onSample.
     */
    @Override
    public void onOutput(ByteBuffer outBuffer, MediaCodec.BufferInfo info) {
        super.onOutput(outBuffer, info);

        if (surfaceValid && !keyframeShown) {
            keyframeShown = true;
            PerfReporter.getInstance().pause();
        }
    }

    public abstract Surface getSurface2();
    public abstract String getViewInfo();
    public abstract void bindView(View view);
}
