/*
 * Emits a single empty record list, used when no database flow is available.
 */
package app.filescan

import com.test.hftq.bean.FileRecord
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun EmitEmptyWatchSet(c: FlowCollector<List<FileRecord>>) {
	c.emit(emptyList())
}
