package app.main

import com.test.hftq.main.MainActivity
import util.AdNetworkReceiver

suspend fun postLaunchLambda(activity: MainActivity) {
    // Same collector class as on launch, but kind 1, driven by adNetFlow emissions.
    AdNetworkReceiver.adNetFlow.collect(MainActivityCollector(activity, 1))
}
