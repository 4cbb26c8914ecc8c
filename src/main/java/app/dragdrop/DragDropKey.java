/*
 * A stateless class whose one shared instance is created when the class loads.
 */
package app.dragdrop;

/**
 * The traverse key that DragDropDelegate nodes share, so traversal finds only them.
 */
public final class DragDropKey {
    public static final DragDropKey INSTANCE = new DragDropKey();
}
