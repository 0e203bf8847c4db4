/*
 * Declares the calls of a remote Android service as an IInterface, so it can be used through a
 * Binder. Most calls identify the calling app by an AppInfo. logEventAtTime and computeBlob take a
 * plain app id string instead, and getUserProperties and getConditionalUserPropertiesByOrigin take
 * neither.
 */
package app.consent;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Remote service interface.
 */
public interface ConsentService extends IInterface {

    void logEventAtTime(long timestamp, String name, String origin, String appId);

    void flushBatch(AppInfo app);

    void initialize(AppInfo app);

    void logEventParams(AppInfo app, Bundle params);

    void disableCollection(AppInfo app);

    void startCollection(AppInfo app);

    void endSession(AppInfo app);

    void beginAdUnitExposure(AppInfo app);

    void endAdUnitExposure(AppInfo app);

    void setConditionalUserProperty(ConditionalProperty property, AppInfo app);
    /**
     * Every call that returns a value declares RemoteException. The void calls, including
     * setUserProperty and sendEvent, declare none, so callers cannot catch their remote failures
     * as a checked exception.
     */
    List getUserProperties(String packageName, String origin, String name, boolean includeInternal) throws RemoteException;
    void setUserProperty(UserProperty property, AppInfo app);
    SessionInfo getSessionInfo(AppInfo app) throws RemoteException;
    List getUserPropertiesByName(String origin, String name, boolean includeInternal, AppInfo app) throws RemoteException;
    List getEventsWithParams(AppInfo app, Bundle params) throws RemoteException;
    byte[] computeBlob(EventData event, String appId) throws RemoteException;
    String getAppInstanceId(AppInfo app) throws RemoteException;
    void sendEvent(EventData event, AppInfo app);
    List getConditionalUserProperties(String origin, String name, AppInfo app) throws RemoteException;
    List getConditionalUserPropertiesByOrigin(String origin, String name, String value) throws RemoteException;
}
