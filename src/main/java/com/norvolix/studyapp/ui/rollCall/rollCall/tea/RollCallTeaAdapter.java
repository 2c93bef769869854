/*
 * Declares a public class with no fields or methods.
 */
package com.norvolix.studyapp.ui.rollCall.rollCall.tea;

public class RollCallTeaAdapter {
}
