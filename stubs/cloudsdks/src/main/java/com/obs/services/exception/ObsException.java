package com.obs.services.exception;

/** Stand-in for the OBS SDK's failure: the HTTP status of the storage's answer, -1 when none came. */
public class ObsException extends RuntimeException {
    private final int responseCode;

    public ObsException(String message, int responseCode) {
        super(message);
        this.responseCode = responseCode;
    }

    public int getResponseCode() { return responseCode; }
}
