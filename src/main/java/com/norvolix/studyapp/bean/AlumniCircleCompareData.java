/*
 * Holds two text spans that belong together, a processed string and a source string, each with its
 * own start and end offsets, plus an int type tag.
 */
package com.norvolix.studyapp.bean;

public class AlumniCircleCompareData{
        /**
         * When the six-argument or no-argument constructor is used, dataType keeps its default of
         * 0.
         */
        public int dataType;
        public String dealedData;
        public int dealedStart;
        public int dealedEnd;
        public String sourceData;
        public int sourceStart;
        public int sourceEnd;

        public AlumniCircleCompareData(){}
        /**
         * Sets both spans but leaves dataType at 0.
         */
        public AlumniCircleCompareData(String dealedData,int dealedStart,int dealedEnd,String sourceData,int sourceStart,int sourceEnd){
            this.dealedData=dealedData;
            this.dealedStart=dealedStart;
            this.dealedEnd=dealedEnd;
            this.sourceData=sourceData;
            this.sourceStart=sourceStart;
            this.sourceEnd=sourceEnd;

        }
    /**
     * Same as the six-argument constructor, but also sets dataType.
     */
    public AlumniCircleCompareData(String dealedData,int dealedStart,int dealedEnd,String sourceData,int sourceStart, int sourceEnd,int dataType){
        this.dealedData=dealedData;
        this.dealedStart=dealedStart;
        this.dealedEnd=dealedEnd;
        this.sourceData=sourceData;
        this.sourceStart=sourceStart;
        this.sourceEnd=sourceEnd;
        this.dataType=dataType;

    }



}
