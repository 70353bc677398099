/*
 * Uses the animated big-photo layout in place of the base fragment's layout.
 */
package com.previewlibrary.view;

import com.previewlibrary.R;

public class BasePhotoBigAnimFragment extends  BasePhotoBigFragment {

    @Override
    public int setLayout() {
        return R.layout.fragment_image_photo_big_anim_layout;
    }
}
