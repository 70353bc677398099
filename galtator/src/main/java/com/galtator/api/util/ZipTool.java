/*
 * Holds only install7z, which is deprecated and empty, so calling it does nothing.
 */
package com.galtator.api.util;

import android.content.Context;

public class ZipTool {


    @Deprecated
    public static void install7z(Context context) {
    }

}
