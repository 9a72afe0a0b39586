/*
 * Binds the group member permission screen's views into the activity's fields by id, and clears
 * them again on unbind. The binding keeps the activity reference so that unbind knows whose fields
 * to null.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public class GroupMemberPermissionActivity_ViewBinding implements Unbinder {
    private GroupMemberPermissionActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set before this constructor runs.
     */
    public GroupMemberPermissionActivity_ViewBinding(GroupMemberPermissionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing from the layout. Typed lookups also throw if the
     * view has a different class, so the layout ids and the field types must stay in step.
     */
    public GroupMemberPermissionActivity_ViewBinding(GroupMemberPermissionActivity target, View source) {
        this.target = target;
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.mSwitch1 = Utils.findRequiredViewAsType(source, R.id.mSwitch1, "field 'mSwitch1'", Switch.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.mSwitch2 = Utils.findRequiredViewAsType(source, R.id.mSwitch2, "field 'mSwitch2'", Switch.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.mSwitch3 = Utils.findRequiredViewAsType(source, R.id.mSwitch3, "field 'mSwitch3'", Switch.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        GroupMemberPermissionActivity target = this.target;
        // A second unbind finds the reference already cleared and fails instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.statusBar = null;
        target.mTopBar = null;
        target.tv1 = null;
        target.mSwitch1 = null;
        target.tv2 = null;
        target.mSwitch2 = null;
        target.tv3 = null;
        target.mSwitch3 = null;
    }
}
