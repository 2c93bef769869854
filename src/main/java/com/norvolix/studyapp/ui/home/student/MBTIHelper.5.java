package com.norvolix.studyapp.ui.home.student;

import java.util.ArrayList;
import java.util.List;

/**
 * Static lookup from a four-letter MBTI code to its list of hidden defects; it holds no state, so
 * calls are independent.
 */
public class MBTIHelper {
	/**
	 * 根据mbti思维类型的四个英文字母返回它的隐藏缺陷
	 */
	public static List<String> GetHiddenDefectByLetter(String mbtiType) {
		// A new list is built on every call, so callers may modify the result without affecting
		// later calls.
		List<String> result = new ArrayList<String>();
		// A switch on a String throws NullPointerException for a null argument. Matching is exact
		// and case-sensitive, so "enfj" or " ENFJ" falls to default.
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
			// An unknown or malformed code returns an empty list rather than null. Each of the
			// sixteen known codes yields exactly four entries, in the order added.
			default:
				break;
		}
		return result;
	}
}
