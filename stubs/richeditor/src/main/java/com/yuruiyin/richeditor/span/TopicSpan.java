// Part of the stand-in for the rich editor (com.yuruiyin.richeditor), which no registry serves.
package com.yuruiyin.richeditor.span;

import android.text.style.ForegroundColorSpan;

import com.yuruiyin.richeditor.model.TopicSpanVm;

/** Colours a topic's "#name#" text and remembers which topic it is. */
public class TopicSpan extends ForegroundColorSpan {

    private final TopicSpanVm topic;

    public TopicSpan(int color, TopicSpanVm topic) {
        super(color);
        this.topic = topic;
    }

    public TopicSpanVm getTopic() {
        return topic;
    }
}
