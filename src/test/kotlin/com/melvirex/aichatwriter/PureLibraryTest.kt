package com.melvirex.aichatwriter

import app.common.AesUtil
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.util.encoders.Hex
import org.java_websocket.exceptions.InvalidFrameException
import org.java_websocket.framing.Framedata
import org.java_websocket.framing.FramedataImpl1
import org.java_websocket.framing.PingFrame
import org.java_websocket.framing.TextFrame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import pathutils.PathUtils
import websocket.draft.CompressionExtension
import websocket.draft.DefaultExtension
import websocket.draft.IExtension
import java.nio.file.Paths
import java.security.Security
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** Library pieces that need no Android: AesUtil, PathUtils.relativeTo and the websocket extensions. */
class PureLibraryTest {
    @Test
    fun aesDecryptsHexCiphertext() {
        // Bouncy Castle must be registered before the "BC" lookup below, or Cipher.getInstance
        // throws NoSuchProviderException.
        Security.addProvider(BouncyCastleProvider())
        val key = "0123456789abcdef"
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"))
        // AesUtil.decrypt takes the ciphertext as hex. The 11 bytes of "vip=1;ai=on" pad to one
        // 16-byte block, so the hex is 32 chars.
        val hex = Hex.toHexString(cipher.doFinal("vip=1;ai=on".toByteArray()))
        assertEquals("vip=1;ai=on", AesUtil.decrypt(key, hex))
    }

    @Test
    fun relativeToWalksUpAndDownAndRefusesUnmatchedParent() {
        fun rel(path: String, base: String) = PathUtils.relativeTo(Paths.get(path), Paths.get(base)).toString()
        // "." segments are dropped, and each base segment the path lacks becomes "..": "a" against
        // "a/b/c" gives "../..".
        assertEquals("b/c", rel("a/./b/c", "a"))
        assertEquals("../..", rel("a", "a/b/c"))
        assertEquals("y", rel("/x/y", "/x"))
        // An empty base leaves the path unchanged.
        assertEquals("x/y", rel("x/y", ""))
        assertEquals("../b", rel("../b", "../a"))
        // A ".." in the base is matched only by the same ".." in the path; with none, no relative
        // path exists and it throws.
        assertThrows(IllegalArgumentException::class.java) { rel("b", "../a") }
    }

    @Test
    fun extensionsRefuseReservedBitsAsEachClassSays() {
        // Sets at most one reserved bit: 0 sets none, 1 to 3 set RSV1 to RSV3.
        fun frame(f: FramedataImpl1, rsv: Int) = f.apply { setRSV1(rsv == 1); setRSV2(rsv == 2); setRSV3(rsv == 3) }
        // True only for InvalidFrameException; any other exception counts as not refused.
        fun refuses(d: IExtension, f: Framedata) = runCatching { d.isFrameValid(f) }.exceptionOrNull() is InvalidFrameException
        val default = DefaultExtension()
        val checking = object : CompressionExtension() {}
        // DefaultExtension refuses any reserved bit on any frame.
        assertEquals(listOf(false, true, true, true), (0..3).map { refuses(default, frame(TextFrame(), it)) })
        assertEquals(listOf(false, true, true, true), (0..3).map { refuses(default, frame(PingFrame(), it)) })
        // RFC 7692: a data frame may carry RSV1 (compressed), a control frame carries none
        assertEquals(listOf(false, false, true, true), (0..3).map { refuses(checking, frame(TextFrame(), it)) })
        assertEquals(listOf(false, true, true, true), (0..3).map { refuses(checking, frame(PingFrame(), it)) })
    }
}
