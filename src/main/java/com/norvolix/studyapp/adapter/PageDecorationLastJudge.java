/*
 * Three position checks: last on page, in column, in row.
 */
package com.norvolix.studyapp.adapter;

public interface PageDecorationLastJudge {
    boolean isPageLast(int position);
    boolean isLastColumn(int position);
    boolean isLastRow(int position);

}
