package com.test.hftq.splash;

public final class ViewTxtActivity extends SplashActivity {
}
