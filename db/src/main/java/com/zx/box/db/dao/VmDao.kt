package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.zx.box.db.entity.TMirrorApp

/**
 * Apps cloned into the local VM (t_mirror_app).
 */
@Dao
interface VmDao {

    @Query("select * from t_mirror_app order by timestamp")
    fun getAllApp(): List<TMirrorApp>
}
