// Stand-in for the interface that the data-binding compiler generates for each app; with no
// instance binding adapters, as here, it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
