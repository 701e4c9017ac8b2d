/*
 * Passes the store's data flow through unchanged to observers.
 */
package app.state

import shared.PreferenceStore

/** The device's kiosk settings as the preferences store holds them. */
class DeviceState(private val store: PreferenceStore) {
    fun observe(): coroutine.JavaFlow = store.data()
}
