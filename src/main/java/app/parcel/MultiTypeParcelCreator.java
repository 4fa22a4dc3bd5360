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
import androidx.versionedparcelable.ParcelImpl;

import app.parcel.fragment.LaunchedFragmentInfo;
import app.parcel.fragment.SavedBackStack;
import app.parcel.fragment.SavedBackStackEntry;
import app.parcel.fragment.SavedFragmentManagerState;
import app.parcel.fragment.SavedFragmentState;

import app.location.internal.LocationRequestParcel;
import app.location.internal.ServiceEndpointInfo;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import snapshot.FloatHolder;
import snapshot.IntValueHolder;
import snapshot.LongHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import wrapper.ParcelableWrapper;

// One creator for many Parcelable types; kind selects which type is built.
public final class MultiTypeParcelCreator implements android.os.Parcelable.Creator {
    public final int kind;

    public MultiTypeParcelCreator(int kind) {
        this.kind = kind;
    }

    // Writes the request as a header-framed object with numbered fields.
    public static void writeRequest(service.ServiceRequest request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(request.version);
        writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(request.apiVersion);
        writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(request.clientVersion);
        SafeParcelWriter.writeString(parcel, 4, request.packageName, false);
        SafeParcelWriter.writeIBinder(parcel, 5, request.binder, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, request.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 8, request.account, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, request.features, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, request.extraFeatures, flags, false);
        writeFieldHeader(parcel, 12, 4);
        parcel.writeInt(request.allowCached ? 1 : 0);
        writeFieldHeader(parcel, 13, 4);
        parcel.writeInt(request.callingUid);
        writeFieldHeader(parcel, 14, 4);
        parcel.writeInt(request.requireConnection ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 15, request.attributionTag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    // The header of a SafeParcel field of known size below 0xFFFF: the size in the high half,
    // the field id in the low half.
    private static void writeFieldHeader(Parcel parcel, int fieldId, int size) {
        parcel.writeInt(size << 16 | fieldId);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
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
                    Intrinsics.checkNotNullParameter(parcel, "inParcel");
                    Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                    Intrinsics.checkNotNull(parcelable);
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
                return new SavedBackStackEntry(parcel);
            case 8:
                return new SavedBackStack(parcel);
            case 9:
                {
                    LaunchedFragmentInfo launchedFragment = new LaunchedFragmentInfo();
                    launchedFragment.who = parcel.readString();
                    launchedFragment.requestCode = parcel.readInt();
                    return launchedFragment;
                }
            case 10:
                {
                    SavedFragmentManagerState managerState = new SavedFragmentManagerState();
                    managerState.primaryNavActiveWho = null;
                    managerState.backStackStateKeys = new ArrayList<>();
                    managerState.backStackStates = new ArrayList<>();
                    managerState.active = parcel.createStringArrayList();
                    managerState.added = parcel.createStringArrayList();
                    managerState.backStack = parcel.createTypedArray(SavedBackStackEntry.CREATOR);
                    managerState.backStackIndex = parcel.readInt();
                    managerState.primaryNavActiveWho = parcel.readString();
                    managerState.backStackStateKeys = parcel.createStringArrayList();
                    managerState.backStackStates = parcel.createTypedArrayList(SavedBackStack.CREATOR);
                    managerState.launchedFragments = parcel.createTypedArrayList(LaunchedFragmentInfo.CREATOR);
                    return managerState;
                }
            case 11:
                return new SavedFragmentState(parcel);
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new ParcelableWrapper(parcel);
            case 13:
                // ParcelImpl's Parcel constructor is protected: its creator calls it.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 14:
                {
                    int start = parcel.dataPosition();
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    long expirationTime = 0L;
                    int versionCode = 0;
                    String id = null;
                    String idToken = null;
                    String email = null;
                    String displayName = null;
                    Uri photoUrl = null;
                    String serverAuthCode = null;
                    String obfuscatedId = null;
                    ArrayList grantedScopes = null;
                    String givenName = null;
                    String familyName = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 1:
                                versionCode = SafeParcelReader.readInt(parcel, header);
                                continue;
                            case 2:
                                id = SafeParcelReader.createString(parcel, header);
                                continue;
                            case 3:
                                idToken = SafeParcelReader.createString(parcel, header);
                                continue;
                            case 4:
                                email = SafeParcelReader.createString(parcel, header);
                                continue;
                            case 5:
                                displayName = SafeParcelReader.createString(parcel, header);
                                continue;
                            case 6:
                                photoUrl = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                                continue;
                            case 7:
                                serverAuthCode = SafeParcelReader.createString(parcel, header);
                                continue;
                            case 8:
                                expirationTime = SafeParcelReader.readLong(parcel, header);
                                continue;
                            case 9:
                                obfuscatedId = SafeParcelReader.createString(parcel, header);
                                continue;
                            case 10:
                                grantedScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                                continue;
                            case 11:
                                givenName = SafeParcelReader.createString(parcel, header);
                                continue;
                            case 12:
                                familyName = SafeParcelReader.createString(parcel, header);
                                continue;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    // GoogleSignInAccount's field constructor is not public: its own creator reads
                    // the same fields again from the start of the object.
                    parcel.setDataPosition(start);
                    return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
                }
            case 15:
                {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            text = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        version = SafeParcelReader.readInt(parcel, header);
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    // Scope(int, String) is not public; Scope(String) sets the version, which is always 1.
                    return new Scope(text);
                }
            case 16:
                {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    PendingIntent intent = null;
                    connection.ConnectionStatus connectionStatus = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    connectionStatus = SafeParcelReader.createParcelable(parcel, header, connection.ConnectionStatus.CREATOR);
                                    continue;
                                }
                                intent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                                continue;
                            }
                            text = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        version = SafeParcelReader.readInt(parcel, header);
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    // Status's four-field constructor is not public. The public ones take the
                    // intent, or a connection result with the intent that resolves it.
                    if (connectionStatus != null) {
                        return new Status(connectionStatus.toConnectionResult(), text, version);
                    }
                    return new Status(version, text, intent);
                }
            case 17:
                {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            text = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        version = SafeParcelReader.readInt(parcel, header);
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    return new service.ScopeHolder(version, text);
                }
            case 18:
                {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            items = SafeParcelReader.createTypedList(parcel, header, service.LocationRequestInfo.CREATOR);
                            continue;
                        }
                        version = SafeParcelReader.readInt(parcel, header);
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    return new service.ScopeListHolder(items, version);
                }
            case 19:
                {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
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
                                priority = SafeParcelReader.readInt(parcel, header);
                                continue;
                            case 2:
                                numUpdates = SafeParcelReader.readInt(parcel, header);
                                continue;
                            case 3:
                                maxUpdates = SafeParcelReader.readInt(parcel, header);
                                continue;
                            case 4:
                                interval = SafeParcelReader.readLong(parcel, header);
                                continue;
                            case 5:
                                fastestInterval = SafeParcelReader.readLong(parcel, header);
                                continue;
                            case 6:
                                tag = SafeParcelReader.createString(parcel, header);
                                continue;
                            case 7:
                                source = SafeParcelReader.createString(parcel, header);
                                continue;
                            case 8:
                                accuracy = SafeParcelReader.readInt(parcel, header);
                                continue;
                            case 9:
                                maxWaitTime = SafeParcelReader.readInt(parcel, header);
                                continue;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    return new service.LocationRequestInfo(priority, numUpdates, maxUpdates, interval, fastestInterval, tag, source, accuracy, maxWaitTime);
                }
            case 20:
                {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    int flags = 0;
                    GoogleSignInAccount signInAccount = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                    continue;
                                }
                                flags = SafeParcelReader.readInt(parcel, header);
                                continue;
                            }
                            account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            continue;
                        }
                        version = SafeParcelReader.readInt(parcel, header);
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    return new AccountRequest(version, account, flags, signInAccount);
                }
            case 21:
                {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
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
                                            SafeParcelReader.skipUnknownField(parcel, header);
                                            continue;
                                        }
                                        autoConnect = SafeParcelReader.readBoolean(parcel, header);
                                        continue;
                                    }
                                    bindAllowed = SafeParcelReader.readBoolean(parcel, header);
                                    continue;
                                }
                                connectionStatus = SafeParcelReader.createParcelable(parcel, header, connection.ConnectionStatus.CREATOR);
                                continue;
                            }
                            serviceBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        }
                        statusCode = SafeParcelReader.readInt(parcel, header);
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    return new ServiceConnectionData(statusCode, serviceBinder, connectionStatus, bindAllowed, autoConnect);
                }
            case 22:
                {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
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
                                            SafeParcelReader.skipUnknownField(parcel, header);
                                            continue;
                                        }
                                        retryCount = SafeParcelReader.readInt(parcel, header);
                                        continue;
                                    }
                                    timeoutMillis = SafeParcelReader.readInt(parcel, header);
                                    continue;
                                }
                                useSsl = SafeParcelReader.readBoolean(parcel, header);
                                continue;
                            }
                            requireAuth = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        priority = SafeParcelReader.readInt(parcel, header);
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    return new ConnectionOptions(priority, requireAuth, useSsl, timeoutMillis, retryCount);
                }
            case 23:
                {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    connection.FeatureInfo[] featureInfos = null;
                    service.FeatureRequest featureRequest = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    featureRequest = SafeParcelReader.createParcelable(parcel, header, service.FeatureRequest.CREATOR);
                                    continue;
                                }
                                version = SafeParcelReader.readInt(parcel, header);
                                continue;
                            }
                            featureInfos = SafeParcelReader.createTypedArray(parcel, header, connection.FeatureInfo.CREATOR);
                            continue;
                        }
                        extras = SafeParcelReader.createBundle(parcel, header);
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    ExtrasHolder holder = new ExtrasHolder();
                    holder.extras = extras;
                    holder.features = featureInfos;
                    holder.version = version;
                    holder.request = featureRequest;
                    return holder;
                }
            case 24:
                {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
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
                                options = SafeParcelReader.createParcelable(parcel, header, ConnectionOptions.CREATOR);
                                continue;
                            case 2:
                                isPublic = SafeParcelReader.readBoolean(parcel, header);
                                continue;
                            case 3:
                                isEnabled = SafeParcelReader.readBoolean(parcel, header);
                                continue;
                            case 4:
                                featureIds = SafeParcelReader.createIntArray(parcel, header);
                                continue;
                            case 5:
                                count = SafeParcelReader.readInt(parcel, header);
                                continue;
                            case 6:
                                typeIds = SafeParcelReader.createIntArray(parcel, header);
                                continue;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    return new service.FeatureRequest(options, isPublic, isEnabled, featureIds, count, typeIds);
                }
            case 25:
                {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    Scope[] scopes = service.ServiceRequest.EMPTY_SCOPES;
                    Bundle requestExtras = new Bundle();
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
                                requestVersion = SafeParcelReader.readInt(parcel, header);
                                continue;
                            case 2:
                                apiVersion = SafeParcelReader.readInt(parcel, header);
                                continue;
                            case 3:
                                clientVersion = SafeParcelReader.readInt(parcel, header);
                                continue;
                            case 4:
                                packageName = SafeParcelReader.createString(parcel, header);
                                continue;
                            case 5:
                                binder = SafeParcelReader.readIBinder(parcel, header);
                                continue;
                            case 6:
                                scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                                continue;
                            case 7:
                                requestExtras = SafeParcelReader.createBundle(parcel, header);
                                continue;
                            case 8:
                                clientAccount = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                                continue;
                            case 10:
                                features = SafeParcelReader.createTypedArray(parcel, header, connection.FeatureInfo.CREATOR);
                                continue;
                            case 11:
                                extraFeatures = SafeParcelReader.createTypedArray(parcel, header, connection.FeatureInfo.CREATOR);
                                continue;
                            case 12:
                                allowCached = SafeParcelReader.readBoolean(parcel, header);
                                continue;
                            case 13:
                                callingUid = SafeParcelReader.readInt(parcel, header);
                                continue;
                            case 14:
                                requireConnection = SafeParcelReader.readBoolean(parcel, header);
                                continue;
                            case 15:
                                attributionTag = SafeParcelReader.createString(parcel, header);
                                continue;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    return new service.ServiceRequest(requestVersion, apiVersion, clientVersion, packageName, binder, scopes, requestExtras, clientAccount, features, extraFeatures, allowCached, callingUid, requireConnection, attributionTag);
                }
            case 26:
                {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    int errorCode = 0;
                    String errorMessage = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    errorMessage = SafeParcelReader.createString(parcel, header);
                                    continue;
                                }
                                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                                continue;
                            }
                            errorCode = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        version = SafeParcelReader.readInt(parcel, header);
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    return new connection.ConnectionStatus(version, errorCode, pendingIntent, errorMessage);
                }
            case 27:
                {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    long timestamp = -1L;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                timestamp = SafeParcelReader.readLong(parcel, header);
                                continue;
                            }
                            version = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        text = SafeParcelReader.createString(parcel, header);
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    return new connection.FeatureInfo(version, timestamp, text);
                }
            case 28:
                {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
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
                                            SafeParcelReader.skipUnknownField(parcel, header);
                                            continue;
                                        }
                                        endpointName = SafeParcelReader.createString(parcel, header);
                                        continue;
                                    }
                                    intent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                                    continue;
                                }
                                clientBinder = SafeParcelReader.readIBinder(parcel, header);
                                continue;
                            }
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        }
                        serviceVersion = SafeParcelReader.readInt(parcel, header);
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    return new ServiceEndpointInfo(serviceVersion, binder, clientBinder, intent, endpointName);
                }
            default:
                {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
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
                                                checkSettings = SafeParcelReader.readBoolean(parcel, header);
                                                continue;
                                            case 12:
                                                waitForAccurate = SafeParcelReader.readBoolean(parcel, header);
                                                continue;
                                            case 13:
                                                // read and dropped
                                                SafeParcelReader.createString(parcel, header);
                                                continue;
                                            case 14:
                                                maxWait = SafeParcelReader.readLong(parcel, header);
                                                continue;
                                            default:
                                                SafeParcelReader.skipUnknownField(parcel, header);
                                                continue;
                                        }
                                    }
                                    allowStale = SafeParcelReader.readBoolean(parcel, header);
                                    continue;
                                }
                                isActive = SafeParcelReader.readBoolean(parcel, header);
                                continue;
                            }
                            clients = SafeParcelReader.createTypedList(parcel, header, service.ScopeHolder.CREATOR);
                            continue;
                        }
                        request = SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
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
                return new SavedBackStackEntry[size];
            case 8:
                return new SavedBackStack[size];
            case 9:
                return new LaunchedFragmentInfo[size];
            case 10:
                return new SavedFragmentManagerState[size];
            case 11:
                return new SavedFragmentState[size];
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
