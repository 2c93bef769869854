/*
 * Declares an empty public class with no fields or methods.
 */
package com.norvolix.studyapp;

public class DataBindingInfo {
}
