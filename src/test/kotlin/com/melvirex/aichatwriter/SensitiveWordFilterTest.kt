package com.melvirex.aichatwriter

import app.common.SensitiveWordFilter
import app.common.SensitiveWordFilter.MIN_MATCH_TYPE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** SensitiveWordFilter: min and max match, find, contains, replace with a char and with a string; one-char words never match. */
class SensitiveWordFilterTest {
    @Test
    fun findsAndReplaces() {
        // Each call replaces the word set; the second call below relies on 赌博机 being gone.
        SensitiveWordFilter.initSensitiveWords(setOf("赌博", "赌博机", "毒品", "枪"))
        val text = "不玩赌博机，拒绝毒品和枪"
        // Min match stops at the shortest word, so 赌博 is found inside 赌博机; the default finds the
        // longest.
        assertEquals(setOf("赌博", "毒品"), SensitiveWordFilter.findSensitiveWords(text, MIN_MATCH_TYPE))
        assertEquals(setOf("赌博机", "毒品"), SensitiveWordFilter.findSensitiveWords(text))
        assertTrue(SensitiveWordFilter.containsSensitiveWord(text, MIN_MATCH_TYPE))
        // 枪 is in the set but is one char, so this text holds no match.
        assertFalse(SensitiveWordFilter.containsSensitiveWord("只有枪"))
        // A char mask covers each matched char (赌博机 becomes ***); a string replaces the whole
        // match once.
        assertEquals("不玩***，拒绝**和枪", SensitiveWordFilter.replaceSensitiveWords(text, '*'))
        assertEquals("不玩[x]，拒绝[x]和枪", SensitiveWordFilter.replaceSensitiveWords(text, "[x]"))
        assertEquals("不玩**机，拒绝**和枪", SensitiveWordFilter.replaceSensitiveWords(text, '*', MIN_MATCH_TYPE))
        // a longer word sharing the prefix is only partly there: only the complete word is masked
        SensitiveWordFilter.initSensitiveWords(setOf("赌博", "赌博机器"))
        assertEquals("不玩**机", SensitiveWordFilter.replaceSensitiveWords("不玩赌博机", '*'))
    }
}
