package com.norvolix.studyapp.ui.home.student;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a four-letter type code to fixed text lists. It holds no state, so both methods can be
 * called from any thread.
 */
public class MBTIHelper {
	/**
     * 获取发展建议列表
     * */
    public  static List<String> GetDevelopmentSuggestionsByLetter(String letterType) {
        // A new list is built on every call, so callers may add to or clear it without affecting
        // later calls.
        List<String> list = new ArrayList<>();
        // A switch on a String throws NullPointerException for a null letterType. Matching is
        // exact and case-sensitive, so "istj" or " ISTJ" falls to default.
        switch (letterType) {
            // Each of the sixteen known codes adds exactly four suggestions in the order shown, so
            // display code can rely on four entries.
            case "ISTJ":
                list.add("除了关注现实问题，需关注更深远的、定向于未来的问题");
                list.add("需考虑人的因素，向他人表达其应得的赞赏");
                list.add("为避免陈规，尝试寻找新的选择");
                list.add("需培养耐心，应付那些需要用不同方式沟通或忽视规则和程序的人");
                break;
            case "ISTP":
                list.add("需要增强开放性，关心他人，与他人共享信息");
                list.add("需发展坚持性，改变沟通模式");
                list.add("加强计划性，付出更多努力获取想要的成功");
                list.add("需发展设置和保持目标的方法");
                break;
            case "ISFJ":
                list.add("工作中需要估计风险，以积极、全面的观点看待未来");
                list.add("需发展更多的自信和直率");
                list.add("学会宣扬自己的成就");
                list.add("对其它形式的做事方式需保持开放态度");
                break;
            case "ISFP":
                list.add("需发展以怀疑的态度分析他人提供的信息");
                list.add("需学会给他人负面反馈，处理好冲突");
                list.add("需发展更广阔、更朝向未来定向的观念");
                list.add("需对他人更果断，对自己有更多赞赏");
                break;
            case "ESTJ":
                list.add("决策之前需考虑各种因素，包括人的因素");
                list.add("需要促使自己看到他人要求变革而获得的利益");
                list.add("需做特别的努力学会赞赏别人");
                list.add("需从工作中抽点时间考虑和识别自己的情感和价值观");
                break;
            case "ESTP":
                list.add("需抑制自己的任务型定向，分析他人的情绪感受");
                list.add("需在快速决定之前，事先计划，考虑更多的因素");
                list.add("需完成眼前的任务");
                list.add("需以适当的观点看待工作和娱乐 ");
                break;
            case "ESFJ":
                list.add("需学会注意差异性和处理冲突");
                list.add("需学会分离出自己的需要");
                list.add("需学会更客观地听取真正需要什么");
                list.add("做决策时，需考虑决策的理性、全局性的意义");
                break;
            case "ESFP":
                list.add("为减少非个体性冲突，做决策时需理智分析决策的意义");
                list.add("进行管理工作前应事先制定计划");
                list.add("需平衡花费在任务和社会性交往上的时间");
                list.add("需致力于完成计划，对时间进行管理");
                break;
            case "INTJ":
                list.add("自己的个性化方式和想法可以征求他人的反馈和建议");
                list.add("与参与任务的人早一些沟通和讨论自己的想法和战略计划");
                list.add("当事实资料不支持自己的想法时，应面对现实 ");
                list.add("明确他人的贡献应受到鼓励和承认的");
                break;
            case "INTP":
                list.add("需要关注现实中的细节，确立完成任务的具体步骤");
                list.add("需要简单地陈述事实");
                list.add("为获得他人的合作，需要放弃细小的问题");
                list.add("需要更好地认识他人，更多地表达对他人的赞赏");
                break;
            case "INFJ":
                list.add("在提出自己的观点时，需发展政治领悟力和自主性的技策");
                list.add("需学会及时给他人建设性的反馈");
                list.add("需要不断征求他人的建议和获得他人反馈");
                list.add("需要以更放松和开放的态度面对现状");
                break;
            case "INFP":
                list.add("需要学会怎样工作而不是只注意寻求理想的反应");
                list.add("需要发展更坚强的意志，并愿意说“不”");
                list.add("需要用自己的准则分清事实和逻辑");
                list.add("需要建立和执行行动计划");
                break;
            case "ENTJ":
                list.add("需要考虑人的因素，赞赏他人对组织的贡献");
                list.add("行动前先检查现实的、人力的、环境的资源是否可获得");
                list.add("决策前花些时间考虑和反思各个方面的因素");
                list.add("需要学会鉴别和重视自己和他人的情感");
                break;
            case "ENTP":
                list.add("需要注意各个方面的因素和基本的事实");
                list.add("需要承认他人贡献的有效性");
                list.add("需要设立现实性的开始与结束的期限，知道何时该结束");
                list.add("需要学会怎样在组织里如何工作");
                break;
            case "ENFJ":
                list.add("需要认识人们的局限性，捍卫真正的忠诚 ");
                list.add("需要学会建设性地处理冲突");
                list.add("需要学会同时关注任务中的细节问题和完成任务的人");
                list.add("需要认真听取客观的评价，少一些自我批评");
                break;
            case "ENFP":
                list.add("需要根据重要性事先做好安排，先做最重要的，然后坚持到底");
                list.add("需要关注重要的细节 ");
                list.add("需要学会筛选任务，不要试图去做所有具有吸引力的任务");
                list.add("为达成目标，需使用制定计划和进行时间管理的技巧");
                break;
            // A code outside the sixteen leaves the list empty rather than failing.
            default:
                break;
        }
        // Never null: unknown codes give an empty list.
        return list;
    }


    /**
     * 获取倾向顺序列表
     * */
    public  static List<String> GetTendentiousOrderByLetter(String letterType) {
        // Same contract as the method above: a fresh mutable list per call.
        List<String> list = new ArrayList<>();
        // Same null and case rules as the switch above.
        switch (letterType) {
            // Known codes yield one string that ranks four functions (1) to (4). The ranking lives
            // inside the text, not in separate list entries.
            case "ISTJ":
                list.add("（1）感觉 （2）思维 （3）情感 （4）直觉 ");
                break;
            case "ISTP":
                list.add("（1）思维 （2）感觉 （3）直觉 （4）情感");
                break;
            case "ISFJ":
                list.add("（1）感觉 （2）情感 （3）思维 （4）直觉");
                break;
            case "ISFP":
                list.add("（1）情感 （2）感觉 （3）直觉 （4）思维  ");
                break;
            case "ESTJ":
                list.add("（1）思维 （2）感觉 （3）直觉 （4）情感 ");
                break;
            case "ESTP":
                list.add("（1）感觉 （2）思维 （3）情感 （4）直觉 ");
                break;
            case "ESFJ":
                list.add("（1）情感 （2）感觉 （3）直觉 （4）思维");
                break;
            case "ESFP":
                list.add("（1）感觉 （2）情感 （3）思维 （4）直觉 ");
                break;
            case "INTJ":
                list.add("（1）直觉 （2）思维 （3）情感 （4）感觉");
                break;
            case "INTP":
                list.add("（1）思维 （2）直觉 （3）感觉 （4）情感 ");
                break;
            case "INFJ":
                list.add("（1）直觉 （2）情感 （3）思考 （4）感觉 ");
                break;
            case "INFP":
                list.add("（1）情感 （2）直觉 （3）感觉 （4）思考 ");
                break;
            case "ENTJ":
                list.add("（1）思维 （2）直觉 （3）感觉 （4）情感");
                break;
            case "ENTP":
                list.add("（1）直觉 （2）思维 （3）情感 （4）感觉 ");
                break;
            case "ENFJ":
                list.add("（1）情感 （2）直觉 （3）感觉 （4）思维");
                break;
            case "ENFP":
                list.add("（1）直觉 （2）情感 （3）思维 （4）感觉");
                break;
            // Unknown codes give an empty list, so callers should check the size before reading
            // index 0.
            default:
                break;
        }
        return list;
    }


}
