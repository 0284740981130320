package app.filescan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheRefresher {
    suspend fun refresh() {
        // loaded is false while a refresh runs, so an overlapping call returns here.
        if (!FileRegistry.loaded) return

        FileRegistry.loaded = false
        val listeners = withContext(Dispatchers.IO) { startMonitoring() }
        // The shared list is refilled in place rather than replaced.
        FileRegistry.listeners.apply {
            clear()
            addAll(listeners)
        }
        FileRegistry.loaded = true
    }
}
