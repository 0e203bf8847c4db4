/*
 * Keeps one process-wide holder for the consent information from the User Messaging Platform,
 * created lazily through double-checked locking on a static lock.
 */
package app.ads;

import android.content.Context;

import androidx.lifecycle.ConsentManagerLock;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentManager {
    public final ConsentInformation consentInformation;
    public static final ConsentManagerLock lock = new ConsentManagerLock(2);
    /**
     * Being volatile lets a thread that reads a non-null instance without the lock see a fully
     * constructed object.
     */
    public static volatile ConsentManager instance = null;

    public ConsentManager(Context context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;
    }

    /** The one instance, made on first use. */
    public static ConsentManager getInstance(Context context) {
        ConsentManager result = instance;
        if (result == null) {
            synchronized (lock) {
                // The field is read again under the lock, so two threads that both saw null still
                // create only one instance.
                result = instance;
                if (result == null) {
                    // The first caller's context builds the instance; contexts passed on later
                    // calls are ignored.
                    result = new ConsentManager(context);
                    instance = result;
                }
            }
        }
        return result;
    }
}
