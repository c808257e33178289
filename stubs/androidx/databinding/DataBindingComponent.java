// Stand-in for the data-binding runtime's DataBindingComponent: the binding adapters' holder, empty here.
package androidx.databinding;

public interface DataBindingComponent {
}
