/*
 * Base activity that wires Hilt injection for four activity kinds, chosen by the integer variant
 * passed to the constructor: 0 for MainActivity, 1 for RegisterHelpActivity, 2 for
 * SplashScreenActivity, and any other value for WelcomeActivity. The constructor registers a
 * TaskWrapper as a context-available listener, which calls inject once the context exists. inject
 * fetches the Hilt component through getComponentManager, which lazily creates one
 * ActivityComponentManager per activity. The default view model factory is wrapped by Hilt so view
 * models come from the same component.
 */
package app.mqtt;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.device.ui.RegisterHelpActivityInjector;
import app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ro.cytavik.hma.ui.MainActivity;
import ro.cytavik.hma.ui.registersteps.RegisterHelpActivity;
import ro.cytavik.hma.ui.splash.SplashScreenActivity;
import ro.cytavik.hma.ui.welcome.WelcomeActivity;

import splash.SplashScreenActivityInjector;

import welcome.WelcomeActivityInjector;

public abstract class InjectingActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Written once under lock and read without it; volatile lets the double-checked lazy creation
     * in getComponentManager see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    /**
     * Set on the first inject call so that repeated context-available callbacks do not inject
     * twice.
     */
    public boolean injected;
    /**
     * Selects the activity kind; values other than 0, 1 and 2 take the default branch of every
     * switch here and map to index 3 in TaskWrapper.
     */
    public final int variant;

    public InjectingActivity(int variant) {
            this.lock = new Object();
            this.injected = false;
            this.variant = variant;
            // Every branch registers the same callback, so every variant is injected when the
            // context becomes available.
            if (variant != 1) {
                if (variant != 2 && variant != 3) {
                    addInjectCallback();
                } else {
                    addInjectCallback();
                }
            } else {
                addInjectCallback();
            }
    }

    @Override
    public final Object generatedComponent() {
        // Every variant returns the component of the single lazily created manager.
        switch (this.variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory: Hilt view models are built from
        // this activity's component, and others go to the wrapped default factory.
        switch (this.variant) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final void addInjectCallback() {
            switch (this.variant) {
                case 0:
                    // The index handed to TaskWrapper mirrors the variant, with the default branch
                    // passing 3; TaskWrapper calls inject for any index.
                    addOnContextAvailableListener(new TaskWrapper((BaseActivity)this, 0));
                    break;
                case 1:
                    addOnContextAvailableListener(new TaskWrapper((BaseActivity)this, 1));
                    break;
                case 2:
                    addOnContextAvailableListener(new TaskWrapper((BaseActivity)this, 2));
                    break;
                default:
                    addOnContextAvailableListener(new TaskWrapper((BaseActivity)this, 3));
                    break;
            }
    }

    public final ActivityComponentManager getComponentManager() {
        switch (this.variant) {
            case 0:
                // Double-checked locking: the outer check skips the lock once the manager exists,
                // and the inner check under the lock stops two threads from both creating one.
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    public final ActivityComponentManager createComponentManager() {
        switch (this.variant) {
            case 0:
                // One manager per activity instance, created only through getComponentManager.
                return new ActivityComponentManager((Activity) this);
            case 1:
                return new ActivityComponentManager((Activity) this);
            case 2:
                return new ActivityComponentManager((Activity) this);
            default:
                return new ActivityComponentManager((Activity) this);
        }
    }

    public final void inject() {
        switch (this.variant) {
            case 0:
                // The flag is set before the component is fetched, so a failure in the casts below
                // still leaves the activity marked injected.
                if (!this.injected) {
                    this.injected = true;
                    // The casts require the component to be the matching injector and this object
                    // to be the matching activity subclass; a variant that disagrees with the
                    // subclass throws ClassCastException here.
                    MainActivityInjector injector = (MainActivityInjector) this.generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    injector.getClass();
                }
                break;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    RegisterHelpActivityInjector injector = (RegisterHelpActivityInjector) this.generatedComponent();
                    RegisterHelpActivity activity = (RegisterHelpActivity) this;
                    injector.getClass();
                }
                break;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    SplashScreenActivityInjector injector = (SplashScreenActivityInjector) this.generatedComponent();
                    SplashScreenActivity activity = (SplashScreenActivity) this;
                    injector.getClass();
                }
                break;
            default:
                if (!this.injected) {
                    this.injected = true;
                    WelcomeActivityInjector injector = (WelcomeActivityInjector) this.generatedComponent();
                    WelcomeActivity activity = (WelcomeActivity) this;
                    injector.getClass();
                }
                break;
        }
    }
}
