/*
 * Created per parent during a traversal. It reads the drop event's drag position, packs it into
 * one offset, and tests it against each child's bounds. The return value tells the traversal
 * whether to keep going.
 */
package visitors;

import android.view.DragEvent;

import dragevent.DropEvent;

import functions.UnaryFunction;

import hittest.HitTest;

import intrinsics.ObjectHolder;

import modifier.ModifierNode;

import uiutil.UiUtils;

/**
 * Visits a parent's children during traversal. Kind 4 looks for the child under the drag
 * position: it stores that child in the holder and stops, or goes on with the next.
 */
public final class NodeVisitor implements UnaryFunction {
    public final ObjectHolder holder;
    public final Object parent;
    public final DropEvent event;
    public final int kind;

    public NodeVisitor(final ObjectHolder holder, final Object parent, final DropEvent event, final int kind) {
        this.holder = holder;
        this.parent = parent;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object child) {
        // The drop event's dragEvent must be a platform DragEvent, or the cast throws. Its x and y
        // are passed to HitTest as root coordinates.
        final DragEvent dragEvent = (DragEvent) this.event.dragEvent;
        if (HitTest.contains((ModifierNode) child, UiUtils.packOffset(dragEvent.getX(), dragEvent.getY()))) {
            this.holder.value = child;
            // Returning false stops the traversal at the first hit, so among overlapping children
            // the first one visited wins.
            return false;
        }
        return true;
    }
}
