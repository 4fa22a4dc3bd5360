package app.location.internal;

/**
 * The descriptor must match the name the service uses for settings callbacks.
 */
public final class SettingsCallbackStub extends CallbackStub {
    public final Object payload;
    public final int kind;

    public SettingsCallbackStub(int kind, Object payload) {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
        this.kind = kind;
        this.payload = payload;
    }
}
