package com.zx.box.bbs.widget.dialog

import com.google.gson.reflect.TypeToken
import com.yuruiyin.richeditor.ext.DraftEditorBlock

/**
 * Subclassing TypeToken keeps the List<DraftEditorBlock> element type at runtime for Gson.
 */
class EditorBlockListType : TypeToken<List<DraftEditorBlock>>()
