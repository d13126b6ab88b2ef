/*
 * Supplies Hilt's view components for views under an activity and for views under a fragment. Both
 * builders end in the same empty ViewCImpl, and each requires a view before build().
 */
package factory;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The view components (under an activity, or under a fragment). No view of the app is an entry
 * point, so they inject nothing.
 */
public final class ViewCImpl implements ViewComponent, ViewWithFragmentComponent, GeneratedComponent {
    private ViewCImpl() {
    }

    static final class Builder implements ViewComponentBuilder {
        private View view;

        @Override
        public Builder view(View view) {
            // A null view throws here.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewComponent build() {
            // Throws IllegalStateException if view() was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl();
        }
    }

    static final class WithFragmentBuilder implements ViewWithFragmentComponentBuilder {
        private View view;

        @Override
        public WithFragmentBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewWithFragmentComponent build() {
            // Makes the same check as Builder; the result serves as a ViewWithFragmentComponent.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl();
        }
    }
}
