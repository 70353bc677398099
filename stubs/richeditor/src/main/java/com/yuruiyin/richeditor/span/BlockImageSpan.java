// Part of the stand-in for the rich editor (com.yuruiyin.richeditor), which no registry serves.
package com.yuruiyin.richeditor.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An image block in the editor: one placeholder character drawn as the picture at path. */
public class BlockImageSpan extends ImageSpan {

    private final String path;

    public BlockImageSpan(Drawable drawable, String path) {
        super(drawable, path, ALIGN_BOTTOM);
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
