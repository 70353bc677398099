package com.zx.box.bbs.widget.dialog

import com.google.gson.reflect.TypeToken
import d.z.a.h.b_2

/**
 * Subclassing TypeToken keeps the List<b_2> element type at runtime for Gson.
 */
class EditorBlockListType : TypeToken<List<b_2>>()
