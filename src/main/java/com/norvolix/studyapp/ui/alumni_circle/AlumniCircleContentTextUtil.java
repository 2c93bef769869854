package com.norvolix.studyapp.ui.alumni_circle;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.AlumniCircleCompareData;
import com.norvolix.studyapp.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AlumniCircleContentTextUtil {
    /**
     * 匹配@用户名
     */
    private static final String AT = "@[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^\\s]]+\\s+";

    /**
     * Matches either a marked mention, or a bare @ followed by 1 to 26 word characters, CJK
     * ideographs or hyphens.
     */
    private static final String AT1 = "(\u2211@[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^@]]+\u2211@)|(@[\\w\\p{InCJKUnifiedIdeographs}-]{1,26})";
    /**
     * 处理过后的@用户名
     */
    private static final String DEALAT = "\u2211@[\\p{Print}\\p{InCJKUnifiedIdeographs}|[©]&&[^\u2211]]+\u2211@";
    /**
     * 匹配话题#话题内容#
     */
    private static final String TOPIC = "#[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^#]]+#";

    private static final String TOPIC1 = "(\u2211#[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^#]]+\u2211#)|(#[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^#]]+#)";
    /**
     * 处理过后的话题#话题内容#
     */
    private static final String DEALTOPIC = "\u2211#[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^#]]+\u2211#";
    /**
     * 匹配文本中的链接
     */
    private static final String URL = "http://[a-zA-Z0-9+&@#/%?=~_\\-|!:,\\.;]*[a-zA-Z0-9+&@#/%=~_|]";


    /**
     * AT1, TOPIC1 and URL joined in that order: group 1 is either mention form, group 4 either
     * topic form and group 7 a link.
     */
    private static final String ALL1 = "((\u2211@[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^@]]+\u2211@)|(@[\\w\\p{InCJKUnifiedIdeographs}-]{1,26}))|((\u2211#[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^#]]+\u2211#)|(#[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^#]]+#))|(http://[a-zA-Z0-9+&@#/%?=~_\\-|!:,\\.;]*[a-zA-Z0-9+&@#/%=~_|])";
    /**
     * 匹配文本中的所有
     */
    private static final String ALL = "(@[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^\\s]]+\\s+)|(#[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^#]]+#)|(http://[a-zA-Z0-9+&@#/%?=~_\\-|!:,\\.;]*[a-zA-Z0-9+&@#/%=~_|])";
    /**
     * 处理过后的所有可以进入详情的点击内容
     */
    private static final String DEALALL = "(\u2211@[\\p{Print}\\p{InCJKUnifiedIdeographs}|[©]&&[^\u2211]]+\u2211@)|(\u2211#[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^#]]+\u2211#)|(http://[a-zA-Z0-9+&@#/%?=~_\\-|!:,\\.;]*[a-zA-Z0-9+&@#/%=~_|])";

    /**
     * 获取微博内容中的话题Titles
     *
     * @param weiboContent
     * @return
     */
    public static List<String> getWeiBoContentTopicTitles(String weiboContent) {
        List<String> topicList = new ArrayList<>();
        // Null input yields an empty list, never null.
        if (weiboContent == null) return topicList;
        Pattern pattern = Pattern.compile(DEALTOPIC);
        Matcher matcher = pattern.matcher(weiboContent);
        while (matcher.find()) {
            String topic = matcher.group(0);
            topicList.add(topic);
        }
        return topicList;
    }

    /**
     * 获取微博内容中的用户名和话题
     *
     * @param weiboContent
     * @return
     */
    public static List<AlumniCircleCompareData> getWeiBoContentUsersAndTopics(String weiboContent) {
        List<AlumniCircleCompareData> daataList = new ArrayList<>();
        if (weiboContent == null) {
            return daataList;
        }
        Pattern pattern = Pattern.compile(DEALALL);
        Matcher matcher = pattern.matcher(weiboContent);
        // Running count of characters the already replaced tokens have lost, that is, a raw
        // position minus the matching display position.
        int offset = 0;
        while (matcher.find()) {
            String user = matcher.group(1);
            String topic = matcher.group(2);
            if (user != null) {
                // Display form: markers become @, everything from the first © on is dropped, and
                // one space is appended.
                String dealUser = user.replace("\u2211@", "@").split("©")[0] + " ";
                // replaceFirst hits the same token as this match, because every marked token
                // before it has already been replaced.
                weiboContent = weiboContent.replaceFirst("\u2211@[\\p{Print}\\p{InCJKUnifiedIdeographs}|[©]&&[^\u2211]]+\u2211@", Matcher.quoteReplacement(dealUser));
                AlumniCircleCompareData data = new AlumniCircleCompareData(dealUser, matcher.start(), matcher.start() + dealUser.length(), user, offset + matcher.start(), matcher.start() + dealUser.length() + offset + (user.length() - dealUser.length()), 1);
                daataList.add(data);
                offset = offset + (user.length() - dealUser.length());
                DebugLog.i("offset : " + offset);
                DebugLog.i(data.toString());
            }
            if (topic != null) {
                String dealTopic = topic.replace("\u2211#", "#");
                weiboContent = weiboContent.replaceFirst("\u2211#[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^#]]+\u2211#", Matcher.quoteReplacement(dealTopic));
                // A topic loses two characters, one per marker; type code 2 marks a topic.
                AlumniCircleCompareData data = new AlumniCircleCompareData(dealTopic, matcher.start(), (matcher.start() + dealTopic.length()), topic, (offset + matcher.start()), matcher.start() + dealTopic.length() + offset + (topic.length() - dealTopic.length()), 2);
                daataList.add(data);
                offset = offset + (topic.length() - dealTopic.length());
                DebugLog.i("offset : " + offset);
                DebugLog.i(data.toString());
            }
            // Restarting on the updated string makes start() read cleaned positions. A link match
            // changes nothing, so the scan just continues.
            if (user != null || topic != null) matcher.reset(weiboContent);
        }
        return daataList;
    }

    /**
     * 获取微博内容
     *
     * @param weiBoContent
     * @param context
     * @param mContentTv
     * @return
     */
    public static SpannableStringBuilder getWeiBoContent(String weiBoContent, Context context, TextView mContentTv) {
        if (weiBoContent == null) return new SpannableStringBuilder("");
        // LinkMovementMethod lets the clickable spans receive taps. An EditText keeps its own
        // movement method.
        if (!(mContentTv instanceof EditText)) {
            mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
            mContentTv.setFocusable(false);
            mContentTv.setClickable(false);
            mContentTv.setLongClickable(false);
        }
        // The spans below are indexed against s, the display text, not against the raw
        // weiBoContent.
        String s = dealContent(weiBoContent);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(s);
        Pattern pattern = Pattern.compile(DEALALL);
        // Scanning uses the raw text. Each replaceFirst plus reset keeps the match offsets aligned
        // with s.
        Matcher matcher = pattern.matcher(weiBoContent);
        while (matcher.find()) {
            String at = matcher.group(1);
            String topic = matcher.group(2);
            if (at != null) {
                final String dealAt = at.replace("\u2211@", "@").split("©")[0] + " ";
                final String finalAt = at;
                weiBoContent = weiBoContent.replaceFirst("\u2211@[\\p{Print}\\p{InCJKUnifiedIdeographs}|[©]&&[^\u2211]]+\u2211@", Matcher.quoteReplacement(dealAt));
                int start = matcher.start();
                // The end includes the appended space.
                int end = start + dealAt.length();
                spannableString.setSpan(
                        new WeiBoContentClickableSpan(context) {
                            @Override
                            public void onClick(View widget) {
                                String user = finalAt.replace("\u2211@", "").split("©")[1];
                                AlumniCircleMineActivity.start(context, user);
                            }
                        },
                        start,
                        end,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if (topic != null) {
                String dealTopic = topic.replace("\u2211#", "#");
                final String finalTopic = dealTopic;
                weiBoContent = weiBoContent.replaceFirst("\u2211#[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^#]]+\u2211#", Matcher.quoteReplacement(dealTopic));
                int start = matcher.start();
                int end = dealTopic.length() + start;
                spannableString.setSpan(
                        new WeiBoContentClickableSpan(context) {
                            @Override
                            public void onClick(View widget) {
                                // Strips the leading and trailing #, so "#study#" opens "study".
                                String realTopic = finalTopic.substring(1, finalTopic.length() - 1);
                                AlumniCircleTopicDeatilActivity.start(context, realTopic);
                            }
                        },
                        start,
                        end,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            }
            if (at != null || topic != null) matcher.reset(weiBoContent);
        }
        return spannableString;
    }

    /**
     * 对微博的内容作处理再显示.
     *
     * @param content
     * @return
     */
    public static String dealContent(String content) {
        // content must be non-null; both callers in this file check for null first.
        Pattern pattern = Pattern.compile(DEALALL);
        Matcher matcher = pattern.matcher(content);
        // The matcher keeps scanning the string it was created on; reassigning content does not
        // change its input, so no reset is needed.
        while (matcher.find()) {
            String at = matcher.group(1);
            String topic = matcher.group(2);

            if (at != null) {
                // String.replace changes every identical occurrence of this token, not only the
                // matched one.
                content = content.replace(at, at.replace("\u2211@", "@").split("©")[0] + " ");

            }
            if (topic != null) {
                content = content.replace(topic, topic.replace("\u2211#", "#"));
            }
        }
        return content;
    }

    /**
     * 获取微博内容
     *
     * @param weiBoContent
     * @param context
     * @param mContentTv
     * @return
     */
    public static SpannableStringBuilder getWeiBoContentForUnclick(String weiBoContent, Context context, final TextView mContentTv) {
        // The same walk as getWeiBoContent, but tokens get the Text_Blue_3 colour instead of click
        // handlers, and mContentTv is left untouched.
        if (weiBoContent == null) return new SpannableStringBuilder("");
        String s = dealContent(weiBoContent);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(s);
        Pattern pattern = Pattern.compile(DEALALL);
        Matcher matcher = pattern.matcher(weiBoContent);
        while (matcher.find()) {
            String at = matcher.group(1);
            String topic = matcher.group(2);
            if (at != null) {
                String dealAt = at.replace("\u2211@", "@").split("©")[0] + " ";

                weiBoContent = weiBoContent.replaceFirst("\u2211@[\\p{Print}\\p{InCJKUnifiedIdeographs}|[©]&&[^\u2211]]+\u2211@", Matcher.quoteReplacement(dealAt));
                int start = matcher.start();
                int end = start + dealAt.length();
                spannableString.setSpan(
                        new ForegroundColorSpan(context.getResources().getColor(R.color.Text_Blue_3)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (topic != null) {
                String dealTopic = topic.replace("\u2211#", "#");
                weiBoContent = weiBoContent.replaceFirst("\u2211#[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^#]]+\u2211#", Matcher.quoteReplacement(dealTopic));
                int start = matcher.start();
                int end = dealTopic.length() + start;
                spannableString.setSpan(
                        new ForegroundColorSpan(context.getResources().getColor(R.color.Text_Blue_3)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            if (at != null || topic != null) matcher.reset(weiBoContent);
        }

        return spannableString;
    }
}
