package h3;

import android.view.View;

import androidx.lifecycle.k1_2;

import h0.Composer;
import h0.ComposerImpl;
import h0.LocalKey;
import h0.s3_2;

import j3.ParcelUtils;

import app.wrappers.AndroidLocals;

public abstract class OwnerLocal {
    public static final LocalKey local;

    /**
     * Returns the owner provided through the local, or the one attached to the current view when
     * the local yields null. The result may still be null if neither source has an owner.
     */
    public static k1_2 current(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-584162872);
        k1_2 owner = (k1_2) composerImpl.consume(local);
        // Falls back to the owner attached to the current view
        if (owner == null) {
            owner = ParcelUtils.findViewTreeOwner((View) composerImpl.consume(AndroidLocals.VIEW_LOCAL));
        }
        // Closes the group opened above; the start and end calls must stay paired on every path.
        composerImpl.end(false);
        return owner;
    }

    static {
        // The local defaults to NO_OWNER when nothing provides a value.
        OwnerDefaults noOwner = OwnerDefaults.NO_OWNER;
        s3_2 policy = s3_2.a;
        local = new LocalKey(policy, noOwner);
    }
}
