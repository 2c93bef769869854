package com.norvolix.studyapp.ui.home.student;

import java.util.ArrayList;
import java.util.List;

/**
 * Static lookup of display strings keyed by the sixteen four-letter type codes. It holds no state,
 * so calls never affect one another.
 */
public class MBTIHelper {
    // Maps an MBTI type code to its suitable work conditions; unknown codes give an empty list.
    public static List<String> GetWorkConditionByLetter(String letter) {
        // A new list is built on every call. Callers may add to or clear the result without
        // changing later lookups, and an unmatched code still gets a non-null list.
        List<String> workConditions = new ArrayList<>();
        // A String switch compares with equals, so matching is exact and case-sensitive: "enfp" or
        // " ENFP" falls through to default and yields an empty list. A null code throws
        // NullPointerException here instead of returning an empty list.
        switch (letter) {
            // Every case adds exactly seven entries, in display order. The first describes the
            // people the type prefers to work with, and the rest describe the environment. Keep
            // new or edited cases to the same count and order so all types read alike.
            case "ENFP":
                workConditions.add("喜欢与想象力丰富、致力于人们未来发展的人共事");
                workConditions.add("允许表现交际能力和智力才能的环境");
                workConditions.add("爱好参与的氛围，与不同的人分享不同的观点");
                workConditions.add("提供变化和具有挑战性的环境");
                workConditions.add("鼓励提出观点和想法的环境");
                workConditions.add("有弹性、自由度大、少限制的环境");
                workConditions.add("气氛愉悦和随意的环境");
                break;
            case "ENFJ": // 与那些关注变革并通过变革改变人们的人共事
                workConditions.add("喜欢与那些关注变革并通过变革改变人们的人共事");
                workConditions.add("喜欢人际定向型和社会型的环境");
                workConditions.add("鼓励支持和称赞他人的环境");
                workConditions.add("富有同情精神和和睦气氛的环境");
                workConditions.add("鼓励自我表现的环境");
                workConditions.add("稳定而注重果断性的环境");
                workConditions.add("注重反馈和秩序的环境");
                break;
            case "ENTP":
                workConditions.add("喜欢与独立的、按理论模型解决复杂问题的人共事");
                workConditions.add("提供灵活性和挑战性的工作环境");
                workConditions.add("变革型和非官僚作风的工作环境");
                workConditions.add("拥有具有竞争力的个体的环境");
                workConditions.add("奖励挑战风险行为的工作环境");
                workConditions.add("鼓励行为自主性和自由性的环境");
                workConditions.add("关注未来发展远景的工作环境");
                break;
            case "ENTJ":
                workConditions.add("喜欢与结果定向型、独立的、有能力的、注重解决复杂问题的人共事");
                workConditions.add("目标型定向的工作环境");
                workConditions.add("有效率的组织系统和员工");
                workConditions.add("工作环境中即刻奖励做出挑战努力的员工");
                workConditions.add("奖励果断的人的环境");
                workConditions.add("环境中有意志坚定的人");
                workConditions.add("组织关注主要的组织计划");
                break;
            case "ESFP":
                workConditions.add("喜欢与有活力的、轻松愉快、关注现实的人共事");
                workConditions.add("活跃、行为定向的工作环境");
                workConditions.add("培养快节奏做事的环境");
                workConditions.add("有适应性强、喜爱自由的人的工作环境");
                workConditions.add("强调和谐、友好、赞赏别人的环境");
                workConditions.add("乐观的、注重交往的工作环境");
                workConditions.add("有吸引力、丰富多彩的环境");
                break;
            case "ESFJ":
                workConditions.add("喜欢与诚恳、具有合作性、乐于帮助他人的人共事");
                workConditions.add("目标定向型的工作环境，提供有益的、合适的工作程序");
                workConditions.add("奖励组织行为和个体工作绩效的环境");
                workConditions.add("鼓励人际间的友谊的工作环境");
                workConditions.add("赞赏他人和开朗的工作氛围 ");
                workConditions.add("培养人际间关心和敏感察觉他人需要的工作环境");
                workConditions.add("关注事实和价值观的环境");
                break;
            case "ESTP":
                workConditions.add("喜欢与活泼、结果定向型、重视直接经验的人共事");
                workConditions.add("有规则，但承认差异性的环境");
                workConditions.add("环境中允许有开玩笑的时间");
                workConditions.add("能提供工作灵活性的环境");
                workConditions.add("技术型定向的环境，有最新的设备");
                workConditions.add("身体感到舒适的环境");
                workConditions.add("对即刻的需求能做出反应的环境");
                break;
            case "ESTJ":
                workConditions.add("喜欢与努力工作、有坚定决心把工作做好的人共事");
                workConditions.add("任务型定向的环境");
                workConditions.add("有组织和组织结构的环境");
                workConditions.add("有团队计划的环境");
                workConditions.add("提供稳定性和预测性的环境");
                workConditions.add("致力于绩效和生产性的环境");
                workConditions.add("奖励完成目标的环境");
                break;
            case "INFP":
                workConditions.add("喜欢处在有重要价值观、令人愉悦、效忠组织的人们中");
                workConditions.add("处在合作、轻松氛围的环境里 ");
                workConditions.add("允许个体性，也提供共同参与的环境");
                workConditions.add("环境中提供灵活、有弹性的工作程序，最少的常规");
                workConditions.add("非官僚主义的环境");
                workConditions.add("安静的环境");
                workConditions.add("有时间和空间进行思考的工作环境");
                break;
            case "INFJ":
                workConditions.add("工作中有致力于把为人类创造未来作为理想的人");
                workConditions.add("有表现创造性和展示自我价值机会的环境");
                workConditions.add("环境中鼓励营造和谐气氛和体谅他人");
                workConditions.add("有尊重他人需要的顺畅的管理机制");
                workConditions.add("奖励个体的远见卓识");
                workConditions.add("提供进行安静思考的时间和空间的工作环境");
                workConditions.add("有组织有计划的工作环境");
                break;
            case "INTP":
                workConditions.add("喜欢与独立的思考者、关注解决复杂问题的人共事");
                workConditions.add("环境中允许个体有充足的时间和空间进行思考");
                workConditions.add("能培养思维独立性和创造性的环境");
                workConditions.add("能提供灵活的政策和程序的环境");
                workConditions.add("安静、尽可能少地开会的环境");
                workConditions.add("非结构化和非官僚作风的环境");
                workConditions.add("奖励自我决定的环境");
                break;
            case "INTJ":
                workConditions.add("喜欢工作中有果断、理智接受挑战、致力于完成远期理念的人");
                workConditions.add("工作环境允许思考的独立性和个体性");
                workConditions.add("强调效率的环境 ");
                workConditions.add("环境里有具有竞争力和创造性的人");
                workConditions.add("鼓励和支持自主性的环境");
                workConditions.add("提供创造机会的环境");
                workConditions.add("任务定向型和重视详尽思考的环境");
                break;
            case "ISFJ":
                workConditions.add("喜欢与认真、从事组织性任务的人共事");
                workConditions.add("能提供安全性和预测性的工作环境");
                workConditions.add("组织结构明晰的环境");
                workConditions.add("能保持安静、有一些个人空间的环境");
                workConditions.add("做事坚持到底的环境");
                workConditions.add("充满个人化、友好、体谅氛围的环境");
                workConditions.add("服务型定向的环境");
                break;
            case "ISFP":
                workConditions.add("喜欢与合作的、安静地享受工作愉悦感的人共事");
                workConditions.add("允许有个人空间的工作环境");
                workConditions.add("与致力于和谐相处的人共事");
                workConditions.add("能提供灵活性和安全感的环境");
                workConditions.add("有艺术感染力的环境");
                workConditions.add("讲究礼貌的同事");
                workConditions.add("追求实际效果的环境");
                break;
            case "ISTP":
                workConditions.add("喜欢与行为定向、关注即时情境的人共事");
                workConditions.add("计划定向和任务定向的环境");
                workConditions.add("重视理性分析的环境");
                workConditions.add("奖励对问题做出快速反应的环境");
                workConditions.add("允许间接经验的环境");
                workConditions.add("提供合适的工作自由度的环境");
                workConditions.add("培养独立性和自主性的环境");
                break;
            case "ISTJ":
                workConditions.add("喜欢与现实、工作努力、关注事实和结果的人共事");
                workConditions.add("能长期提供安全性的环境");
                workConditions.add("奖励稳步发展和按期完成任务的环境");
                workConditions.add("使用系统性工作方法的环境");
                workConditions.add("任务型定向和鼓励坚定意志的环境");
                workConditions.add("提供安静、整齐设施的环境");
                workConditions.add("环境中允许有不被打扰工作的个人空间");
                break;
            // Any code outside the sixteen listed leaves the list empty. No exception is raised
            // for an unrecognised but non-null code.
            default:
                break;
        }

        // The result is never null for non-null input. Its size is either zero or seven.
        return workConditions;
    }
}
