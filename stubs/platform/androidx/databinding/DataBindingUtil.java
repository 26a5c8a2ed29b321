/*
 * Stand-in for the data-binding runtime's androidx.databinding.DataBindingUtil (the runtime,
 * androidx.databinding:databinding-runtime, is not served here): inflates a bound layout and makes
 * its binding, chosen by the layout tag on the root view (the generated mapper's job).
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.samsung.vsf.asrsdk.databinding.SettingsAboutImeTermDetailBinding;

public class DataBindingUtil {
    private DataBindingUtil() {
    }

    /**
     * No component is set in this app: its binding adapters are static.
     */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return bind(bindingComponent, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(getDefaultComponent(), content.getChildAt(content.getChildCount() - 1));
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root) {
        // The root's tag alone picks the binding, layoutId unused; the library's mapper looks up
        // the layout id and returns null for unknown layouts, where this stub throws.
        if ("layout/settings_about_ime_term_detail_0".equals(root.getTag())) {
            return (T) SettingsAboutImeTermDetailBinding.bind(root, bindingComponent);
        }
        throw new IllegalArgumentException("No binding for the layout tagged " + root.getTag());
    }
}
