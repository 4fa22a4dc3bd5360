package app.parcel;

import service.AccountRequest;
import service.ConnectionOptions;
import service.ExtrasHolder;
import service.ServiceConnectionData;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.t0_2;
import androidx.fragment.app.w0_2;
import androidx.versionedparcelable.ParcelImpl;

import app.location.internal.LocationRequestParcel;
import app.location.internal.ServiceEndpointInfo;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import snapshot.FloatHolder;
import snapshot.IntValueHolder;
import snapshot.LongHolder;

import java.util.ArrayList;

import wrapper.ParcelableWrapper;

// One creator for many Parcelable types; kind selects which type is built.
public final class MultiTypeParcelCreator implements android.os.Parcelable.Creator {
    public final int kind;

    public MultiTypeParcelCreator(int kind) {
        this.kind = kind;
    }

    // Writes the request as a header-framed object with numbered fields.
    public static void writeRequest(service.ServiceRequest request, Parcel parcel, int flags) {
        int start = util.ParcelUtils.beginHeader(20293, parcel);
        int version = request.version;
        util.ParcelUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        util.ParcelUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(request.apiVersion);
        util.ParcelUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(request.clientVersion);
        util.ParcelUtils.writeString(parcel, 4, request.packageName);
        util.ParcelUtils.writeBinder(parcel, 5, request.binder);
        util.ParcelUtils.writeTypedArray(parcel, 6, request.scopes, flags);
        util.ParcelUtils.writeBundle(parcel, 7, request.extras);
        util.ParcelUtils.writeParcelable(parcel, 8, request.account, flags);
        util.ParcelUtils.writeTypedArray(parcel, 10, request.features, flags);
        util.ParcelUtils.writeTypedArray(parcel, 11, request.extraFeatures, flags);
        util.ParcelUtils.writeHeader(parcel, 12, 4);
        parcel.writeInt(request.allowCached ? 1 : 0);
        util.ParcelUtils.writeHeader(parcel, 13, 4);
        parcel.writeInt(request.callingUid);
        int requireConnectionFlag = request.requireConnection ? 1 : 0;
        util.ParcelUtils.writeHeader(parcel, 14, 4);
        parcel.writeInt(requireConnectionFlag);
        util.ParcelUtils.writeString(parcel, 15, request.attributionTag);
        util.ParcelUtils.finishHeader(start, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        int version = 0;
        PendingIntent pendingIntent = null;
        Bundle extras = null;
        Account account = null;
        ArrayList items = null;
        String text = null;
        switch (kind) {
            case 0:
                return new ParcelableBase(parcel);
            case 1:
                {
                    util.ParcelUtils.checkNotNullParameter(parcel, "inParcel");
                    Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                    util.ParcelUtils.checkNotNull(parcelable);
                    IntentSender sender = (IntentSender) parcelable;
                    Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                    int requestCode = parcel.readInt();
                    int flags = parcel.readInt();
                    return new IntentSenderRequest(sender, intent, requestCode, flags);
                }
            case 2:
                {
                    int value = parcel.readInt();
                    return new primitive.IntHolder(value);
                }
            case 3:
                {
                    float value = parcel.readFloat();
                    return new FloatHolder(value);
                }
            case 4:
                {
                    int value = parcel.readInt();
                    return new IntValueHolder(value);
                }
            case 5:
                {
                    long value = parcel.readLong();
                    return new LongHolder(value);
                }
            case 6:
                {
                    savedstate.ParcelableState state = new savedstate.ParcelableState(parcel);
                    state.flags = parcel.readInt();
                    return state;
                }
            case 7:
                return new androidx.fragment.app.b_2(parcel);
            case 8:
                return new androidx.fragment.app.c_2(parcel);
            case 9:
                {
                    p0_2 fragmentState = new p0_2();
                    fragmentState.k = parcel.readString();
                    fragmentState.l = parcel.readInt();
                    return fragmentState;
                }
            case 10:
                {
                    t0_2 backStack = new t0_2();
                    backStack.o = null;
                    backStack.p = new ArrayList<>();
                    backStack.q = new ArrayList<>();
                    backStack.k = parcel.createStringArrayList();
                    backStack.l = parcel.createStringArrayList();
                    backStack.m = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                    backStack.n = parcel.readInt();
                    backStack.o = parcel.readString();
                    backStack.p = parcel.createStringArrayList();
                    backStack.q = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                    backStack.r = parcel.createTypedArrayList(p0_2.CREATOR);
                    return backStack;
                }
            case 11:
                return new w0_2(parcel);
            case 12:
                util.ParcelUtils.checkNotNullParameter(parcel, "inParcel");
                return new ParcelableWrapper(parcel);
            case 13:
                // ParcelImpl's Parcel constructor is protected: its creator calls it.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 14:
                {
                    int start = parcel.dataPosition();
                    int end = androidx.lifecycle.w0_2.b0(parcel);
                    long expirationTime = 0L;
                    int versionCode = 0;
                    String id = null;
                    String tokenId = null;
                    String email = null;
                    String displayName = null;
                    Uri photoUrl = null;
                    String serverAuthCode = null;
                    String obfuscatedId = null;
                    ArrayList grantedScopes = null;
                    String idToken = null;
                    String homeDomain = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 1:
                                versionCode = androidx.lifecycle.w0_2.P(header, parcel);
                                continue;
                            case 2:
                                id = androidx.lifecycle.w0_2.o(header, parcel);
                                continue;
                            case 3:
                                tokenId = androidx.lifecycle.w0_2.o(header, parcel);
                                continue;
                            case 4:
                                email = androidx.lifecycle.w0_2.o(header, parcel);
                                continue;
                            case 5:
                                displayName = androidx.lifecycle.w0_2.o(header, parcel);
                                continue;
                            case 6:
                                photoUrl = (Uri) androidx.lifecycle.w0_2.m(parcel, header, Uri.CREATOR);
                                continue;
                            case 7:
                                serverAuthCode = androidx.lifecycle.w0_2.o(header, parcel);
                                continue;
                            case 8:
                                expirationTime = androidx.lifecycle.w0_2.Q(header, parcel);
                                continue;
                            case 9:
                                obfuscatedId = androidx.lifecycle.w0_2.o(header, parcel);
                                continue;
                            case 10:
                                grantedScopes = androidx.lifecycle.w0_2.q(parcel, header, Scope.CREATOR);
                                continue;
                            case 11:
                                idToken = androidx.lifecycle.w0_2.o(header, parcel);
                                continue;
                            case 12:
                                homeDomain = androidx.lifecycle.w0_2.o(header, parcel);
                                continue;
                            default:
                                androidx.lifecycle.w0_2.W(header, parcel);
                                continue;
                        }
                    }
                    androidx.lifecycle.w0_2.v(end, parcel);
                    // GoogleSignInAccount's field constructor is not public: its own creator reads
                    // the same fields again from the start of the object.
                    parcel.setDataPosition(start);
                    return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
                }
            case 15:
                {
                    int end = androidx.lifecycle.w0_2.b0(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                androidx.lifecycle.w0_2.W(header, parcel);
                                continue;
                            }
                            text = androidx.lifecycle.w0_2.o(header, parcel);
                            continue;
                        }
                        version = androidx.lifecycle.w0_2.P(header, parcel);
                    }
                    androidx.lifecycle.w0_2.v(end, parcel);
                    // Scope(int, String) is not public; Scope(String) sets the version, which is always 1.
                    return new Scope(text);
                }
            case 16:
                {
                    int end = androidx.lifecycle.w0_2.b0(parcel);
                    PendingIntent intent = null;
                    connection.ConnectionStatus connectionStatus = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        androidx.lifecycle.w0_2.W(header, parcel);
                                        continue;
                                    }
                                    connectionStatus = (connection.ConnectionStatus) androidx.lifecycle.w0_2.m(parcel, header, connection.ConnectionStatus.CREATOR);
                                    continue;
                                }
                                intent = (PendingIntent) androidx.lifecycle.w0_2.m(parcel, header, PendingIntent.CREATOR);
                                continue;
                            }
                            text = androidx.lifecycle.w0_2.o(header, parcel);
                            continue;
                        }
                        version = androidx.lifecycle.w0_2.P(header, parcel);
                    }
                    androidx.lifecycle.w0_2.v(end, parcel);
                    // Status's four-field constructor is not public. The public ones take the
                    // intent, or a connection result with the intent that resolves it.
                    if (connectionStatus != null) {
                        return new Status(connectionStatus.toConnectionResult(), text, version);
                    }
                    return new Status(version, text, intent);
                }
            case 17:
                {
                    int end = androidx.lifecycle.w0_2.b0(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                androidx.lifecycle.w0_2.W(header, parcel);
                                continue;
                            }
                            text = androidx.lifecycle.w0_2.o(header, parcel);
                            continue;
                        }
                        version = androidx.lifecycle.w0_2.P(header, parcel);
                    }
                    androidx.lifecycle.w0_2.v(end, parcel);
                    return new service.ScopeHolder(version, text);
                }
            case 18:
                {
                    int end = androidx.lifecycle.w0_2.b0(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                androidx.lifecycle.w0_2.W(header, parcel);
                                continue;
                            }
                            items = androidx.lifecycle.w0_2.q(parcel, header, service.LocationRequestInfo.CREATOR);
                            continue;
                        }
                        version = androidx.lifecycle.w0_2.P(header, parcel);
                    }
                    androidx.lifecycle.w0_2.v(end, parcel);
                    return new service.ScopeListHolder(items, version);
                }
            case 19:
                {
                    int end = androidx.lifecycle.w0_2.b0(parcel);
                    int maxWaitTime = -1;
                    long interval = 0L;
                    long fastestInterval = 0L;
                    int priority = 0;
                    int numUpdates = 0;
                    int maxUpdates = 0;
                    int accuracy = 0;
                    String tag = null;
                    String source = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 1:
                                priority = androidx.lifecycle.w0_2.P(header, parcel);
                                continue;
                            case 2:
                                numUpdates = androidx.lifecycle.w0_2.P(header, parcel);
                                continue;
                            case 3:
                                maxUpdates = androidx.lifecycle.w0_2.P(header, parcel);
                                continue;
                            case 4:
                                interval = androidx.lifecycle.w0_2.Q(header, parcel);
                                continue;
                            case 5:
                                fastestInterval = androidx.lifecycle.w0_2.Q(header, parcel);
                                continue;
                            case 6:
                                tag = androidx.lifecycle.w0_2.o(header, parcel);
                                continue;
                            case 7:
                                source = androidx.lifecycle.w0_2.o(header, parcel);
                                continue;
                            case 8:
                                accuracy = androidx.lifecycle.w0_2.P(header, parcel);
                                continue;
                            case 9:
                                maxWaitTime = androidx.lifecycle.w0_2.P(header, parcel);
                                continue;
                            default:
                                androidx.lifecycle.w0_2.W(header, parcel);
                                continue;
                        }
                    }
                    androidx.lifecycle.w0_2.v(end, parcel);
                    return new service.LocationRequestInfo(priority, numUpdates, maxUpdates, interval, fastestInterval, tag, source, accuracy, maxWaitTime);
                }
            case 20:
                {
                    int end = androidx.lifecycle.w0_2.b0(parcel);
                    int flags = 0;
                    GoogleSignInAccount signInAccount = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        androidx.lifecycle.w0_2.W(header, parcel);
                                        continue;
                                    }
                                    signInAccount = (GoogleSignInAccount) androidx.lifecycle.w0_2.m(parcel, header, GoogleSignInAccount.CREATOR);
                                    continue;
                                }
                                flags = androidx.lifecycle.w0_2.P(header, parcel);
                                continue;
                            }
                            account = (Account) androidx.lifecycle.w0_2.m(parcel, header, Account.CREATOR);
                            continue;
                        }
                        version = androidx.lifecycle.w0_2.P(header, parcel);
                    }
                    androidx.lifecycle.w0_2.v(end, parcel);
                    return new AccountRequest(version, account, flags, signInAccount);
                }
            case 21:
                {
                    int end = androidx.lifecycle.w0_2.b0(parcel);
                    int statusCode = 0;
                    boolean bindAllowed = false;
                    boolean autoConnect = false;
                    IBinder serviceBinder = null;
                    connection.ConnectionStatus connectionStatus = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        if (fieldId != '\u0005') {
                                            androidx.lifecycle.w0_2.W(header, parcel);
                                            continue;
                                        }
                                        autoConnect = androidx.lifecycle.w0_2.M(header, parcel);
                                        continue;
                                    }
                                    bindAllowed = androidx.lifecycle.w0_2.M(header, parcel);
                                    continue;
                                }
                                connectionStatus = (connection.ConnectionStatus) androidx.lifecycle.w0_2.m(parcel, header, connection.ConnectionStatus.CREATOR);
                                continue;
                            }
                            serviceBinder = androidx.lifecycle.w0_2.O(header, parcel);
                            continue;
                        }
                        statusCode = androidx.lifecycle.w0_2.P(header, parcel);
                    }
                    androidx.lifecycle.w0_2.v(end, parcel);
                    return new ServiceConnectionData(statusCode, serviceBinder, connectionStatus, bindAllowed, autoConnect);
                }
            case 22:
                {
                    int end = androidx.lifecycle.w0_2.b0(parcel);
                    int priority = 0;
                    boolean requireAuth = false;
                    boolean useSsl = false;
                    int timeoutMillis = 0;
                    int retryCount = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        if (fieldId != '\u0005') {
                                            androidx.lifecycle.w0_2.W(header, parcel);
                                            continue;
                                        }
                                        retryCount = androidx.lifecycle.w0_2.P(header, parcel);
                                        continue;
                                    }
                                    timeoutMillis = androidx.lifecycle.w0_2.P(header, parcel);
                                    continue;
                                }
                                useSsl = androidx.lifecycle.w0_2.M(header, parcel);
                                continue;
                            }
                            requireAuth = androidx.lifecycle.w0_2.M(header, parcel);
                            continue;
                        }
                        priority = androidx.lifecycle.w0_2.P(header, parcel);
                    }
                    androidx.lifecycle.w0_2.v(end, parcel);
                    return new ConnectionOptions(priority, requireAuth, useSsl, timeoutMillis, retryCount);
                }
            case 23:
                {
                    int end = androidx.lifecycle.w0_2.b0(parcel);
                    connection.FeatureInfo[] featureInfos = null;
                    service.FeatureRequest featureRequest = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        androidx.lifecycle.w0_2.W(header, parcel);
                                        continue;
                                    }
                                    featureRequest = (service.FeatureRequest) androidx.lifecycle.w0_2.m(parcel, header, service.FeatureRequest.CREATOR);
                                    continue;
                                }
                                version = androidx.lifecycle.w0_2.P(header, parcel);
                                continue;
                            }
                            featureInfos = (connection.FeatureInfo[]) androidx.lifecycle.w0_2.p(parcel, header, connection.FeatureInfo.CREATOR);
                            continue;
                        }
                        extras = androidx.lifecycle.w0_2.k(header, parcel);
                    }
                    androidx.lifecycle.w0_2.v(end, parcel);
                    ExtrasHolder holder = new ExtrasHolder();
                    holder.extras = extras;
                    holder.features = featureInfos;
                    holder.version = version;
                    holder.request = featureRequest;
                    return holder;
                }
            case 24:
                {
                    int end = androidx.lifecycle.w0_2.b0(parcel);
                    boolean isPublic = false;
                    boolean isEnabled = false;
                    int count = 0;
                    ConnectionOptions options = null;
                    int[] featureIds = null;
                    int[] typeIds = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 1:
                                options = (ConnectionOptions) androidx.lifecycle.w0_2.m(parcel, header, ConnectionOptions.CREATOR);
                                continue;
                            case 2:
                                isPublic = androidx.lifecycle.w0_2.M(header, parcel);
                                continue;
                            case 3:
                                isEnabled = androidx.lifecycle.w0_2.M(header, parcel);
                                continue;
                            case 4:
                                featureIds = androidx.lifecycle.w0_2.l(header, parcel);
                                continue;
                            case 5:
                                count = androidx.lifecycle.w0_2.P(header, parcel);
                                continue;
                            case 6:
                                typeIds = androidx.lifecycle.w0_2.l(header, parcel);
                                continue;
                            default:
                                androidx.lifecycle.w0_2.W(header, parcel);
                                continue;
                        }
                    }
                    androidx.lifecycle.w0_2.v(end, parcel);
                    return new service.FeatureRequest(options, isPublic, isEnabled, featureIds, count, typeIds);
                }
            case 25:
                {
                    int end = androidx.lifecycle.w0_2.b0(parcel);
                    Scope[] scopes = service.ServiceRequest.EMPTY_SCOPES;
                    Bundle extras1 = new Bundle();
                    connection.FeatureInfo[] features = service.ServiceRequest.EMPTY_FEATURES;
                    connection.FeatureInfo[] extraFeatures = features;
                    int requestVersion = 0;
                    int apiVersion = 0;
                    int clientVersion = 0;
                    boolean allowCached = false;
                    int callingUid = 0;
                    boolean requireConnection = false;
                    String packageName = null;
                    IBinder binder = null;
                    Account clientAccount = null;
                    String attributionTag = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 1:
                                requestVersion = androidx.lifecycle.w0_2.P(header, parcel);
                                continue;
                            case 2:
                                apiVersion = androidx.lifecycle.w0_2.P(header, parcel);
                                continue;
                            case 3:
                                clientVersion = androidx.lifecycle.w0_2.P(header, parcel);
                                continue;
                            case 4:
                                packageName = androidx.lifecycle.w0_2.o(header, parcel);
                                continue;
                            case 5:
                                binder = androidx.lifecycle.w0_2.O(header, parcel);
                                continue;
                            case 6:
                                scopes = (Scope[]) androidx.lifecycle.w0_2.p(parcel, header, Scope.CREATOR);
                                continue;
                            case 7:
                                extras1 = androidx.lifecycle.w0_2.k(header, parcel);
                                continue;
                            case 8:
                                clientAccount = (Account) androidx.lifecycle.w0_2.m(parcel, header, Account.CREATOR);
                                continue;
                            case 10:
                                features = (connection.FeatureInfo[]) androidx.lifecycle.w0_2.p(parcel, header, connection.FeatureInfo.CREATOR);
                                continue;
                            case 11:
                                extraFeatures = (connection.FeatureInfo[]) androidx.lifecycle.w0_2.p(parcel, header, connection.FeatureInfo.CREATOR);
                                continue;
                            case 12:
                                allowCached = androidx.lifecycle.w0_2.M(header, parcel);
                                continue;
                            case 13:
                                callingUid = androidx.lifecycle.w0_2.P(header, parcel);
                                continue;
                            case 14:
                                requireConnection = androidx.lifecycle.w0_2.M(header, parcel);
                                continue;
                            case 15:
                                attributionTag = androidx.lifecycle.w0_2.o(header, parcel);
                                continue;
                            default:
                                androidx.lifecycle.w0_2.W(header, parcel);
                                continue;
                        }
                    }
                    androidx.lifecycle.w0_2.v(end, parcel);
                    return new service.ServiceRequest(requestVersion, apiVersion, clientVersion, packageName, binder, scopes, extras1, clientAccount, features, extraFeatures, allowCached, callingUid, requireConnection, attributionTag);
                }
            case 26:
                {
                    int end = androidx.lifecycle.w0_2.b0(parcel);
                    int errorCode = 0;
                    String errorMessage = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        androidx.lifecycle.w0_2.W(header, parcel);
                                        continue;
                                    }
                                    errorMessage = androidx.lifecycle.w0_2.o(header, parcel);
                                    continue;
                                }
                                pendingIntent = (PendingIntent) androidx.lifecycle.w0_2.m(parcel, header, PendingIntent.CREATOR);
                                continue;
                            }
                            errorCode = androidx.lifecycle.w0_2.P(header, parcel);
                            continue;
                        }
                        version = androidx.lifecycle.w0_2.P(header, parcel);
                    }
                    androidx.lifecycle.w0_2.v(end, parcel);
                    return new connection.ConnectionStatus(version, errorCode, pendingIntent, errorMessage);
                }
            case 27:
                {
                    int end = androidx.lifecycle.w0_2.b0(parcel);
                    long timestamp = -1L;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    androidx.lifecycle.w0_2.W(header, parcel);
                                    continue;
                                }
                                timestamp = androidx.lifecycle.w0_2.Q(header, parcel);
                                continue;
                            }
                            version = androidx.lifecycle.w0_2.P(header, parcel);
                            continue;
                        }
                        text = androidx.lifecycle.w0_2.o(header, parcel);
                    }
                    androidx.lifecycle.w0_2.v(end, parcel);
                    return new connection.FeatureInfo(version, timestamp, text);
                }
            case 28:
                {
                    int end = androidx.lifecycle.w0_2.b0(parcel);
                    int serviceVersion = 0;
                    IBinder binder = null;
                    IBinder clientBinder = null;
                    PendingIntent intent = null;
                    String endpointName = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        if (fieldId != '\u0006') {
                                            androidx.lifecycle.w0_2.W(header, parcel);
                                            continue;
                                        }
                                        endpointName = androidx.lifecycle.w0_2.o(header, parcel);
                                        continue;
                                    }
                                    intent = (PendingIntent) androidx.lifecycle.w0_2.m(parcel, header, PendingIntent.CREATOR);
                                    continue;
                                }
                                clientBinder = androidx.lifecycle.w0_2.O(header, parcel);
                                continue;
                            }
                            binder = androidx.lifecycle.w0_2.O(header, parcel);
                            continue;
                        }
                        serviceVersion = androidx.lifecycle.w0_2.P(header, parcel);
                    }
                    androidx.lifecycle.w0_2.v(end, parcel);
                    return new ServiceEndpointInfo(serviceVersion, binder, clientBinder, intent, endpointName);
                }
            default:
                {
                    int end = androidx.lifecycle.w0_2.b0(parcel);
                    long maxWait = Long.MAX_VALUE;
                    boolean isActive = false;
                    boolean allowStale = false;
                    boolean checkSettings = false;
                    boolean waitForAccurate = false;
                    LocationRequest request = null;
                    ArrayList clients = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0005') {
                                if (fieldId != '\b') {
                                    if (fieldId != '\t') {
                                        switch (fieldId) {
                                            case 11:
                                                checkSettings = androidx.lifecycle.w0_2.M(header, parcel);
                                                continue;
                                            case 12:
                                                waitForAccurate = androidx.lifecycle.w0_2.M(header, parcel);
                                                continue;
                                            case 13:
                                                // read and dropped
                                                androidx.lifecycle.w0_2.o(header, parcel);
                                                continue;
                                            case 14:
                                                maxWait = androidx.lifecycle.w0_2.Q(header, parcel);
                                                continue;
                                            default:
                                                androidx.lifecycle.w0_2.W(header, parcel);
                                                continue;
                                        }
                                    }
                                    allowStale = androidx.lifecycle.w0_2.M(header, parcel);
                                    continue;
                                }
                                isActive = androidx.lifecycle.w0_2.M(header, parcel);
                                continue;
                            }
                            clients = androidx.lifecycle.w0_2.q(parcel, header, service.ScopeHolder.CREATOR);
                            continue;
                        }
                        request = (LocationRequest) androidx.lifecycle.w0_2.m(parcel, header, LocationRequest.CREATOR);
                    }
                    androidx.lifecycle.w0_2.v(end, parcel);
                    return new LocationRequestParcel(request, clients, isActive, allowStale, checkSettings, waitForAccurate, maxWait);
                }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ParcelableBase[size];
            case 1:
                return new IntentSenderRequest[size];
            case 2:
                return new primitive.IntHolder[size];
            case 3:
                return new FloatHolder[size];
            case 4:
                return new IntValueHolder[size];
            case 5:
                return new LongHolder[size];
            case 6:
                return new savedstate.ParcelableState[size];
            case 7:
                return new androidx.fragment.app.b_2[size];
            case 8:
                return new androidx.fragment.app.c_2[size];
            case 9:
                return new p0_2[size];
            case 10:
                return new t0_2[size];
            case 11:
                return new w0_2[size];
            case 12:
                return new ParcelableWrapper[size];
            case 13:
                return new ParcelImpl[size];
            case 14:
                return new GoogleSignInAccount[size];
            case 15:
                return new Scope[size];
            case 16:
                return new Status[size];
            case 17:
                return new service.ScopeHolder[size];
            case 18:
                return new service.ScopeListHolder[size];
            case 19:
                return new service.LocationRequestInfo[size];
            case 20:
                return new AccountRequest[size];
            case 21:
                return new ServiceConnectionData[size];
            case 22:
                return new ConnectionOptions[size];
            case 23:
                return new ExtrasHolder[size];
            case 24:
                return new service.FeatureRequest[size];
            case 25:
                return new service.ServiceRequest[size];
            case 26:
                return new connection.ConnectionStatus[size];
            case 27:
                return new connection.FeatureInfo[size];
            case 28:
                return new ServiceEndpointInfo[size];
            default:
                return new LocationRequestParcel[size];
        }
    }
}
