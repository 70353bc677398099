package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 搜索历史
 */
@Entity(tableName = "t_search_history")
class TSearchHistory {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "searchTime")
    var searchTime: Long = 0

    @ColumnInfo(name = "searchTxt")
    var searchTxt: String = ""
}
