/*
 * Carries an account request across a Binder parcel: the constructor fixes four values, and
 * writeToParcel lays them out by field number so a reader finds each by its number rather than its
 * position. Kind 20 of the shared creator reads it back.
 */
package service;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A request for an account: version, account, flags and the signed-in account, written as a
 * SafeParcel object with fields 1 to 4.
 */
public final class AccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new MultiTypeParcelCreator(20);

    private final int version;
    private final Account account;
    private final int flags;
    private final GoogleSignInAccount signInAccount;

    public AccountRequest(int version, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        // beginObjectHeader reserves a size slot and returns its position, and finishObjectHeader
        // fills in the object's length there, so every field write must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        // With writeNull false, a null account or signInAccount leaves its field out entirely.
        SafeParcelWriter.writeParcelable(parcel, 2, account, parcelFlags, false);
        SafeParcelWriter.writeInt(parcel, 3, flags);
        SafeParcelWriter.writeParcelable(parcel, 4, signInAccount, parcelFlags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
