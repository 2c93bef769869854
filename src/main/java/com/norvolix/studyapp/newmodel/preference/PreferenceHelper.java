/*
 * An empty class that implements the preference helper interface.
 */
package com.norvolix.studyapp.newmodel.preference;

public class PreferenceHelper implements AppPreferenceHelper {
}
