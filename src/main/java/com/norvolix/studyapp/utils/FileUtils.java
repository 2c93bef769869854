package com.norvolix.studyapp.utils;

import java.io.File;

public class FileUtils {

    /**
     * Deletes one plain file. Returns false when the path is no file or cannot be deleted.
     */
    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        return file.isFile() && file.delete();
    }
}
