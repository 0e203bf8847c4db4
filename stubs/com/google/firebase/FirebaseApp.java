// Stand-in for com.google.firebase.FirebaseApp: initializeApp(context) only records the initialisation.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** The app initialised by initializeApp, or null before it. */
    public static synchronized FirebaseApp getInstance() {
        // Firebase throws IllegalStateException here instead.
        return instance;
    }
}
