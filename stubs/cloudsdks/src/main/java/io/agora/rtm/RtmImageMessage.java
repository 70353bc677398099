package io.agora.rtm;

/** Stand-in for the Agora RTM SDK's image message: the uploaded media's id and file name. */
public class RtmImageMessage extends RtmMessage {
    private final String mediaId;
    private final String fileName;

    public RtmImageMessage(String mediaId, String fileName) {
        this.mediaId = mediaId;
        this.fileName = fileName;
    }

    public String getMediaId() { return mediaId; }

    public String getFileName() { return fileName; }
}
