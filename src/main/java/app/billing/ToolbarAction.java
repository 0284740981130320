/*
 * Runs one of two actions by kind. Kind 0 hands an ActivityScopeTask for the BaseActivity held in
 * callback to pb.z_2.p, with context as the scope. Any other kind returns
 * PDFToolbar.applyStatusBarHeight(context, callback).
 */
package app.billing;

import kotlin.Unit;

import android.content.Context;
import android.view.KeyEvent;

import com.test.hftq.reader.view.PDFToolbar;

import app.ui.base.BaseActivity;

public final class ToolbarAction
        implements eb.a_2 {
    public final int kind;
    public final Object context;
    public final KeyEvent.Callback callback;

    public ToolbarAction(Object context, KeyEvent.Callback callback, int n) {
        this.kind = n;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                ActivityScopeTask task = new ActivityScopeTask((BaseActivity) callback, null);
                pb.z_2.p((ub.e_2) context, null, 0, task, 3);
                return Unit.INSTANCE;
            }
        }
        // On this path context must be a Context and callback a PDFToolbar, or the casts throw
        // ClassCastException.
        return PDFToolbar.applyStatusBarHeight((Context) this.context, (PDFToolbar) this.callback);
    }
}
