/*
 * Hosts the app's main screen. The constructor wires saved-state and context hooks and a lazy
 * view-model handle, and onCreate places MainScreenContent into a ComposeHostView. If the content
 * frame already holds such a view, it is reused. Otherwise a new view is created, and the decor
 * view is tagged with this activity as lifecycle, view-model-store and saved-state owner wherever
 * no owner is set yet. The new view then becomes the content.
 */
package com.valroza.adapterworkbench;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import unnamed.AdapterWorkbenchViewModel;
import unnamed.AppCompatContextListener;
import unnamed.AppCompatStateSaver;
import unnamed.BaseActivity;
import unnamed.ClassReferences;
import unnamed.ColorValue;
import unnamed.ComposeHostView;
import unnamed.ContentLayout;
import unnamed.LifecycleTree;
import unnamed.MainScreenContent;
import unnamed.SavedStateTree;
import unnamed.StateRegistry;
import unnamed.ViewModelProducer;
import unnamed.ViewModelProviderLazy;
import unnamed.ViewModelStoreTree;

public final class MainActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;

    /**
     * Creates the AdapterWorkbenchViewModel on first use rather than in the constructor; the three
     * producers passed to it are all built from this activity and differ only by their byte tag.
     */
    public final ViewModelProviderLazy viewModel$delegate;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainActivity() {
        // Registered in the constructor, so the provider is in place before onCreate runs.
        StateRegistry savedStateRegistry = (StateRegistry) this.savedStateController.registry;
        savedStateRegistry.registerProvider("androidx:appcompat", new AppCompatStateSaver(this));
        addContextListener(new AppCompatContextListener(this));
        ViewModelProducer vmFactoryProducer = new ViewModelProducer(this, (byte) 0);
        ViewModelProducer vmProducer = new ViewModelProducer(this, (byte) 1);
        this.viewModel$delegate = new ViewModelProviderLazy(ClassReferences.of(AdapterWorkbenchViewModel.class), vmProducer, vmFactoryProducer, new ViewModelProducer(this, (byte) 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One content object serves both paths below, so the same screen is shown whether the view
        // is reused or new.
        ColorValue c = new ColorValue(-281192956, true, new MainScreenContent(this, (byte) 0));
        ViewGroup.LayoutParams layoutParams = ContentLayout.DEFAULT_PARAMS;
        View rootView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // An empty frame, or any child other than a ComposeHostView, leads to creating a fresh
        // view.
        ComposeHostView composeView = rootView instanceof ComposeHostView ? (ComposeHostView) rootView : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(c);
            // Returning here leaves the decor-view owner tags and the activity's content view as
            // they are.
            return;
        }
        ComposeHostView createdView = new ComposeHostView(this);
        createdView.setParentCompositionContext(null);
        createdView.setContent(c);
        View decorView = getWindow().getDecorView();
        // Each tag is set only when no owner is found, so an owner already reachable from the
        // decor view is never replaced.
        if (LifecycleTree.findOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreTree.findOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateTree.findOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(createdView, ContentLayout.DEFAULT_PARAMS);
    }
}
