/*
 * Copies the image behind a file descriptor into wallpaper/wallpaper.png under the files directory
 * of the cache manager's storage context. With a null descriptor, it deletes that file instead.
 * I/O failures in either branch are logged rather than rethrown.
 */
package app.base

import android.os.ParcelFileDescriptor
import app.cache.DefaultCacheManager
import app.di.AppConstants
import app.log.Logger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.file.Files

class WallpaperSaver(
    private val repository: WallpaperRepository,
    private val imageDescriptor: ParcelFileDescriptor?,
) {

    suspend fun save() {
        // The source must be a DefaultCacheManager; any other type makes this cast throw before
        // any try block runs.
        val path = (repository.source as DefaultCacheManager).storage.context

        // No descriptor means the stored wallpaper should be removed
        if (imageDescriptor == null) {
            try {
                val wallpapers = path.filesDir
                val dirWallpaper = File(wallpapers, "wallpaper")
                val fileWallpaper = File(dirWallpaper, "wallpaper.png")
                // deleteIfExists turns removal into a no-op when no wallpaper was ever stored.
                Files.deleteIfExists(fileWallpaper.toPath())
            } catch (ex: Exception) {
                Logger.error(AppConstants.TAG, "could not remove image: ${ex.message}")
            }
            return
        }

        try {
            val stream = FileInputStream(imageDescriptor.fileDescriptor)

            val wallpapers = path.filesDir
            val dirWallpaper = File(wallpapers, "wallpaper")
            var fileWallpaper: File? = File(dirWallpaper, "wallpaper.png")

            // When the directory is missing and cannot be created, the target becomes null, so the
            // !! below throws and the outer catch logs the failure.
            if (!dirWallpaper.exists() && !dirWallpaper.mkdirs()) {
                Logger.error(AppConstants.TAG, "createFile() could not create directory")
                fileWallpaper = null
            } else {
                if (!fileWallpaper!!.exists()) {
                    fileWallpaper.createNewFile()
                }
            }

            // Passing false truncates any existing file, so the new image fully replaces the old
            // one.
            val out = FileOutputStream(fileWallpaper!!, false)
            try {
                // The loop copies chunks of up to 10,000,000 bytes and writes only the len bytes
                // actually read, until read returns -1.
                val buf = ByteArray(10_000_000)
                while (true) {
                    val len = stream.read(buf)
                    if (len == -1) {
                        break
                    }
                    out.write(buf, 0, len)
                }
                out.flush()
            } finally {
                // Closing in finally releases the output file even when a read or write throws.
                out.close()
            }

        } catch (ex: Exception) {
            Logger.error(AppConstants.TAG, "could not save image: ${ex.message}")
        }
    }
}
