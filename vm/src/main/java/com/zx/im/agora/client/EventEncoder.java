/*
 * Encodes local Android input into protobuf EventMessage messages for the cloud game server. A key
 * event becomes a snapshot of every key's state, a mouse button action becomes a five-button
 * state, and a touch event becomes a MotionEvent with one TouchEvent per pointer. Pointer
 * coordinates are normalized to the area that the remote screen's aspect ratio covers inside the
 * local control rectangle. setRemoteScreenInfo and updateRect supply that ratio and rectangle to
 * convertCoord, and setLocalScreenInfo must run before encodeDisplayInfo. Header sequence numbers
 * come from one static counter shared by every instance.
 */
package com.zx.im.agora.client;

import agora.inputevent.pb.message.EventMessage;

import android.graphics.Rect;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.RequiresApi;

import com.google.protobuf.ByteString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * description:应用->云游戏服务器
 */
public class EventEncoder {

    private final static Logger LOG = LoggerFactory.getLogger(EventEncoder.class);

    /**
     * Shared by all instances; the no-argument encodeHeader pre-increments it, so the first number
     * sent is 1.
     */
    private static long sEventSeq = 0;
    /**
     * Keys at Android code 255 or above are rejected, and every code stored in mKeyCodeMap is
     * below 255, so it can index mKeys.
     */
    private static final int KEY_MAP_SIZE = 255;

    /**
     * Entries that are never assigned stay 0.
     */
    private int[] mKeyCodeMap;
    /**
     * Per remote key code: 0 released, 1 pressed, 2 pressed again or multiple; the whole array is
     * sent with each keyboard event.
     */
    private byte[] mKeys;
    /**
     * Slots hold primary, secondary, tertiary, back and forward buttons; 1 means held.
     */
    private int mMouseButtons[];

    private final int mResolution;

    /**
     * Remote height divided by width; convertCoord fits this ratio inside mCtrlRect.
     */
    private float mRemoteMetricsRatio;
    private float mLocalMetricsRatio;

    /**
     * Set by updateRect; while null, coordinates pass through unconverted and the display size is
     * left out.
     */
    private Rect mCtrlRect;  //应用区域地图坐标系

    private ScreenDisplayInfo mLocalScreenInfo;
    private ScreenDisplayInfo mRemoteScreenInfo; //云游戏服务器地图信息

    public EventEncoder() {

        mResolution = 8193;

        // Both ratios stay at 1.778 until the screen info setters replace them.
        mRemoteMetricsRatio = 1.778f;
        mLocalMetricsRatio = 1.778f;

        mMouseButtons = new int[]{0, 0, 0, 0, 0};

        // Unmapped Android keys map to 0, so they all share mKeys[0].
        mKeys = new byte[KEY_MAP_SIZE];
        // Android key codes mapped to the key codes sent to the remote side
        mKeyCodeMap = new int[KEY_MAP_SIZE];
        mKeyCodeMap[KeyEvent.KEYCODE_HOME] = 3;
        mKeyCodeMap[KeyEvent.KEYCODE_BACK] = 4;
        mKeyCodeMap[KeyEvent.KEYCODE_APP_SWITCH] = 5;

        // Fills consecutive Android codes: digits 0 to 9 become 48 to 57.
        for (int i = 0; i < 10; i++) {
            mKeyCodeMap[KeyEvent.KEYCODE_0 + i] = 48 + i;
        }
        mKeyCodeMap[KeyEvent.KEYCODE_DPAD_UP] = 38;
        mKeyCodeMap[KeyEvent.KEYCODE_DPAD_DOWN] = 40;
        mKeyCodeMap[KeyEvent.KEYCODE_DPAD_LEFT] = 37;
        mKeyCodeMap[KeyEvent.KEYCODE_DPAD_RIGHT] = 39;
        mKeyCodeMap[KeyEvent.KEYCODE_VOLUME_MUTE] = 173;
        mKeyCodeMap[KeyEvent.KEYCODE_VOLUME_DOWN] = 174;
        mKeyCodeMap[KeyEvent.KEYCODE_VOLUME_UP] = 175;

        // Letters A to Z become 65 to 90.
        for (int i = 0; i < 26; i++) {
            mKeyCodeMap[KeyEvent.KEYCODE_A + i] = 65 + i;
        }
        mKeyCodeMap[KeyEvent.KEYCODE_COMMA] = 188;
        mKeyCodeMap[KeyEvent.KEYCODE_PERIOD] = 190;
        mKeyCodeMap[KeyEvent.KEYCODE_ALT_LEFT] = 18;
        // Left and right Alt (and likewise Shift) send the same code, so the remote side cannot
        // tell them apart.
        mKeyCodeMap[KeyEvent.KEYCODE_ALT_RIGHT] = 18;
        mKeyCodeMap[KeyEvent.KEYCODE_SHIFT_LEFT] = 16;
        mKeyCodeMap[KeyEvent.KEYCODE_SHIFT_RIGHT] = 16;
        mKeyCodeMap[KeyEvent.KEYCODE_TAB] = 9;
        mKeyCodeMap[KeyEvent.KEYCODE_SPACE] = 32;
        mKeyCodeMap[KeyEvent.KEYCODE_ENTER] = 13;
        mKeyCodeMap[KeyEvent.KEYCODE_DEL] = 8;
        mKeyCodeMap[KeyEvent.KEYCODE_GRAVE] = 192;
        mKeyCodeMap[KeyEvent.KEYCODE_MINUS] = 189;
        mKeyCodeMap[KeyEvent.KEYCODE_EQUALS] = 187;
        mKeyCodeMap[KeyEvent.KEYCODE_LEFT_BRACKET] = 219;
        mKeyCodeMap[KeyEvent.KEYCODE_RIGHT_BRACKET] = 221;
        mKeyCodeMap[KeyEvent.KEYCODE_BACKSLASH] = 220;
        mKeyCodeMap[KeyEvent.KEYCODE_SEMICOLON] = 186;
        mKeyCodeMap[KeyEvent.KEYCODE_APOSTROPHE] = 222;
        mKeyCodeMap[KeyEvent.KEYCODE_SLASH] = 191;
        mKeyCodeMap[KeyEvent.KEYCODE_PAGE_UP] = 33;
        mKeyCodeMap[KeyEvent.KEYCODE_PAGE_DOWN] = 34;
        mKeyCodeMap[KeyEvent.KEYCODE_ESCAPE] = 27;
        mKeyCodeMap[KeyEvent.KEYCODE_FORWARD_DEL] = 46;
        mKeyCodeMap[KeyEvent.KEYCODE_CTRL_LEFT] = 17;
        mKeyCodeMap[KeyEvent.KEYCODE_CAPS_LOCK] = 20;
        mKeyCodeMap[KeyEvent.KEYCODE_MOVE_HOME] = 36;
        mKeyCodeMap[KeyEvent.KEYCODE_MOVE_END] = 35;
        mKeyCodeMap[KeyEvent.KEYCODE_INSERT] = 45;
        // F1 to F12 become 112 to 123, and numpad 0 to 9 below become 96 to 105.
        for (int i = 0; i < 12; i++) {
            mKeyCodeMap[KeyEvent.KEYCODE_F1 + i] = 112 + i;
        }
        mKeyCodeMap[KeyEvent.KEYCODE_NUM_LOCK] = 144;
        for (int i = 0; i < 10; i++) {
            mKeyCodeMap[KeyEvent.KEYCODE_NUMPAD_0 + i] = 96 + i;
        }
        mKeyCodeMap[KeyEvent.KEYCODE_NUMPAD_DIVIDE] = 111;
        mKeyCodeMap[KeyEvent.KEYCODE_NUMPAD_MULTIPLY] = 106;
        mKeyCodeMap[KeyEvent.KEYCODE_NUMPAD_SUBTRACT] = 109;
        mKeyCodeMap[KeyEvent.KEYCODE_NUMPAD_ADD] = 107;
        mKeyCodeMap[KeyEvent.KEYCODE_NUMPAD_DOT] = 110;
        mKeyCodeMap[KeyEvent.KEYCODE_NUMPAD_COMMA] = 188;
        mKeyCodeMap[KeyEvent.KEYCODE_NUMPAD_ENTER] = 108;
    }

    /**
     * Changes the PointerCoords in place from pixels to fractions of the remote-ratio area centred
     * in mCtrlRect.
     */
    private void convertCoord(MotionEvent.PointerCoords coord) {
        if (mCtrlRect == null) {
            LOG.error("EventEncoder convertCoord mRect is null!");
            return;
        }
        // Clamping first makes a touch beyond the rectangle act as if on its nearest edge.
        int x = (int) coord.x;
        int y = (int) coord.y;
        if (x < mCtrlRect.left) {
            x = mCtrlRect.left;
        }
        if (x > mCtrlRect.right) {
            x = mCtrlRect.right;
        }
        if (y < mCtrlRect.top) {
            y = mCtrlRect.top;
        }
        if (y > mCtrlRect.bottom) {
            y = mCtrlRect.bottom;
        }

        // Height left over after fitting the remote ratio to the full width; a negative value
        // means height limits the fit instead.
        int deltaY = (mCtrlRect.bottom - mCtrlRect.top) - (int) ((float) (mCtrlRect.right - mCtrlRect.left) * mRemoteMetricsRatio);
        LOG.debug("ClientEventEncoder x={} y={} mCtrlRect.left={} mCtrlRect.right={} mCtrlRect.top={} mCtrlRect.bottom={} remoteMetricsRatio={} difference={}",
                x, y, mCtrlRect.left, mCtrlRect.right, mCtrlRect.top, mCtrlRect.bottom, mRemoteMetricsRatio, deltaY);

        // Example: rect 0,0,1000,2000 with ratio 1.778 gives deltaY 2000 - 1778 = 222, so y 1000
        // becomes (1000 - 111) / 1778 = 0.5, and x 500 becomes 0.5.
        if (deltaY >= 0) { //local area is taller than the remote ratio, letterbox vertically
            coord.x = (float) (x - mCtrlRect.left) / (float) (mCtrlRect.right - mCtrlRect.left);
            coord.y = (float) (y - mCtrlRect.top - deltaY / 2) / (float) (mCtrlRect.bottom - mCtrlRect.top - deltaY);
        } else if (deltaY < 0) { //local area is wider than the remote ratio, letterbox horizontally
            // Example: rect 0,0,2000,1000 gives deltaX 2000 - 562 = 1438, so x 1000 becomes (1000
            // - 719) / 562 = 0.5; points in the side bars fall below 0 or above 1.
            int deltaX = (mCtrlRect.right - mCtrlRect.left) - (int) ((float) (mCtrlRect.bottom - mCtrlRect.top) / mRemoteMetricsRatio);
            coord.x = (float) (x - mCtrlRect.left - deltaX / 2) / (float) (mCtrlRect.right - mCtrlRect.left - deltaX);
            coord.y = (float) (y - mCtrlRect.top) / (float) (mCtrlRect.bottom - mCtrlRect.top);
        }

        LOG.debug("convertCoord after x={} y={}", coord.x, coord.y);
    }

    /**
     * Null data yields null; otherwise the bytes are copied into a ByteString.
     */
    public EventMessage.CustomData encodeCustomData(byte[] data) {
        if (data == null) {
            LOG.error("EventEncoder encodeCustomData data is null");
            return null;
        }
        EventMessage.CustomData.Builder builder = EventMessage.CustomData.newBuilder();
        builder.setData(ByteString.copyFrom(data));
        return builder.build();
    }

    public EventMessage.DisplayInfo encodeDisplayInfo() {
        EventMessage.DisplayInfo.Builder builder = EventMessage.DisplayInfo.newBuilder();
        // Without a rectangle, width and height stay at protobuf defaults.
        if (mCtrlRect != null) {
            builder.setDisplayHeight(mCtrlRect.bottom - mCtrlRect.top);
            builder.setDisplayWidth(mCtrlRect.right - mCtrlRect.left);
        }
        // Needs setLocalScreenInfo to have run first.
        builder.setOrientation(mLocalScreenInfo.getOrientation());
        builder.setSystem(EventMessage.SYSTEM.ANDROID);
        return builder.build();
    }

    public EventMessage.EventHeader encodeHeader() {
        return encodeHeader(++sEventSeq);
    }

    public EventMessage.KeyboardEvent encodeKeyboardEvent(KeyEvent event) {
        EventMessage.KeyboardEvent.Builder builder = EventMessage.KeyboardEvent.newBuilder();

        int keyCode = event.getKeyCode();
        // Codes outside 0 to 254 are logged, and the message goes out with no keys set.
        if (keyCode < KEY_MAP_SIZE && keyCode >= 0) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                mKeys[mKeyCodeMap[keyCode]] = 0;
            } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // A second press without a release in between marks the key as 2.
                if (mKeys[mKeyCodeMap[keyCode]] == 1) {
                    mKeys[mKeyCodeMap[keyCode]] = 2;
                } else {
                    mKeys[mKeyCodeMap[keyCode]] = 1;
                }
            } else if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
                mKeys[mKeyCodeMap[keyCode]] = 2;
            } else {
                LOG.error("EventEncoder encodeKeyboardEvent unexpected action, action={}", event.getAction());
            }
            // Sends every key's state, not only the one that changed.
            builder.setKeys(ByteString.copyFrom(mKeys));
        } else {
            LOG.error("EventEncoder encodeKeyboardEvent unexpected keyCode, keycode={}", keyCode);
        }
        return builder.build();
    }

    /**
     * getActionButton needs API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public EventMessage.MouseEvent encodeMouseEvent(MotionEvent event) {
        EventMessage.MouseEvent.Builder builder = EventMessage.MouseEvent.newBuilder();

        // Only the button that caused the action changes; events with no action button match no
        // case and resend the stored state.
        switch (event.getActionButton() & 0xff) {
            case MotionEvent.BUTTON_PRIMARY:
                // Any action other than ACTION_BUTTON_PRESS, such as a release, clears the button.
                if (event.getActionMasked() == MotionEvent.ACTION_BUTTON_PRESS) {
                    mMouseButtons[0] = 1;
                } else {
                    mMouseButtons[0] = 0;
                }
                break;
            case MotionEvent.BUTTON_SECONDARY:
                if (event.getActionMasked() == MotionEvent.ACTION_BUTTON_PRESS) {
                    mMouseButtons[1] = 1;
                } else {
                    mMouseButtons[1] = 0;
                }
                break;
            case MotionEvent.BUTTON_TERTIARY:
                if (event.getActionMasked() == MotionEvent.ACTION_BUTTON_PRESS) {
                    mMouseButtons[2] = 1;
                } else {
                    mMouseButtons[2] = 0;
                }
                break;
            case MotionEvent.BUTTON_BACK:
                if (event.getActionMasked() == MotionEvent.ACTION_BUTTON_PRESS) {
                    mMouseButtons[3] = 1;
                } else {
                    mMouseButtons[3] = 0;
                }
                break;
            case MotionEvent.BUTTON_FORWARD:
                if (event.getActionMasked() == MotionEvent.ACTION_BUTTON_PRESS) {
                    mMouseButtons[4] = 1;
                } else {
                    mMouseButtons[4] = 0;
                }
                break;
        }
        builder.setButton0(mMouseButtons[0]);
        builder.setButton1(mMouseButtons[1]);
        builder.setButton2(mMouseButtons[2]);
        builder.setButton3(mMouseButtons[3]);
        builder.setButton4(mMouseButtons[4]);
        return builder.build();
    }

    public EventMessage.ScreenInfoReq encodeScreenInfoReq() {
        EventMessage.ScreenInfoReq.Builder builder = EventMessage.ScreenInfoReq.newBuilder();
        // Sends the fixed value set in the constructor.
        builder.setResolution(mResolution);
        return builder.build();
    }

    //->MotionEvent
    public EventMessage.MotionEvent encodeTouchEvent(android.view.MotionEvent ev) {
        EventMessage.MotionEvent.Builder builder = EventMessage.MotionEvent.newBuilder();

        // Cancel and any unrecognized action are both sent as ACTION_CANCEL.
        EventMessage.ACTION action = EventMessage.ACTION.ACTION_CANCEL;
        switch (ev.getAction() & android.view.MotionEvent.ACTION_MASK) {
            case android.view.MotionEvent.ACTION_DOWN:
                action = EventMessage.ACTION.ACTION_DOWN;
                break;
            case android.view.MotionEvent.ACTION_UP:
                action = EventMessage.ACTION.ACTION_UP;
                break;
            case android.view.MotionEvent.ACTION_MOVE:
                action = EventMessage.ACTION.ACTION_MOVE;
                break;
            case android.view.MotionEvent.ACTION_POINTER_DOWN:
                action = EventMessage.ACTION.ACTION_POINTER_DOWN;
                break;
            case android.view.MotionEvent.ACTION_POINTER_UP:
                action = EventMessage.ACTION.ACTION_POINTER_UP;
                break;
            case android.view.MotionEvent.ACTION_OUTSIDE:
                action = EventMessage.ACTION.ACTION_OUTSIDE;
                break;
            case android.view.MotionEvent.ACTION_CANCEL:
                break;
            default:
                LOG.debug("unknow MotionEvent action{}", ev.getAction());
                break;
        }
        // The pointer-index bits give the action index, so a second finger's POINTER_DOWN yields
        // 1; event time is milliseconds since the gesture's down, and down time is sent as 0.
        builder.setAction(action)
                .setActionIndex((ev.getAction() & android.view.MotionEvent.ACTION_POINTER_INDEX_MASK) >> android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                .setCount(ev.getPointerCount())
                .setDownTime(0)
                .setEventTime(ev.getEventTime() - ev.getDownTime());

        EventMessage.TouchEvent.Builder touchBuilder = EventMessage.TouchEvent.newBuilder();

        for (int i = 0; i < ev.getPointerCount(); i++) {
            MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
            ev.getPointerProperties(i, properties);

            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            ev.getPointerCoords(i, coords);
            LOG.info("encodeTouchEvent MotionEvent.PointerCoords() x={} y={}", coords.x, coords.y);

            // After this, x and y are remote-area fractions, while pressure and size pass through
            // unchanged.
            convertCoord(coords);
            touchBuilder.setPointerId(properties.id);
            // Looking up the pointer's own id returns i.
            touchBuilder.setPointerIndex(ev.findPointerIndex(properties.id));
            touchBuilder.setLogicX(coords.x);
            touchBuilder.setLogicY(coords.y);
            touchBuilder.setPressure(coords.pressure);
            touchBuilder.setSize(coords.size);

            // addEvents builds from touchBuilder at this point, so the next pointer overwriting
            // touchBuilder does not alter earlier entries.
            builder.addEvents(touchBuilder);
        }
        return builder.build();
    }

    public EventMessage.TraceReq encodeTraceInfoReq() {
        EventMessage.TraceReq.Builder builder = EventMessage.TraceReq.newBuilder();
        builder.setTraceType(EventMessage.TRACETYPE.RTT_DELAY);
        // Wall-clock milliseconds at encoding time.
        builder.setTimestamp(System.currentTimeMillis());
        return builder.build();
    }

    public void setLocalScreenInfo(ScreenDisplayInfo localDisplayInfo) {
        mLocalScreenInfo = localDisplayInfo;
        // Height over width; the argument must not be null.
        mLocalMetricsRatio = (float) localDisplayInfo.getDisplayHeight() / (float) localDisplayInfo.getDisplayWidth();
    }

    public void setRemoteScreenInfo(ScreenDisplayInfo remoteScreenInfo) {
        // A null info is ignored, and the previous ratio is kept.
        if (remoteScreenInfo == null) {
            LOG.error("EventEncoder setRemoteScreenInfo remoteScreenInfo is null");
            return;
        }
        mRemoteScreenInfo = remoteScreenInfo;
        // Example: 1080 wide and 1920 high gives 1920 / 1080, about 1.778.
        mRemoteMetricsRatio = (float) remoteScreenInfo.getDisplayHeight() / (float) remoteScreenInfo.getDisplayWidth();
        LOG.info("setRemoteScreenInfo remote screen display width={} height={} orientation={} remoteMetricsRatio={} ",
                remoteScreenInfo.getDisplayWidth(), remoteScreenInfo.getDisplayHeight(), remoteScreenInfo.getOrientation(), mRemoteMetricsRatio);
    }

    public void updateRect(Rect rect) {
        // Keeps this Rect object itself, so later changes to it affect later conversions.
        mCtrlRect = rect;
    }

    public EventMessage.EventHeader encodeHeader(long seq) {
        EventMessage.EventHeader.Builder builder = EventMessage.EventHeader.newBuilder();
        // The version is always 1; a caller-supplied seq leaves the shared counter untouched.
        builder.setVersion(1);
        builder.setSequence(seq);
        return builder.build();
    }

}
