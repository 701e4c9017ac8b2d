/*
 * Handles the broadcast sent when a DownloadManager download finishes. It reads the download's
 * status, looks up the operation that DownloadHelper recorded for that id in shared preferences,
 * and opens the downloaded file. The file goes to setWallpaper on a coroutine only when the
 * download succeeded, the wallpaper operation was recorded and a dispatcher exists; otherwise the
 * descriptor is closed at once. After that the record is removed and the download is removed from
 * DownloadManager, whatever the result.
 */
package com.motorola.mdm.kiosk.download

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.ParcelFileDescriptor
import android.util.Log
import app.base.BrightnessController
import app.log.logDebug
import app.log.logWarning
import app.receiver.CallbackDispatcher
import app.receiver.DownloadHelper
import app.receiver.InjectingReceiver
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadCompleteReceiver : InjectingReceiver(0) {
    @Inject
    lateinit var settingsRepository: BrightnessController

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // get the refid from the download manager
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

        // check the status of the download
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val querySuccess = DownloadManager.Query()
        querySuccess.setFilterById(downloadId)
        val c = downloadManager.query(querySuccess)
        // moveToFirst is false on an empty cursor, so an unknown id, or the default -1, counts as
        // not successful.
        val downloadSuccess = if (c.moveToFirst() && c.count > 0) {
            val status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
            status == DownloadManager.STATUS_SUCCESSFUL
        } else {
            false
        }
        c.close()

        // Create a one-shot use, so as to set the image through broadcast events.
        val downloadHelper = DownloadHelper(context, settingsRepository)
        logDebug(DownloadHelper.TAG, "onDownloadComplete")
        // Same key form that enqueueDownload writes; download id 42 gives "download-42".
        val key = DownloadHelper.DOWNLOAD_KEY_PREFIX + downloadId
        // Defaults to -1 when nothing was recorded, which never equals OPERATION_WALLPAPER.
        val operation = downloadHelper.mContext
            .getSharedPreferences(DownloadHelper.DOWNLOAD_OPERATION_RECORD_STORAGE_NAME, Context.MODE_PRIVATE)
            .getInt(key, -1)
        val callbackDispatcher = downloadHelper.settingsRepository?.let { CallbackDispatcher(it) }
        // A failed download has no file, and then openDownloadedFile throws FileNotFoundException.
        val descriptor: ParcelFileDescriptor? = try {
            downloadHelper.downloadManager?.openDownloadedFile(downloadId)
        } catch (e: FileNotFoundException) {
            null
        }
        if (descriptor != null) {
            if (callbackDispatcher != null && downloadSuccess && operation == DownloadHelper.OPERATION_WALLPAPER) {
                logDebug("CallbackDispatcher", "wallpaper")
                // From here the coroutine owns the descriptor and closes it in finally, so this
                // branch must not close it again.
                GlobalScope.launch {
                    try {
                        callbackDispatcher.settingsRepository.setWallpaper(descriptor)
                    } catch (e: Exception) {
                        Log.e("mdmkiosk", "Could not get image", e)
                    } finally {
                        descriptor.close()
                    }
                }
            } else {
                // The file was opened but is not used, so its descriptor is released here.
                descriptor.close()
            }
        } else {
            logWarning(DownloadHelper.TAG, "Not setting image, file descriptor is null")
        }

        // The record is dropped and the download removed whatever the outcome
        downloadHelper.mContext
            .getSharedPreferences(DownloadHelper.DOWNLOAD_OPERATION_RECORD_STORAGE_NAME, Context.MODE_PRIVATE)
            .edit()
            .remove(key)
            .apply()
        // Runs after the record is removed, on every path that reaches this point.
        downloadHelper.downloadManager!!.remove(downloadId)
    }
}
