package app.result

import app.filescan.FileRepository

/**
 * Only removes the path from FileRepository; nothing is scanned here.
 */
suspend fun pathScanTask(path:String) {
    FileRepository.deletePath(path)
}
