package loan.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Binds itself to the owner on construction and unbinds when the owner is destroyed.
 */
public abstract class SimpleLifecycleObserver implements BaseLifecycle {
    private final LifecycleOwner owner;

    public SimpleLifecycleObserver(LifecycleOwner owner) {
        this.owner = owner;
        bind(owner);
    }

    @Override
    public void onDestroy() {
        unBind(owner);
    }
}
