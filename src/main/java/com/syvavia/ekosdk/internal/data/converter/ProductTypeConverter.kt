/*
 * Room type converter mapping a single nullable ProductDto to and from JSON text through EkoGson.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.syvavia.ekosdk.internal.api.dto.ProductDto
import com.google.gson.reflect.TypeToken

class ProductTypeConverter {
  @TypeConverter
  fun jsonToProduct(json: String?): ProductDto? {
    // A null column goes straight to Gson, which returns null for null text.
    return EkoGson.get().fromJson(json, object : TypeToken<ProductDto?>() {}.type)
  }

  @TypeConverter
  fun productToJson(product: ProductDto?): String? {
    return EkoGson.get().toJson(product)
  }
}
