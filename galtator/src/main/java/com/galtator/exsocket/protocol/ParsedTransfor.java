package com.galtator.exsocket.protocol;

import java.util.List;

/**
 * One frame read from an exsocket session, with its payload parsed. type is the frame type, request
 * the code of a query the other side started, response the code of the answer or event; a frame
 * sets one of the two and leaves the other 0 or -1. mediaType and installState carry the extra
 * numbers some codes send.
 */
public class ParsedTransfor<T> {
    public int type;
    public int response;
    public int request;
    public int serial;
    public int error;
    public T data;
    public int mediaType;
    public int installState;
    public String message;
    public String likeCondition;
    public int romId;
    /**
     * File descriptors received with the frame, e.g. the apks of an install request.
     */
    public List exterList;

    public ParsedTransfor(int type, int response, int request, int serial, int error, T data, int mediaType,
                          int installState) {
        this.type = type;
        this.response = response;
        this.request = request;
        this.serial = serial;
        this.error = error;
        this.data = data;
        this.mediaType = mediaType;
        this.installState = installState;
    }

    public ParsedTransfor(int type, int response, int request, int serial, int error, T data, int mediaType,
                          int installState, String message) {
        this(type, response, request, serial, error, data, mediaType, installState);
        this.message = message;
    }

    @Override
    public String toString() {
        return "ParsedTransfor{type=" + type + ", response=" + response + ", request=" + request + ", serial=" + serial
                + ", error=" + error + ", data=" + data + ", mediaType=" + mediaType + ", installState=" + installState
                + ", message='" + message + "', likeCondition='" + likeCondition + "', romId=" + romId + "}";
    }
}
