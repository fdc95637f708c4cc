// Stand-in for the User Messaging Platform class of this name: it is not served by any registry.
// Here consent needs no form and ads may be requested. Written from this app's calls only.
package com.google.android.ump;

/** Only holds the dismissal listener type; no form is ever shown here. */
public interface ConsentForm {
    /**
     * The library's ConsentForm also has a show method, absent here.
     */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
