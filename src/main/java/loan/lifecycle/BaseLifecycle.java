package loan.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * An object that follows an owner's lifecycle once bound: onDestroy runs when the owner is
 * destroyed.
 */
public interface BaseLifecycle extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    default void bind(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    default void unBind(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
