// Stands in for the rich editor's topic model (com.yuruiyin.richeditor), which no registry serves.
// Written from what the app's post screen creates and reads back.
package com.yuruiyin.richeditor.model;

/** A topic inserted in the editor, shown as "#name#". */
public class TopicSpanVm {

    private final long topicId;
    private final String topicName;

    /** A missing id reads as 0 and a missing name as "". */
    public TopicSpanVm(Long topicId, String topicName) {
        this.topicId = topicId != null ? topicId : 0L;
        this.topicName = topicName != null ? topicName : "";
    }

    public long getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    /** The text the topic shows in the editor. */
    public String getText() {
        return "#" + topicName + "#";
    }
}
