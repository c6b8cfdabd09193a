/*
 * Room type converter that turns a list of ProductTagDto into JSON text and back through EkoGson.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.syvavia.ekosdk.internal.api.dto.ProductTagDto
import com.google.gson.reflect.TypeToken

class ProductTagTypeConverter {
  @TypeConverter
  fun jsonToProductTags(json: String): List<ProductTagDto> {
    // The anonymous TypeToken keeps the generic element type, so Gson builds ProductTagDto items
    // instead of untyped maps.
    return EkoGson.get().fromJson<List<ProductTagDto>>(json, object : TypeToken<List<ProductTagDto?>?>() {}.type)
  }

  @TypeConverter
  fun productTagsToJson(list: List<ProductTagDto?>): String {
    return EkoGson.get().toJson(list)
  }
}
