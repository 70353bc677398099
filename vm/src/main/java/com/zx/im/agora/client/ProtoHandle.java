/*
 * Wraps the protobuf input-event messages: Builder fills one UplinkMessage and serializes it to
 * bytes, while Parser decodes bytes into a DownlinkMessage and exposes its optional parts. A
 * Parser must complete one successful parse before any getter is used, since its message field
 * starts null.
 */
package com.zx.im.agora.client;

import agora.inputevent.pb.message.EventMessage.CustomData;
import agora.inputevent.pb.message.EventMessage.DisplayInfo;
import agora.inputevent.pb.message.EventMessage.DownlinkMessage;
import agora.inputevent.pb.message.EventMessage.EventHeader;
import agora.inputevent.pb.message.EventMessage.KeyboardEvent;
import agora.inputevent.pb.message.EventMessage.MotionEvent;
import agora.inputevent.pb.message.EventMessage.MouseEvent;
import agora.inputevent.pb.message.EventMessage.ScreenInfoReq;
import agora.inputevent.pb.message.EventMessage.ScreenInfoRsp;
import agora.inputevent.pb.message.EventMessage.TraceReq;
import agora.inputevent.pb.message.EventMessage.TraceRsp;
import agora.inputevent.pb.message.EventMessage.UplinkMessage;

import com.google.protobuf.InvalidProtocolBufferException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProtoHandle {
    private static final Logger LOG = LoggerFactory.getLogger(ProtoHandle.class);

    /**
     * Holds the last successfully parsed message; a failed parse throws before assignment and
     * leaves the previous message in place.
     */
    static public class Parser {
        public CustomData getCustomData() {
            // The has-check turns an absent field into null instead of the default instance the
            // protobuf getter would return; the other getters follow the same rule.
            if (!downlinkMessage.hasCustomData()) {
                return null;
            }
            return downlinkMessage.getCustomData();
        }

        public EventHeader getEventHeader() {
            if (!downlinkMessage.hasEventHeader()) {
                return null;
            }
            return downlinkMessage.getEventHeader();
        }

        public ScreenInfoRsp getScreenInfoRsp() {
            if (!downlinkMessage.hasScreenInfoRsp()) {
                return null;
            }
            return downlinkMessage.getScreenInfoRsp();
        }

        public TraceRsp getTraceRsp() {
            if (!downlinkMessage.hasTraceRsp()) {
                return null;
            }
            return downlinkMessage.getTraceRsp();
        }

        /**
         * Returns true only when the bytes decode as a DownlinkMessage; otherwise it logs the
         * exception and returns false.
         */
        public boolean parse(byte[] arr) {
            try {
                downlinkMessage = DownlinkMessage.parseFrom(arr);
                return true;
            } catch (InvalidProtocolBufferException e) {
                LOG.error(e.toString());
            }
            return false;
        }

        private DownlinkMessage downlinkMessage;
    }

    /**
     * Accumulates fields into a single UplinkMessage builder; calling a setter again replaces that
     * field's earlier value.
     */
    static public class Builder {
        public void setCustomData(CustomData data) {
            builder.setCustomData(data);
        }

        public void setDisplayInfo(DisplayInfo display_info) {
            builder.setDisplayInfo(display_info);
        }

        public void setEventHeader(EventHeader header) {
            builder.setEventHeader(header);
        }

        public void setKeyboardEvent(KeyboardEvent event) {
            builder.setKeyboardEvent(event);
        }

        public void setMotionEvent(MotionEvent event) {
            builder.setMotionEvent(event);
        }

        public void setMouseEvent(MouseEvent event) {
            builder.setMouseEvent(event);
        }

        public void setScreenInfoReq(ScreenInfoReq event) {
            builder.setScreenInfoReq(event);
        }

        public void setTraceReq(TraceReq event) {
            builder.setTraceReq(event);
        }

        /**
         * Serializes the fields set so far; the builder stays usable, so further setters and calls
         * produce new byte arrays.
         */
        public byte[] toByteArray() {
            return builder.build().toByteArray();
        }

        private UplinkMessage.Builder builder;

        public Builder() {
            builder = UplinkMessage.newBuilder();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Parser newParser() {
        return new Parser();
    }

    /**
     * Exposes the shared class logger.
     */
    public static Logger getLogger() {
        return LOG;
    }
}
