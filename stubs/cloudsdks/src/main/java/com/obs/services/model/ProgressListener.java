package com.obs.services.model;

/** Stand-in for the OBS SDK's transfer progress callback. */
public interface ProgressListener {
    void progressChanged(ProgressStatus status);
}
