package com.norvolix.studyapp.ui.home.student;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each of the sixteen four-letter type codes to two learning style descriptions.
 */
public class MBTIHelper {


    /**
     * E = Extraversion
     * I = Introversion
     * S = Sensing
     * N = iNtuition
     * T = Thinking
     * F = Feeling
     * J = Judging
     * P = Perceiving
     **/

    /**
     * Returns the learning style descriptions for a four-letter type code,
     * or an empty list when the code is unknown.
     **/
    public static List<String> GetLearningModelByLetter(String mbti) {
        // A new list is built on every call, so a caller can modify the result without affecting
        // later calls.
        List<String> result = new ArrayList<>();
        // A null code throws NullPointerException here, because a switch on a String dereferences
        // it. Matching is exact and case-sensitive, so "enfj" or " ENFJ" is treated as unknown.
        switch (mbti) {
            // Every known code returns exactly two entries, added in a fixed order.
            case "ENFJ":
                result.add("在相互交流和合作中学习重要的内容 ");
                result.add("有良好结构的学习材料，在学习中能获得更多鼓励");
                return result;

            case "ENFP":
                result.add("积极主动型、经验型、想象型");
                result.add("对学习内容感兴趣，不管它们是否有实际应用性");
                return result;

            case "ENTJ":
                result.add("喜欢由专家传授知识");
                result.add("对挑战和问题抱开放态度 ");
                return result;

            case "ENTP":
                result.add("主动、概念型的学习，喜欢由专家传授知识");
                result.add("接受挑战型，定向于未来的发展蓝图");
                return result;

            case "ESTJ":
                result.add("积极主动型，学习间接经验，采用结构化的学习方式");
                result.add("实际型，关注他们能运用的学习内容");
                return result;

            case "ESTP":
                result.add("主动型、间接经验型、尝试错误型的学习方式");
                result.add("实际型，注意力集中在即刻能应用的学习内容");
                return result;

            case "ESFJ":
                result.add("系统性、参与性、个体性的学习方式，用较多时间讨论新知识");
                result.add("学习早已有实践应用的应用性材料");
                return result;

            case "ESFP":
                result.add("利用充裕的时间通过讨论获取新知识 ");
                result.add("学习事实性的知识，搞清楚这些知识如何发挥作用的");
                return result;

            case "ISTJ":
                result.add("具体、有序的学习方式");
                result.add("对目前有实际应用的学习模式");
                return result;

            case "ISTP":
                result.add("生动性、娱乐性的学习模式");
                result.add("对有用的内容和有实际应用的学习内容感兴趣");
                return result;

            case "ISFJ":
                result.add("花费充足的时间以结构化的方式，安静地记忆材料");
                result.add("注重实用性，关注做什么可以为人们提供帮助 ");
                return result;


            case "ISFP":
                result.add("安静地学习直接经验 ");
                result.add("学习实际的、能帮助他人的内容 ");
                return result;

            case "INTJ":
                result.add("个性化、思考式学习方式，深入其感兴趣的领域");
                result.add("智慧型、理论型学习方式，首先要提供一个宏伟蓝图");
                return result;

            case "INTP":
                result.add("个体化学习方式，不设置开始与结束，只根据自己感兴趣的深度进行学习 ");
                result.add("广泛的、概念性的、能挑战智慧的学习方式 ");
                return result;

            case "INFJ":
                result.add("极具个体化和思考式的学习方式");
                result.add("强调复杂、结构性的概念和关系的学习");
                return result;


            case "INFP":
                result.add("安静地专注于自己的兴趣，展示出丰富的想象力");
                result.add("灵活，专注自己和他人的发展");
                return result;

            // Unknown, empty, lowercase or padded codes all land here and get an empty list, never
            // null.
            default:
                return result;
        }
    }

}
