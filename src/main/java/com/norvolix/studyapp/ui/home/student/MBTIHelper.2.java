package com.norvolix.studyapp.ui.home.student;

/**
 * Static lookups that map a four-letter MBTI personality type to a text
 * description: one for the matching domain and one for the matching job list.
 */
public class MBTIHelper {
	/**
	 * Matches the code exactly and case-sensitively, so "intj" or " INTJ" falls through. A null
	 * letter throws NullPointerException, because a switch on a String dereferences it.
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
	
		// Anything other than the sixteen uppercase codes ends here, and callers get an empty
		// string rather than null.
		return "";
	}
	
	/**
	 * Follows the same matching rules as GetDomainByLetter over the same sixteen codes. An unknown
	 * or differently cased code returns an empty string, and null throws.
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
		
		return "";
	}
}
