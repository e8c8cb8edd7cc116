// Stand-in for Fast Android Networking's ANError: the failure every request Observable reports.
package com.androidnetworking.error;

/**
 * errorDetail is "responseFromServerError" (the server answered with a non-2xx status),
 * "connectionError" (the request could not be sent or the reply not read) or "parseError" (the
 * reply could not be parsed). errorCode is the HTTP status, or 0 when there was none to use.
 */
public class ANError extends Exception {

    private final int errorCode;
    private final String errorDetail;

    public ANError(int errorCode, String errorDetail, Throwable cause) {
        super(errorDetail, cause);
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
