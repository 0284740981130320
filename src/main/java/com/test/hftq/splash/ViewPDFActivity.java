package com.test.hftq.splash;

public final class ViewPDFActivity extends SplashActivity {
}
