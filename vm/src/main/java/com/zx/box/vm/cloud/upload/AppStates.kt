package com.zx.box.vm.cloud.upload

import androidx.annotation.IntDef
import com.zx.box.vm.cloud.model.ObsFileInstallStateVo.JobState

/**
 * States of an app upload to OBS and of its install job on a cloud phone.
 */
object AppStates {

    /** Upload state of a task, as ObsDbManager.updateUploadState stores it. */
    @IntDef(WAITING, UPLOADING, UPLOADED, FAILED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class App

    const val WAITING = 0
    const val UPLOADING = 1
    const val UPLOADED = 2
    const val FAILED = -1

    /** Install states of a record, and the install job statuses (ObsFileInstallStateVo.JobState) behind them. */
    object Install {
        // The request was accepted (a jobId came back); the phone shows the app as installing,
        // which sendInstallStateToCp sends as 1 for a record in INSTALLING.
        const val INSTALL_SUCCESS = 1
        // Record state while the job runs.
        const val INSTALLING = 3
        // Job status of a finished install.
        const val INSTALLED = JobState.STATE_SUCCESS

        /**
         * A record state's index holds the job status that puts a record there: 3 running, 4 done,
         * 5 failed, as the install record list shows them. Other statuses are not in the list
         * (index -1, shown as failed).
         */
        val STATES: List<Int?> = listOf(null, null, null, JobState.STATE_WORKING, JobState.STATE_SUCCESS, JobState.STATE_ERROR)
    }
}
