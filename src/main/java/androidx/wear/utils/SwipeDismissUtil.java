/*
 * Drives a swipe-to-dismiss transition. On the first progress update the activity content is
 * snapshotted into a bitmap set as the foreground of an overlay root, the content is covered with
 * the theme's window background, and the root is added to the content's parent before its last
 * child. Every update then scales and fades the root from the swipe progress, and resetTransition
 * clears the content's foreground and detaches the root. createLayout builds a fitting root, and
 * callers pass updateprogress's returned flag back in so setup runs only once.
 */
package androidx.wear.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.R;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

public class SwipeDismissUtil {
    private static boolean initializeTransition(View activityContent, ViewGroup root, Context context) {
        activityContent.setVisibility(View.VISIBLE);
        // The snapshot is taken before the content's foreground is replaced below, so it shows the
        // real content.
        root.setForeground(new BitmapDrawable(context.getResources(), loadBitmapFromView(activityContent)));

        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so a color attribute comes back as a color value and other kinds
        // keep a resource ID.
        context.getTheme().resolveAttribute(android.R.attr.windowBackground, typedValue, true);
        // Types 28..31 are the color value types of TypedValue.
        if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            activityContent.setForeground(new ColorDrawable(typedValue.data));
        } else if (typedValue.resourceId != 0) {
            activityContent.setForeground(context.getResources().getDrawable(typedValue.resourceId, context.getTheme()));
        } else {
            activityContent.setForeground(new ColorDrawable(Color.BLACK));
        }

        ViewGroup originalParent = getOriginalParentView(activityContent);
        if (originalParent == null) {
            // Still reports true, so updateprogress will not repeat the setup on later calls.
            return true;
        }

        if (originalParent instanceof FragmentContainerView) {
            // FragmentContainerView takes only fragment views: the root is tagged with the
            // content's fragment.
            root.setTag(R.id.fragment_container_view_tag, FragmentManager.findFragment(activityContent));
            // Uses the root's own layout params, or WRAP_CONTENT for both sides when it has none.
            originalParent.addView(root, originalParent.getChildCount() - 1, getLayoutParams(root));
        } else {
            originalParent.addView(root, originalParent.getChildCount() - 1);
        }

        return true;
    }

    public static ViewGroup.LayoutParams getLayoutParams(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        return lp;
    }

    public static ViewGroup getOriginalParentView(View content) {
        final ViewParent parent = content.getParent();
        if (parent instanceof ViewGroup) {
            return (ViewGroup) parent;
        }
        return null;
    }

    public static boolean resetTransition(View activityContent, ViewGroup root) {
        ViewGroup originalParent = getOriginalParentView(activityContent);
        // The foreground is cleared even when the content has no parent.
        activityContent.setForeground(null);

        if (originalParent == null) {
            return false;
        }

        originalParent.removeView(root);
        // Both paths return false, a not-started value the caller can feed back into
        // updateprogress.
        return false;
    }

    public static Bitmap loadBitmapFromView(View v) {
        // The view must already be laid out, since Bitmap.createBitmap throws on a zero width or
        // height.
        final Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    public static ViewGroup createLayout(Context context) {
        FrameLayout child = new FrameLayout(context);
        child.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        child.setOutlineProvider(new ViewOutlineProvider() {
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
                // Alpha 0 keeps the oval outline from casting a shadow, while setClipToOutline
                // still clips the children to it.
                outline.setAlpha(0f);
            }
        });
        child.setClipToOutline(true);
        return child;
    }

    public static boolean updateprogress(boolean transitionStarted, View activityContent, ViewGroup root,
                                         Context context, float progress) {
        if (!transitionStarted) {
            transitionStarted = initializeTransition(activityContent, root, context);
        }

        // Scale is 0.8 plus progress over five widths; with width 400 and progress 200 it is 0.8 +
        // 400/4000 = 0.9, and alpha is 200/400 = 0.5. A zero width makes both float divisions
        // yield Infinity or NaN rather than throw.
        float transitionScale = 0.8F + (2.0f * progress) / (activityContent.getWidth() * 10);
        root.setScaleX(transitionScale);
        root.setScaleY(transitionScale);
        root.setAlpha((progress / activityContent.getWidth()));

        return transitionStarted;
    }
}
