/*
 * Public-field record of names, times, a mastery value and an index. Infos starts as an empty list
 * rather than null and nests further RealTimeInfo entries.
 */
package com.norvolix.studyapp.bean;

import java.util.ArrayList;
import java.util.List;

public class RealTimeInfo {

    public String ClassName;
    public String Name;
    public String Photo;
    public String TimeStr;
    public String ShowName;
    public String LearnTimes;
    public double MasterDegree;
    public int Time;
    public int Index;

    public List<RealTimeInfo> Infos = new ArrayList<>();

    public boolean IsMySelf;


}
