package app.filescan

class ScanWaiter {
    /**
     * 更新中
     */
    suspend fun run() {
        // All the work is in FileRegistry.reload(); nothing else happens here.
        FileRegistry.reload()
    }
}
