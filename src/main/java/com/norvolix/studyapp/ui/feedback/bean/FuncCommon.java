/*
 * Holds a fixed JSON array of label and value pairs, with values 1 to 13 in order, as one string
 * constant; the class has no methods, so whoever reads the constant parses it.
 */
package com.norvolix.studyapp.ui.feedback.bean;

public class FuncCommon {

    /**
     * Each element has a string label and an integer value, and the values run 1 through 13 with
     * no gaps. The commas after the eleventh and twelfth objects sit on their own lines but still
     * form valid JSON. A new option needs a comma before it and the next unused value.
     */
    public static final String data="[\n" +
            "  {\n" +
            "    \"label\": \"账号/登录\",\n" +
            "    \"value\": 1\n" +
            "  },\n" +
            "  {\n" +
            "    \"label\": \"开课\",\n" +
            "    \"value\": 2\n" +
            "  },\n" +
            "  {\n" +
            "    \"label\": \"作业\",\n" +
            "    \"value\": 3\n" +
            "  },\n" +
            "  {\n" +
            "    \"label\": \"任务\",\n" +
            "    \"value\": 4\n" +
            "  },\n" +
            "  {\n" +
            "    \"label\": \"测试\",\n" +
            "    \"value\": 5\n" +
            "  },\n" +
            "  {\n" +
            "    \"label\": \"实验\",\n" +
            "    \"value\": 6\n" +
            "  },\n" +
            "  {\n" +
            "    \"label\": \"满意度问卷\",\n" +
            "    \"value\": 7\n" +
            "  },\n" +
            "  {\n" +
            "    \"label\": \"课表\",\n" +
            "    \"value\": 8\n" +
            "  },\n" +
            "  {\n" +
            "    \"label\": \"直播\",\n" +
            "    \"value\": 9\n" +
            "  },\n" +
            "  {\n" +
            "    \"label\": \"教学资源\",\n" +
            "    \"value\": 10\n" +
            "  },\n" +
            "  {\n" +
            "    \"label\": \"考试\",\n" +
            "    \"value\": 11\n" +
            "  }\n" +
            ",\n" +
            "  {\n" +
            "    \"label\": \"博思课程\",\n" +
            "    \"value\": 12\n" +
            "  }\n" +
             ",\n" +
            "  {\n" +
            "    \"label\": \"其他\",\n" +
            "    \"value\": 13\n" +
            "  }\n" +
            "]";
}
