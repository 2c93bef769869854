package com.norvolix.studyapp.servicelogic;

/**
 * Lets a caller receive a type code and a message back from a view-related operation.
 */
public interface MyViewCallback {
    void viewCallback(int type,String msg);
}
