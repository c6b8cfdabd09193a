// Stand-in for the maker's remote-mediator paging library, which no registry here serves:
// the DAO of the `amity_query_token` table that the user database hands out.
package co.amity.rxremotemediator

import androidx.room.Dao

@Dao
interface AmityQueryTokenDao
