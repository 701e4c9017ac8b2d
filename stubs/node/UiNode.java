// Stand-in for androidx.compose.ui.node.LayoutNode (ComposeUiNode): a node of the composition shown as an
// Android view. A layout node becomes a FrameLayout (box) or a LinearLayout (column, row) from its measure
// policy; text, button, icon and image nodes are a TextView, a Button (its text from the text composed in
// it, its click the click function), an ImageView. The node's modifier is applied to its view.
package node;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import modifier.Modifier;

public class UiNode {
    public static final nodes.NodeCompanionHolder Companion = nodes.NodeCompanionHolder.INSTANCE;
    public static final int LAYOUT = 0;
    public static final int TEXT = 1;
    public static final int BUTTON = 2;
    public static final int ICON = 3;

    public final int kind;
    public View view;
    public Context context;
    public measure.MeasurePolicy policy;
    public Modifier mod;
    public Object locals;
    public int keyHash;
    public final ArrayList<UiNode> pending = new ArrayList<>();
    public final ArrayList<UiNode> children = new ArrayList<>();

    public UiNode(int kind) {
        this.kind = kind;
    }

    public void attach(Context context) {
        this.context = context;
        if (view != null) {
            return;
        }
        switch (kind) {
            case TEXT:
                view = new TextView(context);
                break;
            case BUTTON:
                view = new Button(context);
                break;
            case ICON:
                view = new ImageView(context);
                break;
            default:
                view = new FrameLayout(context);
        }
    }

    public void setPolicy(measure.MeasurePolicy policy) {
        this.policy = policy;
        if (kind == LAYOUT && policy != null) {
            View made = policy.makeView(context, view);
            if (made != view) {
                view = made;
                applyModifier();
            }
        }
    }

    public void setModifier(Modifier modifier) {
        this.mod = modifier;
        applyModifier();
    }

    public float px(float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** Shows on the view what the modifier sets: background and its corners, padding, scale, alpha, clicks. */
    public void applyModifier() {
        Modifier m = mod;
        if (m == null || view == null) {
            return;
        }
        Object[] background = (Object[]) m.get(Modifier.BACKGROUND);
        if (background != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(colors.ColorValues.toArgb((Long) background[0]));
            if (background[1] instanceof shapes.RoundedCorners) {
                drawable.setCornerRadius(px(((shapes.RoundedCorners) background[1]).radius()));
            }
            view.setBackground(drawable);
        }
        // Every padding setting is summed into the view's own padding, and the background always
        // covers the whole view whatever the order; in Compose, a background set before padding
        // fills the padded area, and one set after it is inset.
        float[] padding = m.padding();
        if (padding != null) {
            view.setPadding((int) px(padding[0]), (int) px(padding[1]), (int) px(padding[2]), (int) px(padding[3]));
        }
        float[] scale = (float[]) m.get(Modifier.SCALE);
        if (scale != null) {
            view.setScaleX(scale[0]);
            view.setScaleY(scale[1]);
        }
        Float alpha = (Float) m.get(Modifier.ALPHA);
        if (alpha != null) {
            view.setAlpha(alpha);
        }
        final kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) m.get(Modifier.CLICK);
        if (click != null) {
            view.setOnClickListener(v -> click.invoke());
        }
    }

    /** Layout params for a child of this node's view, from the child's modifier. */
    ViewGroup.LayoutParams paramsFor(UiNode child) {
        Modifier m = child.mod;
        int w = ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0;
        if (m != null) {
            if (m.get(Modifier.FILL_WIDTH) != null) {
                w = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (m.get(Modifier.FILL_HEIGHT) != null) {
                h = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            Float width = (Float) m.get(Modifier.WIDTH);
            if (width != null) {
                w = (int) px(width);
            }
            Float height = (Float) m.get(Modifier.HEIGHT);
            if (height != null) {
                h = (int) px(height);
            }
            Float weightValue = (Float) m.get(Modifier.WEIGHT);
            if (weightValue != null) {
                weight = weightValue;
            }
        }
        if (policy != null && policy.fillChildren) {
            w = ViewGroup.LayoutParams.MATCH_PARENT;
            h = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (view instanceof LinearLayout) {
            if (weight > 0) {
                if (((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL) {
                    w = 0;
                } else {
                    h = 0;
                }
            }
            return new LinearLayout.LayoutParams(w, h, weight);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
        lp.gravity = policy != null ? policy.gravity : Gravity.TOP | Gravity.START;
        return lp;
    }

    /** Makes the view's children the nodes composed into this node in this pass, in order. */
    public void sync() {
        children.clear();
        children.addAll(pending);
        // A button node's text children become the Button's text, joined by spaces, and no child
        // views are added, while a Compose Button lays its content out as child nodes.
        if (view instanceof Button) {
            StringBuilder text = new StringBuilder();
            collectText(this, text);
            ((Button) view).setText(text);
            return;
        }
        if (!(view instanceof FrameLayout || view instanceof LinearLayout)) {
            // Not a layout of this stand-in (a leaf, or a view such as a WebView given by the caller).
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < children.size(); i++) {
            UiNode child = children.get(i);
            View childView = child.view;
            ViewGroup.LayoutParams lp = paramsFor(child);
            if (i < group.getChildCount() && group.getChildAt(i) == childView) {
                childView.setLayoutParams(lp);
                continue;
            }
            if (childView.getParent() != null) {
                ((ViewGroup) childView.getParent()).removeView(childView);
            }
            group.addView(childView, i, lp);
        }
        while (group.getChildCount() > children.size()) {
            group.removeViewAt(group.getChildCount() - 1);
        }
    }

    private static void collectText(UiNode node, StringBuilder out) {
        for (UiNode child : node.children) {
            if (child.view instanceof TextView && !(child.view instanceof Button)) {
                if (out.length() > 0) {
                    out.append(' ');
                }
                out.append(((TextView) child.view).getText());
            } else {
                collectText(child, out);
            }
        }
    }
}
