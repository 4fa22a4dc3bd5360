package app.location.internal;

/**
 * Holds the current listener registration and removes its listener from the client.
 */
public final class ListenerHolder implements ListenerSlot, calls.ClientCall {
    public calls.ListenerRegistration client;
    public final int type;

    @Override
    public final synchronized void setClient(calls.ListenerRegistration registerOptions) {
        calls.ListenerRegistration currentRegisterOptions = this.client;
        if (currentRegisterOptions != registerOptions) {
            currentRegisterOptions.clear();
            this.client = registerOptions;
        }
    }

    @Override
    public final synchronized calls.ListenerRegistration getClient() {
        return this.client;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void execute(com.google.android.gms.common.internal.a_2 gmsClient, Object taskSource) {
        switch (type) {
            case 1:
                tasks.TaskSource taskSource0 = (tasks.TaskSource) taskSource;
                LocationClientImpl gmsClient0 = (LocationClientImpl) gmsClient;
                apis.ApiSpec proxy = LocationApis.API;
                // With no key there is nothing to remove, and the task is left untouched.
                Object listenerKey = this.client.key;
                if (listenerKey != null) {
                    gmsClient0.removeListener(
                            (calls.RegistrationKey) listenerKey, taskSource0);
                }
                break;
            default:
                tasks.TaskSource taskSource1 = (tasks.TaskSource) taskSource;
                LocationClientImpl gmsClient1 = (LocationClientImpl) gmsClient;
                Object listenerKey1 = this.client.key;
                if (listenerKey1 != null) {
                    gmsClient1.removeListener(
                            (calls.RegistrationKey) listenerKey1, taskSource1);
                }
        }
    }

    public ListenerHolder(calls.ListenerRegistration registration, int type) {
        this.type = type;
        this.client = registration;
    }
}
