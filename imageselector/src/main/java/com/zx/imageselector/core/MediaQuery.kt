package com.zx.imageselector.core

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

/**
 * Reads the device's pictures (or videos) from the media store, newest first, and groups them into
 * folders: the first folder holds everything, then one per bucket.
 */
object MediaQuery {

    /** Bundle key of a bucket id that limits loadMediaById to one folder. */
    const val ARG_BUCKET_ID = "bucket_id"

    fun primaryContentUri(): Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    fun secondaryContentUri(): Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    /** Pictures, of one bucket when args name one; the folders of all pictures go into folders. */
    fun loadMediaById(context: Context, mediaId: Int, args: Bundle?, folders: MutableList<MediaFolder>): List<MediaItem> {
        val all = query(context, primaryContentUri(), false)
        fillFolders(all, folders)
        val bucketId = args?.getLong(ARG_BUCKET_ID, 0L) ?: 0L
        return if (bucketId == 0L) all else all.filter { it.bucketId == bucketId }
    }

    /** Videos; their folders go into folders. */
    fun loadMedia(context: Context, folders: MutableList<MediaFolder>): List<MediaItem> {
        val all = query(context, secondaryContentUri(), true)
        fillFolders(all, folders)
        return all
    }

    private fun fillFolders(medias: List<MediaItem>, folders: MutableList<MediaFolder>) {
        folders.clear()
        folders.add(MediaFolder(0, null, medias.firstOrNull()?.path, medias.toMutableList()))
        medias.groupBy { it.bucketId }.forEach { (bucketId, items) ->
            folders.add(MediaFolder(bucketId, items.first().bucketName, items.first().path, items.toMutableList()))
        }
    }

    private fun query(context: Context, uri: Uri, video: Boolean): List<MediaItem> {
        val projection = mutableListOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
            MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
        )
        if (video) projection += MediaStore.Video.VideoColumns.DURATION
        val medias = ArrayList<MediaItem>()
        val cursor: Cursor = context.contentResolver.query(
            uri, projection.toTypedArray(), "${MediaStore.MediaColumns.SIZE} > 0", null,
            "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        ) ?: return medias
        cursor.use {
            while (it.moveToNext()) {
                medias += MediaItem(
                    id = it.getLong(0), path = it.getString(1), name = it.getString(2), mimeType = it.getString(3),
                    size = it.getLong(4), bucketId = it.getLong(5), bucketName = it.getString(6),
                    duration = if (video) it.getInt(7) else 0,
                )
            }
        }
        return medias
    }
}
