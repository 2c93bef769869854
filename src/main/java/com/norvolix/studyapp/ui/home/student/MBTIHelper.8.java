package com.norvolix.studyapp.ui.home.student;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless lookup table keyed by the sixteen four-letter type codes, used through its static
 * method.
 */
public class MBTIHelper {

    // Returns the leadership style notes for a given MBTI type code; unknown codes give an empty list.
    public static List<String> GetLeaderModelByLetter(String type) {
        // A new list is built on every call, so a caller may add to or remove from it without
        // affecting later calls.
        List<String> list = new ArrayList<>();
        // A String switch calls hashCode on its argument, so a null type throws
        // NullPointerException instead of returning an empty list. Matching is exact and
        // case-sensitive: "estj" or "ESTJ " match no case.
        switch (type) {
            // Every case adds exactly five entries and ends with break. Without the break, the
            // next type's five notes would also be appended.
            case "ESTJ":
                // Some entries end with a trailing space. It reaches callers unchanged, so trim
                // before comparing or laying out the text.
                list.add("直接领导，快速管理 ");
                list.add("运用过去经验解决问题");
                list.add("直接、明确地识别问题的核心");
                list.add("决策和执行决策非常迅速 ");
                list.add("传统型领导，尊重组织内部的等级和组织获得的成就 ");
                break;
            case "ESTP":
                list.add("对危机中的管理有充分准备");
                list.add("说服他人接受自己的观点");
                list.add("直率、自信的领导方式");
                list.add("按最有利的路径进行组织工作");
                list.add("重视行动和即时结果");
                break;
            case "ESFJ":
                list.add("关心他人的领导方式");
                list.add("以良好的人际关系赢得合作");
                list.add("让人们活跃起来 ");
                list.add("承担繁重的工作，坚持到底");
                list.add("发扬组织的传统精神");
                break;
            case "ESFP":
                list.add("促进善意和合作的领导方式");
                list.add("喜欢从开头管理某个工程");
                list.add("消除紧张气氛，把人们带入轻松的情境里");
                list.add("关注解决即时出现的问题 ");
                list.add("促进人际间有效的交流");
                break;
            case "ENTJ":
                list.add("富于活力的行为定向型领导模式 ");
                list.add("为组织制定长远规划 ");
                list.add("必要时，采用直接的、强硬的管理方式 ");
                list.add("喜欢复杂问题并足智多谋地解决这些问题");
                list.add("尽可能多地参与组织管理");
                break;
            case "ENTP":
                list.add("制定理论体系满足组织的需要");
                list.add("鼓励他人的独立性");
                list.add("运用逻辑分析寻找变革的模式 ");
                list.add("对于自己想做的事使用强制性的理由");
                list.add("在人与组织之间扮演促进者的角色");
                break;
            case "ENFJ":
                list.add("富于热情和赞扬他人的领导方式");
                list.add("以参与的态度管理员工和工作");
                list.add("满足员工的需要，努力使每个员工满意");
                list.add("促使组织的行为与组织的价值观一致");
                list.add("鼓励施行给人们带来利益的变革");
                break;
            case "ENFP":
                list.add("富有活力、热情的领导方式 ");
                list.add("喜欢进行首创性管理 ");
                list.add("经常是重要事件的发言人");
                list.add("工作中提倡和支持人们的自主性");
                list.add("关注如何激励他人，如何鼓励他人付诸于行动");
                break;
            case "ISTJ":
                list.add("以事实和经验做决定");
                list.add("建立可靠、稳定、持续的工作绩效");
                list.add("尊重传统和等级制度");
                list.add("奖励遵循规则完成任务的员工");
                list.add("关注组织的即时性和实际性需要");
                break;
            case "ISTP":
                list.add("以身作则");
                list.add("一视同仁，尊重每个人的价值");
                list.add("面临麻烦时，采用最有利的方法做出快速反应");
                list.add("宽松管理员工，喜欢最少监督自己");
                list.add("采用明晰、理性的管理原则");
                break;
            case "ISFJ":
                list.add("开始可能不愿担任领导，但当需要承担领导任务时，会接受");
                list.add("希望自己和他人服从组织的需要");
                list.add("以个人的影响力作为后盾");
                list.add("认真遵守传统程序和规则");
                list.add("观察细节以获得现实的结果");
                break;
            case "ISFP":
                list.add("不喜欢担任领导，喜欢在团队中担任协调者的角色");
                list.add("用自己个人的忠诚激发他人工作的积极性 ");
                list.add("常常更多地采用表扬和支持的方式，较少批评他人 ");
                list.add("随环境所需而做调适 ");
                list.add("通过了解他人良好的意图温和地说服他人 ");
                break;
            case "INTJ":
                list.add("促使自己和他人完成组织目标");
                list.add("坚定有力地贯彻执行组织的理念");
                list.add("要求自己和他人具有顽强意志");
                list.add("构思、创造新的模型");
                list.add("必要时，意志坚定地重建整个组织系统");
                break;
            case "INTP":
                list.add("在概念上分析问题和目标 ");
                list.add("提供逻辑思维模式 ");
                list.add("追求自主性的同时，也关注他人独立的领导模式 ");
                list.add("依据他人的专业知识而非职位与其交往 ");
                list.add("追求与他人智慧上的交流而非情感交流 ");
                break;
            case "INFJ":
                list.add("以使个体和组织获得最大利益的远见从事领导工作");
                list.add("从合作中获益而非需要合作的形式");
                list.add("采取平稳、认真、持续性的行为过程实现战略目标");
                list.add("通过工作实现自己的理想和抱负");
                list.add("意志坚定地激发他人实现他们的理想");
                break;
            case "INFP":
                list.add("采用便利的领导方式");
                list.add("倾向发挥独特的领导能力而不是担当传统性的领导角色");
                list.add("独立工作");
                list.add("更可能表扬而不是批评他人");
                list.add("鼓励员工以行动实现理想");
                break;
        }
        return list;
    }


}
