package app.filescan

/**
 * A suspend entry point that only calls FileRepository.reload.
 */
internal suspend fun RefreshWatch() {
	FileRepository.reload()
}
