/*
 * Wraps article and AI-content endpoints as suspend calls, each returning an ApiResponse from
 * requestAsResult. Every function builds a fresh BaseBodyMap, puts its fields, calls putSign on it
 * as the last step, then passes the matching ApiClient.apiService call to requestAsResult.
 * Functions that need a user id read AppPrefs.loginBean.uid when called, so they use whatever
 * login is stored at that moment.
 */
package com.melvirex.aichatwriter.net.respository

import network.ApiClient
import com.google.gson.JsonElement
import com.melvirex.aichatwriter.net.base.ApiResponse
import com.melvirex.aichatwriter.net.base.BaseBodyMap
import com.melvirex.aichatwriter.net.base.requestAsResult
import com.melvirex.aichatwriter.net.bean.ai.AihelperBean
import com.melvirex.aichatwriter.net.bean.ai.CopywritingBean
import com.melvirex.aichatwriter.net.bean.ai.WorksBean
import com.melvirex.aichatwriter.net.bean.ai.article
import app.common.AppPrefs

object AppContent {


    /**
     * Sends no fields of its own, only what BaseBodyMap and putSign add.
     */
    suspend
    fun fetchCopyWriting() :ApiResponse<CopywritingBean> {
        val body = BaseBodyMap()
        body.putSign(body)
        return requestAsResult {
            ApiClient.apiService.generateCopywriting(body)
        }
    }
    suspend fun aiExpert() : ApiResponse<AihelperBean>{
        val body = BaseBodyMap()
        body.putSign(body)
        return requestAsResult {
            ApiClient.apiService.askAiExpert(body)
        }
    }

    suspend fun getArticle() : ApiResponse<WorksBean> {
        // Read on each call rather than cached, so a later login change is picked up.
        val uid = AppPrefs.loginBean.uid
        val body = BaseBodyMap()
        body.put("uid",uid)
        body.putSign(body)
        return requestAsResult {
            ApiClient.apiService.listArticles(body)
        }
    }

    /**
     * The id is passed through as given, with no check for empty or blank values.
     */
    suspend fun getArticleDetail(id:String) : ApiResponse<article> {
        val body = BaseBodyMap()
        body.put("id",id)
        body.putSign(body)
        return requestAsResult {
            ApiClient.apiService.getArticleDetail(body)
        }
    }

    /**
     * The result is typed as a raw JsonElement, so callers get no parsed bean.
     */
    suspend fun saveArticle(title:String,content: String) : ApiResponse<JsonElement> {
        val uid = AppPrefs.loginBean.uid
        val body = BaseBodyMap()
        body.put("title",title)
        body.put("content",content)
        body.put("uid",uid)
        body.putSign(body)
        return requestAsResult {
            ApiClient.apiService.saveArticle(body)
        }
    }


    /**
     * Deletion sends the current uid along with the article id.
     */
    suspend fun delArticle(id:String) : ApiResponse<JsonElement> {
        val body = BaseBodyMap()
        body.put("uid",AppPrefs.loginBean.uid)
        body.put("id",id)
        body.putSign(body)
        return requestAsResult {
            ApiClient.apiService.deleteArticle(body)
        }
    }
    /**
     * Unlike save and delete, rename sends no uid, only the id and the new title.
     */
    suspend fun renameArticle(id:String,title:String) : ApiResponse<JsonElement> {
        val body = BaseBodyMap()
        body.put("id",id)
        body.put("title",title)
        body.putSign(body)
        return requestAsResult {
            ApiClient.apiService.renameArticle(body)
        }
    }

}
