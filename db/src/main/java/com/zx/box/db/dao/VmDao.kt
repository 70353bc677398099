package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TMirrorApp

/**
 * Apps cloned into the local VM (t_mirror_app).
 */
@Dao
interface VmDao {

    @Query("select * from t_mirror_app order by timestamp")
    fun getAllApp(): List<TMirrorApp>

    /** The apps in the order the user arranged them (sn). */
    @Query("select * from t_mirror_app order by sn")
    fun getAll(): List<TMirrorApp>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(app: TMirrorApp)

    @Query("delete from t_mirror_app where appId = :appId")
    fun deleteByAppId(appId: String): Int

    /** The highest rom id in use, -1 when there is no app. */
    @Query("select ifnull(max(romId), -1) from t_mirror_app")
    fun getLastRomId(): Int

    @Query("select romId from t_mirror_app")
    fun getAllRomIds(): List<Int>

    /** The highest sn, 0 when there is no app. */
    @Query("select ifnull(max(sn), 0) from t_mirror_app")
    fun getMaxSn(): Int

    @Query("select count(distinct sn) from t_mirror_app")
    fun countDistinctSn(): Int

    /** How many other apps (not appId) carry this name. */
    @Query("select count(*) from t_mirror_app where name = :name and appId != :appId")
    fun countByName(name: String, appId: String): Int

    @Query("update t_mirror_app set name = :name where appId = :appId")
    fun updateName(appId: String, name: String): Int

    @Query("update t_mirror_app set sn = :sn where appId = :appId")
    fun updateSn(appId: String, sn: Int)

    @Query("update t_mirror_app set progressState = :state where appId = :appId")
    fun updateState(appId: String, state: Int)

    @Query("update t_mirror_app set buildState = :buildState where appId = :appId")
    fun updateBuildState(appId: String, buildState: Int)

    /** Sets every app's progress and build state. */
    @Query("update t_mirror_app set progressState = :state, buildState = :buildState")
    fun resetState(state: Int, buildState: Int)

    @Query("update t_mirror_app set progressState = :state, buildState = :buildState where romId = :romId")
    fun updateStateByRomId(romId: Int, state: Int, buildState: Int)

    /** The rotation the rom's VM reported last, 0 when there is none. */
    @Query("select ifnull(max(orientation), 0) from t_mirror_app where romId = :romId")
    fun getOrientation(romId: Int): Int

    @Query("update t_mirror_app set orientation = :orientation where romId = :romId")
    fun setOrientation(romId: Int, orientation: Int)
}
