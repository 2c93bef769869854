/*
 * One section of a task's catalog: a Name, a list of Work items and a Closed flag for folding the
 * section. A new catalog starts closed because Closed is initialised to true, and setClosed is the
 * only method here that changes it. Work is a non-static inner class, so every Work object belongs
 * to an enclosing CourseTaskCatalog instance.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

import java.util.List;

//课程任务目录
public class CourseTaskCatalog {
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public List<Work> getWorkList() {
        return WorkList;
    }

    public void setWorkList(List<Work> workList) {
        WorkList = workList;
    }

    public boolean isClosed() {
        return Closed;
    }

    public void setClosed(boolean closed) {
        Closed = closed;
    }

    String Name;
    /**
     * The list is stored and returned by reference and stays null until setWorkList is called.
     */
    List<Work> WorkList;
    boolean Closed = true;//书的折叠标志

    public class Work {

        String ObjectID;
        String Name;
        int Type;
        int AllNum;
        /**
         * FinishNum, AllNum and IsFinish are stored separately, and isFinish does not compare the
         * counts. For example, FinishNum 3 with AllNum 3 still reads false until setIsFinish(true)
         * is called.
         */
        int FinishNum;
        boolean IsFinish;

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String ObjectID) {
            this.ObjectID = ObjectID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getAllNum() {
            return AllNum;
        }

        public void setAllNum(int AllNum) {
            this.AllNum = AllNum;
        }

        public int getFinishNum() {
            return FinishNum;
        }

        public void setFinishNum(int FinishNum) {
            this.FinishNum = FinishNum;
        }

        public boolean isFinish() {
            return IsFinish;
        }

        public void setIsFinish(boolean IsFinish) {
            this.IsFinish = IsFinish;
        }
    }
}
