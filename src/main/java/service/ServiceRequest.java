/*
 * Holds the fourteen values of a request for a service binder in public final fields, each set
 * once by the constructor. Both writing and reading live in MultiTypeParcelCreator, so the layout
 * is kept in one class, and the test reads a written request back through CREATOR.
 */
package service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import connection.FeatureInfo;

/**
 * A request for a service binder. MultiTypeParcelCreator.writeRequest writes it as a SafeParcel
 * object; kind 25 of that creator reads it.
 */
public final class ServiceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new MultiTypeParcelCreator(25);
    // What scopes and features are when the parcel leaves them out.
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final FeatureInfo[] EMPTY_FEATURES = new FeatureInfo[0];

    /**
     * The fields are public so that writeRequest, in another class, and the test can read every
     * value.
     */
    public final int version;
    public final int apiVersion;
    public final int clientVersion;
    public final String packageName;
    /**
     * binder travels as an object reference; the test shows that within one process the same
     * Binder instance comes back.
     */
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final FeatureInfo[] features;
    public final FeatureInfo[] extraFeatures;
    public final boolean allowCached;
    public final int callingUid;
    public final boolean requireConnection;
    public final String attributionTag;

    public ServiceRequest(int version, int apiVersion, int clientVersion, String packageName, IBinder binder,
            Scope[] scopes, Bundle extras, Account account, FeatureInfo[] features, FeatureInfo[] extraFeatures,
            boolean allowCached, int callingUid, boolean requireConnection, String attributionTag) {
        this.version = version;
        this.apiVersion = apiVersion;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.features = features;
        this.extraFeatures = extraFeatures;
        this.allowCached = allowCached;
        this.callingUid = callingUid;
        this.requireConnection = requireConnection;
        this.attributionTag = attributionTag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A change to the layout belongs in writeRequest and in the creator's kind 25 reader
        // together; changing only one makes a written request read back wrong.
        MultiTypeParcelCreator.writeRequest(this, parcel, flags);
    }
}
