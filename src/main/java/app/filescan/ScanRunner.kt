package app.filescan

class ScanRunner {
    suspend fun run() {
        // All the work is in FileRegistry.reload(); nothing else happens here.
        FileRegistry.reload()
    }
}
