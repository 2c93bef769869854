package com.norvolix.studyapp.ui.classroom.teacher.bean;

/**
 * Easy-to-read four-digit roll-call codes the teacher's roll call draws from.
 */
public class TeaCallRollCode {

    public static final String[] normalCodeStr = new String[]{"1234", "2345", "3456", "4567", "5678",
            "6789", "1111", "2222", "3333", "5555", "6666", "8888", "9999", "1688", "5200", "1314",
            "2468", "1357", "6868", "9527"};
}
