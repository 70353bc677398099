/*
 * Loads the media list off the main thread for the androidx loader framework and re-runs the query
 * when observed content changes. When mediaType is 101, loadInBackground calls
 * MediaQuery.loadMediaById with the id and args. Otherwise it calls MediaQuery.loadMedia. Both
 * calls receive the shared selections list. The last result is kept in mediaList, so a restart can
 * redeliver it at once. The two content URIs are watched between the first start and reset or
 * abandon.
 */
package com.zx.imageselector.core

import android.content.Context
import android.os.Bundle
import androidx.loader.content.AsyncTaskLoader
import androidx.loader.content.Loader

class MediaLoader(
    context: Context,
    private val mediaId: Int,
    private val args: Bundle?,
    config: MediaSelectConfig?
) : AsyncTaskLoader<List<MediaItem>>(context) {

    private val observer: Loader<List<MediaItem>>.ForceLoadContentObserver = ForceLoadContentObserver()
    private var observing = false
    /**
     * A null config falls back to 101, which makes loadInBackground take the loadMediaById branch.
     */
    private val mediaType: Int = (config?.mediaType ?: 101)

    var mediaList: List<MediaItem>? = null

    /**
     * The same list instance is passed to whichever MediaQuery call runs on each load.
     */
    val selections = ArrayList<MediaFolder>()

    /**
     * A reset loader drops results. A stopped loader keeps the data without publishing it.
     */
    override fun deliverResult(data: List<MediaItem>?) {
        if (isReset) {
            return
        }

        if (isStarted) {
            super.deliverResult(data)
        }
    }

    override fun loadInBackground(): List<MediaItem>? {
        mediaList = if (mediaType == 101) {
            MediaQuery.loadMediaById(context, mediaId, args, selections)
        } else {
            MediaQuery.loadMedia(context, selections)
        }

        return mediaList
    }

    fun registerObservers() {
        if (!observing) {
            context.contentResolver.registerContentObserver(
                MediaQuery.primaryContentUri(),
                false, observer
            )
            context.contentResolver.registerContentObserver(
                MediaQuery.secondaryContentUri(),
                false, observer
            )
            observing = true
        }
    }

    /**
     * The flag is cleared first. One unregister call detaches the observer from both URIs it was
     * registered on.
     */
    fun unregisterObservers() {
        if (observing) {
            observing = false
            context.contentResolver.unregisterContentObserver(observer)
        }
    }

    override fun onAbandon() {
        super.onAbandon()
        unregisterObservers()
    }

    override fun onReset() {
        super.onReset()
        // Ensure the loader is stopped
        onStopLoading()
        // Clearing the cache forces the next start to query again instead of redelivering stale
        // data.
        mediaList = null
        unregisterObservers()
    }

    /**
     * If data is cached, it is delivered immediately. A new load runs when the content changed
     * while stopped, or when the cache is null or empty, so an empty result is always re-queried.
     * Observers are registered on every start, and the flag keeps that idempotent.
     */
    override fun onStartLoading() {
        super.onStartLoading()
        if (mediaList != null) {
            deliverResult(mediaList)
        }

        if (takeContentChanged()) {
            forceLoad()
        } else if (mediaList == null || mediaList!!.isEmpty()) {
            forceLoad()
        }

        registerObservers()
    }

    override fun onStopLoading() {
        super.onStopLoading()
        cancelLoad()
    }
}
