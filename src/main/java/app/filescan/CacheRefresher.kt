package app.filescan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheRefresher {
    suspend fun refresh() {
        // loaded is false while a refresh runs, so an overlapping call returns here.
        if (!FileRepository.loaded) return

        FileRepository.loaded = false
        try {
            val listeners = withContext(Dispatchers.IO) { StartMonitoring() }
            // The shared list is refilled in place rather than replaced.
            FileRepository.listeners.apply {
                clear()
                addAll(listeners)
            }
        } finally {
            FileRepository.loaded = true
        }
    }
}
