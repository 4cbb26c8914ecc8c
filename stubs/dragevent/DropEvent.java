// Stand-in for Compose's DragAndDropEvent: holds the platform DragEvent.
package dragevent;

import android.view.DragEvent;

public final class DropEvent {
    public final DragEvent dragEvent;

    public DropEvent(DragEvent dragEvent) {
        this.dragEvent = dragEvent;
    }
}
