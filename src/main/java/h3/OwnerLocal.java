package h3;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class OwnerLocal {
    public static final DynamicProvidableCompositionLocal local;

    /**
     * Returns the owner provided through the local, or the one attached to the current view when
     * the local yields null. The result may still be null if neither source has an owner.
     */
    public static ViewModelStoreOwner current(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-584162872);
        ViewModelStoreOwner owner = (ViewModelStoreOwner) composerImpl.consume(local);
        // Falls back to the owner attached to the current view
        if (owner == null) {
            owner = ViewTreeViewModelStoreOwner.get((View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView()));
        }
        // Closes the group opened above; the start and end calls must stay paired on every path.
        composerImpl.endReplaceableGroup();
        return owner;
    }

    static {
        // The local defaults to NO_OWNER when nothing provides a value.
        OwnerDefaults noOwner = OwnerDefaults.NO_OWNER;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        local = new DynamicProvidableCompositionLocal(policy, noOwner);
    }
}
