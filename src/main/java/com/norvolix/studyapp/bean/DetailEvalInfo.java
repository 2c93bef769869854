/*
 * Models a summary of evaluations, the individual evaluations and the labels attached to each, as
 * nested beans that fastjson fills from JSON. The outer object holds a count, an average and a
 * list of EvaluateListBean, and each of those holds one student's evaluation with its own list of
 * LabelsBean. Nothing here parses, computes or validates: Num and Avg are taken as sent and are
 * not recalculated from the list. Keys missing from the JSON leave fields at their Java defaults:
 * null, false, 0 or 0.0.
 */
package com.norvolix.studyapp.bean;

import java.util.List;

public class DetailEvalInfo {
    /**
     * Num : 2
     * Avg : 4.5
     * EvaluateList : [{"StudentID":"db8491b5-2709-4255-b3a2-9bca6a93cbc7","StudentImg":"","StudentName":"学生10","Gender":true,"Time":"2017/10/12 18:48:19","Evaluate":"测试评价内容","ObjectID":"be2695b9-cb75-44ec-aea4-9c6fbd6c78b4","IsShield":false,"Score":9,"LearnTime":3,"Labels":[{"CourseID":"eeba100e-35d3-411b-8a3a-29f7a640890f","WorkContextID":"d30d8fd9-b7eb-4d62-af33-594af10da6d2","ObjectID":"59db3e3d-291b-4313-b8d8-4db8eb62f6c1","Label":"内容精彩","WorkID":"be2695b9-cb75-44ec-aea4-9c6fbd6c78b4","LabelID":"8a80cafe5e808693015e8086972c0016","EvaluateID":"be2695b9-cb75-44ec-aea4-9c6fbd6c78b4"},{"CourseID":"eeba100e-35d3-411b-8a3a-29f7a640890f","WorkContextID":"d30d8fd9-b7eb-4d62-af33-594af10da6d2","ObjectID":"6623e6b0-45de-410c-8d19-a7d39c65aee6","Label":"进度合理","WorkID":"be2695b9-cb75-44ec-aea4-9c6fbd6c78b4","LabelID":"8a80cafe5e808693015e808656770015","EvaluateID":"be2695b9-cb75-44ec-aea4-9c6fbd6c78b4"}]},{"StudentID":"5abd611d-9b7d-4ba3-ba9f-851b81677991","StudentImg":"","StudentName":"学生120","Gender":true,"Time":"2017/10/12 18:29:31","Evaluate":"测试评价内容","ObjectID":"6fca1c9b-5270-4cf9-a8d1-e8f06cf92dbc","IsShield":false,"Score":9,"LearnTime":3,"Labels":[{"CourseID":"eeba100e-35d3-411b-8a3a-29f7a640890f","WorkContextID":"d30d8fd9-b7eb-4d62-af33-594af10da6d2","ObjectID":"0de6515b-2372-4f80-a23a-a96db20baf50","Label":"内容精彩","WorkID":"6fca1c9b-5270-4cf9-a8d1-e8f06cf92dbc","LabelID":"8a80cafe5e808693015e8086972c0016","EvaluateID":"6fca1c9b-5270-4cf9-a8d1-e8f06cf92dbc"},{"CourseID":"eeba100e-35d3-411b-8a3a-29f7a640890f","WorkContextID":"d30d8fd9-b7eb-4d62-af33-594af10da6d2","ObjectID":"766253c5-21c6-4d18-a9d9-3daab50ebdd1","Label":"进度合理","WorkID":"6fca1c9b-5270-4cf9-a8d1-e8f06cf92dbc","LabelID":"8a80cafe5e808693015e808656770015","EvaluateID":"6fca1c9b-5270-4cf9-a8d1-e8f06cf92dbc"}]}]
     */

    private int Num;
    /**
     * Avg is a double, so a fractional value such as the sample's 4.5 is held exactly; it is
     * independent of the per-evaluation Avg field in EvaluateListBean.
     */
    private double Avg;
    /**
     * May be null when the JSON has no EvaluateList key, so callers should check before iterating.
     */
    private List<EvaluateListBean> EvaluateList;

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public double getAvg() {
        return Avg;
    }

    public void setAvg(double avg) {
        Avg = avg;
    }

    /**
     * Hands back the live list rather than a copy, so edits through it change this object's
     * evaluations.
     */
    public List<EvaluateListBean> getEvaluateList() {
        return EvaluateList;
    }

    public void setEvaluateList(List<EvaluateListBean> evaluateList) {
        EvaluateList = evaluateList;
    }

    /**
     * Static nested class, so fastjson can create it without an outer DetailEvalInfo instance. It
     * carries more fields than the sample above shows, such as LiveID, CourseID and UserLevel, and
     * these stay at their defaults when a response omits them.
     */
    public static class EvaluateListBean {
        /**
         * StudentID : db8491b5-2709-4255-b3a2-9bca6a93cbc7
         * StudentImg :
         * StudentName : 学生10
         * Gender : true
         * Time : 2017/10/12 18:48:19
         * Evaluate : 测试评价内容
         * ObjectID : be2695b9-cb75-44ec-aea4-9c6fbd6c78b4
         * IsShield : false
         * Score : 9
         * LearnTime : 3
         * Labels : [{"CourseID":"eeba100e-35d3-411b-8a3a-29f7a640890f","WorkContextID":"d30d8fd9-b7eb-4d62-af33-594af10da6d2","ObjectID":"59db3e3d-291b-4313-b8d8-4db8eb62f6c1","Label":"内容精彩","WorkID":"be2695b9-cb75-44ec-aea4-9c6fbd6c78b4","LabelID":"8a80cafe5e808693015e8086972c0016","EvaluateID":"be2695b9-cb75-44ec-aea4-9c6fbd6c78b4"},{"CourseID":"eeba100e-35d3-411b-8a3a-29f7a640890f","WorkContextID":"d30d8fd9-b7eb-4d62-af33-594af10da6d2","ObjectID":"6623e6b0-45de-410c-8d19-a7d39c65aee6","Label":"进度合理","WorkID":"be2695b9-cb75-44ec-aea4-9c6fbd6c78b4","LabelID":"8a80cafe5e808693015e808656770015","EvaluateID":"be2695b9-cb75-44ec-aea4-9c6fbd6c78b4"}]
         */

        private String StudentID;
        /**
         * StudentImg may be an empty string, as in the sample, or null when the key is absent.
         */
        private String StudentImg;
        private String StudentName;
        private String TeacherName;
        /**
         * Gender is a raw boolean; nothing in this class maps it to a label.
         */
        private boolean Gender;
        private String Time;
        private String Evaluate;
        private String ObjectID;
        /**
         * IsShield and IsAnonymous are exposed through isIsShield/setIsShield and
         * isIsAnonymous/setIsAnonymous, which keep the Is prefix in the accessor names.
         */
        private boolean IsShield;
        /**
         * Score, LearnTime, UserLevel and Count are ints copied as received; for instance, the
         * sample's Score of 9 is stored as 9 with no scaling.
         */
        private int Score;
        private int LearnTime;
        /**
         * This per-evaluation Avg is separate from DetailEvalInfo's outer Avg, and neither is
         * derived from the other here.
         */
        private double Avg;
        /**
         * LiveID, LiveName, TimeStr, CourseID and TeacherID are plain strings that stay null when
         * a response omits them, as the sample above does.
         */
        private String LiveID;
        private String LiveName;
        private String TimeStr;
        private String CourseID;
        private String TeacherID;
        /**
         * IsAnonymous stays false when the JSON lacks it, so an entry counts as not anonymous
         * unless the server sends true.
         */
        private boolean IsAnonymous;
        private int UserLevel;
        private int Count;

        public boolean isIsAnonymous() {
            return IsAnonymous;
        }

        public void setIsAnonymous(boolean anonymous) {
            IsAnonymous = anonymous;
        }

        public String getTeacherName() {
            return TeacherName;
        }

        public void setTeacherName(String teacherName) {
            TeacherName = teacherName;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }

        public int getUserLevel() {
            return UserLevel;
        }

        public void setUserLevel(int userLevel) {
            UserLevel = userLevel;
        }

        public String getTeacherID() {

            return TeacherID;
        }

        public void setTeacherID(String teacherID) {
            TeacherID = teacherID;
        }

        public String getLiveID() {

            return LiveID;
        }

        public void setLiveID(String liveID) {
            LiveID = liveID;
        }



        public String getLiveName() {
            return LiveName;
        }

        public void setLiveName(String liveName) {
            LiveName = liveName;
        }

        public String getTimeStr() {
            return TimeStr;
        }

        public void setTimeStr(String timeStr) {
            TimeStr = timeStr;
        }

        public String getStudentName() {
            return StudentName;
        }

        public void setStudentName(String studentName) {
            StudentName = studentName;
        }

        public String getEvaluate() {
            return Evaluate;
        }

        public void setEvaluate(String evaluate) {
            Evaluate = evaluate;
        }

        public int getLearnTime() {
            return LearnTime;
        }

        public void setLearnTime(int learnTime) {
            LearnTime = learnTime;
        }

        public double getAvg() {
            return Avg;
        }

        public void setAvg(double avg) {
            Avg = avg;
        }

        public String getStudentImg() {
            return StudentImg;
        }

        public void setStudentImg(String studentImg) {
            StudentImg = studentImg;
        }

        public String getStudentID() {
            return StudentID;
        }

        public void setStudentID(String studentID) {
            StudentID = studentID;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public String getCourseID() {
            return CourseID;
        }

        public void setCourseID(String courseID) {
            CourseID = courseID;
        }

        public boolean isGender() {
            return Gender;
        }

        public void setGender(boolean gender) {
            Gender = gender;
        }

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String objectID) {
            ObjectID = objectID;
        }

        public boolean isIsShield() {
            return IsShield;
        }

        public void setIsShield(boolean isShield) {
            IsShield = isShield;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int score) {
            Score = score;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this bean.
         */
        public List<LabelsBean> getLabels() {
            return Labels;
        }

        public void setLabels(List<LabelsBean> labels) {
            Labels = labels;
        }

        /**
         * Declared after its accessors; field position does not change how Java or fastjson bind
         * it. The list is null when the evaluation JSON has no Labels key.
         */
        private List<LabelsBean> Labels;

        /**
         * Static nested bean for one label on an evaluation; it carries the label text with
         * several ID strings (LabelID, EvaluateID, WorkID, WorkContextID, CourseID) as sent, and
         * none of them is checked against the enclosing evaluation.
         */
        public static class LabelsBean {
            /**
             * CourseID : eeba100e-35d3-411b-8a3a-29f7a640890f
             * WorkContextID : d30d8fd9-b7eb-4d62-af33-594af10da6d2
             * ObjectID : 59db3e3d-291b-4313-b8d8-4db8eb62f6c1
             * Label : 内容精彩
             * WorkID : be2695b9-cb75-44ec-aea4-9c6fbd6c78b4
             * LabelID : 8a80cafe5e808693015e8086972c0016
             * EvaluateID : be2695b9-cb75-44ec-aea4-9c6fbd6c78b4
             */

            private String CourseID;
            /**
             * All seven fields are strings, including the IDs. In the sample above, EvaluateID
             * equals the enclosing evaluation's ObjectID, but this class does not enforce that.
             */
            private String WorkContextID;
            private String ObjectID;
            /**
             * Label is the text value itself, and LabelID is kept as a separate string.
             */
            private String Label;
            private String WorkID;
            private String LabelID;
            private String EvaluateID;

            public String getCourseID() {
                return CourseID;
            }

            public void setCourseID(String courseID) {
                CourseID = courseID;
            }

            public String getWorkContextID() {
                return WorkContextID;
            }

            public void setWorkContextID(String workContextID) {
                WorkContextID = workContextID;
            }

            public String getObjectID() {
                return ObjectID;
            }

            public void setObjectID(String objectID) {
                ObjectID = objectID;
            }

            public String getLabel() {
                return Label;
            }

            public void setLabel(String label) {
                Label = label;
            }

            public String getWorkID() {
                return WorkID;
            }

            public void setWorkID(String workID) {
                WorkID = workID;
            }

            public String getLabelID() {
                return LabelID;
            }

            public void setLabelID(String labelID) {
                LabelID = labelID;
            }

            public String getEvaluateID() {
                return EvaluateID;
            }

            public void setEvaluateID(String evaluateID) {
                EvaluateID = evaluateID;
            }
        }
    }
}
