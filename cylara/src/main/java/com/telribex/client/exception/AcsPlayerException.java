package com.telribex.client.exception;

/**
 * A player failure with the client error code that AcsPlayerService reports for it.
 */
public class AcsPlayerException extends Exception {
    private final int code;

    public AcsPlayerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
