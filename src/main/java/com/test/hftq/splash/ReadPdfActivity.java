/*
 * Runs the SplashActivity startup flow unchanged, under its own activity class.
 */
package com.test.hftq.splash;

public final class ReadPdfActivity extends SplashActivity {
}
