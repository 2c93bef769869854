/*
 * Declares an empty marker interface for preference helpers.
 */
package com.norvolix.studyapp.newmodel.preference;

public interface AppPreferenceHelper {
}
