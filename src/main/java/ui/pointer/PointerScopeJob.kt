/*
 * Invokes the scope's block, passing the scope as its argument.
 */
package ui.pointer

internal class PointerScopeJob(
    private val scope: PointerScope,
) {
    suspend fun run() {
        scope.block(scope)
    }
}
