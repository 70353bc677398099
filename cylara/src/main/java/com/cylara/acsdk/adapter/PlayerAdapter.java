/*
 * Declares the player operations the SDK calls, along with a static selector for which
 * implementation is active. setFeature stores the feature mode and picks the global instance that
 * getInstance returns, and only mode 0 yields one: the PlayerAdapterImpl held in Holder.
 * applyFeatureMode and applyPlaybackMode read the stored mode and push fixed settings into
 * MediaSettings. initialize and release drive the lifecycle of the Holder instance under the class
 * lock.
 */
package com.cylara.acsdk.adapter;

import android.os.Handler;

import com.cylara.acsdk.core.AcsInput;
import com.cylara.acsdk.core.AcsStatistic;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.Slot;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.media.MediaSettings;

import org.json.JSONObject;

public abstract class PlayerAdapter {
  public abstract boolean isEnabled(boolean required);

  public abstract void setSize(int width, int height);

  public abstract void setIndices(int[] indices);

  public abstract void setRegion(int[] region);

  public abstract void setSpeed(int speed);

  public abstract void setVolume(int volume);

  public abstract void setPlaybackMode(int mode);

  /**
   * This is written only by setFeature and read by the two apply methods. It defaults to 0, so
   * those methods take their default branches until setFeature is called.
   */
  private static int featureMode;

  /**
   * Modes 1 and 2 both set camera record feature 204 and differ only in player mode. Any other
   * value, including 0, gets 200 and 201.
   */
  public static void applyFeatureMode() {
    if (featureMode == 1) {
      MediaSettings.setPlayerMode(203);
      MediaSettings.setCameraRecordFeature(204);
    } else if (featureMode == 2) {
      MediaSettings.setPlayerMode(205);
      MediaSettings.setCameraRecordFeature(204);
    } else {
      MediaSettings.setPlayerMode(200);
      MediaSettings.setCameraRecordFeature(201);
    }
  }

  /**
   * For example, with feature mode 0 and encodeType 101 the decode mode is 108, and any other
   * encodeType gives 100. Modes 1 and 2 ignore encodeType.
   */
  public static void applyPlaybackMode(int encodeType) {
    if (featureMode == 1) {
      MediaSettings.setDecodeMode(108);
    } else if (featureMode == 2) {
      MediaSettings.setDecodeMode(105);
    } else {
      // 默认根据编码类型选取对应的模式
      MediaSettings.setDecodeMode(encodeType != 101 ? 100 : 108);
    }
  }

  public abstract void init();

  public abstract void pause();

  public abstract int openMedia(int type, MediaInfo info);

  public abstract int pushFrame(int streamId, FrameSample sample);

  public abstract int pushStream(int streamId, StreamSample sample);

  public abstract void reportStat(AcsStatistic.AcsPerf perf, int flags);

  public abstract void recordPerf(int type, AcsStatistic.AcsPerf perf, int flags);

  public abstract void logPerf(int type, AcsStatistic.AcsPerf perf, int flags);

  public abstract void setOption(int type, String option);

  public abstract int addSource(int streamId, String name, String format, int probeSize);

  public abstract int prepareMedia(MediaInfo info);

  public abstract MediaInfo getMediaInfo(int streamId);

  public abstract void resume();

  public abstract void setAutoPlay(boolean yes);

  public abstract void close();

  public abstract void stop();

  public abstract void destroy();

  public abstract Object getOption(String name);

  public abstract Slot getSlot();

  public abstract String getInfo();

  public abstract void setProperty(String key, Object val);

  public abstract void applyJson(JSONObject json);

  public abstract boolean sendJson(JSONObject json, Handler cb);

  public abstract void dispatchKey(AcsInput.KeySample input);

  public abstract void dispatchTouch(AcsInput.TouchSample input);

  public abstract void dispatchSensor(AcsInput.SensorSample input);

  public abstract void sendText(String text);

  public abstract void setRecordCallback(AcsPlayer.RecordCallback callback);

  public abstract void setPlayCallback(AcsPlayer.PlayCallback callback);

  public abstract void setCtrlCallback(AcsPlayer.CtrlCallback callback);

  /**
   * This is null until setFeature(0) runs, and a setFeature call with any other mode sets it back
   * to null.
   */
  private static PlayerAdapter current;

  public static final PlayerAdapter getInstance() {
    return current;
  }

  /**
   * The instance is created when Holder is first initialized on the first access to
   * Holder.instance, which the JVM does once and in a thread-safe way.
   */
  public static class Holder {
    public static final PlayerAdapter instance = new PlayerAdapterImpl();
  }

  /**
   * Both lifecycle calls target Holder.instance directly, so they work whether or not setFeature
   * has selected it. Being static synchronized, they cannot overlap each other.
   */
  public static final synchronized void initialize() {
    Holder.instance.init();
  }

  public static final synchronized void release() {
    Holder.instance.destroy();
  }

  public static final void setFeature(int mode) {
    // featureMode is assigned before the mode is validated. After a rejected mode it keeps that
    // value, while current becomes null and a RuntimeException is thrown.
    featureMode = mode;

    switch (mode) {
    case 0:
      current = Holder.instance;
      break;
    default:
      current = null;
      break;
    }

    if (current == null) {
      throw new RuntimeException("Invalid Feature");
    }
  }
}
