package app.billing

import app.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Restore purchases (paywall toolbar "Restore"), launched as a coroutine block: shows the loading
 * dialog, checks the store's purchases, then hides the dialog and closes the screen if premium.
 */
class ActivityScopeTask(private val activity: BaseActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    private val restore: suspend () -> Unit = {
        withContext(Dispatchers.Main, DismissStateCallback(activity, null) as suspend CoroutineScope.() -> Any?)
        val premium = withContext(Dispatchers.IO) { purchaseReadyCheck() }
        withContext(Dispatchers.Main, DismissAndFinishCallback(activity, premium, null) as suspend CoroutineScope.() -> Any?)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, cont: Continuation<Any?>): Any? =
        (restore as (Continuation<Any?>) -> Any?).invoke(cont)
}
