/*
 * Holds a student's specialty-direction choices for one plan: a plan ID, a finish flag and a list
 * of slots. ChooseMajorFragment copies the slot list, writes picked direction IDs and names into
 * the slots, treats an empty ID as an unfilled slot, and lets slots be picked only while this
 * finish flag is false and the plan state is 2.
 */
package com.norvolix.studyapp.ui.major.bean;

import java.util.List;

public class MyMajor {

    String MyPlanID;
    boolean IsFinish;

    List<MyMajorItem> MySpecialtyDirectionList;

    public String getMyPlanID() {
        return MyPlanID;
    }

    public void setMyPlanID(String MyPlanID) {
        this.MyPlanID = MyPlanID;
    }

    public boolean isFinish() {
        return IsFinish;
    }

    public void setIsFinish(boolean IsFinish) {
        this.IsFinish = IsFinish;
    }

    public List<MyMajorItem> getMySpecialtyDirectionList() {
        return MySpecialtyDirectionList;
    }

    public void setMySpecialtyDirectionList(List<MyMajorItem> MySpecialtyDirectionList) {
        this.MySpecialtyDirectionList = MySpecialtyDirectionList;
    }

    /**
     * Non-static inner class, so each item keeps a reference to its enclosing MyMajor; an unset
     * Volunteer reads 0.
     */
    public class MyMajorItem {
        String SpecialtyID;
        String ObjectID;
        String SpecialtyName;
        int Volunteer;

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String objectID) {
            ObjectID = objectID;
        }

        public String getSpecialtyID() {
            return SpecialtyID;
        }

        public void setSpecialtyID(String specialtyID) {
            SpecialtyID = specialtyID;
        }

        public String getSpecialtyName() {
            return SpecialtyName;
        }

        public void setSpecialtyName(String specialtyName) {
            SpecialtyName = specialtyName;
        }

        public int getVolunteer() {
            return Volunteer;
        }

        public void setVolunteer(int volunteer) {
            Volunteer = volunteer;
        }
    }
}
