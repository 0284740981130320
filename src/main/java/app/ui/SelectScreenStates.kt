package app.ui

import app.ui.base.BaseActivity

/**
 * The file-select screens while the document scan is still running (scan state 2): the loading
 * overlay shows until the scan has a result, then it goes.
 */
object SelectScreenStates {
    fun showEmptyState(activity: BaseActivity) {
        BaseActivity.markForResume(activity)
    }

    fun hideEmptyState(activity: BaseActivity) {
        BaseActivity.refreshUi(activity)
    }
}
