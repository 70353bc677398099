package io.agora.rtm;

/** Stand-in for the Agora RTM SDK's error info: code and description of a failed call. */
public class ErrorInfo {
    private final int errorCode;
    private final String errorDescription;

    public ErrorInfo(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorDescription() { return errorDescription; }

    @Override
    public String toString() { return errorCode + ":" + errorDescription; }
}
