package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler writes for each app. The app
 * has no binding adapters that need an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
