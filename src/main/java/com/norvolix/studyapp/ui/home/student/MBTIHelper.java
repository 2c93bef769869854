package com.norvolix.studyapp.ui.home.student;

import android.text.TextUtils;

import com.norvolix.studyapp.ui.home.bean.MbtiDes;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the texts shown for a personality-type test result.
 */
public class MBTIHelper {
    /**
     * The order of these titles sets the order of the list from getDesList, and each title must
     * match a case label in getResult exactly, or that section comes back empty.
     */
    public static String[] describtions = new String[]{"解析说明","性格类型解析","对组织的贡献","领导模式","学习模式","倾向性顺序","解决问题模式","工作环境倾向性","潜在的缺点","发展建议"};

    /**
     * Returns a new list on every call, with every entry starting as false, so callers can change
     * it freely.
     */
    public static List<MbtiDes> getDesList(){
        List<MbtiDes> mbtiDes=new ArrayList<>();

        for (int i=0;i<describtions.length;i++){
            MbtiDes mbtiDes1=new MbtiDes(describtions[i],false);
            mbtiDes.add(mbtiDes1);
        }
        return mbtiDes;
    }

    /**
     * Switching on a String throws NullPointerException when title is null. A title not listed
     * below gives an empty list. The overview title gives a one-element list; the others use
     * whatever list the letter lookup returns.
     */
    public static List<String> getResult(String result, String title) {
        List<String> res = new ArrayList<>();
        switch (title) {
            case "解析说明":
                res.add(MBTIHelper.getExplain(result));
                break;
            case "性格类型解析":
                res = MBTIHelper.GetCharacterAnalysisByLetter(result);
                break;
            case "对组织的贡献":
                res = MBTIHelper.GetOrganizationalContributionByLetter(result);
                break;
            case "领导模式":
                res = MBTIHelper.GetLeaderModelByLetter(result);
                break;
            case "学习模式":
                res = MBTIHelper.GetLearningModelByLetter(result);
                break;
            case "倾向性顺序":
                res = MBTIHelper.GetTendentiousOrderByLetter(result);
                break;
            case "解决问题模式":
                res = MBTIHelper.GetSolveProblemByLetter(result);
                break;
            case "工作环境倾向性":
                res = MBTIHelper.GetWorkConditionByLetter(result);
                break;
            case "潜在的缺点":
                res = MBTIHelper.GetHiddenDefectByLetter(result);
                break;
            case"发展建议":
                res=MBTIHelper.GetDevelopmentSuggestionsByLetter(result);
                break;
        }
        return res;
    }

    /**
     * The full code is put into the text as given, and getExplains then adds one sentence per
     * letter.
     */
    public static String getExplain(String result) {

        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append("通过本次职业性格测评，您的职业性格类型为"+result+"型，即：");
        stringBuffer.append(getExplains(result)+"\n");
       stringBuffer.append("您可以在今后的学习和实践中寻找到自己的优势，进一步的塑造和发挥自己的竞争力。请仔细阅读以下内容，我们将为您详细介绍各维度测评的情况。");
        return stringBuffer.toString();
    }

    /**
     * The dimensions are put right after the code, so "INTJ" reads "INTJ（内向+直觉+思考+判断） 型".
     */
    public static String getEvaluationSum(String name,String result,int testTime){
        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append(name+"同学："+"您好！"+"感谢您参加本次的职业性格测评，本次测评主要针对您对世界的相互作用方式、获取信息的主要方式 、决策方式、做事方式共4个模块进行了专门的评估，合计用时"+testTime+" 分钟， 测评结果显示，您的职业性格属于"+result+GetDimensions(result)+" 型， 为了便于您全面了解您的非智力因素各项维度测评结果，我们将向您展示各维度详细的测评内容。");
        return stringBuffer.toString();

    }

    /**
     * Null or empty input gives "", which leaves no empty brackets in the summary. Each character
     * is looked up on its own, with "+" only between letters, so "ES" gives "（外向+感觉）".
     */
    public static String GetDimensions(String result) {
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append("（");
        // An unknown letter maps to "" but still gets its separator, so "EX" gives "（外向+）".
        for (int i=0;i<result.length();i++) {
            stringBuffer.append(GetDimensionByLetter(result.substring(i,i+1)));
            if (i<result.length()-1){
                stringBuffer.append("+");
            }
        }
        stringBuffer.append("）");
        return stringBuffer.toString();

    }

    public static String getExplains(String result) {
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        // The leading space separates the list from "即：" in getExplain.
        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append(" ");
        for (int i=0;i<result.length();i++) {
            stringBuffer.append(GetExplainByLetter(result.substring(i,i+1)));
            // Letters are joined with "；" and the last one ends with "。", so a two-letter code
            // gives " A；B。".
            if (i<result.length()-1){
                stringBuffer.append("；");
            }else {
                stringBuffer.append("。");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Matching is case-sensitive: lowercase letters return "".
     */
    public static String GetDimensionByLetter(String letter) {
        switch (letter) {
            case "E":
                return "外向";
            case "I":
                return "内向";
            case "S":
                return "感觉";
            case "N":
                return "直觉";
            case "T":
                return "思考";
            case "F":
                return "情感";
            case "J":
                return "判断";
            case "P":
                return "知觉";
            default:
                return "";
        }
    }

    public static String GetExplainByLetter(String letter) {
        switch (letter) {
            case "E":
                return "您对世界的相互作用的方式上，更加关注自己如何影响外部环境：将心理能量和注意力聚集于外部世界和与他人的交往上";
            case "I":
                return "您对世界的相互作用的方式上，更加关注外部环境的变化对自己的影响：将心理能量和注意力聚集于内部世界，注重自己的内心体验";
            case "S":
                return "在获取信息的主要方式上更加关注由感觉器官获取的具体信息：看到的、听到的、闻到的、尝到的、触摸到的事物";
            case "N":
                return "在获取信息的主要方式上更加关注事物的整体和发展变化趋势：灵感、预测、暗示，重视推理";
            case "T":
                return "在决策的方式上；更加重视事物之间的逻辑关系，喜欢通过客观分析作决定评价";
            case "F":
                return "在决策的方式上；更加以自己和他人的感受为重，将价值观作为判定标准";
            case "J":
                return "在做事方式上，喜欢做计划和决定，愿意进行管理和控制，希望生活井然有序";
            case "P":
                return "在做事方式上，灵活、试图去理解、适应环境、倾向于留有余地，喜欢宽松自由的生活方式";
            default:
                return "";
        }
    }

    /**
     * Takes the whole four-letter code, not a single letter. Any other string, including
     * lowercase, returns "".
     */
    public static String GetCharacterTypeByLetter(String letter) {
        switch (letter) {
            case "ESTJ":
                return "大男人型";
            case "ESTP":
                return "挑战型";
            case "ESFJ":
                return "主人型";
            case "ESFP":
                return "表演型";
            case "ENTJ":
                return "将军型";
            case "ENTP":
                return "发明家";
            case "ENFJ":
                return "教育家";
            case "ENFP":
                return "记者型";
            case "ISTJ":
                return "公务型";
            case "ISTP":
                return "冒险家";
            case "ISFJ":
                return "照顾型";
            case "ISFP":
                return "艺术家";
            case "INTJ":
                return "专家型";
            case "INTP":
                return "学者型";
            case "INFJ":
                return "作家型";
            case "INFP":
                return "哲学家";
            default:
                return "";
        }
    }

    public static String GetExpressionByLetter(String letter) {
        switch (letter) {
            case "ESTJ":
                return "";
            case "ESTP":
                return "";
            case "ESFJ":
                return "";
            case "ESFP":
                return "";
            case "ENTJ":
                return "坦诚、果断，有天生的领导能力。能很快看到公司/组织程序和政策中的不合理性和低效能性，发展并实施有效和全面的系统来解决问题。善于做长期的计划和目标的设定。通常见多识广，博览群书，喜欢拓广自己的知识面 并将此分享给他人。在陈述自己的想法时非常强而有力。";
            case "ENTP":
                return "";
            case "ENFJ":
                return "";
            case "ENFP":
                return "";
            case "ISTJ":
                return "";
            case "ISTP":
                return "";
            case "ISFJ":
                return "沉静，友善，有责任感和谨慎。能坚定不移地承担责任。做事贯彻始终、不辞劳苦和准确无误。忠诚，替人着想，细心；往往记着他所重视的人的种种微小事情，关心别人的感受。努力创造一个有秩序、和谐的工作和家居 环境。";
            case "ISFP":
                return "";
            case "INTJ":
                return "在实现自己的想法和达成自己的目标时有创新的想法和非凡的动力。能很快洞察到外界事物间的规律并形成长期的远景计划。一旦决定做一件事就会开始规划并直到完成为止。多疑、独立，对于自己和他人能力和表现的要 求都非常高。";
            case "INTP":
                return "";
            case "INFJ":
                return "";
            case "INFP":
                return "理想主义者，忠于自己的价值观及自己所重视的人。外在的生活与内在的价值观配合，有好奇心，很快看到事情的可能与否，能够加速对理念的实践。试图了解别人、协助别人发展潜能。适应力强，有弹性；如果和他们的 价值观没有抵触，往往能包容他人。";
            default:
                return "";
        }
    }

}
