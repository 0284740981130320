package com.test.hftq.splash;

public final class ViewDocActivity extends SplashActivity {
}
