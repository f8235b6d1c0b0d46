package app.net

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken
import com.calsalia.networking.ResponseDeserializer
import java.lang.reflect.Type

class TypedResponseParser<T>(type: TypeToken<T>) : ResponseParser<T> {
  private val responseType = type.getType()
  private val adapters = ArrayList<ResponseDeserializer.TypeAdapterEntry>()

  /**
   * Returns typed object. Make sure to assign it to a variable of the same type or processing will throw ClassCastException
   */
  override fun parserResponse(response: String?, queryList: List<Query>): T? {
    val builder = GsonBuilder()
    // Only the first query's name is used, so an empty query list throws here.
    val deserializer = ResponseDeserializer<T>(queryList[0].name)
    deserializer.typeAdapters.addAll(adapters)
    builder.registerTypeAdapter(responseType, deserializer)
    // The cast is unchecked, so a type mismatch only fails later, at the caller's use site.
    return builder.create().fromJson<Any>(response, responseType) as T?
  }

  fun registerAdapter(type: Type, adapter: JsonDeserializer<*>): Boolean {
    return adapters.add(ResponseDeserializer.TypeAdapterEntry(type, adapter))
  }
}
