/*
 * Turns the native password-protection check on the file's absolute path into one emitted code,
 * where only true maps to 2.
 */
package app.docs

import com.test.hftq.utils.NativeUtils
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * PDF 密码保护检查：返回 2 表示需要密码，返回 1 表示无需密码。
 */
suspend fun FlowCollector<Int>.passwordProtectionCheck(file: File) {
    val code: Int = when (NativeUtils.INSTANCE.nativeIsPdfPasswordProtected(file.absolutePath)) {
        true -> 2
        else -> 1
    }
    this.emit(code)
}
