// Stand-in for Compose's Composer: composables add their views to its view group. Nothing composed
// before is reused, so no group is ever skipped.
package composition;

import android.view.ViewGroup;

public final class ComposeScope {
    public final ViewGroup group;

    public ComposeScope(ViewGroup group) {
        this.group = group;
    }

    public boolean canSkip() {
        // Always false, so every group is composed again, where a real Composer can report true
        // when inputs are unchanged.
        return false;
    }

    /** Keeps what the group showed before: the views already in the group stay as they are. */
    public void skipGroup() {
    }
}
