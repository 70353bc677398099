package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TObsUploadTask

@Dao
interface ObsUploadTaskDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(task: TObsUploadTask): Long

    @Query("select * from t_obs_upload_task where bucketId = :bucketId and obsAppId = :obsAppId and userId = :userId limit 1")
    fun query(bucketId: String?, obsAppId: String?, userId: Long): TObsUploadTask?

    @Query("select * from t_obs_upload_task where taskId = :taskId limit 1")
    fun queryById(taskId: String?): TObsUploadTask?

    @Query("select * from t_obs_upload_task where userId = :userId")
    fun queryByUser(userId: Long): List<TObsUploadTask>

    @Query("select taskId from t_obs_upload_task where userId = :userId")
    fun queryTaskIdsByUser(userId: Long): List<String>

    @Query("select taskId from t_obs_upload_task where uploadState = :uploadState and userId = :userId")
    fun queryTaskIdsByState(uploadState: Int, userId: Long): List<String>

    @Query("update t_obs_upload_task set uploadState = :uploadState where taskId = :taskId")
    fun updateUploadState(taskId: String, uploadState: Int)

    /**
     * Puts every task not in keepState into state, e.g. unfinished uploads to failed.
     */
    @Query("update t_obs_upload_task set uploadState = :state where uploadState != :keepState")
    fun replaceUploadState(state: Int, keepState: Int)
}
