package com.norvolix.studyapp.servicelogic;

/**
 * Checked exception thrown when the response body is null. Its message is fixed by the
 * constructor.
 */
public class NetworkResponseException extends Exception {

    public NetworkResponseException() {
        super("网络返回异常");
    }
}
