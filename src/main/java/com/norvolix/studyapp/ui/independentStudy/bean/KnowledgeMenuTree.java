/*
 * Turns a flat list of KnowledgeMenu nodes into a tree. builTree takes every node whose ParentID
 * is "0" as a root, and buildChildTree recursively collects, for each node, every list entry whose
 * ParentID equals that node's ObjectID.
 */
package com.norvolix.studyapp.ui.independentStudy.bean;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeMenuTree {
    private List<KnowledgeMenu> menuList = new ArrayList<>();

    public KnowledgeMenuTree(List<KnowledgeMenu> menuList) {
        this.menuList = menuList;
    }

    public List<KnowledgeMenu> builTree(){
        List<KnowledgeMenu> treeMenuList = new ArrayList<>();
        for (KnowledgeMenu rootNode:getRootNode()){
            treeMenuList.add(buildChildTree(rootNode));
        }
        return treeMenuList;
    }

    /**
     * Rescans the whole list for each node, so n nodes take about n squared comparisons; it sets
     * ChildList on the original objects, not on copies.
     */
    private KnowledgeMenu buildChildTree(KnowledgeMenu pNode) {
        List<KnowledgeMenu> childList = new ArrayList<>();
        for (KnowledgeMenu n :menuList){
            if (n.getParentID().equals(pNode.getObjectID())){
                childList.add(buildChildTree(n));
            }
        }
        pNode.setChildList(childList);
        return pNode;
    }

    private List<KnowledgeMenu> getRootNode() {
        List<KnowledgeMenu> rootNode = new ArrayList<>();
        for (KnowledgeMenu n:menuList){
            if (n.getParentID().equals("0")){
                rootNode.add(n);
            }
        }
        return rootNode;
    }
}
