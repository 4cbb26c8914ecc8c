// Stand-in for Compose's DragAndDropEvent: holds the platform DragEvent.
package dragevent;

public final class DropEvent {
    public final Object dragEvent;

    public DropEvent(Object dragEvent) {
        this.dragEvent = dragEvent;
    }
}
