package searchui;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.test.hftq.permission.PermissionTransparentActivity;
import com.test.hftq.search.SearchActivity;

/**
 * Buttons of the search screen: 0 back (finish), 1 search (the keyboard's search action on the
 * query), 2 the storage-permission banner (asks for access).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int kind;

    public ButtonClickListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                return;
            default:
                this.activity.startActivity(new Intent(this.activity, PermissionTransparentActivity.class));
        }
    }
}
