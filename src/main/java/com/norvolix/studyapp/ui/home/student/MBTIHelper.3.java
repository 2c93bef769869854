package com.norvolix.studyapp.ui.home.student;

import java.util.ArrayList;
import java.util.List;

public class MBTIHelper {

    /**
     * Maps a four-letter personality type code to its problem-solving descriptions.
     * Unknown codes yield an empty list.
     */
    public static List<String> GetSolveProblemByLetter(String input) {
        // A new list is built on every call, so a caller may modify the result without affecting
        // later calls.
        List<String> list = new ArrayList<>();
        // E,I: 0
        // S,N: 1
        // T,F: 2
        // J,P: 3
        switch (input) {
            // Each known code adds exactly two entries in a fixed order and returns immediately,
            // so cases never fall through into each other.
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
        // Reached only for codes not listed above.
        return list;
    }




}
