/*
 * Routes drag events from a parent node to whichever nested delegate is under the pointer, and
 * remembers that child in the delegate field. dragMoved hit-tests the pointer against the
 * remembered child and searches the attached node's children only when the pointer has left it. It
 * then sends entered, moved and exited calls so that each child sees a matching pair of enter and
 * exit calls. dragExited and onDetach clear the remembered child. dragStarted, dragEntered and
 * dragEnded only forward to it.
 */
package app.dragdrop;

import android.view.DragEvent;

import dragevent.DropEvent;

import hittest.HitTest;

import intrinsics.Checks;
import intrinsics.ObjectHolder;

import modifier.ModifierNode;

import nodes.DelegateNode;
import nodes.NodeTraversal;
import nodes.Traversable;

import uiutil.UiUtils;

import visitors.NodeVisitor;

public final class DragDropDelegate extends ModifierNode implements Traversable, DelegateNode {
    /**
     * The child currently under the pointer, or null when there is none; each enter or exit
     * decision in dragMoved is made against this value.
     */
    public DragDropDelegate delegate;

    @Override
    public final Object traverseKey() {
        return DragDropKey.INSTANCE;
    }

    /**
     * With no remembered child the drag is reported as not accepted (false); otherwise the child's
     * own answer is returned.
     */
    public final boolean dragStarted(DropEvent event) {
        DragDropDelegate dragDropDelegate = this.delegate;
        if (dragDropDelegate == null) {
            return false;
        }
        return dragDropDelegate.dragStarted(event);
    }

    public final void dragEntered(DropEvent event) {
        DragDropDelegate dragDropDelegate = this.delegate;
        if (dragDropDelegate != null) {
            dragDropDelegate.dragEntered(event);
        }
    }

    public final void dragExited(DropEvent event) {
        DragDropDelegate dragDropDelegate = this.delegate;
        if (dragDropDelegate != null) {
            dragDropDelegate.dragExited(event);
        }
        // Cleared after forwarding, so the next dragMoved treats any hit as a fresh entry and
        // calls dragEntered on it.
        this.delegate = null;
    }

    public final void dragMoved(DropEvent event) {
        DragDropDelegate previous = this.delegate;
        DragDropDelegate dragDropDelegate;
        // Keep the current child while the pointer stays inside it, otherwise search the children.
        found: {
            if (previous != null) {
                DragEvent dragEvent = event.dragEvent;
                if (HitTest.contains(previous, UiUtils.packOffset(dragEvent.getX(), dragEvent.getY()))) {
                    dragDropDelegate = previous;
                    break found;
                }
            }
            Traversable hit;
            // A detached node skips the child search, so a pointer outside the remembered child
            // counts as no hit.
            if (!this.node.attached) {
                hit = null;
            } else {
                // The visitor stores the child it finds in holder; the value stays null if no
                // child is found.
                ObjectHolder holder = new ObjectHolder();
                NodeTraversal.traverseChildren(this, new NodeVisitor(holder, this, event, 4));
                hit = (Traversable) holder.value;
            }
            dragDropDelegate = (DragDropDelegate) hit;
        }
        // Four cases: a first hit is entered and moved; losing every child exits the old one;
        // switching children enters and moves the new one before the old one exits; staying on the
        // same child only moves it.
        if (dragDropDelegate != null && previous == null) {
            dragDropDelegate.dragEntered(event);
            dragDropDelegate.dragMoved(event);
        } else if (dragDropDelegate == null && previous != null) {
            previous.dragExited(event);
        } else if (!Checks.areEqual(dragDropDelegate, previous)) {
            if (dragDropDelegate != null) {
                dragDropDelegate.dragEntered(event);
                dragDropDelegate.dragMoved(event);
            }
            if (previous != null) {
                previous.dragExited(event);
            }
        } else if (dragDropDelegate != null) {
            dragDropDelegate.dragMoved(event);
        }
        // Stored last, so the nested calls above still see the old value through previous.
        this.delegate = dragDropDelegate;
    }

    public final void dragEnded(DropEvent event) {
        DragDropDelegate dragDropDelegate = this.delegate;
        if (dragDropDelegate != null) {
            dragDropDelegate.dragEnded(event);
        }
    }

    @Override
    public final void onDetach() {
        this.delegate = null;
    }
}
