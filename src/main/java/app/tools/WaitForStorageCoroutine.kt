package app.tools

import com.test.hftq.tools.select.ToolsSelectActivity

import app.filescan.FileRepository
import app.filescan.ScanState

/**
 * Collects scan state; completed and failed scans take the same branch.
 */
suspend fun ToolsSelectActivity.waitForStorageCoroutine() {
    FileRepository.state.collect {
        when (it) {
            ScanState.COMPLETED,
            ScanState.FAILED -> {
                return@collect
            }
            else -> {
                return@collect
            }
        }
    }
}
