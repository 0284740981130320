// Stand-in for androidx.constraintlayout.widget.Group: an invisible view whose visibility is applied to
// the sibling views named in its app:constraint_referenced_ids attribute. As a ConstraintHelper it takes no space.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Group extends View {
    private final String referencedIds;

    public Group(Context context) { this(context, null); }

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        referencedIds = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "constraint_referenced_ids");
        super.setVisibility(GONE);
    }

    private int visibility = VISIBLE;

    @Override protected void onMeasure(int widthSpec, int heightSpec) { setMeasuredDimension(0, 0); }

    @Override public void setVisibility(int visibility) {
        this.visibility = visibility;
        applyToMembers();
    }

    @Override public int getVisibility() { return visibility; }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyToMembers();
    }

    private void applyToMembers() {
        if (referencedIds == null || !(getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) getParent();
        for (String name : referencedIds.split(",")) {
            name = name.trim();
            if (name.isEmpty()) continue;
            int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
            View member = id == 0 ? null : parent.findViewById(id);
            if (member != null) member.setVisibility(visibility);
        }
    }
}
