package com.melvirex.aichatwriter.net.ai

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melvirex.aichatwriter.MyApp
import com.melvirex.aichatwriter.R
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI

/**
 * 与 AI 的 WebSocket 连接：发出一个问题，分段收回答案，并报告连接状态。
 * 地址来自 R.string.ai_socket_url；所有回调都在主线程。一次只问一个问题。
 */
class AiClient(private val onState: (connected: Boolean) -> Unit = {}) {

    private val main = Handler(Looper.getMainLooper())
    // Replaced by each new connection; onClose compares against it to ignore an older socket.
    private var socket: WebSocketClient? = null
    // Holds at most one request; a second ask() before the socket opens overwrites it, and every
    // ask() replaces the three callbacks.
    private var pending: String? = null
    private var onPart: (String) -> Unit = {}
    private var onFinish: (String) -> Unit = {}
    private var onError: (String) -> Unit = {}

    /** 发出问题；答案的每一段交给 [onPart]，完整答案交给 [onFinish]，失败交给 [onError]。 */
    fun ask(
        uid: String, type: String, prompt: String,
        onPart: (String) -> Unit, onFinish: (String) -> Unit, onError: (String) -> Unit
    ) {
        this.onPart = onPart
        this.onFinish = onFinish
        this.onError = onError
        val request = JsonObject().apply {
            addProperty("uid", uid)
            addProperty("type", type)
            addProperty("prompt", prompt)
        }.toString()
        // A connecting or closing socket does not take the send; the request waits in pending
        // until onOpen.
        val open = socket?.takeIf { it.isOpen }
        if (open != null) open.send(request) else {
            pending = request
            connect()
        }
    }

    /** 连接（已连接或正在连接时什么也不做）。 */
    fun connect() {
        // True while connecting or open, so a call mid-handshake starts no second socket; a closed
        // client is replaced, not reconnected.
        if (socket?.let { it.isOpen || !it.isClosed } == true) return
        val uri = URI(MyApp.getAppContext().getString(R.string.ai_socket_url))
        socket = object : WebSocketClient(uri) {
            // pending is handed over on the main thread, where ask() sets it, so no question is lost
            // to a connection that opens while ask() runs
            override fun onOpen(handshake: ServerHandshake?) {
                main.post {
                    onState(true)
                    // closed again before this ran: onClose fails the question
                    if (isOpen) {
                        pending?.let { send(it) }
                        pending = null
                    }
                }
            }

            override fun onMessage(message: String) {
                val reply = JsonParser.parseString(message).asJsonObject
                val text = reply.get("text")?.asString ?: ""
                main.post {
                    // A missing text becomes ""; any event other than part or finish, including
                    // none, goes to onError.
                    when (reply.get("event")?.asString) {
                        "part" -> onPart(text)
                        "finish" -> onFinish(text)
                        else -> onError(text)
                    }
                }
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                main.post {
                    onState(false)
                    // a question still waiting for this connection fails here
                    if (pending != null && this@AiClient.socket === this) {
                        pending = null
                        onError("AI连接失败")
                    }
                }
            }

            // Failures reach the caller through onClose, which fails a pending question.
            override fun onError(ex: Exception?) {}
        }.also { it.connect() }
    }

    fun close() {
        socket?.close()
        // With socket cleared, the old socket's onClose skips the pending check, so no onError
        // follows close().
        socket = null
    }
}
