// Stands in for the rich editor's RichEditText (com.yuruiyin.richeditor), which no registry serves.
// Written from what the app's post and comment screens call on it.
package com.yuruiyin.richeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.yuruiyin.richeditor.model.RichEditorBlock;
import com.yuruiyin.richeditor.model.TopicSpanVm;
import com.yuruiyin.richeditor.span.BlockImageSpan;
import com.yuruiyin.richeditor.span.TopicSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * An EditText whose text can hold image blocks (a placeholder character on its own line, drawn as
 * the picture) and topics ("#name#", coloured, deleted as a whole). Its content reads back as
 * blocks: runs of text and images, in order.
 */
public class RichEditText extends AppCompatEditText {

    /** The character an image block stands on. */
    public static final char IMAGE_MARK = '\uFFFC';

    private boolean guarding;

    public RichEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public RichEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!guarding) {
                    guarding = true;
                    try {
                        keepTopicsWhole(s);
                    } finally {
                        guarding = false;
                    }
                }
            }
        });
    }

    /** A topic cut short is removed whole; one typed into keeps its text as plain text. */
    private static void keepTopicsWhole(Editable text) {
        for (TopicSpan span : text.getSpans(0, text.length(), TopicSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            String shown = span.getTopic().getText();
            if (shown.contentEquals(text.subSequence(start, end))) {
                continue;
            }
            text.removeSpan(span);
            if (end - start < shown.length()) {
                text.delete(start, end);
            }
        }
    }

    /** The content as blocks: text runs (topics left in as their text) and images, in order. */
    @NonNull
    public List<RichEditorBlock> getContent() {
        return getBlocks(false);
    }

    /**
     * The content as blocks. With keepLayout, text is kept exactly (line breaks around images
     * included) and topics are blocks of their own, so the blocks rebuild the same text; without
     * it, topics stay in their text and the line break on each side of an image is dropped.
     */
    @NonNull
    public List<RichEditorBlock> getBlocks(boolean keepLayout) {
        Editable text = getText();
        List<RichEditorBlock> blocks = new ArrayList<>();
        if (text == null) {
            return blocks;
        }
        String plain = text.toString();
        StringBuilder run = new StringBuilder();
        int position = 0;
        for (Object span : orderedSpans(text)) {
            boolean image = span instanceof BlockImageSpan;
            if (!image && !keepLayout) {
                continue;
            }
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            run.append(plain, position, start);
            position = end;
            if (image && !keepLayout) {
                if (run.length() > 0 && run.charAt(run.length() - 1) == '\n') {
                    run.setLength(run.length() - 1);
                }
                if (position < plain.length() && plain.charAt(position) == '\n') {
                    position++;
                }
            }
            addText(blocks, run);
            blocks.add(image ? RichEditorBlock.image(((BlockImageSpan) span).getPath())
                    : RichEditorBlock.topic(((TopicSpan) span).getTopic()));
        }
        run.append(plain, position, plain.length());
        addText(blocks, run);
        return blocks;
    }

    private static void addText(List<RichEditorBlock> blocks, StringBuilder run) {
        if (run.length() > 0) {
            blocks.add(RichEditorBlock.text(run.toString()));
            run.setLength(0);
        }
    }

    /** Image and topic spans that still cover their text, by position. */
    private static List<Object> orderedSpans(Spanned text) {
        List<Object> spans = new ArrayList<>();
        for (Object span : text.getSpans(0, text.length(), Object.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            if (span instanceof BlockImageSpan && end > start) {
                spans.add(span);
            } else if (span instanceof TopicSpan
                    && ((TopicSpan) span).getTopic().getText().contentEquals(text.subSequence(start, end))) {
                spans.add(span);
            }
        }
        Object[] sorted = spans.toArray();
        Arrays.sort(sorted, Comparator.comparingInt(text::getSpanStart));
        return Arrays.asList(sorted);
    }

    /** The topics in the text, in order. */
    @NonNull
    public List<TopicSpanVm> getTopics() {
        List<TopicSpanVm> topics = new ArrayList<>();
        Editable text = getText();
        if (text != null) {
            for (Object span : orderedSpans(text)) {
                if (span instanceof TopicSpan) {
                    topics.add(((TopicSpan) span).getTopic());
                }
            }
        }
        return topics;
    }

    /** The number of images in the text. */
    public int getImageCount() {
        int count = 0;
        Editable text = getText();
        if (text != null) {
            for (Object span : orderedSpans(text)) {
                if (span instanceof BlockImageSpan) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Empties the editor, images and topics included. */
    public void clearContent() {
        setText("");
    }

    /** Inserts the topic as "#name#" at the cursor, in place of any selected text. */
    public void addTopicSpan(@NonNull TopicSpanVm topic) {
        String shown = topic.getText();
        TopicSpan span = new TopicSpan(getLinkTextColors().getDefaultColor(), topic);
        insertAtCursor(shown, span);
    }

    /**
     * Inserts the image at path at the cursor. With ownLine, line breaks are added so that the image
     * stands on a line of its own.
     */
    public void insertImage(@NonNull String path, boolean ownLine) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        if (ownLine) {
            int at = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
            if (at > 0 && text.charAt(at - 1) != '\n') {
                insertAtCursor("\n", null);
            }
        }
        insertAtCursor(String.valueOf(IMAGE_MARK), new BlockImageSpan(loadImage(path), path));
        if (ownLine) {
            insertAtCursor("\n", null);
        }
    }

    private void insertAtCursor(String inserted, @Nullable Object span) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        text.replace(start, end, inserted);
        if (span != null) {
            text.setSpan(span, start, start + inserted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setSelection(start + inserted.length());
    }

    /** The picture scaled to the editor's width, or a grey block when the file can't be read. */
    private Drawable loadImage(String path) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        Bitmap bitmap = null;
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = Math.max(1, bounds.outWidth / width);
            bitmap = BitmapFactory.decodeFile(path, options);
        }
        Drawable drawable;
        int height;
        if (bitmap != null && bitmap.getWidth() > 0) {
            drawable = new BitmapDrawable(getResources(), bitmap);
            height = (int) ((long) width * bitmap.getHeight() / bitmap.getWidth());
        } else {
            drawable = new ColorDrawable(0xFFE5E5E5);
            height = width * 9 / 16;
        }
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
