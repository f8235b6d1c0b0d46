/*
 * Base fragment for the deliveries list that joins the Hilt fragment graph and supplies its layout
 * to the Fragment constructor. Attaching builds a context wrapper tied to this fragment and
 * injects the instance once through a lazily created component. That wrapper is returned from
 * getContext and used for the layout inflater. Injection casts this to MyDeliveriesFragment2 and
 * passes it to receive, so the concrete instance must be that type.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.wabi.customer.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltMyDeliveriesFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    
    /** Context wrapper. */
    public android.content.ContextWrapper contextWrapper;
    
    /** Context is ready. */
    public boolean contextReady;
    
    /** Component manager. */
    public volatile FragmentComponentManager componentManager;
    
    /** Component lock. */
    public final Object componentLock;
    
    /** Is injected. */
    public boolean injected;

    /**
     * Constructor.
     */
    public HiltMyDeliveriesFragment() {
        // Passing the layout id lets Fragment's default onCreateView inflate
        // fragment_my_deliveries, so subclasses need not inflate it themselves.
        super(R.layout.fragment_my_deliveries);
        this.componentLock = new Object();
        this.injected = false;
    }
    
    /**
     * Returns component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field makes the component manager once, even if
        // several threads call together.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    /**
     * Returns context.
     */
    @Override
    public final Context getContext() {
        // Null comes back before attach, when super has no context and contextReady is false;
        // after detach the old wrapper is returned only if the library flag set contextReady.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }
    
    /**
     * Called when attaching to context.
     *
     * @param context Context.
     */
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContext();
        // One attach can reach both overloads because the AndroidX Context overload calls the
        // Activity one; the flag lets only the first inject.
        if (!this.injected) {
            this.injected = true;
            ((Receiver) this.generatedComponent()).receive((MyDeliveriesFragment2) this);
        }
    }
    
    /**
     * Returns layout inflater.
     *
     * @param bundle Saved state.
     * @return Layout inflater.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapped context, so views inflated for this fragment resolve
        // against its component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
    
    /**
     * Ensures context.
     */
    public final void ensureContext() {
        // Creates the wrapper on first call only; contextReady holds the library flag that
        // getContext checks before returning null.
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superContext, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    /**
     * Called when attaching to activity.
     *
     * @param activity Activity.
     */
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if the existing wrapper belongs to another activity, as when a retained instance
        // is attached again elsewhere.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((Receiver) this.generatedComponent()).receive((MyDeliveriesFragment2) this);
        }
    }
    
    /**
     * Returns default view model provider factory.
     *
     * @return View model provider factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-injected view models can be created for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
