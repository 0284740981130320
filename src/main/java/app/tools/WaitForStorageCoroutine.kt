/*
 * Collects sortModeState into a MultiCaseCollector built from this activity and 8, suspending for
 * as long as collection runs.
 */
package app.tools

import com.test.hftq.tools.select.ToolsSelectActivity

import app.billing.MultiCaseCollector
import app.filescan.FileRepository

suspend fun ToolsSelectActivity.waitForStorageCoroutine() {
    FileRepository.sortModeState.collect(MultiCaseCollector(this, 8))
}
