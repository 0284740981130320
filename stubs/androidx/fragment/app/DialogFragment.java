// Stand-in for androidx.fragment.app.DialogFragment: a fragment shown as a real Dialog whose content is
// the fragment's view; dismissing the dialog removes the fragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public static final int STYLE_NORMAL = 0, STYLE_NO_TITLE = 1, STYLE_NO_FRAME = 2, STYLE_NO_INPUT = 3;
    private int style = STYLE_NORMAL;
    private int theme;
    private boolean cancelable = true;
    protected Dialog dialog;
    // Written by callers that inline show(): dismissed/shownByMe before the add, viewDestroyed and the
    // commit's back stack id after it.
    public boolean dismissed = true;
    public boolean shownByMe;
    public boolean viewDestroyed;
    public int backStackId = -1;

    public DialogFragment() {}

    public DialogFragment(int contentLayoutId) { super(contentLayoutId); }

    public void setStyle(int style, int theme) {
        this.style = style;
        if (theme != 0) this.theme = theme;
    }

    public int getTheme() { return theme; }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) dialog.setCancelable(cancelable);
    }

    public boolean isCancelable() { return cancelable; }

    public Dialog getDialog() { return dialog; }

    public final Dialog requireDialog() {
        if (dialog == null) throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        return dialog;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) { return new Dialog(requireContext(), theme); }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        shownByMe = true;
        backStackId = manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() { dismissInternal(); }

    public void dismissAllowingStateLoss() { dismissInternal(); }

    private void dismissInternal() { dismissInternal(false, false); }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) return;
        shownByMe = false;
        dismissed = true;
        if (dialog != null) dialog.dismiss();
        // As the real remove transaction, the removal runs after the caller returns (commit is posted).
        FragmentManager manager = fragmentManager;
        if (manager != null) new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> manager.removeFragment(this));
    }

    @Override public void onCancel(DialogInterface d) {}

    @Override public void onDismiss(DialogInterface d) {
        if (!dismissed) dismissInternal();
    }

    @Override void moveToState(int target) {
        if (state < VIEW_CREATED && target >= VIEW_CREATED && dialog == null) {
            super.moveToState(CREATED);
            dialog = onCreateDialog(null);
            if (style == STYLE_NO_TITLE || style == STYLE_NO_FRAME || style == STYLE_NO_INPUT) dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(this);
            dialog.setOnDismissListener(this);
        }
        super.moveToState(target);
        if (state >= VIEW_CREATED && dialog != null && getView() != null && getView().getParent() == null) dialog.setContentView(getView());
        if (state >= STARTED && dialog != null && !dialog.isShowing() && !dismissed) dialog.show();
        if (state < STARTED && dialog != null && dialog.isShowing()) dialog.hide();
        if (state < VIEW_CREATED && dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.setOnDismissListener(null);
            d.dismiss();
        }
    }
}
