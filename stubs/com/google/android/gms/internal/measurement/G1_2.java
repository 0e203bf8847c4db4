// Stand-in for the Google Analytics measurement Gservices read failure.
package com.google.android.gms.internal.measurement;

public class G1_2 extends Exception {
    public G1_2(String message) {
        super(message);
    }
}
