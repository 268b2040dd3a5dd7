package app.startup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * A fragment that keeps the data binding of its view. Subclasses set it in onCreateView and read
 * it from then on; Kotlin code reads and writes it as the property {@code binding}.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements KoinComponent {

    private B binding;

    public B getBinding() {
        return binding;
    }

    public void setBinding(B binding) {
        this.binding = binding;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
