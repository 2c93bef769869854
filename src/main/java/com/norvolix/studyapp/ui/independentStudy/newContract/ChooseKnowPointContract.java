/*
 * Pairs the knowledge-point picker with its presenter across two lookups: a class's knowledge tree
 * and one point's question count, each answered by a success or a failure method on the view.
 */
package com.norvolix.studyapp.ui.independentStudy.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeMenu;

import java.util.List;

public interface ChooseKnowPointContract {

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(MyError error);

        //获取学生班课知识点树状目录成功
        void setKnowledgeTree(List<KnowledgeMenu> menus);

        //获取学生班课知识点树状目录失败
        void getKnowledgeTreeFailed(String msg);

        //获取题目数量成功
        void setQuesNum(String knowledgeId, int num);

        //获取题目数量失败
        void getQuesNumFailed(String msg);
    }

    /**
     * Counts come back through setQuesNum along with the knowledge id that was asked for, so the
     * view can tell which point each count belongs to.
     */
    interface Presenter {
        /**
         * 获取学生班课知识点树状目录
         * */
        void getMyClassKnowledgeTree(String classId);

        /**
         * 获取知识点下的题目数量
         * */
        void getQuestionNumByKnowledge(String KnowledgeID);
    }
}
