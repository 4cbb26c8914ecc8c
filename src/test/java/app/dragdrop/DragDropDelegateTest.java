/*
 * Drives a tree of DragDropDelegate nodes with drag-location events and checks which child each
 * node picks as its delegate as the pointer moves. It also checks that start, enter and end go
 * only to the delegate, and that exit and detach clear it.
 */
package app.dragdrop;

import static org.junit.Assert.*;

import android.view.DragEvent;
import dragevent.DropEvent;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DragDropDelegateTest {
    private final DragDropDelegate p = new DragDropDelegate();

    /**
     * Every event sits at y = 5, inside all bounds built here, so only x decides the hits.
     */
    private static DropEvent at(float x) {
        return new DropEvent(DragEvent.obtain(DragEvent.ACTION_DRAG_LOCATION, x, 5, 0, 0, 0,
                null, null, null, null, null, false));
    }

    /**
     * Bounds span 0 to 10 vertically. The node is appended, so earlier siblings are checked first.
     */
    private static DragDropDelegate node(DragDropDelegate parent, float left, float right) {
        DragDropDelegate n = new DragDropDelegate();
        n.bounds.set(left, 0, right, 10);
        parent.children.add(n);
        return n;
    }

    @Test
    public void pointerMovesAcrossTwoChildren() {
        DragDropDelegate a = node(p, 0, 10), b = node(p, 10, 20);
        // g sits under both a and b, so its state shows which of them reached it last.
        DragDropDelegate g = node(a, 0, 20), h1 = node(g, 0, 8), h2 = node(g, 8, 20);
        b.children.add(g);
        p.attach();
        // At x = 5 the first child, a, holds the point, and each level repeats the search: a picks
        // g, and g picks h1, which spans 0 up to but not including 8.
        p.dragMoved(at(5));
        assertSame(a, p.delegate);
        assertSame(g, a.delegate);
        assertSame(h1, g.delegate);
        // At x = 9, a still holds the point, but inside g it has crossed into h2, which spans 8 to
        // 20.
        p.dragMoved(at(9));
        assertSame(a, p.delegate);
        assertSame(h2, g.delegate);
        // At x = 15, a no longer holds the point and b does, so b picks g and a is told the drag
        // has left it.
        p.dragMoved(at(15));
        assertSame(b, p.delegate);
        assertSame(g, b.delegate);
        assertNull(a.delegate);
        // a's exit came after b's move: it cleared what b's move had set in g.
        assertNull(g.delegate);
        // x = 25 lies outside both a and b, so the root and b drop their delegates.
        p.dragMoved(at(25));
        assertNull(p.delegate);
        assertNull(b.delegate);
    }

    @Test
    public void forwardsOnlyToTheDelegate() {
        // With no delegate set, dragStarted returns false.
        assertFalse(p.dragStarted(at(5)));
        // A delegate that is its own delegate turns any forwarding into endless recursion.
        p.delegate = p;
        for (Consumer<DropEvent> call : List.<Consumer<DropEvent>>of(
                p::dragStarted, p::dragEntered, p::dragEnded)) {
            assertThrows(StackOverflowError.class, () -> call.accept(at(5)));
        }
    }

    @Test
    public void exitAndDetachClearTheDelegate() {
        DragDropDelegate a = node(p, 0, 10);
        node(a, 0, 10);
        p.attach();
        p.dragMoved(at(5));
        p.dragExited(at(5));
        assertNull(p.delegate);
        assertNull(a.delegate);
        // Moving again gives detach a delegate to clear.
        p.dragMoved(at(5));
        p.detach();
        assertNull(p.delegate);
        // After detach, a move picks nothing, so the detached root no longer finds its children.
        p.dragMoved(at(5));
        assertNull(p.delegate);
    }
}
