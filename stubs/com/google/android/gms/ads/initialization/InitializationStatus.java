// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus: no adapters here, so it holds nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
