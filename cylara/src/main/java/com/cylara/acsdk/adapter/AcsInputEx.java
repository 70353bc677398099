/*
 * Turns Android key, touch, sensor, location and cell events into sample objects and forwards them
 * to the active PlayerAdapter, and also offers helpers that build key presses and pass text. The
 * listener callbacks on an instance check that instance's inputDisabled flag, then hand off to
 * static handlers that check the static sControllable flag, so an event reaches the adapter only
 * when both allow it. Each handler refills one static sample object per kind of event instead of
 * allocating, so these paths share state across all instances and calls. Every dispatch goes
 * through PlayerAdapter.getInstance(), which stays null until PlayerAdapter.setFeature(0)
 * succeeds.
 */
package com.cylara.acsdk.adapter;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.cylara.acsdk.core.AcsInput;
import com.cylara.acsdk.core.Clock;
import com.cylara.acsdk.widget.PlayerFragment;
import com.cylara.utils.LogUtils;

import sdk.addon.input.sensor.LocationNotifier;
import sdk.addon.input.sensor.SensorFilter;
import sdk.addon.input.touch.TouchSampleListener;

public final class AcsInputEx extends AcsInput implements View.OnTouchListener, View.OnKeyListener, SensorEventListener, LocationListener {
  /**
   * These methods are bound to a native library by the JVM, and calling one before that library is
   * loaded throws UnsatisfiedLinkError.
   */
  public static native void nativeHandleKeyEvent(KeySample input);
  public static native void nativeHandleTouchEvent(TouchSample input);
  public static native void nativeHandleTextInput(String input);
  public static native void nativeHandleSensorEvent(SensorSample input);
  public static native void nativeHandleMouseEvent(MouseSample input);
  public static native void nativeHandleMouseEvent2(int button, int action, int delta, float x, float y);
  public static native void nativeHandleJoypadEvent(int m_id, int keys, int lx, int ly, int px, int py, int rx, int ry, int hats);

  public static native void nativeHandleInputEvent(byte[] data, int len);

  /**
   * This is a global switch read by every static handler. When it is false, key, touch, sensor,
   * location, cell and text input are all dropped for every instance.
   */
  private static boolean sControllable = true;

  /**
   * This optional observer, when non-null, receives each touch sample after that sample has been
   * dispatched.
   */
  private static TouchSampleListener sSampleListener;

  public static void setControllable(boolean controllable) {
    sControllable = controllable;
    LogUtils.info("AcsInputEx", "mControllable=" + sControllable);
  }

  public static void pressKey(int action, int keyCode) {
    sendKey(action, keyCode, 0);
  }

  /**
   * Sends a full press, ACTION_DOWN then ACTION_UP for the same key code, both with meta state 0.
   */
  public static void pressKeys(int keyCode) {
    pressKey(KeyEvent.ACTION_DOWN, keyCode);
    pressKey(KeyEvent.ACTION_UP, keyCode);
  }

  /**
   * Fills the shared sKeySample from the event and dispatches that object instead of the KeyEvent.
   * It throws NullPointerException if no adapter instance has been selected.
   */
  public static void handleKeyEvent(KeyEvent ev) {
    if (sControllable) {
      sKeySample.fromKeyEvent(ev);
      PlayerAdapter.getInstance().dispatchKey(sKeySample);
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
    LogUtils.debug("AcsInputEx", "sensor=%d, accuracy=%d", sensor.getType(), accuracy);
  }

  /**
   * Returning true consumes the event even while input is disabled, so the view never handles
   * these keys itself.
   */
  @Override
  public boolean onKey(View v, int keyCode, KeyEvent ev) {
    if (!inputDisabled) {
      handleKeyEvent(ev);
    }
    return true;
  }

  /**
   * A null location is ignored, and LocationNotifier is told of the change only after the sample
   * has been dispatched.
   */
  @Override
  public void onLocationChanged(Location location) {
    if (!inputDisabled) {
      if (location != null) {
        handleLocation(location);
        LocationNotifier.notifyChanged();
      }
    }
  }

  @Override
  public void onProviderDisabled(String arg0) {
    LogUtils.info("AcsInputEx", arg0 + " OFF");
  }

  @Override
  public void onProviderEnabled(String arg0) {
    LogUtils.info("AcsInputEx", arg0 + " ON");
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    if (!inputDisabled) {
      if (event != null) {
        handleSensor(event);
      }
    }
  }

  @Override
  public void onStatusChanged(String provider, int state, Bundle bundle) {
    LogUtils.info("AcsInputEx", "status = " + state);
  }

  /**
   * Like onKey, this always consumes the touch event, whether or not it was forwarded.
   */
  @Override
  public boolean onTouch(View v, MotionEvent ev) {
    if (!inputDisabled) {
      handleTouch(ev);
    }
    return true;
  }

  public static void sendKey(int action, int keyCode, int metaState) {
    KeyEvent ev = buildKeyEvent(action, keyCode, metaState);
    handleKeyEvent(ev);
  }

  /**
   * When PlayerFragment.activityAutoRotate() is true, the given size is ignored and -1, -1 is
   * passed to setViewSize instead.
   */
  public static void sendPosition(int width, int height) {
    if (PlayerFragment.activityAutoRotate()) {
      setViewSize(-1, -1);
    } else {
      setViewSize(width, height);
    }
  }

  private static void handleTouch(MotionEvent ev) {
    if (sControllable) {
      TouchSample sample = sTouchSample;
      sample.fromMotion(ev);

      // ACTION_CANCEL is rewritten to ACTION_UP in the shared sample, so both the adapter and the
      // sample listener see an aborted gesture as an up action.
      if(sample.action == MotionEvent.ACTION_CANCEL) {
        sample.action = MotionEvent.ACTION_UP;
      }

      PlayerAdapter.getInstance().dispatchTouch(unscaleTouchSample(sample));

      // The listener gets the same shared sample object that was passed to unscaleTouchSample,
      // after the dispatch call has returned.
      if (sSampleListener != null) {
        sSampleListener.onTouchSample(sample);
      }
    }
  }

  private static void handleSensor(SensorEvent ev) {
    if (sControllable) {
      // Events rejected by SensorFilter are dropped before the shared sample is touched.
      if (!SensorFilter.accept(ev)) {
        return;
      }

      SensorSample sample = sSensorSample;
      sample.fromEvent(ev.sensor.getType(), ev);

      PlayerAdapter.getInstance().dispatchSensor(sample);
    }
  }

  private static void handleLocation(Location location) {
    if (sControllable) {
      SensorSample sample = sLocationSample;
      // Location and cell data take the same dispatchSensor path as hardware sensors and are told
      // apart only by the first argument used to fill the sample.
      sample.fromLocation(100, location);

      LogUtils.debug("AcsInputEx", "Location = %.2f, %.2f, %.2f, %.2f, %.2f, %.2f", sample.values[0], sample.values[1], sample.values[2], sample.values[3], sample.values[4], sample.values[5]);

      PlayerAdapter.getInstance().dispatchSensor(sample);
    }
  }

  /**
   * There is one reusable sample per input kind, and location and cell data have their own
   * objects, so they never overwrite the hardware sensor sample.
   */
  private static final KeySample sKeySample = new KeySample();

  private static final TouchSample sTouchSample = new TouchSample();

  private static final SensorSample sSensorSample = new SensorSample();

  private static final SensorSample sLocationSample = new SensorSample();

  private static final SensorSample sCellSample = new SensorSample();

  private static KeyEvent buildKeyEvent(int action, int keyCode, int metaState) {
    // Down time and event time are both set to the same Clock.now() value. The device id is -1,
    // the repeat count, scan code and flags are 0, and the source is keyboard.
    final long now = Clock.now();

    return new KeyEvent(now, now, action, keyCode, 0, metaState, -1, 0, 0, InputDevice.SOURCE_KEYBOARD);
  }

  /**
   * This per-instance gate is checked only by the listener callbacks. Direct callers of
   * handleKeyEvent, sendKey, handleText or handleCell bypass it.
   */
  private boolean inputDisabled = false;

  public static void handleText(String text) {
    if (sControllable) {
      PlayerAdapter.getInstance().sendText(text);
    }
  }

  public static void handleCell(int type, float[] values) {
    if (sControllable) {
      // Exactly six values are required and other lengths are silently ignored, while a null array
      // throws NullPointerException.
      if (values.length != 6)
        return;

      SensorSample sample = sCellSample;
      sample.fromValues(101, values);

      // Types 1 and 2 only choose which field labels are logged for the first five values. Every
      // type, including any other, is dispatched the same way.
      if (type == 1) {
        LogUtils.info("AcsInputEx", String.format("cell_type=%d:mcc=%d:mnc=%d:lac=%d:cid=%d", (int)values[0], (int)values[1], (int)values[2], (int)values[3], (int)values[4]));
      } else if (type == 2) {
        LogUtils.info("AcsInputEx", String.format("cell_type=%d:mcc=%d:sid=%d:nid=%d:bid=%d", (int)values[0], (int)values[1], (int)values[2], (int)values[3], (int)values[4]));
      }

      PlayerAdapter.getInstance().dispatchSensor(sample);
    }
  }

  public void setInputDisabled(boolean inputDisabled) {
    this.inputDisabled = inputDisabled;
  }
}
