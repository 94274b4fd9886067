/*
 * Finds, tests and masks sensitive words in text using a character trie built from a word set.
 * buildWordTree, reached through initSensitiveWords, fills the shared static sensitiveWordMap, and
 * it must run before any lookup because matchAt starts from that map. matchAt measures one match
 * at a given position. The contains and find methods scan every position through it, and the
 * replace methods mask what findSensitiveWords returns.
 */
package app.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 敏感词过滤
 */
public class SensitiveWordFilter {

    /**
     * MIN stops at the shortest complete word from a position, while MAX keeps walking to find the
     * longest; e.g. with the words ab and abc on the text abcd, MIN gives 2 and MAX gives 3.
     */
    public static final int MIN_MATCH_TYPE = 1;//最小匹配规则

    public static final int MAX_MATCH_TYPE = 2;//最大匹配规则

    /**
     * Trie root: each node maps a Character to a child node, and each node holds an isEnd entry of
     * "1" where a word ends and "0" otherwise; that String key cannot collide with the Character
     * keys.
     */
    public static HashMap sensitiveWordMap;

    /**
     * @param : 文字
     * @param beginIndex ：开始匹配的位置
     * @param matchType  ：匹配规则
     * @return: 如果存在, 则返回匹配字符的长度, 不存在返回0
     */
    public static int matchAt(String txt, int beginIndex, int matchType) {
        boolean matchFlag = false;
        int matchFlagLength = 0;//匹配标识数默认为0
        int wordLength = 0;//最后一个完整敏感词的长度
        char word;
        Map nowMap = sensitiveWordMap;
        for (int i = beginIndex; i < txt.length(); i++) {
            word = txt.charAt(i);
            // The char is autoboxed to Character, matching the keys put by buildWordTree; a
            // missing child ends the walk.
            nowMap = (Map) nowMap.get(word);//获取指定key
            if (nowMap != null) {//存在，则判断是否为最后一个
                matchFlagLength++;//找到相应key，匹配标识+1
                if ("1".equals(nowMap.get("isEnd"))) {//如果为最后一个字符,标记结束;最小匹配规则时结束循环
                    matchFlag = true;//结束标志位为true
                    wordLength = matchFlagLength;
                    if (MIN_MATCH_TYPE == matchType) {
                        break;
                    }
                }
            } else {
                break;//不存在直接返回
            }
        }
        // Words shorter than 2 characters never count, so a one-character entry in the set is
        // never reported.
        if (matchFlag == false || wordLength < 2) {//长度必须大于等于2
            wordLength = 0;
        }
        return wordLength;
    }

    /**
     * @param : 文字
     * @return: 如果存在,则返回true,否则返回false
     */
    public static boolean containsSensitiveWord(String txt) {
        return containsSensitiveWord(txt, MAX_MATCH_TYPE);
    }

    /**
     * @param : 文字, 匹配规则
     * @return: 如果存在, 则返回true, 否则返回false
     */
    public static boolean containsSensitiveWord(String txt, int matchType) {
        boolean flag = false;
        // Scanning does not stop at the first hit; the result is true if any start position
        // matches.
        for (int i = 0; i < txt.length(); i++) {
            int matchLength = matchAt(txt, i, matchType); //判断是否包含敏感字符
            if (matchLength > 0) { //大于0存在，返回true
                flag = true;
            }
        }
        return flag;
    }

    /*
     * @return: 获取替换字符串
     */
    public static String repeatChar(char replaceChar, int length) {
        String str = String.valueOf(replaceChar);
        for (int i = 1; i < length; i++) {
            str = str + replaceChar;
        }
        return str;
    }

    /**
     * @param : 文字
     * @return: set中存放了敏感词汇
     */
    public static Set<String> findSensitiveWords(String txt) {
        return findSensitiveWords(txt, MAX_MATCH_TYPE);
    }

    /**
     * @param : 文字, 匹配规则
     * @return: set中存放了敏感词汇
     */
    public static Set<String> findSensitiveWords(String txt, int matchType) {
        Set<String> sensitiveWordList = new HashSet<String>();
        for (int i = 0; i < txt.length(); i++) {
            int length = matchAt(txt, i, matchType); //判断是否包含敏感字符
            if (length > 0) {    //存在,加入list中
                sensitiveWordList.add(txt.substring(i, i + length));
                // Skipping past the match means words starting inside it are not reported; e.g.
                // with abc and cd on abcd, only abc is found.
                i = i + length - 1;    //减1的原因，是因为for会自增
            }
        }
        return sensitiveWordList;
    }
    //================================================初始化敏感词库===============================================================

    /**
     * @param :敏感词库
     */
    public synchronized static void initSensitiveWords(Set<String> sensitiveWordSet) {
        // Synchronized on the class, so concurrent calls build one after another; each call
        // replaces the whole word map.
        buildWordTree(sensitiveWordSet);
    }

    /**
     * 构建敏感词库树结构
     *
     * @param :敏感词库
     */
    public static void buildWordTree(Set<String> sensitiveWordSet) {
        sensitiveWordMap = new HashMap(sensitiveWordSet.size()); //设置初始化长度
        char key;
        Map nowMap;
        Map<String, String> newWordMap;
        for (String word : sensitiveWordSet) {
            nowMap = sensitiveWordMap;
            for (int i = 0; i < word.length(); i++) {
                key = word.charAt(i); //转换为char型key
                Map wordMap = (Map) nowMap.get(key); //是否存在该key,存在返回map

                // Shared prefixes reuse nodes, and an existing node keeps its isEnd flag, so
                // adding abc after ab leaves ab marked as a word.
                if (wordMap != null) {
                    nowMap = wordMap;
                } else {
                    newWordMap = new HashMap<>();     //不存在,创建map
                    newWordMap.put("isEnd", "0");     //不是最后一个,设置标识为0
                    nowMap.put(key, newWordMap);
                    nowMap = newWordMap;
                }
                if (i == word.length() - 1) {
                    // Set on the last character whether the node is new or existing, so adding ab
                    // after abc also marks ab.
                    nowMap.put("isEnd", "1");    //最后一个,设置标识为1
                }
            }
        }
    }

    /**
     * @param : 原字符串, 替换字符(如*)
     * @return: 替换后的字符串
     */
    public static String replaceSensitiveWords(String txt, char replaceChar) {
        return replaceSensitiveWords(txt, replaceChar, MAX_MATCH_TYPE);
    }

    /**
     * @param : 原字符串, 替换字符, 匹配规则
     * @return: 替换后的字符串
     */
    public static String replaceSensitiveWords(String txt, char replaceChar, int matchType) {
        String resultTxt = txt;
        for (String word : findSensitiveWords(txt, matchType)) {
            String replaceStr = repeatChar(replaceChar, word.length());
            // String.replace masks every occurrence of the word in the current result, and HashSet
            // iteration order decides which word is replaced first.
            resultTxt = resultTxt.replace(word, replaceStr);
        }
        return resultTxt;
    }

    /**
     * @param : 原字符串, 替换字符串
     * @return: 替换后的字符串
     */
    public static String replaceSensitiveWords(String txt, String replaceStr) {
        return replaceSensitiveWords(txt, replaceStr, MAX_MATCH_TYPE);
    }

    /**
     * @param : 原字符串, 替换字符串, 匹配规则
     * @return: 替换后的字符串
     */
    public static String replaceSensitiveWords(String txt, String replaceStr, int matchType) {
        String resultTxt = txt;
        for (String word : findSensitiveWords(txt, matchType)) {
            // The replacement string keeps its own length, so the result can be shorter or longer
            // than txt.
            resultTxt = resultTxt.replace(word, replaceStr);
        }
        return resultTxt;
    }
}
