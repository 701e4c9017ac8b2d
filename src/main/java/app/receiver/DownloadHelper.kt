package app.receiver

import android.accounts.NetworkErrorException
import android.app.DownloadManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import app.base.BrightnessController
import app.log.logDebug
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.InvalidParameterException

class DownloadHelper(
    val mContext: Context,
    val settingsRepository: BrightnessController?,
) {
    var downloadManager: DownloadManager? =
        mContext.getSystemService(DownloadManager::class.java)

    /**
     * 1048576 bytes; the accepted size is three times this, so 3145728 bytes.
     */
    private val maxBytes = 1048576L // 1MB

    /**
     * Enqueues the download of [urlDownload] and records it as a wallpaper operation.
     *
     * @throws NetworkErrorException if there is no network connection.
     * @throws InvalidParameterException if the resource is larger than three times [maxBytes].
     */
    @Throws(NetworkErrorException::class, IOException::class)
    fun enqueueDownload(urlDownload: String) {
        logDebug(TAG, "enqueueDownload()")

        // Plain HTTP links are switched to HTTPS before downloading.
        val lowerCaseURL = if (urlDownload.startsWith("http://"))
            urlDownload.replace("http://", "https://")
        else
            urlDownload

        val connectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        // A network counts as available only when one is active and reports capabilities.
        val isNetworkAvailable = network != null && connectivityManager.getNetworkCapabilities(network) != null

        if (isNetworkAvailable) {
            val maxContentLength = maxBytes * 3
            var connection: HttpURLConnection? = null
            // The body is only read when the server does not report a content length,
            // and reading stops as soon as the limit is exceeded.
            val isSizeValid = try {
                connection = URL(lowerCaseURL).openConnection() as HttpURLConnection
                // Asking for identity encoding keeps the reported length equal to the stored bytes
                // rather than a compressed size.
                connection.setRequestProperty("Accept-Encoding", "identity")
                var contentLength = connection.contentLength
                // HttpURLConnection reports -1 when the length is unknown, so the body is counted
                // instead.
                if (contentLength < 0) {
                    connection.inputStream.use { inputStream ->
                        val buffer = ByteArray(1024)
                        contentLength = 0
                        // Reading stops after the first chunk that takes the total past 3145728,
                        // so at most about 1024 extra bytes are read.
                        do {
                            val read = inputStream.read(buffer)
                            if (read == -1) break
                            contentLength += read
                        } while (contentLength <= maxContentLength)
                    }
                }
                // A size of exactly 3145728 bytes still passes.
                contentLength <= maxContentLength
            } finally {
                // The connection is released even when opening or reading throws; the IOException
                // still reaches the caller.
                connection?.disconnect()
            }
            if (!isSizeValid) {
                throw InvalidParameterException("Invalid file")
            }
        } else {
            throw NetworkErrorException("Does not have internet connection")
        }

        logDebug(TAG, "enqueueDownload")

        downloadManager =
            mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(lowerCaseURL))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // enqueue puts the download request in the queue.
        val downloadId = downloadManager!!.enqueue(request)
        // For download id 42 the key is "download-42"; the completion receiver rebuilds the same
        // key.
        val key = DOWNLOAD_KEY_PREFIX + downloadId
        mContext.getSharedPreferences(DOWNLOAD_OPERATION_RECORD_STORAGE_NAME, Context.MODE_PRIVATE)
            .edit()
            .putInt(key, OPERATION_WALLPAPER)
            .apply()
    }

    companion object {
        val TAG = DownloadHelper::class.simpleName.toString()

        const val DOWNLOAD_KEY_PREFIX = "download-"
        const val DOWNLOAD_OPERATION_RECORD_STORAGE_NAME = "download-operation-record"

        // Recorded for downloads whose file is to be set as the wallpaper
        const val OPERATION_WALLPAPER = 1
    }
}
