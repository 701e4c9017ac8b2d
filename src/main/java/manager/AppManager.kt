/*
 * Subclasses provide the coroutine scope and a suspending loader that takes package names.
 */
package manager

import kotlinx.coroutines.CoroutineScope

/** What the applications policy needs: the allowed apps, set in scope. */
abstract class AppManager {
    abstract val scope: CoroutineScope

    abstract suspend fun loadPackages(names: List<String>)
}
