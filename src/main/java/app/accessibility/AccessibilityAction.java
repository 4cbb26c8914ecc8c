/*
 * Wraps Android accessibility actions so each one carries both the platform action object and its
 * integer action type. The static block builds the standard set, passing a platform constant where
 * the running SDK has one and null otherwise, in which case the constructor makes a platform
 * action from the id and label. Equality and hashing go only through the platform object, while
 * toString prefers a name derived from the action type and falls back to the platform label. The
 * scroll and focus actions that other code needs directly are kept in public constants.
 */
package app.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import api34.AccessibilityActions;

/**
 * Instances are immutable once built: both fields are final and set in the constructor, so a
 * shared constant can be read from any thread after class initialization.
 */
public final class AccessibilityAction {
    /**
     * Only these eight actions are reachable by name; the other instances built in the static
     * block are not stored in any field of this class.
     */
    public static final AccessibilityAction ACCESSIBILITY_FOCUS;
    public static final AccessibilityAction CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityAction SCROLL_BACKWARD;
    public static final AccessibilityAction SCROLL_DOWN;
    public static final AccessibilityAction SCROLL_FORWARD;
    public static final AccessibilityAction SCROLL_LEFT;
    public static final AccessibilityAction SCROLL_RIGHT;
    public static final AccessibilityAction SCROLL_UP;
    /**
     * Never null after construction, because the constructor fills a null argument with a new
     * platform action; equals, hashCode and toString rely on this.
     */
    public final Object platformAction;
    /**
     * For the first group this is a legacy AccessibilityNodeInfo bit constant such as
     * ACTION_CLICK, for the later ones an android.R.id action id; toString turns it into a name.
     */
    public final int actionType;

    // Builds the standard actions; only some of them are kept in fields.
    static {
        // Each legacy action passes a null platform object and a null label, so the constructor
        // builds new AccessibilityNodeInfo.AccessibilityAction(id, null) from the int constant.
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_FOCUS, null, null);
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_CLEAR_FOCUS, null, null);
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_SELECT, null, null);
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_CLEAR_SELECTION, null, null);
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_CLICK, null, null);
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_LONG_CLICK, null, null);
        ACCESSIBILITY_FOCUS = new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null, null);
        CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null, null);
        // The last argument names the ActionArguments subclass that describes the bundle this
        // action expects, here granularity based text movement.
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY, null, TextMovementAction.class);
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY, null, TextMovementAction.class);
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_NEXT_HTML_ELEMENT, null, HtmlElementAction.class);
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_PREVIOUS_HTML_ELEMENT, null, HtmlElementAction.class);
        SCROLL_FORWARD = new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null, null);
        SCROLL_BACKWARD = new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null, null);
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_COPY, null, null);
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_PASTE, null, null);
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_CUT, null, null);
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_SET_SELECTION, null, TextSelectionAction.class);
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_EXPAND, null, null);
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_COLLAPSE, null, null);
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_DISMISS, null, null);
        new AccessibilityAction(null, AccessibilityNodeInfo.ACTION_SET_TEXT, null, SetTextAction.class);
        // Read once and reused in every version check below, so the whole table reflects one SDK
        // level.
        int sdkInt = Build.VERSION.SDK_INT;
        // These six actions pass the platform constant with no version check, so this block
        // assumes an SDK level where they all exist.
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionAction.class);
        SCROLL_UP = new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null);
        SCROLL_LEFT = new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null);
        SCROLL_DOWN = new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null);
        SCROLL_RIGHT = new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null);
        // Below SDK 29 the platform constant is not used and null is passed instead; for example
        // on SDK 28 the constructor builds new
        // AccessibilityNodeInfo.AccessibilityAction(android.R.id.accessibilityActionPageUp, null),
        // which still carries the right id.
        new AccessibilityAction(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
                android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityAction(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
                android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityAction(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
                android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityAction(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
                android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, null, SetProgressAction.class);
        // The gates differ per action: move window from SDK 26, tooltips from 28, press-and-hold
        // and IME enter from 30, drag actions from 32 and text suggestions from 33.
        new AccessibilityAction(sdkInt >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null,
                android.R.id.accessibilityActionMoveWindow, null, MoveWindowAction.class);
        new AccessibilityAction(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
                android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityAction(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
                android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityAction(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityAction(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityAction(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityAction(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityAction(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityAction(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null);
        // On SDK 34 and above the platform object comes from a helper in another package rather
        // than a constant read here.
        new AccessibilityAction(sdkInt >= 34 ? AccessibilityActions.scrollInDirection() : null,
                android.R.id.accessibilityActionScrollInDirection, null, null);
    }
    
    /**
     * Creates a custom action with its own label; the platform object is always built from
     * actionId and label because no platform action is given.
     */
    public AccessibilityAction(final String label, final int actionId) {
        this(null, actionId, label, null);
    }
    
    /**
     * When action is null a platform action is created from actionType and label, so two instances
     * made this way are equal exactly when their platform actions are.
     */
    public AccessibilityAction(Object action, final int actionType, final String label, final Class argumentsClass) {
        this.actionType = actionType;
        if (action == null) {
            action = new AccessibilityNodeInfo.AccessibilityAction(actionType, label);
        }
        this.platformAction = action;
    }
    
    /**
     * Compares only platformAction; actionType is not consulted, so two wrappers are equal
     * whenever their platform objects are, whatever type each records.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof AccessibilityAction)) {
            return false;
        }
        final AccessibilityAction accessibilityAction = (AccessibilityAction)o;
        final Object platformAction = this.platformAction;
        final Object platformAction2 = accessibilityAction.platformAction;
        // The null branches stay for symmetry even though the constructor never leaves
        // platformAction null.
        if (platformAction != null) {
            if (!platformAction.equals(platformAction2)) {
                return false;
            }
        }
        else if (platformAction2 != null) {
            return false;
        }
        return true;
    }
    
    /**
     * Matches equals by hashing the same platformAction, so instances that are equal also land in
     * the same hash bucket.
     */
    @Override
    public final int hashCode() {
        final Object platformAction = this.platformAction;
        int hashCode;
        if (platformAction != null) {
            hashCode = platformAction.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }
    
    /**
     * Produces "AccessibilityActionCompat: " followed by the action name, for example
     * "AccessibilityActionCompat: ACTION_CLICK" for the click action.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String label = NodeInfoCompat.actionToString(this.actionType);
        // Falls back to the platform label only when the type has no known name and a label is
        // set; otherwise "ACTION_UNKNOWN" is printed. The cast assumes the platform object is an
        // AccessibilityNodeInfo.AccessibilityAction.
        if (label.equals("ACTION_UNKNOWN")) {
            if (((AccessibilityNodeInfo.AccessibilityAction)this.platformAction).getLabel() != null) {
                label = ((AccessibilityNodeInfo.AccessibilityAction)this.platformAction).getLabel().toString();
            }
        }
        sb.append(label);
        return sb.toString();
    }
}
