// Stand-in for Compose's ComposeView: setContent composes the content at once into this view,
// replacing what it showed.
package composeview;

import android.content.Context;
import android.widget.FrameLayout;

import composable.ComposableContent;
import composition.ComposeScope;

public final class ComposeHostView extends FrameLayout {
    public Object parentCompositionContext;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    public void setContent(ComposableContent content) {
        removeAllViews();
        // Composes at once, attached or not, where ComposeView composes only once it is attached
        // to a window.
        content.apply(new ComposeScope(this), 0);
    }
}
