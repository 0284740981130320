package app.ui.base

/**
 * The Kotlin call forms of BaseActivity's static pair that the tool and split coroutines use:
 * mark the screen as waiting for a result (shown once resumed), then refresh its views.
 */
fun BaseActivity.markPendingResult() = BaseActivity.markForResume(this)

fun BaseActivity.refreshUi() = BaseActivity.refreshUi(this)
