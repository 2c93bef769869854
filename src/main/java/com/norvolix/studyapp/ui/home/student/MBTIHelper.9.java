package com.norvolix.studyapp.ui.home.student;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless lookup of fixed text lists keyed by a four-letter personality code. All content lives
 * in code, so changing an entry means editing the matching case below.
 */
public class MBTIHelper {

    /**
     * 根据MBTI分型提供组织贡献
     * @param personality 分型字母
     * @return 组织贡献
     */
    public static List<String> GetOrganizationalContributionByLetter(String personality){
        // A new list is built on every call, so callers may add to or remove from the result
        // without affecting later calls.
        List<String> organizationalContribution = new ArrayList<>();
        // A switch on a String throws NullPointerException when personality is null, so callers
        // must pass a non-null code. Matching uses equals, so it is exact and case-sensitive:
        // "entj", or "ENTJ" with surrounding spaces, matches no case.
        switch (personality){
            // Each of the sixteen cases adds exactly five entries, in the order listed. Adding or
            // removing a line changes the size and order callers receive for that code.
            case "ENTJ" :
                organizationalContribution.add("制定经过深思熟虑的组织计划");
                organizationalContribution.add("为组织建立组织结构");
                organizationalContribution.add("制定有远大目标的战略规划");
                organizationalContribution.add("快速管理，迅速解决需要解决的问题");
                organizationalContribution.add("即刻处理因混乱和效率低引起的问题");
                break;
            case "INTJ" :
                organizationalContribution.add("为组织提供理论观点和设计技术");
                organizationalContribution.add("把想法变成行动计划");
                organizationalContribution.add("为达成目标排除障碍");
                organizationalContribution.add("有强烈的关于组织应该成为怎样的组织的理念");
                organizationalContribution.add("促使组织中的每个人明白组织是由许多复杂、相互作用的部分组成的整体系统 ");
                break;
            case "ENTP" :
                organizationalContribution.add("把限制看作是挑战加以排除 ");
                organizationalContribution.add("提供完成任务的新方法");
                organizationalContribution.add("把问题放在理论框架中进行考虑");
                organizationalContribution.add("提倡创新，激励他人创新");
                organizationalContribution.add("喜欢接受适应未来发展需要的复杂的挑战");
                break;
            case "INTP" :
                organizationalContribution.add("为组织设计理性、复杂的系统");
                organizationalContribution.add("在处理错综复杂的问题中显示出其专业性");
                organizationalContribution.add("同时拥有理智的短期和长期目标");
                organizationalContribution.add("提供理智的、分析的、批评的思维方式");
                organizationalContribution.add("关注核心问题 ");
                break;
            case "ENFJ" :
                organizationalContribution.add("有强烈的关于组织该如何对待人们的观念");
                organizationalContribution.add("喜欢领导和促进团队的建立");
                organizationalContribution.add("鼓励合作");
                organizationalContribution.add("传播组织的价值观和准则");
                organizationalContribution.add("致力于获得丰硕的组织成果");
                break;
            case "INFJ" :
                organizationalContribution.add("提供服务于人类需要的远见卓识");
                organizationalContribution.add("恪守职责");
                organizationalContribution.add("完善、始终如一地工作");
                organizationalContribution.add("找个感到静谧的时间段以集中精力提出具有创造性的观点");
                organizationalContribution.add("在人与工作间建立复杂的相互作用关系");
                break;
            case "ENFP" :
                organizationalContribution.add("能察觉改革的需要并发起变革");
                organizationalContribution.add("关注前景的发展，尤其是人们的未来发展");
                organizationalContribution.add("以富有感染力的热情激励和说服他人");
                organizationalContribution.add("把创造性和想象性体现在制定的计划和贯彻的行为中");
                organizationalContribution.add("欣赏和认同他人");
                break;
            case "INFP" :
                organizationalContribution.add("以自己的理想与他人沟通和说服他人");
                organizationalContribution.add("用组织共同的目标把人们团结起来");
                organizationalContribution.add("致力于为组织中的人们寻求匹配的岗位");
                organizationalContribution.add("为组织提供新的理念和各种发展的可能性");
                organizationalContribution.add("平稳地推进组织发展，建立组织的价值观");
                break;
            case "ISTJ" :
                organizationalContribution.add("平稳地、按计划完成组织任务");
                organizationalContribution.add("重视细节并慎重处理");
                organizationalContribution.add("做事力尽完美");
                organizationalContribution.add("重信用，并具有坚持性");
                organizationalContribution.add("在组织里工作倍感舒适");
                break;
            case "ISFJ" :
                organizationalContribution.add("考虑组织中每个人的实际需要");
                organizationalContribution.add("采用坚持到底的工作方式实现组织的目标");
                organizationalContribution.add("对细节和日常惯例非常耐心，甚至不辞辛苦，责任感强");
                organizationalContribution.add("付出努力自愿为他人提供服务");
                organizationalContribution.add("做事力求完美");
                break;
            case "ISTP" :
                organizationalContribution.add("在需要的场合，是解决麻烦问题的能手");
                organizationalContribution.add("在感兴趣的领域里，发挥行走的信息库的作用");
                organizationalContribution.add("计算出克服障碍、完成任务的最实际的途径");
                organizationalContribution.add("在危机中保持镇定，发挥安抚他人情绪的作用");
                organizationalContribution.add("在规划中增加其专业领域里的知识和技能");
                break;
            case "ISFP" :
                organizationalContribution.add("对组织中每个人的需要都做出反应");
                organizationalContribution.add("以实际行动保证他人获得福利");
                organizationalContribution.add("对自己的工作投进特别的热情和愉悦");
                organizationalContribution.add("因具有合作的天性，把人与任务很好地匹配起来");
                organizationalContribution.add("关注怎样对待员工 ");
                break;
            case "ESTJ" :
                organizationalContribution.add("事先察觉、指出、修正不足之处");
                organizationalContribution.add("以逻辑的、客观的方式评论规划");
                organizationalContribution.add("组织规划、生产、人力要素，实现组织目标");
                organizationalContribution.add("监督工作以确保任务正确完成");
                organizationalContribution.add("以逐步进行的方式坚持到底");
                break;
            case "ESTP" :
                organizationalContribution.add("采用协商的方式使任务顺利完成");
                organizationalContribution.add("保持组织运作的活跃状态，促使变化发生");
                organizationalContribution.add("运用直接和现实的工作方式");
                organizationalContribution.add("评估风险");
                organizationalContribution.add("注意和记忆事实信息");
                break;
            case "ESFJ" :
                organizationalContribution.add("服务型定向");
                organizationalContribution.add("密切关注组织中每个人的需要，并使他们满意");
                organizationalContribution.add("以及时、精确的工作方式完成任务");
                organizationalContribution.add("尊重规则和权威");
                organizationalContribution.add("有效处理日常管理任务");
                break;
            case "ESFP" :
                organizationalContribution.add("为组织创造具有活力、热情、合作的氛围");
                organizationalContribution.add("为组织提供积极发展的规划");
                organizationalContribution.add("具有行动力，营造热情、轻松的气氛");
                organizationalContribution.add("协调人、信息、资源的关系");
                organizationalContribution.add("以接纳和尊重他人的方式与人相处，温和宽容地对待他人");
                break;
            // Unrecognised codes land here and leave the list empty.
            default:break;
        }

        // Never null. The result is either the five entries for a known code or an empty list, so
        // callers can use isEmpty() to detect an unknown code.
        return organizationalContribution;
    }
}
