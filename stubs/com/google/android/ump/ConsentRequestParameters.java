// Stand-in for the User Messaging Platform class of this name: it is not served by any registry.
// Here consent needs no form and ads may be requested. Written from this app's calls only.
package com.google.android.ump;

public class ConsentRequestParameters {
    ConsentRequestParameters() {}

    public static class Builder {
        public Builder() {}

        /**
         * The library's Builder also has setters such as setTagForUnderAgeOfConsent.
         */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
