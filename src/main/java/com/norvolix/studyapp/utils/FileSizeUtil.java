package com.norvolix.studyapp.utils;

import java.io.File;

public class FileSizeUtil {

    /**
     * Size of a file, or of everything under a directory, in the unit sizeType names:
     * 1 = B, 2 = KB, 3 = MB, 4 = GB (any other value gives bytes). A missing path gives 0.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = sizeOf(new File(filePath));
        switch (sizeType) {
            case 2:
                return size / 1024.0;
            case 3:
                return size / 1048576.0;
            case 4:
                return size / 1073741824.0;
            default:
                return size;
        }
    }

    private static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += sizeOf(f);
            }
        }
        return size;
    }
}
