/*
 * Resolves the ViewModelStoreOwner for the current composition. It reads the owner from a
 * composition local first and, when that yields null, takes the owner attached to the current
 * Android view. The local uses structural equality and OwnerDefaults.NO_OWNER as its default, so
 * reads made with no provider get that default.
 */
package viewmodel;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class OwnerLocal {
    public static final DynamicProvidableCompositionLocal local;

    public static ViewModelStoreOwner current(Composer composer) {
        // Both paths reach endReplaceableGroup, keeping this group balanced around the consume
        // calls.
        composer.startReplaceableGroup(-584162872);
        ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(local);
        // Falls back to the owner attached to the current view
        if (owner == null) {
            owner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
        }
        composer.endReplaceableGroup();
        return owner;
    }

    static {
        local = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), OwnerDefaults.NO_OWNER);
    }
}
