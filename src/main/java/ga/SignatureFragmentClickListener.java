/*
 * Handles the list sheet's two buttons by kind: 0 closes the sheet and notifies the reader host,
 * and any other kind opens the drawing sheet.
 */
package ga;

import android.view.View;

import com.test.hftq.reader.PDFReaderActivity;

import app.reader.ReaderHost;

public final class SignatureFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final SignatureListFragment fragment;

    public SignatureFragmentClickListener(SignatureListFragment signatureListFragment, int kind) {
        this.kind = kind;
        this.fragment = signatureListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SignatureListFragment signatureListFragment = this.fragment;
                androidx.fragment.app.FragmentActivity activity = signatureListFragment.getActivity();
                // A detached fragment or a host that is not a ReaderHost skips the notification. A
                // ReaderHost is assumed to be a PDFReaderActivity.
                ReaderHost readerHost = activity instanceof ReaderHost ? (ReaderHost) activity : null;
                if (readerHost != null) {
                    ((PDFReaderActivity) readerHost).onSignaturePanelClosed();
                }
                // Dismisses the sheet whether or not the host was notified.
                signatureListFragment.dismiss();
                return;
            default:
                // Shown through the list sheet's parent fragment manager with no tag.
                new SignatureDrawFragment().show(this.fragment.getParentFragmentManager(), null);
                return;
        }
    }
}
