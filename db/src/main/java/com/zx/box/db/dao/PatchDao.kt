package com.zx.box.db.dao

import androidx.room.Dao

/**
 * t_patch; nothing in the app queries it yet.
 */
@Dao
interface PatchDao
