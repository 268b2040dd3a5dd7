/*
 * Stand-in for the data-binding runtime: the component interface that generated bindings pass
 * around. The app declares no binding adapters that need instances, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
