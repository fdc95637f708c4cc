// Stand-in for the User Messaging Platform class of this name: it is not served by any registry.
// Here consent needs no form and ads may be requested. Written from this app's calls only.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
