package agora.inputevent.pb.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the classes protoc generates from the Agora cloud phone's input-event protocol
 * (agora.inputevent.pb.message.EventMessage), which is not served. The messages and builders the
 * app calls keep their fields by number and use the protobuf wire format through protobuf-java's
 * coded streams; the field numbers are this stand-in's own.
 */
public final class EventMessage {
    private EventMessage() {
    }

    public enum SYSTEM {
        ANDROID(0);
        private final int number;
        SYSTEM(int number) { this.number = number; }
        public int getNumber() { return number; }
    }

    public enum ACTION {
        ACTION_DOWN(0), ACTION_UP(1), ACTION_MOVE(2), ACTION_CANCEL(3), ACTION_OUTSIDE(4),
        ACTION_POINTER_DOWN(5), ACTION_POINTER_UP(6);
        private final int number;
        ACTION(int number) { this.number = number; }
        public int getNumber() { return number; }
    }

    public enum TRACETYPE {
        RTT_DELAY(0);
        private final int number;
        TRACETYPE(int number) { this.number = number; }
        public int getNumber() { return number; }
    }

    /** A message's fields by number: Integer, Long, Float, ByteString, Msg or List of Msg. */
    abstract static class Msg {
        final TreeMap<Integer, Object> fields = new TreeMap<>();

        public byte[] toByteArray() {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                for (Map.Entry<Integer, Object> e : fields.entrySet()) {
                    write(out, e.getKey(), e.getValue());
                }
                out.flush();
                return bytes.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void write(CodedOutputStream out, int number, Object value) throws IOException {
            if (value instanceof Integer) {
                out.writeInt32(number, (Integer) value);
            } else if (value instanceof Long) {
                out.writeInt64(number, (Long) value);
            } else if (value instanceof Float) {
                out.writeFloat(number, (Float) value);
            } else if (value instanceof ByteString) {
                out.writeBytes(number, (ByteString) value);
            } else if (value instanceof Msg) {
                out.writeByteArray(number, ((Msg) value).toByteArray());
            } else if (value instanceof List) {
                for (Object item : (List<?>) value) {
                    write(out, number, item);
                }
            }
        }

        int getInt(int number) {
            Object v = fields.get(number);
            return v instanceof Integer ? (Integer) v : 0;
        }

        long getLong(int number) {
            Object v = fields.get(number);
            return v instanceof Long ? (Long) v : 0L;
        }
    }

    public static final class EventHeader extends Msg {
        public static Builder newBuilder() { return new Builder(); }
        public int getVersion() { return getInt(1); }
        public long getSequence() { return getLong(2); }
        static EventHeader parse(byte[] b) throws InvalidProtocolBufferException {
            EventHeader m = new EventHeader();
            read(b, m, 1, Integer.class, 2, Long.class);
            return m;
        }
        public static final class Builder {
            private final EventHeader m = new EventHeader();
            public Builder setVersion(int v) { m.fields.put(1, v); return this; }
            public Builder setSequence(long v) { m.fields.put(2, v); return this; }
            public EventHeader build() { return m; }
        }
    }

    public static final class CustomData extends Msg {
        public static Builder newBuilder() { return new Builder(); }
        public ByteString getData() {
            Object v = fields.get(1);
            return v instanceof ByteString ? (ByteString) v : ByteString.EMPTY;
        }
        static CustomData parse(byte[] b) throws InvalidProtocolBufferException {
            CustomData m = new CustomData();
            read(b, m, 1, ByteString.class);
            return m;
        }
        public static final class Builder {
            private final CustomData m = new CustomData();
            public Builder setData(ByteString v) { m.fields.put(1, v); return this; }
            public CustomData build() { return m; }
        }
    }

    public static final class DisplayInfo extends Msg {
        public static Builder newBuilder() { return new Builder(); }
        public static final class Builder {
            private final DisplayInfo m = new DisplayInfo();
            public Builder setDisplayWidth(int v) { m.fields.put(1, v); return this; }
            public Builder setDisplayHeight(int v) { m.fields.put(2, v); return this; }
            public Builder setOrientation(int v) { m.fields.put(3, v); return this; }
            public Builder setSystem(SYSTEM v) { m.fields.put(4, v.getNumber()); return this; }
            public DisplayInfo build() { return m; }
        }
    }

    public static final class KeyboardEvent extends Msg {
        public static Builder newBuilder() { return new Builder(); }
        public static final class Builder {
            private final KeyboardEvent m = new KeyboardEvent();
            public Builder setKeys(ByteString v) { m.fields.put(1, v); return this; }
            public KeyboardEvent build() { return m; }
        }
    }

    public static final class MouseEvent extends Msg {
        public static Builder newBuilder() { return new Builder(); }
        public static final class Builder {
            private final MouseEvent m = new MouseEvent();
            public Builder setButton0(int v) { m.fields.put(1, v); return this; }
            public Builder setButton1(int v) { m.fields.put(2, v); return this; }
            public Builder setButton2(int v) { m.fields.put(3, v); return this; }
            public Builder setButton3(int v) { m.fields.put(4, v); return this; }
            public Builder setButton4(int v) { m.fields.put(5, v); return this; }
            public MouseEvent build() { return m; }
        }
    }

    public static final class ScreenInfoReq extends Msg {
        public static Builder newBuilder() { return new Builder(); }
        public static final class Builder {
            private final ScreenInfoReq m = new ScreenInfoReq();
            public Builder setResolution(int v) { m.fields.put(1, v); return this; }
            public ScreenInfoReq build() { return m; }
        }
    }

    public static final class TouchEvent extends Msg {
        public static Builder newBuilder() { return new Builder(); }
        public static final class Builder {
            private TouchEvent m = new TouchEvent();
            public Builder setPointerId(int v) { m.fields.put(1, v); return this; }
            public Builder setPointerIndex(int v) { m.fields.put(2, v); return this; }
            public Builder setLogicX(float v) { m.fields.put(3, v); return this; }
            public Builder setLogicY(float v) { m.fields.put(4, v); return this; }
            public Builder setPressure(float v) { m.fields.put(5, v); return this; }
            public Builder setSize(float v) { m.fields.put(6, v); return this; }
            public TouchEvent build() {
                TouchEvent copy = new TouchEvent();
                copy.fields.putAll(m.fields);
                return copy;
            }
        }
    }

    public static final class MotionEvent extends Msg {
        public static Builder newBuilder() { return new Builder(); }
        public static final class Builder {
            private final MotionEvent m = new MotionEvent();
            private final List<TouchEvent> events = new ArrayList<>();
            public Builder setAction(ACTION v) { m.fields.put(1, v.getNumber()); return this; }
            public Builder setActionIndex(int v) { m.fields.put(2, v); return this; }
            public Builder setCount(int v) { m.fields.put(3, v); return this; }
            public Builder setDownTime(long v) { m.fields.put(4, v); return this; }
            public Builder setEventTime(long v) { m.fields.put(5, v); return this; }
            /** Adds the builder's current pointer, as generated code copies a builder's message. */
            public Builder addEvents(TouchEvent.Builder v) { events.add(v.build()); m.fields.put(6, events); return this; }
            public MotionEvent build() { return m; }
        }
    }

    public static final class TraceReq extends Msg {
        public static Builder newBuilder() { return new Builder(); }
        public static final class Builder {
            private final TraceReq m = new TraceReq();
            public Builder setTraceType(TRACETYPE v) { m.fields.put(1, v.getNumber()); return this; }
            public Builder setTimestamp(long v) { m.fields.put(2, v); return this; }
            public TraceReq build() { return m; }
        }
    }

    /** The phone's screen, answering ScreenInfoReq. */
    public static final class ScreenInfoRsp extends Msg {
        public int getWidth() { return getInt(1); }
        public int getHeight() { return getInt(2); }
        public int getOrientation() { return getInt(3); }
        static ScreenInfoRsp parse(byte[] b) throws InvalidProtocolBufferException {
            ScreenInfoRsp m = new ScreenInfoRsp();
            read(b, m, 1, Integer.class, 2, Integer.class, 3, Integer.class);
            return m;
        }
    }

    /** The phone's answer to TraceReq, carrying the request's timestamp back. */
    public static final class TraceRsp extends Msg {
        public long getTimestamp() { return getLong(1); }
        static TraceRsp parse(byte[] b) throws InvalidProtocolBufferException {
            TraceRsp m = new TraceRsp();
            read(b, m, 1, Long.class);
            return m;
        }
    }

    /** What the app sends: a header and one event. */
    public static final class UplinkMessage extends Msg {
        public static Builder newBuilder() { return new Builder(); }
        public static final class Builder {
            private final UplinkMessage m = new UplinkMessage();
            public Builder setEventHeader(EventHeader v) { m.fields.put(1, v); return this; }
            public Builder setCustomData(CustomData v) { m.fields.put(2, v); return this; }
            public Builder setDisplayInfo(DisplayInfo v) { m.fields.put(3, v); return this; }
            public Builder setKeyboardEvent(KeyboardEvent v) { m.fields.put(4, v); return this; }
            public Builder setMotionEvent(MotionEvent v) { m.fields.put(5, v); return this; }
            public Builder setMouseEvent(MouseEvent v) { m.fields.put(6, v); return this; }
            public Builder setScreenInfoReq(ScreenInfoReq v) { m.fields.put(7, v); return this; }
            public Builder setTraceReq(TraceReq v) { m.fields.put(8, v); return this; }
            public UplinkMessage build() {
                UplinkMessage copy = new UplinkMessage();
                copy.fields.putAll(m.fields);
                return copy;
            }
        }
    }

    /** What the phone sends: a header and one answer. */
    public static final class DownlinkMessage extends Msg {
        public static DownlinkMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            DownlinkMessage m = new DownlinkMessage();
            try {
                CodedInputStream in = CodedInputStream.newInstance(data);
                int tag;
                while ((tag = in.readTag()) != 0) {
                    int number = tag >>> 3;
                    if ((tag & 7) != 2) {
                        in.skipField(tag);
                        continue;
                    }
                    byte[] nested = in.readByteArray();
                    switch (number) {
                        case 1: m.fields.put(1, EventHeader.parse(nested)); break;
                        case 2: m.fields.put(2, CustomData.parse(nested)); break;
                        case 3: m.fields.put(3, ScreenInfoRsp.parse(nested)); break;
                        case 4: m.fields.put(4, TraceRsp.parse(nested)); break;
                        default: break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return m;
        }
        public boolean hasEventHeader() { return fields.containsKey(1); }
        public EventHeader getEventHeader() { return (EventHeader) fields.get(1); }
        public boolean hasCustomData() { return fields.containsKey(2); }
        public CustomData getCustomData() { return (CustomData) fields.get(2); }
        public boolean hasScreenInfoRsp() { return fields.containsKey(3); }
        public ScreenInfoRsp getScreenInfoRsp() { return (ScreenInfoRsp) fields.get(3); }
        public boolean hasTraceRsp() { return fields.containsKey(4); }
        public TraceRsp getTraceRsp() { return (TraceRsp) fields.get(4); }
    }

    /** Reads scalar fields given as (number, type) pairs into [m]; other fields are skipped. */
    static void read(byte[] data, Msg m, Object... spec) throws InvalidProtocolBufferException {
        try {
            CodedInputStream in = CodedInputStream.newInstance(data);
            int tag;
            while ((tag = in.readTag()) != 0) {
                int number = tag >>> 3;
                Class<?> type = null;
                for (int i = 0; i + 1 < spec.length; i += 2) {
                    if ((Integer) spec[i] == number) type = (Class<?>) spec[i + 1];
                }
                if (type == Integer.class) m.fields.put(number, in.readInt32());
                else if (type == Long.class) m.fields.put(number, in.readInt64());
                else if (type == ByteString.class) m.fields.put(number, in.readBytes());
                else in.skipField(tag);
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }
}
