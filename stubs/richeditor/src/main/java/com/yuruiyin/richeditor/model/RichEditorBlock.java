// Stands in for the rich editor's RichEditorBlock (com.yuruiyin.richeditor), which no registry
// serves. Written from what the app's post and comment screens read.
package com.yuruiyin.richeditor.model;

/** One block of an editor's content: a run of text, an image, or (in drafts) a topic. */
public class RichEditorBlock {

    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_TOPIC = "topic";

    private final String blockType;
    private final String text;
    private final String imagePath;
    private final TopicSpanVm topic;

    private RichEditorBlock(String blockType, String text, String imagePath, TopicSpanVm topic) {
        this.blockType = blockType;
        this.text = text;
        this.imagePath = imagePath;
        this.topic = topic;
    }

    public static RichEditorBlock text(String text) {
        return new RichEditorBlock(TYPE_TEXT, text, null, null);
    }

    public static RichEditorBlock image(String imagePath) {
        return new RichEditorBlock(TYPE_IMAGE, null, imagePath, null);
    }

    public static RichEditorBlock topic(TopicSpanVm topic) {
        return new RichEditorBlock(TYPE_TOPIC, topic.getText(), null, topic);
    }

    /** TYPE_TEXT, TYPE_IMAGE or TYPE_TOPIC. */
    public String getBlockType() {
        return blockType;
    }

    /** The text of a text or topic block, else null. */
    public String getText() {
        return text;
    }

    /** The local file of an image block, else null. */
    public String getImagePath() {
        return imagePath;
    }

    /** The topic of a topic block, else null. */
    public TopicSpanVm getTopic() {
        return topic;
    }
}
