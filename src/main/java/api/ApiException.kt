package api

import com.google.gson.JsonParser
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * An error answer of the backend: its HTTP status and the server's description
 * (`{"error":{"description":…}}`). It is a retrofit2.HttpException, so code that catches those
 * sees it too, and its error body can still be read once.
 */
class ApiException private constructor(response: Response<*>, body: String) :
    HttpException(Response.error<Any>(body.toResponseBody(response.errorBody()?.contentType()), response.raw())) {

    constructor(response: Response<*>) : this(response, response.errorBody()?.string().orEmpty())

    val code: Int get() = code()

    val description: String = runCatching {
        JsonParser.parseString(body).asJsonObject.getAsJsonObject("error").get("description").asString
    }.getOrNull()?.takeIf { it.isNotBlank() } ?: "HTTP ${response.code()} ${response.message()}".trim()

    override val message: String get() = description

    /**
     * Makes each error answer of a call that returns an envelope fail with ApiException. Calls that
     * return the raw response (getVpnConfig) read their status codes themselves.
     */
    object Factory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Call::class.java) return null
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            if (bodyType == ResponseBody::class.java) return null
            return object : CallAdapter<Any, Call<Any>> {
                override fun responseType() = bodyType
                override fun adapt(call: Call<Any>): Call<Any> = Checked(call)
            }
        }
    }

    private class Checked<T>(private val call: Call<T>) : Call<T> by call {
        override fun clone(): Call<T> = Checked(call.clone())

        override fun enqueue(callback: Callback<T>) = call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) =
                if (response.isSuccessful) callback.onResponse(this@Checked, response)
                else callback.onFailure(this@Checked, ApiException(response))

            override fun onFailure(call: Call<T>, t: Throwable) = callback.onFailure(this@Checked, t)
        })
    }
}
