package com.norvolix.studyapp.bean;

/**
 * Experience data merged into User by convertUserExp; UserId and UserName are not used there.
 */
public class UserExp {
	/**用户ID*/
	public String UserId;
	/*用户名*/
	public String UserName;
	/*经验值*/
	public Integer ExperienceCount;
	/*等级*/
	public Integer ExpLevel;
	/*最近更新时间*/
	public String LatelyUpdateTime;
	/**课程号*/
	public String CourseID;
	/**个人积分*/
	public Integer IntegrationCount;
}
