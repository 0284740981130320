/*
 * Wraps passwordProtectionCheck in a flow and returns its first emission, which ends collection
 * after the single code.
 */
package app.docs

import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * 查询 PDF 密码状态：返回 2 表示需要密码，返回 1 表示无需密码。
 */
suspend fun passwordStatusQuery(file: File): Int {
    val pdfFile = file
    val coroutine = flow<Int> {
        passwordProtectionCheck(pdfFile)
    }
    val statusCode: Int = coroutine.first()
    return statusCode
}
