/*
 * Declares the remote calls for a Retrofit client. Every method is a suspend function that POSTs
 * its map as a form-encoded body to a fixed path, and the JSON reply is decoded into a BaseJson
 * wrapper around the declared payload type. Callers build the whole parameter map themselves,
 * since no method adds fields of its own.
 */
package api

import com.google.gson.JsonElement
import com.melvirex.aichatwriter.net.base.BaseJson
import com.melvirex.aichatwriter.net.bean.ai.AihelperBean
import com.melvirex.aichatwriter.net.bean.ai.CopywritingBean
import com.melvirex.aichatwriter.net.bean.ai.WorksBean
import com.melvirex.aichatwriter.net.bean.ai.article
import com.melvirex.aichatwriter.net.bean.app.CheckVersionBean
import com.melvirex.aichatwriter.net.bean.app.ConfigAnalyseBean
import com.melvirex.aichatwriter.net.bean.login.AccessBean
import com.melvirex.aichatwriter.net.bean.login.LoginBean
import com.melvirex.aichatwriter.net.bean.pay.VipPackageBean
import com.melvirex.aichatwriter.net.bean.user.UserVipBean

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit builds an implementation of this interface at runtime. A reply outside the 2xx range is
 * thrown from the suspend call as an HttpException rather than returned.
 */
interface ApiService {
    /**
     * The leading slash makes each path resolve from the host root, so a path segment in the base
     * URL, such as v1, is dropped.
     */
    @POST("/api/client/config")
    @FormUrlEncoded
    suspend fun fetchConfig(@FieldMap params: Map<String, String>): BaseJson<ConfigAnalyseBean>

    @POST("/api/version/check")
    @FormUrlEncoded
    suspend fun checkVersion(@FieldMap params: Map<String, String>): BaseJson<CheckVersionBean>

    /**
     * Calls typed with JsonElement leave the payload undecoded, so any JSON shape the server sends
     * is accepted.
     */
    @POST("/api/user/logoff")
    @FormUrlEncoded
    suspend fun logoff(@FieldMap params: Map<String, String>): BaseJson<JsonElement>

    @POST("/api/auth/access")
    @FormUrlEncoded
    suspend fun requestAccess(@FieldMap params: Map<String, String>): BaseJson<AccessBean>

    @POST("/api/auth/login")
    @FormUrlEncoded
    suspend fun login(@FieldMap params: Map<String, String>): BaseJson<LoginBean>

    @POST("/api/vip/list")
    @FormUrlEncoded
    suspend fun listVipPackages(@FieldMap params: Map<String, String>): BaseJson<VipPackageBean>

    @POST("/api/article/list")
    @FormUrlEncoded
    suspend fun listArticles(@FieldMap params: Map<String, String>): BaseJson<WorksBean>

    @POST("/api/payment/vip")
    @FormUrlEncoded
    suspend fun payVip(@FieldMap params: Map<String, String>): BaseJson<JsonElement>

    @POST("/api/user/vip")
    @FormUrlEncoded
    suspend fun getUserVip(@FieldMap params: Map<String, String>): BaseJson<UserVipBean>

    @POST("/api/func/wenan")
    @FormUrlEncoded
    suspend fun generateCopywriting(@FieldMap params: Map<String, String>): BaseJson<CopywritingBean>

    @POST("/api/func/aiExpert")
    @FormUrlEncoded
    suspend fun askAiExpert(@FieldMap params: Map<String, String>): BaseJson<AihelperBean>

    @POST("/api/article/detail")
    @FormUrlEncoded
    suspend fun getArticleDetail(@FieldMap params: Map<String, String>): BaseJson<article>

    @POST("/api/article/save")
    @FormUrlEncoded
    suspend fun saveArticle(@FieldMap params: Map<String, String>): BaseJson<JsonElement>

    @POST("/api/advise")
    @FormUrlEncoded
    suspend fun submitAdvice(@FieldMap params: Map<String, String>): BaseJson<JsonElement>

    @POST("/api/article/del")
    @FormUrlEncoded
    suspend fun deleteArticle(@FieldMap params: Map<String, String>): BaseJson<JsonElement>

    /**
     * Retrofit URL-encodes each FieldMap key and value before sending, so callers pass raw text
     * rather than pre-encoded strings.
     */
    @POST("/api/article/rename")
    @FormUrlEncoded
    suspend fun renameArticle(@FieldMap params: Map<String, String>): BaseJson<JsonElement>
}
