/*
 * A Retrofit converter bound to one target type. The use block closes the body after reading,
 * whether the read succeeds or throws. The result is nullable because Gson reads an empty body as
 * null.
 */
package converter

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Converter
import java.lang.reflect.Type

/** Turns a response body into the call's type: the text itself for String, else Gson's reading of the JSON. */
class ResponseBodyConverter(private val gson: Gson, private val type: Type) : Converter<ResponseBody, Any?> {
    override fun convert(value: ResponseBody): Any? = value.use {
        if (type == String::class.java) it.string() else gson.fromJson<Any?>(it.charStream(), type)
    }
}
