/*
 * Stand-in for the data-binding runtime's androidx.databinding.ViewDataBinding (the runtime,
 * androidx.databinding:databinding-runtime, is not served here): the base of the generated
 * bindings. It finds the bound views of an inflated layout and runs the binding's
 * executeBindings whenever a rebind is requested.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ViewDataBinding implements Observable {
    /**
     * Layouts included by a bound layout; none of this app's bound layouts includes one.
     */
    protected static class IncludedLayouts {
    }

    private final List<OnPropertyChangedCallback> mCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Ignores all its arguments and keeps no root or component, unlike the library's constructor,
     * which stores them and makes localFieldCount field listeners.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    }

    /**
     * Slot i holds the view tagged "layout/<name>_i" (the root) or "binding_i", or the view whose id
     * viewsWithIds maps to i; a slot keeps the first view found for it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (tag instanceof String && (((String) tag).startsWith("layout/") || ((String) tag).startsWith("binding_"))) {
            index = Integer.parseInt(((String) tag).substring(((String) tag).lastIndexOf('_') + 1));
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                mapBindings(((ViewGroup) view).getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /**
     * Keeps this binding on its root view.
     */
    protected void setRootTag(View root) {
        root.setTag(this);
    }

    protected void requestRebind() {
        // Runs executeBindings at once on the calling thread; the library instead posts the rebind
        // to the next frame or main-thread handler, merging repeated requests.
        executeBindings();
    }

    protected void notifyPropertyChanged(int fieldId) {
        mCallbacks.forEach(callback -> callback.onPropertyChanged(this, fieldId));
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();
}
