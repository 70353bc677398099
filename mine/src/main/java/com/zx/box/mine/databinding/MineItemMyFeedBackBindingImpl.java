/*
 * Fills one feedback list entry from a FeedBackVo: the content, time and formatted reply texts,
 * the picture list fed into a RecyclerView, and the visibility of a marker view, the image list
 * and the reply. setFeedBack sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads
 * every value null-safely, then chooses bit 0x8 or 0x4 depending on whether the reply is non-null,
 * and reads the reply's length only on the 0x8 path. All view updates run together once the 0x3
 * mask matches. The constructor's invalidateAll makes the first pass bind with a null FeedBackVo.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.mine.R;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineItemMyFeedBackBindingImpl extends MineItemMyFeedBackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no expression, so it is found by id into slot 6 and handed to
        // the base class as divider.
        sViewsWithIds.put(R.id.v_divider, 6);
    }
    @NonNull
    public final com.zx.box.common.widget.shape.ShapeView mboundView2;

    public MineItemMyFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: root, time text, the marker ShapeView, content text, image list,
        // reply text and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MineItemMyFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the layout order, not the parameter order: for example timeText is
        // slot 1 while it is the fifth argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.rootLayout.setTag(null);
        // The marker view at slot 2 has no field in the base class, so it is kept here for the
        // isShow call in executeBindings.
        this.mboundView2 = (com.zx.box.common.widget.shape.ShapeView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvImage.setTag(null);
        this.contentText.setTag(null);
        this.replyText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setFeedBack((com.zx.box.mine.model.FeedBackVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedBack(@Nullable com.zx.box.mine.model.FeedBackVo FeedBack) {
        this.mFeedBack = FeedBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.model.FeedBackVo feedBack = this.mFeedBack;
        java.util.List<java.lang.String> feedBackPicList = null;
        java.lang.String feedBackContent = null;
        java.lang.String feedBackCreateTime = null;
        java.lang.String feedBackReplyContent = null;
        java.lang.String textImplFormatFeedBackReplyTextViewGetResourcesGetStringMineRStringMineFeedBackReplyFeedBackReplyContent = null;
        int feedBackIsChecked = 0;
        boolean feedBackIsCheckedInt0 = false;
        boolean feedBackPicListJavaLangObjectNull = false;
        boolean feedBackReplyContentJavaLangObjectNull = false;
        boolean feedBackReplyContentLengthInt0 = false;
        boolean replyTextVisible = false;

        // With a null feedBack every read falls back: the list, texts and reply are null and
        // isChecked is 0. So the marker view is shown and the image list and reply are hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read feedBack.getPicList()
                    feedBackPicList = ((feedBack) != (null)) ? feedBack.getPicList() : null;
                    // read feedBack.getReplyContent()
                    feedBackReplyContent = ((feedBack) != (null)) ? feedBack.getReplyContent() : null;
                    // read feedBack.isChecked()
                    feedBackIsChecked = ((feedBack) != (null)) ? feedBack.isChecked() : 0;
                    // read feedBack.getContent()
                    feedBackContent = ((feedBack) != (null)) ? feedBack.getContent() : null;
                    // read feedBack.getCreateTime()
                    feedBackCreateTime = ((feedBack) != (null)) ? feedBack.getCreateTime() : null;
                // read feedBack.getPicList() != null
                feedBackPicListJavaLangObjectNull = (feedBackPicList) != (null);
                // read feedBack.getReplyContent() != null
                feedBackReplyContentJavaLangObjectNull = (feedBackReplyContent != null) ? (true) : (false);
                // read format(getResources().getString(R.string.mine_feed_back_reply), feedBack.getReplyContent())
                textImplFormatFeedBackReplyTextViewGetResourcesGetStringMineRStringMineFeedBackReplyFeedBackReplyContent = java.lang.String.format(this.replyText.getResources().getString(R.string.mine_feed_back_reply), feedBackReplyContent);
                // read feedBack.isChecked() == 0
                feedBackIsCheckedInt0 = (feedBackIsChecked) == (0);

            // This repeats the outer mask test. It adds bit 0x8 for a non-null reply or 0x4 for a
            // null one, only to the local copy, to steer which of the later steps run.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedBackReplyContentJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the reply length is only read when the reply is not null
        if ((dirtyFlags & 0x8L) != 0) {
                // This runs only on the 0x8 path. For example, a reply "" gives length 0, which
                // makes this false, and a reply "ok" makes it true.
                feedBackReplyContentLengthInt0 = ((feedBackReplyContent != null) ? feedBackReplyContent.length() : 0) > 0;
        }
        // The reply shows only when it is non-null and non-empty. For example, a null reply takes
        // the 0x4 path, this flag stays false and the reply view is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                // read feedBack.getReplyContent() != null ? feedBack.getReplyContent().length() > 0 : false
                replyTextVisible = (feedBackReplyContentJavaLangObjectNull) ? (feedBackReplyContentLengthInt0) : (false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The marker view is shown only when isChecked() is 0. Any other value, such as 1,
            // hides it.
            CommonBindingAdapter.isShow(this.mboundView2, feedBackIsCheckedInt0);
            // The list is passed even when it is null. A non-null empty list still shows the
            // RecyclerView, because visibility below only tests for null.
            RecyclerViewBindingAdapter.setItems(this.rvImage, feedBackPicList);
            CommonBindingAdapter.isShow(this.rvImage, feedBackPicListJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.contentText, feedBackContent);
            // The reply string is formatted and set even when the reply is null or empty. Its
            // visibility is decided separately on the next line.
            TextViewBindingAdapter.setText(this.replyText, textImplFormatFeedBackReplyTextViewGetResourcesGetStringMineRStringMineFeedBackReplyFeedBackReplyContent);
            CommonBindingAdapter.isShow(this.replyText, replyTextVisible);
            TextViewBindingAdapter.setText(this.timeText, feedBackCreateTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedBack
        flag 1 (0x2L): null
        flag 2 (0x4L): feedBack.getReplyContent() == null
        flag 3 (0x8L): feedBack.getReplyContent() != null
    flag mapping end*/
}
