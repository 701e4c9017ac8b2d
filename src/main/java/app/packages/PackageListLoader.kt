/*
 * Loads the package names held in the policy's application Bundles inside the manager's scope, and
 * any failure is logged, not rethrown.
 */
package app.packages

import android.os.Bundle
import app.logging.RuntimeLog
import kotlinx.coroutines.withContext

class PackageListLoader(private val owner: ApplicationsPolicy) {

    suspend fun run() {
        val session = owner.manager
        try {
            // A null list or missing name throws here and is logged below.
            val names = owner.applications?.map { parcelable -> (parcelable as Bundle).getString("package")!! }!!
            withContext(session.scope.coroutineContext) { session.loadPackages(names) }
        } catch (e: Throwable) {
            RuntimeLog.error("applications", "Could not get list of apps: ${e.message}")
        }
    }
}
