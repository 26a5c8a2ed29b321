/*
 * Stand-in for the data-binding runtime's androidx.databinding.DataBindingComponent (the runtime,
 * androidx.databinding:databinding-runtime, is not served here): the per-binding holder of
 * binding adapters; this app's adapters are static, so it declares none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
