/*
 * Holds one schedule node with an id, a name and a TeachingAttach list. It is Serializable, which
 * lets Schedule write a list of these into a Parcel with writeList.
 */
package com.norvolix.studyapp.bean;

import java.io.Serializable;
import java.util.List;

public class ScheduleDetails implements Serializable{
    private String ObjectID;
    private String NodeName;
    private List<TeachingAttach> TeachingAttachs;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getNodeName() {
        return NodeName;
    }

    public void setNodeName(String nodeName) {
        NodeName = nodeName;
    }

    public List<TeachingAttach> getTeachingAttachs() {
        return TeachingAttachs;
    }

    public void setTeachingAttachs(List<TeachingAttach> teachingAttachs) {
        TeachingAttachs = teachingAttachs;
    }
}
