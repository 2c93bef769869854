package com.norvolix.studyapp.ui.community;

/**
 * Full-screen viewer for an image tapped in a web page (MyJavascriptInterface.openImage): the
 * viewer of ui.group.detail, which reads the "image" extra.
 */
public class ShowWebImageActivity extends com.norvolix.studyapp.ui.group.detail.ShowWebImageActivity {
}
