/*
 * Declares the abstract binding for the post release editor: a nav bar, a RichEditText with length
 * labels, an EmojiListView, image, emoji and topic buttons, a game row and a release button. The
 * constructor forwards three arguments to ViewDataBinding and stores nineteen views. The
 * PostReleaseViewModel sits in mData for getData.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yuruiyin.richeditor.RichEditText;
import com.zx.box.bbs.vm.PostReleaseViewModel;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.emoji.EmojiListView;

public abstract class BbsActivityPostReleaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clImg;

    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final ConstraintLayout clPlate;

    /**
     * emojiView is the project's EmojiListView. The binding does not connect it to richEditText,
     * so any insertion of picked items is done elsewhere.
     */
    @NonNull
    public final EmojiListView emojiView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivReleaseEmoji;

    @NonNull
    public final ImageView ivReleasePic;

    @NonNull
    public final ImageView ivReleaseTopic;

    @NonNull
    public final LinearLayout llGame;

    /**
     * richEditText comes from the richeditor library's RichEditText, not the framework EditText.
     */
    @NonNull
    public final RichEditText richEditText;

    /**
     * tvContentLen and tvContentLenMax are plain TextViews; this class computes no length and sets
     * no text on them.
     */
    @NonNull
    public final TextView tvContentLen;

    @NonNull
    public final TextView tvContentLenMax;

    @NonNull
    public final CommonButtonView tvRelease;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewEmojiDivide;

    @NonNull
    public final View viewReleaseDivide;

    @Bindable
    public PostReleaseViewModel mData;

    /**
     * Six ImageView arguments and four TextView arguments appear in alphabetical order. Reordering
     * them compiles but points fields at the wrong views.
     */
    public BbsActivityPostReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clImg, ConstraintLayout clNav, ConstraintLayout clPlate,
        EmojiListView emojiView, ImageView ivBack, ImageView ivMore, ImageView ivNext,
        ImageView ivReleaseEmoji, ImageView ivReleasePic, ImageView ivReleaseTopic,
        LinearLayout llGame, RichEditText richEditText, TextView tvContentLen,
        TextView tvContentLenMax, CommonButtonView tvRelease, TextView tvTag, TextView tvTitle,
        View viewEmojiDivide, View viewReleaseDivide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clImg = clImg;
        this.clNav = clNav;
        this.clPlate = clPlate;
        this.emojiView = emojiView;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivNext = ivNext;
        this.ivReleaseEmoji = ivReleaseEmoji;
        this.ivReleasePic = ivReleasePic;
        this.ivReleaseTopic = ivReleaseTopic;
        this.llGame = llGame;
        this.richEditText = richEditText;
        this.tvContentLen = tvContentLen;
        this.tvContentLenMax = tvContentLenMax;
        this.tvRelease = tvRelease;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.viewEmojiDivide = viewEmojiDivide;
        this.viewReleaseDivide = viewReleaseDivide;
    }

    /**
     * Abstract; how the model reaches the editor views is left to a concrete subclass.
     */
    public abstract void setData(@Nullable PostReleaseViewModel data);

    /**
     * Returns mData as stored, or null.
     */
    @Nullable
    public PostReleaseViewModel getData() {
        return mData;
    }
}
