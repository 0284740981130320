package app.consent

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the network is connected; NetworkChangeReceiver writes it, banner and native ads reload
 * when it changes.
 */
object ConsentState {
    @JvmField
    val mode = MutableStateFlow(true)
}
