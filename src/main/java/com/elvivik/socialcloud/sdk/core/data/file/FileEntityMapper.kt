/*
 * Copies file DTOs field by field into new EkoFileEntity objects for storage.
 */
package com.elvivik.socialcloud.sdk.core.data.file

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.api.dto.EkoFileDto

internal class FileEntityMapper : EntityMapper<EkoFileDto?, EkoFileEntity>() {

    /**
     * Null entries are dropped first, so the output can be shorter than the input. For example,
     * three DTOs with one null give two entities.
     */
    override fun map(list: List<EkoFileDto?>): List<EkoFileEntity> = list.filterNotNull().map { dto ->
        EkoFileEntity().apply {
            fileId = dto.fileId
            fileUrl = dto.fileUrl
            type = dto.type
            accessType = dto.accessType
            attributes = dto.attributes
            altText = dto.altText
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
