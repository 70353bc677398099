package io.agora.rtm;

/** Stand-in for the Agora RTM SDK's peer message: raw bytes. */
public class RtmMessage {
    private byte[] rawMessage = new byte[0];

    public byte[] getRawMessage() { return rawMessage; }

    public void setRawMessage(byte[] rawMessage) { this.rawMessage = rawMessage == null ? new byte[0] : rawMessage; }
}
