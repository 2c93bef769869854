/*
 * Turns a four-letter personality code such as INTJ into the Chinese texts of a test report.
 * getDesList turns the ten section titles in describtions into MbtiDes entries. getResult takes a
 * code and one of those titles and passes the code to the matching section lookup, so the array
 * and the switch in getResult must list the same titles. getExplain and getEvaluationSum build
 * prose by walking the code one letter at a time through GetExplainByLetter and
 * GetDimensionByLetter. Each lookup builds a fresh result on every call, and the only shared value
 * is the public describtions array.
 */
package com.norvolix.studyapp.ui.home.student;

import android.text.TextUtils;

import com.norvolix.studyapp.ui.home.bean.MbtiDes;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the texts shown for a personality-type test result.
 *
 * Static lookups that map a four-letter MBTI personality type to a text
 * description: one for the matching domain and one for the matching job list.
 *
 * Static lookup of display strings keyed by the sixteen four-letter type codes. It holds no state,
 * so calls never affect one another.
 *
 * Static lookup from a four-letter MBTI code to its list of hidden defects; it holds no state, so
 * calls are independent.
 *
 * Maps a four-letter type code to fixed text lists. It holds no state, so both methods can be
 * called from any thread.
 *
 * Maps each of the sixteen four-letter type codes to two learning style descriptions.
 *
 * Stateless lookup table keyed by the sixteen four-letter type codes, used through its static
 * method.
 *
 * Stateless lookup of fixed text lists keyed by a four-letter personality code. All content lives
 * in code, so changing an entry means editing the matching case below.
 *
 * Stateless holder for fixed MBTI description text. Nothing is cached or shared between calls.
 */
public class MBTIHelper {
    /**
     * Section titles in display order. getDesList copies them into MbtiDes entries, and getResult
     * switches on the same literal texts. Renaming or adding an entry here therefore needs a
     * matching case in getResult, or that section returns an empty list. The array is public and
     * not final, so any code can replace it or its elements, and that changes what the next
     * getDesList call returns.
     */
    public static String[] describtions = new String[]{"解析说明","性格类型解析","对组织的贡献","领导模式","学习模式","倾向性顺序","解决问题模式","工作环境倾向性","潜在的缺点","发展建议"};

    /**
     * Builds one MbtiDes per title, in array order, each created with false as its second
     * argument. A new list and new entries are made on every call, so a caller changing an entry
     * does not affect later calls. With an empty array the result is an empty list.
     */
    public static List<MbtiDes> getDesList(){
        List<MbtiDes> mbtiDes=new ArrayList<>();

        // Loop order gives list order, so entry i carries describtions[i]. getResult later needs
        // that exact title text back to pick a section.
        for (int i=0;i<describtions.length;i++){
            MbtiDes mbtiDes1=new MbtiDes(describtions[i],false);
            mbtiDes.add(mbtiDes1);
        }
        return mbtiDes;
    }

    /**
     * Hands a type code (result) to the section lookup named by title. The title must equal one of
     * the describtions texts exactly, including every character; any other title matches no case
     * and the initial empty list is returned. A null title makes the String switch throw
     * NullPointerException. A null code throws the same way in every branch except the explanation
     * branch, which passes it to getExplain instead of switching on it.
     */
    public static List<String> getResult(String result, String title) {
        // Starts empty. Only the explanation case adds to this list; the other cases replace it
        // with the list their lookup returns, so the caller gets that lookup's own freshly built
        // list object.
        List<String> res = new ArrayList<>();
        switch (title) {
            // The explanation section is a single paragraph, so it becomes a one-element list. For
            // INTJ the paragraph is the intro sentence naming INTJ, the I, N, T and J
            // explanations, a newline and the closing sentence.
            case "解析说明":
                res.add(MBTIHelper.getExplain(result));
                break;
            // Every other case returns its lookup's list unchanged. For a known code that is one
            // string for the type analysis and for the preference order, two for learning and for
            // problem solving, four for defects and for suggestions, five for organizational
            // contribution and for leadership, and seven for work environment.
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
        // Reached by every branch. For an unmatched title, res is still the empty list created at
        // the start, never null.
        return res;
    }

    /**
     * Builds the explanation paragraph in three parts: an intro sentence naming the code, the
     * per-letter explanations from getExplains followed by a newline, and a fixed closing
     * sentence. For INTJ the middle part is a space, then the I, N, T and J texts joined by
     * full-width semicolons, then a final full-width full stop.
     */
    public static String getExplain(String result) {

        StringBuffer stringBuffer=new StringBuffer();
        // The code is inserted exactly as given. If it is empty, nothing appears between the
        // surrounding words, and getExplains also contributes nothing, so only the intro, the
        // newline and the closing sentence remain.
        stringBuffer.append("通过本次职业性格测评，您的职业性格类型为"+result+"型，即：");
        // getExplains returns an empty string for an empty or null code. The newline is appended
        // either way, so the closing sentence always starts on its own line.
        stringBuffer.append(getExplains(result)+"\n");
       stringBuffer.append("您可以在今后的学习和实践中寻找到自己的优势，进一步的塑造和发挥自己的竞争力。请仔细阅读以下内容，我们将为您详细介绍各维度测评的情况。");
        return stringBuffer.toString();
    }

    /**
     * Builds the greeting summary for one test taker. name and testTime are inserted as given;
     * testTime is written as a decimal integer before the minutes wording, so zero or negative
     * values appear unchanged. The code is followed directly by its bracketed dimension list from
     * GetDimensions, so for ESTJ that part reads ESTJ（外向+感觉+思考+判断） 型.
     */
    public static String getEvaluationSum(String name,String result,int testTime){
        StringBuffer stringBuffer=new StringBuffer();
        // The four evaluated modules are fixed wording in the text, not derived from the code.
        // When result is empty, GetDimensions contributes nothing, so the raw code slot and the 型
        // suffix are all that remain of the type part.
        stringBuffer.append(name+"同学："+"您好！"+"感谢您参加本次的职业性格测评，本次测评主要针对您对世界的相互作用方式、获取信息的主要方式 、决策方式、做事方式共4个模块进行了专门的评估，合计用时"+testTime+" 分钟， 测评结果显示，您的职业性格属于"+result+GetDimensions(result)+" 型， 为了便于您全面了解您的非智力因素各项维度测评结果，我们将向您展示各维度详细的测评内容。");
        return stringBuffer.toString();

    }

    /**
     * Expands a code into its dimension names, one per character, inside full-width brackets and
     * joined by plus signs; ENFP gives （外向+直觉+情感+知觉）. Any string length is accepted. A character
     * that GetDimensionByLetter does not know adds no name but still gets its separator, so EX
     * gives （外向+）.
     */
    public static String GetDimensions(String result) {
        // An empty or null code returns an empty string rather than an empty pair of brackets, so
        // callers can concatenate the result without checking it.
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append("（");
        // Walks the code one char at a time by index, so the number of name slots equals
        // result.length(). A string longer or shorter than four letters is not rejected.
        for (int i=0;i<result.length();i++) {
            // substring(i, i+1) yields a one-character String, which is what the String switch in
            // GetDimensionByLetter compares against. Lowercase letters match no case and add
            // nothing.
            stringBuffer.append(GetDimensionByLetter(result.substring(i,i+1)));
            // The plus sign goes only between names. For a four-letter code it is appended after
            // indices 0, 1 and 2 but not after index 3.
            if (i<result.length()-1){
                stringBuffer.append("+");
            }
        }
        // The closing bracket is added even when every letter was unknown, so XY gives （+） rather
        // than an empty string.
        stringBuffer.append("）");
        return stringBuffer.toString();

    }

    /**
     * Joins the per-letter explanation texts for a code. The output starts with a space, separates
     * the texts with full-width semicolons and ends with a full-width full stop after the last
     * one, so a four-letter code yields three semicolons and one full stop. Empty or null input
     * returns an empty string.
     */
    public static String getExplains(String result) {
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        StringBuffer stringBuffer=new StringBuffer();
        // The leading space separates the joined texts from the wording that getExplain writes
        // just before them.
        stringBuffer.append(" ");
        for (int i=0;i<result.length();i++) {
            stringBuffer.append(GetExplainByLetter(result.substring(i,i+1)));
            // Every position except the last gets a semicolon, and the last gets the full stop. A
            // one-letter code such as E gives a space, the E text and a full stop.
            if (i<result.length()-1){
                stringBuffer.append("；");
            }else {
                stringBuffer.append("。");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Maps one uppercase letter to its dimension name. Matching is exact and case-sensitive, and
     * any other string returns an empty string. A null letter would make the switch throw
     * NullPointerException, but GetDimensions never passes one because it checks for null first.
     */
    public static String GetDimensionByLetter(String letter) {
        // A String switch compares with equals, so the input must be exactly one of the uppercase
        // characters E, I, S, N, T, F, J or P.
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
            // This fallback means no non-null input makes the method fail. GetDimensions relies on
            // it to skip unknown characters instead of stopping.
            default:
                return "";
        }
    }

    /**
     * Uses the same letter set and empty-string fallback as GetDimensionByLetter, but returns a
     * longer fragment per letter. The fragments carry no end punctuation of their own; getExplains
     * adds the semicolons and the final full stop. Opposite letters of one pair, such as E and I,
     * begin with the same dimension wording.
     */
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
     * Maps a whole four-letter code to a short type label. Each of the sixteen combinations of
     * E/I, S/N, T/F and J/P has a case. Any other string, including a lowercase or partial code,
     * returns an empty string.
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
            // Fallback for anything outside the sixteen uppercase codes.
            default:
                return "";
        }
    }

    /**
     * Returns a descriptive paragraph for a four-letter code. Only ENTJ, ISFJ, INTJ and INFP map
     * to text. Every other listed code and every unknown string returns an empty string, so an
     * empty result does not tell a valid code from an invalid one.
     */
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

	/**
	 * Returns the field-of-work text for a code. ENTJ, INTJ, INFP and ISFJ map to lists of fields
	 * separated by the enumeration comma; the other listed codes map to short type labels. There
	 * is no default case, so unmatched codes continue to the return below.
	 */
	public static String GetDomainByLetter(String letter) {
		switch(letter) {
		case "INFJ":
			return	"作家型";
		case "ESFJ":
			return "主人型";
		case "ESTJ":
			return	"大男人型";
		case "ESFP":
			return "表演型";
		case "ESTP":
			return "挑战型";
		case "INTJ":
			return "科研、科技应用、技术咨询、管理咨询、金融、投资领域、创造性行业";
		case "INTP":
			return "学者型";
		case "INFP":
			return "创作性、艺术类 教育、研究、咨询类等";
		case "ENFP":
			return "记者型";
		case "ENTJ":
			return "工商业、政界、金融和投资领域、管理咨询、培训、专业性领域";
		case "ENFJ":
			return "教育家";
		case "ENTP":
			return "发明家";
		case "ISTP":
			return "冒险家";
		case "ISFJ":
			return "领域特征不明显，较相关的如：医护领域、消费类商业、服务业领域";
		case "ISFP":
			return "艺术家";
		case "ISTJ":
			return "公务型";
		}
	
		// Reached only when no case matched, so any string outside the sixteen codes gives an
		// empty string rather than null. A null letter throws from the switch before reaching this
		// line.
		return "";
	}
	
	/**
	 * Follows the same pattern as GetDomainByLetter. ENTJ, INTJ, INFP and ISFJ map to job titles
	 * separated by the enumeration comma, and the other listed codes map to short type labels.
	 * Several of these literals end with a space, which is part of the returned text.
	 */
	public static String GetJobByLetter(String letter) {
		switch(letter) {
		case "ESFJ":
			return "主人型";
		case "ESTJ":
			return "大男人型";
		case "ESFP":
			return "表演型";
		case "ESTP":
			return "挑战型";
		case "INTJ":
			return "首席财政执行官、知识产权律师 、设计工程师 、精神分析师 、心脏病专家 、媒体策划 、网络管理员 、建筑师、管理顾问、经济学者、国际银行业务职员、金融规划师、综合网络专业人员、各类科学家、研究所研究人员、系统分析员、计算机程序师、研究开发部经理、各类技术顾问、技术专家、投资专家、法律顾问、医学专家、经济学家、投资银行研究员、证券投资和金融分析员、投资银行家、财务计划人、企业并购专家、各类发明家、建筑师、社论作家、艺术家 ";
		case "INTP":
			return "学者型";
		case "INFP":
			return "心理学家、心理辅导和咨询人员、人力资源管理、翻译、大学教师（人文学科）、社会工作者、图书管理员、服装设计师、编辑、网站设计师、团队建设顾问、艺术指导、记者、口笔译人员、娱乐业人士、建筑师、社科类研究人员、教育顾问、各类艺术家、插图画家、诗人、小说家 ";
		case "ENFP":
			return "记者型";
		case "ENTJ":
			return "各类企业的高级主管、总经理、企业主、社会团体负责人、政治家、投资银行家、风险投资家、股票经纪人、公司财务经理、财务顾问、经济学家、企业管理顾问、企业战略顾问、项目顾问、专项培训师、律师、法官、知识产权专家、大学教师、科技专家、房产开发商 、教育咨询顾问、投资顾问 、（人事、销售、营销）经理、技术培训人员、（后勤、电脑信息服务和组织重建）顾问、国际销售经理、特许经营业主、程序设计员、环保工程师 ";
		case "ENFJ":
			return "教育家";
		case "ENTP":
			return "发明家";
		case "ISTP":
			return "冒险家";
		case "ISFJ":
			return "内科医生、营养师、图书/档案管理员、室内装潢设计师、顾客服务代表、记账员、特殊教育教师 、酒店管理、人事管理人员、 电脑操作员、信贷顾问、零售业主、房地产代理或经纪人、艺术人员、 商品规划师、语言病理学者、审计师、会计、 财务经理、办公室行政管理、后勤和供应管理、中层经理、公务（法律、税务）执行人员、银行信贷员、成本估价师、保险精算师、税务经纪人、税务检查员、机械、电气工程师、计算机程序员、数据库管理员、地质、气象学家、法律研究者、 律师、外科医生、药剂师、实验室技术人员、牙科医生、医学研究员";
		case "ISFP":
			return "艺术家";
		case "ISTJ":
			return "公务型";
		case "INFJ":
			return "作家型";
			}
		
		// Fallback for any code without a case, so the result is never null for non-null input.
		return "";
	}

    /**
     * Maps a four-letter personality type code to its problem-solving descriptions.
     * Unknown codes yield an empty list.
     */
    public static List<String> GetSolveProblemByLetter(String input) {
        // A new list is built per call, and each known code returns as soon as its two entries are
        // added. Both texts also appear, in the same order, at positions 14 and 15 of
        // GetDescribeByLetter's list for that code, so an edit here needs the same edit there.
        List<String> list = new ArrayList<>();
        // E,I: 0
        // S,N: 1
        // T,F: 2
        // J,P: 3
        switch (input) {
            // Labels must match the input exactly, so it must be uppercase with no surrounding
            // spaces. For example, intj or INTJ with a trailing space skips every case and ends at
            // the final return with the empty list.
            case "INTJ":
                list.add("喜欢以其内在的认识制定战略、系统和结构，然后客观地做出决定");
                list.add("为获得最佳结果，会接纳他人和那些使自己的认识更加接近现实的细节资料");
                return list;
            case "INTP":
                list.add("在寻求各种可能的选择时，喜欢以自身内部的逻辑建构问题和解决问题");
                list.add("为获取最佳结果，需要同时关注现实状况和他人的需求");
                return list;
            case "INFJ":
                list.add("喜欢识别自己内在观点的可能性，尤其是与人和社会准则有关的问题");
                list.add("为成功实现目标，对定向未来的远见卓识的客观性和现实的细枝末节的问题同样重视");
                return list;
            case "INFP":
                list.add("思考真正对他人和自己重要的问题，找出具有创造性的可能性");
                list.add("为获得最佳结果，注意搜集事实资料以客观地做出决策");
                return list;
            case "ISTJ":
                list.add("喜欢完全依据事实在逻辑框架里进行分析");
                list.add("为获得理想结果，需考虑对人们的影响，然后寻找更多的可能性和其它含义");
                return list;
            case "ISTP":
                list.add("喜欢依据具体事实以自身具有的内部逻辑构建问题和解决问题");
                list.add("为获得理想结果，需要考虑其它可能性和对人们的影响");
                return list;
            case "ISFJ":
                list.add("喜欢完全依据事实，尤其是当应用于人和准则方面时");
                list.add("为获得理想结果，需退一步思考问题的逻辑，然后寻找更多的可能性和其它含义");
                return list;
            case "ISFP":
                list.add("喜欢从实用的角度考虑对自己和他人真正重要的事物");
                list.add("为获得理想结果，需考虑其他人际关系和其它可能性，然后更客观地决定事情");
                return list;
            case "ENTP":
                list.add("喜欢探索未来的前景和发展模式，理智地分析每一个正向和反向的结果");
                list.add("为获得最理想结果，关注人们的需要和相关的事实和细节");
                return list;
            case "ENTJ":
                list.add("根据内在的理解进行逻辑分析从而控制局面");
                list.add("为获得理想结果，对事实资料进行现实性决策，同时考虑决策对人们和自己的影响");
                return list;
            case "ENFP":
                list.add("喜欢根据自己的价值观和准则探索创造性发展的各种可能性和前景");
                list.add("为获得最佳结果，冷静理智分析，考虑相关的事实资料和各种细节");
                return list;
            case "ENFJ":
                list.add("先判断发展计划是否考虑能取得的绩效和对人们的影响");
                list.add("为获得最佳结果注意更多事实资料，然后进行理智、冷静地分析");
                return list;
            case "ESTP":
                list.add("喜欢现实、具体地评估环境，然后用逻辑分析以后采取的步骤");
                list.add("为获得理想结果，会考虑对人们的影响，寻找其它可选择的可能性");
                return list;
            case "ESTJ":
                list.add("喜欢根据相关的事实和细节进行逻辑分析，从而控制情境 ");
                list.add("为达到理想结果，会考虑更广阔的前景以及对人们和自己的影响");
                return list;
            case "ESFP":
                list.add("喜欢对情境进行现实和具体的评估，尤其是对于人更是如此");
                list.add("为获得最佳结果，需增强客观性，从长远的眼光看待不同事物");
                return list;
            case "ESFJ":
                list.add("喜欢考虑准则以及对人们的影响，也关注相关的事实和有用的细节");
                list.add("为获取理想结果，需识别其它人际关系，然后理智、冷静地分析");
                return list;
        }
        // Reached only for unmatched codes, since every case returns from inside the switch.
        return list;
    }

    // Maps an MBTI type code to its suitable work conditions; unknown codes give an empty list.
    public static List<String> GetWorkConditionByLetter(String letter) {
        // Each of the sixteen codes adds exactly seven entries in a fixed order. The same seven
        // texts appear at positions 16 to 22 of GetDescribeByLetter's list for that code, so the
        // two must be edited together.
        List<String> workConditions = new ArrayList<>();
        // A null letter throws NullPointerException here, before the default case can run.
        switch (letter) {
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
                // The trailing space is part of the returned text, so comparing a string against
                // this entry must include it.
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
            // Any non-null code that matched no case lands here and keeps the empty list.
            default:
                break;
        }

        // getResult passes this same list object on to its own caller.
        return workConditions;
    }

	/**
	 * 根据mbti思维类型的四个英文字母返回它的隐藏缺陷
	 */
	public static List<String> GetHiddenDefectByLetter(String mbtiType) {
		// Each of the sixteen codes adds four entries, and the same texts appear at positions 23
		// to 26 of GetDescribeByLetter's list for that code. Because a new list is built per call,
		// a caller may add or remove entries without affecting later calls.
		List<String> result = new ArrayList<String>();
		// Matching is exact and case-sensitive. A null mbtiType throws NullPointerException from
		// the String switch.
		switch (mbtiType) {
			case "ENFJ":
				result.add("可能会理想化他人，因而遭受他人表面忠诚的蒙蔽");
				result.add("可能回避有冲突的问题");
				result.add("因重视人际关系而忽视任务");
				result.add("过度自我批评");
				break;
			case "ENFP":
				result.add("在没完成已经提出的计划之前又转移到新的想法和计划上");
				result.add("忽视相关的细节和事实资料");
				result.add("过分扩展，尝试做的事情太多");
				result.add("因寻求可能的最佳结果而拖延工作");
				break;
			case "ENTJ":
				result.add("关注任务而忽视人们的需要和对组织的贡献");
				result.add("忽略现实的考虑和对现实局限性的认识 ");
				result.add("决策太迅速，表现得缺乏耐心，盛气凌人");
				result.add("忽视和抑制自己和他人的情感");
				break;
			case "ENTP":
				result.add("过多依赖模型而忘记现实状况");
				result.add("因竞争心而不会赞赏他人的付出");
				result.add("因过分扩展自己而筋疲力尽");
				result.add("可能抵制正规的程序和准则");
				break;
			case "ESFJ":
				result.add("避免和回避冲突");
				result.add("因致力于令他人满意而忽略自己");
				result.add("提供自己认为是对组织和对他人最好的建议");
				result.add("不经常有时间客观地反思过去、展想未来 ");
				break;
			case "ESFP":
				result.add("为保持和谐，过度强调主观性论据");
				result.add("行动前不太考虑眼前的事实");
				result.add("可能花太多的时间在社会关系上而忽视任务本身");
				result.add("常常有始无终");
				break;
			case "ESTJ":
				result.add("决策太迅速，也给他人施以同样的压力");
				result.add("不能察觉变革的需要，因为相信一切都在正常运作");
				result.add("在完成任务过程中，忽视人际间的小细节");
				result.add("长期忽视自己的感受和准则，可能会被自己的情感击跨");
				break;
			case "ESTP":
				result.add("当快速行为时，显得苛求、强硬、感觉迟钝");
				result.add("过分集中于即时行为，从而失去行为的更广阔、深远的意义");
				result.add("转移到下一个待解决的问题而不能坚持到底解决目前的问题");
				result.add("会被工作以外的活动吸引，如体育运动和其它娱乐活动");
				break;
			case "INFJ":
				result.add("发现自己的远见被忽视和低估");
				result.add("面对批评不太坦率");
				result.add("因不太愿强迫别人而过度保守");
				result.add("仅从单一维度考虑他们认为对将来最有益的事");
				break;
			case "INFP":
				result.add("因完美倾向而延误完成任务");
				result.add("一次行为想令太多人满意");
				result.add("没有调整理想适合客观现实");
				result.add("思考多于行动");
				break;
			case "INTJ":
				result.add("可能显得强硬，他人不敢接近");
				result.add("长时间不告诉他人自己的想法，因为认为他人也和自己一样认同自己的想法 ");
				result.add("可能很难实际操作理想化的想法");
				result.add("过度关注任务而忽视他人的贡献");
				break;
			case "INTP":
				result.add("过于抽象，因而坚持下去不太符合现实需要");
				result.add("过于理性化，解释起来太理论化");
				result.add("过多注意团队中一些小的不一致的地方");
				result.add("可能以批评式分析的方式对待人们，行动不考虑个体感受");
				break;
			case "ISFJ":
				result.add("过于谨慎小心，尤其是对待未来发展");
				result.add("向他人表明自己观点时，显得意志不太坚定");
				result.add("因安静、忘却自我的特性而低估自己");
				result.add("过度依赖自己的经验，不能根据环境和其它需要灵活调整");
				break;
			case "ISFP":
				result.add("可能太信任他人，不愿持怀疑态度");
				result.add("为避免冲突而不批评他人");
				result.add("只关注眼前的损失");
				result.add("过度自我批评，容易受伤害");
				break;
			case "ISTJ":
				result.add("因受惠于日常工作而忽视具有长远意义的目标");
				result.add("可能忽视人际交往的细节");
				result.add("工作方法刻板、不灵活，对变革较少开放态度");
				result.add("期望他人和自己一样，同样注意细节和服从管理程序");
				break;
			case "ISTP":
				result.add("只关注对自身重要的事而对其它事漠不关心");
				result.add("在先前的努力获得成果前，缺少坚持性");
				result.add("努力不足，过度注重有利性而走捷径");
				result.add("犹豫不决，欠缺兴趣、活力、坚持性");
				break;
			default:
				break;
		}
		// Empty for any code without a case, never null.
		return result;
	}

	/**
     * 获取发展建议列表
     * */
    public  static List<String> GetDevelopmentSuggestionsByLetter(String letterType) {
        // Builds a fresh list per call. Each of the sixteen codes adds four suggestions, and the
        // same texts appear at positions 27 to 30 of GetDescribeByLetter's list for that code. Any
        // other string leaves the list empty.
        List<String> list = new ArrayList<>();
        // A null letterType throws from this switch. The explicit default handles every other
        // unmatched string.
        switch (letterType) {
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
            default:
                break;
        }
        // Empty for unknown codes and four entries otherwise, never null.
        return list;
    }


    /**
     * 获取倾向顺序列表
     * */
    public  static List<String> GetTendentiousOrderByLetter(String letterType) {
        // Each known code adds exactly one string that orders four functions from (1) to (4). It
        // differs from the matching entry at position 13 of GetDescribeByLetter only in its
        // separators: spaces here, full-width commas there. The two therefore cannot be compared
        // as equal strings, though trailing spaces match between them.
        List<String> list = new ArrayList<>();
        switch (letterType) {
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
            default:
                break;
        }
        // Always a list, either empty or with one element. getResult returns it as the
        // preference-order section.
        return list;
    }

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
        // Each known case returns at once with two entries. The same texts appear at positions 11
        // and 12 of GetDescribeByLetter's list for that code.
        List<String> result = new ArrayList<>();
        switch (mbti) {
            case "ENFJ":
                result.add("在相互交流和合作中学习重要的内容 ");
                result.add("有良好结构的学习材料，在学习中能获得更多鼓励");
                // Each case returns directly, so no break is needed and no case can fall through
                // into the next code.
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

            // Unmatched codes return the still-empty list. A null mbti throws from the switch
            // before this point.
            default:
                return result;
        }
    }

    // Returns the leadership style notes for a given MBTI type code; unknown codes give an empty list.
    public static List<String> GetLeaderModelByLetter(String type) {
        // Each of the sixteen codes adds five entries, the same texts found at positions 6 to 10
        // of GetDescribeByLetter's list for that code. Several literals end with a space that is
        // kept in the returned text.
        List<String> list = new ArrayList<>();
        // There is no default case, so unmatched codes skip to the return below. A null type
        // throws NullPointerException from the switch.
        switch (type) {
            case "ESTJ":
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
        // Returns the empty list when no case matched.
        return list;
    }

    /**
     * 根据MBTI分型提供组织贡献
     * @param personality 分型字母
     * @return 组织贡献
     */
    public static List<String> GetOrganizationalContributionByLetter(String personality){
        // Each of the sixteen codes adds five entries, matching positions 1 to 5 of
        // GetDescribeByLetter's list for that code. An unmatched code leaves this fresh list
        // empty.
        List<String> organizationalContribution = new ArrayList<>();
        // Requires an exact uppercase match. A null personality throws from the String switch
        // rather than returning an empty list.
        switch (personality){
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
            default:break;
        }

        // Five entries for a known code, empty otherwise, never null.
        return organizationalContribution;
    }

    //根据性格代码，获取相关数据的字符串列表
    public static List<String> GetCharacterAnalysisByLetter(String MBTICharacter)
    {
        // Each known code yields a one-element list holding the same paragraph that opens
        // GetDescribeByLetter's list for that code. It is returned as a list so getResult can
        // return it the same way as every other section.
        List<String> result = new ArrayList<>();

        // There is no default case, so unmatched codes fall to the return with an empty list, and
        // null throws from the switch.
        switch (MBTICharacter)
        {
            case "ISTJ":
                result.add("详尽、精确、系统、勤劳，关注细节。致力于改善组织程序与过程，无论组织处在发展的顺境还是逆境，都对组织保持忠诚");
                break;
            case "ISFJ":
                result.add("仁慈、忠诚、体谅他人、善良，不怕麻烦帮助需要帮助的人。喜欢充当后盾，提供支持和鼓励");
                break;
            case "INFJ":
                result.add("相信自己的眼光，具有同情心和洞察力，温和地运用影响力。喜欢独立工作或与那些热衷于关注人们的成长与发展问题的小群体共同工作");
                break;
            case "INTJ":
                result.add("独立而极具个性化，具有专一性和果断性，相信自己的眼光，漠视众人的怀疑。喜欢独自完成复杂的工程");
                break;
            case "ISTP":
                result.add("注重实用性，尊重事实，寻求有利方法，具有现实性，只信服被论证的结果。喜欢独立工作，依靠逻辑和足智多谋解决即时出现的组织问题");
                break;
            case "ISFP":
                result.add("温和、体贴、灵活、具有开放性。富有同情心，尤其对那些需要帮助的人。喜欢在合作和充满和谐气氛的环境中工作，但常常是在完成他们自己任务的时候");
                break;
            case "INFP":
                result.add("具有开放性，是理想主义者，具有洞察力，灵活。希望自己的工作被认为是重要的。喜欢独立工作或在能发挥创造性的小团体里工作");
                break;
            case "INTP":
                result.add("讲究合理性，喜欢理论和抽象的事物，好奇心重，更喜欢构建思想，不太关注环境和人。喜欢单独工作，强调对自己的观点和方法拥有最大的自主权");
                break;
            case "ESTP":
                result.add("行为定向型，讲究实效、足智多谋、注重现实，以最有效的途径解决问题。喜欢事件即时发生，然后在复杂的情境中找到解决问题的方法");
                break;
            case "ESFP":
                result.add("友好、开朗，爱开玩笑，活泼，天性喜欢与他人相处。喜欢与其他活泼、快节奏的人一起工作，同时也会根据判断做出不同选择");
                break;
            case "ENFP":
                result.add("热情，富有洞察力和创新性，多才多艺，不知疲倦地寻求新的希望和前景。喜欢在团队中工作，致力于从事能给人们带来更好的改变的事情");
                break;
            case "ENTP":
                result.add("富于创新，具有战略眼光，多才多艺，分析型思维，具有创业能力。喜欢与他人一起从事需要非凡智慧的创始性活动");
                break;
            case "ESTJ":
                result.add("理智、善分析、果断、意志坚定，以系统化的方式组织具体事实。喜欢事先组织细节和操作程序与他人一起完成任务");
                break;
            case "ESFJ":
                result.add("乐于助人，机智，富有同情心，注重秩序，把与他人相处和谐看得很重要，喜欢组织人们和制定计划完成眼前的任务");
                break;
            case "ENFJ":
                result.add("关注人际关系，理解、宽容和赞赏他人，是良好沟通的促进者。喜欢与他人一起工作，致力于完成与人们的发展有关的各种任务");
                break;
            case "ENTJ":
                result.add("具有逻辑性、组织性、客观性、果断性。喜欢与他人一起工作，尤其从事管理工作和制定战略计划时");
                break;
        }
        // One element for a known code, none otherwise.
        return result;
    }

    // Returns the description lines for a four-letter MBTI type code; an unknown code gives an empty list.
    public static List<String> GetDescribeByLetter(String str) {
        // For one code, gathers the texts of every getResult section except the explanation, in
        // the order of the describtions array: type analysis, organizational contribution,
        // leadership, learning, preference order, problem solving, work environment, hidden
        // defects and development suggestions. The literals are written out here rather than
        // fetched from those methods. Editing a text in a section method therefore leaves this
        // list unchanged unless the same edit is made here too.
        List<String> list = new ArrayList<>();
        // Codes are matched exactly. A null str throws from the switch instead of returning an
        // empty list.
        switch (str) {
            case "ESTJ":
                // Position 0: the same paragraph GetCharacterAnalysisByLetter returns for this
                // code.
                list.add("理智、善分析、果断、意志坚定，以系统化的方式组织具体事实。喜欢事先组织细节和操作程序与他人一起完成任务");
                // Positions 1 to 5: the organizational contributions, in the order
                // GetOrganizationalContributionByLetter uses.
                list.add("事先察觉、指出、修正不足之处");
                list.add("以逻辑的、客观的方式评论规划");
                list.add("组织规划、生产、人力要素，实现组织目标");
                list.add("监督工作以确保任务正确完成");
                list.add("以逐步进行的方式坚持到底");
                // Positions 6 to 10: the leadership entries from GetLeaderModelByLetter.
                list.add("直接领导，快速管理 ");
                list.add("运用过去经验解决问题");
                list.add("直接、明确地识别问题的核心");
                list.add("决策和执行决策非常迅速 ");
                list.add("传统型领导，尊重组织内部的等级和组织获得的成就 ");
                // Positions 11 and 12: the learning entries from GetLearningModelByLetter.
                list.add("积极主动型，学习间接经验，采用结构化的学习方式");
                list.add("实际型，关注他们能运用的学习内容");
                // Position 13: the preference order, written with full-width commas where
                // GetTendentiousOrderByLetter uses spaces.
                list.add("（1）思维，（2）感觉，（3）直觉，（4）情感 ");
                // Positions 14 and 15: the problem-solving entries from GetSolveProblemByLetter.
                list.add("喜欢根据相关的事实和细节进行逻辑分析，从而控制情境 ");
                list.add("为达到理想结果，会考虑更广阔的前景以及对人们和自己的影响");
                // Positions 16 to 22: the seven work-environment entries from
                // GetWorkConditionByLetter.
                list.add("喜欢与努力工作、有坚定决心把工作做好的人共事");
                list.add("任务型定向的环境");
                list.add("有组织和组织结构的环境");
                list.add("有团队计划的环境");
                list.add("提供稳定性和预测性的环境");
                list.add("致力于绩效和生产性的环境");
                list.add("奖励完成目标的环境");
                // Positions 23 to 26: the hidden defects from GetHiddenDefectByLetter.
                list.add("决策太迅速，也给他人施以同样的压力");
                list.add("不能察觉变革的需要，因为相信一切都在正常运作");
                list.add("在完成任务过程中，忽视人际间的小细节");
                list.add("长期忽视自己的感受和准则，可能会被自己的情感击跨");
                // Positions 27 to 30: the development suggestions from
                // GetDevelopmentSuggestionsByLetter. These end the 31-entry list.
                list.add("决策之前需考虑各种因素，包括人的因素");
                list.add("需要促使自己看到他人要求变革而获得的利益");
                list.add("需做特别的努力学会赞赏别人");
                list.add("需从工作中抽点时间考虑和识别自己的情感和价值观");
                // Each case returns here with its full list of 31 entries in this layout, so a
                // caller can take any one section by these fixed positions.
                return list;
            case "ESTP":
                list.add("行为定向型，讲究实效、足智多谋、注重现实，以最有效的途径解决问题。喜欢事件即时发生，然后在复杂的情境中找到解决问题的方法");
                list.add("采用协商的方式使任务顺利完成");
                list.add("保持组织运作的活跃状态，促使变化发生");
                list.add("运用直接和现实的工作方式");
                list.add("评估风险");
                list.add("注意和记忆事实信息");
                list.add("对危机中的管理有充分准备");
                list.add("说服他人接受自己的观点");
                list.add("直率、自信的领导方式");
                list.add("按最有利的路径进行组织工作");
                list.add("重视行动和即时结果");
                list.add("主动型、间接经验型、尝试错误型的学习方式");
                list.add("实际型，注意力集中在即刻能应用的学习内容");
                list.add("（1）感觉，（2）思维，（3）情感，（4）直觉 ");
                list.add("喜欢现实、具体地评估环境，然后用逻辑分析以后采取的步骤");
                list.add("为获得理想结果，会考虑对人们的影响，寻找其它可选择的可能性");
                list.add("喜欢与活泼、结果定向型、重视直接经验的人共事");
                list.add("有规则，但承认差异性的环境");
                list.add("环境中允许有开玩笑的时间");
                list.add("能提供工作灵活性的环境");
                list.add("技术型定向的环境，有最新的设备");
                list.add("身体感到舒适的环境");
                list.add("对即刻的需求能做出反应的环境");
                list.add("当快速行为时，显得苛求、强硬、感觉迟钝");
                list.add("过分集中于即时行为，从而失去行为的更广阔、深远的意义");
                list.add("转移到下一个待解决的问题而不能坚持到底解决目前的问题");
                list.add("会被工作以外的活动吸引，如体育运动和其它娱乐活动");
                list.add("需抑制自己的任务型定向，分析他人的情绪感受");
                list.add("需在快速决定之前，事先计划，考虑更多的因素");
                list.add("需完成眼前的任务");
                list.add("需以适当的观点看待工作和娱乐 ");
                return list;
            case "ESFJ":
                list.add("乐于助人，机智，富有同情心，注重秩序，把与他人相处和谐看得很重要，喜欢组织人们和制定计划完成眼前的任务");
                list.add("服务型定向");
                list.add("密切关注组织中每个人的需要，并使他们满意");
                list.add("以及时、精确的工作方式完成任务");
                list.add("尊重规则和权威");
                list.add("有效处理日常管理任务");
                list.add("关心他人的领导方式");
                list.add("以良好的人际关系赢得合作");
                list.add("让人们活跃起来 ");
                list.add("承担繁重的工作，坚持到底");
                list.add("发扬组织的传统精神");
                list.add("系统性、参与性、个体性的学习方式，用较多时间讨论新知识");
                list.add("学习早已有实践应用的应用性材料");
                list.add("（1）情感，（2）感觉，（3）直觉，（4）思维");
                list.add("喜欢考虑准则以及对人们的影响，也关注相关的事实和有用的细节");
                list.add("为获取理想结果，需识别其它人际关系，然后理智、冷静地分析");
                list.add("喜欢与诚恳、具有合作性、乐于帮助他人的人共事");
                list.add("目标定向型的工作环境，提供有益的、合适的工作程序");
                list.add("奖励组织行为和个体工作绩效的环境");
                list.add("鼓励人际间的友谊的工作环境");
                list.add("赞赏他人和开朗的工作氛围 ");
                list.add("培养人际间关心和敏感察觉他人需要的工作环境");
                list.add("关注事实和价值观的环境");
                list.add("避免和回避冲突");
                list.add("因致力于令他人满意而忽略自己");
                list.add("提供自己认为是对组织和对他人最好的建议");
                list.add("不经常有时间客观地反思过去、展想未来 ");
                list.add("需学会注意差异性和处理冲突");
                list.add("需学会分离出自己的需要");
                list.add("需学会更客观地听取真正需要什么");
                list.add("做决策时，需考虑决策的理性、全局性的意义");
                return list;
            case "ESFP":
                list.add("友好、开朗，爱开玩笑，活泼，天性喜欢与他人相处。喜欢与其他活泼、快节奏的人一起工作，同时也会根据判断做出不同选择");
                list.add("为组织创造具有活力、热情、合作的氛围");
                list.add("为组织提供积极发展的规划");
                list.add("具有行动力，营造热情、轻松的气氛");
                list.add("协调人、信息、资源的关系");
                list.add("以接纳和尊重他人的方式与人相处，温和宽容地对待他人");
                list.add("促进善意和合作的领导方式");
                list.add("喜欢从开头管理某个工程");
                list.add("消除紧张气氛，把人们带入轻松的情境里");
                list.add("关注解决即时出现的问题 ");
                list.add("促进人际间有效的交流");
                list.add("利用充裕的时间通过讨论获取新知识 ");
                list.add("学习事实性的知识，搞清楚这些知识如何发挥作用的");
                list.add("（1）感觉，（2）情感，（3）思维，（4）直觉 ");
                list.add("喜欢对情境进行现实和具体的评估，尤其是对于人更是如此");
                list.add("为获得最佳结果，需增强客观性，从长远的眼光看待不同事物");
                list.add("喜欢与有活力的、轻松愉快、关注现实的人共事");
                list.add("活跃、行为定向的工作环境");
                list.add("培养快节奏做事的环境");
                list.add("有适应性强、喜爱自由的人的工作环境");
                list.add("强调和谐、友好、赞赏别人的环境");
                list.add("乐观的、注重交往的工作环境");
                list.add("有吸引力、丰富多彩的环境");
                list.add("为保持和谐，过度强调主观性论据");
                list.add("行动前不太考虑眼前的事实");
                list.add("可能花太多的时间在社会关系上而忽视任务本身");
                list.add("常常有始无终");
                list.add("为减少非个体性冲突，做决策时需理智分析决策的意义");
                list.add("进行管理工作前应事先制定计划");
                list.add("需平衡花费在任务和社会性交往上的时间");
                list.add("需致力于完成计划，对时间进行管理");
                return list;
            case "ENTJ":
                list.add("具有逻辑性、组织性、客观性、果断性。喜欢与他人一起工作，尤其从事管理工作和制定战略计划时");
                list.add("制定经过深思熟虑的组织计划");
                list.add("为组织建立组织结构");
                list.add("制定有远大目标的战略规划");
                list.add("快速管理，迅速解决需要解决的问题");
                list.add("即刻处理因混乱和效率低引起的问题");
                list.add("富于活力的行为定向型领导模式 ");
                list.add("为组织制定长远规划 ");
                list.add("必要时，采用直接的、强硬的管理方式 ");
                list.add("喜欢复杂问题并足智多谋地解决这些问题");
                list.add("尽可能多地参与组织管理");
                list.add("喜欢由专家传授知识");
                list.add("对挑战和问题抱开放态度 ");
                list.add("（1）思维，（2）直觉，（3）感觉，（4）情感");
                list.add("根据内在的理解进行逻辑分析从而控制局面");
                list.add("为获得理想结果，对事实资料进行现实性决策，同时考虑决策对人们和自己的影响");
                list.add("喜欢与结果定向型、独立的、有能力的、注重解决复杂问题的人共事");
                list.add("目标型定向的工作环境");
                list.add("有效率的组织系统和员工");
                list.add("工作环境中即刻奖励做出挑战努力的员工");
                list.add("奖励果断的人的环境");
                list.add("环境中有意志坚定的人");
                list.add("组织关注主要的组织计划");
                list.add("关注任务而忽视人们的需要和对组织的贡献");
                list.add("忽略现实的考虑和对现实局限性的认识 ");
                list.add("决策太迅速，表现得缺乏耐心，盛气凌人");
                list.add("忽视和抑制自己和他人的情感");
                list.add("需要考虑人的因素，赞赏他人对组织的贡献");
                list.add("行动前先检查现实的、人力的、环境的资源是否可获得");
                list.add("决策前花些时间考虑和反思各个方面的因素");
                list.add("需要学会鉴别和重视自己和他人的情感");
                return list;
            case "ENTP":
                list.add("富于创新，具有战略眼光，多才多艺，分析型思维，具有创业能力。喜欢与他人一起从事需要非凡智慧的创始性活动");
                list.add("把限制看作是挑战加以排除 ");
                list.add("提供完成任务的新方法");
                list.add("把问题放在理论框架中进行考虑");
                list.add("提倡创新，激励他人创新");
                list.add("喜欢接受适应未来发展需要的复杂的挑战");
                list.add("制定理论体系满足组织的需要");
                list.add("鼓励他人的独立性");
                list.add("运用逻辑分析寻找变革的模式 ");
                list.add("对于自己想做的事使用强制性的理由");
                list.add("在人与组织之间扮演促进者的角色");
                list.add("主动、概念型的学习，喜欢由专家传授知识");
                list.add("接受挑战型，定向于未来的发展蓝图");
                list.add("（1）直觉，（2）思维，（3）情感，（4）感觉 ");
                list.add("喜欢探索未来的前景和发展模式，理智地分析每一个正向和反向的结果");
                list.add("为获得最理想结果，关注人们的需要和相关的事实和细节");
                list.add("喜欢与独立的、按理论模型解决复杂问题的人共事");
                list.add("提供灵活性和挑战性的工作环境");
                list.add("变革型和非官僚作风的工作环境");
                list.add("拥有具有竞争力的个体的环境");
                list.add("奖励挑战风险行为的工作环境");
                list.add("鼓励行为自主性和自由性的环境");
                list.add("关注未来发展远景的工作环境");
                list.add("过多依赖模型而忘记现实状况");
                list.add("因竞争心而不会赞赏他人的付出");
                list.add("因过分扩展自己而筋疲力尽");
                list.add("可能抵制正规的程序和准则");
                list.add("需要注意各个方面的因素和基本的事实");
                list.add("需要承认他人贡献的有效性");
                list.add("需要设立现实性的开始与结束的期限，知道何时该结束");
                list.add("需要学会怎样在组织里如何工作");
                return list;
            case "ENFJ":
                list.add("关注人际关系，理解、宽容和赞赏他人，是良好沟通的促进者。喜欢与他人一起工作，致力于完成与人们的发展有关的各种任务");
                list.add("有强烈的关于组织该如何对待人们的观念");
                list.add("喜欢领导和促进团队的建立");
                list.add("鼓励合作");
                list.add("传播组织的价值观和准则");
                list.add("致力于获得丰硕的组织成果");
                list.add("富于热情和赞扬他人的领导方式");
                list.add("以参与的态度管理员工和工作");
                list.add("满足员工的需要，努力使每个员工满意");
                list.add("促使组织的行为与组织的价值观一致");
                list.add("鼓励施行给人们带来利益的变革");
                list.add("在相互交流和合作中学习重要的内容 ");
                list.add("有良好结构的学习材料，在学习中能获得更多鼓励");
                list.add("（1）情感，（2）直觉，（3）感觉，（4）思维");
                list.add("先判断发展计划是否考虑能取得的绩效和对人们的影响");
                list.add("为获得最佳结果注意更多事实资料，然后进行理智、冷静地分析");
                list.add("喜欢与那些关注变革并通过变革改变人们的人共事");
                list.add("喜欢人际定向型和社会型的环境");
                list.add("鼓励支持和称赞他人的环境");
                list.add("富有同情精神和和睦气氛的环境");
                list.add("鼓励自我表现的环境");
                list.add("稳定而注重果断性的环境");
                list.add("注重反馈和秩序的环境");
                list.add("可能会理想化他人，因而遭受他人表面忠诚的蒙蔽");
                list.add("可能回避有冲突的问题");
                list.add("因重视人际关系而忽视任务");
                list.add("过度自我批评");
                list.add("需要认识人们的局限性，捍卫真正的忠诚 ");
                list.add("需要学会建设性地处理冲突");
                list.add("需要学会同时关注任务中的细节问题和完成任务的人");
                list.add("需要认真听取客观的评价，少一些自我批评");
                return list;
            case "ENFP":
                list.add("热情，富有洞察力和创新性，多才多艺，不知疲倦地寻求新的希望和前景。喜欢在团队中工作，致力于从事能给人们带来更好的改变的事情");
                list.add("能察觉改革的需要并发起变革");
                list.add("关注前景的发展，尤其是人们的未来发展");
                list.add("以富有感染力的热情激励和说服他人");
                list.add("把创造性和想象性体现在制定的计划和贯彻的行为中");
                list.add("欣赏和认同他人");
                list.add("富有活力、热情的领导方式 ");
                list.add("喜欢进行首创性管理 ");
                list.add("经常是重要事件的发言人");
                list.add("工作中提倡和支持人们的自主性");
                list.add("关注如何激励他人，如何鼓励他人付诸于行动");
                list.add("积极主动型、经验型、想象型");
                list.add("对学习内容感兴趣，不管它们是否有实际应用性");
                list.add("（1）直觉，（2）情感，（3）思维，（4）感觉");
                list.add("喜欢根据自己的价值观和准则探索创造性发展的各种可能性和前景");
                list.add("为获得最佳结果，冷静理智分析，考虑相关的事实资料和各种细节");
                list.add("喜欢与想象力丰富、致力于人们未来发展的人共事");
                list.add("允许表现交际能力和智力才能的环境");
                list.add("爱好参与的氛围，与不同的人分享不同的观点");
                list.add("提供变化和具有挑战性的环境");
                list.add("鼓励提出观点和想法的环境");
                list.add("有弹性、自由度大、少限制的环境");
                list.add("气氛愉悦和随意的环境");
                list.add("在没完成已经提出的计划之前又转移到新的想法和计划上");
                list.add("忽视相关的细节和事实资料");
                list.add("过分扩展，尝试做的事情太多");
                list.add("因寻求可能的最佳结果而拖延工作");
                list.add("需要根据重要性事先做好安排，先做最重要的，然后坚持到底");
                list.add("需要关注重要的细节 ");
                list.add("需要学会筛选任务，不要试图去做所有具有吸引力的任务");
                list.add("为达成目标，需使用制定计划和进行时间管理的技巧");
                return list;
            case "ISTJ":
                list.add("详尽、精确、系统、勤劳，关注细节。致力于改善组织程序与过程，无论组织处在发展的顺境还是逆境，都对组织保持忠诚");
                list.add("平稳地、按计划完成组织任务");
                list.add("重视细节并慎重处理");
                list.add("做事力尽完美");
                list.add("重信用，并具有坚持性");
                list.add("在组织里工作倍感舒适");
                list.add("以事实和经验做决定");
                list.add("建立可靠、稳定、持续的工作绩效");
                list.add("尊重传统和等级制度");
                list.add("奖励遵循规则完成任务的员工");
                list.add("关注组织的即时性和实际性需要");
                list.add("具体、有序的学习方式");
                list.add("对目前有实际应用的学习模式");
                list.add("（1）感觉，（2）思维，（3）情感，（4）直觉 ");
                list.add("喜欢完全依据事实在逻辑框架里进行分析");
                list.add("为获得理想结果，需考虑对人们的影响，然后寻找更多的可能性和其它含义");
                list.add("喜欢与现实、工作努力、关注事实和结果的人共事");
                list.add("能长期提供安全性的环境");
                list.add("奖励稳步发展和按期完成任务的环境");
                list.add("使用系统性工作方法的环境");
                list.add("任务型定向和鼓励坚定意志的环境");
                list.add("提供安静、整齐设施的环境");
                list.add("环境中允许有不被打扰工作的个人空间");
                list.add("因受惠于日常工作而忽视具有长远意义的目标");
                list.add("可能忽视人际交往的细节");
                list.add("工作方法刻板、不灵活，对变革较少开放态度");
                list.add("期望他人和自己一样，同样注意细节和服从管理程序");
                list.add("除了关注现实问题，需关注更深远的、定向于未来的问题");
                list.add("需考虑人的因素，向他人表达其应得的赞赏");
                list.add("为避免陈规，尝试寻找新的选择");
                list.add("需培养耐心，应付那些需要用不同方式沟通或忽视规则和程序的人");
                return list;
            case "ISTP":
                list.add("注重实用性，尊重事实，寻求有利方法，具有现实性，只信服被论证的结果。喜欢独立工作，依靠逻辑和足智多谋解决即时出现的组织问题");
                list.add("在需要的场合，是解决麻烦问题的能手");
                list.add("在感兴趣的领域里，发挥行走的信息库的作用");
                list.add("计算出克服障碍、完成任务的最实际的途径");
                list.add("在危机中保持镇定，发挥安抚他人情绪的作用");
                list.add("在规划中增加其专业领域里的知识和技能");
                list.add("以身作则");
                list.add("一视同仁，尊重每个人的价值");
                list.add("面临麻烦时，采用最有利的方法做出快速反应");
                list.add("宽松管理员工，喜欢最少监督自己");
                list.add("采用明晰、理性的管理原则");
                list.add("生动性、娱乐性的学习模式");
                list.add("对有用的内容和有实际应用的学习内容感兴趣");
                list.add("（1）思维，（2）感觉，（3）直觉，（4）情感");
                list.add("喜欢依据具体事实以自身具有的内部逻辑构建问题和解决问题");
                list.add("为获得理想结果，需要考虑其它可能性和对人们的影响");
                list.add("喜欢与行为定向、关注即时情境的人共事");
                list.add("计划定向和任务定向的环境");
                list.add("重视理性分析的环境");
                list.add("奖励对问题做出快速反应的环境");
                list.add("允许间接经验的环境");
                list.add("提供合适的工作自由度的环境");
                list.add("培养独立性和自主性的环境");
                list.add("只关注对自身重要的事而对其它事漠不关心");
                list.add("在先前的努力获得成果前，缺少坚持性");
                list.add("努力不足，过度注重有利性而走捷径");
                list.add("犹豫不决，欠缺兴趣、活力、坚持性");
                list.add("需要增强开放性，关心他人，与他人共享信息");
                list.add("需发展坚持性，改变沟通模式");
                list.add("加强计划性，付出更多努力获取想要的成功");
                list.add("需发展设置和保持目标的方法");
                return list;
            case "ISFJ":
                list.add("仁慈、忠诚、体谅他人、善良，不怕麻烦帮助需要帮助的人。喜欢充当后盾，提供支持和鼓励");
                list.add("考虑组织中每个人的实际需要");
                list.add("采用坚持到底的工作方式实现组织的目标");
                list.add("对细节和日常惯例非常耐心，甚至不辞辛苦，责任感强");
                list.add("付出努力自愿为他人提供服务");
                list.add("做事力求完美");
                list.add("开始可能不愿担任领导，但当需要承担领导任务时，会接受");
                list.add("希望自己和他人服从组织的需要");
                list.add("以个人的影响力作为后盾");
                list.add("认真遵守传统程序和规则");
                list.add("观察细节以获得现实的结果");
                list.add("花费充足的时间以结构化的方式，安静地记忆材料");
                list.add("注重实用性，关注做什么可以为人们提供帮助 ");
                list.add("（1）感觉，（2）情感，（3）思维，（4）直觉");
                list.add("喜欢完全依据事实，尤其是当应用于人和准则方面时");
                list.add("为获得理想结果，需退一步思考问题的逻辑，然后寻找更多的可能性和其它含义");
                list.add("喜欢与认真、从事组织性任务的人共事");
                list.add("能提供安全性和预测性的工作环境");
                list.add("组织结构明晰的环境");
                list.add("能保持安静、有一些个人空间的环境");
                list.add("做事坚持到底的环境");
                list.add("充满个人化、友好、体谅氛围的环境");
                list.add("服务型定向的环境");
                list.add("过于谨慎小心，尤其是对待未来发展");
                list.add("向他人表明自己观点时，显得意志不太坚定");
                list.add("因安静、忘却自我的特性而低估自己");
                list.add("过度依赖自己的经验，不能根据环境和其它需要灵活调整");
                list.add("工作中需要估计风险，以积极、全面的观点看待未来");
                list.add("需发展更多的自信和直率");
                list.add("学会宣扬自己的成就");
                list.add("对其它形式的做事方式需保持开放态度");
                return list;
            case "ISFP":
                list.add("温和、体贴、灵活、具有开放性。富有同情心，尤其对那些需要帮助的人。喜欢在合作和充满和谐气氛的环境中工作，但常常是在完成他们自己任务的时候");
                list.add("对组织中每个人的需要都做出反应");
                list.add("以实际行动保证他人获得福利");
                list.add("对自己的工作投进特别的热情和愉悦");
                list.add("因具有合作的天性，把人与任务很好地匹配起来");
                list.add("关注怎样对待员工 ");
                list.add("不喜欢担任领导，喜欢在团队中担任协调者的角色");
                list.add("用自己个人的忠诚激发他人工作的积极性 ");
                list.add("常常更多地采用表扬和支持的方式，较少批评他人 ");
                list.add("随环境所需而做调适 ");
                list.add("通过了解他人良好的意图温和地说服他人 ");
                list.add("安静地学习直接经验 ");
                list.add("学习实际的、能帮助他人的内容 ");
                list.add("（1）情感，（2）感觉，（3）直觉，（4）思维  ");
                list.add("喜欢从实用的角度考虑对自己和他人真正重要的事物");
                list.add("为获得理想结果，需考虑其他人际关系和其它可能性，然后更客观地决定事情");
                list.add("喜欢与合作的、安静地享受工作愉悦感的人共事");
                list.add("允许有个人空间的工作环境");
                list.add("与致力于和谐相处的人共事");
                list.add("能提供灵活性和安全感的环境");
                list.add("有艺术感染力的环境");
                list.add("讲究礼貌的同事");
                list.add("追求实际效果的环境");
                list.add("可能太信任他人，不愿持怀疑态度");
                list.add("为避免冲突而不批评他人");
                list.add("只关注眼前的损失");
                list.add("过度自我批评，容易受伤害");
                list.add("需发展以怀疑的态度分析他人提供的信息");
                list.add("需学会给他人负面反馈，处理好冲突");
                list.add("需发展更广阔、更朝向未来定向的观念");
                list.add("需对他人更果断，对自己有更多赞赏");
                return list;
            case "INTJ":
                list.add("独立而极具个性化，具有专一性和果断性，相信自己的眼光，漠视众人的怀疑。喜欢独自完成复杂的工程");
                list.add("为组织提供理论观点和设计技术");
                list.add("把想法变成行动计划");
                list.add("为达成目标排除障碍");
                list.add("有强烈的关于组织应该成为怎样的组织的理念");
                list.add("促使组织中的每个人明白组织是由许多复杂、相互作用的部分组成的整体系统 ");
                list.add("促使自己和他人完成组织目标");
                list.add("坚定有力地贯彻执行组织的理念");
                list.add("要求自己和他人具有顽强意志");
                list.add("构思、创造新的模型");
                list.add("必要时，意志坚定地重建整个组织系统");
                list.add("个性化、思考式学习方式，深入其感兴趣的领域");
                list.add("智慧型、理论型学习方式，首先要提供一个宏伟蓝图");
                list.add("（1）直觉，（2）思维，（3）情感，（4）感觉");
                list.add("喜欢以其内在的认识制定战略、系统和结构，然后客观地做出决定");
                list.add("为获得最佳结果，会接纳他人和那些使自己的认识更加接近现实的细节资料");
                list.add("喜欢工作中有果断、理智接受挑战、致力于完成远期理念的人");
                list.add("工作环境允许思考的独立性和个体性");
                list.add("强调效率的环境 ");
                list.add("环境里有具有竞争力和创造性的人");
                list.add("鼓励和支持自主性的环境");
                list.add("提供创造机会的环境");
                list.add("任务定向型和重视详尽思考的环境");
                list.add("可能显得强硬，他人不敢接近");
                list.add("长时间不告诉他人自己的想法，因为认为他人也和自己一样认同自己的想法 ");
                list.add("可能很难实际操作理想化的想法");
                list.add("过度关注任务而忽视他人的贡献");
                list.add("自己的个性化方式和想法可以征求他人的反馈和建议");
                list.add("与参与任务的人早一些沟通和讨论自己的想法和战略计划");
                list.add("当事实资料不支持自己的想法时，应面对现实 ");
                list.add("明确他人的贡献应受到鼓励和承认的");
                return list;
            case "INTP":
                list.add("讲究合理性，喜欢理论和抽象的事物，好奇心重，更喜欢构建思想，不太关注环境和人。喜欢单独工作，强调对自己的观点和方法拥有最大的自主权");
                list.add("为组织设计理性、复杂的系统");
                list.add("在处理错综复杂的问题中显示出其专业性");
                list.add("同时拥有理智的短期和长期目标");
                list.add("提供理智的、分析的、批评的思维方式");
                list.add("关注核心问题 ");
                list.add("在概念上分析问题和目标 ");
                list.add("提供逻辑思维模式 ");
                list.add("追求自主性的同时，也关注他人独立的领导模式 ");
                list.add("依据他人的专业知识而非职位与其交往 ");
                list.add("追求与他人智慧上的交流而非情感交流 ");
                list.add("个体化学习方式，不设置开始与结束，只根据自己感兴趣的深度进行学习 ");
                list.add("广泛的、概念性的、能挑战智慧的学习方式 ");
                list.add("（1）思维，（2）直觉，（3）感觉，（4）情感 ");
                list.add("在寻求各种可能的选择时，喜欢以自身内部的逻辑建构问题和解决问题");
                list.add("为获取最佳结果，需要同时关注现实状况和他人的需求");
                list.add("喜欢与独立的思考者、关注解决复杂问题的人共事");
                list.add("环境中允许个体有充足的时间和空间进行思考");
                list.add("能培养思维独立性和创造性的环境");
                list.add("能提供灵活的政策和程序的环境");
                list.add("安静、尽可能少地开会的环境");
                list.add("非结构化和非官僚作风的环境");
                list.add("奖励自我决定的环境");
                list.add("过于抽象，因而坚持下去不太符合现实需要");
                list.add("过于理性化，解释起来太理论化");
                list.add("过多注意团队中一些小的不一致的地方");
                list.add("可能以批评式分析的方式对待人们，行动不考虑个体感受");
                list.add("需要关注现实中的细节，确立完成任务的具体步骤");
                list.add("需要简单地陈述事实");
                list.add("为获得他人的合作，需要放弃细小的问题");
                list.add("需要更好地认识他人，更多地表达对他人的赞赏");
                return list;
            case "INFJ":
                list.add("相信自己的眼光，具有同情心和洞察力，温和地运用影响力。喜欢独立工作或与那些热衷于关注人们的成长与发展问题的小群体共同工作");
                list.add("提供服务于人类需要的远见卓识");
                list.add("恪守职责");
                list.add("完善、始终如一地工作");
                list.add("找个感到静谧的时间段以集中精力提出具有创造性的观点");
                list.add("在人与工作间建立复杂的相互作用关系");
                list.add("以使个体和组织获得最大利益的远见从事领导工作");
                list.add("从合作中获益而非需要合作的形式");
                list.add("采取平稳、认真、持续性的行为过程实现战略目标");
                list.add("通过工作实现自己的理想和抱负");
                list.add("意志坚定地激发他人实现他们的理想");
                list.add("极具个体化和思考式的学习方式");
                list.add("强调复杂、结构性的概念和关系的学习");
                // INFJ and INFP write the thinking function as 思考 in their position-13 entry,
                // while the other codes use 思维. The same holds in GetTendentiousOrderByLetter, so
                // text matching on function names must accept both words.
                list.add("（1）直觉，（2）情感，（3）思考，（4）感觉 ");
                list.add("喜欢识别自己内在观点的可能性，尤其是与人和社会准则有关的问题");
                list.add("为成功实现目标，对定向未来的远见卓识的客观性和现实的细枝末节的问题同样重视");
                list.add("工作中有致力于把为人类创造未来作为理想的人");
                list.add("有表现创造性和展示自我价值机会的环境");
                list.add("环境中鼓励营造和谐气氛和体谅他人");
                list.add("有尊重他人需要的顺畅的管理机制");
                list.add("奖励个体的远见卓识");
                list.add("提供进行安静思考的时间和空间的工作环境");
                list.add("有组织有计划的工作环境");
                list.add("发现自己的远见被忽视和低估");
                list.add("面对批评不太坦率");
                list.add("因不太愿强迫别人而过度保守");
                list.add("仅从单一维度考虑他们认为对将来最有益的事");
                list.add("在提出自己的观点时，需发展政治领悟力和自主性的技策");
                list.add("需学会及时给他人建设性的反馈");
                list.add("需要不断征求他人的建议和获得他人反馈");
                list.add("需要以更放松和开放的态度面对现状");
                return list;
            case "INFP":
                list.add("具有开放性，是理想主义者，具有洞察力，灵活。希望自己的工作被认为是重要的。喜欢独立工作或在能发挥创造性的小团体里工作");
                list.add("以自己的理想与他人沟通和说服他人");
                list.add("用组织共同的目标把人们团结起来");
                list.add("致力于为组织中的人们寻求匹配的岗位");
                list.add("为组织提供新的理念和各种发展的可能性");
                list.add("平稳地推进组织发展，建立组织的价值观");
                list.add("采用便利的领导方式");
                list.add("倾向发挥独特的领导能力而不是担当传统性的领导角色");
                list.add("独立工作");
                list.add("更可能表扬而不是批评他人");
                list.add("鼓励员工以行动实现理想");
                list.add("安静地专注于自己的兴趣，展示出丰富的想象力");
                list.add("灵活，专注自己和他人的发展");
                list.add("（1）情感，（2）直觉，（3）感觉，（4）思考 ");
                list.add("思考真正对他人和自己重要的问题，找出具有创造性的可能性");
                list.add("为获得最佳结果，注意搜集事实资料以客观地做出决策");
                list.add("喜欢处在有重要价值观、令人愉悦、效忠组织的人们中");
                list.add("处在合作、轻松氛围的环境里 ");
                list.add("允许个体性，也提供共同参与的环境");
                list.add("环境中提供灵活、有弹性的工作程序，最少的常规");
                list.add("非官僚主义的环境");
                list.add("安静的环境");
                list.add("有时间和空间进行思考的工作环境");
                list.add("因完美倾向而延误完成任务");
                list.add("一次行为想令太多人满意");
                list.add("没有调整理想适合客观现实");
                list.add("思考多于行动");
                list.add("需要学会怎样工作而不是只注意寻求理想的反应");
                list.add("需要发展更坚强的意志，并愿意说“不”");
                list.add("需要用自己的准则分清事实和逻辑");
                list.add("需要建立和执行行动计划");
                return list;
        }

        // Reached only for codes without a case, since each case returns its own list. The result
        // is then an empty list, never null.
        return list;
    }

}
