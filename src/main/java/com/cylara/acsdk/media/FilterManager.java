/*
 * Keeps two ordered chains of CodecOwner components, one for media type 1 (audioChain) and one for
 * every other type (videoChain), and drives each chain as a unit. registerFeature turns a feature
 * code into a source node plus the nodes built around it, pushing each onto the head of its chain.
 * Lifecycle calls such as sendBundle, startChain, setChainEnabled, interruptChain and releaseChain
 * walk every node head to tail while holding the instance lock. Named commands reach nodes through
 * dispatch, which filters by class, and incoming data goes only to the head via tryHandle.
 */
package com.cylara.acsdk.media;

import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.cylara.acsdk.media.capture.CaptureSource;
import com.cylara.acsdk.media.codec.AudioCodec;
import com.cylara.acsdk.media.codec.AudioEncoder;
import com.cylara.acsdk.media.codec.CodecPipe;
import com.cylara.acsdk.media.codec.SurfaceCodec;
import com.cylara.acsdk.media.codec.VideoEncoder;
import com.cylara.acsdk.media.player.PcmAudioInput;
import com.cylara.acsdk.media.player.SurfaceViewInput;
import com.cylara.acsdk.media.view.SurfaceViewPlayer;
import com.cylara.acsdk.media.view.TextureViewInput;
import com.cylara.acsdk.media.view.TextureViewPlayer;
import com.cylara.acsdk.media.record.AudioRecorder;
import com.cylara.acsdk.media.record.CameraRecorder;
import com.cylara.acsdk.media.new_.RecordPipe;
import com.cylara.acsdk.media.render.RenderInput;
import com.cylara.utils.LogUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.sdk.base.AppContext;
import tech.galvonor.tech.player.PlayerStateListener;
import tech.galvonor.tech.player.RecorderCallback;
import tech.galvonor.tech.player.TouchListener;

/**
 * 音视频功能组件管理类，可根据功能定制组合需要的功能数据链
 * */
public final class FilterManager {

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Both lists are guarded by this instance's monitor; every read or change of them in this
     * class happens inside synchronized (this).
     */
    private final LinkedList<CodecOwner> audioChain = new LinkedList<>();
    private final LinkedList<CodecOwner> videoChain = new LinkedList<>();

    /**
     * Any value other than 1 selects the video chain, so startChain(3) acts on video nodes, while
     * the wrappers that test mt == 2 do nothing for 3.
     */
    private LinkedList<CodecOwner> chainFor(int mt) {
        return (mt == 1 ? audioChain : videoChain);
    }

    private String describeChain(int mt) {
        StringBuilder sb = new StringBuilder();
        for (AbstractMediaTrack at : (LinkedList<AbstractMediaTrack>) (LinkedList) chainFor(mt)) {
            sb.append("->").append(at.componentName);
        }
        return sb.toString();
    }

    /**
     * 通过类名对节点进行消息分发
     * @param mt    音视频类型
     * @param clazz 类名
     * @param act   执行操作
     * @param stuff 数据
     * @see AbstractMediaTrack
     * */
    public void dispatch(int mt, Class<?> clazz, String act, Object stuff) {
        // The whole walk runs under the lock, so onCommand executes while this manager is locked
        // and other threads calling chain methods wait until every matching node returns.
        synchronized (this) {
            Iterator<CodecOwner> it = chainFor(mt).iterator();
            // A null class broadcasts the command to every node in the chain.
            if (clazz == null) {
                while (it.hasNext()) {
                    it.next().onCommand(act, stuff);
                }
                return;
            }
            while (it.hasNext()) {
                CodecOwner o = it.next();
                // isInstance also matches subclasses, so a command aimed at a base class reaches
                // every node derived from it; an empty chain makes the call a no-op.
                if (clazz.isInstance(o)) {
                    o.onCommand(act, stuff);
                }
            }
        }
    }

    public void clearUICallback(int mt) {
        setUICallback(mt, null);
    }

    /**
     * Fallback table that registerFeature consults for codes it has no branch for; it is static,
     * so it is shared by all instances.
     */
    private static final Map<Integer, Callback2<FilterManager>> creators = new ConcurrentHashMap<>();


    public boolean tryHandle(int mt, Object stuff) {
        // Reads the head of the chain under the lock and hands the data to it outside the lock.
        // The head is the most recently added component.
        final CodecOwner cnp;
        synchronized (this) {
            cnp = chainFor(mt).peek();
        }
        // An empty chain yields false; otherwise the result is whatever the head's handle returns.
        if (cnp != null) {
            return cnp.handle(stuff);
        }
        return false;
    }

    public void clearRecordCallback(int mt) {
        setRecordCallback(mt, null);
    }

    public void clearPlayCallback(int mt) {
        setPlayCallback(mt, null);
    }

    public void setPlayCallback(int mt, RecorderCallback stub) {
        // Only type 2 is acted on; any other mt, including 1, does nothing.
        if (mt == 2) {
            dispatch(mt, SurfaceCodec.class, "setPlayCallback", stub);
        }
    }

    public void setUICallback(int mt, TouchListener stub) {
        // Both view input classes receive the listener because registerFeature may have built
        // either kind; the dispatch for the absent class finds no node.
        if (mt == 2) {
            dispatch(mt, SurfaceViewInput.class, "setUICallback", stub);
            dispatch(mt, TextureViewInput.class, "setUICallback", stub);
        }
    }

    public void notifyOrientation(int width, int height) {
        dispatch(2, null, "changeOrientation", new Point(width, height));
    }

    public void notifyBuffering(int mt) {
        if (mt == 1) {
            // Type 1 goes to AudioCodec nodes and type 2 to SurfaceCodec nodes, and other values
            // are ignored; changeCodecId uses the same split.
            dispatch(mt, AudioCodec.class, "buffering", null);
        } else if (mt == 2) {
            dispatch(mt, SurfaceCodec.class, "buffering", null);
        }
    }

    public void changeCodecId(int mt, int codecId) {
        if (mt == 1) {
            dispatch(mt, AudioCodec.class, "changeCodecId", codecId);
        } else if (mt == 2) {
            dispatch(mt, SurfaceCodec.class, "changeCodecId", codecId);
        }
    }

    public void sendBundle(int mt, Bundle info) {
        // Starts each node with the same Bundle, head first, so a wrapping node starts before its
        // source; with feature 100, AudioCodec starts before PcmAudioInput.
        synchronized (this) {
            LogUtil.log("FilterManager", describeChain(mt) + "\t" + info);
            Iterator<CodecOwner> it = chainFor(mt).iterator();
            while (it.hasNext()) {
                CodecOwner o = it.next();
                o.start(info);
            }
        }
    }

    /**
     * Drops the references without calling stop on any node, so threads created by start keep
     * running unless releaseChain ran first.
     */
    public void clearChain(int mt) {
        synchronized (this) {
            chainFor(mt).clear();
        }
    }

    public void startChain(int mt) {
        synchronized (this) {
            Iterator<CodecOwner> it = chainFor(mt).iterator();
            while (it.hasNext()) {
                it.next().activate();
            }
        }
    }

    public void setChainEnabled(int mt, boolean enabled) {
        synchronized (this) {
            Iterator<CodecOwner> it = chainFor(mt).iterator();
            while (it.hasNext()) {
                it.next().setEnabled(enabled);
            }
        }
    }

    /**
     * Unlike releaseChain, this interrupts workers without waiting for them and leaves the nodes
     * in the chain.
     */
    public void interruptChain(int mt) {
        synchronized (this) {
            Iterator<CodecOwner> it = chainFor(mt).iterator();
            while (it.hasNext()) {
                it.next().interrupt();
            }
        }
    }


    /**
     * Thread-based nodes join their worker inside stop, so this call can block, with the lock
     * held, until every worker has exited.
     */
    public void releaseChain(int mt) {
        synchronized (this) {
            Iterator<CodecOwner> it = chainFor(mt).iterator();
            while (it.hasNext()) {
                it.next().stop();
            }
        }
    }

    public void setRecordCallback(int mt, PlayerStateListener stub) {
        if (mt == 1) {
            dispatch(mt, AudioRecorder.class, "setRecordCallback", stub);
        } else if (mt == 2) {
            dispatch(mt, CameraRecorder.class, "setRecordCallback", stub);
        }
    }

    public void requestIframe() {
        dispatch(2, CameraRecorder.class, "reqIframe", new Object());
    }

    /**
     * addFirst puts each new node at the head, so iteration order is the reverse of insertion;
     * duplicates are not checked, so adding a node twice lists it twice.
     */
    public void addChain(int mt, CodecOwner o) {
        synchronized (this) {
            if (mt == 1) {
                audioChain.addFirst(o);
            } else {
                videoChain.addFirst(o);
            }
        }
    }

    public void bindVideoView(View v) {
        dispatch(2, null, "bindVideoView", v);
    }

    public void bindCameraView(View v) {
        dispatch(2, null, "bindCameraView", v);
    }

    /**
     * Wraps the view and event in a TouchEvent and delivers it only to CameraRecorder nodes.
     */
    public void onTouch(View v, MotionEvent event) {
        dispatch(2, CameraRecorder.class, "onTouch", new TouchEvent(v, event));
    }

    /**
     * Each branch adds its source node first and the nodes built on it afterwards, so the
     * last-built node ends at the head; for code 205 the audio chain becomes RecordPipe,
     * AudioEncoder, CaptureSource. Calling this twice with the same code adds a second,
     * independent set of nodes.
     */
    public void registerFeature(int vt) {
        if (vt == 100) {
            PcmAudioInput audioIn = new PcmAudioInput();
            addChain(1, audioIn);
            addChain(1, new AudioCodec(audioIn));
        } else if (vt == 101) {
            SurfaceViewInput vrin = new SurfaceViewInput();
            addChain(2, vrin);
            addChain(2, new SurfaceViewPlayer(vrin));
        } else if (vt == 102) {
            TextureViewInput vrin = new TextureViewInput();
            addChain(2, vrin);
            addChain(2, new TextureViewPlayer(vrin));
        } else if (vt == 105) {
            PcmAudioInput audioIn = new PcmAudioInput();
            addChain(1, audioIn);
            addChain(1, new CodecPipe(1, audioIn));
        } else if (vt == 108) {
            PcmAudioInput audioIn = new PcmAudioInput();
            addChain(1, audioIn);
        } else if (vt == 200) {
            CaptureSource captor = new CaptureSource();
            addChain(1, captor);
            addChain(1, new AudioRecorder(captor));
        } else if (vt == 201) {
            CaptureSource cameraCapture = new CaptureSource();
            addChain(2, cameraCapture);
            addChain(2, new CameraRecorder(cameraCapture));
        } else if (vt == 203) {
            CaptureSource captor = new CaptureSource();
            addChain(1, captor);
            addChain(1, new RecordPipe(captor));
        } else if (vt == 205) {
            CaptureSource captor = new CaptureSource();
            addChain(1, captor);
            AudioEncoder aev = new AudioEncoder(1, captor);
            addChain(1, aev);
            addChain(1, new RecordPipe(aev));
        } else if (vt == 300) {
            CaptureSource vrin = new CaptureSource();
            addChain(2, vrin);
            addChain(2, new VideoEncoder(vrin));
        } else if (vt == 301) {
            RenderInput vrin = new RenderInput(2, null);
            addChain(2, vrin);
            addChain(2, new VideoEncoder(vrin));
        } else if (vt == 901) {
            PcmAudioInput audioIn = new PcmAudioInput();
            addChain(1, audioIn);
            addChain(1, new AudioCodec(audioIn));
            ModeInput vrin = new ModeInput(2);
            addChain(2, vrin);
            addChain(2, new SurfaceViewPlayer(vrin));
        } else if (vt == 902) {
            ModeInput audioIn = new ModeInput(1);
            addChain(1, audioIn);
            addChain(1, new AudioCodec(audioIn));
            ModeInput vrin = new ModeInput(2);
            addChain(2, vrin);
            addChain(2, new SurfaceViewPlayer(vrin));
        } else if (vt == 900) {
            RenderInput audioIn = new RenderInput(1, null);
            addChain(1, audioIn);
            AudioRecorder recorder = new AudioRecorder(audioIn);
            addChain(1, recorder);
            // For code 900 the video chain holds only this CameraRecorder, whose constructor
            // argument is the AudioRecorder on the audio chain.
            CameraRecorder data = new CameraRecorder(recorder);
            addChain(2, data);
        } else {
            // An unknown code with no creator registers nothing, and any exception thrown by a
            // creator is discarded.
            try {
                Callback2<FilterManager> creator = creators.get(vt);
                if (creator != null) {
                    creator.invoke(this);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public static int getAudioPlayFeature() {
        // When nothing is stored, this defaults to 100, which registerFeature maps to
        // PcmAudioInput plus AudioCodec.
        return AppContext.getSharedPreferences().getInt("audioPlayFeature", 100);
    }

    public static void setAudioPlayFeature(int audioPlayFeature) {
        LogUtil.log("FilterManager", "audioPlayFeature=" + audioPlayFeature);
        // commit writes synchronously, so the value is stored before the call returns.
        AppContext.getSharedPreferences().edit().putInt("audioPlayFeature", audioPlayFeature).commit();
    }

    public static int getVideoPlayFeature() {
        // Default 101 selects the SurfaceViewInput and SurfaceViewPlayer pair.
        return AppContext.getSharedPreferences().getInt("videoPlayFeature", 101);
    }

    public static int getAudioRecordFeature() {
        return AppContext.getSharedPreferences().getInt("audioRecordFeature", 200);
    }

    public static void setAudioRecordFeature(int audioRecordFeature) {
        LogUtil.log("FilterManager", "audioRecordFeature=" + audioRecordFeature);
        AppContext.getSharedPreferences().edit().putInt("audioRecordFeature", audioRecordFeature).commit();
    }

    public static int getCameraRecordFeature() {
        return AppContext.getSharedPreferences().getInt("cameraRecordFeature", 201);
    }

    public static void setCameraRecordFeature(int cameraRecordFeature) {
        LogUtil.log("FilterManager", "cameraRecordFeature=" + cameraRecordFeature);
        AppContext.getSharedPreferences().edit().putInt("cameraRecordFeature", cameraRecordFeature).commit();
    }

}
