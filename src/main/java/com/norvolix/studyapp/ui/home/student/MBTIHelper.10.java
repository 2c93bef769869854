package com.norvolix.studyapp.ui.home.student;

import java.util.ArrayList;
import java.util.List;

public class MBTIHelper {

    //根据性格代码，获取相关数据的字符串列表
    public static List<String> GetCharacterAnalysisByLetter(String MBTICharacter)
    {
        List<String> result = new ArrayList<>();

        // A null code throws NullPointerException here, because switching on a String calls its
        // methods. Matching is exact and case-sensitive, so "istj" or "ISTJ " falls through with
        // no entry.
        switch (MBTICharacter)
        {
            // The sixteen cases cover each combination of I/E, S/N, T/F and J/P once, so every
            // valid code adds exactly one string.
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
        // An unmatched code returns an empty list, never null. Each call builds a new list.
        return result;
    }
}
