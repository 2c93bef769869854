/*
 * Models a course catalog as a tree fixed at three levels: the top node holds ChildrenBeanX nodes,
 * each of those holds ChildrenBean leaves, and each leaf ends in an untyped children list. Every
 * level repeats the same core fields (time length, size, upload time and its text form, file type,
 * ID, catalog level, delete flag, type, parent ID, name), and only the leaf adds StoreName, Folder
 * and Suffix. The classes compute nothing; they are filled through setters and read through
 * getters. Unlike the recursive CourseTree, the depth here is set by the types, so nodes below the
 * leaf level fit only in the leaf's wildcard list.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.List;

public class NewCourseTree {

    private int TimeLength;//上课时间
    /**
     * An int, so the largest size it can hold is 2147483647, whereas CourseTree keeps its size as
     * a long.
     */
    private int Size;//文件大小
    private String UploadTime;//上传时间
    private int FileType;//文件类型
    private String ObjectID;
    /**
     * Stored per node and separate from how deeply the objects are actually nested. These classes
     * never set or check it, so a node's value is whatever was assigned.
     */
    private int CatalogLevel;//层级
    private boolean IsDelete;//是否删除
    /**
     * Type and FileType are two distinct int fields at every level, and these classes interpret
     * neither.
     */
    private int Type;//类型
    /**
     * Links this node to a parent by ID, alongside the nesting of the objects themselves. Nothing
     * here checks that the two agree.
     */
    private String ParentID;//父节点
    private String UploadTimeStr;
    private String Name;
    /**
     * Second-level nodes. The list stays null until setChildren is called, so loops over
     * getChildren need a null check.
     */
    private List<ChildrenBeanX> children;

    public int getTimeLength() {
        return TimeLength;
    }

    public void setTimeLength(int timeLength) {
        TimeLength = timeLength;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }

    public String getUploadTime() {
        return UploadTime;
    }

    public void setUploadTime(String uploadTime) {
        UploadTime = uploadTime;
    }

    public int getFileType() {
        return FileType;
    }

    public void setFileType(int fileType) {
        FileType = fileType;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public int getCatalogLevel() {
        return CatalogLevel;
    }

    public void setCatalogLevel(int catalogLevel) {
        CatalogLevel = catalogLevel;
    }

    /**
     * Named isIsDelete because the field itself is IsDelete; the same accessor name repeats at
     * each level.
     */
    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean isDelete) {
        IsDelete = isDelete;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getUploadTimeStr() {
        return UploadTimeStr;
    }

    public void setUploadTimeStr(String uploadTimeStr) {
        UploadTimeStr = uploadTimeStr;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    /**
     * Static nested, so a ChildrenBeanX can be created without a NewCourseTree instance and holds
     * no reference to one.
     */
    public static class ChildrenBeanX {

        private int TimeLength;
        /**
         * Has the same int range limit as the top-level Size.
         */
        private int Size;
        private String UploadTime;
        private int FileType;
        private String ObjectID;
        private int CatalogLevel;
        private boolean IsDelete;
        private int Type;
        private String ParentID;
        private String UploadTimeStr;
        private String Name;
        /**
         * Leaf-level entries. Like the top-level list, it stays null until it is set.
         */
        private List<ChildrenBean> children;

        public int getTimeLength() {
            return TimeLength;
        }

        public void setTimeLength(int timeLength) {
            TimeLength = timeLength;
        }

        public int getSize() {
            return Size;
        }

        public void setSize(int size) {
            Size = size;
        }

        public String getUploadTime() {
            return UploadTime;
        }

        public void setUploadTime(String uploadTime) {
            UploadTime = uploadTime;
        }

        public int getFileType() {
            return FileType;
        }

        public void setFileType(int fileType) {
            FileType = fileType;
        }

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String objectID) {
            ObjectID = objectID;
        }

        public int getCatalogLevel() {
            return CatalogLevel;
        }

        public void setCatalogLevel(int catalogLevel) {
            CatalogLevel = catalogLevel;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean isDelete) {
            IsDelete = isDelete;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String parentID) {
            ParentID = parentID;
        }

        public String getUploadTimeStr() {
            return UploadTimeStr;
        }

        public void setUploadTimeStr(String uploadTimeStr) {
            UploadTimeStr = uploadTimeStr;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * The leaf level of the tree. It has the same core fields as the levels above plus
         * StoreName, Folder and Suffix, and like ChildrenBeanX it is static, so it needs no
         * enclosing instance.
         */
        public static class ChildrenBean {

            /**
             * Exists only at the leaf level, next to Name. The two are independent fields, each
             * set separately.
             */
            private String StoreName;
            private int TimeLength;
            private int Size;
            private String UploadTime;
            private int FileType;
            private String ObjectID;
            private int CatalogLevel;
            private boolean IsDelete;
            private String Folder;
            private int Type;
            private String ParentID;
            private String UploadTimeStr;
            /**
             * Only the leaf level has a Suffix field, so code that needs a file extension has to
             * read it from ChildrenBean entries.
             */
            private String Suffix;
            private String Name;
            /**
             * Wildcard-typed, so any List can be set here and its elements come back as Object. A
             * reader has to cast them to whatever type was stored.
             */
            private List<?> children;

            public String getStoreName() {
                return StoreName;
            }

            public void setStoreName(String storeName) {
                StoreName = storeName;
            }

            public int getTimeLength() {
                return TimeLength;
            }

            public void setTimeLength(int timeLength) {
                TimeLength = timeLength;
            }

            public int getSize() {
                return Size;
            }

            public void setSize(int size) {
                Size = size;
            }

            public String getUploadTime() {
                return UploadTime;
            }

            public void setUploadTime(String uploadTime) {
                UploadTime = uploadTime;
            }

            public int getFileType() {
                return FileType;
            }

            public void setFileType(int fileType) {
                FileType = fileType;
            }

            public String getObjectID() {
                return ObjectID;
            }

            public void setObjectID(String objectID) {
                ObjectID = objectID;
            }

            public int getCatalogLevel() {
                return CatalogLevel;
            }

            public void setCatalogLevel(int catalogLevel) {
                CatalogLevel = catalogLevel;
            }

            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(boolean isDelete) {
                IsDelete = isDelete;
            }

            public String getFolder() {
                return Folder;
            }

            public void setFolder(String folder) {
                Folder = folder;
            }

            public int getType() {
                return Type;
            }

            public void setType(int type) {
                Type = type;
            }

            public String getParentID() {
                return ParentID;
            }

            public void setParentID(String parentID) {
                ParentID = parentID;
            }

            public String getUploadTimeStr() {
                return UploadTimeStr;
            }

            public void setUploadTimeStr(String uploadTimeStr) {
                UploadTimeStr = uploadTimeStr;
            }

            public String getSuffix() {
                return Suffix;
            }

            public void setSuffix(String suffix) {
                Suffix = suffix;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public List<?> getChildren() {
                return children;
            }

            public void setChildren(List<?> children) {
                this.children = children;
            }
        }
    }
}
