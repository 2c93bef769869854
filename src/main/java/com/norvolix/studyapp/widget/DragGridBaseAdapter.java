package com.norvolix.studyapp.widget;

public interface DragGridBaseAdapter {
	
	/**
	 * 交换两个条目的位置
	 * @param oldPosition
	 * @param newPosition
	 */
	abstract void reorderItems(int oldPosition, int newPosition);
	
	abstract void setHideItem(int hidePosition);
}
