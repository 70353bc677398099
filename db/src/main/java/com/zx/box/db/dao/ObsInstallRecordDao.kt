package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TObsInstallRecord

@Dao
interface ObsInstallRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: TObsInstallRecord): Long

    @Query("select * from t_obs_install_record where taskId = :taskId and phoneId = :phoneId limit 1")
    fun query(taskId: String, phoneId: String): TObsInstallRecord?

    @Query("select count(*) from t_obs_install_record where taskId = :taskId and phoneId = :phoneId")
    fun count(taskId: String, phoneId: String): Int

    @Query("delete from t_obs_install_record where taskId = :taskId and phoneId = :phoneId")
    fun delete(taskId: String, phoneId: String): Int

    @Query("update t_obs_install_record set jobId = :jobId where taskId = :taskId and phoneId = :phoneId")
    fun updateJobId(taskId: String, phoneId: String, jobId: String)

    @Query("update t_obs_install_record set installState = :state where taskId = :taskId and phoneId = :phoneId")
    fun updateState(taskId: String, phoneId: String, state: Int)

    @Query("select * from t_obs_install_record where installState = :state and taskId in (:taskIds) order by timestamp")
    fun queryByState(state: Int, taskIds: List<String>): List<TObsInstallRecord>

    @Query("select * from t_obs_install_record where taskId = :taskId order by timestamp")
    fun queryByTaskId(taskId: String): List<TObsInstallRecord>

    @Query("select * from t_obs_install_record where taskId in (:taskIds) order by timestamp")
    fun queryByTaskIds(taskIds: List<String>): List<TObsInstallRecord>
}
