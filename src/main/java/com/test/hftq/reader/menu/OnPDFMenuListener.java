package com.test.hftq.reader.menu;

/**
 * Receives the PDF toolbar's rotation button click.
 */
public interface OnPDFMenuListener {
    void onMenuClick();
}
