/*
 * Converts Android key, touch, sensor and location input to and from flat sample objects, with
 * times mapped through one InputClock per input kind. Each clock converts between local uptime and
 * its own time base through an offset, and an offset of 0 means idle. For touch, the clock also
 * tracks one gesture from ACTION_DOWN to ACTION_UP, so a second down, or an event with no active
 * gesture, is dropped. Touch coordinates are mapped between normalized values and view pixels
 * using the static view size and reverseMode, which setViewSize and setOrientation set.
 */
package com.cylara.acsdk.core;

import android.hardware.SensorEvent;
import android.location.Location;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

import com.cylara.acsdk.media.MediaHelper;
import com.cylara.utils.LogUtils;

public class AcsInput {
    public static class KeySample {
        public int   id;
        public long  downTime;
        public long  eventTime;
        public int   action;
        public int   modifiers;
        public int   keyCode;
        public int   scanCode;

        public KeySample fromKeyEvent(KeyEvent event) {
            /* start ms clock*/
            getKeyClock().start();

            downTime = event.getDownTime();
            // A zero or negative time from the event is replaced by the current uptime before
            // conversion.
            downTime = downTime <= 0 ? Clock.uptimeMillis() : downTime;

            eventTime = event.getEventTime();
            eventTime = eventTime <= 0 ? Clock.uptimeMillis() : eventTime;

            // Conversion comes after start(), which sets the key clock's offset if the clock was
            // idle.
            downTime = getKeyClock().fromClockTime(downTime);
            eventTime = getKeyClock().fromClockTime(eventTime);

            action = event.getAction();
            modifiers =  event.getModifiers();
            keyCode = event.getKeyCode();
            scanCode = event.getScanCode();

            return this;
        }

        @Override
        public String toString() {
            return String.format("%d,%d,%d,%d,%d,%d,%d",
                id, downTime, eventTime,
                action, modifiers,
                keyCode, scanCode);
        }

        public KeyEvent toKeyEvent() {
            // A down action on an idle key clock sets its offset from downTime
            // (KeyEvent.ACTION_DOWN and MotionEvent.ACTION_DOWN are both 0). Other actions, or an
            // already active clock, leave it unchanged.
            getKeyClock().press(action, downTime);

            long downTime = getKeyClock().toClockTime(this.downTime);
            long eventTime = getKeyClock().toClockTime(this.eventTime);

            // Repeat count, scan code and flags are 0 and the device id is -1, so the sample's
            // scanCode is not carried into the rebuilt event; modifiers become the meta state.
            return new KeyEvent(downTime, eventTime,
                action, keyCode, 0,
                modifiers, -1, 0, 0,
                InputDevice.SOURCE_KEYBOARD);
        }

        static public native void nativeClassInit();
    }

    public static class TouchFinger {
        public int    id;
        public float  x;
        public float  y;

        public TouchFinger() {
        }

        @Override
        public String toString() {
            return String.format("%d,%.3f,%.3f", id, x, y);
        }

        static public native void nativeClassInit();
    }

    public static class TouchSample {
        public int   id;
        public long  downTime;
        public long  eventTime;
        public int   action;
        public int   fingerCount;
        /**
         * Allocated once and reused across events, so at most 12 pointers fit. Each fromMotion
         * overwrites the previous fingers, which is why copyTouchSample exists.
         */
        public final TouchFinger fingers[] = createFingers(12);

        public TouchSample() {
        }

        public TouchSample fromMotion(MotionEvent event) {
            getTouchClock().start();

            downTime = getTouchClock().fromClockTime(event.getDownTime());
            eventTime = getTouchClock().fromClockTime(event.getEventTime());

            action = event.getAction();
            // Fingers past fingerCount keep stale values; toString and toMotionEvent stop at
            // fingerCount.
            fingerCount = event.getPointerCount();
            for (int i = 0; i < fingerCount; i++) {
                fingers[i].id = event.getPointerId(i);
                fingers[i].x = event.getX(i);
                fingers[i].y = event.getY(i);
            }

            return this;
        }

        @Override
        public String toString() {
            String resp = String.format("%d,%d,%d,%d,%d",
                id, downTime, eventTime, action, fingerCount);

            StringBuilder sb = new StringBuilder(resp);
            for (int i = 0; i < fingerCount; i++) {
                sb.append(",{");
                sb.append(fingers[i]);
                sb.append("}");
            }

            return sb.toString();
        }

        static public native void nativeClassInit();

        static private TouchFinger[] createFingers(int count) {
            TouchFinger[] fingers = new TouchFinger[count];
            for (int i = 0; i < count; i++) {
                fingers[i] = new TouchFinger();
            }

            return fingers;
        }

        public MotionEvent toMotionEvent() {
            // press returns false for an ACTION_DOWN while a gesture is already active, so the
            // second down is dropped and null returned.
            if (!getTouchClock().press(action, downTime)) {
                LogUtils.warn("AcsInput", "Already MotionEvent.ACTION_DOWN");
                return null;
            }

            // A non-down action with no active gesture, such as one after an ACTION_UP reset, is
            // also dropped.
            if (!getTouchClock().isActive()) {
                LogUtils.warn("AcsInput", "Already MotionEvent.ACTION_UP");
                return null;
            }

            int count = fingerCount;
            MotionEvent.PointerProperties[] pps = new MotionEvent.PointerProperties[count];
            MotionEvent.PointerCoords[] pcs = new MotionEvent.PointerCoords[count];

            for (int i = 0; i < fingerCount; i++) {
                pps[i] = pointerProperties(fingers[i].id);
                pcs[i] = pointerCoords(action, fingers[i].x, fingers[i].y);
            }

            // Every event in a gesture reuses the start time fixed at ACTION_DOWN, and updateLast
            // keeps event times from going backwards.
            long downTime = getTouchClock().startTime;
            long eventTime = getTouchClock().updateLast(this.eventTime);

            // ACTION_UP resets the touch clock only after its own times are taken, so the next
            // gesture must begin with ACTION_DOWN.
            getTouchClock().end(action);

            return MotionEvent.obtain(
                downTime,
                eventTime,
                action,
                fingerCount,pps, pcs,
                0,0,
                1.0f, 1.0f,
                getRotation(),
                0,
                InputDevice.SOURCE_TOUCHSCREEN,
                0);
        }
    }

    public static class MouseSample {
        public int   id;
        public long  downTime;
        public long  eventTime;
        public int   action;
        public int   buttons;
        public int   wheel;
        public float x;
        public float y;

        @Override
        public String toString() {
            return String.format("%d,%d,%d,%d,%d,%d,%.3f,%.3f",
                id, downTime, eventTime, action, buttons, wheel, x, y);
        }

        public static native void nativeClassInit();
    }

    public static class SensorSample {
        public int     id;
        public int     sensorType;
        public long    timestamp;
        public int     accuracy;
        public int     valueCount;
        /**
         * Holds up to 8 values; fromEvent and fromValues copy at most 8 and set valueCount to the
         * number copied.
         */
        public final float[] values = new float[8];

        public SensorSample fromEvent(int sensorType, SensorEvent event) {
            // The timestamp is taken from Clock.now() at conversion, not from the SensorEvent's
            // own timestamp.
            this.timestamp = Clock.now();
            this.sensorType = sensorType;
            this.valueCount = Math.min(this.values.length, event.values.length);
            this.accuracy = event.accuracy;
            for (int i = 0; i < this.valueCount; i++) {
                this.values [i] = event.values[i];
            }

            return this;
        }

        public void fromLocation(int sensorType, Location location) {
            this.timestamp = Clock.now();
            this.sensorType = sensorType;
            Bundle extras = location.getExtras();
            // For locations, accuracy holds the satellite count from the extras, or 0 when there
            // are no extras.
            this.accuracy = extras != null ? extras.getInt("satellites") : 0;
            this.valueCount = 0;
            this.valueCount = 1;
            // Values are stored as accuracy, longitude, latitude, altitude, bearing and speed,
            // leaving valueCount at 6; doubles are narrowed to float.
            this.values[0] = location.getAccuracy();
            this.values[this.valueCount++] = (float)location.getLongitude();
            this.values[this.valueCount++] = (float)location.getLatitude();
            this.values[this.valueCount++] = (float)location.getAltitude();
            this.values[this.valueCount++] = location.getBearing();
            this.values[this.valueCount++] = location.getSpeed();
        }

        public void fromValues(int sensorType, float[] values) {
            this.timestamp = Clock.now();
            this.sensorType = sensorType;
            // Input values beyond 8 are ignored, and accuracy keeps whatever this sample held
            // before.
            this.valueCount = Math.min(values.length, this.values.length);
            System.arraycopy(values, 0, this.values, 0, this.valueCount);
        }

        public static native void nativeClassInit();
    }

    public static class JoypadSample {
        public int   id;
        public int   pid;
        public long  timestamp;
        public int   x;
        public int   y;
        public int   rx;
        public int   ry;
        public int   throttle;
        public int   buttons;

        public static native void nativeClassInit();
    }

    public static class TextSample {
        public int id;
        public String text;

        @Override
        public String toString() {
            return id + "," + text;
        }
    }

    public static void initSamples() {
        KeySample.nativeClassInit();
        TouchFinger.nativeClassInit();
        TouchSample.nativeClassInit();
        MouseSample.nativeClassInit();
        SensorSample.nativeClassInit();
        JoypadSample.nativeClassInit();
    }

    /**
     * Holds one input kind's time base in clock's offset, plus the start time and latest event
     * time of the current gesture.
     */
    public static class InputClock {
        public final Clock clock = new Clock();
        public long startTime;
        public long lastTime;

        public long toClockTime(long time) {
            return clock.toUptime(time);
        }

        public boolean isActive() {
            return clock.getOffset() != 0;
        }

        public void reset() {
            clock.setOffset(0);
            startTime = lastTime = 0;
        }

        /**
         * Sets the offset only when idle, so repeated calls keep the first mapping until reset.
         */
        public void start() {
            if (clock.getOffset() == 0) {
                synchronized (clock) {
                    clock.setOffset(Clock.uptimeMillis() - Clock.now());
                }
            }
        }

        public long fromClockTime(long time) {
            return clock.fromUptime(time);
        }

        /**
         * Keeps lastTime non-decreasing: if lastTime is 500 and ms converts to 480, 500 is
         * returned and kept.
         */
        public long updateLast(long ms) {
            long last = clock.toEventTime(ms);
            if (last > lastTime) {
                lastTime = last;
            }

            return lastTime;
        }

        /**
         * Returns false only for an ACTION_DOWN on an active clock. A down on an idle clock sets
         * the offset so msTime lines up with current uptime, and records startTime and lastTime.
         * Any other action returns true and changes nothing.
         */
        public boolean press(int action, long msTime) {
            boolean actived = true;

            if (action == MotionEvent.ACTION_DOWN) {
                actived = false;

                synchronized (clock) {
                    if (clock.getOffset() == 0) {
                        clock.setOffset(Clock.uptimeMillis() - msTime);
                        startTime = lastTime = clock.toEventTime(msTime);
                        actived = true;
                    }
                }
            }

            return actived;
        }

        public void end(int action) {
            // Only the exact ACTION_UP value ends the gesture; ACTION_CANCEL or pointer-up actions
            // leave the clock active.
            if (action == MotionEvent.ACTION_UP) {
                synchronized (clock) {
                    reset();
                }
            }
        }
    }

    public static InputClock getTouchClock() {
        return touchClock;
    }

    public static InputClock getKeyClock() {
        return keyClock;
    }

    /**
     * Returns all three clocks to idle, so the next touch must start with ACTION_DOWN.
     */
    public static void resetClocks() {
        keyClock.reset();
        touchClock.reset();
        motionClock.reset();
    }

    public static int getRotation() {
        return rotation;
    }

    /**
     * Turns normalized coordinates into view pixels in place, and returns the sample unchanged if
     * either view dimension is 0 or less. Example, reverseMode 1 on a 1080x1920 view: (0.2, 0.3)
     * becomes (0.3, 0.8), then (324, 1536).
     */
    public static TouchSample scaleTouchSample(TouchSample sample) {
        if (viewWidth > 0 && viewHeight > 0) {
            for (int i = 0; i < sample.fingerCount; i++) {
                TouchFinger finger = sample.fingers[i];
                if (reverseMode == 1) {
                    float y = finger.y;
                    finger.y = 1.0f - finger.x;
                    finger.x  = y;
                } else if (reverseMode == -1) {
                    float x = finger.x;
                    finger.x = 1.0f - finger.y;
                    finger.y = x;
                } else if (reverseMode == -2) {
                    finger.x = 1.0f - finger.x;
                    finger.y = 1.0f - finger.y;
                }

                finger.x *= viewWidth;
                finger.y *= viewHeight;
            }
        }

        return sample;
    }

    /**
     * Divides by the view size first, then undoes scaleTouchSample's remap for reverseMode.
     */
    public static TouchSample unscaleTouchSample(TouchSample sample) {
        // Inverting that example: (324, 1536) on 1080x1920 gives (0.3, 0.8), and reverseMode 1
        // maps it back to (0.2, 0.3).
        if (viewWidth > 0 && viewHeight > 0) {
            for (int i = 0; i < sample.fingerCount; i++) {
                TouchFinger finger = sample.fingers[i];
                float x = finger.x / viewWidth;
                finger.x = x;
                float y = finger.y / viewHeight;
                finger.y = y;

                if (reverseMode == 1) {
                    finger.x = 1.0f - y;
                    finger.y = x;
                } else if (reverseMode == -1) {
                    finger.y = 1.0f - x;
                    finger.x = y;
                } else if (reverseMode == -2) {
                    finger.x = 1.0f - x;
                    finger.y = 1.0f - y;
                }
            }
        }

        return sample;
    }

    public static void setOrientation(int orientation, int r) {
        // Portrait gives -2 for rotation 90 or 180 and 0 otherwise. Landscape gives -1 for 180 or
        // 270 and 1 otherwise. Any other orientation gives 0. Landscape at ROTATION_0, for
        // example, gives 1, so touch scaling swaps the axes.
        if (MediaHelper.isPortrait(orientation)) {
            reverseMode = r == Surface.ROTATION_90 || r == Surface.ROTATION_180 ? -2 : 0;
        } else if (MediaHelper.isLandscape(orientation)) {
            reverseMode = r == Surface.ROTATION_180 || r == Surface.ROTATION_270 ? -1 : 1;
        } else {
            reverseMode = 0;
        }

        LogUtils.log("AcsInput",
            "orientation:%d, rotation:%d, reverseXY:%d",
            orientation, r, reverseMode);
    }

    /**
     * A copy of the sample and its first fingerCount fingers, for keeping a sample past the next
     * event.
     */
    public static TouchSample copyTouchSample(TouchSample sample) {
        // The new sample allocates its own 12 fingers, so the copy shares no TouchFinger objects
        // with the source.
        TouchSample copy = new TouchSample();
        copy.id = sample.id;
        copy.downTime = sample.downTime;
        copy.eventTime = sample.eventTime;
        copy.action = sample.action;
        copy.fingerCount = sample.fingerCount;
        for (int i = 0; i < sample.fingerCount; i++) {
            copy.fingers[i].id = sample.fingers[i].id;
            copy.fingers[i].x = sample.fingers[i].x;
            copy.fingers[i].y = sample.fingers[i].y;
        }
        return copy;
    }

    public static void setViewSize(int width, int height) {
        LogUtils.debug("AcsInput", "viewUpdate(" + width + ", " + height + ")");
        viewWidth = width;
        viewHeight = height;
    }

    private static MotionEvent.PointerProperties buildPointerProperties(int fid) {
        MotionEvent.PointerProperties pp = new MotionEvent.PointerProperties();
        pp.id = fid;
        pp.toolType = MotionEvent.TOOL_TYPE_FINGER;

        return pp;
    }

    private static MotionEvent.PointerCoords buildPointerCoords(int action, float x, float y) {
        MotionEvent.PointerCoords pc = new MotionEvent.PointerCoords();
            pc.x = x;
            pc.y = y;
            pc.pressure = (action == MotionEvent.ACTION_UP ? 0 : 1);

        return pc;
    }

    public static MotionEvent.PointerProperties pointerProperties(int fid) {
        return buildPointerProperties(fid);
    }

    public static MotionEvent.PointerCoords pointerCoords(int action, float x, float y) {
        return buildPointerCoords(action, x, y);
    }

    /**
     * Each input kind has its own clock, so an active touch gesture does not change key timing.
     */
    private static final InputClock keyClock = new InputClock();
    private static final InputClock touchClock = new InputClock();
    private static final InputClock motionClock = new InputClock();
    private static int rotation;
    /**
     * Set by setOrientation to 0, 1, -1 or -2; 1 and -1 swap the axes with one flipped, and -2
     * flips both.
     */
    private static int reverseMode;
    /**
     * View size in pixels from setViewSize; while either is 0 or less, touch scaling is skipped.
     */
    private static int viewWidth;
    private static int viewHeight;
}
