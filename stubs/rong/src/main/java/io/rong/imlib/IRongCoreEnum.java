// Stand-in for the RongCloud SDK's io.rong.imlib.IRongCoreEnum: the enums its callers use.
package io.rong.imlib;

public class IRongCoreEnum {

    public enum CoreErrorCode {
        SUCCESS(0, "success"),
        UNKNOWN(-1, "unknown"),
        IPC_DISCONNECT(-2, "IPC is not connected"),
        APP_NOT_CONNECT(33001, "not connected"),
        PARAMETER_ERROR(33003, "parameter error"),
        KICKED_FROM_CHATROOM(23409, "kicked from the chat room"),
        RC_CHATROOM_NOT_EXIST(23410, "chat room does not exist"),
        RC_CHATROOM_IS_FULL(23411, "chat room is full"),
        KV_STORE_OUT_OF_LIMIT(23429, "too many chat room entries"),
        RC_OPERATION_BLOCKED(20605, "operation blocked"),
        RC_CHATROOM_RESET(33009, "chat room reset");

        public final int code;
        public final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        /** The constant with this code, UNKNOWN for any other. */
        public static CoreErrorCode valueOf(int code) {
            for (CoreErrorCode c : values()) {
                if (c.code == code) {
                    return c;
                }
            }
            return UNKNOWN;
        }
    }

    public enum ChatRoomDestroyType {
        MANUAL(0), AUTO(3);

        private final int value;

        ChatRoomDestroyType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** MANUAL for an unknown value. */
        public static ChatRoomDestroyType valueOf(int value) {
            for (ChatRoomDestroyType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return MANUAL;
        }
    }

    public enum TimestampOrder {
        RC_TIMESTAMP_DESC, RC_TIMESTAMP_ASC
    }
}
