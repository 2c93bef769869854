package com.norvolix.studyapp.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Scanner;

public class StreamUtil {

    /**
     * Each copy call allocates this many bytes, 1 MB by default. setBuffer only affects later
     * calls.
     */
    private static int buffer = 1024 * 1024;

    /**
     * 设置缓存机制读写流的缓冲区大小
     * @param buffer
     */
    public static void setBuffer(int buffer) {
        StreamUtil.buffer = buffer;
    }

    /**
     * 缓存机制，与原生的区别是：缓冲区大小，进行读写时无论多少长度数据，速度都较稳定
     * @param input
     * @param output
     */
    public static void copy(InputStream input, OutputStream output) throws IOException {
        // Neither stream is closed here. An IOException is passed on to the caller.
        byte[] buf = new byte[buffer];
        int len = 0;
        while((len = input.read(buf)) != -1) {
            output.write(buf, 0, len);
        }
    }

    /**
     * 读取html文件流，转化为字符串
     * @param input
     * @return
     */
    public static String getHtml(InputStream input) {
        Scanner scanner = new Scanner(input);
        StringBuffer buf = new StringBuffer();
        while(scanner.hasNextLine()) {
            // nextLine drops line separators, so lines are joined with nothing between them.
            // Closing the scanner also closes input.
            buf.append(scanner.nextLine());
        }
        scanner.close();
        return buf.toString();
    }
}
