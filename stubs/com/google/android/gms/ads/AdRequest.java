// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad service here, so
// loads report no fill through the caller's callback. Written from this app's calls only.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {}

    public static class Builder {
        public Builder() {}

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
