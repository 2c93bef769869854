/*
 * Holds one uploaded file's metadata: identifier, type, name, size, format, stored name, upload
 * details and folder, together with finish and total counts and a Url. All fields are private and
 * reached through plain getters and setters that neither check nor convert values.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

public class WorkContentInfo {

	private String ObjectID;
	private int Type;
	private String FileName;
	/**
	 * Size is an int, so it cannot hold a value above Integer.MAX_VALUE, and callers must pass a
	 * value already in int range.
	 */
	private int Size;
	private String Format;
	private String StoreName;
	private String UploadTime;
	private String UploadID;
	private String UploadName;
	private String Folder;
	/**
	 * UploadTimeStr is separate from UploadTime, and setting one leaves the other unchanged, so
	 * each must be set on its own.
	 */
	private String UploadTimeStr;
	private int FinishNum;// 已完成
	/**
	 * Neither count is checked against the other, so FinishNum may exceed AllNum.
	 */
	private int AllNum;// 全部
	private String Url;

	public String getObjectID() {
		return ObjectID;
	}

	public void setObjectID(String objectID) {
		ObjectID = objectID;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public String getFileName() {
		return FileName;
	}

	public void setFileName(String fileName) {
		FileName = fileName;
	}

	public int getSize() {
		return Size;
	}

	public void setSize(int size) {
		Size = size;
	}

	public String getFormat() {
		return Format;
	}

	public void setFormat(String format) {
		Format = format;
	}

	public String getStoreName() {
		return StoreName;
	}

	public void setStoreName(String storeName) {
		StoreName = storeName;
	}

	public String getUploadTime() {
		return UploadTime;
	}

	public void setUploadTime(String uploadTime) {
		UploadTime = uploadTime;
	}

	public String getUploadID() {
		return UploadID;
	}

	public void setUploadID(String uploadID) {
		UploadID = uploadID;
	}

	public String getUploadName() {
		return UploadName;
	}

	public void setUploadName(String uploadName) {
		UploadName = uploadName;
	}

	public String getFolder() {
		return Folder;
	}

	public void setFolder(String folder) {
		Folder = folder;
	}

	public String getUploadTimeStr() {
		return UploadTimeStr;
	}

	public void setUploadTimeStr(String uploadTimeStr) {
		UploadTimeStr = uploadTimeStr;
	}

	public int getFinishNum() {
		return FinishNum;
	}

	public void setFinishNum(int finishNum) {
		FinishNum = finishNum;
	}

	public int getAllNum() {
		return AllNum;
	}

	public void setAllNum(int allNum) {
		AllNum = allNum;
	}

	public String getUrl() {
		return Url;
	}

	public void setUrl(String url) {
		Url = url;
	}

}
