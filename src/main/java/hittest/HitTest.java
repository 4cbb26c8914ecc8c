/*
 * Unpacks the offset into x and y with UiUtils and asks the node's bounds whether they contain
 * that point.
 */
package hittest;

import modifier.ModifierNode;

import uiutil.UiUtils;

/**
 * Whether a packed offset in root coordinates lies within a node's bounds.
 */
public final class HitTest {
    public static final boolean contains(final ModifierNode node, final long packedOffset) {
        return node.bounds.contains(UiUtils.offsetX(packedOffset), UiUtils.offsetY(packedOffset));
    }
}
