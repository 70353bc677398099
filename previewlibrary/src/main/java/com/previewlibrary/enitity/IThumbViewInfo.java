package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/** A picture to preview: its url, the screen bounds of its thumbnail (where the zoom starts), a video url. */
public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
